/*
 * Declares the calls a client makes over Java RMI to read, create, change, delete and query CIM
 * instances, follow associations and references, and invoke methods. Because the interface extends
 * Remote, every method declares RemoteException for transport failures, and all but one also
 * declare CIMException. Lookups take a CIMObjectPath, often with InstanceRequestParameters, and
 * answer with InstanceResponse objects rather than raw CIMInstance values.
 */
package com.talranix.cxws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;

public interface RemoteInstanceProvider extends Remote {
  /**
   * The only method without CIMException, so a caller here handles transport failures alone.
   */
  public String[] getVersion() throws RemoteException;

  public InstanceResponse[] enumerateInstances(CIMObjectPath path,
    InstanceRequestParameters params) throws RemoteException, CIMException;

  public InstanceResponse[] enumerateAllInstances(CIMObjectPath path,
    InstanceRequestParameters params) throws RemoteException, CIMException;

  public InstanceResponse getInstance(CIMObjectPath path,
    InstanceRequestParameters params) throws RemoteException, CIMException;

  /**
   * Unlike the lookups, answers with a CIMObjectPath, not an InstanceResponse.
   */
  public CIMObjectPath createInstance(CIMObjectPath path, CIMInstance instance)
    throws RemoteException, CIMException;

  public void setInstance(CIMObjectPath path, CIMInstance instance,
    boolean includeQualifiers, String[] propertyNames) throws RemoteException,
    CIMException;

  public void deleteInstance(CIMObjectPath path) throws RemoteException,
    CIMException;

  public InstanceResponse[] execQuery(CIMObjectPath path, String queryLanguage,
    String query) throws RemoteException, CIMException;

  public InstanceResponse[] associators(CIMObjectPath path,
    CIMObjectPath sourcePath, String associationClass, String resultClass,
    String role, InstanceRequestParameters params) throws RemoteException,
    CIMException;

  public InstanceResponse[] references(CIMObjectPath path,
    CIMObjectPath sourcePath, String associationClass,
    InstanceRequestParameters params) throws RemoteException, CIMException;

  /**
   * Arguments and results travel as untyped Object arrays, so RMI needs every element to be
   * serializable or remote.
   */
  public Object[] invokeMethod(CIMObjectPath path, String methodName,
    Object[] inParams) throws RemoteException, CIMException;
}
