package com.elrorio.inet.ftp;

public class FtpAdapter implements FtpListener {

	/**
	 * Invoked when a connection attempt has been successfully made.
	 */
	public void connected(FtpConnectedEvent event) {
	}
	
	/**
	 * Invoked when a connection has been terminated.
	 */
	public void disconnected(FtpDisconnectedEvent event) {
	}
	
	/**
	 * Invoked when a file has been uploaded to the server.
	 *
	 * @param event contains the filename, the filesize, the total
	 * time it took to transfer the file.
	 */
	public void upload(FtpUploadEvent event) {
	}
	
	/**
	 * Invoked when a file has been downloaded from the server.
	 *
	 * @param event contains the filename, the filesize, the total
	 * time it took to transfer the file.
	 */
	public void download(FtpDownloadEvent event) {
	}
	
	/**
	 * Invoked during the data transfer of a file.
	 *
	 * @param event contains the filename, the absolute path, the
	 * transfer mode, the bytes transferred so far and the total bytes.
	 */
	public void progress(FtpProgressEvent event) {
	}
	
	/**
	 * Invoked when a directory listing has been received.
	 *
	 * @param event contains the directory listing.
	 */
	public void listing(FtpListingEvent event) {
	}
	
	/**
	 * Invoked when a command has been sent to the server.
	 *
	 * @param event contains the terminal command that has been sent.
	 */
	public void commandSent(FtpCommandEvent event) {
	}
	
	/**
	 * Invoked when a response has been received from the server.
	 *
	 * @param event contains the response received.
	 */
	public void responseReceived(FtpResponseEvent event) {
	}
	
	/**
	 * Invoked when the connection has been lost.
	 */
	public void connectionLost(FtpConnectionLostEvent event) {
	}

}
