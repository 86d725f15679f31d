/*
 * A checked exception carrying a message, which only classes in this package or subclasses can
 * construct.
 */
package com.talranix.providers.backup.backupmodel.util;

public class InvalidDateFormatException extends Exception {
	protected InvalidDateFormatException(String message) {
		super(message);
	}
}
