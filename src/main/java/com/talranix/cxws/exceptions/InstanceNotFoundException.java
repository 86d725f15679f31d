/*
 * Builds a message saying that no instance of a class satisfies a condition, and appends a hint
 * about missing providers.
 */
package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;

import java.util.Iterator;

/*
 * This publicly available exception class indicates that no instance of a
 * class satisfied a given condition.
 */

@SuppressWarnings("serial")
public class InstanceNotFoundException extends NotFoundException {

	public InstanceNotFoundException(CxClass cc, CxCondition cond) {
		super("No " + cc.getName() + " instance satisfies " + cond
				+ hint(cc, cond));
	}

	private static String hint(CxClass cc, CxCondition cond) {
		// A specific-class condition whose domain has no provider names that domain. Otherwise the
		// hint is empty if any subclass has a provider, else it is " (no providers bound)".
		if (cond instanceof CxCondition.SpecificClass
				&& cond.getDomain().getProvider() == null)
			return " (no provider for " + cond.getDomain().shortForm() + ")";
		for (Iterator ii = cc.getAllSubclasses(); ii.hasNext();)
			if (((CxClass) ii.next()).getProvider() != null)
				return "";
		return " (no providers bound)";
	}

}
