package com.talranix.cxws.agency;

import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.exceptions.OperationTimeoutException;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * The idea of this class is to permit threads to block on a particular message number
 * while another thread reads in the response(s).  The response thread can enqueue the
 * message and the client thread will receive the message and process it accordingly.
 * The code sending the messages implicitly implements the request 'protocol'.
 *
 * This class is not sensitive to the contents of the messages contained within --- that
 * problem is left to the caller.
 */
public class MessageQueue implements LoggingSymbols
{
    private static TalraNixLogger logger = 
      TalraNixLogger.getLogger( MessageQueue.class.getName() );

    // Timings
    public static final long LOGGING_TIMEOUT = 
        Integer.getInteger( "cxws.agency.queue.loggingTimeout",
                            60000  ).intValue();
    /**
     * Defaults: 600000 ms (10 minutes) to fail a wait, and 60000 ms before asking the peer for
     * logs.
     */
    public static final long OPERATION_TIMEOUT = 
        Integer.getInteger( "cxws.agency.queue.operationTimeout",
                            10 * 60000  ).intValue();
    

    // Stable members
    protected short requestNo;

    /** 
     * Operation timeout in ms (0 = wait without timeout).  The single-argument constructor
     * sets it to {@link #OPERATION_TIMEOUT}; the other constructor takes it explicitly.
     */
    protected long operationTimeout = 0;

    protected List queue = new ArrayList();
    
    /**
     * Timeouts count from construction until the first message, then from the latest one.
     */
    protected long lastMessage = System.currentTimeMillis();

    private boolean closed = false;
    
    
    public MessageQueue(short requestNo) {
        this.requestNo = requestNo;
        operationTimeout = OPERATION_TIMEOUT;
    }

    public MessageQueue(short requestNo, long operationTimeout) {
        this.requestNo = requestNo;
        this.operationTimeout = operationTimeout;
    }

    public short getRequestNumber() {
        return requestNo;
    }
    
    public synchronized void enqueue(Message m) {
        queue.add(m);
        lastMessage = System.currentTimeMillis();
        // We notifyAll since we expect only a handful of threads waiting on a queue.
        notifyAll();
    }
    
    /**
     * Closing is done only once; notifyAll wakes waiters so they see closed and throw.
     */
    public synchronized void close() {
        if (!closed) {
            closed = true;
            logger.infoMessage("Closing MessageQueue " + getRequestNumber());
            notifyAll();
        }
    }
    
    public boolean isClosed() {
        return closed;
    }

    private void askForLogs( MessageDispatcher disp ) {
       expressImpatience( disp );
       logger.infoMessage( "Asking " + disp.getConnectionName() + 
                           " to write status to log." );
       try {
           // The peer's MessageDispatcher.handle answers LOG_STATUS_MSG by writing its own status to its log.
           disp.getMessageWriter().writeMessage( Message.LOG_STATUS_MSG );
       } catch ( IOException e ) {
           logger.warnMessage( "Couldn't ask for logs on " +
                               disp.getConnectionName(), e );
       }

    }

    private void expressImpatience( MessageDispatcher disp ) {
       logger.infoMessage( " qq? " + disp.getConnectionName() + " " + 
                           getRequestNumber() +
                           " hasn't made progress in " + 
                           ((System.currentTimeMillis() - lastMessage)/1000) +
                           " second(s)." );
    }


    /**
     * Synchronously (if necessary) poll for the next message. This method is intended to
     * be called by waiters who are expecting another message.  If a subclass is enqueuing
     * messages of a more specific type, they should write a replacement for this method
     * for their clients.
     * 
     * @throws SocketException the connection has been terminated (receiving thread has died
     * or enqueue would be impossible).
     */
    public synchronized Message getNextMessage( MessageDispatcher disp ) 
        throws InterruptedException, SocketException, OperationTimeoutException {
        if (isClosed())
          throw new SocketException( "MessageQueue " + getRequestNumber() + " closed." );
    
        // The queue may be closed as we are waiting for a message; close() wakes us up,
        // so after each wait we check if we are still active.
   
        Message msg;
        // Example with the default timeouts: wait up to 60 s after lastMessage. After that, each
        // wake-up asks for logs again and waits out the rest of the 600 s. After 600 s it throws
        // OperationTimeoutException.
        while ((msg = getNextMessageNoBlocking()) == null) {
            long now = System.currentTimeMillis();
            long howLongToWait;
            if ( operationTimeout == 0 ) {
                // wait(0) blocks until enqueue or close notifies.
                howLongToWait = 0;
            }
            else if ( now >= lastMessage + operationTimeout ) {
                expressImpatience( disp );
                throw new OperationTimeoutException();
            }
            else if ( now >= lastMessage + LOGGING_TIMEOUT ) {
                askForLogs( disp );
	        howLongToWait = lastMessage + operationTimeout -
                                System.currentTimeMillis();
            }
            else {
	        howLongToWait = lastMessage + Math.min( LOGGING_TIMEOUT, operationTimeout ) - now;
            }
            // The remaining time can go negative when the clock passes the deadline between
            // checks. wait rejects negatives, so the loop re-checks instead.
            if ( howLongToWait > 0 || operationTimeout == 0 ) {
                wait( howLongToWait );
            }
            // A close during the wait throws even if a message was enqueued just before it.
            if ( isClosed() ) {
              // Throw an exception to quickly get out of our message loop
              // when the queue has been closed.
              throw new SocketException( "MessageQueue " + getRequestNumber() + " closed." );
            }
        }
        return msg;
    }
    
    /**
     * This method returns the next enqueued event immediately or null if the queue
     * is empty.
     */
    protected synchronized Message getNextMessageNoBlocking() {
        // Must be synchronized, since entries come in based on arrival time and we must be
        // able to return them sequentially.
        return queue.isEmpty() ? null : (Message)queue.remove(0);
    }

    
    /**
     * Describes what's in the queue, for use in debugging queue-related problems.
     */
    public synchronized void describeToLog( TalraNixLogger logger, String queueIdentifier ) {
        if ( queueIdentifier == null ) {
            queueIdentifier = "Message queue for reqno=" + getRequestNumber();
        }
        logger.infoMessage ( "  " + queueIdentifier + " has " + queue.size() + " message" +
                             ((queue.size() == 1) ? "" : "s") + " pending" +
                             ((queue.size() > 0) ? ":" : "."));
        for ( int i = 0; i < queue.size(); i++ ) {
            logger.infoMessage ("   Msg " + i + ": " +
                                ((Message) queue.get(i)).toString (true) );
        }
    }
  
}

// end of MessageQueue.java
