package com.talranix.cxws.agency;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.MDC;

/**
 * Reads messages from a socket in its own thread and either handles them itself or
 * dispatches them to the message queue waiting for them.
 */
public class MessageDispatcher
    extends Thread
    implements MessageHandler
{
    protected static TalraNixLogger logger = 
        TalraNixLogger.getLogger(MessageDispatcher.class.getName());

    /**
     * The TCP socket timeout we use during reads on a socket. This facilitates the
     * detection of dropped connections.
     */
    public final static int SOCKET_TIMEOUT = 
        Integer.getInteger("cxws.agency.timeout", 60000 /* 1 minute */ ).intValue();


    /**
     * When false, read timeouts never end the connection, and pings are neither sent nor answered.
     */
    private static boolean processingPings = true;
    
    /**
     * When set, a socket that is not closed counts as connected even if it doesn't
     * report itself as connected.
     */
    protected static boolean usingBrokenSslSockets = false;
    
    public static void processPings(boolean v) {
        processingPings = v;
    }
    
    public static void setUsingBrokenSslSockets(boolean v) {
        usingBrokenSslSockets = v;
    }
    
    /**
     * An object that the MessageDispatcher notifies of the close of the connection.
     */ 
    public interface Listener {
        void onClose(MessageDispatcher m);
    }
   
    /**
     * The socket from which we get messages.
     */
    private Socket sock;

    /**
     * The stream incoming messages come in on.
     */
    protected InputStream istream;

    /**
     * The stream on which to write outbound messages.
     */
    protected MessageWriter out;

    /**
     * The agency protocol that this implementation is using.
     */
    protected int protocol = 1;

    /**
     * Tells whether the agent has authenticated the user yet and it's okay to
     * process other commands.
     */
    protected boolean authenticated;

    /**
     * Collection of queues to which messages are being dispatched, matched by their
     * request number.
     */
    private List messageQueues = new ArrayList();

    /**
     * The lazily created Context object, if one exists.
     */
    private Context context;

    /**
     * Last message received; in ms since system reference epoch.
     */
    private long lastContact = 0;

    /**
     * Creation time; counts as the last contact until the first message arrives.
     */
    private final long started = System.currentTimeMillis();
    
    /**
     * List of Listener objects.
     */
    private List listeners = new ArrayList();
        
    /**
     * Buffer for length-exchanging messages.
     */
    private ByteBuffer lenbuf = ByteBuffer.allocate(4);
    
    /**
     * Queue receiving new requests; it is processed as an ActiveMessageQueue.
     */
    private MessageQueue newRequestQueue = new ActiveMessageQueue( (short) 0, this );

    /**
     * The read timeout makes istream.read give up every SOCKET_TIMEOUT ms, so run() can send a
     * ping or detect a silent peer.
     */
    protected MessageDispatcher(Socket socket, MessageWriter out) throws IOException {
        super("MessageDispatcher-" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort());
        sock = socket;
        socket.setSoTimeout(SOCKET_TIMEOUT);
        istream = socket.getInputStream();
        this.out = out;
        authenticated = false;
    }

    /**
     * Register a Listener.
     */
    public synchronized void register(Listener l) {
        if (l != null) {
            listeners.add(l);
        }
    }
    
    /**
     * Close the socket, notify the listeners and close all message queues.
     */
    public synchronized void close() {
        if (!sock.isClosed()) {
            try {
                sock.close();
            } catch (IOException e) {
                logger.trace1(toString() + ": " + e.getMessage() + " while closing");
            }
        }

        // Copies and clears the listeners first, so a listener that calls close() again from
        // onClose is not notified a second time.
        Object[] snoops = listeners.toArray();
        listeners.clear();
        for (int i=0; i<snoops.length; i++) {
            ((Listener)snoops[i]).onClose(this);
        }

        // Closing the queues wakes any thread blocked in MessageQueue.getNextMessage, which then
        // throws SocketException.
        newRequestQueue.close();

        if (messageQueues != null) {
            Object[] queues = messageQueues.toArray();
            messageQueues.clear();
            for (int i=0; i<queues.length; i++) {
                ((MessageQueue)queues[i]).close();
            }
        }
    }

    public void run()
    {
        MDC.remove( "provider" );  // clear the provider from the diagnostic context
        try {
            while (isConnected()) {
                int b = -1;
                try {
                    // One byte is read per message, its code; dispatchMessage reads the rest of
                    // the message.
                    b = istream.read();
                    if (b < 0) {
                        logger.infoMessage("End-of-stream detected from " + 
                                           getConnectionName());
                        close();
                        
                        if (isConnected()) {
                          logger.infoMessage("Even after closing, message dispatcher for "
                                             + getConnectionName() + " is still connected.");
                        }
                        
                        break;
                    }
                } catch (SocketTimeoutException sto) {
                    // Either sends a ping or rethrows; a rethrown timeout reaches the outer catch
                    // and ends the thread.
                    processTimeout(sto);
                } catch (InterruptedIOException iio) {
                    // Treat an interrupted read like a timeout.
                    processTimeout(iio);
                }

                // b stays -1 after a timeout, so nothing is dispatched on that pass.
                if (b >= 0) {
                    lastContact = System.currentTimeMillis();
                    dispatchMessage((byte) b);
                }
            }

            logger.infoMessage("Sayonara " + getConnectionName() + ": Loop exit, no longer " +
                               "connected.");
        } catch (Throwable e) {
            // Catches every Throwable, including the RuntimeException for unauthenticated or
            // unexpected messages, so any failure ends up in the close() below.
            if (e instanceof SocketTimeoutException) {
              logger.warnMessage("Sayonara " + getConnectionName() + ": No contact in " +
                                 (System.currentTimeMillis()-lastContact) + " milliseconds.");
            }
            else if (sock.isClosed()) {
              logger.warnMessage("Sayonara " + getConnectionName() + ": Socket already closed, " 
                                 + e.getMessage() );
            }
            else if (e instanceof IOException) {
              if ( logger.isEnabledFor( TalraNixPriority.TRACE3 ) )
                logger.warnMessage("Sayonara " + getConnectionName() + " (IO)", e );
              else
                logger.warnMessage("Sayonara " + getConnectionName() + ": (IO) " + e.getMessage()); 
            }
            else {
              logger.warnMessage("Sayonara " + getConnectionName(), e);
            }
        } finally {
            // Runs on every exit. A second close() does no harm: the socket is only closed if
            // open, listeners were cleared, and queues are cleared.
            close();
            logger.trace1("MessageDispatcher thread " + getName() + " exits.");
        }
    }
    
    
    private void processTimeout(IOException sto) throws IOException {
        if ( processingPings ) {
          // With the default 60000 ms, a timeout more than 120000 ms after the last byte ends the
          // connection. Earlier timeouts send a ping, whose reply refreshes lastContact.
          if (System.currentTimeMillis() - Math.max(lastContact, started) >= 2*SOCKET_TIMEOUT) {
            // We have not heard from the other side in too long...
            throw sto;
          }
          else {
            // No real data, but it's time to send a ping message...
            out.writeMessage(Message.PING_MSG);
          }
        }
    }

    public String toString() {
        return getConnectionName();
    }

    public String getConnectionName() {
        return getConnectionAddress().getHostAddress() + ":" + sock.getPort();
    }
    
    public InetAddress getConnectionAddress() {
        return sock.getInetAddress();
    }

    
    /**
     * Returns full name for connection's remote endpoint, or else its host address, or a
     * placeholder text if neither can be determined.  This is intended for use in
     * contexts where it's OK to not know the answer but more information is needed than
     * {@link #getConnectionName} gives.
     */
    public String getFullConnectionName() {
        // Falls back to the host address, then to fixed text, so this never returns null.
        SocketAddress remoteSocketAddress = sock.getRemoteSocketAddress();
        String retval = (remoteSocketAddress != null)
                ? remoteSocketAddress.toString()
                : (sock.getInetAddress() != null && sock.getInetAddress().getHostAddress() != null )
                    ? sock.getInetAddress().getHostAddress().toString()
                    : "(Connection name unavailable)" ;
        return retval;
        
    }


    public MessageWriter getMessageWriter() {
        return out;
    }

    private void readAll(byte[] bytes, int i, int len)
        throws IOException
    {
        // read may return fewer bytes than asked, so it loops until len bytes are in. lastContact
        // is refreshed per chunk so a slow body does not count as silence.
        for (int k=0; k<len; ) {
            int nr = istream.read(bytes, i+k, len-k);
            if (nr < 0) throw new EOFException(toString());
            k += nr;
            lastContact = System.currentTimeMillis();
        }
    }
    
    private void readAll(byte[] bytes)
        throws IOException
    {
        readAll(bytes, 0, bytes.length);
    }

    /**
     * Reads exactly n bytes, growing the buffer as data actually arrives rather than
     * allocating the full announced length up front.
     */
    private byte[] readBytes(int n)
        throws IOException
    {
        // The buffer starts at no more than 8192 bytes and doubles up to n as data arrives, so a
        // huge announced length costs memory only when sent. Example n=20000: 8192, 16384, 20000.
        // n=0 returns an empty array. The result is always exactly n bytes long.
        byte[] bytes = new byte[Math.min(n, 8192)];
        int k = 0;
        while (k < n) {
            if (k == bytes.length) {
                // Doubling in long avoids int overflow for buffers over 1 GB.
                byte[] larger = new byte[(int) Math.min((long) n, 2L * bytes.length)];
                System.arraycopy(bytes, 0, larger, 0, k);
                bytes = larger;
            }
            int nr = istream.read(bytes, k, bytes.length - k);
            if (nr < 0) throw new EOFException(toString());
            k += nr;
            lastContact = System.currentTimeMillis();
        }
        return bytes;
    }
    
    /**
     * Frame is a 4-byte big-endian length, then that many body bytes. Synchronized because lenbuf
     * is shared with getTwo.
     */
    public synchronized ByteBuffer getVariableMessage() throws IOException {
        // Read 4 length bytes into a buffer byte[]
        readAll(lenbuf.array());
        int n = lenbuf.getInt(0);
        // A negative length means a corrupt or unframed stream, and fails the connection.
        if (n < 0) {
            throw new IOException(toString() + ": invalid message length " + n);
        }
        
        // Now read (n) bytes into a temp. byte buffer
        byte[] msg = readBytes(n);
        return ByteBuffer.wrap(msg);
    }
    
    public synchronized short getTwo()
        throws IOException
    {
        // Reuses the first two bytes of lenbuf, big-endian; bytes 2 and 3 are left stale and never
        // read here.
        readAll(lenbuf.array(), 0, 2);
        return lenbuf.getShort(0);
    }

    public long getLastContact() {
        return lastContact;
    }

    public boolean isConnected()
    {
        // Also false once the MessageWriter has closed after a failed write, which ends the run()
        // loop.
        return !sock.isClosed()
            && ( sock.isConnected() || usingBrokenSslSockets )
            && !out.isClosed();
    }

    /**
     * Receiver calls this method to add a queue to the session.  It should call it before
     * sending the message.
     */
    public synchronized void register(MessageQueue q) {
        // close() closes only the queues registered when it runs, so queues arriving after the
        // socket closed are not added.
        if (!sock.isClosed()) {
            messageQueues.add(q);
        }
    }

    /**
     * Receiver calls this when it is no longer looking for replies to the given message 
     * number.
     */
    public synchronized void unregister(MessageQueue q) {
        messageQueues.remove(q);
    }

    /**
     * Return a message queue to which this message ought to be sent (given its header).
     * The returned queue is ignorant of the type of Message with which it will be dealing.
     * It's possible to return null, if the message is unwanted.
     */
    private synchronized MessageQueue findQueue(Message.ProcessingRule rule, Message m) {
        // Handling 1 marks a new request, which goes to newRequestQueue. Everything else is
        // matched by request number, and the first queue with that number wins.
        if (rule.getHandling() == 1) {
            return newRequestQueue;
        }
        
        short reqno = rule.getRequestNumber(m);
        for (int i=0; i<messageQueues.size(); ++i) {
            MessageQueue queue = (MessageQueue) messageQueues.get(i);
            if (queue.getRequestNumber() == reqno) {
                return queue;
            }
        }

        // formMessage has already run, so dropping the message here leaves the stream at the next
        // message code.
        logger.infoMessage("No message queue for " + reqno + ", discarding " + m);

        return null;
    }

    /**
     * Find a message queue to handle the message headed by the given msg code, and 
     * make it read the body, if it exists.
     */
    protected void dispatchMessage(byte msgCode) throws IOException {
        Message.ProcessingRule rule = Message.getProcessingRule(msgCode);
        Message msg = rule.formMessage(this);
        // Handling 0 is handled here and allowed before authentication. Anything else before
        // authentication throws, which closes the connection.
        if (rule.getHandling() == 0) {
            handle(msg);
        }
        else {
            if (!authenticated) {
                throw new RuntimeException("Can't dispatch " + msg + " before authenticated.");
            }
            MessageQueue queue = findQueue(rule, msg);
            if (queue != null) {
                queue.enqueue(msg);
            }
        }
    }

    /**
     * Handles incoming messages whose handling is done by the MessageDispatcher itself.
     */
    public void handle(Message m) {
        try {
            switch (m.getCode()) {
            // Ping from the peer; answered with ACK_PING_MSG only while pings are processed.
            case Message.PING_MSG:
                if ( processingPings ) {
                  out.writeMessage(Message.ACK_PING_MSG);
                }
                break;
    
            // Ping reply; nothing to do, since run() already refreshed lastContact when its byte
            // arrived.
            case Message.ACK_PING_MSG:
                break;

            // Sent by a peer's MessageQueue.askForLogs when one of its requests stalls.
            case Message.LOG_STATUS_MSG:
                writeStatusToLog();
                break;

            default:
                // Propagates through dispatchMessage to run(), which closes the connection, as
                // MessageHandler allows.
                throw new RuntimeException("Unexpected message " + m);
            }
        } catch (IOException e) {
            // The failed write has already closed the writer, so isConnected turns false and run()
            // stops.
            logger.warnMessage("MessageDispatcher.handle fails on " + m, e);
        }
    }
    
    /**
     * Provides a context object for classes operating within the scope of a MessageDispatcher.
     * <P>
     * Context is not thread-safe.
     */
    public class Context {
        private MessageWriter out;

        protected Context(MessageWriter out) {
            this.out = out;
        }

        public MessageDispatcher getMessageDispatcher() {
            return MessageDispatcher.this;
        }
        
        public MessageWriter getMessageWriter() {
            return out;
        }

    }

    /**
     * Provides access to the Context object.  If none has been made, this
     * method calls makeContext() to do it.
     * 
     * @see #makeContext
     */
    public Context getContext() {
        // Not synchronized; two threads calling this at once could each make a Context.
        if (context == null) {
            context = makeContext();
        }
        return context;
    }
    
    /**
     * Called to make a Context object.  This method is called lazily by getContext() only
     * when Context is required.  The default implementation returns a plain Context object.
     * 
     * @see #getContext
     */
    protected Context makeContext() {
        return new Context(out);
    }

    /**
     *  Writes the state of this dispatcher and its queues to the log file.  This helps to
     *  debug hangups.
     */
    public synchronized void writeStatusToLog() {
        logger.infoMessage ("================================================ begin writeStatusToLog");
        logger.infoMessage (getName() + " dispatching for " + getFullConnectionName());
        long howLong = System.currentTimeMillis() - lastContact;
        // Example: 150000 ms prints "2 minutes ago"; 90000 ms prints "90 seconds ago".
        logger.infoMessage (" Last contact: " +
                ( (howLong > 2*60*1000) ? (howLong/(60*1000) + " minutes ago") :
                                          (howLong/1000) + " seconds ago") );
        logger.infoMessage (" Socket is" + (sock.isConnected() ? "" : " not") + " connected," +
                                       (sock.isClosed() ? "" : " not") + " closed.");
        logger.infoMessage (" MessageWriter is" + (out.isClosed() ? "" : " not") + " closed.");
        logger.infoMessage ("");
        
        newRequestQueue.describeToLog(logger, "Message queue for new requests");
        logger.infoMessage ("");
        
        logger.infoMessage (" " + messageQueues.size() + " message queue" +
                            ((messageQueues.size() == 1) ? "" : "s") +
                            " registered" + ((messageQueues.size() > 0) ? ":" : "."));
        
        for (int i=0; i < messageQueues.size(); ++i) {
            ((MessageQueue)messageQueues.get(i)).describeToLog(logger, null);
        }
        logger.infoMessage ("");
        
        // These two arrays are parallel: threads[i] runs queues[i].
        Runnable[] queues = ActiveMessageQueue.getRunningQueues();
        String[] threads = ActiveMessageQueue.getThreadNames();
        int nqueues = countNonNull( queues );
        logger.infoMessage (" " + nqueues + " RunnableMessageQueue" +
                            ((nqueues == 1) ? "" : "s") + " actively processing" +
                            ((nqueues > 0) ? ":" : "."));
        for (int i=0; i < queues.length; ++i) {
            // instanceof also skips null entries.
            if (queues[i] instanceof ActiveMessageQueue) {
                logger.infoMessage (
                   (queues[i] == newRequestQueue
                    ? "   New-request queue" 
                    : "  Queue for reqno=" +
                      ( (ActiveMessageQueue) queues[i]).getRequestNumber()
                    ) + 
                   " is running on " + threads[i] );
            }
        }

        writeMoreStatusToLog();
        logger.infoMessage ("================================================ end writeStatusToLog");
    }

    
    protected void writeMoreStatusToLog() {
        // No more status to give.
    }

    
    /**
     * Counts number of non-null objects in the object array.
     */
    public static int countNonNull( Object[] tasks ) {
        int count = 0;
        for ( int i = 0; i < tasks.length; i++ ) {
            if ( tasks[i] != null ) {
                count++;
            }
        }
        return count;
    }
  
}
