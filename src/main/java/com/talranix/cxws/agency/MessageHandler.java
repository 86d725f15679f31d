package com.talranix.cxws.agency;

/**
 * Implementations may throw a RuntimeException to make the dispatcher drop the connection.
 */
public interface MessageHandler {
    /**
     * Handles the processing of a message.  An implementation must be prepared to deal with
     * any message from the other side OR throw a runtime exception
     * to kill this socket connection.
     */
    public void handle(Message message);
}
