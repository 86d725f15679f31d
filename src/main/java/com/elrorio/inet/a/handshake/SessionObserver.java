package com.elrorio.inet.a.handshake;

import java.util.Observer;

/**
 * An observer of a Session that accepts message events and reset events
 *
 * Once registered, an observer will receive all events triggered by the
 * source object until it is unregistered.
 */
public interface SessionObserver extends Observer {

    /**
     * Processes a new Message-based event
     *
     * @param aMessageEvent The message event that was triggered
     */
    void handleEvent(MessageEvent aMessageEvent);

    /**
     * Processes a general reset event
     */
    void reset();
}
