/*
 * Supplies WMI connections to the generic connection manager through one shared instance. Each
 * connection it creates is a WMIConnection, which decides which thrown errors mean the link to the
 * host has failed and wraps errors for callers. These connections keep no system name, and
 * dropping one does nothing. Host systems are represented by the TALRANIX_Win32ComputerSystem
 * class of a given namespace.
 */
package com.talranix.cxws.providers.proxy.mapping.wmi;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.exceptions.ConnectionFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.LoginFailureException;
import com.talranix.elementManager.hostWin32.WMIException;

import java.rmi.RemoteException;

import javax.wbem.cim.CIMException;

public class WMIConnectionManager extends ConnectionManager {
    
    /**
     * Created when the class loads; getConnectionManager hands this same object to every caller.
     */
    private static WMIConnectionManager mgr = new WMIConnectionManager();
    
    private static final String TALRANIX_WIN32_COMPUTER_SYSTEM = "TALRANIX_Win32ComputerSystem";
    
    public static WMIConnectionManager getConnectionManager() {
        return mgr;
    }
    
    protected Connection newConnection(String address, String username, String password)
                    throws LoginFailureException {
        // The WMIConnection constructor takes the address last, so the arguments are reordered
        // here.
        return new WMIConnection(username, password, address);
    }
    
    /**
     * Left empty, so restoring connections has no effect for WMI.
     */
    protected void restoreConnections() {}
    
    public CxClass getSystemClass(CxNamespace ns) {
        return ns.getExpectedClass(TALRANIX_WIN32_COMPUTER_SYSTEM);
    }
    
    private static class WMIConnection extends Connection {
        
        public WMIConnection(String username, String password, String hostAddress) {
            super(username, password, hostAddress);
        }
        
        /**
         * The failure carries the host address and the computer system class name. Its system name
         * is null because getSystemName returns null.
         */
        public ConnectionFailureException makeConnectionFailure() {
            return new ConnectionFailureException(getHostAddress(), getSystemName(),
                            TALRANIX_WIN32_COMPUTER_SYSTEM);
        }
        
        public boolean isConnectionFailure(Throwable t) {
            boolean isFailure = false;
            
            if (t instanceof WMIException) {
                WMIException we = (WMIException) t;
                // HRESULT codes that indicate the connection itself failed
                isFailure = we.hr == -2147217405
                                || we.hr == -2147217305
                                || we.hr == -2147217397
                                || we.hr == -2147217339
                                || we.hr == -2147217357
                                || we.hr == -2147217387
                                || we.hr == -2147023174;
            } else if (t instanceof CIMException) {
                CIMException ce = (CIMException) t;
                // Builds a marker of line separator, CAUSED BY:, line separator, and cuts the
                // description at it. A mention of RMI that appears only in the appended cause text
                // therefore does not count; only the exception ID and the description's own text
                // are searched.
                String nl = System.getProperty("line.separator");
                String traceMarker = new StringBuffer().append(nl).append("CAUSED BY:").append(nl)
                                .toString();
                String description = ce.getDescription();
                int traceMarkerPos = description.indexOf(traceMarker);
                if (traceMarkerPos >= 0) description = description.substring(0, traceMarkerPos);
                isFailure = ce.getID().indexOf("RMI") >= 0 || description.indexOf("RMI") >= 0;
            } else if (t instanceof RemoteException) {
                // Any RemoteException is treated as a lost connection.
                isFailure = true;
            }
            return isFailure;
        }
        
        public Exception annotate(Throwable exception, boolean isConnectionFailure) {
            // Every exception is wrapped the same way whatever isConnectionFailure says, with no
            // further detail attached.
            return new UnknownPartialFailureException(exception, null, null);
        }
        
        public String getSystemName() {
            return null;
        }
        
        protected void dropConnection(Throwable why) {}
        
        public String getIdentificationForLogging() {
            return null;
        }
    }
}
