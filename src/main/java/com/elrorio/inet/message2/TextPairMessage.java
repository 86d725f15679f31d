/*
 * Message of type 60 with string fields name and value, parsed in that order after the header.
 * AuthProtocol waits for this type. Its accept hands the message to AuthProtocol's onTextPair,
 * which takes the name as the greeting and sets AUTH_STATE.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public final class TextPairMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(60);

    private final PrefixedBytes name;
    private final PrefixedBytes value;

    public TextPairMessage(String name, String value) {
        super(TYPE);
        this.name = new PrefixedBytes(name);
        this.value = new PrefixedBytes(value);
    }

    /**
     * value begins at header.size() plus name.size().
     */
    public TextPairMessage(byte[] data, long sequenceNumber) {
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
     * onTextPair exists on AuthProtocol, so while toggled is false other visitors are skipped.
     */
    public void accept(Visitor visitor) {
        boolean _before = ProtocolHandler.toggled;
        if (!_before) {
            if (!(visitor instanceof AuthProtocol)) {
                return;
            }
        }
        ((AuthProtocol) visitor).onTextPair(this);
    }

    public String getName() {
        return name.toString();
    }

    public String getValue() {
        return value.toString();
    }

    /**
     * Name then value, the order the parse constructor reads.
     */
    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(name);
        fields.add(value);
        return fields;
    }
}
