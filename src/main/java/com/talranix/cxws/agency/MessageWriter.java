/*
 * Frames outbound messages as bytes on one output stream. Each frame starts with a one-byte
 * message code, then has either nothing, a two-byte short, a four-byte length and payload, or a
 * four-byte length followed by a request number and payload. Every write is flushed at once. On
 * any IOException the writer logs, closes itself and rethrows, and from then on isClosed reports
 * true. MessageDispatcher checks that flag when deciding whether the connection is still up.
 */
package com.talranix.cxws.agency;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class MessageWriter {
    protected static TalraNixLogger logger = 
        TalraNixLogger.getLogger(Message.class.getName());

    /**
     * The stream on which to write messages.
     */
    protected OutputStream ostream;

    /**
     * Memory used to buffer numbers to send.
     */
    protected ByteBuffer outbuf = ByteBuffer.allocate(8);

    /** Useful name identifying this writer. */
    protected String name;
    
    /**
     * Set only by close() and never reset, so once a write fails the writer stays closed.
     */
    private boolean closed = false;

    public MessageWriter(OutputStream ostream, String name) {
      this.ostream = ostream;
      this.name = name;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * The flag is set before the stream is closed, so isClosed is true even if closing the stream
     * throws; that exception is only logged.
     */
    protected void close() {
        closed = true;
        try {
            ostream.close();
        } catch (IOException e) {
            logger.warnMessage("While closing MessageWriter " + this, e);
        }
    }

    public synchronized void writeMessage(byte msg) throws IOException {
        try {
            // Also make sure that this is something worth logging before committing the
            // expense of a comparison.
            if ( logger.isEnabledFor( TalraNixPriority.TRACE2 ) ) {
                // Annoying pings are logged at TRACE3
                if (msg == Message.PING_MSG || msg == Message.ACK_PING_MSG) {
                    // Ping traffic is frequent, so it is logged only at TRACE3, while other codes
                    // are logged at TRACE2.
                    if ( logger.isEnabledFor( TalraNixPriority.TRACE3 ) ) {
                        logger.trace3(" SENT " + name + " " + Message.getCodeName(msg));
                    }
                } else {
                    logger.trace2(" SENT " + name + " " + Message.getCodeName(msg));
                }
            }

            ostream.write(msg);
            // Flushing after each message sends it to the peer without waiting for later output.
            ostream.flush();
        } catch (IOException e) {
            logger.warnMessage
                ("In writeMessage(" + Message.getCodeNameOrNull(msg) + ")", e);
            // Once closed, MessageDispatcher.isConnected turns false, which ends the dispatcher's
            // read loop.
            close();
            throw e;
        }
    }

    public synchronized void writeMessage(byte msg, short contents) throws IOException {
        try {
            if ( logger.isEnabledFor( TalraNixPriority.TRACE2 ) ) {
                logger.trace2(" SENT " + name + " " + Message.getCodeName(msg) + " " + 
                      contents);
            }
            
            ostream.write(msg);
            // ByteBuffer is big-endian by default, so a contents value of 258 goes out as bytes
            // 0x01 then 0x02.
            putShort(contents);
            ostream.flush();
        } catch (IOException e) {
            logger.warnMessage("In writeMessage(" + Message.getCodeNameOrNull(msg) + ")", e);
            close();
            throw e;
        }
    }
    
    public synchronized void writeMessage(byte msg, ValueWriter writer) throws IOException {
        if ( logger.isEnabledFor( TalraNixPriority.TRACE2 ) ) {
            logger.trace2(" SENT " + name + " " + Message.getCodeName(msg) + " with data");
        }

        try {
            ostream.write(msg);
            // The length counts only the payload, not the code byte;
            // MessageDispatcher.getVariableMessage reads these four bytes and then exactly that
            // many bytes.
            putInt(writer.size());
            writer.writeTo(ostream);
            ostream.flush();
        } catch (IOException e) {
            logger.warnMessage("In writeMessage(" + Message.getCodeNameOrNull(msg) + ")", e);
            close();
            throw e;
        }
    }
    
    protected synchronized void write(byte msg, short reqno, ValueWriter writer)
        throws IOException
    {
        if ( logger.isEnabledFor( TalraNixPriority.TRACE2 ) ) {
            logger.trace2(" SENT " + name + " " + Message.getCodeName(msg) + " " + reqno + 
                          " with data");
        }
        writeWithoutLogging(msg, reqno, writer);
    }

    protected synchronized void writeWithoutLogging(byte msg, short reqno, ValueWriter writer)
        throws IOException
    {
        try {
            ostream.write(msg);
            // The extra 2 counts the request number written before the payload, so a 10-byte
            // payload is announced as length 12.
            putInt(writer.size() + 2);
            putShort(reqno);
            writer.writeTo(ostream);
            ostream.flush();
        } catch (IOException e) {
            logger.warnMessage
                ("In write(" + Message.getCodeNameOrNull(msg) + ")", e);
            close();
            throw e;
        }
    }
    
    /**
     * putShort and putInt share outbuf, so they must run under this writer's lock; every caller is
     * a synchronized method.
     */
    private void putShort(short contents) throws IOException {
        outbuf.putShort(0, contents);
        ostream.write(outbuf.array(), 0, 2);
    }

    private void putInt(int n) throws IOException {
        outbuf.putInt(0, n);
        ostream.write(outbuf.array(), 0, 4);
    }
}

// end of MessageWriter.java
