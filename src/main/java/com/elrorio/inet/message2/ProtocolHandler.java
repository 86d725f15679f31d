/*
 * Base for client handlers that send one ExtendedDataMessage over a Session and then react to
 * replies until a state is reached. execute builds the request from the stored username, password,
 * name and credentials. It then takes messages from a MessageQueue filtered to the base types plus
 * the subclass's getExpectedMessages. Each message is dispatched through its accept, which calls
 * back into onEmpty, onListFlag, onStatus or a subclass handler. Those handlers write the state,
 * options and statusText fields, which execute reads. The static block registers the four base
 * message types with PacketRegistry when the class loads.
 */
package com.elrorio.inet.message2;

import com.elrorio.inet.a.handshake.MessageQueue;
import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;

import java.util.Vector;

public abstract class ProtocolHandler implements Visitor {

    /**
     * Singletons that onEmpty and onListFlag store in state; they are created in the static block
     * below.
     */
    public static ProtocolState RESET_STATE;
    public static ProtocolState SECURE_STATE;
    public static ProtocolState PLAIN_STATE;
    public static boolean toggled;

    static {
        RESET_STATE = new ResetState();
        SECURE_STATE = new SecureState();
        PLAIN_STATE = new PlainState();
        PacketRegistry registry = PacketRegistry.getInstance();
        registry.register(ExtendedDataMessage.TYPE, xorString(""));
        registry.register(EmptyMessage.TYPE, xorString(""));
        registry.register(ListFlagMessage.TYPE, xorString(""));
        registry.register(PairMessage.TYPE, xorString(""));
    }

    /**
     * Null until a handler method assigns it; execute treats a non-null value as a reason to stop
     * waiting.
     */
    protected ProtocolState state;
    private final String name;
    private final String username;
    private final String password;
    private final byte[] credentials;
    private final Session session;
    /**
     * Starts as an empty array, so getOptions works before any ListFlagMessage arrives.
     */
    private String[] options;
    private String statusText;

    /**
     * Defaults are set before the checks run; the arguments are then stored as given, with
     * credentials kept by reference.
     */
    protected ProtocolHandler(String name, String username, String password,
                              byte[] credentials, Session session) {
        state = null;
        options = new String[0];
        statusText = "";
        Validator.requireNonNull(name, username);
        Validator.requireNonNull(password, credentials);
        Validator.requireNonNull(session);
        this.name = name;
        this.username = username;
        this.password = password;
        this.credentials = credentials;
        this.session = session;
    }

    public String getName() {
        return name;
    }

    public String getStatusText() {
        return statusText;
    }

    public void onEmpty(EmptyMessage message) {
        state = RESET_STATE;
    }

    public void onListFlag(ListFlagMessage message) {
        // True selects SECURE_STATE and false selects PLAIN_STATE; the received names replace any
        // earlier options.
        state = message.getFlag() ? SECURE_STATE : PLAIN_STATE;
        options = message.getNames();
    }

    /**
     * Only the name field is kept; the value is dropped.
     */
    public void onStatus(PairMessage message) {
        statusText = message.getName();
    }

    /**
     * Hands out a fresh array, so callers cannot change the handler's own options; the strings
     * themselves are shared.
     */
    public String[] getOptions() {
        String[] copy = new String[options.length];
        System.arraycopy(options, 0, copy, 0, copy.length);
        return copy;
    }

    /**
     * Sends the request before reading, so replies are matched against the type set from
     * buildMessageTypes. Each pass takes at most one message, and a null result is not dispatched.
     * With toggled false, the loop ends after the first pass in which state is non-null or
     * session.hasNext() is true. It then closes the queue and returns state, which can still be
     * null in the hasNext case.
     */
    public ProtocolState execute() {
        boolean _before = toggled;
        MessageQueue receiveQueue = new MessageQueue(session);
        ExtendedDataMessage outbound = new ExtendedDataMessage(username, password, name, credentials);
        session.send(outbound);
        Vector expectedMessageTypes = buildMessageTypes();

        while (true) {
            Message message = receiveQueue.takeMatching(expectedMessageTypes);
            if (message != null) {
                message.accept(this);
            }

            boolean finished = null != state || session.hasNext();
            while (finished) {
                receiveQueue.close();
                if (!_before) {
                    ProtocolState result = state;
                    if (Element2.readCount != 0) {
                        toggled = !_before;
                    }
                    return result;
                }
                finished = session.hasNext();
            }
        }
    }

    protected abstract Vector getExpectedMessages();

    /**
     * The three base types come first, then whatever the subclass adds; duplicates are not
     * filtered out.
     */
    private Vector buildMessageTypes() {
        Vector messageTypes = new Vector();
        messageTypes.add(EmptyMessage.TYPE);
        messageTypes.add(ListFlagMessage.TYPE);
        messageTypes.add(PairMessage.TYPE);
        messageTypes.addAll(getExpectedMessages());
        return messageTypes;
    }

    /**
     * Cyclic XOR over the input with a five-entry key; the output has the same length as the
     * input.
     */
    private static String xorString(String param) {
        char[] chars;
        final char[] key = new char[]{
                118, 50, 81, 117, 28
        };
        char[] buffer = chars = param.toCharArray();
        for (int length = buffer.length, i = 0; i < length; i++) {
            buffer[i] = (char) (buffer[i] ^ key[i % key.length]);
        }

        return new String(chars);
    }
}
