package com.talranix.cxws.agency;

import com.talranix.cxws.utils.ThreadPool;

public class ActiveMessageQueue extends MessageQueue implements Runnable {
    /**
     * Worker count comes from the system property cxws.mqueue.nthreads, with a default of 3. The
     * pool is shared by every queue.
     */
    private static int nthreads = Integer.getInteger("cxws.mqueue.nthreads", 3).intValue();
    private static ThreadPool threadPool = new ThreadPool(nthreads, "MessageHandler");

    protected MessageHandler handler;

    public ActiveMessageQueue(short requestNo, MessageHandler handler) {
	super(requestNo, 0L);

	this.handler = handler;
    }
	
    public synchronized void enqueue(Message m) {
	// run is scheduled only when the queue goes from empty to non-empty. run keeps taking messages
	// until none is left or the queue is closed.
	boolean first = queue.isEmpty();
	super.enqueue(m);
	if (first) {
	    threadPool.execute(this);
	}
    }
	
    public void run() {
	while (!isClosed()) {
	    Message m = getNextMessageNoBlocking();
	    if (m == null) return;
	    handler.handle(m);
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
