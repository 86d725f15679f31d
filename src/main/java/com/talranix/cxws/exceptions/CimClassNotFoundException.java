package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxNamespace;

/*
 * This publicly available exception class is thrown when we try to look up a
 * CIM class that doesn't exist.
 */
@SuppressWarnings("serial")
public class CimClassNotFoundException extends NotFoundException {

	private String className;

	/**
	 * The class name is kept in a field so handlers can read it without parsing the message.
	 */
	public CimClassNotFoundException(CxNamespace ns, String className) {
		// The inherited message reads "Namespace <ns> has no definition for class <className>".
		super(ns, "class", className);
		this.className = className;
	}

	/**
	 * Return the name of the referenced class.
	 * 
	 * @return
	 */
	public String getClassName() {
		return className;
	}

}
