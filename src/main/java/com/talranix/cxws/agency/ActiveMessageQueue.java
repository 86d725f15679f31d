/*
 * Runs a queue's MessageHandler on one static thread pool shared by every instance, sized by the
 * cxws.mqueue.nthreads system property with a default of 3. A running flag guarded by the queue's
 * monitor keeps at most one pool task per queue, so its messages are handled one at a time.
 */
package com.talranix.cxws.agency;

import com.talranix.cxws.utils.ThreadPool;

public class ActiveMessageQueue extends MessageQueue implements Runnable {
    private static int nthreads = Integer.getInteger("cxws.mqueue.nthreads", 3).intValue();
    private static ThreadPool threadPool = new ThreadPool(nthreads, "MessageHandler");

    protected MessageHandler handler;
    private boolean running = false;

    public ActiveMessageQueue(short requestNo, MessageHandler handler) {
	super(requestNo, 0L);

	this.handler = handler;
    }
	
    public synchronized void enqueue(Message m) {
	// run is scheduled only when no run is active for this queue. run keeps taking messages
	// until none is left or the queue is closed.
	boolean first = !running;
	super.enqueue(m);
	if (first) {
	    running = true;
	    threadPool.execute(this);
	}
    }
	
    public void run() {
	while (!isClosed()) {
	    Message m;
	    // Clearing running under the same lock that enqueue holds means a message added
	    // concurrently is either taken by this loop or schedules a new run; the handler runs
	    // outside the lock, so enqueue never waits on it.
	    synchronized (this) {
		m = getNextMessageNoBlocking();
		if (m == null) {
		    running = false;
		    return;
		}
	    }
	    try {
		handler.handle(m);
	    } catch (Throwable t) {
		// Cleared before rethrowing so the next enqueue can schedule a fresh run for this queue.
		synchronized (this) {
		    running = false;
		}
		throw t;
	    }
	}
	synchronized (this) {
	    running = false;
	}
    }

    public static Runnable[] getRunningQueues() {
	return threadPool.getCurrentTasks();
    }

    public static String[] getThreadNames() {
	return threadPool.getThreadNames();
    }

    public static void closeThreadPool() {
	threadPool.close();
    }
}
