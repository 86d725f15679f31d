package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import java.util.Vector;

/**
 * Message carrying a prefixed label string, type byte 0x05.
 */
public class LabelMessage extends Message {
    public static final ByteValue TYPE_LABEL = new ByteValue(0x05);

    private final PrefixedBytes label;

    public LabelMessage(String value) {
        super(TYPE_LABEL);
        label = new PrefixedBytes(value);
    }

    public LabelMessage(byte[] data, long key) {
        super(TYPE_LABEL, data, key);
        int offset = header.size();
        label = new PrefixedBytes(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    public void accept(Visitor visitor) {
    }

    public String getLabel() {
        return label.toString();
    }

    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(label);
        return fields;
    }

}
