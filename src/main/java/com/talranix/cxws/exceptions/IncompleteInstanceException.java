/*
 * Reports a request to create an instance that lacked needed key property values, and keeps the
 * class and the supplied assignments for catch code. Two constructors take explicit assignments;
 * the condition-based ones first derive assignments through computeAssignments and then delegate.
 * Each message lists the supplied property names through propertyNames.
 */
package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxProperty;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * This exception class indicates that a request to create an instance of a
 * class didn't provide values for all the needed key properties.
 */
@SuppressWarnings("serial")
public class IncompleteInstanceException extends NotAllowedException {

	private CxClass cc;

	private CxProperty.Assignment[] propValues;

	public IncompleteInstanceException(CxClass cc,
			CxProperty.Assignment[] propValues) {
		super("Need more property values for a(n) " + cc.getName()
				+ " instance than just " + propertyNames(propValues) + ".");
		this.cc = cc;
		this.propValues = propValues;
	}

	public IncompleteInstanceException(CxClass cc, CxCondition cond) {
		this(cc, computeAssignments(cc, cond));
	}

	public IncompleteInstanceException(CxClass cc,
			CxProperty.Assignment[] propValues, CxProperty missing) {
		super("Need a(n) " + missing.getName() + " value for a(n) "
				+ cc.getName() + " instance, not just "
				+ propertyNames(propValues) + ".");
		this.cc = cc;
		this.propValues = propValues;
	}

	public IncompleteInstanceException(CxClass cc, CxCondition cond,
			CxProperty missing) {
		this(cc, computeAssignments(cc, cond), missing);
	}

	private static CxProperty.Assignment[] computeAssignments(CxClass cc,
			CxCondition cond) {
		ArrayList v = new ArrayList();
		// Walks only the class's key properties, in the iterator's order, and keeps those the
		// condition restricts; restrictions on non-key properties never appear in the result.
		for (Iterator ii = cc.getKeyProperties(); ii.hasNext();) {
			CxProperty prop = (CxProperty) ii.next();
			if (cond.hasRestriction(prop))
				v.add(new CxProperty.Assignment(prop, cond
						.getRestriction(prop)));
		}
		return (CxProperty.Assignment[]) v
				.toArray(new CxProperty.Assignment[v.size()]);
	}

	private static String propertyNames(CxProperty.Assignment[] propValues) {
		// A null or empty array reads as "(none)" in the message.
		if (propValues == null || propValues.length == 0)
			return "(none)";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < propValues.length; i++) {
			// Puts commas between names and " and " before the last one: three names A, B, C give
			// "A, B and C", and two give "A and B".
			if (i > 0)
				sb.append(i + 1 < propValues.length ? ", " : " and ");
			sb.append(propValues[i].getProperty().getName());
		}
		return sb.toString();
	}

	/**
	 * Return the class of the failed instance creation.
	 * 
	 * @return
	 */
	public CxClass getCimClass() {
		return cc;
	}

	/**
	 * Return the supplied property values.
	 * 
	 * @return
	 */
	public CxProperty.Assignment[] getPropValues() {
		return propValues;
	}

}
