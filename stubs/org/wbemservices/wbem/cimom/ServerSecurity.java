// Stand-in for the WBEM Services CIMOM (org.wbemservices.wbem.cimom), a server program: a plain stand-in that lets -jws run.
package org.wbemservices.wbem.cimom;

/** The security context of a client request: the session it belongs to. */
public class ServerSecurity implements java.io.Serializable {
    private final byte[] sessionId;

    public ServerSecurity(byte[] sessionId) {
        this.sessionId = sessionId.clone();
    }

    public byte[] getSessionId() {
        return sessionId.clone();
    }
}
