/*
 * Declares a remote interface that hands out results as arrays of objects and can be closed.
 */
package com.talranix.cxws.transport;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface StreamingRmiIterator extends Remote
{
    public Object[] nextChunk()
        throws Exception, RemoteException;
    public void close()
        throws RemoteException;
}
