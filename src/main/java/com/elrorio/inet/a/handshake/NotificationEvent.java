package com.elrorio.inet.a.handshake;

import java.util.EventObject;

/**
 * Base for events dispatched to Session observers.
 */
public abstract class NotificationEvent extends EventObject {

    protected NotificationEvent(Object source) {
        super(source);
    }

    public abstract void notifyListener(SessionObserver observer);

}
