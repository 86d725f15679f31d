package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxClass;

/*
 * This publicly available exception class is thrown when we fail to find a
 * method on a class.
 */
@SuppressWarnings("serial")
public class MethodNotFoundException extends NotFoundException {
	public MethodNotFoundException(CxClass cc, String methodName) {
		// Message reads "Class <name> has no <method> method."; cc must be non-null.
		super("Class " + cc.getName() + " has no " + methodName + " method.");
	}
}
