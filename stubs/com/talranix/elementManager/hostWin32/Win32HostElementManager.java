// Stand-in for the Win32 host element manager: hands out connections to the Windows hosts the
// CIMOM is configured for (the WMI connection manager's), by system name.
package com.talranix.elementManager.hostWin32;

import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.HostConnection;
import com.talranix.providers.win32.WMIConnectionManager;

import javax.wbem.cim.CIMException;

public class Win32HostElementManager
{
    private static Win32HostElementManager provider = new Win32HostElementManager();

    public static Win32HostElementManager getProvider(Object config)
    {
        return provider;
    }

    public HostConnection getConnection(String systemName) throws Exception
    {
        Connection conn = WMIConnectionManager.getConnectionManager().getConnection(systemName);
        if (conn == null)
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, systemName);
        return new HostConnection(conn.getHostAddress(), conn.getSystemName(), conn.getUsername(), conn.getPassword());
    }
}
