/*
 * Base for the length-carrying messages: it adds one unsigned length field straight after the
 * packet header, and subclasses place their own fields after it. Packet handlers receive each
 * subclass through handle(Message), and Visitor accept is empty unless a subclass overrides it.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.UnsignedIntValue;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public abstract class Message extends Packet {
    /**
     * A shared mutable flag read by the subclasses' visitor dispatch; when it is zero they check
     * the visitor type first.
     */
    public static int validating;
    protected final UnsignedIntValue length;

    protected Message(final ByteValue type, final int length) {
        super(type);
        this.length = new UnsignedIntValue(length);
    }

    protected Message(final ByteValue type, final byte[] buffer, final long n) {
        super(type, buffer, n);
        this.length = new UnsignedIntValue(buffer, this.header.size());
    }

    public void accept(final PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    public void accept(final Visitor visitor) {
    }

    public int getLength() {
        return (int)this.length.getValue();
    }

    protected Vector getBodyFields() {
        final Vector<UnsignedIntValue> vector = new Vector<UnsignedIntValue>();
        vector.add(this.length);
        return vector;
    }
}
