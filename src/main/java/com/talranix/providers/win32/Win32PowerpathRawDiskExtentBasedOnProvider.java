/*
 * Associates raw disk extents (Antecedent) with dependent instances (Dependent) by matching disk
 * numbers taken from two differently formatted DeviceID strings. hashTheFew maps each extent under
 * its DeviceID with a "harddisk" prefix removed. iterateTheMany fetches the dependent instances on
 * the connection's system. computeHashKey extracts the text after "Disk #" up to the first comma
 * from each dependent DeviceID. makeInstance places the extent in Antecedent and the dependent
 * instance in Dependent. getSystemName takes the host name from a restricted end.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.wbem.cim.CIMException;

public class Win32PowerpathRawDiskExtentBasedOnProvider
    extends Win32ManyToOneProvider
    implements Win32PowerpathRawDiskExtentBasedOn
{
    private Win32PowerpathRawDiskExtentBasedOnProperties
        props;

    private Win32PowerpathRawDiskExtentProperties
        antecedentProps;

    private Win32DiskPartitionProperties
        dependentProps;

    public Win32PowerpathRawDiskExtentBasedOnProvider(CxClass cc)
    {
        super(cc);

        props = Win32PowerpathRawDiskExtentBasedOnProperties.getProperties(cc);
        antecedentProps =
            Win32PowerpathRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
        dependentProps =
            Win32DiskPartitionProperties.getProperties(props.dependent.getType().getReferenceClass());

        // Here the antecedent extents are the hashed few side and the dependent instances are
        // iterated as the many side, the reverse of the other association provider.
        roleForTheFew = props.antecedent;
        roleForTheMany = props.dependent;
    }
    
    public static Win32PowerpathRawDiskExtentBasedOnProvider forClass(CxClass cc) {
      return (Win32PowerpathRawDiskExtentBasedOnProvider)cc.getProvider();
    }

    /**
     * The generator argument goes into Dependent and the few argument into Antecedent.
     */
    protected CxInstance makeInstance(CxInstance generator, CxInstance few)
    {
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, few);
        props.dependent.set(values, generator);
        
        return new CxInstance(props.cc, values);
    }

    protected HashMap hashTheFew(Connection conn)
        throws Exception
    {
        ArrayList diskExtents = new ArrayList();
        Win32PowerpathRawDiskExtentProvider provider =
                Win32PowerpathRawDiskExtentProvider.forClass(antecedentProps.cc);
        // Uses enumerateInstances rather than the direct-instance call with reconnect that the
        // multipath association uses.
        provider.enumerateInstances(conn, CxCondition.ALWAYS,
                                    InstanceReceiver.collector(CxCondition.ALWAYS, diskExtents));

        HashMap diskExtentList = new HashMap();

        for(int ii = 0; ii < diskExtents.size(); ii++)
        {
            CxInstance diskExtent = (CxInstance) diskExtents.get(ii);
            String deviceId = (String) antecedentProps.deviceID.get(diskExtent);
            String prefix = "harddisk";

            // One extent whose DeviceID lacks the prefix aborts the whole map with CIM_ERR_FAILED;
            // a null DeviceID throws NullPointerException at startsWith.
            if (!deviceId.startsWith(prefix))
            {
                throw new CIMException("CIM_ERR_FAILED",
                                       "Bad " + antecedentProps.deviceID.getName() + " property");
            }

            // Example: "harddisk3" gives the key "3", the same value computeHashKey derives from
            // "Disk #3, Partition #0".
            String key = deviceId.substring(prefix.length());

            diskExtentList.put(key, diskExtent);
        }
        
        return diskExtentList;
    }

    protected Iterator iterateTheMany(Connection conn)
        throws CIMException
    {
        // Limits the fetch to instances whose SystemName equals the connection's host, so
        // instances of other systems never enter the match.
        CxCondition diskCond = CxCondition.equals(dependentProps.systemName,
                                                  conn.getSystemName());
        ArrayList a = new ArrayList();
        dependentProps.cc.getAllInstances(diskCond,
                                          InstanceReceiver.collector(diskCond,
                                                                     a));
        return a.iterator();
    }

    protected Object computeHashKey(CxInstance generator)
        throws CIMException
    {
        String deviceId = (String) dependentProps.deviceID.get(generator);
        String prefix = "Disk #";

        // Follows the same failure rule as hashTheFew: a missing prefix throws CIM_ERR_FAILED, and
        // a null DeviceID throws NullPointerException.
        if (!deviceId.startsWith(prefix))
        {
            throw new CIMException("CIM_ERR_FAILED",
                                   "Bad " + dependentProps.deviceID.getName() + " property");
        }

        // The text after the prefix up to the first comma is the key: "Disk #3, Partition #0"
        // gives "3", and "Disk #3" with no comma also gives "3".
        int endPos = deviceId.indexOf(',');

        if (endPos != -1)
        {
            return deviceId.substring(prefix.length(), endPos);
        }

        return deviceId.substring(prefix.length());
    }

    protected String getSystemName(CxCondition cond)
    {
        String systemName = null;

        // The antecedent is checked first, so it wins when both ends are restricted; when neither
        // end is restricted, the result is null.
        if (cond.hasRestriction(props.antecedent))
        {
            CxInstance wrappedAntecedent =
                (CxInstance) cond.getRestriction(props.antecedent);

            systemName = (String) antecedentProps.systemName.get(wrappedAntecedent);
        }
        else if (cond.hasRestriction(props.dependent))
        {
            CxInstance wrappedDependent =
                (CxInstance) cond.getRestriction(props.dependent);

            systemName = (String) dependentProps.systemName.get(wrappedDependent);
        }

        return systemName;
    }
}
