// Stand-in for the WMI client library's service connection (IWbemServices) to a namespace of a
// Windows host; it serves the stand-in host's repository (WindowsHost).
package com.talranix.elementManager.hostWin32;

import javax.wbem.cim.CIMException;

public class WMIService
{
    private WindowsHost host;
    private String namespace;

    /**
     * @param namespace "\\host\root\cimv2"
     */
    public WMIService(String namespace, String username, String password) throws CIMException
    {
        this.namespace = namespace;
        host = WindowsHost.connect(WindowsHost.hostOf(namespace), namespace, username, password);
    }

    private WindowsHost host() throws CIMException
    {
        if (host == null)
            throw new WMIException(0x80041001, "WMI service closed: " + namespace);
        return host;
    }

    public WMIEnumeration enumerateInstances(String className) throws CIMException
    {
        return new WMIEnumeration(host().enumerate(className));
    }

    public WMIEnumeration execQuery(String wql) throws CIMException
    {
        return new WMIEnumeration(host().query(wql));
    }

    public void deleteInstance(String objectPath) throws CIMException
    {
        host().delete(objectPath);
    }

    public void close()
    {
        host = null;
    }
}
