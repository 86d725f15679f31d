// Stand-in for the WBEM Services CIMOM (org.wbemservices.wbem.cimom), a server program: a plain stand-in that lets -jws run.
package org.wbemservices.wbem.client.adapter.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.wbem.client.CIMEvent;

/** A client's listener, called back over RMI when an indication occurs. */
public interface RemoteCIMListener extends Remote {
    void indicationOccured(CIMEvent e, String listenerId) throws RemoteException;
}
