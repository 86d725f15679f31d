/*
 * Links Vxvm disk partitions (the many, as Dependent) to raw disk extents (the few, as Antecedent)
 * on one system. hashTheFew collects extents from four extent classes into a map keyed by a disk
 * name trimmed of its partition suffix. computeHashKey derives a key from the third part of a
 * partition's DeviceID using the same trimming rule, so a partition's key can equal an extent's
 * key. iterateTheMany supplies the partitions and makeInstance builds the association from a
 * partition and an extent.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmPartitionBasedOnRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class Win32VxvmPartitionBasedOnRawDiskExtentProvider extends Win32ManyToOneProvider
        implements Win32VxvmPartitionBasedOnRawDiskExtent
{
        private Win32VxvmPartitionBasedOnRawDiskExtentProperties props;
        private Win32VxvmRawDiskExtentProperties antecedentProps;
        private Win32VxvmDiskPartitionProperties dependentProps;

        public Win32VxvmPartitionBasedOnRawDiskExtentProvider(CxClass cc)
        {
                super(cc);
                props = Win32VxvmPartitionBasedOnRawDiskExtentProperties.getProperties(cc);
                antecedentProps = Win32VxvmRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
                dependentProps = Win32VxvmDiskPartitionProperties.getProperties(props.dependent.getType().getReferenceClass());
        
                // The base class is told which property holds the single extent and which holds
                // the partition.
                roleForTheFew = props.antecedent;
                roleForTheMany = props.dependent;
        }

        public static Win32VxvmPartitionBasedOnRawDiskExtentProvider forClass(CxClass cc)
        {
                return (Win32VxvmPartitionBasedOnRawDiskExtentProvider)cc.getProvider();
        }

        /**
         * The generator is the partition and becomes the Dependent; the few argument is the extent
         * and becomes the Antecedent.
         */
        protected CxInstance makeInstance(CxInstance generator, CxInstance few)
        {
                Object[] values = props.cc.getDefaultValues();
                props.antecedent.set(values, few);
                props.dependent.set(values, generator);
                return(new CxInstance(props.cc, values));
        }

        protected HashMap hashTheFew(Connection conn) throws Exception
        {
                HashMap result = new HashMap();
                CxNamespace ns = props.cc.getNamespace();
                CxClass hdlm = ns.getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent");
                CxClass spmgr = ns.getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent");
                CxClass powerpath = ns.getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
                CxClass vxvm = ns.getExpectedClass("TALRANIX_Win32VxvmRawDiskExtent");
                
               
                // The call order sets precedence: because hashExtents skips keys already present,
                // an Hdlm extent wins over Securepath, Powerpath and Vxvm extents for the same
                // disk name.
                hashExtents(conn,
                        "TALRANIX_Win32HdlmRawDiskExtent",
                        Win32HdlmRawDiskExtentProvider.forClass(hdlm),
                        result);
                hashExtents(conn,
                        "TALRANIX_Win32SecurepathRawDiskExtent",
                        Win32SecurepathRawDiskExtentProvider.forClass(spmgr),
                        result);
                hashExtents(conn,
                        "TALRANIX_Win32PowerpathRawDiskExtent",
                        Win32PowerpathRawDiskExtentProvider.forClass(powerpath),
                        result);
                hashExtents(conn,
                        "TALRANIX_Win32VxvmRawDiskExtent",
                        Win32VxvmRawDiskExtentProvider.forClass(vxvm),
                        result);
                return(result);
        }

        private void hashExtents(Connection conn, String className, Win32ProxyProvider provider, HashMap result) throws Exception
        {
                ArrayList collected = new ArrayList();
                // Only extents on the connection's own system are collected.
                CxCondition cond = CxCondition.equals(antecedentProps.systemName,
                        conn.getSystemName());
                provider.enumerateDirectInstances(cond,
                        InstanceReceiver.collector(cond, collected));

                Iterator extents = collected.iterator();
                while (extents.hasNext())
                {
                        CxInstance extent = (CxInstance)extents.next();
                        String deviceId = (String)antecedentProps.deviceID.get(extent);
                        int len=deviceId.length();
                      
                        // Trims the partition suffix: "emcpowera1" loses its last character to
                        // become "emcpowera", and "c0t0d0s2" loses its last two characters to
                        // become "c0t0d0". Names of two characters or fewer are left unchanged.
                        if (deviceId.startsWith("emcpower")){
                     	   deviceId = deviceId.substring(0,len-1);
                        }else if (len >2 && deviceId.charAt(len-2)=='s'){
                        	deviceId = deviceId.substring(0,len-2);
                        }
                        // The first extent stored under a key is kept; later duplicates are only
                        // logged at trace3 level.
                        if (result.containsKey(deviceId))
                        {
                          
                                logger.trace3("Disk extent "+deviceId+", "+extent+" already used. ");
                             
                                continue;
                        }
                               
                
                        result.put(deviceId, extent);
                }
        }

        protected Iterator iterateTheMany(Connection conn) throws Exception
        {
                ArrayList many = new ArrayList();
                Win32VxvmDiskPartitionProvider provider =
                        Win32VxvmDiskPartitionProvider.forClass(dependentProps.cc);
                // Uses the reconnecting enumeration with an always-true condition so that every
                // partition on the connection is collected.
                provider.enumerateDirectInstancesWithReconnect(conn,
                        CxCondition.ALWAYS,
                        InstanceReceiver.collector(CxCondition.ALWAYS, many));
                return (many.iterator());
        }
        
        /**
         * Keys a partition by its disk name. For example, "vol1_sd1_c0t0d0s2" yields the third
         * token "c0t0d0s2", which trims to "c0t0d0". StringTokenizer skips empty tokens, and a
         * DeviceID with fewer than three tokens throws NoSuchElementException.
         */
        protected Object computeHashKey(CxInstance partition) throws Exception
        {
        	String concatenatedKey = (String)antecedentProps.deviceID.get(partition);
        	StringTokenizer tokenizer = new StringTokenizer(concatenatedKey,"_");
        	tokenizer.nextToken();
        	tokenizer.nextToken();
        	String diskname =  tokenizer.nextToken();
        	int len=diskname.length();
        	//removing the trailing character of Powerpath disks
        	if (diskname.startsWith("emcpower")){
        		diskname = diskname.substring(0,len-1);
        	//removing 's' disk partitions
            }else if (len >2 && diskname.charAt(len-2)=='s'){
            	diskname = diskname.substring(0,len-2);
            }
        	
        	return diskname;
        }

        /**
         * Takes the SystemName from whichever reference the condition restricts, Antecedent first;
         * with neither restricted it returns null.
         */
        protected String getSystemName(CxCondition cond)
        {
                if (cond.hasRestriction(props.antecedent))
                {
                        return (String)antecedentProps.systemName.get
                                ((CxInstance)cond.getRestriction(props.antecedent));
                }
                else if (cond.hasRestriction(props.dependent))
                {
                        return (String)dependentProps.systemName.get
                                ((CxInstance)cond.getRestriction(props.dependent));
                }
                else
                {
                        return(null);
                }
        }

       
}
