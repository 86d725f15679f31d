package com.elrorio.inet.a.handshake;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.UnsignedIntRange;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A writer for packets and text lines to an OutputStream
 *
 * Note that all write operations are synchronized.
 */
public class MessageWriter {

    /* ===============================================================================================
     * CONSTANTS
     * =============================================================================================== */

    private final static String EMPTY = "";

    /* ===============================================================================================
     * INSTANCE VARIABLES
     * =============================================================================================== */

    private long                bytesWritten;
    private final OutputStream  output;
    private final UnsignedIntRange codec;

    private final Object        lock  = new Object();

    /* ===============================================================================================
     * CONSTRUCTOR
     * =============================================================================================== */

    /**
     * Creates a new MessageWriter
     *
     * @param aSink An OutputStream stream to write all bytes to
     */
    public MessageWriter(OutputStream aSink) {
        Validator.requireNonNull(aSink);

        bytesWritten = 0;
        codec = new UnsignedIntRange();

        output = aSink;
    }

    /* ===============================================================================================
     * IMPLEMENTED METHODS
     * =============================================================================================== */

    /**
     * Writes a packet to the underlying stream
     *
     * @param aMessage The Message object to be written
     * @param aContext The cryptographic context used to encode the packet
     * @throws TransferException If an Exception occurred in the stream
     */
    public void writePacket(Message aMessage, CryptoContext aContext) throws TransferException {
        Validator.requireNonNull(aMessage,
                                 aContext);

        synchronized (lock) {
            int size = codec.nextValue();
            SecureSession packet = SecureSession.create(size, aMessage, aContext);

            byte[] encodedPacket = packet.getBytes();

            writeRaw(encodedPacket);

            bytesWritten += encodedPacket.length;
        }
    }

    /**
     * Writes a single line of text to the underlying stream
     *
     * A line terminator is appended to the given text.
     *
     * @param aLine A String to write
     * @throws TransferException If any error occurred during writing
     */
    public void writeLine(String aLine) throws TransferException {
        String toWrite = aLine + xorDecode("");

        synchronized (lock) {
            writeRaw(toWrite.getBytes());
        }
    }

    /**
     * Writes any byte array value to the OutputStream
     *
     * This method flushes all bytes written immediately.
     *
     * @param aBinary Any byte array value to write
     * @throws TransferException If an IOException occurred while writing
     */
    private void writeRaw(byte[] aBinary) throws TransferException {
        synchronized (lock) {
            try {
                output.write(aBinary);
                output.flush();
            }
            catch (IOException e) {
                throw new TransferException(e.getMessage());
            }
        }
    }

    /* ===============================================================================================
     * HELPER METHODS
     * =============================================================================================== */

    private static String xorDecode(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;

        for (int i = 0; i < length; i++) {

            int mask = 0;

            switch (i % 5) {

            case 0:
                mask = 0x5f;
                break;
            case 1:
                mask = 0x77;
                break;
            case 2:
                mask = 0x2f;
                break;
            case 3:
                mask = 0x3a;
                break;
            default:
                mask = 0x7b;
                break;

            }

            chars[i] ^= mask;
        }

        return new String(chars);
    }
}
