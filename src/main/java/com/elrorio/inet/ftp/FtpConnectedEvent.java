/*
 * Immutable event holding the host name given at construction, together with its source object.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpConnectedEvent extends EventObject {
	private String hostname;

	public FtpConnectedEvent(Object source, String hostname) {
		super(source);
		this.hostname = hostname;
	}

	public String getHostname() {
		return hostname;
	}
}
