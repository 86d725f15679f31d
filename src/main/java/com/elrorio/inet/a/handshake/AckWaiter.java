package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketRegistry;

/**
 * A convenience class that blocks until the remote
 * host has answered a synchronization token
 *
 * This class may not be constructed, but awaitMatchingAck()
 * can be invoked.
 */
public final class AckWaiter {

    /* ===============================================================================================
     * STATIC VARIABLES
     * =============================================================================================== */

    // register all remote packet types
    static {
        PacketRegistry registry = PacketRegistry.getInstance();

        registry.register(LabelMessage.TYPE_LABEL,
                          xorDecode(""));
        registry.register(TextMessage.TYPE_TEXT,
                          xorDecode(""));
    }

    /* ===============================================================================================
     * PRIVATE CONSTRUCTOR
     * =============================================================================================== */

    private AckWaiter() {}

    /* ===============================================================================================
     * PUBLIC METHODS
     * =============================================================================================== */

    /**
     * Sends the given key and waits until the other end answers
     * with a TextMessage containing the same text
     *
     * Received TextMessage packets with other text are skipped. The
     * wait ends when the key is matched, the queue is reset or the connection is closed.
     *
     * @param aKey A String that both ends must match exactly
     * @param aConnection The connection to synchronize
     * @return True if the key was matched and the connection is still open after the wait
     */
    public static boolean awaitMatchingAck(String aKey, Session aConnection) {

        MessageQueue queue = new MessageQueue(aConnection);

        aConnection.send(new LabelMessage(aKey));

        boolean matched;
        String candidate = null;
        Message message;

        do {
            message = queue.takeFor(TextMessage.TYPE_TEXT);

            if (message != null) {
                candidate = ((TextMessage) message).getText();
            }

            matched = aKey.equals(candidate);
        }
        while (!matched && (message != null) && !aConnection.isClosed());

        queue.close();

        return (matched && !aConnection.isClosed());
    }

    /* ===============================================================================================
     * HELPER METHODS
     * =============================================================================================== */

    private static String xorDecode(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; i++) {

            int mask = 0;

            switch (i % 5) {

            case 0:
                mask = 0x1e;
                break;
            case 1:
                mask = 0x57;
                break;
            case 2:
                mask = 0x0b;
                break;
            case 3:
                mask = 0x78;
                break;
            default:
                mask = 0x55;
                break;

            }

            chars[i] ^= mask;
        }

        return new String(chars);
    }
}
