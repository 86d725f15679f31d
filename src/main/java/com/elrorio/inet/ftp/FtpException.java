/*
 * Checked FTP exception that can keep a wrapped Exception in its own field, returned by
 * getException rather than getCause.
 */
package com.elrorio.inet.ftp;

import com.elrorio.util.ExceptionWrapper;

public class FtpException extends Exception implements ExceptionWrapper {

	public FtpException(String msg) {
		super(msg);
	}

	public FtpException(String msg, Exception ex) {
		this(msg);
		exception = ex;
	}

	public Exception getException() {
		return exception;
	}

	protected Exception exception;
	
	public static boolean flag;
}
