/*
 * Message of type 60 pairing a string name with a byte payload. SecureProtocol lists this type
 * among the replies it waits for. Its accept hands the message to SecureProtocol's onKeyMessage,
 * which sets KEYED_STATE. The parse constructor finds the start of data by adding name.size() to
 * the header size.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public class NamedDataMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(60);

    private final PrefixedBytes name;
    private final PrefixedBytes data;

    public NamedDataMessage(String name, byte[] data) {
        super(TYPE);
        this.name = new PrefixedBytes(name);
        this.data = new PrefixedBytes(data);
    }

    /**
     * Reads name right after the header and data right after name; this.data is needed because the
     * parameter named data shadows the field.
     */
    public NamedDataMessage(byte[] data, long sequenceNumber) {
        super(TYPE, data, sequenceNumber);
        int offset = header.size();
        name = new PrefixedBytes(data, offset);
        offset += name.size();
        this.data = new PrefixedBytes(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * The handler method lives on SecureProtocol, so while toggled is false any other kind of
     * visitor is skipped.
     */
    public void accept(Visitor visitor) {
        boolean _before = ProtocolHandler.toggled;
        if (!_before) {
            if (!(visitor instanceof SecureProtocol)) {
                return;
            }
        }
        ((SecureProtocol) visitor).onKeyMessage(this);
    }

    public String getName() {
        return name.toString();
    }

    public byte[] getData() {
        return data.getBytes();
    }

    /**
     * Name first, then data, the order the parse constructor reads.
     */
    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(name);
        fields.add(data);
        return fields;
    }
}
