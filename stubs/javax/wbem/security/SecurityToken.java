// Stand-in for the WBEM Services security API (javax.wbem.security), written from this project's callers.
package javax.wbem.security;

/** Identifies a client session to the CIMOM. */
public class SecurityToken implements java.io.Serializable {
    private final byte[] sessionId;

    public SecurityToken(byte[] sessionId) {
        this.sessionId = sessionId.clone();
    }

    public byte[] getSessionId() {
        return sessionId.clone();
    }
}
