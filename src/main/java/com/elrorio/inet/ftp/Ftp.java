/*
 * Drives an FTP session over a control socket whose replies readResponse parses into
 * lastResponseCode and lastResponse, which check, connect and the PASV parsing then read.
 * connect() must run first: it opens the socket and logs in, and every later command goes through
 * issueCommand, which reports "Not connected" once closeControl has cleared the streams. Each
 * transfer gets a data socket from openDataConnection, either by connecting to the address in the
 * PASV reply or by letting SSThread accept the server's connection. It then copies through copy(),
 * closes the data socket and reads the server's final reply. Listeners learn of commands, replies,
 * connection changes, listings, transfers and progress through the fire methods.
 */
package com.elrorio.inet.ftp;

import com.elrorio.inet.connect.Connector;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

/**
 * FTP client: a control connection to the server, on which commands are
 * sent and replies read, and a data connection per transfer, passive
 * (PASV, the default) or active (PORT, accepted by SSThread).
 * Transfers are in text mode (TYPE A) until setBinary() is called.
 *
 * <pre>
 * Ftp ftp = new Ftp("host", "user", "password");
 * ftp.connect();
 * ftp.setBinary();
 * ftp.setDir("/hostdir");
 * ftp.setLocalDir(new File("/localdir"));
 * ftp.download("file.dat");
 * ftp.disconnect();
 * </pre>
 *
 * @see FtpListener
 */
public class Ftp {

	/** Default FTP control port. */
	public static final int DEFAULT_PORT = 21;

	/**
	 * Line end for control commands and for text-mode data sent to the server, since FTP uses CRLF
	 * on the wire.
	 */
	private static final String EOL = "\r\n";

	protected String hostname;
	protected int port = DEFAULT_PORT;
	protected String username;
	protected String password;
	/**
	 * upload and download resolve the names they are given against this directory; the default is
	 * the process's working directory.
	 */
	protected File localDir = new File(".");
	/**
	 * copy reads this flag to choose its mode. Only setBinary sets it, and nothing sets it back to
	 * false.
	 */
	protected boolean binaryMode = false;
	protected boolean passive = true;
	/**
	 * When this is null, getDirListing builds a new UnixParser for each listing.
	 */
	protected FtpFileParser ftpFileParser;

	/** Timeout in milliseconds for connecting and reading. */
	int timeout = 30000;

	/**
	 * Both wrap the control socket in ISO-8859-1, which maps each byte to one char and back
	 * unchanged. closeControl nulls them, and issueCommand treats a null serverOutput as not
	 * connected.
	 */
	protected BufferedReader serverInput;
	protected Writer serverOutput;
	/**
	 * Written only by readResponse: the whole text of the last reply with its lines joined by \n,
	 * plus its three-digit code; callers read them right after the command that set them.
	 */
	protected String lastResponse;
	protected int lastResponseCode;

	private Socket controlSocket;
	/**
	 * Package-private so SSThread can store the accepted socket here; each transfer clears it
	 * after closing it.
	 */
	Socket dataSocket;
	private Vector listeners = new Vector();

	/**
	 * Only stores the settings; no network traffic happens until connect.
	 */
	public Ftp(String hostname, String username, String password) {
		this.hostname = hostname;
		this.username = username;
		this.password = password;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setLocalDir(File localDir) {
		this.localDir = localDir;
	}

	/**
	 * Chooses passive (PASV) or active (PORT) data connections.
	 */
	public void setPassive(boolean passive) {
		this.passive = passive;
	}

	/**
	 * Sets the parser for directory listings; UNIX-style listings are
	 * parsed when none is set.
	 */
	public void setFtpFileParser(FtpFileParser ftpFileParser) {
		this.ftpFileParser = ftpFileParser;
	}

	public void addFtpListener(FtpListener listener) {
		listeners.addElement(listener);
	}

	public void removeFtpListener(FtpListener listener) {
		listeners.removeElement(listener);
	}

	/**
	 * Opens the control connection and logs in.
	 */
	public synchronized void connect() throws FtpException {
		try {
			// The timeout is passed for connecting, and setSoTimeout then bounds each read on the
			// control connection, so a silent server raises an IOException instead of blocking.
			controlSocket = Connector.connect(hostname, port, timeout);
			controlSocket.setSoTimeout(timeout);
			serverInput = new BufferedReader(new InputStreamReader(controlSocket.getInputStream(), "ISO-8859-1"));
			serverOutput = new BufferedWriter(new OutputStreamWriter(controlSocket.getOutputStream(), "ISO-8859-1"));
		} catch (IOException e) {
			// Closes whatever was opened before the failure, so a partial connect leaves no socket
			// behind.
			closeControl();
			throw new FtpException("Cannot connect to " + hostname + ":" + port + ": " + e.getMessage(), e);
		}
		try {
			// The server speaks first, and its greeting must be 2xx (for example 220) before USER
			// is sent.
			readResponse();
			fireFtpResponse(lastResponse);
			check(2);
			issueCommand("USER " + username);
			// A 3xx reply to USER (331 / 100 = 3) asks for the password. Any other reply must be
			// 2xx, as when the server logs the user in without one (230).
			if (lastResponseCode / 100 == 3) {
				issueCommandCheck("PASS " + password, 2);
			} else {
				check(2);
			}
		} catch (FtpException e) {
			// A failed greeting or login closes the socket, so connect can be called again from
			// scratch.
			closeControl();
			throw e;
		}
		fireFtpConnected(hostname);
	}

	/**
	 * Logs out and closes the control connection.
	 */
	public synchronized void disconnect() throws FtpException {
		try {
			// The reply to QUIT is not checked. The finally block closes the socket and notifies
			// listeners even when QUIT fails, for example with "Not connected".
			issueCommand("QUIT");
		} finally {
			closeControl();
			fireFtpDisconnected(hostname);
		}
	}

	public void setBinary() throws FtpException {
		issueCommandCheck("TYPE I", 2);
		// Set only after the server accepts TYPE I, so a refused TYPE leaves transfers in text
		// mode.
		binaryMode = true;
	}

	/**
	 * Changes the working directory on the server.
	 */
	public void setDir(String dir) throws FtpException {
		issueCommandCheck("CWD " + dir, 2);
	}

	/**
	 * Sends a command on the control connection and reads the reply.
	 *
	 * @return the reply, all lines of a multi-line reply included
	 */
	public synchronized String issueCommand(String command) throws FtpException {
		// serverOutput is null before connect and after any closeControl.
		if (serverOutput == null) {
			throw new FtpException("Not connected");
		}
		try {
			serverOutput.write(command + EOL);
			serverOutput.flush();
			// Listeners see the password masked; the real command has already been written.
			fireFtpCommand(command.startsWith("PASS ") ? "PASS ****" : command);
			// Reads exactly one reply. readResponse handles its own read failures, so the
			// IOException caught below comes from the write or the flush.
			readResponse();
		} catch (IOException e) {
			closeControl();
			fireFtpConnectionLost(hostname);
			throw new FtpException("Connection lost: " + e.getMessage(), e);
		}
		fireFtpResponse(lastResponse);
		return lastResponse;
	}

	/**
	 * Sends the command and requires the reply class given: expected 2 accepts any code from 200
	 * to 299.
	 */
	protected String issueCommandCheck(String command, int expected) throws FtpException {
		issueCommand(command);
		check(expected);
		return lastResponse;
	}

	/**
	 * Reads one reply: "ddd text", or "ddd-text" followed by lines up to
	 * the one that starts with "ddd ".
	 */
	protected void readResponse() throws FtpException {
		try {
			String line = serverInput.readLine();
			// End of stream, or a line too short to hold a code, is treated as a lost connection.
			// Example of a multi-line reply: "230-Welcome", "text", "230 Done" gives code 230 and
			// three lines.
			if (line == null || line.length() < 3) {
				throw new IOException("Connection closed by server");
			}
			StringBuffer reply = new StringBuffer(line);
			String code = line.substring(0, 3);
			// Only a hyphen right after the code opens a multi-line reply. The closing line must
			// repeat the same code followed by a space, so an inner line that starts with another
			// code does not end it.
			if (line.length() > 3 && line.charAt(3) == '-') {
				String end = code + " ";
				do {
					line = serverInput.readLine();
					if (line == null) {
						throw new IOException("Connection closed by server");
					}
					reply.append("\n").append(line);
				} while (!line.startsWith(end));
			}
			lastResponseCode = Integer.parseInt(code);
			lastResponse = reply.toString();
		} catch (NumberFormatException e) {
			throw new FtpException("Bad reply from server", e);
		} catch (IOException e) {
			closeControl();
			fireFtpConnectionLost(hostname);
			throw new FtpException("Connection lost: " + e.getMessage(), e);
		}
	}

	private void check(int expected) throws FtpException {
		// Compares only the hundreds digit, and the exception message is the server's own reply
		// text.
		if (lastResponseCode / 100 != expected) {
			throw new FtpException(lastResponse);
		}
	}

	/**
	 * Uploads the file of that name in the local directory under the same name.
	 */
	public synchronized void upload(String name) throws FtpException {
		File file = new File(localDir, name);
		InputStream in = null;
		Socket data = null;
		long start = System.currentTimeMillis();
		long bytes = 0;
		try {
			in = new FileInputStream(file);
			data = openDataConnection("STOR " + name);
			try {
				// file.length() is the total for progress events; in text mode the count is of
				// converted bytes, so it can end above or below that total.
				bytes = copy(in, data.getOutputStream(), name, file.getAbsolutePath(),
				             FtpProgressEvent.UPLOAD, file.length(), true);
			} finally {
				// Closing the data socket tells the server the upload is complete. The final reply
				// is read only after that; before it the server is still waiting for data.
				data.close();
				dataSocket = null;
			}
		} catch (IOException e) {
			// Once the data connection was open, the server still owes a reply to the transfer
			// command. Reading it here keeps the next command paired with its own reply.
			if (data != null) {
				readResponse();
				fireFtpResponse(lastResponse);
			}
			throw new FtpException("Upload of " + name + " failed: " + e.getMessage(), e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
		}
		// The completion reply (for example 226) must be 2xx before the event fires with the byte
		// count and the elapsed milliseconds.
		readResponse();
		fireFtpResponse(lastResponse);
		check(2);
		fireFtpUpload(name, bytes, System.currentTimeMillis() - start);
	}

	/**
	 * Downloads the file of that name into the local directory.
	 */
	public synchronized void download(String name) throws FtpException {
		File file = new File(localDir, name);
		OutputStream out = null;
		Socket data = null;
		long start = System.currentTimeMillis();
		long bytes = 0;
		try {
			// The data connection and its command come before the local file is created, so a
			// refused RETR leaves no empty local file.
			data = openDataConnection("RETR " + name);
			try {
				out = new FileOutputStream(file);
				bytes = copy(data.getInputStream(), out, name, file.getAbsolutePath(),
				             FtpProgressEvent.DOWNLOAD, -1, false);
			} finally {
				// The copy loop ends when the server closes its side of the data connection, which
				// marks the end of the file; only then is this socket closed.
				data.close();
				dataSocket = null;
			}
		} catch (IOException e) {
			if (data != null) {
				readResponse();
				fireFtpResponse(lastResponse);
			}
			throw new FtpException("Download of " + name + " failed: " + e.getMessage(), e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
		readResponse();
		fireFtpResponse(lastResponse);
		check(2);
		fireFtpDownload(name, bytes, System.currentTimeMillis() - start);
	}

	/**
	 * Lists the working directory on the server.
	 *
	 * @return an enumeration of FtpFile
	 */
	public synchronized Enumeration getDirListing() throws FtpException {
		// The whole listing is buffered as text. That lets the final reply be read and checked
		// before any parsing, and listeners receive the raw text.
		StringBuffer listing = new StringBuffer();
		Socket data = null;
		try {
			data = openDataConnection("LIST");
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(data.getInputStream(), "ISO-8859-1"));
				String line;
				while ((line = in.readLine()) != null) {
					listing.append(line).append("\n");
				}
			} finally {
				data.close();
				dataSocket = null;
			}
		} catch (IOException e) {
			if (data != null) {
				readResponse();
				fireFtpResponse(lastResponse);
			}
			throw new FtpException("Listing failed: " + e.getMessage(), e);
		}
		readResponse();
		fireFtpResponse(lastResponse);
		check(2);
		fireFtpListing(listing.toString());
		FtpFileParser parser = (ftpFileParser == null) ? new UnixParser() : ftpFileParser;
		try {
			// Parsing runs after the transfer is complete, and its errors surface as FtpException.
			return parser.parse(new BufferedReader(new StringReader(listing.toString())));
		} catch (IOException e) {
			throw new FtpException(e.getMessage(), e);
		}
	}

	/**
	 * Opens the data connection and sends the transfer command on the
	 * control connection, which the server must accept with a 1xx reply.
	 */
	private Socket openDataConnection(String command) throws FtpException, IOException {
		if (passive) {
			// The PASV reply carries six comma-separated numbers in parentheses: four host parts
			// and two port bytes. For example 19,137 gives port 19*256+137 = 5001.
			issueCommandCheck("PASV", 2);
			int open = lastResponse.indexOf('(');
			int close = lastResponse.indexOf(')', open + 1);
			String[] n = (close == -1) ? new String[0] : lastResponse.substring(open + 1, close).split(",");
			// With no '(' the search for ')' starts at the beginning of the reply, but open == -1
			// rejects it anyway. A missing ')' yields an empty array, which fails the count of
			// six.
			if (open == -1 || n.length != 6) {
				throw new FtpException("Bad PASV reply: " + lastResponse);
			}
			String host = n[0].trim() + "." + n[1].trim() + "." + n[2].trim() + "." + n[3].trim();
			int dataPort = Integer.parseInt(n[4].trim()) * 256 + Integer.parseInt(n[5].trim());
			dataSocket = Connector.connect(host, dataPort, timeout);
			// The transfer command is sent only after the data socket is connected. The server
			// must answer 1xx (for example 150) to say data will flow; any other code closes the
			// socket.
			issueCommand(command);
			if (lastResponseCode / 100 != 1) {
				dataSocket.close();
				dataSocket = null;
				throw new FtpException(lastResponse);
			}
		} else {
			InetAddress local = controlSocket.getLocalAddress();
			// Port 0 lets the system pick a free port, with a backlog of one. The socket is bound
			// to the control connection's local address, the address the PORT command announces.
			ServerSocket serverSocket = new ServerSocket(0, 1, local);
			try {
				SSThread acceptor = new SSThread(this, serverSocket);
				// The acceptor starts before PORT and the transfer command, so it is already
				// waiting in accept when the server connects.
				acceptor.start();
				// Java bytes are signed, so & 0xff turns -56 into 200. Port 5001 is sent as
				// 19,137, that is 5001 >> 8 and 5001 & 0xff.
				byte[] a = local.getAddress();
				int p = serverSocket.getLocalPort();
				issueCommandCheck("PORT " + (a[0] & 0xff) + "," + (a[1] & 0xff) + "," + (a[2] & 0xff) + ","
				                  + (a[3] & 0xff) + "," + (p >> 8) + "," + (p & 0xff), 2);
				issueCommand(command);
				if (lastResponseCode / 100 != 1) {
					acceptor.end();
					throw new FtpException(lastResponse);
				}
				try {
					// Waits until accept returns or times out. An interrupt ends the wait early,
					// and the null check below then decides the outcome.
					acceptor.join();
				} catch (InterruptedException e) {
				}
				// Null means accept failed or timed out inside SSThread.
				if (dataSocket == null) {
					throw new FtpException("No data connection from " + hostname);
				}
			} finally {
				// Only the listening socket is closed; the accepted dataSocket stays open for the
				// transfer.
				serverSocket.close();
			}
		}
		// Reads on the data socket get the same timeout as the control connection.
		dataSocket.setSoTimeout(timeout);
		return dataSocket;
	}

	/**
	 * Copies a transfer; text mode turns local line ends into CRLF on
	 * upload and CRLF into local line ends on download.
	 */
	private long copy(InputStream in, OutputStream out, String name, String path,
	                  int mode, long total, boolean toServer) throws IOException {
		long bytes = 0;
		// Bytes pass unchanged in chunks of up to 8192, and progress fires after each chunk with
		// the running total.
		if (binaryMode) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				bytes += n;
				fireFtpProgress(name, path, mode, bytes, total);
			}
		} else {
			// readLine strips \n, \r or \r\n, and each line is rewritten with eol; ISO-8859-1
			// keeps one char per byte, so the count is in bytes. Example: downloading "abc\r\n"
			// where the separator is "\n" writes "abc\n" and counts 4. A last line with no
			// terminator still gets eol.
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
			Writer writer = new OutputStreamWriter(out, "ISO-8859-1");
			String eol = toServer ? EOL : System.getProperty("line.separator");
			String line;
			while ((line = reader.readLine()) != null) {
				writer.write(line);
				writer.write(eol);
				bytes += line.length() + eol.length();
				fireFtpProgress(name, path, mode, bytes, total);
			}
			// The writer buffers, so it must be flushed before returning. It is not closed, which
			// leaves the stream for the caller to close.
			writer.flush();
		}
		out.flush();
		return bytes;
	}

	private void closeControl() {
		// Errors while closing are ignored. The fields are cleared regardless, so later commands
		// report "Not connected".
		try {
			if (controlSocket != null) {
				controlSocket.close();
			}
		} catch (IOException e) {
		}
		controlSocket = null;
		serverInput = null;
		serverOutput = null;
	}

	private Vector targets() {
		// Works on a clone, so a listener may add or remove listeners during a callback without
		// disturbing the loop.
		return (Vector) listeners.clone();
	}

	/**
	 * Each fire method builds one event and hands it to every listener in registration order, on
	 * the calling thread.
	 */
	protected void fireFtpConnected(String host) {
		Vector targets = targets();
		FtpConnectedEvent event = new FtpConnectedEvent(this, host);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).connected(event);
		}
	}

	protected void fireFtpDisconnected(String host) {
		Vector targets = targets();
		FtpDisconnectedEvent event = new FtpDisconnectedEvent(this, host);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).disconnected(event);
		}
	}

	protected void fireFtpConnectionLost(String host) {
		Vector targets = targets();
		FtpConnectionLostEvent event = new FtpConnectionLostEvent(this, host);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).connectionLost(event);
		}
	}

	protected void fireFtpCommand(String command) {
		Vector targets = targets();
		FtpCommandEvent event = new FtpCommandEvent(this, command);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).commandSent(event);
		}
	}

	protected void fireFtpResponse(String response) {
		Vector targets = targets();
		FtpResponseEvent event = new FtpResponseEvent(this, response);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).responseReceived(event);
		}
	}

	protected void fireFtpListing(String listing) {
		Vector targets = targets();
		FtpListingEvent event = new FtpListingEvent(this, listing);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).listing(event);
		}
	}

	protected void fireFtpUpload(String name, long size, long time) {
		Vector targets = targets();
		FtpUploadEvent event = new FtpUploadEvent(this, name, size, time);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).upload(event);
		}
	}

	protected void fireFtpDownload(String name, long size, long time) {
		Vector targets = targets();
		FtpDownloadEvent event = new FtpDownloadEvent(this, name, size, time);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).download(event);
		}
	}

	protected void fireFtpProgress(String name, String path, int mode, long bytes, long total) {
		Vector targets = targets();
		FtpProgressEvent event = new FtpProgressEvent(this, name, path, mode, bytes, total);
		for (int i = 0; i < targets.size(); i++) {
			((FtpListener) targets.elementAt(i)).progress(event);
		}
	}

	/**
	 * Waits for the incoming data connection on the server socket.
	 */
	static class SSThread extends Thread {
		/**
		 * running is true from the start of run until accept returns or fails; started stays true
		 * once run has begun.
		 */
		boolean running;
		public boolean started;
		ServerSocket serverSocket;
		boolean stopped;
		private final Ftp ftp;

		public SSThread(Ftp ftp, ServerSocket serverSocket) {
			this.ftp = ftp;
			this.running = false;
			this.started = false;
			this.serverSocket = null;
			this.stopped = false;
			this.serverSocket = serverSocket;
		}

		public void end() {
			this.stopped = true;
		}

		public boolean isRunning() {
			boolean result = this.started;
			if (!FtpException.flag) {
				if (!result) {
					return false;
				}

				result = this.running;
			}

			return result;
		}

		public void run() {
			this.running = true;
			this.started = true;

			try {
				// If the timeout cannot be set, accept is still tried, just without a time limit.
				this.serverSocket.setSoTimeout(this.ftp.timeout);
			} catch (Exception e) {
				this.stopped = true;
			}

			try {
				// Writes straight into the Ftp's field. openDataConnection reads it after join,
				// and join makes this write visible to it.
				this.ftp.dataSocket = this.serverSocket.accept();
			} catch (Exception e) {
				// On any failure, the accept timeout included, dataSocket is left unassigned.
				this.stopped = true;
				return;
			} finally {
				this.running = false;
			}
		}
	}
}
