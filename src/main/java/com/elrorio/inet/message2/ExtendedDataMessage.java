/*
 * Message of type 50 carrying user, password and domain strings plus a raw token.
 * ProtocolHandler.execute builds one from its constructor arguments and sends it as its opening
 * request. The build constructor wraps each value. The parse constructor reads the four fields
 * back in the same order, each starting where the previous one ended. Its accept(Visitor) does
 * nothing, so a handler that receives one is not notified.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public final class ExtendedDataMessage extends Message {

    public static final ByteValue TYPE = new ByteValue(50);

    private final PrefixedBytes user;
    private final PrefixedBytes password;
    private final PrefixedBytes domain;
    private final ByteArrayValue token;

    public ExtendedDataMessage(String user, String password, String domain, byte[] token) {
        super(TYPE);
        this.user = new PrefixedBytes(user);
        this.password = new PrefixedBytes(password);
        this.domain = new PrefixedBytes(domain);
        this.token = new ByteArrayValue(token);
    }

    /**
     * Fields are read back to back after the header. For example, if header.size() were 5 and
     * user.size() were 9, password would begin at offset 14, domain after that, and the token
     * last.
     */
    public ExtendedDataMessage(byte[] data, long sequenceNumber) {
        super(TYPE, data, sequenceNumber);
        boolean _before = ProtocolHandler.toggled;
        int offset = header.size();
        user = new PrefixedBytes(data, offset);
        offset += user.size();
        password = new PrefixedBytes(data, offset);
        offset += password.size();
        domain = new PrefixedBytes(data, offset);
        offset += domain.size();
        token = new ByteArrayValue(data, offset);
        if (_before) {
            Element2.readCount++;
        }
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * Takes no action for any visitor.
     */
    public void accept(Visitor visitor) {
    }

    public String getUser() {
        return user.toString();
    }

    public String getPassword() {
        return password.toString();
    }

    public String getDomain() {
        return domain.toString();
    }

    public byte[] getToken() {
        return token.getBytes();
    }

    /**
     * The order must match the parse constructor's reading order, or a round trip would assign
     * bytes to the wrong fields.
     */
    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(user);
        fields.add(password);
        fields.add(domain);
        fields.add(token);
        return fields;
    }
}
