/*
 * Runs submitted tasks on a fixed number of worker threads that share one queue guarded by the
 * queue's own monitor. execute appends a task and wakes waiting workers. Each worker waits while
 * the queue is empty, takes one task through selectNextRunnable, and runs it outside the lock
 * while recording it as its current task. interruptThreads uses that record to stop and replace
 * workers busy with matching tasks, and close stops every worker.
 */
package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.util.LinkedList;

public class ThreadPool {
  private static TalraNixLogger logger = TalraNixLogger.getLogger(ThreadPool.class.getName());

  public interface Predicate {
    boolean test(Runnable x);
  }

  private LinkedList tasks = new LinkedList();

  private PoolThread[] threads;
  private String poolName;
  private static int threadGensym = 0;

  public ThreadPool(int nthreads, String poolName) {
    threads = new PoolThread[nthreads];
    this.poolName = poolName;
    for (int i = 0; i < nthreads; i++) {
      threads[i] = new PoolThread(poolName);
      threads[i].start();
    }
  }

  public void execute(Runnable r) {
    synchronized(tasks) {
      tasks.addLast(r);
      if (tasks.size() > 1) {
        logger.getLogger().info("Thread pool " + poolName + " has " + tasks.size() + " tasks queued.");
      }
      // All waiting workers wake, but each rechecks isEmpty under the lock, so only as many
      // proceed as there are tasks.
      tasks.notifyAll();
    }
  }

  public Runnable[] getCurrentTasks() {
    // Idle workers contribute null entries to this snapshot.
    Runnable[] tasks = new Runnable[threads.length];

    for (int i = 0; i < threads.length; i++) {
      tasks[i] = threads[i].getCurrentTask();
    }

    return tasks;
  }

  public String[] getThreadNames() {
    String[] names = new String[threads.length];

    for (int i = 0; i < threads.length; i++) {
      names[i] = threads[i].getName();
    }

    return names;
  }

  public int getTaskCount() {
    synchronized(tasks) {
      return tasks.size();
    }
  }

  public String getPoolName() {
    return poolName;
  }

  public void close() {
    for (int i = 0; i < threads.length; i++) {
      threads[i].croak();
      threads[i].interrupt();
    }
  }

  public void interruptThreads(Predicate f) {
    for (int i = 0; i < threads.length; i++) {
      PoolThread thread = threads[i];

      // Make sure that we don't interrupt something innocent.
      synchronized (thread) {
        Runnable currentTask = thread.getCurrentTask();
        if (currentTask != null && f.test(currentTask)) {
          // The thread must die.
          logger.getLogger().info("Thread " + thread.getName() + " getting the boot.");
          thread.croak();
          thread.interrupt();
          // A fresh worker takes the old one's slot, so the pool keeps its size, while the old one
          // leaves its loop once its task returns.
          threads[i] = new PoolThread(poolName);
          threads[i].start();
        }
      }
    }
  }

  private class PoolThread extends Thread {
    private Runnable currentTask = null;
    private volatile boolean croaked = false;

    public PoolThread(String poolName) {
      // Names are the pool name plus a counter shared by all pools, such as "io-0" and "io-1".
      super(poolName + "-" + (threadGensym++));
    }

    public  synchronized Runnable getCurrentTask() {
      return currentTask;
    }

    private synchronized void setCurrentTask(Runnable currentTask) {
      this.currentTask = currentTask;
    }

    public void croak() {
      croaked = true;
    }

    public void run() {
      while (!croaked) {
        synchronized(tasks) {
          while (tasks.isEmpty()) {
            try {
              tasks.wait();
            } catch (InterruptedException ix) {
              // An interrupt that comes without croak leaves the worker waiting for tasks.
              if (croaked) return;
            }
          }

          setCurrentTask(selectNextRunnable());
        }

        try {
          currentTask.run();
        } catch (Throwable th) {
          logger.getLogger().warn("Unexpected exception:", th);
        }

        setCurrentTask(null);
      }

      logger.getLogger().info("Thread " + this.getName() + " thanks you for the privilege of having been able to serve.");
    }
  }

  /**
   * Called with the queue lock held and the queue known to be non-empty; it takes the oldest task,
   * and subclasses may override it to pick another.
   */
  protected Runnable selectNextRunnable() {
    return (Runnable) tasks.removeFirst();
  }
}
