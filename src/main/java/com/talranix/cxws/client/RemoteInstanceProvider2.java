/*
 * Adds a call that registers a CxRemoteListener, plus createInstance and setInstance overloads
 * taking InstanceResponse where the base interface takes CIMInstance; the base signatures remain
 * alongside them.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.events.CxRemoteListener;

import java.rmi.RemoteException;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;

public interface RemoteInstanceProvider2 extends RemoteInstanceProvider {
  public InstanceResponse listenForRemoteIndications(CxRemoteListener listener)
    throws RemoteException;

  public InstanceResponse createInstance(InstanceResponse instance)
    throws RemoteException, CIMException;

  public void setInstance(CIMObjectPath path, InstanceResponse instance,
    String[] propertyNames) throws RemoteException, CIMException;
}
