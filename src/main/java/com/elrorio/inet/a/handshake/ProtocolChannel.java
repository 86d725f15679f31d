package com.elrorio.inet.a.handshake;

/**
 * An abstract provider of the streams of a connection
 */
public interface ProtocolChannel {

    /**
     * Connects the underlying components
     *
     * @throws TransferException If the connection attempt failed.
     */
    void connect() throws TransferException;

    /**
     * Disconnects from the current streams
     *
     * @throws TransferException If the disconnection attempt failed
     */
    void disconnect() throws TransferException;

    /**
     * Gets the reader for incoming data of this Channel
     *
     * @return The reader
     * @throws TransferException If the reader could not be accessed or initialized
     */
    LineReader getReader() throws TransferException;

    /**
     * Gets the writer for outgoing data of this Channel
     *
     * @return The writer
     * @throws TransferException If the writer could not be accessed or initialized
     */
    MessageWriter getWriter() throws TransferException;

    /**
     * Gets any descriptive data sent at the start of the connection
     *
     * @return A String describing the remote host, or null
     * @throws TransferException If the description could not be accessed
     */
    String getBanner() throws TransferException;
}
