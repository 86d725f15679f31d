/*
 * Message of type 51 holding a list of names and one boolean. On receipt,
 * ProtocolHandler.onListFlag uses the boolean to choose SECURE_STATE or PLAIN_STATE and keeps the
 * names as the handler's options. The parse constructor reads the list first and the flag right
 * after it, matching getBodyFields.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.StringArrayValue;

import java.util.Vector;

public final class ListFlagMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(51);

    private final StringArrayValue names;
    private final BooleanValue flag;

    public ListFlagMessage(String[] names, boolean flag) {
        super(TYPE);
        this.names = new StringArrayValue(names);
        this.flag = new BooleanValue(flag);
    }

    /**
     * The flag is read at header.size() plus names.size(), so that size has to span the whole
     * encoded list.
     */
    public ListFlagMessage(byte[] data, long sequenceNumber) {
        super(TYPE, data, sequenceNumber);
        int offset = header.size();
        names = new StringArrayValue(data, offset);
        offset += names.size();
        flag = new BooleanValue(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * While toggled is false, a visitor that is not a ProtocolHandler is skipped rather than cast.
     */
    public void accept(Visitor visitor) {
        boolean _before = ProtocolHandler.toggled;
        if (!_before) {
            if (!(visitor instanceof ProtocolHandler)) {
                return;
            }
        }
        ((ProtocolHandler) visitor).onListFlag(this);
    }

    public String[] getNames() {
        return names.split();
    }

    public boolean getFlag() {
        return flag.getValue();
    }

    /**
     * Same order as the parse constructor: names, then flag.
     */
    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(names);
        fields.add(flag);
        return fields;
    }
}
