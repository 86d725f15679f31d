package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxNamespace;

/*
 * This publicly available exception class is thrown when we fail to find a
 * qualifier.
 */
@SuppressWarnings("serial")
public class QualifierNotFoundException extends NotFoundException {

	public QualifierNotFoundException(CxNamespace ns, String elementName) {
		super(ns, "qualifier", elementName);
	}

}
