/*
 * Holds the objects a handshake session is configured with. Each starts from a default except the
 * listener, which stays null until setListener is called. Every setter passes its arguments to
 * Validator.requireNonNull before replacing the stored value, and the getters return the stored
 * objects themselves.
 */
package com.elrorio.inet.a.handshake;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ThreePartId;

public class SessionConfig
{
    private ThreePartId error = new ThreePartId("", "");
    private EventHandler handler = new EventHandler();
    private ResponseReader settings = new ResponseReader();
    private SignatureVerifier options = new SignatureVerifier();
    private KeyPairSource listener = null;

    public void setCredentials(String userName, String fingerprint)
    {
        Validator.requireNonNull(userName, fingerprint);
        // Replaces the whole id built from the user name and fingerprint, after both arguments are
        // checked together.
        error = new ThreePartId(userName, fingerprint);
    }

    public void setHandler(EventHandler handler)
    {
        Validator.requireNonNull(handler);
        this.handler = handler;
    }

    public void setSettings(ResponseReader settings)
    {
        Validator.requireNonNull(settings);
        this.settings = settings;
    }

    public void setOptions(SignatureVerifier options)
    {
        Validator.requireNonNull(options);
        this.options = options;
    }

    public void setListener(KeyPairSource listener)
    {
        Validator.requireNonNull(listener);
        this.listener = listener;
    }

    public ThreePartId getError()
    {
        return error;
    }

    public EventHandler getHandler()
    {
        return handler;
    }

    public ResponseReader getSettings()
    {
        return settings;
    }

    public SignatureVerifier getOptions()
    {
        return options;
    }

    public KeyPairSource getListener()
    {
        return listener;
    }

}
