/*
 * A Packet made of its type header alone, with no length and no body fields. Its body list is
 * always empty and decoding reads nothing past the header. Packet handlers receive it through
 * handle, and Visitor accept does nothing.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class Terminator extends Packet {
    public static final ByteValue type;

    public Terminator() {
        super(Terminator.type);
    }

    public Terminator(final byte[] buffer, final long n) {
        super(Terminator.type, buffer, n);
    }

    public void accept(final PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    public void accept(final Visitor visitor) {
    }

    protected Vector getBodyFields() {
        return new Vector();
    }

    static {
        type = new ByteValue(82);
    }
}
