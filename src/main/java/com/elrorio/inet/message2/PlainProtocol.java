/*
 * Handler that sends an empty credentials block and adds no message types of its own. It reacts
 * only to the three base messages that ProtocolHandler waits for.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.a.handshake.Session;

import java.util.Vector;

public class PlainProtocol extends ProtocolHandler {

    private static final String TYPE_NAME = "";

    public PlainProtocol(String domain, String username, Session session) {
        super(xorString2(""), username, domain, new byte[0], session);
    }

    /**
     * Empty, so buildMessageTypes yields just EmptyMessage, ListFlagMessage and PairMessage.
     */
    protected Vector getExpectedMessages() {
        return new Vector();
    }

    /**
     * Cyclic XOR with its own five-entry key; position 5 wraps back to key[0], and the output
     * keeps the input's length.
     */
    private static String xorString2(String param) {
        char[] chars;
        final char[] key = new char[]{
                47, 59, 14, 17, 10
        };
        char[] buffer = chars = param.toCharArray();
        for (int length = buffer.length, i = 0; i < length; i++) {
            buffer[i] = (char) (buffer[i] ^ key[i % key.length]);
        }

        return new String(chars);
    }
}
