/*
 * Event carrying the host name of a lost connection, alongside the EventObject source.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpConnectionLostEvent extends EventObject {
	private String hostname;

	public FtpConnectionLostEvent(Object source, String hostname) {
		super(source);
		this.hostname = hostname;
	}

	public String getHostname() {
		return hostname;
	}
}
