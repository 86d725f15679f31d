package com.talranix.cxws.exceptions;

/**
 *  A <code>ConnectionFailureException</code> is thrown by 
 *  CX to indicate that a provider could not establish a connection
 *  to a remote system.  A CIMException with code CIM_ERR_FAILED should
 *  be thrown as a result.
 */ 

public class ConnectionFailureException extends RemotePartialFailureException
    implements Reconstructable {
    public ConnectionFailureException(String systemAddress, String systemName,
				      String systemCreationClassName) {
        super("Connection to " + systemName + " at " + systemAddress + 
              " failed.", systemName, systemCreationClassName);
    }

    public ConnectionFailureException(String message, String systemName,
				      String systemCreationClassName,
				      String affectedClassName) {
        super(message, systemName, systemCreationClassName, affectedClassName);
    }

    /**
     * Expects the four elements from getConstructorArguments, in that order. A shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public ConnectionFailureException(Object[] args) {
        this((String)args[0], (String)args[1], (String)args[2], (String)args[3]);
    }

    /**
     * Only the system at index 0 is carried over, so a rebuilt exception names just that system.
     */
    public Object[] getConstructorArguments() {
        return new Object[] {
	    getMessage(),
	    getSystemName(0), getSystemCreationClassName(0), getAffectedClassName()
        };
    }
}
