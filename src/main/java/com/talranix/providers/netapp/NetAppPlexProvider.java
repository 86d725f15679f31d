/*
 * Serves TALRANIX_NetAppPlex instances by reading plex data from NetApp filers and turning each
 * plex into a CxInstance. A query enters at enumerateDirectInstances, which either follows a
 * SystemName restriction to one filer or walks every open filer connection. For each filer,
 * enumerate either fetches a single plex through getInstance, when DeviceID is restricted, or
 * lists all plexes from NetAppNativeMethod. makeInstance then converts each NetAppPlexData using
 * the property handles in props, which the constructor fills, so every path depends on the
 * provider having been built for its CxClass.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlex;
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
 * CIM provider for TALRANIX_NetAppPlex. It builds instances from plex data that it reads through a
 * NetApp filer connection.
 */
public class NetAppPlexProvider implements Provider, NetAppPlex, LogicalDevice.MethodSetPowerState, LogicalDevice.MethodReset, LogicalDevice.MethodEnableDevice, LogicalDevice.MethodOnlineDevice, LogicalDevice.MethodQuiesceDevice, LogicalDevice.MethodSaveProperties, LogicalDevice.MethodRestoreProperties, EnabledLogicalElement.MethodRequestStateChange
{

    /**
     * Property handles for the CIM class this provider was built for; makeInstance writes every
     * value through them and reads the class's defaults from props.cc.
     */
    private NetAppPlexProperties props;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppPlexProvider.class.getName());

    public NetAppPlexProvider(CxClass cc)
    {
        props = NetAppPlexProperties.getProperties(cc);
    }

    /**
     * Returns the provider the framework registered on cc; the cast throws ClassCastException if
     * that class is served by a different provider type.
     */
    public static NetAppPlexProvider forClass(CxClass cc)
    {
        return (NetAppPlexProvider) cc.getProvider();
    }

    public CxInstance makeInstance(NetAppPlexData plex)
    {
        // Starting from the class defaults means every property not set below keeps its default
        // value rather than being empty.
        Object values[] = props.cc.getDefaultValues();

        props.systemName.set(values, plex.getSystemName());
        // SystemCreationClassName, SystemName, CreationClassName and DeviceID are the
        // CIM_LogicalDevice key properties, so two plexes with the same name on the same system
        // would yield instances with the same key.
        props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");

        props.creationClassName.set(values, "TALRANIX_NetAppPlex");
        // DeviceID carries the plex name, and getInstance passes a DeviceID straight to getPlex,
        // so a DeviceID taken from an enumerated instance can be used to fetch that plex again.
        props.deviceID.set(values, plex.getName());

        // The level check avoids building the trace string when TRACE2 logging is off.
        if(logger.isEnabledFor(TalraNixPriority.TRACE2))
        {
            logger.trace2("Plex: " + plex.getName());
        }
        // Name, Caption and ElementName all repeat the plex name; only Description gets a fixed
        // text.
        props.name.set(values, plex.getName());

        props.caption.set(values, plex.getName());

        props.elementName.set(values, plex.getName());

        props.description.set(values, "Plex");

        return new CxInstance(props.cc, values);
    }

    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver receiver) throws Exception
    {

        // With a SystemName restriction only that one filer is queried, and a null connection is
        // passed so enumerate looks it up by name. Otherwise every known connection is walked, and
        // one try wraps the whole loop, so an exception that escapes enumerate, such as one thrown
        // by receiver.test on the DeviceID path, ends the walk and leaves the remaining filers
        // unvisited.
        if(cond.hasRestriction(props.systemName))
        {
            String system = (String) cond.getRestriction(props.systemName);
            enumerate(system, null, cond, receiver);
        }
        else
        {
            try
            {
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for(int i = 0; i < filerConn.length; i++)
                {
                    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, receiver);
                }
            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppPlex", e);

            }
        }


    }

    /**
     * Failures while listing plexes are logged and swallowed, so a filer that cannot be read
     * simply contributes no instances and the caller sees no error.
     */
    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond,
                          InstanceReceiver receiver)
    {
        // With a DeviceID restriction only one plex is fetched. getInstance opens its own
        // connection by system name, so the conn argument is not used on this path.
        if(cond.hasRestriction(props.deviceID))
        {

            String deviceID = (String) cond.getRestriction(props.deviceID);
            CxInstance ci = getInstance(system, deviceID);
            if(ci != null)
            {
                receiver.test(ci);
            }

        }
        else
        {
            try
            {
                if(conn == null)
                {
                    // Callers that already hold a connection pass it in to skip this lookup; any
                    // exception from the lookup or the calls that follow lands in the catch below.
                    conn = NetAppFilerConnection.getConnectionBySystemName(system);
                }
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);

                NetAppPlexData plexes[] = nativeMethod.getPlexes();

                for(int j = 0; j < plexes.length; j++)
                {

                    CxInstance instance = makeInstance(plexes[j]);

                    if(instance != null)
                    {
                        receiver.test(instance);
                    }
                }
            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppPlex", e);

            }
        }
    }

    /**
     * Returns the plex instance, or null when the plex cannot be built. A null connection goes
     * straight to the error log. If the fetch or conversion throws, the warning is logged and
     * control also falls through to the same error log before returning null.
     */
    public CxInstance getInstance(String systemName, String deviceId)
    {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if(filerConn != null)
        {
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                // If getPlex returns null, makeInstance throws a NullPointerException on its first
                // getter call; the catch below takes it, and the method returns null.
                return makeInstance(nativeMethod.getPlex(deviceId));
            }
            catch(Exception e)
            {
                logger.warnMessage("Can't get TALRANIX_NetAppPlex for " + deviceId, e);

            }
        }
        logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppPlex: " + "systemName=" + systemName + " deviceID=" + deviceId);
        return null;
    }

    public UnsignedInt32 SetPowerState(CxInstance self, UnsignedInt16 PowerState, String Time) throws Exception
    {
        return null;
    }

    public UnsignedInt32 Reset(CxInstance self) throws Exception
    {
        return null;
    }

    public UnsignedInt32 EnableDevice(CxInstance self, Boolean Enabled) throws Exception
    {
        return null;
    }

    public UnsignedInt32 OnlineDevice(CxInstance self, Boolean Online) throws Exception
    {
        return null;
    }

    public UnsignedInt32 QuiesceDevice(CxInstance self, Boolean Quiesce) throws Exception
    {
        return null;
    }

    public UnsignedInt32 SaveProperties(CxInstance self) throws Exception
    {
        return null;
    }

    public UnsignedInt32 RestoreProperties(CxInstance self) throws Exception
    {
        return null;
    }

    public UnsignedInt32 RequestStateChange(CxInstance self, UnsignedInt16 RequestedState, CxOutParameter Job, String TimeoutPeriod) throws Exception
    {
        return null;
    }

    /**
     * Mutable holder for one plex as returned by NetAppNativeMethod.getPlexes and getPlex. Fields
     * keep their Java defaults (null, false, 0) until a setter runs, and makeInstance reads only
     * name and systemName.
     */
    public static class NetAppPlexData{
        private String name;
        private String systemName;
        private String volName;
        private boolean isOnline;
        private boolean isResyncing;
        private long sizeTotal;
        private long sizeAvailable;
        private long sizeUsed;
        private String raidGroups[];
        private String disks[];
        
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
        public String getVolName() {
            return volName;
        }
        public void setVolName(String volName) {
            this.volName = volName;
        }
        public boolean isOnline() {
            return isOnline;
        }
        public void setOnline(boolean online) {
            isOnline = online;
        }
        public boolean isResyncing() {
            return isResyncing;
        }
        public void setResyncing(boolean resyncing) {
            isResyncing = resyncing;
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
        /**
         * Returns the stored array itself, so changes the caller makes to its elements show up in
         * this object.
         */
        public String[] getRaidGroups() {
            return raidGroups;
        }
        public void setRaidGroups(String[] raidGroups) {
            this.raidGroups = raidGroups;
        }
        public String[] getDisks() {
            return disks;
        }
        /**
         * Stores the caller's array without copying, so later changes the caller makes to that
         * array are seen here.
         */
        public void setDisks(String[] disks) {
            this.disks = disks;
        }
        
    }

}
