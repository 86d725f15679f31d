package com.elrorio.inet.a.handshake;

/**
 * Session failure reason.
 */
public final class TransferException extends Exception {

    public TransferException() {
        super();
    }

    public TransferException(String message) {
        super(message);
    }

}
