/*
 * Key-based handler that builds its credentials block through SignatureRegistry lookups on a key
 * algorithm name. Beyond the base replies, it waits for a NamedDataMessage, whose arrival sets
 * KEYED_STATE. One constructor works from a public key alone. The other takes a key pair and uses
 * the private key to sign data that starts with the session id. Exceptions raised inside the codec
 * or signature lookups are rethrown as CryptoException carrying the original message. The static
 * block registers NamedDataMessage's type with PacketRegistry at class load.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.signing.KeyCodec;
import com.elrorio.inet.signing.SignatureRegistry;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.wire.ByteArrayValue;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Vector;

public class SecureProtocol extends ProtocolHandler {

    public static final ProtocolState KEYED_STATE = new KeyedState();
    private static final String TYPE_NAME = "";

    static {
        PacketRegistry.getInstance().register(NamedDataMessage.TYPE, xorString4(""));
    }

    /**
     * Looks up the KeyCodec for keyAlgorithm, so a failing lookup surfaces here as
     * CryptoException; any exception is rewrapped, keeping only its message.
     */
    private static byte[] buildKeyParams(boolean initialRequest, String keyAlgorithm, PublicKey publicKey)
            throws CryptoException {
        try {
            KeyCodec codec = SignatureRegistry.getInstance().getKeyCodec(keyAlgorithm);
            return Element2.concatenate(new Element2[]{});
        } catch (Exception ex) {
            throw new CryptoException(ex.getMessage());
        }
    }

    /**
     * clientKeys is dereferenced before any try block, so a null pair throws NullPointerException
     * rather than CryptoException.
     */
    private static byte[] buildSignedRequest(byte[] secret, String user, String password, String keyAlgorithm,
                                             KeyPair clientKeys) throws CryptoException {
        PublicKey publicKey = clientKeys.getPublic();
        byte[] keyParams = buildKeyParams(true, keyAlgorithm, publicKey);
        byte[] signature = signRequest(secret, user, password, keyAlgorithm, keyParams, clientKeys.getPrivate());
        return Element2.concatenate(new Element2[]{});
    }

    /**
     * The signed bytes are, in order: the secret, the ExtendedDataMessage type, user, password, a
     * fixed string from xorString4, and the key parameters. The signer is chosen by keyAlgorithm,
     * so changing this order changes every signature.
     */
    private static byte[] signRequest(byte[] secret, String user, String password, String keyAlgorithm,
                                      byte[] keyParams, PrivateKey privateKey) throws CryptoException {
        Element2[] params =
                {
                        new PrefixedBytes(secret), ExtendedDataMessage.TYPE, new PrefixedBytes(user),
                        new PrefixedBytes(password), new PrefixedBytes(xorString4("")),
                        new ByteArrayValue(keyParams)
                };
        try {
            byte[] signableData = Element2.concatenate(params);
            return SignatureRegistry.getInstance().getSignatureAlgorithm(keyAlgorithm).sign(privateKey, signableData);
        } catch (Exception ex) {
            throw new CryptoException(ex.getMessage());
        }
    }

    /**
     * Public-key form: credentials come from buildKeyParams with the request flag false, and
     * domain is passed as the base's third argument.
     */
    public SecureProtocol(String domain, String username, String keyAlgorithm, PublicKey publicKey, Session session)
            throws CryptoException {
        super(xorString4(""), username, domain, buildKeyParams(false, keyAlgorithm, publicKey), session);
    }

    /**
     * Key-pair form: the value of session.getSessionId() is the signed secret, and domain fills
     * the password slot of the signed data. Because session is used before super stores it, a null
     * session throws NullPointerException before the base checks run.
     */
    public SecureProtocol(String domain, String username, String keyAlgorithm, KeyPair clientKeys, Session session)
            throws CryptoException {
        super(xorString4(""), username, domain,
                buildSignedRequest(session.getSessionId(), username, domain, keyAlgorithm, clientKeys), session);
    }

    /**
     * The message's contents are not read; its arrival alone sets the state.
     */
    public void onKeyMessage(NamedDataMessage message) {
        state = KEYED_STATE;
    }

    /**
     * Adds NamedDataMessage to the base types, so the queue passes it through.
     */
    protected Vector getExpectedMessages() {
        Vector messages = new Vector();
        messages.add(NamedDataMessage.TYPE);
        return messages;
    }

    /**
     * Cyclic XOR with a five-entry key; applying it twice returns the input.
     */
    private static String xorString4(String param) {
        char[] chars;
        final char[] key = new char[]{
                81, 99, 27, 90, 45
        };
        char[] buffer = chars = param.toCharArray();
        for (int length = buffer.length, i = 0; i < length; i++) {
            buffer[i] = (char) (buffer[i] ^ key[i % key.length]);
        }

        return new String(chars);
    }
}
