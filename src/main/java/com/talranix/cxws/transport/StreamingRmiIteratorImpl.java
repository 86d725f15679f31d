package com.talranix.cxws.transport;

import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.cimom.StreamingCimomImpl;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.exceptions.RemotePartialFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketException;
import java.rmi.RemoteException;
import java.rmi.server.RMIFailureHandler;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wbem.cim.CIMException;

import org.wbemservices.wbem.cimom.adapters.client.rmi.TimedRMIClientSocketFactory;

/**
 * Server side of a streaming iterator that returns results over RMI in chunks.<p>
 * 
 * The iterator lifecycle is:
 * 
 * <ol>
 * <li>The provider calls {@link #accept accept()}, adding instances to
 * the current chunk, and finally {@link #complete complete()}, 
 * telling the iterator not to expect more results.  An exception can be
 * handed over through {@link #trouble trouble()}.
 * 
 * <li>{@link #nextChunk nextChunk()} is called by the client (through RMI).  It returns
 * the accumulated results or throws the pending exception.
 * 
 * <li>After the final chunk, nextChunk() returns an empty array, the iterator is closed and
 * queued so that {@link #withdraw withdraw()} unexports it.
 * 
 * <li>The iterator can also be closed through {@link #close close()} or when it is
 * {@link #unreferenced unreferenced}.  Instances that are then
 * {@link #accept accept()ed} are abandoned.
 * </ol>
 */
public class StreamingRmiIteratorImpl extends UnicastRemoteObject
    implements StreamingRmiIterator, Unreferenced, LoggingSymbols
{
  /**
   * Read once at class load from the "streaming.iterator.threshold" system property, default 10.
   * Queues larger than this are logged at info level.
   */
  private static int WITHDRAWAL_WARNING_THRESHOLD = Integer.getInteger("streaming.iterator.threshold", 10).intValue();

  /**
   * The logger is named after the fully qualified class name.
   */
  private static TalraNixLogger logger = TalraNixLogger.getLogger(StreamingRmiIteratorImpl.class.getName());

  /**
   * Number of instances to hoard before returning a chunk.
   */
  private int chunkSize;

  /**
   * A no-results response.
   */
  private static Object[] empty = new Object[0];

  // For logging
  private static int currentCount = 0;

  // States
  private static final int FILLING = 1;
  private static final int FULL = 2;

  /**
   * No more instances will arrive.
   */
  private static final int SATIATED = 3;

  /**
   * The iterator is closed: by close(), by unreferenced(),
   * or after nextChunk() returned the final empty chunk.
   */
  private static final int CLOSED = 4;

  /**
   * State of iterator
   */
  private int state = FILLING;

  /**
   * Provided exception.  Present only iff an exception is pending.
   */
  private Exception pendingException;

  /**
   * Accumulates responses until nextChunk comes.
   */
  private ArrayList results = new ArrayList();

  /**
   * The socket we listen on.
   * Closed on withdrawal.
   */
  private ServerSocket socket = null;

  private static List toBeWithdrawn;
  static {  // one-off withdrawal thread
    Thread t = new Thread("Iterator-Monitor") {
        public void run() {
          while (true)
            {
              synchronized (toBeWithdrawn) {
                try {
                  // Wakes every 30 seconds, or earlier when queueForWithdrawal() notifies, then
                  // withdraws whatever iterators are closed.
                  toBeWithdrawn.wait(30000);
                } catch (InterruptedException ie) {
                }
                makeWithdrawals();

                if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                  countThreads();
              }
            }
        }

        // Walks up to the root thread group so that enumerate() covers every thread in the VM.
        private void countThreads() {
          ThreadGroup tg = Thread.currentThread().getThreadGroup();
          while (tg.getParent() != null) {
            tg = tg.getParent();
          }
          // activeCount() is only an estimate and enumerate() drops threads that don't fit, so the
          // array gets 50% headroom.
          Thread[] threads = new Thread[tg.activeCount() * 3 / 2];
          int n = tg.enumerate(threads);
          int acceptors = 0;
          for (int i = 0; i < n; i++) 
            {
              if (threads[i].getName().equals("RMI TCP Accept-0"))
                acceptors++;
            }
          logger.trace2(acceptors + " acceptor threads are active");
        }
      };
    t.start();

    toBeWithdrawn = new ArrayList();

    /*
     * RMI socket failures are only traced, never reported further.
     */
    RMISocketFactory.setFailureHandler(new RMIFailureHandler() {
        public boolean failure(Exception ex) 
        {
          // withdraw() closes the iterator's listening socket, so a "socket closed" failure is
          // expected and is not even traced.
          if (ex instanceof SocketException &&
              "socket closed".equalsIgnoreCase(ex.getMessage()))
            {
              // ignore; no complaint
              return false;
            }
          logger.trace1("RMIFailureHandler: " + ex.getMessage());
          // Returning false tells RMI not to retry creating the server socket.
          return false;
        }
      });
  }



  public StreamingRmiIteratorImpl(int chunkSize) throws RemoteException 
  {
    // Each iterator gets its own factory, so it listens on its own server socket and can close it
    // when withdrawn.
    this(chunkSize, new MyRMIServerSocketFactory());
  }

  private StreamingRmiIteratorImpl(int chunkSize, MyRMIServerSocketFactory serverSocketFactory) throws RemoteException 
  {
    // Port 0 lets the system pick the port. Exporting here makes the factory create the socket, so
    // getLastSocket() is read only afterwards.
    super(0, 
          new TimedRMIClientSocketFactory(), 
          serverSocketFactory);
    this.chunkSize = chunkSize;

    this.socket = serverSocketFactory.getLastSocket();
    if (socket == null) {
      logger.getLogger().warn("Missed the server socket");
    }

    // currentCount is static and guarded by the class lock. It is decremented in withdraw() only
    // when that call closes the socket.
    synchronized (getClass())
      {
        currentCount ++;
        if (logger.isEnabledFor(TalraNixPriority.TRACE2))
          logger.trace2(" +(" + currentCount + " iterator(s) outstanding)");
      }
  }



  /**
   * Return the next chunk of objects, waiting while the chunk is still filling.
   * A pending exception is thrown instead.  After the final chunk, an empty
   * array is returned and the iterator is queued for withdrawal.
   */
  public synchronized Object[] nextChunk() throws Exception
  {
    logger.trace2("=>  nextChunk()");

    // Leaves the loop when the chunk is full, on SATIATED or CLOSED, or when an exception is
    // pending.
    while (state == FILLING && pendingException == null)
      {
        logger.trace2("    nextChunk() waiting because still FILLING");
        try {
          wait();
        } catch (InterruptedException ie) {
        }
      }

    // A pending exception goes out before any buffered results, which stay for the next call.
    // notifyAll() releases a trouble() caller waiting to hand over another exception.
    if (pendingException != null)
      {
        logger.trace2("<=  nextChunk() delivers pending exception " + pendingException);
        Exception ex = pendingException;
        pendingException = null;
        notifyAll();

        throw sanitize(ex);
      }
    else if (results == null)
      {
        logger.trace2("<=  nextChunk() returns empty response array (iterator closed)");
        if (state != CLOSED) {
          state = CLOSED;
          queueForWithdrawal();
        }
        return empty;
      }
    else
      {
        Object[] responses = results.toArray();
        logger.trace2("  nextChunk() prepares to return " + responses.length + " responses");
        // FULL means the provider is blocked in accept(). Clearing the chunk and going back to
        // FILLING releases it.
        if (state == FULL) {
          logger.trace2("    nextChunk() changing state: FULL to FILLING");
          // more responses are to be had
          results.clear();
          state = FILLING;
          notifyAll();
        } else {
          // SATIATED or CLOSED: nothing more will be added, so the next call returns the empty end
          // marker.
          results = null; // prepare to die
        }
        logger.trace2("<=  nextChunk()");
        return responses;
      }
  }

  /**
   * Only an UnknownPartialFailureException is replaced by its sanitized form before it crosses
   * RMI. Every other exception is thrown as is.
   */
  private Exception sanitize(Exception ex) 
  {
    if (ex instanceof UnknownPartialFailureException) {
      ex = ((UnknownPartialFailureException) ex).sanitize();
    }

    return ex;
  }

  public synchronized void close()
  {
    logger.trace1("close()");
    // Closing wakes every waiter in accept(), nextChunk() and withdraw(). Because state is already
    // CLOSED, withdraw() below does not wait.
    state = CLOSED;
    notifyAll();
    withdraw();
    StreamingCimomImpl.anIteratorHasClosed();
  }

  /** 
   * Called by the instance providers to indicate no further results are coming.
   */
  public synchronized void complete()
  {
    logger.trace2("complete()");
    // A closed iterator stays closed. After SATIATED, further accept() calls drop their instances.
    if (state != CLOSED)
      {
        state = SATIATED;
        notifyAll();
      }
  }

  public static void makeWithdrawals()
  {
    // Lock order is the queue first, then the iterator. Only closed iterators are withdrawn,
    // because withdraw() would otherwise block this thread until they close.
    synchronized (toBeWithdrawn) {
      if (toBeWithdrawn.size() > WITHDRAWAL_WARNING_THRESHOLD) 
        logger.infoMessage("Starting withdrawal of " + toBeWithdrawn.size() + " streaming iterators.");

      Iterator iter = toBeWithdrawn.iterator();
      while (iter.hasNext())
        {
          StreamingRmiIteratorImpl w = (StreamingRmiIteratorImpl) iter.next();

          if (w != null && w.isClosed()) {
            synchronized (w)
              {
                w.withdraw();
                iter.remove();
              }
          }
        }
    }
  }

  private void queueForWithdrawal()
  {
    synchronized (toBeWithdrawn) {
      toBeWithdrawn.add(this);
      if (toBeWithdrawn.size() > WITHDRAWAL_WARNING_THRESHOLD) 
        logger.infoMessage(toBeWithdrawn.size() + " iterators waiting to be withdrawn.");
      // Wakes the monitor thread now instead of after its 30-second wait.
      toBeWithdrawn.notifyAll();
    }
  }

  /**
   * Waits until the iterator is closed, then unexports it
   * and closes its server socket.
   */
  public synchronized void withdraw()
  {
    logger.trace2(Integer.toHexString(System.identityHashCode(this)) + ":withdraw()");

    // withdraw() is synchronized, so wait() releases the monitor and lets another thread close the
    // iterator.
    while (!isClosed())
      {
        try {
          wait();
        } catch (InterruptedException iex) {
        }
      }

    logger.trace2(Integer.toHexString(System.identityHashCode(this)) + ":unexporting");
    try {
      // Forced unexport, even with calls in progress. A second withdraw() of the same iterator
      // lands in the catch below.
      unexportObject(this, true);
    } catch (Throwable t) {
      logger.getLogger().warn("Trouble unexporting streaming iterator: ", t);
    }
    if (socket != null) {
      if (! socket.isClosed()) {
        try {
          socket.close();
        } catch (Throwable t) {
          logger.getLogger().warn("Couldn't close socket: ", t);
        }
        // Only the call that actually closes the socket decrements the count, so repeated
        // withdraw() calls count once.
        synchronized (getClass()) {
          currentCount --;
        }
      } else {
        logger.trace1(Integer.toHexString(System.identityHashCode(this)) + ":socket already closed");
      }
    } else {
      logger.trace1("No socket to close");
    }

    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
      logger.trace2("  -(" + currentCount + " iterator(s) outstanding)");
  }

  /** 
   * Called by the provider.  Blocks while
   * a full chunk is waiting to be fetched.
   */
  public synchronized void accept(Object inst)
  {
    logger.trace2("accept(" + inst + ")");

    // Blocks until nextChunk() takes the full chunk. The state may then be SATIATED or CLOSED, in
    // which case the instance is dropped.
    while (state == FULL)
      {
        logger.trace2("  accept() waiting because state == FULL");
        try {
          wait();
        } catch (InterruptedException iex) {
        }
      }

    if (state == FILLING) {
      logger.trace2("  accept() adds an instance to the chunk");
      results.add(inst);
      // With a chunkSize of 1 or less, every instance becomes its own chunk.
      if (results.size() >= chunkSize) {
        logger.trace2("    accept() changes state FILLING to FULL");
        state = FULL;
        notifyAll();
      }
    } else {
      logger.trace2("  accept() abandoning value because iterator was closed");
    }
  }

  /**
   * Receive an exception.
   */
  public synchronized void trouble(Exception ex)
  {
    // Checked only when assertions are enabled.
    assert ex instanceof CIMException || ex instanceof PartialFailureException;

    if (ex instanceof PartialFailureException) {
      RemotePartialFailureException pfe = (RemotePartialFailureException) ex;
      logger.trace1("!!! " + pfe.getSystemName(0) + " " + pfe.getAffectedClassName() + ": " + pfe.toString());
    } else {
      logger.trace1("!!! " + ex.toString());
    }

    // Waits until nextChunk() takes the previous exception. Once SATIATED or CLOSED it no longer
    // waits, and the pending exception is replaced.
    while (pendingException != null && 
           state != SATIATED && 
           state != CLOSED)
      {
        logger.trace2("  trouble() waiting because another exception is already pending");

        try {
          wait();
        } catch (InterruptedException iex) {
        }
      }

    pendingException = ex;
    notifyAll();
  }

  public boolean isSatiated()
  {
    // A closed iterator also counts as satiated.
    return (state == SATIATED || state == CLOSED);
  }

  public boolean isClosed() 
  {
    return state == CLOSED;
  }

  /**
   * Called by the RMI runtime when no
   * client references remain
   */
  public void unreferenced()
  {
    logger.trace2("unreferenced()");

    // The state is set under the lock first, so withdraw() below finds it CLOSED and does not
    // wait.
    synchronized (this)
      {
        state = CLOSED;
        notifyAll();
      }
    withdraw();
    StreamingCimomImpl.anIteratorHasClosed();
  }

  /**
   * Remembers the socket it creates so the iterator can close it on withdrawal. If several are
   * created, only the last is kept.
   */
  private static class MyRMIServerSocketFactory
    implements RMIServerSocketFactory
  {
    private ServerSocket ss;

    public ServerSocket getLastSocket() {
      return ss;
    }

    private ServerSocket process(ServerSocket ss) {
      if (this.ss != null) 
        logger.getLogger().warn("** More than one ServerSocket constructed!! **");
      this.ss = ss;
      return ss;
    }

    public ServerSocket createServerSocket(int port) 
      throws IOException 
    {
      return process(new ServerSocket(port));
    }

    public ServerSocket createServerSocket(int port, 
                                           int backlog) 
      throws IOException 
    {
      return process(new ServerSocket(port, backlog));
    }

    public ServerSocket createServerSocket(int port, 
                                           int backlog, 
                                           InetAddress bindAddr) 
      throws IOException 
    {
      return process(new ServerSocket(port, backlog, bindAddr));
    }
  }
}
