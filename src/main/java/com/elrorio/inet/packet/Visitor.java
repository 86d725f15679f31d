package com.elrorio.inet.packet;

public interface Visitor
{
}
