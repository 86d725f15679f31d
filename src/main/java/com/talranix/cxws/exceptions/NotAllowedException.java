package com.talranix.cxws.exceptions;

/*
 * A NotAllowedException indicates that a requested change to a class, property,
 * qualifier or instance is not permitted.
 */
@SuppressWarnings("serial")
public class NotAllowedException extends RuntimeException {
	public NotAllowedException(String message) {
		super(message);
	}

	public NotAllowedException(String message, Throwable cause) {
		super(message, cause);
	}
}
