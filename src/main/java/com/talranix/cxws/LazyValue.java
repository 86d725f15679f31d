package com.talranix.cxws;

/**
 * A value that is only computed when it is requested.
 */
public interface LazyValue {
	/**
	 * Returns the value.
	 */
	public Object getValue();
}
