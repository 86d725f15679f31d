package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * This publicly available CxWBEM class indicates that a request to create a(n)
 * object of class <code>getCimClass()</code> with property values
 * <code>getPropValues()</code> couldn't be satisfied.
 */
@SuppressWarnings("serial")
public class InstanceNotCreatableException extends NotAllowedException {
	private CxClass cc;

	private CxProperty.Assignment[] propValues;

	public InstanceNotCreatableException(CxClass cc,
			CxProperty.Assignment[] propValues) {
		// Builds the default message from cc, so cc must be non-null here; the explicit-reason
		// constructor never reads cc.
		this(cc, propValues, makeDefaultMessage(cc));
	}

	public InstanceNotCreatableException(CxClass cc,
			CxProperty.Assignment[] propValues, String reason) {
		super(reason);
		this.cc = cc;
		this.propValues = propValues;
	}

	/**
	 * Keeps the default message and chains reason as the cause instead of using its text.
	 */
	public InstanceNotCreatableException(CxClass cc,
			CxProperty.Assignment[] propValues, Throwable reason) {
		super(makeDefaultMessage(cc), reason);
		this.cc = cc;
		this.propValues = propValues;
	}

	private static String makeDefaultMessage(CxClass cc) {
		return "Can't create a(n) " + cc.getName()
				+ " instance with this combination of property values.";
	}

	/**
	 * Returns the class of the requested instance.
	 * 
	 * @return Returns the class of the requested instance.
	 */
	public CxClass getCimClass() {
		return cc;
	}

	/**
	 * Returns the property values of the requested instance.
	 * 
	 * @return Returns the property values of the requested instance.
	 */
	public CxProperty.Assignment[] getPropValues() {
		return propValues;
	}

}
