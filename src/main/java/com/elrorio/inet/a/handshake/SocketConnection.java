/*
 * Adapts a plain TCP Socket to the ProtocolChannel interface and turns every checked failure into
 * a TransferException that carries only the original message. The host-based constructors open the
 * connection immediately, so connect has nothing to do. The Socket constructor adopts an existing
 * socket supplied by the caller. Each call to getReader or getWriter makes a new wrapper over the
 * socket's single input or output stream.
 */
package com.elrorio.inet.a.handshake;

import java.net.Socket;
import java.net.SocketException;

import com.elrorio.inet.util.Validator;

public final class SocketConnection implements ProtocolChannel {
    public static final int DEFAULT_PORT = 22;

    private final Socket socket;

    public SocketConnection(String host) throws TransferException {
        this(host, DEFAULT_PORT);
    }

    public SocketConnection(String host, int port) throws TransferException {
        this(host, port, 0);
    }

    /**
     * A timeout of 0 means reads block without limit, as Socket.setSoTimeout defines. A failure to
     * connect or to set the timeout surfaces as a TransferException.
     */
    public SocketConnection(String host, int port, int timeout) throws TransferException {
        try {
            socket = new Socket(host, port);
            setTimeout(timeout);
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public SocketConnection(Socket socket) throws TransferException {
        Validator.requireNonNull(socket);
        this.socket = socket;
    }

    public void connect() throws TransferException {
    }

    /**
     * Input is shut down before output, and both before close. If a shutdown throws, close is
     * skipped and the error is rethrown.
     */
    public void disconnect() throws TransferException {
        try {
            socket.shutdownInput();
            socket.shutdownOutput();
            socket.close();
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public LineReader getReader() throws TransferException {
        try {
            return new LineReader(socket.getInputStream());
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public MessageWriter getWriter() throws TransferException {
        try {
            return new MessageWriter(socket.getOutputStream());
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public void setTimeout(int timeout) throws TransferException {
        try {
            socket.setSoTimeout(timeout);
        } catch (SocketException ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public int getTimeout() throws TransferException {
        try {
            return socket.getSoTimeout();
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    /**
     * Returns the remote host name, which may involve a reverse lookup, not any banner data read
     * from the peer.
     */
    public String getBanner() throws TransferException {
        try {
            return socket.getInetAddress().getHostName();
        } catch (Exception ex) {
            throw new TransferException(ex.getMessage());
        }
    }

    public String getHostAddress2() {
        return socket.getInetAddress().getHostAddress();
    }
}
