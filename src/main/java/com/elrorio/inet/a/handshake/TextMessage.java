package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import java.util.Vector;

/**
 * Message carrying a prefixed text string, type byte 0x06.
 */
public class TextMessage extends Message {
    public static final ByteValue TYPE_TEXT = new ByteValue(0x06);

    private final PrefixedBytes text;

    public TextMessage(String value) {
        super(TYPE_TEXT);
        text = new PrefixedBytes(value);
    }

    public TextMessage(byte[] data, long key) {
        super(TYPE_TEXT, data, key);
        int offset = header.size();
        text = new PrefixedBytes(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    public void accept(Visitor visitor) {
    }

    public String getText() {
        return text.toString();
    }

    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(text);
        return fields;
    }

}
