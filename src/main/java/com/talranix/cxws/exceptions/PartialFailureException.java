package com.talranix.cxws.exceptions;

/**
 * Base class for failures where an operation was only partly carried out.
 * <code>getAffectedClassName()</code> names the affected class, if known.
 */
@SuppressWarnings("serial")
abstract public class PartialFailureException extends Exception {
	private String affectedClassName;

	public PartialFailureException(String message) {
		super(message);
	}

	/**
	 * Here the message comes from the throwable, as Exception(Throwable) builds it.
	 */
	public PartialFailureException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Returns the best known name of the CX Wbem class affected by a partial
	 * failure.
	 * 
	 * @return
	 */
	public String getAffectedClassName() {
		return affectedClassName;
	}

	/**
	 * Sets the affected class name unless one is already set.
	 * 
	 * @param cimClassName
	 */
	public void initAffectedClassName(String cimClassName) {
		// The first call wins, so the class name recorded closest to the failure is kept.
		if (affectedClassName == null)
			this.affectedClassName = cimClassName;
	}
}
