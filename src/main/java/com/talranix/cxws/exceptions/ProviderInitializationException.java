package com.talranix.cxws.exceptions;

/*
 * A ProviderInitializationException indicates that the provider for a class
 * could not be found or built.
 */
@SuppressWarnings("serial")
public class ProviderInitializationException extends Exception {
	public ProviderInitializationException(String message) {
		super(message);
	}

	public ProviderInitializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
