package com.elrorio.inet.packet;

public interface PacketHandler
{
	void handle(Message message);

	void handleCode(Message message);
}
