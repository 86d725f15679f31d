/*
 * Checked exception that the message classes raise when a handshake or a length request is
 * cancelled, refused, answered with a Terminator or not answered.
 */
package com.elrorio.inet.message;

public class ProtocolException extends Exception {

    public ProtocolException() {}

    public ProtocolException(final String s) {
        super(s);
    }
}
