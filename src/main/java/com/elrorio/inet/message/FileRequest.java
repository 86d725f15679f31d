/*
 * Asks for a file with a Packet carrying a prefixed name, three unsigned ints (mode, offset,
 * limit) and trailing raw data. It extends Packet directly, so unlike the Message types it has no
 * length field, and decoding starts right after the header. Packet handlers receive it through
 * handle, and Visitor accept is empty.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class FileRequest extends Packet {
    public static final ByteValue type;
    private final PrefixedBytes name;
    private final UnsignedIntValue mode;
    private final UnsignedIntValue offset;
    private final UnsignedIntValue limit;
    private final ByteArrayValue data;

    public FileRequest(final String name, final int mode, final int offset, final int limit, final byte[] data) {
        super(FileRequest.type);
        this.name = new PrefixedBytes(name);
        this.mode = new UnsignedIntValue(mode);
        this.offset = new UnsignedIntValue(offset);
        this.limit = new UnsignedIntValue(limit);
        this.data = new ByteArrayValue(data);
    }

    public FileRequest(final byte[] buffer, final long n) {
        super(FileRequest.type, buffer, n);
        // The name's decoded size shifts every later offset, so mode, offset, limit and data all
        // depend on it being read first.
        this.name = new PrefixedBytes(buffer, this.header.size());
        this.mode = new UnsignedIntValue(buffer, this.header.size() + this.name.size());
        this.offset = new UnsignedIntValue(buffer, this.header.size() + this.name.size() + this.mode.size());
        this.limit = new UnsignedIntValue(buffer, this.header.size() + this.name.size() + this.mode.size() + this.offset.size());
        // Data is read last, after the header, the name and the three ints.
        this.data = new ByteArrayValue(buffer, this.header.size() + this.name.size() + this.mode.size() + this.offset.size() + this.limit.size());
    }

    public void accept(final PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    public void accept(final Visitor visitor) {
    }

    public String getName() {
        return this.name.toString();
    }

    public int getMode() {
        // Each int getter narrows the stored unsigned value to int with a cast.
        return (int)this.mode.getValue();
    }

    public int getOffset() {
        return (int)this.offset.getValue();
    }

    public int getLimit() {
        return (int)this.limit.getValue();
    }

    public byte[] getData() {
        return this.data.getBytes();
    }

    /**
     * Builds its own list without a length field, and its order must match the offsets used by the
     * decoding constructor.
     */
    protected Vector getBodyFields() {
        final Vector vector = new Vector();
        vector.add(this.name);
        vector.add(this.mode);
        vector.add(this.offset);
        vector.add(this.limit);
        vector.add(this.data);
        return vector;
    }

    static {
        type = new ByteValue(90);
    }
}
