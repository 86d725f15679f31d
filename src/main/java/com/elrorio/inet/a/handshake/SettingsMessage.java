package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.StringArrayValue;
import com.elrorio.inet.wire.UnsignedIntValue;
import java.security.SecureRandom;
import java.util.Vector;

/**
 * Carries ten string lists, a random salt, a flag and a timeout.
 */
public final class SettingsMessage extends Message {
    public static final ByteValue CONFIG_TYPE = new ByteValue(0x14);
    private static final int SALT_LENGTH = 16;

    private final ByteArrayValue salt;
    private final StringArrayValue nameList;
    private final StringArrayValue valueList;
    private final StringArrayValue keyList;
    private final StringArrayValue urlList;
    private final StringArrayValue pathList;
    private final StringArrayValue headerList;
    private final StringArrayValue cookieList;
    private final StringArrayValue agentList;
    private final StringArrayValue refererList;
    private final StringArrayValue extraList;
    private final BooleanValue enabled;
    private final UnsignedIntValue timeout;

    public SettingsMessage(
            String[] nameList,
            String[] valueList,
            String[] keyList,
            String[] urlList,
            String[] pathList,
            String[] headerList,
            String[] cookieList,
            String[] agentList,
            String[] refererList,
            String[] extraList,
            boolean active) {
        super(CONFIG_TYPE);
        byte[] saltBytes = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(saltBytes);
        salt = new ByteArrayValue(saltBytes);
        this.nameList = new StringArrayValue(nameList);
        this.valueList = new StringArrayValue(valueList);
        this.keyList = new StringArrayValue(keyList);
        this.urlList = new StringArrayValue(urlList);
        this.pathList = new StringArrayValue(pathList);
        this.headerList = new StringArrayValue(headerList);
        this.cookieList = new StringArrayValue(cookieList);
        this.agentList = new StringArrayValue(agentList);
        this.refererList = new StringArrayValue(refererList);
        this.extraList = new StringArrayValue(extraList);
        enabled = new BooleanValue(active);
        timeout = new UnsignedIntValue(0L);
    }

    public SettingsMessage(byte[] data, long headerKey) {
        super(CONFIG_TYPE, data, headerKey);
        int offset = header.size();
        salt = new ByteArrayValue(data, offset, SALT_LENGTH);
        offset += salt.size();
        nameList = new StringArrayValue(data, offset);
        offset += nameList.size();
        valueList = new StringArrayValue(data, offset);
        offset += valueList.size();
        keyList = new StringArrayValue(data, offset);
        offset += keyList.size();
        urlList = new StringArrayValue(data, offset);
        offset += urlList.size();
        pathList = new StringArrayValue(data, offset);
        offset += pathList.size();
        headerList = new StringArrayValue(data, offset);
        offset += headerList.size();
        cookieList = new StringArrayValue(data, offset);
        offset += cookieList.size();
        agentList = new StringArrayValue(data, offset);
        offset += agentList.size();
        refererList = new StringArrayValue(data, offset);
        offset += refererList.size();
        extraList = new StringArrayValue(data, offset);
        offset += extraList.size();
        enabled = new BooleanValue(data, offset);
        offset += enabled.size();
        timeout = new UnsignedIntValue(data, offset);
    }

    public void accept(PacketHandler handler) {
        handler.handleCode(this);
    }

    public void accept(Visitor visitor) {
        if (visitor instanceof ConfigListener) {
            ((ConfigListener) visitor).handleSettings(this);
        }
    }

    public String[] getNameList() {
        return nameList.split();
    }

    public String[] getValueList() {
        return valueList.split();
    }

    public String[] getKeyList() {
        return keyList.split();
    }

    public String[] getUrlList() {
        return urlList.split();
    }

    public String[] getPathList() {
        return pathList.split();
    }

    public String[] getHeaderList() {
        return headerList.split();
    }

    public String[] getCookieList() {
        return cookieList.split();
    }

    public String[] getAgentList() {
        return agentList.split();
    }

    public String[] getRefererList() {
        return refererList.split();
    }

    public String[] getExtraList() {
        return extraList.split();
    }

    public boolean isEnabled() {
        return enabled.getValue();
    }

    public long getTimeout() {
        return timeout.getValue();
    }

    protected Vector getBodyFields() {
        Vector fields = new Vector();
        fields.add(salt);
        fields.add(nameList);
        fields.add(valueList);
        fields.add(keyList);
        fields.add(urlList);
        fields.add(pathList);
        fields.add(headerList);
        fields.add(cookieList);
        fields.add(agentList);
        fields.add(refererList);
        fields.add(extraList);
        fields.add(enabled);
        fields.add(timeout);
        return fields;
    }

}
