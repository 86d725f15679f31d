package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.UnsignedIntRange;
import java.io.InputStream;

/**
 * A reader for packets, text lines and raw bytes from an InputStream
 *
 * All read operations are synchronized.
 */
public class LineReader {

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private final UnsignedIntRange codec;
    private final InputStream         input;

    private final Object              lock  = new Object();

    /* ===============================================================================================
     * CONSTRUCTOR
     * =============================================================================================== */

    /**
     * Creates a new LineReader
     *
     * @param aSource An InputStream source
     */
    public LineReader(InputStream aSource) {
        Validator.requireNonNull(aSource);

        codec = new UnsignedIntRange();

        input = aSource;
    }

    /**
     * Reads an entire Message packet from the stream
     *
     * @param aContext The cryptographic context used to decode the packet
     * @return The Message object read
     * @throws TransferException If an Exception occurred during reading
     */
    public Message readPacket(CryptoContext aContext) throws TransferException {
        synchronized (lock) {

            int size = codec.nextValue();

            SecureSession packet = SecureSession.create(size, this, aContext);

            return packet.getSession();
        }
    }

    /**
     * Reads a single textual line from the underlying stream
     *
     * Each byte read is taken as one character. LF and the end of
     * the stream end a line; a trailing CR is removed.
     *
     * @return The text read, without the line break
     * @throws TransferException If an error occurred while reading characters
     *         or the stream ended before any character was read
     */
    public String readLine() throws TransferException {
        synchronized (lock) {

            char current;
            int read;
            StringBuffer baffer = new StringBuffer(255);

            try {
                while (((read = input.read()) != -1) && ((current = (char) read) != '\n')) {
                    baffer.append(current);
                }
            }
            catch (Exception e) {
                throw new TransferException(e.getMessage());
            }

            if ((read == -1) && (baffer.length() == 0)) {
                throw new TransferException();
            }

            if ((baffer.length() > 0) && (baffer.charAt(baffer.length() - 1) == '\r')) {
                baffer.deleteCharAt(baffer.length() - 1);
            }

            return baffer.toString();
        }
    }

    /**
     * Reads bytes from the underlying stream into the given array
     *
     * A single call may read fewer bytes than the array holds.
     *
     * @param aOutputSpace An array to store the bytes in
     * @return The number of bytes read, or -1 at the end of the stream
     * @throws TransferException If an error occurred while reading
     */
    public int readBytes(byte[] aOutputSpace) throws TransferException {
        return readBytesAt(aOutputSpace, 0, aOutputSpace.length);
    }

    /**
     * Reads bytes from the underlying stream,
     * specifying the number to be read and starting index
     *
     * A single call may read fewer bytes than requested.
     *
     * @param aOutputSpace An array to store the bytes in
     * @param aStartIndex The index of the first element to set
     * @param aLength Maximum number of bytes to read
     * @return The number of bytes read, or -1 at the end of the stream
     * @throws TransferException If an error occurred while reading
     */
    public int readBytesAt(byte[] aOutputSpace, int aStartIndex, int aLength) throws TransferException {
        synchronized (lock) {
            int countRead;

            try {
                countRead = input.read(aOutputSpace, aStartIndex, aLength);
            }
            catch (Exception e) {
                throw new TransferException(e.getMessage());
            }

            return countRead;
        }
    }
}
