/*
 * Carries an unsigned size followed by prefixed content after the length field; visitors get no
 * callback because accept is empty. Decoding reads the size right after the header and length,
 * then the content at the offset after the size, matching the order in getBodyFields.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class TransferMessage extends Message {
    public static final ByteValue type;
    private final UnsignedIntValue size;
    private final PrefixedBytes content;

    /**
     * The size argument is stored as given, and nothing here compares it with the content's
     * length.
     */
    public TransferMessage(final int length, final int size, final byte[] content) {
        super(TransferMessage.type, length);
        this.size = new UnsignedIntValue(size);
        this.content = new PrefixedBytes(content);
    }

    public TransferMessage(final byte[] buffer, final long n) {
        super(TransferMessage.type, buffer, n);
        this.size = new UnsignedIntValue(buffer, this.header.size() + this.length.size());
        this.content = new PrefixedBytes(buffer, this.header.size() + this.length.size() + this.size.size());
    }

    public void accept(final Visitor visitor) {
    }

    /**
     * The stored unsigned value is narrowed to int by the cast.
     */
    public int getSize() {
        return (int)this.size.getValue();
    }

    public byte[] getContent() {
        return this.content.getBytes();
    }

    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.size);
        bodyFields.add(this.content);
        return bodyFields;
    }

    static {
        type = new ByteValue(95);
    }
}
