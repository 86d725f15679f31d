package com.talranix.cxws.client;

import com.talranix.cxws.exceptions.LoginFailureException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server-side facility used to communicate with a client during login.
 */
public interface Gatekeeper extends Remote {
    public byte[][] hello(byte[][] msg) throws RemoteException;
    public RemoteInstanceProvider getRemoteInstanceProvider(byte[][] msg)
	throws RemoteException, LoginFailureException;
}
