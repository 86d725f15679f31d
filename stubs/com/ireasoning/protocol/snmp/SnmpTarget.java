// Stand-in for com.ireasoning.protocol.snmp.SnmpTarget (commercial SNMP library, not served): the
// agent address, port, communities and SNMP version (0 = v1, 1 = v2c) a session talks to.
package com.ireasoning.protocol.snmp;

public class SnmpTarget {

    private String host;
    private int port;
    private String readCommunity, writeCommunity;
    private int version;

    public SnmpTarget(String host, int port, String readCommunity, String writeCommunity, int version) {
        this.host = host;
        this.port = port;
        this.readCommunity = readCommunity;
        this.writeCommunity = writeCommunity;
        this.version = version;
    }

    String getHost() {
        return host;
    }

    int getPort() {
        return port;
    }

    String getReadCommunity() {
        return readCommunity;
    }

    int getVersion() {
        return version;
    }
}
