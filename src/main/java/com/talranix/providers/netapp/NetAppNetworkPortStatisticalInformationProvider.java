/*
 * Builds statistics instances for NetApp network ports from the counters each filer reports.
 * enumerateDirectInstances takes one of two paths: if both DeviceID and SystemName are restricted,
 * it fetches that one port through getInstance; otherwise it queries every filer connection and
 * turns each statistics record into an instance with makeInstance. getInstance is also what
 * NetAppNetworkPortStatisticsProvider calls to resolve a port's statistics.
 * NetAppNetworkPortStatisticsData is the plain record that NetAppNativeMethod returns and
 * makeInstance reads.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppNetworkPortStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

/**
 * Provider for TALRANIX_NetAppNetworkPortStatisticalInformation, built from the
 * network port statistics of the NetApp filers.
 */
public class NetAppNetworkPortStatisticalInformationProvider 
    implements Provider, NetAppNetworkPortStatisticalInformation {
    
    /**
     * Property handles for the class given to the constructor. makeInstance uses props.cc both as
     * the class of every instance it builds and as the source of that instance's default values.
     */
    private NetAppNetworkPortStatisticalInformationProperties props;
    
    /**
     * One logger, shared by every provider object of this class.
     */
    private static TalraNixLogger logger = 
        TalraNixLogger.getLogger(NetAppNetworkPortStatisticalInformationProvider.class.getName());

    /**
     * Property handles are looked up from the class. NetAppNetworkPortStatisticsProvider creates a
     * new provider this way on each lookup, passing the class that its Stats reference points to.
     */
    public NetAppNetworkPortStatisticalInformationProvider(CxClass cc) {
        props = NetAppNetworkPortStatisticalInformationProperties.getProperties(cc);
    }

    /**
     * Casts the provider registered on cc. If a provider of another type is registered there, this
     * throws ClassCastException.
     */
    public static NetAppNetworkPortStatisticalInformationProvider forClass(CxClass cc) {
        return (NetAppNetworkPortStatisticalInformationProvider)cc.getProvider();
    }

    /**
     * The single-port path runs only when both key restrictions are present. With only one of
     * them, every filer is enumerated. Each instance found is handed to r.test.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) 
        throws Exception {
        
        //If we have a key restriction, try to use that
        if (cond.hasRestriction(props.deviceID) 
            && cond.hasRestriction(props.systemName)) {
            
            // The restriction values are cast to String. This branch has no catch, so a failed
            // cast or any other exception here leaves the method.
            String instanceID = (String)cond.
                getRestriction(props.deviceID);
            String systemName = (String)cond.
                getRestriction(props.systemName);
            // getInstance returns null when the filer is unknown, when it has no statistics for
            // the port, or when the fetch fails; in each case nothing is reported.
            CxInstance ci = getInstance(systemName, instanceID);
            if (ci != null) {
                r.test(ci);
                
            }
        }
        else {
            // If getting the connection list fails, a warning is logged and the method returns
            // without reporting anything. No exception reaches the caller on this path.
            try {
                //Try to get information from all filers
                NetAppFilerConnection[] filerConn 
                    = NetAppFilerConnection.getAllConnections();

                for (int i=0; i < filerConn.length; i++) {
                    try {
                        // Each filer gets its own native-method wrapper around its connection.
                        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
                        NetAppNetworkPortStatisticsData[] stats 
                            = nativeMethod.getNetworkPortStats();

                        for (int j=0; j<stats.length; j++) {
                            // Each statistics record becomes exactly one instance.
                            CxInstance instance = makeInstance(stats[j]);
                            if (instance != null)
                                r.test(instance);
                        }
                    }
                    catch (Exception e) {
                        // Any exception from this filer lands here, whether from the native call,
                        // from the conversion or from r.test itself, even though the message only
                        // mentions the connection.
                        logger.errorMessage("Error while trying to get connection to NetApp filer", e);
                        // A failing filer is logged and skipped; the loop goes on with the
                        // remaining filers.
                        continue;
                    }
                }
            }
            catch (Exception e) {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppNetworkPortStatisticalInformation:", e);
            }
        }
    }
    
    /**
     * Creates an instance of NetAppNetworkPortStatisticalInformation
     * @param stats
     */
    public CxInstance makeInstance
        (NetAppNetworkPortStatisticsData stats) {
        // Starting from the class defaults means any property not set below keeps its default
        // value.
        Object[] values = props.cc.getDefaultValues();
        // The port's DeviceID also serves as its Name, Caption, ElementName and Description. A
        // port "e0a", for example, gets "e0a" in all five properties.
        props.name.set(values, stats.getDeviceID());
        props.systemName.set(values, stats.getSystemName());
        props.deviceID.set(values, stats.getDeviceID());
        
        // The level check avoids building the trace string when TRACE2 is off.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("NetAppNetworkPortStats: "+stats.getDeviceID());
        }

        // The three class names are fixed strings, not taken from the statistics record.
        props.creationClassName.set(values, "TALRANIX_NetAppNetworkPortStatisticalInformation");
        props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        props.deviceCreationClassName.set(values, "TALRANIX_NetAppNetworkPort");
        props.caption.set(values, stats.getDeviceID());
        props.elementName.set(values, stats.getDeviceID());
        props.description.set(values, stats.getDeviceID());
        // The four counters are copied as the UnsignedInt64 objects the record holds; a counter
        // the record never set is null here.
        props.bytesTransmitted.set(values, stats.getBytesTransmitted());
        props.bytesReceived.set(values, stats.getBytesReceived());
        props.packetsTransmitted.set(values, stats.getPacketsTransmitted());
        props.packetsReceived.set(values, stats.getPacketsReceived());
        return new CxInstance(props.cc, values);
    }
    
    /**
     * Called by NetAppNetworkPortStatisticsProvider to get the statistics
     * of a NetApp network interface
     * @param systemName
     * @param deviceID
     * @return the instance, or null if there are none
     */
    public CxInstance getInstance(String systemName, String deviceID) {
                        
        // The filer is found by its system name. When no connection matches, an error is logged
        // and the method returns null.
        NetAppFilerConnection filerConn 
            = NetAppFilerConnection.getConnectionBySystemName(systemName);
        
        if (filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                // A null result means the filer has no statistics for this port; this is logged at
                // info level and null is returned.
                NetAppNetworkPortStatisticsData statsData = nativeMethod.getNetworkPortStat(deviceID);

                if(statsData != null) {
                    return makeInstance(nativeMethod.getNetworkPortStat(deviceID));
                } else {
                    logger.infoMessage("NetApp network interface " + deviceID + " has no port statistics"); 
                }
            }
            catch (Exception e) {
                // Any failure is logged as a warning and turned into a null return, so callers
                // never receive an exception from this method.
                logger.warnMessage("Can't get TALRANIX_NetAppNetworkPortStatisticalInformation for " + deviceID, e);
            }
        }
        else {
            logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppNetworkPortStatisticalInformation: systemName=" + systemName + " deviceID=" + deviceID);
        }
             
        return null;
    }
    
    /**
     * A mutable holder with one getter and one setter per field and no validation. Its values are
     * passed into instances unchanged.
     */
    public static class NetAppNetworkPortStatisticsData {
        private String systemName;
        private String deviceID;
        /**
         * makeInstance does not read the timestamp, so it never appears in an instance.
         */
        private long   timestamp;
        private UnsignedInt64 bytesTransmitted;
        private UnsignedInt64 bytesReceived;
        private UnsignedInt64 packetsTransmitted;
        private UnsignedInt64 packetsReceived;
        /**
         * @return Returns the systemName.
         */
        public String getSystemName() {
            return systemName;
        }
        /**
         * @param systemName The systemName to set.
         */
        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }
        /**
         * @return Returns the deviceID.
         */
        public String getDeviceID() {
            return deviceID;
        }
        /**
         * @param deviceID The deviceID to set.
         */
        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }
        /**
         * @return Returns the timestamp.
         */
        public long getTimestamp() {
            return timestamp;
        }
        /**
         * @param timestamp The timestamp to set.
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        /**
         * @return Returns the bytesTransmitted.
         */
        public UnsignedInt64 getBytesTransmitted() {
            return bytesTransmitted;
        }
        /**
         * @param bytesTransmitted The bytesTransmitted to set.
         */
        public void setBytesTransmitted(UnsignedInt64 bytesTransmitted) {
            this.bytesTransmitted = bytesTransmitted;
        }
        /**
         * @return Returns the bytesReceived.
         */
        public UnsignedInt64 getBytesReceived() {
            return bytesReceived;
        }
        /**
         * @param bytesReceived The bytesReceived to set.
         */
        public void setBytesReceived(UnsignedInt64 bytesReceived) {
            this.bytesReceived = bytesReceived;
        }
        /**
         * @return Returns the packetsTransmitted.
         */
        public UnsignedInt64 getPacketsTransmitted() {
            return packetsTransmitted;
        }
        /**
         * @param packetsTransmitted The packetsTransmitted to set.
         */
        public void setPacketsTransmitted(UnsignedInt64 packetsTransmitted) {
            this.packetsTransmitted = packetsTransmitted;
        }
        /**
         * @return Returns the packetsReceived.
         */
        public UnsignedInt64 getPacketsReceived() {
            return packetsReceived;
        }
        /**
         * @param packetsReceived The packetsReceived to set.
         */
        public void setPacketsReceived(UnsignedInt64 packetsReceived) {
            this.packetsReceived = packetsReceived;
        }
    }
}
