package com.elrorio.util;

/**
 * <code>Lock</code> provides methods needed to implement semantics required to
 * support such matters as mutual exclusion between threads (locking). It is
 * up to the implementer to provide properties such as FIFO grant order. <p>
 *
 * @see com.elrorio.util.FairLock
 */
public interface Lock {

    /**
     * Acquires a lock - blocking version.
     */
    public void acquire();

    /**
     * Releases a lock.
     */
    public void release();
    
}
