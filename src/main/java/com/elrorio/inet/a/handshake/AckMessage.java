package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import java.util.Vector;

/**
 * Message without body fields, type byte 0x15.
 */
public final class AckMessage extends Message {
    public static final ByteValue TYPE_ACK = new ByteValue(0x15);

    public AckMessage() {
        super(TYPE_ACK);
    }

    public AckMessage(byte[] data, long key) {
        super(TYPE_ACK, data, key);
    }

    public void accept(PacketHandler handler) {
        handler.handleCode(this);
    }

    public void accept(Visitor visitor) {
        if (visitor instanceof KeyReadyListener) {
            ((KeyReadyListener) visitor).handleAck(this);
        }
    }

    protected Vector getBodyFields() {
        return new Vector();
    }

}
