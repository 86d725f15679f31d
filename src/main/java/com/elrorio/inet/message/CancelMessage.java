/*
 * A Message with no fields beyond the header and length, and since it keeps Message's empty
 * accept, visitors do nothing with it.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;

public final class CancelMessage extends Message {
    public static final ByteValue type;

    public CancelMessage(final int length) {
        super(CancelMessage.type, length);
    }

    public CancelMessage(final byte[] buffer, final long n) {
        super(CancelMessage.type, buffer, n);
    }

    static {
        type = new ByteValue(99);
    }
}
