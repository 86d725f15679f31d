/*
 * Describes a file as a Message with a prefixed name, an enabled flag and raw data after the
 * length field. The decoding constructor places each field at the sum of the sizes before it, so
 * the name's decoded size decides where the flag and data start. getBodyFields appends the three
 * fields in the same order to Message's length-only list.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import java.util.Vector;

public final class FileInfo extends Message {
    public static final ByteValue type;
    private final PrefixedBytes name;
    private final BooleanValue enabled;
    private final ByteArrayValue data;

    public FileInfo(final int length, final String name, final boolean enabled, final byte[] data) {
        super(FileInfo.type, length);
        this.name = new PrefixedBytes(name);
        this.enabled = new BooleanValue(enabled);
        this.data = new ByteArrayValue(data);
    }

    public FileInfo(final byte[] buffer, final long n) {
        super(FileInfo.type, buffer, n);
        this.name = new PrefixedBytes(buffer, this.header.size() + this.length.size());
        this.enabled = new BooleanValue(buffer, this.header.size() + this.length.size() + this.name.size());
        // With header size h, length size l and a name of size s, the flag sits at h+l+s and the
        // data at h+l+s plus the flag's size.
        this.data = new ByteArrayValue(buffer, this.header.size() + this.length.size() + this.name.size() + this.enabled.size());
    }

    public String getName() {
        return this.name.toString();
    }

    public boolean getEnabled() {
        return this.enabled.getValue();
    }

    public byte[] getData() {
        return this.data.getBytes();
    }

    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.name);
        bodyFields.add(this.enabled);
        bodyFields.add(this.data);
        return bodyFields;
    }

    static {
        type = new ByteValue(98);
    }
}
