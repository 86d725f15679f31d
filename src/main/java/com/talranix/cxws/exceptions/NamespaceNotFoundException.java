package com.talranix.cxws.exceptions;

/*
 * This publicly available exception class is thrown when we fail to find a
 * namespace.
 */
@SuppressWarnings("serial")
public class NamespaceNotFoundException extends NotFoundException {
	public NamespaceNotFoundException(String namespaceName) {
		// Uses the plain-message constructor, so no namespace prefix is added.
		super("No namespace named " + namespaceName + " found.");
	}
}
