package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxClass;

/*
 * This publicly available exception class is thrown when we fail to find a
 * property on a class.
 */
@SuppressWarnings("serial")
public class PropertyNotFoundException extends NotFoundException {
	public PropertyNotFoundException(CxClass cc, String propName) {
		super("Class " + cc.getName() + " has no " + propName + " property.");
	}
}
