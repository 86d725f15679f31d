package com.elrorio.inet.packet;

public interface Handleable
{
	void accept(PacketHandler handler);
}
