package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.util.Validator;

/**
 * Event carrying a message for session observers.
 */
public final class MessageEvent extends NotificationEvent {

    private final Message message;

    public MessageEvent(Object source, Message msg) {
        super(source);
        Validator.requireNonNull(msg);
        message = msg;
    }

    public void notifyListener(SessionObserver observer) {
        observer.handleEvent(this);
    }

    public Message getMessage() {
        return message;
    }

}
