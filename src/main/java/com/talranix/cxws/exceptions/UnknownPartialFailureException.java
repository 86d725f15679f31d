package com.talranix.cxws.exceptions;

import com.talranix.log.TalraNixLogger;

/**
 *  An UnknownPartialFailureException is thrown by CX providers to
 * indicate that some failure happened in communicating with or
 * receiving data from a remote system, but that the results are not 
 * necessarily incomplete or corrupt; try anyway.  A CIMException with
 * code CIM_ERR_FAILED should be thrown as a result.
 */

public class UnknownPartialFailureException 
    extends RemotePartialFailureException
    implements Reconstructable {
    public static TalraNixLogger logger = TalraNixLogger.getLogger(UnknownPartialFailureException.class.getName());

    public UnknownPartialFailureException(Throwable throwable, String systemName,
            String systemCreationClassName) {
		// throwable must be non-null. The message is its message, which may be null.
		super(throwable.getMessage(), systemName, systemCreationClassName);
        // The cause is kept on this instance, but getConstructorArguments does not carry it.
        initCause(throwable);
    }

    public UnknownPartialFailureException(Throwable throwable, String systemName,
            String systemCreationClassName, String className) {
		// className is not returned by getConstructorArguments, so a rebuilt copy lacks it.
		super(throwable.getMessage(), systemName, systemCreationClassName, className);
        initCause(throwable);
    }

    public UnknownPartialFailureException(String msg, String systemName,
            String systemCreationClassName) {
		super(msg, systemName, systemCreationClassName);
    }

    public UnknownPartialFailureException(Object[] args) {
		this((String)args[0], (String)args[1], (String)args[2]);
    }

    public Object[] getConstructorArguments() {
		return new Object[] {
			getMessage(), getSystemName(0), getSystemCreationClassName(0)
		};
    }

    /**
     * Returns this when there is no cause. Otherwise it logs a warning and returns a new instance
     * with the message and the system at index 0 only.
     */
    public UnknownPartialFailureException sanitize() {
		// drop the cause so that only message and system info remain
		if (getCause() == null || getCause() == this) {
			return this;
		} else {
			logger.warnMessage("Sanitizing exception", this);
			return new UnknownPartialFailureException(getMessage(),
				getSystemName(0), getSystemCreationClassName(0));
		}
    }
}
