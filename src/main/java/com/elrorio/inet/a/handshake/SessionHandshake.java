package com.elrorio.inet.a.handshake;

import com.elrorio.inet.transport.kex.KeyExchangeRegistry;
import com.elrorio.inet.cipher.CipherProvider;
import com.elrorio.inet.mac.MacRegistry;
import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.signing.SignatureRegistry;
import com.elrorio.inet.transform.CodecRegistry;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.ThreePartId;
import java.security.MessageDigest;
import java.util.Observable;

/**
 * Handshake for a session: exchanges the configuration packets, verifies the
 * host key signature and derives the session keys.
 */
public final class SessionHandshake implements SessionObserver {

    /* ===============================================================================================
     * CONSTANTS
     * =============================================================================================== */

    // key type constants
    private static final char KEY_LABEL_A = 'A';
    private static final char KEY_LABEL_B = 'B';
    private static final char KEY_LABEL_C = 'C';
    private static final char KEY_LABEL_D = 'D';
    private static final char KEY_LABEL_E = 'E';
    private static final char KEY_LABEL_F = 'F';

    // key length constants
    private static final int KEY_SIZE = 16;

    /*
     * Register all packet types to be received in this stage of the session
     */
    static {
        PacketRegistry registry = PacketRegistry.getInstance();
        registry.register(SettingsMessage.CONFIG_TYPE,
                          xorDecode(""));
        registry.register(AckMessage.TYPE_ACK,
                          xorDecode(""));
    }

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final Session        connection;

    private Visitor              listener           = null;
    private SettingsMessage      clientConfig       = null;
    private SettingsMessage      serverConfig       = null;
    private ConfigDiff credentials      = null;
    private CryptoContext        clientKeyMaterial  = null;
    private CryptoContext        serverKeyMaterial  = null;
    private byte[]               sessionId          = null;
    private byte[]               exchangeSeed       = null;
    private MessageDigest        digest             = null;

    /**
     * Creates a new handshake instance for a specified event source.
     *
     * @param aConnection The caller-created source of connection events
     */
    public SessionHandshake(Session aConnection) {
        Validator.requireNonNull(aConnection);

        connection = aConnection;
        connection.addObserver(this);

        listener = new ConfigListener(this, true);
    }

    /* ===============================================================================================
     * EVENT CALLBACK METHODS
     * =============================================================================================== */

    /**
     * Processes new notifications for this instance
     *
     * @param aNotification The observed object
     * @param aStatus The notification event passed by the observed object
     */
    public void update(Observable aNotification, Object aStatus) {
        NotificationEvent event = (NotificationEvent) aStatus;
        event.notifyListener(this);
    }

    /**
     * Processes a new message-based event by passing its message to the current listener
     *
     * @param aMessageEvent The message event to handle
     */
    public void handleEvent(MessageEvent aMessageEvent) {
        aMessageEvent.getMessage()
                     .accept(listener);
    }

    /**
     * Processes a reset event from the observed instance.
     */
    public void reset() {
        // not used so far
    }

    /* ===============================================================================================
     * PUBLIC METHODS
     * =============================================================================================== */

    /**
     * Sends an immediate packet
     *
     * @param aMessage The Message object to send
     */
    public void sendPacket(Message aMessage) {
        connection.send(aMessage);
    }

    /**
     * Gets the local identifier of the connection
     *
     * @return The local identifier
     */
    public ThreePartId receivePacket() {
        return connection.getLocalId();
    }

    /**
     * Gets the remote identifier of the connection
     *
     * @return The remote identifier
     */
    public ThreePartId peekPacket() {
        return connection.getRemoteId();
    }

    /**
     * Reports the connection's state flag
     *
     * @return True if the connection reports it is connected
     */
    public boolean isConnected() {
        return connection.isConnected();
    }

    /**
     * Gets the local configuration message, which may be used for comparison
     * or any other purpose.
     *
     * @return The local settings
     */
    public SettingsMessage getClientConfig() {
        return clientConfig;
    }

    /**
     * Gets the remote configuration message, which may be used for comparison
     * or any other purpose.
     *
     * @return The remote settings
     */
    public SettingsMessage getServerConfig() {
        return serverConfig;
    }

    /**
     * Reports an error during handshaking
     *
     * @param anException An Exception to report
     */
    public void reportError(Exception anException) {
        connection.sendStatus(3, "", "");
    }

    /**
     * Gets the <i>KeyPairSource</i> of the connection
     *
     * @return the key pair source
     */
    public KeyPairSource getTransport() {
        return connection.getKeyPairSource();
    }

    /**
     * Gets the credentials agreed upon during config exchange
     *
     * This method will return <i>null</i> until the configurations of both
     * ends have been compared.
     *
     * @return the credentials agreed upon
     */
    public ConfigDiff getCredentials() {
        return credentials;
    }

    /**
     * Verifies the host key signature and, on success, derives the session keys
     * and switches the outbound encryption state
     *
     * @param aSessionId An identifier for this Session
     * @param aKeySeed A seed value used for this Session
     * @param aHostKey The host key to verify
     * @param aSignature The signature to verify
     * @param aDigest A Hash algorithm used for this Session
     */
    public void beginKeyExchange(byte[] aSessionId, byte[] aKeySeed, byte[] aHostKey, byte[] aSignature, MessageDigest aDigest) {
        Validator.requireNonNull(aSessionId, aKeySeed);
        Validator.requireNonNull(aHostKey, aSignature);
        Validator.requireNonNull(aDigest);

        sessionId = aSessionId;
        exchangeSeed = aKeySeed;
        digest = aDigest;

        connection.setSeed(aKeySeed);

        if (verifySignature(aHostKey, aSignature)) {

            if (!createKeyMaterial()) {
                return;
            }

            connection.send(new AckMessage());
            connection.setCryptoContext(clientKeyMaterial);
            listener = new KeyReadyListener(this);
        }
        else {
            connection.send(new TransferException(xorDecode("")));
            connection.sendStatus(9, "", "");
        }
    }

    /* ===============================================================================================
     * PRIVATE HELPER METHODS
     * =============================================================================================== */

    private void initSession() {
        clientConfig = buildClientConfig();

        connection.clearState();
        connection.setConfig(clientConfig);
    }

    private SettingsMessage buildClientConfig() {

        String[] keyEchanges = KeyExchangeRegistry.getInstance()
                                                  .getNames();
        String[] signatures = SignatureRegistry.getInstance()
                                               .getNames();
        String[] primaryCiphers = CipherProvider.getInstance()
                                                .getPrimaryNames();
        String[] secondaryCiphers = CipherProvider.getInstance()
                                                  .getSecondaryNames();
        String[] primaryMacs = MacRegistry.getInstance()
                                          .getDefaultAlgorithms();
        String[] secondaryMacs = MacRegistry.getInstance()
                                            .getFallbackAlgorithms();
        String[] primaryCodecs = CodecRegistry.getInstance()
                                              .getPrimaryNames();
        String[] secondaryCodecs = CodecRegistry.getInstance()
                                                .getSecondaryNames();
        String[] labels = SettingsRegistry.getInstance()
                                          .getNames();

        return new SettingsMessage(keyEchanges,
                                               signatures,
                                               primaryCiphers,
                                               secondaryCiphers,
                                               primaryMacs,
                                               secondaryMacs,
                                               primaryCodecs,
                                               secondaryCodecs,
                                               labels,
                                               labels,
                                               false);
    }

    private boolean verifySignature(byte[] aHostKey, byte[] aSignature) {

        SignatureVerifier verifier = connection.getVerifier();

        return verifier.isValidHandshake(connection.getProtocolName(),
                                         credentials.getCommonF(),
                                         aHostKey,
                                         aSignature,
                                         exchangeSeed);
    }

    private boolean createKeyMaterial() {
        try {

            String clientKeyType = getClientKeyName();
            byte[] clientKey = deriveClientKey(clientKeyType);
            byte[] clientIv = deriveClientIv(clientKeyType);
            String clientCipherName = getClientCipherName();
            String clientMacName = getClientMacName();
            byte[] clientMacKey = deriveClientMacKey(clientMacName);

            String serverKeyType = getServerKeyName();
            byte[] serverKey = deriveServerKey(serverKeyType);
            byte[] serverIv = deriveServerIv(serverKeyType);
            String serverCipherName = getServerCipherName();
            String serverMacName = getServerMacName();
            byte[] serverMacKey = deriveServerMacKey(serverMacName);

            clientKeyMaterial = new CryptoContext(clientKeyType,
                                                          1,
                                                          clientIv,
                                                          clientKey,
                                                          clientCipherName,
                                                          clientMacName,
                                                          clientMacKey);

            serverKeyMaterial = new CryptoContext(serverKeyType,
                                                          2,
                                                          serverIv,
                                                          serverKey,
                                                          serverCipherName,
                                                          serverMacName,
                                                          serverMacKey);

            return true;
        }
        catch (Exception any) {
            connection.sendStatus(11, "", "");

            return false;
        }
    }


    /* algorithm selection methods */

    private String getClientKeyName() {
        return ((isConnected()) ? credentials.getCommonH() : credentials.getCommonG());
    }

    private String getServerKeyName() {
        return ((isConnected()) ? credentials.getCommonG() : credentials.getCommonH());
    }

    private String getClientCipherName() {
        return ((isConnected()) ? credentials.getCommonL() : credentials.getCommonK());
    }

    private String getServerCipherName() {
        return ((isConnected()) ? credentials.getCommonK() : credentials.getCommonL());
    }

    private String getClientMacName() {
        return ((isConnected()) ? credentials.getCommonJ() : credentials.getCommonI());
    }

    private String getServerMacName() {
        return ((isConnected()) ? credentials.getCommonI() : credentials.getCommonJ());
    }


    /* key material creation helpers */

    private byte[] deriveClientKey(String aKeyType) throws Exception {
        int size = CipherProvider.getInstance()
                                 .getBlockSize2(aKeyType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_B, size) : hashKeyMaterial(KEY_LABEL_A, size));
    }

    private byte[] deriveServerKey(String aKeyType) throws Exception {
        int size = CipherProvider.getInstance()
                                 .getBlockSize2(aKeyType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_A, size) : hashKeyMaterial(KEY_LABEL_B, size));
    }

    private byte[] deriveClientIv(String aKeyType) throws Exception {
        int size = CipherProvider.getInstance()
                                 .getKeySize(aKeyType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_D, size) : hashKeyMaterial(KEY_LABEL_C, size));
    }

    private byte[] deriveServerIv(String aKeyType) throws Exception {
        int size = CipherProvider.getInstance()
                                 .getKeySize(aKeyType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_C, size) : hashKeyMaterial(KEY_LABEL_D, size));
    }

    private byte[] deriveClientMacKey(String aMacType) throws Exception {
        int size = (connection.hasFixedKeySize()) ? KEY_SIZE : MacRegistry.getInstance()
                                                                          .getKeyLength(aMacType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_F, size) : hashKeyMaterial(KEY_LABEL_E, size));
    }

    private byte[] deriveServerMacKey(String aMacType) throws Exception {
        int size = (connection.hasFixedKeySize()) ? KEY_SIZE : MacRegistry.getInstance()
                                                                          .getKeyLength(aMacType);

        return ((isConnected()) ? hashKeyMaterial(KEY_LABEL_E, size) : hashKeyMaterial(KEY_LABEL_F, size));
    }

    private byte[] hashKeyMaterial(char aLabel, int aRequestedSize) throws Exception {

        digest.reset();
        digest.update(new BigIntegerValue(sessionId).toBytes());
        digest.update(exchangeSeed);
        digest.update((byte) aLabel);
        digest.update(connection.getNonce());

        byte[] last = digest.digest();
        boolean first = true;

        while (true) {

            if (first) {

                if (last.length < aRequestedSize) {
                    first = false;

                    continue;
                }

                byte[] baOut = new byte[aRequestedSize];

                System.arraycopy(last, 0, baOut, 0, baOut.length);

                return baOut;
            }

            // extend the material with a digest over everything produced so far
            digest.reset();
            digest.update(new BigIntegerValue(sessionId).toBytes());
            digest.update(exchangeSeed);
            digest.update(last);

            byte[] current = digest.digest();
            byte[] temp = new byte[last.length + current.length];

            System.arraycopy(last, 0, temp, 0, last.length);

            System.arraycopy(current, 0, temp, last.length, current.length);

            last = temp;
            first = true;
        }
    }

    private static String xorDecode(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; i++) {

            int mask = 0;

            switch (i % 5) {

            case 0:
                mask = 0x75;
                break;
            case 1:
                mask = 0x60;
                break;
            case 2:
                mask = 0x25;
                break;
            case 3:
                mask = 0x56;
                break;
            default:
                mask = 0x1a;
                break;

            }

            chars[i] ^= mask;
        }

        return new String(chars);
    }

    static void startSession(SessionHandshake handshake) {
        handshake.initSession();
    }

    static SettingsMessage setServerConfig(SessionHandshake handshake, SettingsMessage config) {
        return handshake.serverConfig = config;
    }

    static ConfigDiff setCredentials(SessionHandshake handshake, ConfigDiff credentials) {
        return handshake.credentials = credentials;
    }

    static SettingsMessage readClientConfig(SessionHandshake handshake) {
        return handshake.clientConfig;
    }

    static SettingsMessage readServerConfig(SessionHandshake handshake) {
        return handshake.serverConfig;
    }

    static ConfigDiff readCredentials(SessionHandshake handshake) {
        return handshake.credentials;
    }

    static Visitor setListener(SessionHandshake handshake, Visitor listener) {
        return handshake.listener = listener;
    }

    static Session readConnection(SessionHandshake handshake) {
        return handshake.connection;
    }

    static CryptoContext readServerKeys(SessionHandshake handshake) {
        return handshake.serverKeyMaterial;
    }
}
