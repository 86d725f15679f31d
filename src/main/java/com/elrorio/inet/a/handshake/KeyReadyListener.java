package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Visitor;

final class KeyReadyListener implements Visitor {

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final SessionHandshake owner;

    /* ===============================================================================================
     * CONSTRUCTOR
     * =============================================================================================== */

    /**
     * Creates a message listener from the owning handshake
     *
     * @param anOwner The handshake to service
     */
    KeyReadyListener(SessionHandshake anOwner) {
        owner = anOwner;
    }

    /* ===============================================================================================
     * IMPLEMENTED METHODS
     * =============================================================================================== */

    /**
     * Processes the acknowledgment that the new keys are in use: switches the
     * inbound context and waits for the next configuration exchange.
     */
    public void visit(AckMessage aMessageAck) {

        SessionHandshake.readConnection(owner).setInboundContext(SessionHandshake.readServerKeys(owner));
        SessionHandshake.readConnection(owner).enableEncryption();
        SessionHandshake.setListener(owner, new ConfigListener(owner, false));
    }
}
