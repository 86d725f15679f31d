package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ByteValue;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

/**
 * A first-in first-out queue of the messages received by a Session
 *
 * This class allows blocking retrieval of Message objects
 * from an observed Session object.
 */
public class MessageQueue implements SessionObserver {

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final Session    connection;
    private final ArrayList     pending = new ArrayList();
    private boolean             closed  = false;

    /* ===============================================================================================
     * CONSTRUCTOR METHOD
     * =============================================================================================== */

    /**
     * Creates a new MessageQueue from the given Session object
     *
     * @param aConnection The source of all received <i>Message</i> objects.
     */
    public MessageQueue(Session aConnection) {
        Validator.requireNonNull(aConnection);

        connection = aConnection;
        connection.addObserver(this);
    }

    /* ===============================================================================================
     * PUBLIC METHODS
     * =============================================================================================== */

    /**
     * Removes and returns the first <i>Message</i> from the queue
     * having a matching header
     *
     * Messages that do not match are discarded. This method blocks
     * until a matching message arrives or the queue or the connection is closed.
     *
     * @param aFilter The headers to match
     * @return The first matching message, or <i>null</i> if none was received
     */
    public Message takeMatching(Vector aFilter) {
        Message update = null;

        while ((update = takeNext()) != null) {
            if (aFilter.contains(update.getHeader())) {
                return update;
            }
        }

        return update;
    }

    /**
     * Removes and returns the first <i>Message</i> from
     * the queue having the given header
     *
     * @param aId The header to match
     * @return The first matching message, or <i>null</i> if none was received
     */
    public Message takeFor(ByteValue aId) {
        Vector filter = new Vector(1);
        filter.add(aId);

        return takeMatching(filter);
    }

    /**
     * Removes and returns the first <i>Message</i> received by
     * the queue
     *
     * This method blocks while the queue is empty, the queue is not closed
     * or reset and the connection is open.
     *
     * @return The eldest message, or <i>null</i> if the queue or the connection is closed
     */
    public Message takeNext() {
        waitForMessage();

        return removeFirst();
    }

    /**
     * Checks whether the queue currently has any Message objects
     *
     * @return True if the queue is empty, false if it has at least one message waiting
     */
    public boolean isEmpty2() {
        synchronized (pending) {
            return pending.isEmpty();
        }
    }

    /**
     * Unregisters the queue from the Session and wakes up the waiting readers
     */
    public void close() {
        connection.deleteObserver(this);

        synchronized (pending) {
            closed = true;
            pending.notifyAll();
        }
    }

    /* ===============================================================================================
     * OBSERVER METHODS
     * =============================================================================================== */

    /**
     * Processes new notifications for this instance.
     *
     * @param aNotification The observed object
     * @param aStatus The notification event passed by the observed object
     */
    public void update(Observable aNotification, Object aStatus) {
        NotificationEvent event = (NotificationEvent) aStatus;
        event.notifyListener(this);
    }

    /**
     * Processes a new message-based event by queueing its message.
     *
     * @param aMessageEvent The message event to handle
     */
    public void handleEvent(MessageEvent aMessageEvent) {
        synchronized (pending) {
            pending.add(aMessageEvent.getMessage());
            pending.notify();
        }
    }

    /**
     * Processes a reset event from the notifier by unregistering the queue
     */
    public void reset() {
        connection.deleteObserver(this);

        synchronized (pending) {
            closed = true;
            pending.notifyAll();
        }
    }

    /* ===============================================================================================
     * OVERRIDDEN METHODS
     * =============================================================================================== */

    /**
     * Called during garbage collection, this method unregisters the queue
     */
    public void finalize() {
        close();
    }

    /* ===============================================================================================
     * PRIVATE METHODS
     * =============================================================================================== */

    private void waitForMessage() {
        synchronized (pending) {

            while (true) {
                if (!pending.isEmpty()) {
                    return;
                }

                if (closed || connection.isClosed()) {
                    return;
                }

                try {
                    pending.wait();
                }
                catch (InterruptedException e) {
                // do nothing
                }
            }
        }
    }

    private Message removeFirst() {
        Message update = null;

        synchronized (pending) {
            if (!pending.isEmpty()) {
                update = (Message) pending.remove(0);
            }
        }

        return update;
    }
}
