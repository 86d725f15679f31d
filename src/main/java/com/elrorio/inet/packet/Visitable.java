package com.elrorio.inet.packet;

public interface Visitable
{
	void accept(Visitor visitor);
}
