/*
 * Message of type 52 with no body fields, either built locally or parsed from received bytes. When
 * a ProtocolHandler visits it, accept calls onEmpty, which sets the handler's state to RESET_STATE
 * and so lets its execute loop end.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;

import java.util.Vector;

public final class EmptyMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(52);

    public EmptyMessage() {
        super(TYPE);
    }

    /**
     * Parses received bytes; there are no body fields to read after the header.
     */
    public EmptyMessage(byte[] data, long sequenceNumber) {
        super(TYPE, data, sequenceNumber);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * While toggled is false, a visitor that is not a ProtocolHandler is ignored instead of
     * causing a ClassCastException at the cast below.
     */
    public void accept(Visitor visitor) {
        boolean _before = ProtocolHandler.toggled;
        if (!_before) {
            if (!(visitor instanceof ProtocolHandler)) {
                return;
            }
        }
        ((ProtocolHandler) visitor).onEmpty(this);
    }

    protected Vector getBodyFields() {
        return new Vector();
    }
}
