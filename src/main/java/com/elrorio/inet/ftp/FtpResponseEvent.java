/*
 * Immutable event holding one reply's text as given, together with the object that sent it.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpResponseEvent extends EventObject {
	private String response;

	public FtpResponseEvent(Object source, String response) {
		super(source);
		this.response = response;
	}

	public String getResponse() {
		return response;
	}
}
