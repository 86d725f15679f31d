// Stand-in for the Win32 host JNI library (win32hostdll): the WMI-based calls into a Windows host's
// CIM Extension agent. It answers from the stand-in Windows host (WindowsHost).
package com.talranix.elementManager.hostWin32;

import com.talranix.cxws.providers.proxy.Connection;

import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

public class Win32HostJNI
{
    /**
     * The agent's cached HBA data changed since it was read; RefreshInformation and a retry
     * follow.
     */
    public static class StaleDataException extends WMIException
    {
        public StaleDataException(String description)
        {
            super(0x80041001, description);
        }
    }

    private static WindowsHost host(String address, String namespace, String username, String password)
        throws CIMException
    {
        return WindowsHost.connect(address, "\\\\" + address + namespace, username, password);
    }

    private static WindowsHost host(Connection conn) throws CIMException
    {
        return host(conn.getHostAddress(), "\\root\\cimv2", conn.getUsername(), conn.getPassword());
    }

    public static String executeMethod(Connection conn, String method, CIMArgument[] args) throws CIMException
    {
        return host(conn).executeMethod(method, args);
    }

    public static int getNumberOfAdapters(Connection conn) throws CIMException
    {
        return host(conn).getNumberOfAdapters();
    }

    public static CIMObjectPath[] enumInstNamesNoCatch(CIMObjectPath op, String address, String namespace,
                                                       String username, String password) throws CIMException
    {
        String[] names = host(address, namespace, username, password).names(op.getObjectName());
        CIMObjectPath[] paths = new CIMObjectPath[names.length];
        for (int i = 0; i < names.length; i++)
        {
            paths[i] = new CIMObjectPath(op.getObjectName(), namespace);
            paths[i].setHost(address);
            paths[i].addKey("Name", new CIMValue(names[i]));
        }
        return paths;
    }

    /**
     * As enumInstNamesNoCatch, but a failure gives null.
     */
    public static CIMObjectPath[] enumInstNames(CIMObjectPath op, String address, String namespace,
                                                String username, String password)
    {
        try
        {
            return enumInstNamesNoCatch(op, address, namespace, username, password);
        }
        catch (CIMException e)
        {
            return null;
        }
    }

    /**
     * True when the host's agent runs the gatherer in-process (agents from version 3).
     */
    public static boolean checkMethodForXGather(String address, String namespace, String username, String password)
    {
        try
        {
            host(address, namespace, username, password);
            return true;
        }
        catch (CIMException e)
        {
            return false;
        }
    }

    public static void startScan(String address, String namespace, String username, String password,
                                 int jobId, String disks, int numberOfThreads, Vector options) throws CIMException
    {
        host(address, namespace, username, password).scan(jobId, disks);
    }

    public static String startScanAsProcess(String address, String namespace, String username, String password,
                                            int jobId, String disks, int numberOfThreads, Vector options)
        throws CIMException
    {
        return host(address, namespace, username, password).startProcess(jobId, disks);
    }

    /**
     * The stand-in's scan processes end before startScanAsProcess returns.
     */
    public static boolean isXGatherProcessRunning(String address, String namespace, String username,
                                                  String password, String query) throws CIMException
    {
        return host(address, namespace, username, password).query(query).size() > 0;
    }

    public static void stopScan(String address, String namespace, String username, String password,
                                int jobId, String disks) throws CIMException
    {
        host(address, namespace, username, password);
    }

    public static String startTestScan(String address, String namespace, String username, String password,
                                       int jobId, Vector options) throws CIMException
    {
        return host(address, namespace, username, password).testScan(jobId);
    }

    public static String getFileSize(String address, String namespace, String username, String password,
                                     String file) throws CIMException
    {
        return host(address, namespace, username, password).fileSize(file);
    }
}
