/*
 * Immutable event holding one command string, passed to listeners together with its source.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpCommandEvent extends EventObject {
	private String command;

	public FtpCommandEvent(Object source, String command) {
		super(source);
		this.command = command;
	}

	public String getCommand() {
		return command;
	}
}
