/*
 * Declares a remote RMI interface to a CIM object manager. Its enumerate, associators and
 * references operations each return the result set as a StreamingRmiIterator instead of as a
 * single value. setChunkSize sets how many instances are sent over at once.
 */
package com.talranix.cxws.cimom;

import com.talranix.cxws.transport.StreamingRmiIterator;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;

public interface StreamingCimom extends Remote {
    /**
     * Set the number of instances to send over at once
     * @throws RemoteException
     */
    public void setChunkSize(int newSize) throws RemoteException;

    /**
     * Enumerate the instances for a class.
     * @throws RemoteException
     */
    public StreamingRmiIterator enumerate(String namespace,
					  String className,
					  boolean enumerateSubclasses,
					  boolean extrinsicMethod,
					  boolean continueNow,
					  boolean localOnly,
					  boolean deep,
					  boolean refresh,
					  String[] props) 
        throws CIMException, RemoteException;
    
    /**
     * Returns the objects associated with objectName, narrowed by association class, result class
     * and the two role names, with the given flags and property list.
     */
    public StreamingRmiIterator associators(final CIMObjectPath objectName, 
					       final String assocClass, 
					       final String resultClass,
					       final String role, 
					       final String resultRole, 
					       final boolean includeQualifiers,
					       final boolean includeClassOrigin, 
					       final boolean localOnly, 
					       final boolean deep,
					       final boolean refresh,
					       final boolean continueNow,
					       final String[] props)
	throws CIMException, RemoteException;

    /**
     * Returns the references to objectName. The boolean flags are not in the same order as in
     * associators: localOnly comes last, after continueNow, so positional callers must follow this
     * order.
     */
    public StreamingRmiIterator references(final CIMObjectPath objectName, 
					      final String assoc,
					      final String role, 
					      final boolean includeQualifiers,
					      final boolean includeClassOrigin, 
					      final boolean deep,
					      final boolean refresh,
					      final boolean continueNow,
					      final boolean localOnly,
					      final String[] requiredProperties)
                throws CIMException, RemoteException;
}
