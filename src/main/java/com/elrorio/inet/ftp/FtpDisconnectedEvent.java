/*
 * Immutable event holding the host name given at construction, together with its source object.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpDisconnectedEvent extends EventObject {
	private String hostname;

	public FtpDisconnectedEvent(Object source, String hostname) {
		super(source);
		this.hostname = hostname;
	}

	public String getHostname() {
		return hostname;
	}
}
