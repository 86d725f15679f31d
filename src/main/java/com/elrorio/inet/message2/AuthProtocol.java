/*
 * Runs a password-style exchange on a Session by handing ProtocolHandler a credentials block built
 * from the password and an optional confirmation. The base execute sends those bytes and then
 * waits for replies. Besides the three base message types, this handler also accepts
 * TextPairMessage. When one arrives, onTextPair sets AUTH_STATE and records the greeting. The
 * static block registers TextPairMessage's type with PacketRegistry when the class loads, so the
 * type is known before any instance runs.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.wire.BooleanValue;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.util.Vector;

public class AuthProtocol extends ProtocolHandler {

    /**
     * Shared marker that onTextPair stores in state; one instance serves every AuthProtocol.
     */
    public static final ProtocolState AUTH_STATE = new AuthState();
    private static final String TYPE_NAME = "";

    static {
        PacketRegistry.getInstance().register(TextPairMessage.TYPE, xorString3(""));
    }

    /**
     * Builds the credentials block. It starts with a BooleanValue telling whether a confirmation
     * was given. When the shared toggled flag is false, the password and any confirmation follow
     * as PrefixedBytes, joined in that order by Element2.concatenate. A null confirmation yields
     * the flag false and one string field; a non-null one yields true and two.
     */
    private static byte[] buildParams(String password, String passwordConfirmation) {
        Vector params = new Vector();
        params.add(new BooleanValue(passwordConfirmation != null));
        if (!toggled) {
            params.add(new PrefixedBytes(password));
            if (passwordConfirmation != null) {
                params.add(new PrefixedBytes(passwordConfirmation));
            }
        }
        return Element2.concatenate(params);
    }

    private String greeting;

    /**
     * Passes domain as the base class's third argument, which execute sends as the second field of
     * its ExtendedDataMessage; greeting stays empty until a TextPairMessage arrives.
     */
    public AuthProtocol(String domain, String username, String password, Session session) {
        super(xorString3(""), username, domain, buildParams(password, null), session);
        greeting = "";
    }

    /**
     * Same as the other constructor, but it also encodes the confirmation, so the block's leading
     * flag is true whenever passwordConfirmation is non-null.
     */
    public AuthProtocol(String domain, String username, String password, String passwordConfirmation, Session session) {
        super(xorString3(""), username, domain, buildParams(password, passwordConfirmation), session);
        greeting = "";
    }

    public String getGreeting() {
        return greeting;
    }

    /**
     * Setting a non-null state is what lets execute's loop finish; the greeting comes from the
     * message's name field, not its value.
     */
    public void onTextPair(TextPairMessage message) {
        state = AUTH_STATE;
        greeting = message.getName();
    }

    /**
     * Extends the base set built in ProtocolHandler.buildMessageTypes, so the receive queue also
     * lets TextPairMessage through.
     */
    protected Vector getExpectedMessages() {
        Vector messages = new Vector();
        messages.add(TextPairMessage.TYPE);
        return messages;
    }

    /**
     * XORs each character with a five-entry key, reusing the key cyclically: index 7 uses key[7 %
     * 5], which is key[2]. Because XOR undoes itself, running the result through again restores
     * the input, and the output always has the input's length.
     */
    private static String xorString3(String param) {
        char[] chars;
        final char[] key = new char[]{
                8, 1, 115, 83, 28
        };
        char[] buffer = chars = param.toCharArray();
        for (int length = buffer.length, i = 0; i < length; i++) {
            buffer[i] = (char) (buffer[i] ^ key[i % key.length]);
        }

        return new String(chars);
    }
}
