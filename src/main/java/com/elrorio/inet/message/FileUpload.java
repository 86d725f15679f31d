/*
 * Uploads a file as a Packet with a prefixed name, an overwrite flag and raw data, without the
 * length field that Message adds. Decoding reads the name right after the header and places the
 * flag and data at offsets built from the sizes before them. Packet handlers get it through
 * handle, and Visitor accept does nothing.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class FileUpload extends Packet {
    public static final ByteValue type;
    private final PrefixedBytes name;
    private final BooleanValue overwrite;
    private final ByteArrayValue data;

    public FileUpload(final String name, final boolean overwrite, final byte[] data) {
        super(FileUpload.type);
        this.name = new PrefixedBytes(name);
        this.overwrite = new BooleanValue(overwrite);
        this.data = new ByteArrayValue(data);
    }

    public FileUpload(final byte[] buffer, final long n) {
        super(FileUpload.type, buffer, n);
        this.name = new PrefixedBytes(buffer, this.header.size());
        // The name's size() must be known before the flag's offset can be computed, which is why
        // the fields are read strictly in order.
        this.overwrite = new BooleanValue(buffer, this.header.size() + this.name.size());
        this.data = new ByteArrayValue(buffer, this.header.size() + this.name.size() + this.overwrite.size());
    }

    public void accept(final PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    public void accept(final Visitor visitor) {
    }

    public String getName() {
        return this.name.toString();
    }

    public boolean getOverwrite() {
        return this.overwrite.getValue();
    }

    public byte[] getData() {
        return this.data.getBytes();
    }

    protected Vector getBodyFields() {
        // With no super call, the body is only these three fields, in decode order.
        final Vector vector = new Vector();
        vector.add(this.name);
        vector.add(this.overwrite);
        vector.add(this.data);
        return vector;
    }

    static {
        type = new ByteValue(80);
    }
}
