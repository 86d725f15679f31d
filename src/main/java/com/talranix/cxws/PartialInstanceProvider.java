package com.talranix.cxws;

/**
 * A provider that can deliver conditions identifying instances rather than
 * full CxInstances, and retrieve the values for such an instance separately.
 *
 * 
 */
public interface PartialInstanceProvider extends Provider {
	/**
	 * Retrieves the values of the instance identified by <tt>c</tt> into <tt>r</tt>.
	 */

	public void retrieveValues(CxCondition c, Object[] r) throws Exception;
}
