package com.talranix.cxws.exceptions;

/*
 * Unexpected carries a checked exception that the caller did not expect
 * through code that can't declare it; getCause() returns the original.
 */
@SuppressWarnings("serial")
public class Unexpected extends RuntimeException {
	public Unexpected(Throwable cause) {
		super(String.valueOf(cause), cause);
	}
}
