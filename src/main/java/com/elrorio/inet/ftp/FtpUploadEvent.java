/*
 * Immutable event reporting a finished upload: the file name, its size and a time value, all fixed
 * at construction and exposed through getters.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpUploadEvent extends EventObject {
	private String filename;
	private long size;
	private long time;

	public FtpUploadEvent(Object source, String filename, long size, long time) {
		super(source);
		this.filename = filename;
		this.size = size;
		this.time = time;
	}

	public String getFilename() {
		return filename;
	}

	public long getSize() {
		return size;
	}
	
	public long getTime() {
		return time;
	}
}
