/*
 * Handles the settings stage of a handshake: when a SettingsMessage arrives, it stores it as the
 * remote configuration, compares it with the local one into a ConfigDiff, and installs the visitor
 * returned by the key exchange registry as the handshake's next listener. All handshake state is
 * read and written through SessionHandshake's static accessors. The local settings are sent either
 * when this listener is built or when the first remote settings arrive.
 */
package com.elrorio.inet.a.handshake;

import com.elrorio.inet.transport.kex.KeyExchangeRegistry;
import com.elrorio.inet.packet.Visitor;

/**
 * A message listener for SettingsMessage objects
 */
final class ConfigListener implements Visitor {

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final SessionHandshake owner;
    /**
     * Chooses when startSession runs: true runs it in the constructor, false defers it to visit,
     * so exactly one of the two calls happens.
     */
    private final boolean        startOnCreate;

    /* ===============================================================================================
     * CONSTRUCTORS
     * =============================================================================================== */

    /**
     * Creates a listener for the given handshake
     *
     * @param anOwner The handshake to be serviced
     * @param aStartOnCreate Set to true to automatically initialize
     */
    ConfigListener(SessionHandshake anOwner, boolean aStartOnCreate) {
        owner = anOwner;
        startOnCreate = aStartOnCreate;

        if (startOnCreate) {
            SessionHandshake.startSession(anOwner);
        }
    }

    /* ===============================================================================================
     * IMPLEMENTED METHODS
     * =============================================================================================== */

    /**
     * Processes a received SettingsMessage object
     *
     * @param aMessageConfig The payload of the packet received
     */
    public void visit(SettingsMessage aMessageConfig) {

        // KeyReadyListener builds this with false, so after a key switch the local settings go out
        // only in reply to the peer's new settings.
        if (!startOnCreate) {
            SessionHandshake.startSession(owner);
        }

        SessionHandshake.setServerConfig(owner, aMessageConfig);

        try {
            // The ConfigDiff must be stored before readCredentials below, whose getCommonE names
            // the key exchange method to create.
            SessionHandshake.setCredentials(owner,
                                   new ConfigDiff(owner.isConnected(),
                                                                 SessionHandshake.readClientConfig(owner),
                                                                 SessionHandshake.readServerConfig(owner)));

            KeyExchangeRegistry registry = KeyExchangeRegistry.getInstance();
            Visitor method = registry.createSettings(SessionHandshake.readCredentials(owner)
                                                                     .getCommonE(),
                                                   owner);


            SessionHandshake.setListener(owner, method);
        }
        catch (Exception e) {
            // On any failure in comparison or lookup, the error goes to the peer, status 3
            // follows, and the listener is left unchanged.
            SessionHandshake.readConnection(owner).send(new TransferException(e.getMessage()));
            SessionHandshake.readConnection(owner).sendStatus(3, "", "");
        }
    }
}
