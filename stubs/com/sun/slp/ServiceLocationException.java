// Stand-in for the SLP API (com.sun.slp); the SLP directory is a server, so this keeps registrations in memory.
package com.sun.slp;

public class ServiceLocationException extends Exception {
    public static final short INVALID_REGISTRATION = 4;

    private final short errorCode;

    public ServiceLocationException(short errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public short getErrorCode() {
        return errorCode;
    }
}
