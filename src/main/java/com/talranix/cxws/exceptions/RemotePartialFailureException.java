package com.talranix.cxws.exceptions;

/**
 * A <code>RemotePartialFailureException</code> results from a partial failure
 * involving a remote system, identified by its name and creation class name.
 * 
 */
@SuppressWarnings("serial")
public class RemotePartialFailureException extends PartialFailureException {
	/**
	 * A single system is held, so every index returns the same name.
	 */
	private String systemName;

	private String systemCreationClassName;

	public RemotePartialFailureException(String message, String systemName,
			String systemCreationClassName) {
		super(message);
		this.systemName = systemName;
		this.systemCreationClassName = systemCreationClassName;
	}

	public RemotePartialFailureException(String message,
			String systemName, String systemCreationClassName, String className) {
		this(message, systemName, systemCreationClassName);
		// Runs after the fields are set; a null className leaves the affected class name open to a
		// later initAffectedClassName.
		initAffectedClassName(className);
	}

	/**
	 * Returns the number of systems affected.
	 * 
	 * @return
	 */
	public int getSystemCount() {
		// Always 1; ExceptionUtils builds this many paths.
		return 1;
	}

	/**
	 * Returns the name of an affected system.
	 * 
	 * @param i
	 * @return
	 */
	public String getSystemName(int i) {
		// i is ignored because only one system is stored.
		return systemName;
	}

	/**
	 * Returns the <CODE>CreationClassName</CODE> of an affected system,
	 * optionally prefixed by a namespace and a colon.
	 * 
	 * @param i
	 * @return
	 */
	public String getSystemCreationClassName(int i) {
		// May be "namespace:Class" or a bare class name; ExceptionUtils splits on the first colon.
		return systemCreationClassName;
	}
}
