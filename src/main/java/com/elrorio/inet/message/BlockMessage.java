/*
 * Carries a block described by three unsigned counts (rows, columns, depth) followed by raw bytes,
 * as a Message after the shared length field. One constructor builds it from values; the other
 * decodes it from a buffer, reading each field where the previous one ends. getBodyFields lists
 * the fields in the same order the decoder reads them, so the two must change together.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.UnsignedIntValue;
import java.util.Vector;

public final class BlockMessage extends Message {
    public static final ByteValue type;
    private final UnsignedIntValue rows;
    private final UnsignedIntValue columns;
    private final UnsignedIntValue depth;
    private final ByteArrayValue data;

    public BlockMessage(final int length, final int rows, final int columns, final int depth, final byte[] data) {
        super(BlockMessage.type, length);
        this.rows = new UnsignedIntValue(rows);
        this.columns = new UnsignedIntValue(columns);
        this.depth = new UnsignedIntValue(depth);
        this.data = new ByteArrayValue(data);
    }

    public BlockMessage(final byte[] buffer, final long n) {
        super(BlockMessage.type, buffer, n);
        this.rows = new UnsignedIntValue(buffer, this.header.size() + this.length.size());
        this.columns = new UnsignedIntValue(buffer, this.header.size() + this.length.size() + this.rows.size());
        this.depth = new UnsignedIntValue(buffer, this.header.size() + this.length.size() + this.rows.size() + this.columns.size());
        // The byte array is read last, starting after the header, the length and the three counts,
        // so nothing follows it in the layout.
        this.data = new ByteArrayValue(buffer, this.header.size() + this.length.size() + this.rows.size() + this.columns.size() + this.depth.size());
    }

    public int getRows() {
        // The stored unsigned value is narrowed to int by the cast, as in the other two count
        // getters.
        return (int)this.rows.getValue();
    }

    public int getColumns() {
        return (int)this.columns.getValue();
    }

    public int getDepth() {
        return (int)this.depth.getValue();
    }

    public byte[] getData() {
        return this.data.getBytes();
    }

    /**
     * Appends to Message's length-only list, so length stays first and the block fields follow in
     * decode order.
     */
    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.rows);
        bodyFields.add(this.columns);
        bodyFields.add(this.depth);
        bodyFields.add(this.data);
        return bodyFields;
    }

    static {
        type = new ByteValue(91);
    }
}
