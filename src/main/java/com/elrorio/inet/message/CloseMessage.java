/*
 * A Message with no fields beyond the header and length.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.packet.Visitor;

public final class CloseMessage extends Message {
    public static final ByteValue type;

    public CloseMessage(final int length) {
        super(CloseMessage.type, length);
    }

    public CloseMessage(final byte[] buffer, final long n) {
        super(CloseMessage.type, buffer, n);
    }

    /**
     * The override has an empty body, so a visitor never sees this message.
     */
    public void accept(final Visitor visitor) {
    }

    static {
        type = new ByteValue(100);
    }
}
