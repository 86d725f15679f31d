package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathUnderlyingRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Associates the TalraNix_Win32ComputerSystem of the connection with its
 * Securepath underlying raw disk extents. All extents share the single
 * hash key 'TheSystem'.
 * 
 * @see         com.talranix.cxws.CxInstance
 * @see         com.talranix.cxws.CxCondition
 * @see			com.talranix.providers.win32.Win32ManyToOneProvider
 *
 */


public class Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProvider 
    extends Win32ManyToOneProvider
    implements Win32SecurepathUnderlyingRawDiskExtentSystemDevice
{
    private Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProperties props; 
    private Win32ComputerSystemProperties groupComponentProps;
    private Win32SecurepathUnderlyingRawDiskExtentProperties partComponentProps;    
    /**
     * hashTheFew and computeHashKey share this value. If they differ, no extent finds its system.
     */
    private final static String hashKey = "TheSystem";

    public 
    Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProvider(CxClass cc) {
        super(cc);
        // props must be set first, because the next two lookups take their reference classes from
        // its GroupComponent and PartComponent.
        this.props = 
            Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProperties.getProperties(cc);
        this.groupComponentProps = Win32ComputerSystemProperties.
            getProperties(this.props.groupComponent.getType().getReferenceClass());
        this.partComponentProps = Win32SecurepathUnderlyingRawDiskExtentProperties.
            getProperties(this.props.partComponent.getType().getReferenceClass());
        // The computer system reference is the "few" side and the underlying extent reference the
        // "many" side.
        roleForTheFew = props.groupComponent;
        roleForTheMany = props.partComponent;
    }

    public static Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProvider forClass(CxClass cc) {
        return (Win32SecurepathUnderlyingRawDiskExtentSystemDeviceProvider)cc.getProvider();
    }

    /**
     * Maps the single hash key to the TalraNix_Win32ComputerSystem instance
     * whose name is the system name of the connection.
     */
        
    public HashMap 
    hashTheFew(final Connection conn) 
        throws Exception 
    {
        HashMap computerSystemList = new HashMap();
        // The map always holds exactly one entry, under hashKey, for the computer system whose
        // Name equals the connection's system name.
        CxCondition cond = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
        CxInstance inst = groupComponentProps.cc.getUniqueInstance(cond);
        computerSystemList.put(hashKey,inst);
        return computerSystemList;
    }

    /** Collects all underlying raw disk extents of the connection into a list.
     */
    public Iterator 
    iterateTheMany(final Connection conn) 
        throws Exception 
    {
        Win32SecurepathUnderlyingRawDiskExtentProvider provider = 
            Win32SecurepathUnderlyingRawDiskExtentProvider.forClass(
            partComponentProps.cc);
        ArrayList disks = new ArrayList();
        // Both the query and the collector use CxCondition.ALWAYS, so every underlying extent of
        // the connection is listed. The whole list is built before the iterator is returned.
        provider.enumerateDirectInstancesWithReconnect(
            conn, CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, disks));
        return disks.iterator();
    }

    /**
     * There is only one system, so every extent gets the same key.
     * 
     * @return A String object containing the key value 'TheSystem'
     */
    public Object 
    computeHashKey(final CxInstance generator) throws Exception 
    {
        // The generator is ignored, so every extent pairs with the single value stored by
        // hashTheFew.
        return hashKey;
    }

    /** Builds the association instance.
     *
     *  @param from The underlying raw disk extent instance.
     *  @param to The TalraNix_Win32ComputerSystem instance.
     *  @return An instance with GroupComponent set to the "to" instance and
     *         PartComponent set to the "from" instance.
     */
    protected CxInstance 
    makeInstance(final CxInstance from, final CxInstance to)
        throws Exception
    {
        Object[] values = props.cc.getDefaultValues();
        // The arguments cross over: "to" goes into GroupComponent and "from" into PartComponent.
        // All other properties keep the class defaults.
        props.groupComponent.set(values, to);
        props.partComponent.set(values, from);

        return new CxInstance(props.cc, values);
    }

    /**
     * Returns the name of the system restricted by the GroupComponent
     * condition, or null if there is none.
     * 
     */    
    protected String 
    getSystemName(final CxCondition cond) 
    {
        // The restriction value is cast to a computer system instance, and its Name is returned as
        // a String.
        if (cond.hasRestriction(props.groupComponent))
            return (String)groupComponentProps.name.get(
                (CxInstance)cond.getRestriction(props.groupComponent));
        else 
            return null;
    }

}
