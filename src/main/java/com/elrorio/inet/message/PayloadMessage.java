/*
 * Wraps one prefixed byte payload after the length field and, when visited, passes itself to a
 * Connection2's handleData. Decoding reads the payload right after the header and length, the same
 * order getBodyFields uses.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class PayloadMessage extends Message {
    public static final ByteValue type;
    private final PrefixedBytes payload;

    public PayloadMessage(final int length, final byte[] payload) {
        super(PayloadMessage.type, length);
        this.payload = new PrefixedBytes(payload);
    }

    public PayloadMessage(final byte[] buffer, final long n) {
        super(PayloadMessage.type, buffer, n);
        this.payload = new PrefixedBytes(buffer, this.header.size() + this.length.size());
    }

    public void accept(final Visitor visitor) {
        // only a Connection2 visitor handles this message
        Visitor target;
        // Non-Connection2 visitors are ignored only while validating is zero. Otherwise the cast
        // is unconditional and throws ClassCastException for any other visitor type.
        if (Message.validating == 0) {
            if (!(visitor instanceof Connection2)) {
                return;
            }
            target = visitor;
        }
        else {
            target = visitor;
        }
        ((Connection2)target).handleData(this);
    }

    public byte[] getPayload() {
        return this.payload.getBytes();
    }

    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.payload);
        return bodyFields;
    }

    static {
        type = new ByteValue(94);
    }
}
