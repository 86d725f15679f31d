/*
 * Message of type 53 with two string fields, name and value. A ProtocolHandler receiving it
 * through accept calls onStatus, which copies the name into the handler's status text. onStatus
 * leaves state untouched, so this message does not by itself set a state.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public final class PairMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(53);

    private final PrefixedBytes name;
    private final PrefixedBytes value;

    public PairMessage(String name, String value) {
        super(TYPE);
        this.name = new PrefixedBytes(name);
        this.value = new PrefixedBytes(value);
    }

    /**
     * value starts at header.size() plus name.size(), so the two fields must be read in this
     * order.
     */
    public PairMessage(byte[] data, long sequenceNumber) {
        super(TYPE, data, sequenceNumber);
        int offset = header.size();
        name = new PrefixedBytes(data, offset);
        offset += name.size();
        value = new PrefixedBytes(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * While toggled is false, visitors other than ProtocolHandler are ignored.
     */
    public void accept(Visitor visitor) {
        boolean _before = ProtocolHandler.toggled;
        if (!_before) {
            if (!(visitor instanceof ProtocolHandler)) {
                return;
            }
        }
        ((ProtocolHandler) visitor).onStatus(this);
    }

    public String getName() {
        return name.toString();
    }

    public String getValue() {
        return value.toString();
    }

    /**
     * Name then value, matching the parse constructor.
     */
    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(name);
        fields.add(value);
        return fields;
    }
}
