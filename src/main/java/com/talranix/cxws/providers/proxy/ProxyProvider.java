/*
 * Enumerates instances of one CxClass across remote connections. The public
 * enumerateDirectInstances asks the subclass for a single connection; a null answer means using
 * every connection from the ConnectionManager. Those are run in turn, or as one Task per
 * connection on a shared static thread pool, with a Job counting them until all finish. Each
 * connection's work goes through enumerateDirectInstancesWithReconnect, which retries via the
 * connection's ReconnectLogic until it succeeds or gives up. A monitor thread started at class
 * load scans the pool each interval. When two tasks have stayed unchanged on the same connection,
 * it calls assumeDeadlocked on that connection.
 */
package com.talranix.cxws.providers.proxy;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LogContext;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.utils.ThreadPool;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public abstract class ProxyProvider implements Provider, LoggingSymbols {

    public ConnectionManager getConnectionManager() {
	return connectionManager;
    }

    public CxClass getCimClass() {
	return cc;
    }

    private ConnectionManager connectionManager;
    private CxClass cc;
    public ProxyProvider(CxClass cc, ConnectionManager connectionManager) {
	this.cc = cc;
	this.connectionManager = connectionManager;
    }


    public abstract Connection getConnection(CxCondition cond) throws NoConnectionAppliesException;

    protected abstract void enumerateDirectInstances(Connection conn,
                                                     CxCondition cond,
                                                     InstanceReceiver rcvr)
	throws Exception;


    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r)
	throws Exception
    {
	try {

	    // A NoConnectionAppliesException thrown here is swallowed by the outer catch, so the call
	    // returns with nothing enumerated.
	    Connection conn = getConnection(cond);

	    if (conn != null) {

		enumerateDirectInstancesWithReconnect(conn,
						      cond,
						      r,
						      null);

	    } else {

		// An empty array from the manager falls through with no work and no error.
		Connection[] conns = getConnectionManager().getConnections();
		if (conns.length > 0) {
		    
		    // The serial path runs on the caller's thread, so the pool is used only with two or
		    // more connections and singlethreaded unset.
		    if (singleThreaded || conns.length == 1) {
			
			
			try {
			    // A PartialFailureException that reaches this loop stops the remaining connections
			    // and is reported once to the receiver.
			    for(int i = 0; i < conns.length; i++) {
				enumerateDirectInstancesWithReconnect(conns[i],
								      cond,
								      r,
								      null);
			    }
			} catch (PartialFailureException pfe) {
			    r.partialFailure(pfe, cc);
			}
			
		    } else {
			// Each Task constructor increments the job's count before execute, so
			// waitForCompletion cannot see zero while tasks are still queued.
			Job job = new Job(cond, r);
			
			for(int i = 0; i < conns.length; i++) {
			    
			    threadPool.execute(createTask(conns[i], job));
			}
			
			// Blocks until every task has finished, and rethrows a task's exception as soon as one
			// is seen.
			job.waitForCompletion();
			
		    }
		}
	    }
	    
	} catch (NoConnectionAppliesException dae) {
	    // No connection applies to this condition; nothing to enumerate.
	}
    }



    // The caller does not need to do PartialFailure handling.
    // It is done here.

    public void enumerateDirectInstancesWithReconnect(Connection conn,
                                                      CxCondition cond,
                                                      InstanceReceiver rcvr)
	throws Exception
    {
	// Passes a null parent, which only drops the "for" suffix from the trace line.
	enumerateDirectInstancesWithReconnect(conn, cond, rcvr, null);
    }

    private void enumerateDirectInstancesWithReconnect(final Connection conn,
                                                       final CxCondition cond,
                                                       final InstanceReceiver rcvr,
                                                       final String parent)
    	throws Exception
	{
	// Log the basic diagnostics
	logger.trace1(" #> " + conn.getSystemName() + " " + cc.getName() + " " + cond +
			   (parent != null ? " for " + parent : ""));

	try{
	    // isWorking may block until the connection's next retry time, and returns false for a
	    // disabled connection.
	    boolean b = conn.isWorking();
	    
	    // An enabled connection that is out of service fails at once. A disabled one is skipped
	    // silently and returns normally.
	    if (!b && conn.isEnabled()) {
		throw conn.makeConnectionFailure();
	    }
	    
	    while(b){
		try{
		    enumerateDirectInstances(conn, cond, rcvr);
		    conn.success();
		    return;
		}catch(Throwable t){
		    // failure either throws an annotated exception or returns whether another attempt
		    // should be made; false ends the loop with a normal return.
		    b = conn.failure(t);
		}
	    }
	    
	    return;

	} catch (PartialFailureException pfe) {

	    // A PartialFailureException from this block is handed to the receiver instead of
	    // propagating, so callers need not handle it.
	    rcvr.partialFailure(pfe, cc);

        } finally {

	    logger.trace1(" <# " + conn.getSystemName() + " " + cc.getName() + " " + cond);

	}
    }


    protected Task createTask(Connection conn, Job job) {
	return new Task(conn, job, this);
    }


    ///////////////////////////////////////////////////////////////
    //
    // The following classes and methods support parallel
    // enumeration of dynaprox objects
    //


    private static TalraNixLogger logger = TalraNixLogger.getLogger(ProxyProvider.class.getName());

    static {
        // The thread reads threadPool and deadlockInterval, declared further down. Its first
        // access waits until class initialization has finished, so it sees them assigned.
        new Thread("Agent-Deadlock-Monitor"){
            public void run(){
                // A snapshot of the pool's tasks, compared slot by slot, by identity, with the
                // snapshot taken one interval later.
                Runnable[] previousTasks = threadPool.getCurrentTasks();
                for(;;){
                    try{
                        // An interrupt only cuts this sleep short, and the scan runs anyway.
                        Thread.sleep(deadlockInterval);
                    }catch(InterruptedException cantHappen){
                    }

                    logger.trace2("Scanning for deadlocked agents");

                    Runnable[] currentTasks = threadPool.getCurrentTasks();

                    for(int i = 0; i < currentTasks.length; i++){

                        Task di = (Task) currentTasks[i];
                        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
                            logger.trace2(" Task " + i + " currently  " + di);
                            logger.trace2(" Task " + i + " previously " + previousTasks[i]);
                        }

                        // The same Task object in the same slot across a full interval counts as
                        // stuck. A deadlock needs a second stuck slot j > i on the same Connection
                        // instance.
                        if (di != null && di == previousTasks[i]) {

                            // A deadlock is assumed when two tasks have stayed stuck
                            // on the same connection for a whole scan interval.

                            for(int j = i+1; j < currentTasks.length; j++) {
                                Task dj = (Task) currentTasks[j];
                                if (dj != null && dj == previousTasks[j] && di.connection == dj.connection) {

                                    if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
                                        logger.trace2(" Task " + j + ", " + dj + ", is stuck on the same connection.");
                                    }

                                    di.connection.assumeDeadlocked();
                                    // One match is enough for slot i, so the inner search stops.
                                    break;
                                }
                            }
                        }
                    }

                    // This scan becomes the baseline for the next, so a task must stay put for a
                    // whole further interval to count again.
                    previousTasks = currentTasks;
                }
            }
        }.start();
    }

    /**
     * Pool size (default 10), the serial switch and the scan interval (default 15*60*1000 =
     * 900,000 ms) are read once from system properties at class load.
     */
    private static int nthreads = Integer.getInteger("com.talranix.cxws.ProxyProvider.nthreads",
                                              10).intValue();
    private static ThreadPool threadPool = new ThreadPool(nthreads, "ProxyProvider");
    private static boolean singleThreaded = Boolean.getBoolean("com.talranix.cxws.ProxyProvider.singlethreaded");

    private static final long FIFTEEN_MINUTES = 60*15*1000;
    private static long deadlockInterval = Long.getLong("com.talranix.cxws.ProxyProvider.deadlock",
							FIFTEEN_MINUTES);

    public static class NoConnectionAppliesException extends Exception {}


    //
    //  A Job represents a single enumerateDirectInstances request which
    //  is broken down into Tasks which are issued to the thread pool.
    //

    protected static class Job {
        private CxCondition cond;
        private InstanceReceiver rcvr;
        private int taskCount;
	private String parent;

        public Job() {
            taskCount = 0;
	    // Records the requesting thread's name, which tasks pass on as the parent for trace lines.
	    parent = Thread.currentThread().getName();
        }

        public Job(CxCondition cond, InstanceReceiver rcvr) {
            this.cond = cond;
            this.rcvr = rcvr;
            taskCount = 0;
	    parent = Thread.currentThread().getName();
        }


        public CxCondition getCondition() {
            return cond;
        }

	public String toString() {
	    return "Job " + getCondition() + " from " + getParent();
	}


        public InstanceReceiver getReceiver() {
            return rcvr;
        }

	public String getParent() {
	    return parent;
	}

        /**
         * notifyAll wakes waitForCompletion so it re-checks the count.
         */
        synchronized void addTask() {
            taskCount++;
            this.notifyAll();
        }


        synchronized void taskComplete() {
            taskCount--;
            this.notifyAll();
        }

        private Exception thrown = null;

        /**
         * Later troubles overwrite earlier ones, so only the latest stored exception is rethrown.
         */
        synchronized void trouble(Exception t) {
            thrown = t;
            this.notifyAll();
        }

        synchronized void waitForCompletion()
            throws Exception {

            while (taskCount != 0) {
                try{
                    // wait releases this monitor, so tasks can call taskComplete and trouble
                    // meanwhile.
                    this.wait();

                }catch(InterruptedException ie){

		    // Interrupted: if the receiver no longer wants the results,
		    // interrupt all tasks of this job and stop waiting.

		    if (!rcvr.stillInterested()) {
			logger.getLogger().info("Receiver for " + cond + " is no longer interested");
			// Only tasks belonging to this job are interrupted. Returning here ends the wait
			// normally, even though tasks may still be running.
			threadPool.interruptThreads(new ThreadPool.Predicate() {
				public boolean test(Runnable task) {
				    return ((Task) task).job == Job.this;
				}
			    });

			return;
		    }


                }

                // An exception is rethrown as soon as it is noticed, without waiting for the
                // remaining tasks.
                if (thrown != null){
                    throw thrown;
                }
            }

            // Covers a trouble recorded by the last task before the count reached zero.
            if (thrown != null){
                throw thrown;
            }
        }
    }



    protected static class Task implements Runnable {
        private Connection connection;
        private Job job;
	private ProxyProvider provider;

        public Task(Connection connection, Job job, ProxyProvider provider) {
            this.connection = connection;
            this.job = job;
	    this.provider = provider;

            // Registering in the constructor ties the count to task creation, which createTask
            // does before the task is queued.
            job.addTask();
        }


        public void run() {
            try {
		LogContext.enter(provider.getClass().getName());

		// The Job supplies the condition, receiver and parent name shared by all of its tasks.
		provider.enumerateDirectInstancesWithReconnect(connection, job.getCondition(), job.getReceiver(), job.getParent());

            } catch (Exception e) {
                job.trouble(e);
		return;
            } finally {
		// Runs on both normal and exceptional exit, including after the return above, so the job
		// count always drops.
		job.taskComplete();
		LogContext.exit();
	    }
        }

	public String toString() {
	    String pname = provider.getClass().getName();
	    int dot = pname.lastIndexOf('.');

	    // The simple provider name comes from the text after the last dot, e.g. "a.b.FooProvider"
	    // gives "FooProvider".
	    return "Enumerating " + provider.getCimClass().shortForm() + " instances on " + connection.getIdentificationForUser() +
		" for " + pname.substring(dot+1) + " from " + job;
	}


    }

    public static void giveUpOn(final Connection conn) {
	// Matches by Connection identity. Every pool entry is cast to Task, which is the only type
	// createTask submits here.
	threadPool.interruptThreads(new ThreadPool.Predicate() {
		public boolean test(Runnable task) {
		    return ((Task) task).connection == conn;
		}
	    });
    }

    public static void dumpThreadsToLog() {
        Runnable[] tasks = threadPool.getCurrentTasks();
        String[] threads = threadPool.getThreadNames();

        logger.infoMessage(
		    threads.length +
		    " threads are assigned to " +
		    threadPool.getPoolName() +
		    " thread pool.");

        // tasks[i] and threads[i] are paired by index, and a null entry marks that thread idle.
        for (int i = 0; i < tasks.length; ++i) {
            if (tasks[i] == null) {
                logger.infoMessage("Thread " + threads[i] + " is idle.");
            } else {
                logger.infoMessage("Thread " + threads[i] + " is performing " + tasks[i]);
            }
        }
    }

}
