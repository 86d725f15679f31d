/*
 * Reads WMI class instances from a remote host as CIMInstances. enumerateInstances opens a
 * WMIService on the host's namespace and walks the enumeration, copying each property that is
 * neither a double-underscore system property nor excluded by the property list. The enumeration
 * and the service are closed in finally blocks, even when a read fails. All results are gathered
 * before the iterator is returned. getWmiProvider hands out one shared instance.
 */
package com.talranix.elementManager.mapping;

import com.talranix.elementManager.HostConnection;
import com.talranix.elementManager.hostWin32.WMIEnumeration;
import com.talranix.elementManager.hostWin32.WMIInstance;
import com.talranix.elementManager.hostWin32.WMIService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

/**
 * Reads the instances of a WMI class on a host as CIM instances.
 */
public class WMIProvider
{
    private static WMIProvider wmiProvider = new WMIProvider();

    public static WMIProvider getWmiProvider()
    {
        return wmiProvider;
    }

    /**
     * All instances of the class op names, in op's namespace on the host; with a property list,
     * only those properties. The WMI system properties (__CLASS and the like) are left out.
     */
    public Iterator enumerateInstances(HostConnection host, CIMObjectPath op, boolean localOnly,
                                       boolean includeQualifiers, boolean includeClassOrigin,
                                       String[] propertyList)
        throws CIMException
    {
        // A path without a namespace falls back to root\cimv2; a leading backslash is then added
        // so the joined path reads \\host\root\cimv2.
        String namespace = op.getNameSpace() == null ? "root\\cimv2" : op.getNameSpace();
        if (!namespace.startsWith("\\"))
            namespace = "\\" + namespace;
        WMIService svc = new WMIService("\\\\" + host.getHostAddress() + namespace,
                                        host.getUsername(), host.getPassword());
        ArrayList results = new ArrayList();
        try
        {
            WMIEnumeration e = svc.enumerateInstances(op.getObjectName());
            try
            {
                WMIInstance inst;
                while ((inst = e.next()) != null)
                {
                    Vector props = new Vector();
                    // Each WMI instance is closed as soon as its properties are copied into props,
                    // so only the enumeration stays open during the walk.
                    inst.populate(props, false, false);
                    inst.close();
                    // The CIM instance takes its class name from op; localOnly, includeQualifiers
                    // and includeClassOrigin are not consulted.
                    CIMInstance ci = new CIMInstance(op.getObjectName());
                    for (int i = 0; i < props.size(); i++)
                    {
                        WMIInstance.PropValue pv = (WMIInstance.PropValue) props.get(i);
                        if (pv.name.startsWith("__") || !isListed(pv.name, propertyList))
                            continue;
                        ci.setProperty(pv.name, new CIMValue(pv.value, pv.type));
                    }
                    results.add(ci);
                }
            }
            finally
            {
                e.close();
            }
        }
        finally
        {
            svc.close();
        }
        return results.iterator();
    }

    /**
     * A null list keeps every property and an empty array keeps none; the match ignores case, so
     * "name" selects Name.
     */
    private static boolean isListed(String name, String[] propertyList)
    {
        if (propertyList == null)
            return true;
        for (int i = 0; i < propertyList.length; i++)
        {
            if (propertyList[i].equalsIgnoreCase(name))
                return true;
        }
        return false;
    }
}
