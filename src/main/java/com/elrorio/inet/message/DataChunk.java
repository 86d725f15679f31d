/*
 * A bare Packet, not a Message, holding only a byte array. There is no length field, so decoding
 * reads the data directly after the header. Packet handlers receive it through handle, while
 * Visitor accept does nothing.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class DataChunk extends Packet {
    public static final ByteValue type;
    private final ByteArrayValue data;

    public DataChunk(final byte[] data) {
        super(DataChunk.type);
        this.data = new ByteArrayValue(data);
    }

    public DataChunk(final byte[] buffer, final long n) {
        super(DataChunk.type, buffer, n);
        this.data = new ByteArrayValue(buffer, this.header.size());
    }

    public void accept(final PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    public void accept(final Visitor visitor) {
    }

    public byte[] getData() {
        return this.data.getBytes();
    }

    protected Vector getBodyFields() {
        // Starts a fresh list instead of calling super, so the body is just the data field.
        final Vector<ByteArrayValue> vector = new Vector<ByteArrayValue>();
        vector.add(this.data);
        return vector;
    }

    static {
        type = new ByteValue(81);
    }
}
