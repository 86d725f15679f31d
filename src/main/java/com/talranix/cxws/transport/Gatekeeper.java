package com.talranix.cxws.transport;

import com.talranix.cxws.exceptions.LoginFailureException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Gatekeeper interface for RMI handshake.  The Gatekeeper is created
    and published by the server.  The client starts out knowing the
    remote object name for the Gatekeeper.  The Gatekeeper leads the
    client through an encrypted handshake.<P>

    <OL START="1">
    
    <LI>Gatekeeper.hello() creates a session and publishes the session
    ID in the reply.</LI>

    <LI>Gatekeeper.get() authenticates the request and returns the
    requested remote object.</LI>

    <LI>The remote object returned by get() is then used by the
    client for its requests.</LI>
    </OL>
 */

public interface Gatekeeper extends Remote {
    /**Send the first message.  */
    public byte[][] hello( byte[][] msgToServer) throws RemoteException;
    
    /** Produce the requested remote object, otherwise, return null.*/
    public Remote get( byte[][] msgToServer) throws RemoteException, LoginFailureException;
}
