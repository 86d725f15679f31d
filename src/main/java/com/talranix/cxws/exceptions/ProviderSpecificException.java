package com.talranix.cxws.exceptions;

/**
 *  An ProviderSpecificException is a wrapper that can be thrown for an
 *  exception that happens in a provider.
 */

public class ProviderSpecificException extends RuntimeException
    implements Reconstructable {

    public ProviderSpecificException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProviderSpecificException(String message) {
        super(message);
    }

    public ProviderSpecificException(Object[] args) {
        this((String)args[0]);
    }

    /**
     * Only the message is returned, so a cause given to the two-argument constructor is lost when
     * rebuilding through the Object[] constructor.
     */
    public Object[] getConstructorArguments() {
        return new Object[] {
            getMessage()
        };
    }
}
