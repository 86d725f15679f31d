package com.elrorio.inet.a.handshake;

/**
 * Notification event carrying no payload.
 */
public class DefaultNotificationEvent extends NotificationEvent {

    public DefaultNotificationEvent(Object source) {
        super(source);
    }

    public void notifyListener(SessionObserver observer) {
        observer.reset();
    }

}
