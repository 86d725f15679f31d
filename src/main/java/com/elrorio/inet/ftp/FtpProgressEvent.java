/*
 * Event reporting how far a file transfer has gone: bytes so far against totalBytes, plus the file
 * name, absolute path and direction.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpProgressEvent extends EventObject {
	
	public static final int DOWNLOAD = 1;
	public static final int UPLOAD = 0;
		
	private int unused;
	/**
	 * Holds UPLOAD (0) or DOWNLOAD (1); the constructor stores any int without checking it.
	 */
	private int mode;
	private long bytes;
	private long totalBytes;
	private String filename;
	private String absolutePath;

	public FtpProgressEvent(Object source, String filename, String absolutePath, int mode, long bytes, long totalBytes) {
		super(source);
		this.filename = filename;
		this.absolutePath = absolutePath;
		this.mode = mode;
		this.bytes = bytes;
		this.totalBytes = totalBytes;
	}

	public int getMode() {
		return mode;
	}

	public String getFilename() {
		return filename;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public long getBytes() {
		return bytes;
	}
	
	public long getTotalBytes() {
		return totalBytes;
	}
}
