/*
 * Supplies the association between dynamic disk partitions and the raw disk extents they sit on,
 * for one Win32 host connection. As a many-to-one provider it builds a map from disk index to
 * extent in hashTheFew, lists every dynamic disk partition in iterateTheMany, reads each
 * partition's disk index as its key in computeHashKey, and builds one association instance from a
 * partition and its extent in makeInstance. The extent map is filled from four sources in turn:
 * HDLM extents, two multipath extent kinds, then plain raw disk extents, each filtered by the
 * connection's system name. Property handles and extent classes are resolved once in the
 * constructor and shared by every later call.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicPartitionBasedOnRawDiskExtent;
import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.HostRawDiskExtentProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class Win32DynamicPartitionBasedOnRawDiskExtentProvider
    extends Win32ManyToOneProvider
    implements Win32DynamicPartitionBasedOnRawDiskExtent
{
    private Win32DynamicPartitionBasedOnRawDiskExtentProperties
	props;
    private HostRawDiskExtentProperties
	antecedentProps;
    private Win32DynamicDiskPartitionProperties
	dependentProps;
    /**
     * Extent classes whose providers feed the disk-index map; each is looked up by name with
     * getExpectedClass when the provider is built.
     */
    private CxClass hdlmExtentClass;
    private CxClass securepathExtentClass;
    private CxClass powerpathExtentClass;
    private CxClass rawDiskExtentClass;
    
    
    public Win32DynamicPartitionBasedOnRawDiskExtentProvider(CxClass cc) {
    	super(cc);
    	
    	this.props = Win32DynamicPartitionBasedOnRawDiskExtentProperties.getProperties(cc);
    	// The antecedent and dependent handles come from the classes that this association's two
    	// reference properties point to.
    	this.antecedentProps = HostRawDiskExtentProperties.getProperties(
	    props.antecedent.getType().getReferenceClass());
    	this.dependentProps = Win32DynamicDiskPartitionProperties.getProperties(
	    props.dependent.getType().getReferenceClass());
	
    	CxNamespace ns = props.cc.getNamespace();
        
        hdlmExtentClass = ns.getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent");
        securepathExtentClass = ns.getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent");
        powerpathExtentClass = ns.getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
        rawDiskExtentClass = ns.getExpectedClass("TALRANIX_Win32HostRawDiskExtent");
	// The extent side is the single (few) end and partitions are the many end, so hashTheFew must
	// return extents and iterateTheMany must return partitions.
	this.roleForTheFew = props.antecedent;
	this.roleForTheMany = props.dependent;
	
    }

    public static Win32DynamicPartitionBasedOnRawDiskExtentProvider forClass(CxClass cc) {
    	// Returns the provider registered on the class, cast to this type; any other provider type
    	// there gives a ClassCastException.
    	return (Win32DynamicPartitionBasedOnRawDiskExtentProvider)cc.getProvider();
    }


    /**
     * Later puts overwrite earlier ones, so when two sources report the same disk index the plain
     * raw disk extent added last wins over a multipath one, PowerPath over SecurePath, and any
     * multipath one over HDLM.
     */
    protected HashMap hashTheFew(Connection conn) throws Exception {
    	HashMap result = new HashMap();		//disk index -> disk extent
    	
        // Get all the HDLM, multipath and normal extents
        hashHdlmExtents(conn, result);
        hashMultipathExtents(conn, 
            Win32SecurepathRawDiskExtentProvider.forClass(securepathExtentClass), result);
        hashMultipathExtents(conn,
            Win32PowerpathRawDiskExtentProvider.forClass(powerpathExtentClass), result);
        hashRawDiskExtents(conn, result);
        
        return result;
    }
    
    /**
     * Collects this multipath provider's extents for the host and keys each by the number after
     * its harddisk prefix, e.g. a device ID of harddisk3 becomes key 3; any other device ID fails
     * the whole map with CIM_ERR_FAILED.
     */
    private void hashMultipathExtents(Connection conn, Win32ProxyProvider provider, HashMap result) throws Exception {
        ArrayList collected = new ArrayList();
        
        CxCondition cond = CxCondition.equals(antecedentProps.systemName, conn.getSystemName());
        
        provider.enumerateDirectInstancesWithReconnect((Win32Connection)conn, cond, InstanceReceiver.collector(cond,collected));
        
        Iterator extents = collected.iterator(); 
        while(extents.hasNext()) {
            CxInstance extent = (CxInstance)extents.next();
            String deviceId = (String)antecedentProps.deviceID.get(extent);
            
            String prefix1= "harddisk";
            String prefix2 = "Harddisk";
            
            if  (deviceId.startsWith(prefix1) || deviceId.startsWith(prefix2)){
                // Both prefixes have the same length, so cutting at prefix1's length works for
                // either spelling.
                String index  = deviceId.substring(prefix1.length());
                UnsignedInt32 key = new UnsignedInt32(index);
                result.put(key, extent);
            } else {
                throw new CIMException(CIMException.CIM_ERR_FAILED, "Bad " + antecedentProps.deviceID.getName() + " property");
            }
        }
    }


    /**
     * Maps each HDLM extent to a Windows disk index by SCSI address: the host's WMI disk drives
     * give address to DeviceID, and each HDLM extent's underlying extents lead to HDLM disk drives
     * whose address is looked up there.
     */
    private void hashHdlmExtents(Connection conn, HashMap result) throws Exception {
    	Win32ProxyProvider provider = Win32HdlmRawDiskExtentProvider.forClass(hdlmExtentClass);
    	ArrayList hdlmExtents = new ArrayList();
    	CxCondition cond = CxCondition.equals(antecedentProps.systemName, conn.getSystemName());
    	provider.enumerateDirectInstancesWithReconnect((Win32Connection)conn, cond, InstanceReceiver.collector(cond,hdlmExtents));
    	// With no HDLM extents, the WMI disk-drive enumeration below is skipped entirely.
    	if(hdlmExtents.isEmpty()) return;
    	
    	HashMap ctdpToDeviceId = new HashMap();
    	
        CxNamespace ns = hdlmExtentClass.getNamespace();
        CxClass win32DiskDriveCC = ns.getExpectedClass("TALRANIX_Win32DiskDrive");            
        WMIProvider wmiProvider = (WMIProvider)win32DiskDriveCC.getProvider();
        Iterator win32DiskIterator = wmiProvider.enumerateRemoteInstances((Win32Connection)conn);
        while(win32DiskIterator.hasNext()) {
           ExoInstance _driveInstance = (ExoInstance)win32DiskIterator.next();
           
           UnsignedInt16 hbaPortNum     = (UnsignedInt16)_driveInstance.getProperty("SCSIPort");       
           UnsignedInt32 hbaBusNum      = (UnsignedInt32)_driveInstance.getProperty("SCSIBus");        
           UnsignedInt16 targetId       = (UnsignedInt16)_driveInstance.getProperty("SCSITargetId");   
           UnsignedInt16 hostLunNumber  = (UnsignedInt16)_driveInstance.getProperty("SCSILogicalUnit");          
           // Address key in c-bus, t-target, d-LUN, p-port order, e.g. bus 0, target 3, LUN 1,
           // port 2 give c0t3d1p2; the lookup further down must build the string in exactly this
           // order.
           String stringCTDP = "c" + hbaBusNum.toString() + "t" + targetId.toString() + "d" + hostLunNumber.toString() + "p" + hbaPortNum.toString(); 
           String driveDeviceId = (String)_driveInstance.getProperty("DeviceID");            
           ctdpToDeviceId.put(stringCTDP, driveDeviceId);       
        }
        
        
    	CxClass multipathBasedOnCC = ns.getExpectedClass("TALRANIX_Win32HdlmMultipathExtentBasedOn");
    	CxClass underlyingExtentCC = ns.getExpectedClass("TALRANIX_Win32HdlmUnderlyingRawDiskExtent");
    	CxClass mediaPresentCC = ns.getExpectedClass("TALRANIX_Win32HdlmMediaPresent");
    	CxClass diskDriveCC = ns.getExpectedClass("TALRANIX_Win32HdlmDiskDrive");
    	
    	Iterator extents = hdlmExtents.iterator();
    	
    	while(extents.hasNext()) {
    		CxInstance extent = (CxInstance)extents.next();
    		ArrayList underlyingExtents = new ArrayList();
    		InstanceReceiver underlyingReceiver = new AssociatorReceiver(extent, 
    		    "Antecedent", 
    		    underlyingExtentCC, 
    		    InstanceReceiver.collector(CxCondition.ALWAYS, underlyingExtents));
    		// Walks MultipathExtentBasedOn references where this extent is the Dependent; the
    		// receiver gathers the Antecedent underlying extents into underlyingExtents.
    		extent.getReferences("Dependent", multipathBasedOnCC, 
    		    "Antecedent", underlyingExtentCC, 
    		    false,
    		    underlyingReceiver);
    		Iterator underlyingExtentsIt = underlyingExtents.iterator();
    		while(underlyingExtentsIt.hasNext()) {
    			CxInstance underlyingExtent = (CxInstance)underlyingExtentsIt.next();
                            ArrayList diskDrives = new ArrayList();
                            InstanceReceiver receiver = new AssociatorReceiver(underlyingExtent, 
                            		"Antecedent",
                            		diskDriveCC,
                            		InstanceReceiver.collector(CxCondition.ALWAYS, diskDrives));
                            // Same walk one level down: MediaPresent references from the
                            // underlying extent lead to the HDLM disk drives holding it.
                            underlyingExtent.getReferences("Dependent", mediaPresentCC,
                            		"Antecedent", diskDriveCC,
                            		false, receiver);
                            
                            Iterator diskDrivesIt = diskDrives.iterator();
                            while(diskDrivesIt.hasNext()) {
                                CxInstance diskDrive = (CxInstance)diskDrivesIt.next();
                                /* 
                                 *      GetSCSI CTDP
                                 */
                                UnsignedInt32 scsiBus = (UnsignedInt32)diskDrive.get("SCSIBus");        
                                UnsignedInt16 scsiPort = (UnsignedInt16)diskDrive.get("SCSIPort");      
                                UnsignedInt16 targetId = (UnsignedInt16)diskDrive.get("SCSITargetId");
                                UnsignedInt16 scsiLun = (UnsignedInt16)diskDrive.get("SCSILogicalUnit");
                                // Built in the same order as the WMI key above, so matching drives
                                // give equal strings.
                                String stringCTDP = "c" + scsiBus.toString() + "t" + targetId.toString() + "d" + scsiLun.toString() + "p" + scsiPort.toString();
                                
                                if(ctdpToDeviceId.containsKey(stringCTDP)) {
                                    String deviceId = (String)ctdpToDeviceId.get(stringCTDP);
                                    /*
                                     * The deviceId is of the format \\.\PHYSICALDRIVE2. 
                                     * The index we need to read is the number (e.g. 2), so we
                                     * just take a substring starting at 17.
                                     */
                                    String driveIndex = deviceId.substring(17);
                                    UnsignedInt32 index = new UnsignedInt32(driveIndex);
                                    // Stores the HDLM extent, not the underlying one, under the
                                    // drive's index; each underlying extent that matches adds its
                                    // own index, all pointing at this HDLM extent.
                                    result.put(index, extent);
                                    // Stops at the first matching drive of this underlying extent
                                    // only; the loop over the other underlying extents carries on.
                                    break;
                                }
    			}
    		}
    	}
    }

    /**
     * Adds plain raw disk extents only when dynamic volume info exists for the host, and then only
     * extents whose DiskIndex names a disk in that info.
     */
    private void hashRawDiskExtents(Connection conn, HashMap result) throws Exception {
        Win32Connection win32Conn = (Win32Connection)conn;
        
        // No dynamic disks
        Win32DynamicVolumeInfo info = Win32DynamicVolumeInfo.getDynamicVolumeInfo(win32Conn);
        if(info != null) {
            ArrayList rawExtents = new ArrayList();
            
            CxCondition cond = CxCondition.equals(antecedentProps.systemName, win32Conn.getSystemName() );
            
            
            ProxyProvider provider = (ProxyProvider)rawDiskExtentClass.getProvider();
            provider.enumerateDirectInstancesWithReconnect(win32Conn, cond, InstanceReceiver.collector(cond, rawExtents));
            
            Iterator iter = rawExtents.iterator();
            while(iter.hasNext()) {
                CxInstance extent = (CxInstance)iter.next();
                
                // The DiskIndex value itself is the key, in the same UnsignedInt32 form as the
                // other sources' keys and the partition keys from computeHashKey.
                UnsignedInt32 diskIndex = (UnsignedInt32)extent.get("DiskIndex");
                int i = diskIndex.intValue();
                Win32DynamicVolumeInfo.Disk disk =
                    info.getDiskForIndex(i);
                // Skip extents whose disk is not a known dynamic disk
                if(disk == null) {
                    continue;
                }
                result.put(diskIndex, extent);
            }
        }
    }

    /**
     * Collects every direct partition instance with no condition beyond the connection; only the
     * extent side is filtered by system name.
     */
    protected Iterator iterateTheMany(Connection conn) throws Exception {
    	Vector results = new Vector();
    	Win32DynamicDiskPartitionProvider provider = Win32DynamicDiskPartitionProvider.forClass(dependentProps.cc);
    	provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, results));
    	return results.iterator();
    }
    
    protected Object computeHashKey(CxInstance diskPartition) throws Exception {
    	// A partition's key is its DiskIndex, so it pairs with the extent stored under the same
    	// index in hashTheFew.
    	UnsignedInt32 index = (UnsignedInt32)dependentProps.diskIndex.get(diskPartition);
    	return index;
    }
    
    protected CxInstance makeInstance(
        CxInstance diskPartition, CxInstance extent) 
    {
    	// Starts from the class's default values and fills only the two references; all other
    	// properties keep their defaults.
    	Object[] values = props.cc.getDefaultValues();
    	props.antecedent.set(values, extent);
    	props.dependent.set(values, diskPartition);
    	return new CxInstance(props.cc, values);
    }
 
    static final String KEY_DELIMITER_AS_STRING = "_";
    
    /**
     * Reads the host name from whichever reference the condition pins, antecedent first; returns
     * null when neither is restricted.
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
