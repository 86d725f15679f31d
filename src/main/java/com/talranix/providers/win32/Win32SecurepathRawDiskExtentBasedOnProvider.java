/*
 * Builds association instances that link each raw disk extent reported by the multipathing tool to
 * the disk partitions on the same disk, by supplying the hooks of a many-to-one base class. The
 * constructor resolves property handles for the association and for both referenced classes, and
 * names the extent reference as the 'few' side and the partition reference as the 'many' side.
 * hashTheFew keys every extent by the text after 'Harddisk' in its DeviceID, and computeHashKey
 * reduces a partition DeviceID to the same form, so 'Harddisk3' and 'Disk #3, Partition #0' both
 * give '3'.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathRawDiskExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.wbem.cim.CIMException;

public class Win32SecurepathRawDiskExtentBasedOnProvider 
        extends Win32ManyToOneProvider 
        implements Win32SecurepathRawDiskExtentBasedOn 
{

    private Win32SecurepathRawDiskExtentBasedOnProperties props;
    private Win32SecurepathRawDiskExtentProperties antecedentProps;
    private Win32DiskPartitionProperties dependentProps;

    public Win32SecurepathRawDiskExtentBasedOnProvider(CxClass cc) {
        super(cc);
        this.props = Win32SecurepathRawDiskExtentBasedOnProperties.getProperties(cc);
        this.antecedentProps = 
            Win32SecurepathRawDiskExtentProperties.getProperties
            (props.antecedent.getType().getReferenceClass());
        this.dependentProps =
            Win32DiskPartitionProperties.getProperties
            (props.dependent.getType().getReferenceClass());
        // The extent is the single side and the partition the multiple side, and makeInstance
        // follows this by storing few as antecedent and generator as dependent.
        this.roleForTheFew = props.antecedent;
        this.roleForTheMany = props.dependent;
    }

    public static Win32SecurepathRawDiskExtentBasedOnProvider forClass(CxClass cc) {
        return (Win32SecurepathRawDiskExtentBasedOnProvider) cc.getProvider();
    }

    /* Builds the association between a dependent and its antecedent */
    protected CxInstance makeInstance(CxInstance generator, CxInstance few) {
        // Values start from the class defaults, so every property other than the two references
        // keeps its default.
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, few);
        props.dependent.set(values, generator);
        return new CxInstance(props.cc, values);
        }

    protected HashMap hashTheFew(Connection conn) 
        throws Exception 
    {
        ArrayList diskExtents = new ArrayList();
        // All extents are gathered unfiltered through the extent provider. One DeviceID without
        // the 'Harddisk' prefix aborts the whole map with CIM_ERR_FAILED rather than skipping that
        // entry.
        Win32SecurepathRawDiskExtentProvider provider = Win32SecurepathRawDiskExtentProvider.forClass(antecedentProps.cc);
        provider.enumerateInstances
            (conn, CxCondition.ALWAYS, InstanceReceiver.collector
             (CxCondition.ALWAYS, diskExtents));
     
        HashMap diskExtentList = new HashMap();
        for (int ii=0; ii<diskExtents.size(); ii++) {
        	CxInstance diskExtent = (CxInstance) diskExtents.get(ii);
            String deviceId = (String) antecedentProps.deviceID.get(diskExtent);
            String prefix = "Harddisk";

            if (! deviceId.startsWith(prefix))
                throw new CIMException("CIM_ERR_FAILED", "Bad " + 
            			antecedentProps.deviceID.getName() + " property");
            String key = deviceId.substring(prefix.length());
            // Two extents with the same disk number share one key, and the later one replaces the
            // earlier.
            diskExtentList.put(key, diskExtent);
        }
        return diskExtentList;
    }


    protected Iterator iterateTheMany(Connection conn) 
        throws CIMException {
        // Only partitions whose SystemName equals the connection's system are collected.
        CxCondition diskCond = CxCondition.equals
            (dependentProps.systemName, conn.getSystemName());
        ArrayList disks = new ArrayList();
        dependentProps.cc.getAllInstances
            (diskCond, InstanceReceiver.collector(diskCond, disks));
        return disks.iterator();
    }

    protected Object computeHashKey(CxInstance generator)
        throws CIMException {
        String deviceId = (String) dependentProps.deviceID.get(generator);

        String prefix = "Disk #";
        if (! deviceId.startsWith(prefix))
            throw new CIMException("CIM_ERR_FAILED", "Bad " + 
            		dependentProps.deviceID.getName() + " property");

        // Without a comma the whole remainder is the key, so 'Disk #3' also gives '3'.
        int endPos = deviceId.indexOf(',');
        if (endPos != -1) { // just take up to the comma
            return deviceId.substring(prefix.length(), endPos);
        }

        return deviceId.substring(prefix.length());
    }
    
    protected String getSystemName(CxCondition cond) {
        // When the query pins one extent, the system name is read from that referenced extent;
        // otherwise null is returned.
        if (cond.hasRestriction(props.antecedent)) {
            return (String) antecedentProps.systemName
                .get((CxInstance) cond.getRestriction(props.antecedent));
        }
        return null;
    }
    
}
