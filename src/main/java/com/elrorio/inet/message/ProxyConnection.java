/*
 * Connection2 subtype that carries four values in its token: a user name, an auth code, a host
 * name and a checksum. The outgoing constructors pack them with encodePayload and open the
 * connection by request. The FileRequest constructor unpacks them from a peer's request data in
 * the same order, each field starting where the previous one ends.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;

import java.util.Vector;

public class ProxyConnection extends Connection2 {

    /**
     * Delegates with a host produced by decode2, not one supplied by the caller.
     */
    public ProxyConnection(final int inputBufferCapacity, final int inputWindowCapacity,
        final String userName, final int authCode, final String hostname, final int checksum,
        final Session context) throws ProtocolException {
        this(decode2(""), inputBufferCapacity, inputWindowCapacity, userName,
            authCode, hostname, checksum, context);
    }

    /**
     * The payload is built by a static call inside the super arguments, since no instance code can
     * run before the superclass constructor. That constructor blocks through the handshake and
     * throws ProtocolException if it fails.
     */
    public ProxyConnection(final String host, final int inputBufferCapacity,
        final int inputWindowCapacity, final String userName, final int authCode,
        final String hostname, final int checksum, final Session context)
        throws ProtocolException {
        super(host, inputBufferCapacity, inputWindowCapacity,
            encodePayload(userName, authCode, hostname, checksum), context);
        this.userName = userName;
        this.authCode = authCode;
        this.hostname = hostname;
        this.checksum = checksum;
    }

    /**
     * Answers a peer's FileRequest. The request's name, mode, offset, limit and data become the
     * host, the port, the output buffer and window sizes and the token, and this side announces
     * itself with a BlockMessage.
     */
    public ProxyConnection(final int inputBufferCapacity, final int inputWindowCapacity,
        final FileRequest request, final Session context) {
        super(request.getName(), request.getMode(), inputBufferCapacity, inputWindowCapacity,
                request.getOffset(), request.getLimit(), request.getData(), context);
        // c advances by each element's size, so after a 5-byte name element the auth code is read
        // from offset 5.
        int c = 0;
        final PrefixedBytes nameRef = new PrefixedBytes(token, c);
        userName = nameRef.toString();
        c += nameRef.size();
        final UnsignedIntValue authRef = new UnsignedIntValue(token, c);
        authCode = (int) authRef.getValue();
        c += authRef.size();
        final PrefixedBytes hostRef = new PrefixedBytes(token, c);
        hostname = hostRef.toString();
        c += hostRef.size();
        final UnsignedIntValue sumRef = new UnsignedIntValue(token, c);
        checksum = (int) sumRef.getValue();

        if(Message.validating != 0) Element2.readCount++;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserCode() {
        return authCode;
    }

    /**
     * getSecret returns the hostname field, and getSecretCode returns the checksum.
     */
    public String getSecret() {
        return hostname;
    }

    public int getSecretCode() {
        return checksum;
    }

    /**
     * The order must match the parsing in the FileRequest constructor: name, auth code, host name,
     * checksum.
     */
    private static byte[] encodePayload(final String userName, final int authCode,
        final String hostname, final int checksum) {
        final Vector payload = new Vector();
        payload.add(new PrefixedBytes(userName));
        payload.add(new UnsignedIntValue(authCode));
        payload.add(new PrefixedBytes(hostname));
        payload.add(new UnsignedIntValue(checksum));
        return Element2.concatenate(payload);
    }

    /**
     * Same position-based XOR as the other decode helpers, but with its own five values.
     */
    private static String decode2(String encoded) {
        final char[] arr = encoded.toCharArray();
        for(int i=0, z=arr.length; i<z; i++) {
            switch(i%5) {
                case 0: { arr[i] =(char) (arr[i] ^ 76); break;}
                case 1: { arr[i] =(char) (arr[i] ^ 73); break;}
                case 2: { arr[i] =(char) (arr[i] ^ 86); break;}
                case 3: { arr[i] =(char) (arr[i] ^ 53); break;}
                default: { arr[i] =(char) (arr[i] ^ 122); break;}
            }
        }

        return new String(arr);
    }

    public final static String HEADER_TYPE = "";
    public final static String HEADER_FLAGS = "";

    private final String userName;
    private final int authCode;
    private final String hostname;
    private final int checksum;
}
