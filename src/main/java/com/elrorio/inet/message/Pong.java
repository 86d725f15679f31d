/*
 * A Message with no extra fields whose visit calls handleFlush on a Connection2 visitor.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.packet.Visitor;

public final class Pong extends Message {
    public static final ByteValue type;

    public Pong(final int length) {
        super(Pong.type, length);
    }

    public Pong(final byte[] buffer, final long n) {
        super(Pong.type, buffer, n);
    }

    public void accept(final Visitor visitor) {
        // only a Connection2 visitor handles this message
        Visitor target;
        // The instanceof guard applies only while validating is zero; with any other value every
        // visitor is cast, so non-Connection2 ones throw ClassCastException.
        if (Message.validating == 0) {
            if (!(visitor instanceof Connection2)) {
                return;
            }
            target = visitor;
        }
        else {
            target = visitor;
        }
        ((Connection2)target).handleFlush(this);
    }

    static {
        type = new ByteValue(96);
    }
}
