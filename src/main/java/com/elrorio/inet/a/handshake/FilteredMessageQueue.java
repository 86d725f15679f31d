package com.elrorio.inet.a.handshake;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ByteValue;
import java.util.Vector;

/**
 * A message queue that only stores messages whose header is
 * in a given set of allowed headers
 */
public class FilteredMessageQueue extends MessageQueue {

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final Vector allowedTypes;

    /* ===============================================================================================
     * CONSTRUCTOR METHODS
     * =============================================================================================== */

    /**
     * Creates and registers a new filtered queue
     *
     * @param aConnection The source object for update notifications
     * @param aFilter A Vector of allowed headers
     */
    public FilteredMessageQueue(Session aConnection, Vector aFilter) {
        super(aConnection);
        Validator.requireNonNull(aFilter);

        allowedTypes = new Vector(aFilter);
    }

    /**
     * Creates a filtered queue allowing only the given header
     *
     * @param aConnection The source object for update notifications
     * @param aFilter The allowed header
     */
    public FilteredMessageQueue(Session aConnection, ByteValue aFilter) {
        this(aConnection, new Vector(1));
        allowedTypes.add(aFilter);
    }

    /* ===============================================================================================
     * OVERRIDDEN METHODS
     * =============================================================================================== */

    /**
     * Queues the message of the event if its header is allowed.
     *
     * @param aMessageEvent The message event to handle
     */
    public void handleEvent(MessageEvent aMessageEvent) {
        if (allowedTypes.contains(aMessageEvent.getMessage()
                                               .getHeader())) {

            super.handleEvent(aMessageEvent);
        }
    }
}
