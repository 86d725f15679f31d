/*
 * Keeps one WMIConnectionManager per cimom and segment pair, or a single default one when no
 * repository segment is current. The managers live in a static map that is only read or filled
 * through a synchronized lookup. Connections made by a manager are Win32Connection objects, and
 * its system class is resolved by a fixed expected class name.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.repository.RepositorySegment;

import java.util.TreeMap;

public class WMIConnectionManager extends ConnectionManager {
    private static TreeMap map = new TreeMap();
    private static final String DEFAULT_CONNECTION_MANAGER = "DEFAULT";

    public static WMIConnectionManager getConnectionManager()
    {
        RepositorySegment segment = RepositorySegment.currentSegment();
        return (segment == null) ? getConnectionManager(DEFAULT_CONNECTION_MANAGER)
          : WMIConnectionManager.getConnectionManager(segment.getCimom(), segment.getSegment());
    }

    public static WMIConnectionManager getConnectionManager( String cimom, String segment)
    {
        // The key joins the two names with a colon, so "h1" and "s2" give "h1:s2"; since such a
        // key always contains a colon, it can never equal the colon-free default key.
        return getConnectionManager(cimom + ":" + segment);
    }

    /**
     * Synchronized so that two threads asking for the same new key cannot each create and store a
     * different manager.
     */
    private static synchronized WMIConnectionManager getConnectionManager(String key) {

        WMIConnectionManager mgr = (WMIConnectionManager)map.get(key);
        if (mgr == null) {
            mgr = new WMIConnectionManager();
            map.put(key, mgr);
        }
        return mgr;
    }
    @Override
	protected Connection newConnection(String cimname, String username, String password) {
        // The arguments are passed in a different order from the parameters: username, password,
        // then cimname.
        return new Win32Connection(username, password, cimname);
    }
    @Override
	protected void restoreConnections() {
    }

    @Override
	public CxClass getSystemClass(CxNamespace classes) {
        return classes.getExpectedClass("TALRANIX_Win32ComputerSystem");
    }

}
