/*
 * Turns aggregate records read from a filer into CxInstances and hands them to an
 * InstanceReceiver. enumerateDirectInstances picks which filers to visit: the one named by a
 * SystemName restriction, or every open connection. enumerate then either looks up a single
 * DeviceID through getInstance or lists every aggregate on that filer, and makeInstance converts
 * each record into a CxInstance. Errors while talking to a filer are logged as warnings and not
 * thrown, so a query yields whatever instances could be built. The constructor must resolve props
 * before any of these methods runs.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

import net.calleno.cim.dmtf.EnabledLogicalElement;
import net.calleno.cim.dmtf.LogicalDevice;

/**
 * Provider for TALRANIX_NetAppAggregate. Instances are built from NetAppAggregateData read through
 * NetAppNativeMethod, one filer connection per system name.
 */
public class NetAppAggregateProvider
    implements Provider, NetAppAggregate, LogicalDevice.MethodSetPowerState, LogicalDevice.MethodReset,
        LogicalDevice.MethodEnableDevice, LogicalDevice.MethodOnlineDevice, LogicalDevice.MethodQuiesceDevice,
        LogicalDevice.MethodSaveProperties, LogicalDevice.MethodRestoreProperties,
        EnabledLogicalElement.MethodRequestStateChange
{
    /**
     * Property handles for the class passed to the constructor. makeInstance writes through them
     * into that class's value array, so they must belong to the same CxClass.
     */
    private NetAppAggregateProperties props;
    /**
     * Shared by every provider instance. makeInstance checks TRACE2 first, so the trace string is
     * only built when that level is enabled.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppAggregateProvider.class.getName());
    
    public NetAppAggregateProvider(CxClass cc)
    {
        this.props = NetAppAggregateProperties.getProperties(cc);
    }
    
    /**
     * Returns the provider registered on cc. The cast throws ClassCastException if cc is served by
     * a different provider type.
     */
    public static NetAppAggregateProvider forClass(CxClass cc)
    {
        return (NetAppAggregateProvider)cc.getProvider();
    }
    
    public CxInstance makeInstance(NetAppAggregateData aggr)
    {
        // Starts from the class defaults, so every property not set below keeps its default value.
        Object[] values = props.cc.getDefaultValues();
        // SystemName, SystemCreationClassName, CreationClassName and DeviceID identify the
        // instance, and the aggregate name alone serves as DeviceID. For example, aggregate aggr0
        // on system filer1 yields SystemName filer1 and DeviceID aggr0.
        props.systemName.set(values, aggr.getSystemName());
        props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        props.creationClassName.set(values, "TALRANIX_NetAppAggregate");
        props.deviceID.set(values, aggr.getName());
        
        if (logger.isEnabledFor(TalraNixPriority.TRACE2))
            logger.trace2("Aggregate: " + aggr.getName());

        // Name, Caption and ElementName all repeat the aggregate name, while Description is the
        // fixed text Aggregate.
        props.name.set(values,aggr.getName());
        props.caption.set(values, aggr.getName());
        props.elementName.set(values, aggr.getName());
        props.description.set(values, "Aggregate");
        
        // Always a new, non-null instance built over the filled value array.
        return new CxInstance(props.cc, values);
    }
    
    /**
     * Entry point for an instance query. It narrows to one filer when SystemName is restricted;
     * otherwise it walks every filer connection.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver)
        throws Exception
    {
        // First check for a specific system
        if(cond.hasRestriction(props.systemName))
        {
            // Passes a null connection so that enumerate resolves the filer itself from the system
            // name.
            String system = (String)cond.getRestriction(props.systemName);
            enumerate(system, null, cond, receiver);
        }
        else
        {
            // An exception that escapes into this block logs one warning and ends the loop, so
            // filers not yet visited are skipped and nothing is rethrown.
            try
            {
                // Get all filer connection
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();

                for(int i=0; i<filerConn.length; i++)
                {
                    // Hands the connection over directly, so enumerate does not look it up again
                    // by name.
                    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, receiver);
                }
            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppAggregate",e);
            }
        }
    }
    
    /**
     * Delivers the aggregates of one filer to receiver. conn may be null, in which case it is
     * looked up from system.
     */
    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver receiver)
    {
        // A DeviceID restriction is served by one lookup through getInstance, which opens its own
        // connection by system name and ignores conn.
        if (cond.hasRestriction(props.deviceID))
        {
            String deviceID = (String)cond.getRestriction(props.deviceID);
            // Get the instance for this device ID
            CxInstance ci = getInstance(system, deviceID);
            // getInstance returns null when the filer or the aggregate cannot be read, and then
            // nothing is delivered for this filer.
            if( ci != null)
                receiver.test(ci);
        }
        else
        {
            // Any exception from the connection lookup, the native call or building instances is
            // caught below, so in this branch failures only appear as a warning.
            try
            {
                if(conn == null)
                    conn = NetAppFilerConnection.getConnectionBySystemName(system);

                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
                
                NetAppAggregateData[] aggrs = nativeMethod.getAggregates();
                
                // Each aggregate becomes one instance; an empty array delivers nothing.
                for (int j=0; j< aggrs.length; j++)
                {
                    CxInstance instance = makeInstance(aggrs[j]);
                    if (instance != null)
                        receiver.test(instance);
                }
            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppAggregate",e);
            }
        }
    }
    
    /**
     * Builds the single instance for deviceId on systemName, or returns null.
     */
    public CxInstance getInstance(String systemName, String deviceId)
    {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        
        if (filerConn != null)
        {
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                // getAggregate fetches only the requested aggregate, over a fresh
                // NetAppNativeMethod wrapper around the connection.
                return makeInstance(nativeMethod.getAggregate(deviceId));
              
            }
            catch (Exception e)
            {
                logger.warnMessage("Can't get TALRANIX_NetAppAggregate for " + deviceId, e);
            }
        }
        // Reached both when no connection exists for systemName and after the native lookup threw.
        // Both cases log this error and return null.
        logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppAggregate: systemName=" + systemName + " deviceID=" + deviceId);
        return null;
    }
    
    /**
     * @inheritDoc
     */
    public UnsignedInt32 SetPowerState(CxInstance self, UnsignedInt16 powerState, String time)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 Reset(CxInstance self)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 EnableDevice(CxInstance self, Boolean enabled)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 OnlineDevice(CxInstance self, Boolean online)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 QuiesceDevice(CxInstance self, Boolean quiesce)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 SaveProperties(CxInstance self)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 RestoreProperties(CxInstance self)
        throws Exception
    {
        return null;
    }

    /**
     * @inheritDoc
     */
    public UnsignedInt32 RequestStateChange(CxInstance self, UnsignedInt16 requestedState,
                                            CxOutParameter job, String timeout_period)
        throws Exception
    {
        return null;
    }

    /**
     * Value holder filled from the filer. makeInstance reads only name and systemName from it, and
     * the arrays are stored and returned as given, not copied.
     */
    public static class NetAppAggregateData{
        private String name;
        private String systemName;
        private String[] plexes;
        private String[] volumes;
        private String[] raidGroups;
        
        private String[] disks;

        /**
         * Sizes are kept as raw longs, with no unit conversion in this class.
         */
        private long sizeTotal;
        private long sizeAvailable;
        private long sizeUsed;
        private String state;
        private String type;

        private String uuid;
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }
        
        public String[] getPlexes() {
            return plexes;
        }

        public void setPlexes(String[] plexes) {
            this.plexes = plexes;
        }
 
        public String[] getVolumes() {
            return volumes;
        }

        public void setVolumes(String[] volumes) {
            this.volumes = volumes;
        }
 
        public String[] getRaidGroups() {
            return raidGroups;
        }

        public void setRaidGroups(String[] raidGroups) {
            this.raidGroups = raidGroups;
        }
  
        public String[] getDisks() {
            return disks;
        }

        public void setDisks(String[] disks) {
            this.disks = disks;
        }
 
        public long getSizeTotal() {
            return sizeTotal;
        }
        
        public void setSizeTotal(long sizeTotal) {
            this.sizeTotal = sizeTotal;
        }
        
        public long getSizeAvailable() {
            return sizeAvailable;
        }

        public void setSizeAvailable(long sizeAvailable) {
            this.sizeAvailable = sizeAvailable;
        }

        public long getSizeUsed() {
            return sizeUsed;
        }

        public void setSizeUsed(long sizeUsed) {
            this.sizeUsed = sizeUsed;
        }

        public String getState() {
            return state;
        }
        
        public void setState(String state) {
            this.state = state;
        }
        
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

}
