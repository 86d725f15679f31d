/*
 * Links each PowerPath disk drive to the computer system of the connection it came from. As a
 * many-to-one provider, it stores the single system instance under a constant key in hashTheFew
 * and lists the disks in iterateTheMany. computeHashKey maps every disk to that key, so each disk
 * pairs with the one system, and makeInstance writes the pair into the association. getSystemName
 * picks the target system from whichever side of the association a query restricts.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32PowerpathDiskDriveSystemDeviceProvider extends Win32ManyToOneProvider implements Win32PowerpathDiskDriveSystemDevice {

    private Win32PowerpathDiskDriveSystemDeviceProperties props;
    private Win32ComputerSystemProperties groupComponentProps;
    private Win32PowerpathDiskDriveProperties partComponentProps;
    private final static String hashKey = "TheSystem";
    
    public Win32PowerpathDiskDriveSystemDeviceProvider(CxClass cc) {
        super(cc);
        
        props = Win32PowerpathDiskDriveSystemDeviceProperties.getProperties(cc);
        // Property caches for the classes the two reference properties point to, used to read
        // system names and to find the disk class.
        groupComponentProps = Win32ComputerSystemProperties.getProperties(props.groupComponent.getType().getReferenceClass());
        partComponentProps = Win32PowerpathDiskDriveProperties.getProperties(props.partComponent.getType().getReferenceClass());
        
        // GroupComponent, the system, is the single side; PartComponent, the disks, is the many
        // side.
        roleForTheFew =  props.groupComponent;
        roleForTheMany = props.partComponent;
    }
    
    public static Win32PowerpathDiskDriveSystemDeviceProvider forClass(CxClass cc) {
        return (Win32PowerpathDiskDriveSystemDeviceProvider) cc.getProvider();
    }

    protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception {
        Object[] values = props.cc.getDefaultValues();
        // from is a disk and to is the system, matching the roles set in the constructor.
        props.groupComponent.set(values, to);
        props.partComponent.set(values, from);
        return new CxInstance(props.cc, values);
    }

    public HashMap hashTheFew(Connection conn) throws Exception {
        
        HashMap computerSystemList = new HashMap();
        
        // Selects the system whose Name equals the connection's system name.
        CxCondition cond = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
        
        CxInstance inst = groupComponentProps.cc.getUniqueInstance(cond);
        
        computerSystemList.put(hashKey, inst);
        
        return computerSystemList;
    }

    public Iterator iterateTheMany(Connection conn) throws Exception {
        
        Win32PowerpathDiskDriveProvider provider = Win32PowerpathDiskDriveProvider.forClass(partComponentProps.cc);
        
        ArrayList disks = new ArrayList();
        
        // Collects every disk on this connection into the list, with no filtering.
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, disks));

        return disks.iterator();
    }

    public Object computeHashKey(CxInstance generator) throws Exception {
        // Constant for every disk, so all disks map to the one entry stored by hashTheFew.
        return hashKey;
    }
    
    protected String getSystemName(CxCondition cond) {
        // A system reference supplies its Name and a disk reference supplies its SystemName; with
        // neither restriction, null is returned.
        if (cond.hasRestriction(props.groupComponent)) {
            return (String) groupComponentProps.name.get((CxInstance) cond
                    .getRestriction(props.groupComponent));
        } else if (cond.hasRestriction(props.partComponent)) {
            return (String) partComponentProps.systemName.get((CxInstance) cond
                    .getRestriction(props.partComponent));
        } else {
            return null;
        }
    }
}
