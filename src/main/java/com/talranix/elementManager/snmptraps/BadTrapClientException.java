package com.talranix.elementManager.snmptraps;

/**
 * A trap client could not be registered with the trap forwarder.
 */
public class BadTrapClientException extends Exception {

    public BadTrapClientException(String message) {
        super(message);
    }
}
