package com.elrorio.inet.sftp;

import com.elrorio.inet.a.handshake.AckWaiter;
import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.a.handshake.SocketConnection;
import com.elrorio.inet.message.Connection2;
import com.elrorio.inet.message.ProtocolClient;
import com.elrorio.inet.message.ProxyConnection;
import com.elrorio.inet.message2.AuthProtocol;
import com.elrorio.inet.message2.ProtocolHandler;
import com.elrorio.inet.ftp.Ftp;
import com.elrorio.inet.ftp.FtpConnectionLostException;
import com.elrorio.inet.ftp.FtpException;
import com.elrorio.inet.ftp.FtpFileParser;
import com.elrorio.inet.ftp.UnixParser;
import com.elrorio.util.LineReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * SFtp is fully functional FTP client that uses SSH protection mechanisms
 * for the FTP command channel and data channel.  All standard FTP commands
 * are available.  Upload, download, and transfer functions are configurable
 * for text or binary transfer mode as well as for partial file transfers.
 * This FTP client has all the same options as the standard FTP class.<br><br>
 *
 * <b>Usage:</b><br>
 * This example will download all text files from a remote directory on
 * one host to a local directory.  Each transfer will be interruptable,
 * partial file transfers will be enabled, and a event logger will listen
 * for progress updates.
 * <pre style="padding-left: 30px;">
 * SFtpParameters sftpParameters =
 *     new SFtpParameters("ssh.example", 10022, "sshuser", "sshpassword");
 * SFtp mySFtp = new SFtp(sftpParameters,
 *                        "remotehost",
 *                        "myusername", "mypassword");
 * mySFtp.setMode(Ftp.TEXT_MODE);
 * mySFtp.setInterruptable(true);
 * mySFtp.setPartialFileSuffix(".part");
 * mySFtp.setDir("/hostdir");
 * mySFtp.setLocalDir("/localdir");
 * mySFtp.addFtpListener(new MyFtpListener());
 * try {
 *   mySFtp.connect();
 *   mySFtp.binary();
 *   mySFtp.mdownload("*.txt");
 *   mySFtp.disconnect();
 * } catch (FtpConnectionLostException e) {
 *   // do something
 * } catch (FtpException e) {
 *   // do something
 * }
 * </pre>
 *
 * @see SFtpParameters
 * @see com.elrorio.inet.ftp.Ftp
 */
public class SFtp extends Ftp {
    private static final int readBufferSize = 1024;
    private static final int writeBufferSize = 1024;
    private static final int connectRetries = 100;

    /**
     * The default port that this SFtp client will use.  This value will be
     * used in subsequent connections.
     */
    private static int defaultDataPort = 1025;

    /**
     * The initial data port the SFtp will attempt to open its
     * data channel on. By default this value is the same as
     * defaultDataPort.
     */
    private static int initialDataPort = 1025;

    /**
     * Information about the connection to the SSH daemon.
     */
    private SFtpParameters securityParameters;

    /**
     * The port this SFtp session will use for the data channel.
     */
    private int dataPort = SFtp.defaultDataPort;

    /**
     * The passive host for passive data connections
     */
    private String passiveHost = null;

    /**
     * The SSH session carrying the command channel.
     */
    private Session commandSession = null;

    /**
     * The command channel connection for this SFtp session.
     */
    private Connection2 commandConnection = null;

    /**
     * The SSH session carrying the data channel.
     */
    private Session dataSession = null;

    /**
     * The data channel connection for this SFtp session.
     */
    private Connection2 dataConnection = null;

    /**
     * The handler accepting non-passive data channel connections
     */
    private ProtocolClient portConnector = null;

    /**
     * Event handling for the SFtp client.  This is a vector of objects
     * which implement the SFtpListener interface.
     */
    private Vector sftpListeners = new Vector();

    public SFtp() {
    }
    public SFtp(String username, String password, String sshHost, String host, String login, String pass) {
        super(host, login, pass);
        setSecurityParameters(new SFtpParameters(username, password, sshHost));
    }

    /**
     * Constructor for the SFtp connection framework.  This does not open
     * a connection, but prepares the object for usage with the specified
     * parameters.  A try to connect will be open if connect() is called.
     *
     * @param sFtpParameters SSH configuration for this SFtp session
     * @param host FTP server host
     * @param username login name for this SFtp session
     * @param password login password
     */
    public SFtp(SFtpParameters sFtpParameters, String host, String username, String password) {
        super(host, username, password);
        setSecurityParameters(sFtpParameters);
    }


    /**
     * Constructor for the SFtp connection framework.  This does not open
     * a connection, but prepares the object for usage with the specified
     * parameters.  A try to connect will be open if connect() is called.
     *
     * @param sFtpParameters SSH configuration for this SFtp session
     * @param host FTP server host
     * @param username login name for this SFtp session
     * @param password login password
     * @param port FTP server port for this connection {@link com.elrorio.inet.ftp.Ftp#connect connect()}
     */
    public SFtp(SFtpParameters sFtpParameters, String host, String username, String password, int port) {
        super(host, username, password, port);
        setSecurityParameters(sFtpParameters);
    }

    /**
     * Constructor for the SFtp connection framework.  This does not open
     * a connection, but prepares the object for usage with the specified
     * parameters.  A try to connect will be open if connect() is called.
     *
     * @param sFtpParameters SSH configuration for this SFtp session
     * @param host FTP server host
     * @param username login name for this SFtp session
     * @param password login password
     * @param localDir local working directory for uploads/downloads
     * {@link com.elrorio.inet.ftp.Ftp#download download()} {@link com.elrorio.inet.ftp.Ftp#upload upload()}
     */
    public SFtp(SFtpParameters sFtpParameters, String host, String username, String password, File localDir) {
        super(host, username, password, localDir);
        setSecurityParameters(sFtpParameters);
    }

    /**
     * Adds the SFtpListener event handler for this interface instance.
     * SFtpListener is used when implementing a custom event handler
     * for various SFtp events such as connections opening and closing
     * and command channel association (see SFtpConnectionEvent).
     *
     * @param listener SFtpListener event handler associated with the
     * connection framework
     *
     * @see SFtpListener
     */
    public synchronized void addSFtpListener(SFtpListener listener) {
        sftpListeners.addElement(listener);
    }


    /**
     * Removes the SFtpListener event handler for this interface instance.
     * SFtpListener is used when implementing a custom event handler
     * for various SFtp events such as connections opening and closing
     * and command channel association (see SFtpConnectionEvent).
     *
     * @param listener SFtpListener event handler associated with the
     * connection framework
     *
     * @see SFtpListener
     */
    public synchronized void removeSFtpListener(SFtpListener listener) {
        sftpListeners.removeElement(listener);
    }


    /**
     * Fires the command channel open event to the client.  This
     * event is thrown when the command channel is established.
     *
     * @see SFtpListener
     */
    protected void fireSFtpCommandChannel() {
        Vector targets = new Vector();
        SFtpCommandChannelEvent event = new SFtpCommandChannelEvent(this);

        synchronized(this) {
            targets = (Vector)sftpListeners.clone();
        }

        for (int i = 0; i < targets.size();) {
            SFtpListener listener = (SFtpListener)targets.elementAt(i++);

            listener.commandChannel(event);
        }
    }


    /**
     * Fires the data channel open event to the client.  This
     * event is thrown when the data channel is established.
     *
     * @see SFtpListener
     */
    protected void fireSFtpDataChannel() {
        Vector targets = new Vector();
        SFtpDataChannelEvent event = new SFtpDataChannelEvent(this);

        synchronized(this) {
            targets = (Vector)sftpListeners.clone();
        }

        for (int i = 0; i < targets.size();) {
            SFtpListener listener = (SFtpListener)targets.elementAt(i++);

            listener.dataChannel(event);
        }
    }


    /**
     * Sets the SSH connection information for this SFtp client.
     *
     * @param securityParameters SSH configuration for this SFtp session
     */
    public void setSecurityParameters(SFtpParameters securityParameters) {
        synchronized(this) {
            if (securityParameters == null ||
                securityParameters.sshHost == null ||
                securityParameters.user == null ||
                securityParameters.pass == null)
                throw new NullPointerException();

            this.securityParameters = securityParameters;
        }
    }


    /**
     * Sets the data port for this SFtp client.
     *
     * @param dataPort ports outside 0-65535 range are invalid
     */
    public void setDataPort(int dataPort) {
        if (0 > dataPort || dataPort > 65535)
            throw new ArrayIndexOutOfBoundsException();

        this.dataPort = dataPort;
    }


    /**
     * Opens the secure data and command channel connections for this SFtp
     * client.
     *
     */
    public void connect()
        throws FtpException {
        synchronized(this) {
            try {
                dataSession     = openSecureSession();
                fireSFtpDataChannel();

                commandSession  = openSecureSession();
                commandConnection
                    = openDataConnection(commandSession, hostname, port, connectRetries);
                fireSFtpCommandChannel();

                serverOutput    = getOutputStreamWriter(
                    new BufferedOutputStream(commandConnection.getOutputStream()));

                serverInput     = new BufferedReader(
                    getInputStreamReader(commandConnection.getInputStream()));

                readResponse();

                issueCommandCheck(decodeString("") + username);

                if (password != null) {
                    issueCommandCheck(decodeString("") + password);
                }
            } catch (IOException e) {
                throw new FtpException(e.getMessage(), e);
            }

            fireFtpConnected(hostname);
        }
    }


    /**
     * Closes the data and command channel associated with this
     * SFtp connection instance.
     *
     */
    public void disconnect()
        throws FtpException {
        synchronized(this) {
            issueCommandCheck(decodeString(""));
            closeConnection(commandConnection);
            commandConnection = null;
            closeConnection(dataConnection);
            dataConnection = null;

            releasePortConnector();

            commandSession.close();
            commandSession = null;

            dataSession.close();
            dataSession = null;

            serverInput = null;
            serverOutput = null;

            fireFtpDisconnected(hostname);
        }
    }


    /**
     * Verifies the connection status of the SFtp session.
     *
     * @return true if the session is currently connected, false otherwise
     */
    public boolean isConnected() {
        synchronized(this) {
            try {
                issueCommand(decodeString(""));

                return true;
            } catch (FtpException e) {
                fireFtpConnectionLost(hostname);

                return false;
            }
        }
    }


    /**
     * Issues a SFtp command to the remote server.  The argument is
     * transmitted on the SSH command channel and the response is
     * returned as the command result.
     *
     * @param command The command string to issue to the remote server
     */
    public String issueCommand(String command)
        throws FtpException {
        String response;

        synchronized(this) {
            try {
                commandChannel.acquire();

                if (replyPending) {
                    readResponse();
                }

                // the command is logged before each attempt and resent while the reply code is 4
                for (boolean loop = false;;) {
                    if (!loop) {
                        debug(command);

                        loop = true;

                        continue;
                    }

                    if (serverOutput != null) {
                        serverOutput.write(command +
                                           decodeString(""));
                        serverOutput.flush();

                        readResponse();
                        if (lastResponseCode == 4) {
                            loop = false;

                            continue;
                        }
                    } else {
                        throw new SocketException("Not connected");
                    }

                    fireFtpCommand(command);
                    fireFtpResponse(lastResponse);
                    response = lastResponse;

                    break;
                }
            } catch (IOException e) {
                throw new FtpConnectionLostException(e.getMessage(), e);
            } catch (FtpException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();

                throw new FtpException(decodeString("") +
                                       command +
                                       decodeString("") + e.getMessage(), e);
            } finally {
                commandChannel.release();
            }
        }

        return response;
    }


    /**
     * Retrieves the listing of the current directory as a string.
     *
     * @param options the command options to send.  This is appended
     * to the listing command
     * @return the directory listing in string form
     */
    public String getDirListingAsString(String options)
        throws FtpException {
        synchronized(this) {
            try {
                String command = decodeString("");

                if (options != null && options.length() > 0) {
                    command = command + " " + options;
                }

                sendDataCommand(command);

                LineReader input  =
                    new LineReader(getInputStreamReader(
                        dataConnection.getInputStream()), decodeString("") );
                StringBuffer buffer = new StringBuffer();
                String line;

                while ((line = input.nextLine()) != null) {
                    buffer.append(line).append(decodeString(""));
                }

                return buffer.toString();
            } catch (IOException e) {
                throw new FtpException(e.getMessage(), e);
            } finally {
                closeDataConnection();
            }
        }
    }


    /**
     * Retrieves the names of the files in the current directory.
     *
     * @return an enumeration of files in the current directory in string
     * format
     */
    public Enumeration getNameListing()
        throws FtpException {
        Vector vector = new Vector();

        synchronized(this) {
            try {
                sendDataCommand(decodeString(""));

                LineReader input  =
                    new LineReader(getInputStreamReader(
                        dataConnection.getInputStream()), decodeString("") );
                String line;

                while ((line = input.nextLine()) != null) {
                    vector.addElement(line);
                }
            } catch (IOException e) {
                throw new FtpException(e.getMessage(), e);
            } finally {
                closeDataConnection();
            }

            return vector.elements();
        }
    }


    /**
     * Retrieves the listing of the current directory parsed into entries.
     *
     * @param options the command options to send.  This is appended
     * to the listing command
     * @return an enumeration of DirectoryEntry of files in the current directory
     */
    public Enumeration getDirListing(String options)
        throws FtpException {
        synchronized(this) {
            try {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(getDirListingAsString(options).getBytes());
                BufferedReader reader =
                    new BufferedReader(new InputStreamReader(inputStream));

                if (ftpFileParser == null)
                    return new UnixParser().parse(reader);
                else
                    return ftpFileParser.parse(reader);
            } catch (IOException e) {
                throw new FtpException(e.getMessage(), e);
            }
        }
    }


    /**
     * Downloads a file from the remote server via the SSH data channel opened
     * by this SFtp client.
     *
     * @param localName the local name to use when saving the file.  The file
     * will be saved in the current localDir
     * @param remoteName the name of the remote file on the server to transfer
     * @return a reference to the downloaded local file
     */
    public File download(String localName, String remoteName)
        throws FtpException {
        File targetFile;

        synchronized(this) {
            FileOutputStream outputStream = null;
            targetFile = null;

            try {
                targetFile = new File(getLocalDir(), localName);
                outputStream = new FileOutputStream(targetFile);
                download(outputStream, remoteName);
            } catch (Exception e) {
                try {
                    if (targetFile.length() == 0) {
                        closeOutputStream(outputStream);

                        targetFile.delete();
                    }
                } catch (Exception fe) {
                    fe.printStackTrace();
                }

                throw new FtpException(e.getMessage(), e);
            } finally {
                closeOutputStream(outputStream);
            }

            return targetFile;
        }
    }


    /**
     * Downloads a file from the remote server via the SSH data channel opened
     * by this SFtp client.
     *
     * @param outputStream any object extending java.io.OutputStream where the
     * file will be saved
     * @param remoteName the name of the remote file on the server to transfer
     */
    public void download(OutputStream outputStream, String remoteName)
        throws FtpException {
        InputStream inputStream = null;
        long fileLength = -1L;

        synchronized(this) {
            try {
                dataChannel.acquire();

                try {
                    fileLength = getFilesize(remoteName);
                } catch (Exception e) {}

                inputStream = get(remoteName);

                long transferredByteCount   = 0L;
                long startTime              = System.currentTimeMillis();

                if (binaryMode) {
                    transferredByteCount
                        = copyBinary(remoteName, inputStream,
                                     outputStream, fileLength);
                } else {
                    transferredByteCount
                        = copyText(remoteName, inputStream,
                                   outputStream, fileLength);
                }

                fireFtpDownload(remoteName, transferredByteCount,
                                System.currentTimeMillis() - startTime);
            } catch (Exception e) {
                throw new FtpException(e.getMessage(), e);
            } finally {
                closeInputStream(inputStream);
                closeDataConnection();
                dataChannel.release();
            }
        }
    }


    /**
     * Copies the contents of an input stream to an output stream
     * in binary mode.
     *
     * @param remoteName remote name used for the transfer.  This parameter
     * is used by the FtpListener event handlers to track transfer progress
     * @param inputStream the stream to read from
     * @param outputStream the stream to write to
     * @param fileLength total length, if known, of the file being transferred or -1
     * @return number of bytes transferred
     */
    private long copyBinary(String remoteName, InputStream inputStream,
                            OutputStream outputStream, long fileLength)
        throws Exception {
        long transferredByteCount = 0L;
        int len = 0;
        byte buffer[] = new byte[blocksize];

        while ((len = inputStream.read(buffer)) != -1) {
            if (interrupted) {
                break;
            }

            outputStream.write(buffer, 0, len);
            transferredByteCount += len;

            fireFtpProgress(remoteName, remoteName, 1, transferredByteCount, fileLength);
        }

        return transferredByteCount;
    }


    /**
     * Copies the contents of an input stream to an output stream
     * in text mode.  Newlines in the transferred file will be converted
     * to local platform format.
     *
     * @param remoteName remote name used for the transfer.  This parameter
     * is used by the FtpListener event handlers to track transfer progress
     * @param inputStream the stream to read from
     * @param outputStream the stream to write to
     * @param fileLength total length, if known, of the file being transferred or -1
     * @return number of bytes transferred
     */
    private long copyText(String remoteName, InputStream inputStream,
                          OutputStream outputStream, long fileLength)
        throws Exception {
        LineReader lineReader =
            new LineReader(new InputStreamReader(inputStream));
        OutputStreamWriter writer = getOutputStreamWriter(outputStream);
        long transferredByteCount = 0L;
        String line;

        while ((line = lineReader.nextLine()) != null) {
            writer.write(line, 0, line.length());
            transferredByteCount += line.length();

            if (lineReader.hasLineTerminator()) {
                writer.write(SYSTEM_CRLF, 0, SYSTEM_CRLF.length());

                transferredByteCount += 2L;
            }

            fireFtpProgress(remoteName, remoteName, 1, transferredByteCount, fileLength);
        }

        lineReader.close();
        writer.close();

        return transferredByteCount;
    }


    /*
     * Support method for closing the input stream.  If
     * inputStream is null it is ignored.
     */
    private void closeInputStream(InputStream inputStream) {
        try {
            if (inputStream == null) {
                return;
            }

            inputStream.close();
        } catch (IOException e) {}
    }


    /*
     * Support method for closing the output stream.  If
     * outputStream is null it is ignored.
     */
    private void closeOutputStream(OutputStream outputStream) {
        try {
            if (outputStream == null) {
                return;
            }

            outputStream.close();
        } catch (IOException e) {}
    }


    /**
     * Releases the port connector and cleans up its associated
     * connection(s).
     *
     */
    private void releasePortConnector() {
        if (portConnector != null) {
            portConnector.isValid();
        }

        portConnector = null;
    }


    /**
     * Opens the secure data connection for this SFtp client.
     *
     * @return an InputStream for reading from the file on the remote
     * server
     */
    protected InputStream get(String remoteName)
        throws FtpException {
        try {
            sendDataCommand(decodeString("") + remoteName);
        } catch (FtpException e) {
            String remoteDir = remoteName;

            sendDataCommand(decodeString("") +
                            changeToDirectories(remoteDir));
        }

        return dataConnection.getInputStream();
    }


    /*
     * Changes into every leading part of the remote path and returns the
     * last part.  The working directory is not reset to any higher level.
     */
    private String changeToDirectories(String remoteName)
        throws FtpException {
        String dir = null;

        StringTokenizer st = new StringTokenizer(remoteName, "");

        while (st.hasMoreTokens()) {
            dir = st.nextToken();

            if (st.hasMoreTokens()) {
                setDir(dir);
            }
        }

        return dir;
    }


    /**
     * Stores SFtp file.
     *
     * @param localName the name of the file on the local machine to
     * transfer
     * @param remoteName the target name of the file on the remote server
     * @param isPartial partial file upload argument (true enabled partial
     * file uploads)
     */
    protected void put(String localName, String remoteName, boolean isPartial)
        throws FtpException {
        String command = null;

        try {
            dataChannel.acquire();

            File file = new File(localName);
            if (!file.exists()) {
                throw new FtpException(decodeString("") + localName + decodeString("") );
            }

            if (isPartial) {
                command = decodeString("");
            } else {
                command = decodeString("");
            }

            sendDataCommand(command + remoteName);

            long transferredByteCount = 0L;
            long startTime = System.currentTimeMillis();

            if (binaryMode) {
                transferredByteCount = uploadBinaryFile(file, remoteName, localName);
            } else {
                transferredByteCount = uploadTextFile(file, remoteName, localName);
            }

            fireFtpUpload(remoteName, transferredByteCount, System.currentTimeMillis() - startTime);
        } catch (IOException e) {
            throw new FtpException(e.getMessage(), e);
        } finally {
            closeDataConnection();
            dataChannel.release();
        }
    }


    /**
     * Stores FTP byte array.
     *
     * @param byteArray the byte array data to transfer
     * @param remoteName the target name of the file on the remote server
     * @param isPartial partial file upload argument (true enabled partial
     * file uploads)
     */
    protected void put(byte[] byteArray, String remoteName, boolean isPartial)
        throws FtpException {
        String command = null;

        try {
            dataChannel.acquire();

            if (isPartial) {
                command = decodeString("");
            } else {
                command = decodeString("");
            }

            sendDataCommand(command + remoteName);

            long transferredByteCount = 0L;
            long startTime = System.currentTimeMillis();

            if (binaryMode) {
                transferredByteCount = uploadBinaryBytes(byteArray, remoteName, remoteName);
            } else {
                transferredByteCount = uploadTextBytes(byteArray, remoteName, remoteName);
            }

            fireFtpUpload(remoteName, transferredByteCount, System.currentTimeMillis() - startTime);
        } catch (IOException e) {
            throw new FtpException(e.getMessage(), e);
        } finally {
            closeDataConnection();
            dataChannel.release();
        }
    }


    /**
     * Support method for safely closing an open secure data connection.
     *
     */
    private void closeConnection(Connection2 connection) {
        if (connection == null) {
            return;
        }

        connection.close();
    }


    /**
     * Support method for safely closing the data connection.
     *
     */
    private void closeDataConnection() {
        closeConnection(dataConnection);

        dataConnection = null;
    }


    /**
     * Support method for reading the reply status and message.
     * Single and multi-line replies are handled.
     *
     */
    private void readResponse()
        throws FtpException {
        try {
            String response = serverInput.readLine();

            if (response == null) {
                throw new EOFException();
            }

            debug(response);

            int replyCode = Integer.parseInt(response.substring(0, 3));

            if (isMultiLineReply(response)) {
                response = response + readMultiLineReply(replyCode);
            }

            lastResponse = response;
            lastResponseCode = replyCode;

            replyPending = (replyCode / 100 == 1);
        } catch (IOException e) {
            throw new FtpConnectionLostException(e.getMessage(), e);
        }
    }


    /**
     * Support method for multi-line responses.  FTP servers return
     * alternate message text on multiple lines.  It is assumed that
     * readMultiLineReply will only be called if isMultiLineReply is
     * true (meaning actual character 3 is a hyphen).  Further message
     * is appended to the StringBuffer INCLUDING THE FINALIZING FTP RESPONSE
     * LINE of a space and the reply code.
     *
     */
    private String readMultiLineReply(int replyCode)
        throws FtpException {
        try {
            StringBuffer buffer = new StringBuffer();

            while (true) {
                String line = serverInput.readLine();

                if (line == null) {
                    throw new EOFException();
                }

                debug(line);

                buffer.append(line).append(decodeString("") );

                if (hasReplyCode(line, replyCode)) {
                    return buffer.toString();
                }
            }
        } catch (IOException e) {
            throw new FtpConnectionLostException(e.getMessage(), e);
        }
    }



    /**
     * Indicates if the line terminator on this line indicates that
     * the reply contains more than one message line.
     *
     */
    private boolean isMultiLineReply(String line) {
        return (line.charAt(3) == '-');
    }


    /**
     * Indicates if the specified reply string is an FTP response
     * string as defined by {replyCode} [- | ] {text}
     *
     */
    private boolean hasReplyCode(String line, int replyCode) {
        return line.startsWith(replyCode + " ");
    }


    /**
     * Opens a secure session (SSH transport channel) with the remote
     * server.
     *
     */
    private Session openSecureSession()
        throws FtpException {
        try {
            SocketConnection sshSocket
                = new SocketConnection(securityParameters.sshHost,
                                       securityParameters.sshPort);

            Session session = new Session(sshSocket);

            if (verifySession(session)) {
                return session;
            }

            throw new FtpException(decodeString(""));
        } catch (Exception e) {
            e.printStackTrace();

            throw new FtpException(e.getMessage(), e);
        }
    }


    /**
     * Starts the secure session with the remote server.
     *
     */
    private boolean verifySession(Session session) {
        boolean verified = AckWaiter.awaitMatchingAck(decodeString(""), session);

        if (verified &&
            (new AuthProtocol(decodeString(""),
                              securityParameters.user,
                              securityParameters.pass, session))
            .execute() == ProtocolHandler.RESET_STATE
           ) {
            return true;
        }

        return false;
    }


    /**
     * Opens the secure data channel for this SFtp client.
     *
     */
    private Connection2 openDataConnection(Session session, String host, int port, int retries)
        throws FtpException {
        try {
            return new ProxyConnection(readBufferSize,
                retries, host, port, getLocalAddress(), initialDataPort, session);
        } catch (Exception e) {
            throw new FtpException(e.getMessage(), e);
        }
    }


  private String getLocalAddress() throws UnknownHostException {
    return InetAddress.getLocalHost().getHostAddress();
  }

    /**
     * Sends the SFtp data command in the data channel.
     *
     * @param command the dataCommand to send to the remote SFtp server
     */
    private void sendDataCommand(String command)
        throws FtpException {
        prepareDataChannel();

        if (passive) {
            dataConnection = openDataConnection(dataSession, passiveHost, dataPort, readBufferSize);

            issueCommandCheck(command);
        } else {
            issueCommandCheck(command);

            dataConnection = acceptPortConnection(readBufferSize);
        }
    }


    /**
     * Prepares the data channel by issuing the data channel setup command
     * on the command channel.
     *
     */
    private void prepareDataChannel()
        throws FtpException {
        if (passive) {
            releasePortConnector();

            parsePassiveReply();
        } else {
            openPortChannel();
        }
    }


    /**
     * Sets up the listener for the non-passive data channel and sends
     * its address to the remote host.
     *
     */
    private void openPortChannel()
        throws FtpException {
        try {
            if (portConnector == null) {
                portConnector
                    = new ProtocolClient(hostname, dataPort, dataSession);
            }

            issueCommandCheck(formatPortArgument(dataPort));
        } catch (Exception e) {
            throw new FtpException(e.getMessage(), e);
        }
    }


    /**
     * Requests a passive data channel and reads the host and port
     * returned by the server for connecting the data channel.
     *
     */
    private void parsePassiveReply()
        throws FtpException {
        String message = issueCommandCheck(decodeString(""));
        int bindex = message.indexOf("") + 1;
        int eindex = message.indexOf("");
        StringTokenizer st =
            new StringTokenizer(message.substring(bindex, eindex), "");

        if (st.countTokens() < 6) {
            throw new FtpException(decodeString(""));
        }

        passiveHost = st.nextToken() + "" +
            st.nextToken() + "" +
                st.nextToken() + "" +
                    st.nextToken();
        dataPort = Integer.parseInt(st.nextToken()) * 256 +
            Integer.parseInt(st.nextToken());
    }


    /**
     * Support method for formatting the data channel address command.
     * The command holds the bytes of the SSH host address followed by
     * the high and low byte of the local port for the data channel.
     *
     * @param localPort the local port this client will listen on for data
     * connections.
     * @return the formatted command to send to the remote host
     */
    private String formatPortArgument(int localPort)
        throws UnknownHostException {
        byte hostbytes[] =
            InetAddress.getByName(securityParameters.sshHost).getAddress();
        String portCommand = decodeString("");

        for (int i = 0; i < hostbytes.length; i++) {
            portCommand = portCommand + (hostbytes[i] & 255) + "";
        }

        return portCommand + Integer.toString(localPort >> 8 & 255) + "" +
            Integer.toString(localPort & 255);
    }


    /**
     * Support method for waiting for the data channel to be opened
     * by the remote host.
     *
     */
    private Connection2 acceptPortConnection(int retries)
        throws FtpException {
        long timeoutTime = System.currentTimeMillis() + timeout;

        while (!portConnector.isReady() &&
               timeoutTime > System.currentTimeMillis()) {}

        if (!portConnector.isReady()) {
            throw new FtpException(decodeString(""));
        }

        return portConnector.connect(readBufferSize, retries);
    }


    /**
     * Sends a file to the remote server in binary mode.
     *
     * @param file File reference to the file.
     * @param remoteName name on the remote server used in the
     * progress updates.
     * @param localName local name used in the progress updates.
     */
    private long uploadBinaryFile(File file, String remoteName, String localName)
        throws IOException {
        int len = 0;
        BufferedInputStream fileInputStream =
            new BufferedInputStream(new FileInputStream(file));
        long totalByteCount = 0L;
        BufferedOutputStream dataOutputStream =
            new BufferedOutputStream(dataConnection.getOutputStream());
        byte buf[] = new byte[blocksize];

        while ((len = fileInputStream.read(buf)) != -1) {
            if (interrupted) {
                dataOutputStream.close();
                fileInputStream.close();

                return totalByteCount;
            }

            dataOutputStream.write(buf, 0, len);
            dataOutputStream.flush();

            totalByteCount += len;

            fireFtpProgress(remoteName, localName, 0, totalByteCount, file.length());
        }

        dataOutputStream.close();
        fileInputStream.close();

        return totalByteCount;
    }


    /**
     * Sends bytes to the remote server in binary mode.
     *
     * @param byteArray byte array data to be sent.
     * @param remoteName name on the remote server used in the
     * progress updates.
     * @param localName local name used in the progress updates.
     */
    private long uploadBinaryBytes(byte[] byteArray, String remoteName, String localName)
        throws IOException {
        int len = 0;
        ByteArrayInputStream byteArrayInputStream =
            new ByteArrayInputStream(byteArray);
        long totalByteCount = 0;
        BufferedOutputStream dataOutputStream =
            new BufferedOutputStream(dataConnection.getOutputStream());
        byte buf[] = new byte[blocksize];

        while ((len = byteArrayInputStream.read(buf)) != -1) {
            if (interrupted) {
                dataOutputStream.close();
                byteArrayInputStream.close();

                return totalByteCount;
            }

            dataOutputStream.write(buf, 0, len);
            dataOutputStream.flush();

            totalByteCount += len;

            fireFtpProgress(remoteName, localName, 0, totalByteCount, byteArray.length);
        }

        dataOutputStream.close();
        byteArrayInputStream.close();

        return totalByteCount;
    }


    /**
     * Sends the specified local file to the remote SFtp server in text
     * mode.  A line separator is appended to each line that had one.
     *
     * @param file the file to upload in text format
     * @param remoteName the name of the file in the remote directory
     * @param localName local name used in the progress updates.
     */
    private long uploadTextFile(File file, String remoteName, String localName)
        throws IOException {
        LineReader fileInputStream =
            new LineReader(new FileReader(file),
                decodeString("") );
        BufferedWriter dataOutputStream =
            new BufferedWriter(getOutputStreamWriter(dataConnection.getOutputStream()),
                blocksize);
        String line = null;
        long totalByteCount = 0L;

        while ((line = fileInputStream.nextLine()) != null) {
            if (interrupted) {
                break;
            }

            if (fileInputStream.hasLineTerminator()) {
                line = line + decodeString("") ;
            }

            dataOutputStream.write(line);
            totalByteCount += line.length();

            fireFtpProgress(remoteName, localName, 0, totalByteCount, file.length());
        }

        dataOutputStream.flush();
        dataOutputStream.close();
        fileInputStream.close();

        return totalByteCount;
    }


    /**
     * Sends the specified byte array to the remote SFtp server in text
     * mode.  A line separator is appended to each line that had one.
     *
     * @param byteArray the byte array to upload in text format.
     * @param remoteName the name of the file in the remote directory
     * @param localName local name used in the progress updates.
     */
    private long uploadTextBytes(byte[] byteArray, String remoteName, String localName)
        throws IOException {
        LineReader fileInputStream =
            new LineReader(new InputStreamReader(
                new ByteArrayInputStream(byteArray)),
                decodeString("") );
        BufferedWriter dataOutputStream =
            new BufferedWriter(getOutputStreamWriter(dataConnection.getOutputStream()),
                blocksize);
        String line = null;
        long totalByteCount = 0L;

        while ((line = fileInputStream.nextLine()) != null) {
            if (interrupted) {
                break;
            }

            if (fileInputStream.hasLineTerminator()) {
                line = line + decodeString("") ;
            }

            dataOutputStream.write(line);
            totalByteCount += line.length();

            fireFtpProgress(remoteName, localName, 0, totalByteCount, byteArray.length);
        }

        dataOutputStream.flush();
        dataOutputStream.close();
        fileInputStream.close();

        return totalByteCount;
    }

    /*
     * Decodes an XOR-encoded string literal using a repeating five-value key.
     */
    private static String decodeString(String read) {
        char[] buff = read.toCharArray();
        int length = buff.length;
        for(int idx=0; idx<length; idx++) {
            int mod = idx % 5;
            int key;
            switch (mod) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 87;
                    break;
                default:
                    key = 63;
            }
            buff[idx] = (char)(buff[idx] ^ key);
        }
        return new String(buff);
    }
}
