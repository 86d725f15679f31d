/*
 * Builds association instances that link every Securepath disk drive (PartComponent) to the single
 * computer system of the connection (GroupComponent). iterateTheMany collects all drive instances
 * from the drive provider. hashTheFew maps one constant key to the computer system instance whose
 * Name equals the connection's system name. computeHashKey returns that same key for every drive,
 * so each drive is keyed to that one system entry. makeInstance writes the pair into the
 * association's values.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32SecurepathDiskDriveSystemDeviceProvider extends Win32ManyToOneProvider
    implements Win32SecurepathDiskDriveSystemDevice {

    private Win32SecurepathDiskDriveSystemDeviceProperties props;
    private Win32ComputerSystemProperties groupComponentProps;
    private Win32SecurepathDiskDriveProperties partComponentProps;
    
    public Win32SecurepathDiskDriveSystemDeviceProvider(CxClass cc) {
	super(cc);
	props = Win32SecurepathDiskDriveSystemDeviceProperties.getProperties(cc);
    // The reference class of each role's property picks which property table is used for that
    // side.
    groupComponentProps = Win32ComputerSystemProperties.getProperties(props.groupComponent.getType().getReferenceClass());
    partComponentProps = Win32SecurepathDiskDriveProperties.getProperties(props.partComponent.getType().getReferenceClass());
    }

    public static Win32SecurepathDiskDriveSystemDeviceProvider forClass(CxClass cc) {
	return (Win32SecurepathDiskDriveSystemDeviceProvider)cc.getProvider();
    }

    /**
     * computeHashKey and hashTheFew must use this same key, or no drive finds its system.
     */
    private static final String hashKey = "TheSystem";

    public Object computeHashKey(CxInstance generator)
	throws Exception {
	// Ignores the generator, so every drive gets the same key.
	return hashKey;
    }

    public Iterator iterateTheMany(Connection conn) throws Exception {
        Win32SecurepathDiskDriveProvider provider = 
            Win32SecurepathDiskDriveProvider.forClass(partComponentProps.cc);
        final ArrayList disks = new ArrayList();
        // CxCondition.ALWAYS applies no filter, so every drive the provider reports is collected.
        // Exceptions from the enumeration propagate to the caller.
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, disks));
        return disks.iterator();
    }

    public HashMap hashTheFew(Connection conn) throws Exception {        
        HashMap computerSystemList = new HashMap();

        // Picks the system by Name, so the computer system's Name must equal conn.getSystemName().
        CxCondition cond = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
        CxInstance inst = groupComponentProps.cc.getUniqueInstance(cond);
        
        computerSystemList.put(hashKey, inst);
        return computerSystemList;
    }
    
    protected String getSystemName(CxCondition cond) {
    	if(cond.hasRestriction(props.groupComponent)) {
    		// Reads Name from the restricted GroupComponent; the restriction value must be a
    		// CxInstance of the computer system class.
    		return (String) groupComponentProps.name.get((CxInstance) cond.getRestriction(props.groupComponent));
    	}
    	return null;
    }
    
    protected CxInstance makeInstance(CxInstance from, CxInstance to)
	throws Exception {
	Object[] values = props.cc.getDefaultValues();
	// to is the computer system and from is the drive, which matches the sides used by hashTheFew
	// and iterateTheMany.
	props.groupComponent.set(values, to);
    props.partComponent.set(values,from);
	return new CxInstance(props.cc, values);
    }

}
