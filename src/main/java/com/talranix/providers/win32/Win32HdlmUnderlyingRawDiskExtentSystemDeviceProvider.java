/*
 * Builds association instances that link the local computer system, as group component, to each
 * underlying raw disk extent, as part component. Through the Win32ManyToOneProvider base,
 * hashTheFew supplies the single system instance under a constant key, and iterateTheMany
 * enumerates every extent through that extent's provider. computeHashKey maps each extent to the
 * same key, and makeInstance joins each pair. The constructor resolves the handles of both
 * referenced classes and assigns which role is the single side and which is the many side.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmUnderlyingRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32HdlmUnderlyingRawDiskExtentSystemDeviceProvider
    extends Win32ManyToOneProvider
    implements Win32HdlmUnderlyingRawDiskExtentSystemDevice
{
    
    private Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties props;
    
    private Win32ComputerSystemProperties groupComponentProps;

    private Win32HdlmUnderlyingRawDiskExtentProperties partComponentProps;

    private static final String hashKey = "TheSystem";

    

    public Win32HdlmUnderlyingRawDiskExtentSystemDeviceProvider(CxClass cc) {
	super(cc);
	props = Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties.getProperties(cc);
	
	// The reference types of the two roles determine which classes' handle sets are used for the
	// system and extent lookups.
	groupComponentProps = Win32ComputerSystemProperties.getProperties(
	    props.groupComponent.getType().getReferenceClass());
	partComponentProps = Win32HdlmUnderlyingRawDiskExtentProperties.getProperties(
	    props.partComponent.getType().getReferenceClass());

	// Inherited role fields: the group component is the single side and the part component is the
	// many side.
	roleForTheFew = props.groupComponent;
	roleForTheMany = props.partComponent;
    }
    
    
    public static Win32HdlmUnderlyingRawDiskExtentSystemDeviceProvider forClass(CxClass cc) {
	return (Win32HdlmUnderlyingRawDiskExtentSystemDeviceProvider)cc.getProvider();
    }
    
    
    /**
     * Here "from" is the extent and "to" is the system, so swapping the arguments would put each
     * reference in the wrong role.
     */
    protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception {
	Object[] values = props.cc.getDefaultValues();
	props.groupComponent.set(values, to);
	props.partComponent.set(values, from);
	return new CxInstance(props.cc, values);
    }

    @Override
	public HashMap hashTheFew(Connection conn) throws Exception {
	// Capacity is one because the map only ever holds the single system entry.
	HashMap computerSystemList = new HashMap(1);
	CxCondition cond = CxCondition.equals(groupComponentProps.name, 
		     conn.getSystemName());
	// Looks up the one computer system whose Name equals the connection's system name.
	CxInstance inst = groupComponentProps.cc.getUniqueInstance(cond);      
	computerSystemList.put(hashKey, inst);
	return computerSystemList;
    }
    
    @Override
	public Iterator iterateTheMany(Connection conn) throws Exception {
	Win32HdlmUnderlyingRawDiskExtentProvider provider = 
	    Win32HdlmUnderlyingRawDiskExtentProvider.forClass(partComponentProps.cc);
	
	ArrayList disks = new ArrayList();
	// The ALWAYS condition means no extent is filtered out, so the list receives every instance
	// the extent provider reports for this connection.
	provider.enumerateDirectInstancesWithReconnect(
	    conn, CxCondition.ALWAYS,
	    InstanceReceiver.collector(CxCondition.ALWAYS, disks));
	
	return disks.iterator(); 
    }
    
    @Override
	public Object computeHashKey(CxInstance generator) throws Exception {
	// Every extent returns the same key, so each one is paired with the single system stored by
	// hashTheFew.
	return hashKey;
    }
    
    @Override
	protected String getSystemName(CxCondition cond) {
	// A group restriction takes precedence and yields the system's Name. Otherwise a part
	// restriction yields the extent's SystemName, and with neither the method returns null.
	if (cond.hasRestriction(props.groupComponent)) {
	    return (String)groupComponentProps.name.get(
		       (CxInstance)cond.getRestriction(props.groupComponent));
	} else if (cond.hasRestriction(props.partComponent)) {
	    return (String)partComponentProps.systemName.get(
		       (CxInstance)cond.getRestriction(props.partComponent));
	}
	return null;
    }
}
