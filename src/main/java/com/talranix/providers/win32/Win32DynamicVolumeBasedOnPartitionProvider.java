/*
 * Supplies the association between dynamic disk partitions and the dynamic volumes built on them,
 * for one Win32 host. Volumes form the few side, keyed by DeviceID in hashTheFew, while partitions
 * form the many side from iterateTheMany, each keyed by computeHashKey with the second
 * underscore-separated token of its DeviceID. makeInstance pairs a partition with its volume, and
 * when the host returns no dynamic volume info the volume map is empty.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicVolumeBasedOnPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class Win32DynamicVolumeBasedOnPartitionProvider
    extends Win32ManyToOneProvider
    implements Win32DynamicVolumeBasedOnPartition
{
    private Win32DynamicVolumeBasedOnPartitionProperties
	props;
    private Win32DynamicDiskPartitionProperties
	antecedentProps;
    private Win32DynamicVolumeProperties
	dependentProps;
    
    public Win32DynamicVolumeBasedOnPartitionProvider(CxClass cc) {
	super(cc);
	
	this.props = Win32DynamicVolumeBasedOnPartitionProperties.getProperties(cc);
	this.antecedentProps = Win32DynamicDiskPartitionProperties.getProperties(
	    props.antecedent.getType().getReferenceClass());
	this.dependentProps = Win32DynamicVolumeProperties.getProperties(
	    props.dependent.getType().getReferenceClass());
	this.roleForTheFew = props.dependent;
	this.roleForTheMany = props.antecedent;
    }

    public static Win32DynamicVolumeBasedOnPartitionProvider forClass(CxClass cc) {
	return (Win32DynamicVolumeBasedOnPartitionProvider)cc.getProvider();
    }

    protected HashMap hashTheFew(Connection conn) throws Exception {
	HashMap volumeList = new HashMap();		//volume device ID -> volume instance
	Win32DynamicVolumeInfo info = 
	    Win32DynamicVolumeInfo.getDynamicVolumeInfo((Win32Connection)conn);
	if(info != null) {
	    ArrayList a = new ArrayList();
	    CxCondition cond = CxCondition.equals(dependentProps.systemName, conn.getSystemName());
	    // Goes through the volume class, restricted to this connection's host name; duplicate
	    // DeviceIDs keep the last volume seen.
	    dependentProps.cc.getAllInstances(cond, InstanceReceiver.collector(cond,a));
	    Iterator iter = a.iterator();
	    while(iter.hasNext()) {
		CxInstance volume = (CxInstance)iter.next();
		String volumeId = (String)dependentProps.deviceID.get(volume);
		volumeList.put(volumeId, volume);
	    }
	}
	return volumeList;
    }

    protected Iterator iterateTheMany(Connection conn) throws Exception {
    	Vector results = new Vector();
    	Win32DynamicDiskPartitionProvider provider = Win32DynamicDiskPartitionProvider.forClass(antecedentProps.cc);
    	provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, results));
    	return results.iterator();
    }
    
    protected Object computeHashKey(CxInstance diskPartition) throws Exception {
	String deviceId = (String)antecedentProps.deviceID.get(diskPartition);
	// E.g. a DeviceID of a_b_c gives tokens a, b, c and key b; adjacent delimiters count as one,
	// and a value with fewer than two tokens makes nextToken throw NoSuchElementException.
	StringTokenizer tokenizer = new StringTokenizer(deviceId, KEY_DELIMITER_AS_STRING);
	tokenizer.nextToken();
	String volumeId = tokenizer.nextToken();
	return volumeId;
    }

    protected CxInstance makeInstance(
	CxInstance diskPartition, CxInstance volume) 
    {
	Object[] values = props.cc.getDefaultValues();
	props.antecedent.set(values, diskPartition);
	props.dependent.set(values, volume);
	return new CxInstance(props.cc, values);
    }
 
    static final String KEY_DELIMITER_AS_STRING = "_";
    
    /**
     * Takes the host name from the restricted partition, else from the restricted volume, else
     * returns null.
     */
    protected String getSystemName(CxCondition cond) {
	if(cond.hasRestriction(props.antecedent)) {
	    return (String)antecedentProps.systemName.get((CxInstance)cond.getRestriction(props.antecedent));
	}
	if(cond.hasRestriction(props.dependent)) {
	    return (String)dependentProps.systemName.get((CxInstance)cond.getRestriction(props.dependent));
	}
	return null;
    }
    
}
