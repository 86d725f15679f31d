/*
 * Carries one unsigned count after the length field and, when visited, hands itself to a
 * Connection2 through handleWrite. The decoding constructor reads the count right after the header
 * and length, matching the order in getBodyFields.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.UnsignedIntValue;
import com.elrorio.inet.packet.Visitor;
import java.util.Vector;

public final class CountMessage extends Message {
    public static final ByteValue type;
    private final UnsignedIntValue count;

    public CountMessage(final int length, final int count) {
        super(CountMessage.type, length);
        this.count = new UnsignedIntValue(count);
    }

    public CountMessage(final byte[] buffer, final long n) {
        super(CountMessage.type, buffer, n);
        this.count = new UnsignedIntValue(buffer, this.header.size() + this.length.size());
    }

    public void accept(final Visitor visitor) {
        // only a Connection2 visitor handles this message
        Visitor target;
        // With validating at zero, non-Connection2 visitors are skipped. With any other value the
        // check is skipped and the cast below runs on every visitor, raising ClassCastException
        // for one that isn't a Connection2.
        if (Message.validating == 0) {
            if (!(visitor instanceof Connection2)) {
                return;
            }
            target = visitor;
        }
        else {
            target = visitor;
        }
        ((Connection2)target).handleWrite(this);
    }

    public int getCount() {
        return (int)this.count.getValue();
    }

    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.count);
        return bodyFields;
    }

    static {
        type = new ByteValue(93);
    }
}
