package com.elrorio.inet.ftp;

import java.util.EventListener;

/**
 * Implement this Listener interface to handle events from
 * the <a href=Ftp.html>Ftp</a> component.
 *
 * @see		FtpProgressEvent
 * @see		FtpUploadEvent
 * @see		FtpDownloadEvent
 * @see		FtpListingEvent
 * @see		FtpCommandEvent
 * @see		FtpResponseEvent
 * @see		Ftp
 */
public interface FtpListener extends EventListener {

	void connected(FtpConnectedEvent e);

	void disconnected(FtpDisconnectedEvent e);

	void upload(FtpUploadEvent e);

	void download(FtpDownloadEvent e);
	
	void progress(FtpProgressEvent e);
	
	void listing(FtpListingEvent e);
	
	void commandSent(FtpCommandEvent e);
	
	void responseReceived(FtpResponseEvent e);
	
	void connectionLost(FtpConnectionLostEvent e);

}
