package com.talranix.cxws.exceptions;

/** This class adds no additional functionality to ConnectionFailureException.
	The purpose is just to be able to get the knowledge of whether 
	an exception was caused by Timeout (for example) or by rejected connection. **/
public class ConnectionFailureByTimeoutException extends ConnectionFailureException{	
    /**
     * Builds the same message and fields as the parent. Only the type tells a timeout apart from a
     * refused connection.
     */
    public ConnectionFailureByTimeoutException(String systemAddress, 
																		String systemName, String systemCreationClassName) {
        super(systemAddress, systemName, systemCreationClassName);
    }
	
	public ConnectionFailureByTimeoutException(String message, String systemName, 
																		String systemCreationClassName, String className) {
        super(message, systemName, systemCreationClassName, className);
    }	
}
