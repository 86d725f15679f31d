package com.elrorio.util;

/**
 * Implemented by exceptions that carry the exception which caused them.
 */
public interface ExceptionWrapper {

	/**
	 * Gets the wrapped exception.
	 *
	 * @return the exception that caused this one, or null
	 */
	Exception getException();
}
