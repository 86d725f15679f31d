/*
 * RMI callback through which a remote server pushes indications to this side.
 */
package com.talranix.cxws.events;

import com.talranix.cxws.client.InstanceResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CxRemoteListener
extends Remote
{
	public void receive(InstanceResponse event)
	throws RemoteException;
	


}
