package com.elrorio.util;

import java.util.Vector;

/**
 * <code>FairLock</code> provides a lock that is granted to waiting threads
 * in the order in which they asked for it (FIFO).
 *
 * @see com.elrorio.util.Lock
 */
public class FairLock implements Lock {

    private boolean active = true;

    /** internal lock to guarantee mutual exclusion */
    private int[] lock = new int[0];

    /** set to true while the lock is held */
    private boolean held = false;

    /** queued waiters */
    private Vector waiters = new Vector();

    public static int guard = 0;

    /**
     * <code>acquire</code> does blocking acquisition of this lock. In addition
     * it ensures FIFO acquisition of this lock. The requesting thread is queued
     * (only if not already queued) and blocks until the lock is free and it is
     * the first thread in the queue. An internal mutex is used.
     */
    public void acquire()
    {
        Thread current = Thread.currentThread();
        synchronized (lock)
        {
            while (true)
            {
                if (! this.held && this.waiters.size() <= 0)
                {
                    // nobody holds or waits for the lock
                    this.held = true;
                    return;
                }
                if (this.waiters.contains(current))
                {
                    if ((this.waiters.elementAt(0).equals(current)) &&
                        (! this.held))
                    {
                        this.waiters.removeElement(current);
                        this.held = true;
                        return;
                    }
                    // not our turn yet - wake up another waiter
                    lock.notify();
                }
                else
                {
                    this.waiters.addElement(current);
                }
                try
                {
                    lock.wait();
                }
                catch (Exception ie)
                {
                    System.out.println(ie);
                }
            }
        }
    }

    /**
     * Releases the lock and wakes up a waiting thread, or all threads if
     * none is queued.
     */
    public void release()
    {
        synchronized (lock)
        {
            this.held = false;
            if (this.waiters.size() > 0)
            {
                // wake up one that is blocked
                lock.notify();
            }
            else
            {
                lock.notifyAll();
            }
        }
    }
}
