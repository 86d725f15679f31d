// Stand-in for the WBEM Services CIMOM (org.wbemservices.wbem.cimom), a server program: a plain stand-in that lets -jws run.
package org.wbemservices.wbem.cimom.adapters.client.rmi;

import java.rmi.AlreadyBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;

import javax.wbem.cim.CIMInstance;
import javax.wbem.client.CIMOMHandle;

import org.wbemservices.wbem.cimom.CIMOMServer;

/**
 * The RMI client adapter: startService exports this object and binds it as CIMOM_1 in the RMI
 * registry on the port of system property org.wbemservices.wbem.rmiport (default 5986), creating
 * the registry when none runs there.
 */
public class CIMOMRMIImpl implements Remote {
    public static final String NAME = "CIMOM_1";

    protected CIMOMServer cimom;
    protected CIMOMHandle handle;

    public void initialize(CIMOMServer cimom, CIMOMHandle handle) {
        this.cimom = cimom;
        this.handle = handle;
    }

    public void startService(CIMInstance adapter) throws RemoteException {
        int port = Integer.parseInt(System.getProperty("org.wbemservices.wbem.rmiport", "5986"));
        Registry registry;
        try {
            registry = LocateRegistry.createRegistry(port);
        } catch (ExportException e) {
            registry = LocateRegistry.getRegistry(port);
        }
        Remote stub = UnicastRemoteObject.exportObject(this, 0);
        try {
            registry.bind(NAME, stub);
        } catch (AlreadyBoundException e) {
            registry.rebind(NAME, stub);
        }
    }
}
