package com.talranix.cxws.exceptions;

import javax.wbem.cim.CIMException;

/**
 * This class represents Login failure so that the caller can choose to handle
 * errors accordingly.
 * 
 */
@SuppressWarnings("serial")
public class LoginFailureException extends CIMException {
	/**
	 * For invalid user name and password combination we use this definition.
	 * may need to add other errors to this file.
	 */
	public static final String INVALID_PASSWORD = "INVALID_CREDENTIAL";

	/**
	 * Username used for connect call.
	 */
	private String username;

	/**
	 * HostAddress used for connect call.
	 */
	private String hostAddress;

	/**
	 * Wraps an underlying throwable; username and host stay null until set.
	 */
	public LoginFailureException(String messageId, Throwable throwable) {
		super(messageId, throwable);
	}

	/**
	 * The host address becomes "" rather than null, so setHostAddress will not replace it later.
	 */
	public LoginFailureException(String username) {
		this(username, "");
	}

	public LoginFailureException() {
		super("Login failure");
	}

	/**
	 * Return the user name.
	 * 
	 * @return
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Return the host address.
	 * 
	 * @return
	 */
	public String getHostAddress() {
		return hostAddress;
	}

	/**
	 * Sets the user name unless one is already set.
	 * 
	 * @param username
	 */
	public void setUsername(String username) {
		// The first non-null value wins, so an outer handler cannot overwrite a more specific
		// inner one.
		if (this.username == null)
			this.username = username;
	}

	/**
	 * Sets the host address unless one is already set.
	 * 
	 * @param hostAddress
	 */
	public void setHostAddress(String hostAddress) {
		if (this.hostAddress == null)
			this.hostAddress = hostAddress;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// Gives "Login failed.", "Login as u failed." or "Login to h as u failed."; the host is
		// shown only when a username is set and the host is non-empty.
		return "Login"
				+ (username == null ? ""
						: (((hostAddress != null) && !hostAddress.equals("")) ? (" to "
								+ hostAddress + " as " + username)
								: " as " + username)) + " failed.";
	}

	/**
	 * Stores both values directly, so later setter calls have no effect on non-null values.
	 */
	public LoginFailureException(String username, String hostAddress) {
		super("Login failure");
		this.username = username;
		this.hostAddress = hostAddress;
	}
}
