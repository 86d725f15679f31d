/*
 * A Message with no fields beyond the length; visiting it calls handleDisconnect on a Connection2
 * visitor.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.packet.Visitor;

public final class Ping extends Message {
    public static final ByteValue type;

    public Ping(final int length) {
        super(Ping.type, length);
    }

    public Ping(final byte[] buffer, final long n) {
        super(Ping.type, buffer, n);
    }

    public void accept(final Visitor visitor) {
        // only a Connection2 visitor handles this message
        Visitor target;
        // If validating is nonzero the type check is bypassed, so a non-Connection2 visitor makes
        // the cast throw.
        if (Message.validating == 0) {
            if (!(visitor instanceof Connection2)) {
                return;
            }
            target = visitor;
        }
        else {
            target = visitor;
        }
        ((Connection2)target).handleDisconnect(this);
    }

    static {
        type = new ByteValue(97);
    }
}
