/*
 * Tracks whether one connection may be used: an enabled flag, a working flag, a failure count and
 * two timestamps, guarded by the object's monitor. Callers check isWorking before an attempt, call
 * success after it, and pass any Throwable to failure, which throws an annotated exception or
 * returns whether to try again. After maxRetries consecutive connection failures the connection
 * stays out of service for redemptionInterval, and a later isWorking call revives it. Timeout
 * failures disable the connection instead. retry wraps that whole cycle around a Retryable.
 */
package com.talranix.cxws.providers.proxy;

import com.talranix.cxws.exceptions.ConnectionFailureByTimeoutException;
import com.talranix.cxws.exceptions.OperationTimeoutException;
import com.talranix.log.TalraNixLogger;

public abstract class ReconnectLogic {

    protected static TalraNixLogger logger = TalraNixLogger.getLogger(ReconnectLogic.class.getName());

    /**
     * Starts disabled, so isWorking is false until setEnabled(true).
     */
    private boolean enabled = false;
    private int maxRetries;
    private long retryInterval;
    private long redemptionInterval;
    private boolean isWorking = true;
    private int failureCount = 0;
    /**
     * Absolute times in milliseconds; -1 means no pause or retry is scheduled yet.
     */
    private long timeToResume = -1;
    private long timeForNextRetry = -1;
    private Throwable originalFailure = null;

    public static long SECONDS = 1000;
    public static long MINUTES = 60*SECONDS;

    public static int DEFAULT_RETRIES = 3;
    public static long DEFAULT_RETRY_INTERVAL = 0*SECONDS;
    public static long DEFAULT_REDEMPTION_INTERVAL = 120*MINUTES;


    public ReconnectLogic(int maxRetries, long retryInterval, long redemptionInterval) {
	this.maxRetries = maxRetries;
	this.retryInterval = retryInterval;
	this.redemptionInterval = redemptionInterval;
    }

    protected abstract void dropConnection(Throwable why);
    public abstract boolean isConnectionFailure(Throwable why);
    public abstract Exception annotate(Throwable why, boolean giveUp);

    public abstract String getIdentificationForLogging();

    public void setEnabled(boolean enable) {
	this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected synchronized void setNotWorking() {
	setNotWorking(redemptionInterval);
    }

    protected synchronized void setWorking() {
	isWorking = true;
	failureCount = 0;
    }

    /**
     * Only the first call of a pause sets the resume time. Calls made while already out of service
     * leave it unchanged.
     */
    protected void setNotWorking(long forHowLong) {
	if (isWorking) {
	    isWorking = false;
	    timeToResume = System.currentTimeMillis() + forHowLong;
	}
    }

    public synchronized boolean isWorking() {
        if (!enabled) {
	    logger.getLogger().debug("Connection " + getIdentificationForLogging() + " isn't working because it's not enabled.");
	    return false;
	}
	if (!isWorking) {
	    // Once the pause has elapsed the connection revives with a clean failure count.
	    if (System.currentTimeMillis() >= timeToResume) {
		logger.getLogger().info("Connection " + getIdentificationForLogging() + " re-awakening.");
		isWorking = true;
		failureCount = 0;
	    }
	}

	if (isWorking && failureCount > 0) {
	    assert timeForNextRetry > 0;

	    long timeout = timeForNextRetry - System.currentTimeMillis();

	    // With the default retry interval of 0, timeForNextRetry is already past and no wait
	    // happens. wait releases the monitor while pausing.
	    if (timeout > 0) {
		try {
		    wait(timeout);
		} catch (InterruptedException ignore) {
		    // Restores the interrupt flag for callers and reports not working, so retry loops
		    // stop.
		    Thread.currentThread().interrupt();
		    return false;
		}
	    }
	}

	if (!isWorking) {
	    long wait = timeToResume - System.currentTimeMillis();
	    // Pauses of at least 120,000 ms are shown in minutes: 7,200,000 ms gives "120 minutes",
	    // while 90,000 ms gives "90 seconds".
	    logger.getLogger().info("Connection " + getIdentificationForLogging() + " won't be re-tried for another " +
					      (wait >= 2*60*1000 ? ((wait / (60*1000)) + " minutes") :
					       ((wait / 1000) + " seconds")));
	}

	return isWorking;
    }


    public synchronized void success() {
	if (!isWorking) {
	    logger.getLogger().warn("success() call changes connection to " + getIdentificationForLogging() +
					      " back to working.", new RuntimeException());
	}
	setWorking();
    }

    public boolean failure(Throwable why)
	throws Exception
    {
	// Only failures the subclass classifies as connection failures touch the counters. Others are
	// rethrown annotated, with giveUp false.
	if (isConnectionFailure(why)) {

	    // This failure should trigger recovery behavior

	    synchronized(this){

		logger.getLogger().info("Connection " + getIdentificationForLogging() + " failed because (of) " + why.toString());
		dropConnection(why);

		if (why instanceof OperationTimeoutException || why instanceof ConnectionFailureByTimeoutException) {
		    // A timeout takes this connection out of service instead of retrying.

		    maybeDisableConnectionForTimeout();

		    // A timeout always gives up, whatever the failure count.
		    throw annotate(why, true);
		}

		if (isWorking) {

		    if (failureCount == 0) {
			// The first failure of a run is kept, and it, not the last failure, is reported on
			// giving up.
			originalFailure = why;
		    }

		    failureCount ++;
		    // With maxRetries 3, failures 1 and 2 schedule a retry and the third gives up. A value
		    // of 0 or 1 gives up on the first failure.
		    if (failureCount >= maxRetries) {
			logger.getLogger().info("After " + maxRetries + " attempts, connection " + getIdentificationForLogging() + " is not working.");
			setNotWorking();

			throw annotate(originalFailure, true);
		    }

		    timeForNextRetry = System.currentTimeMillis() + retryInterval;
		}

		// This may wait until the next retry time, and returns false if the connection has been
		// disabled or interrupted meanwhile.
		return isWorking();
	    }

	} else {

	    // Normal failure


	    throw annotate(why, false);

	}
    }

    protected void maybeDisableConnectionForTimeout() {
	setEnabled(false);
    }



    public interface Retryable {
	public void run() throws Exception;
    }


    /**
     * Returns true after the first successful run. It returns false if the connection was not
     * working at the start or failure declines another attempt; failure's exceptions propagate.
     */
    public boolean retry(Retryable task)
	throws Exception
    {

	boolean b = isWorking();

	while(b){
	    try{
		task.run();
		success();
	    }catch(Throwable t){
		b = failure(t);
		continue;
	    }
	    return b;
	}

	return b;
    }

    public static long getRedemptionInterval() {
	// Value in milliseconds; the default is 120 minutes, 7,200,000 ms.
	return Long.getLong("cxws.connection.redemptionInterval",
			    DEFAULT_REDEMPTION_INTERVAL);
    }



}
