/*
 * Turns raid groups read from NetApp filers into TALRANIX_NetAppRaidGroup instances and hands them
 * to an InstanceReceiver. enumerateDirectInstances chooses which systems to scan: the one named by
 * a SystemName restriction, or every open filer connection. It passes each system to enumerate,
 * which either fetches one raid group by DeviceID through getInstance or lists all groups through
 * NetAppNativeMethod. Each NetAppRaidGroupData becomes an instance in makeInstance, using the
 * property handles that the constructor takes from the per-class cache in
 * NetAppRaidGroupProperties. Read failures are logged as warnings rather than thrown.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroup;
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
 * Provider for TALRANIX_NetAppRaidGroup, built from the raid groups read over each filer connection.
 * Every LogicalDevice and EnabledLogicalElement method handler here returns null.
 */
public class NetAppRaidGroupProvider
    implements Provider, NetAppRaidGroup, LogicalDevice.MethodSetPowerState, LogicalDevice.MethodReset, LogicalDevice.MethodEnableDevice, LogicalDevice.MethodOnlineDevice, LogicalDevice.MethodQuiesceDevice, LogicalDevice.MethodSaveProperties, LogicalDevice.MethodRestoreProperties, EnabledLogicalElement.MethodRequestStateChange
{
    /**
     * Looks up the shared handles for this CxClass once. makeInstance relies on props being set,
     * so every instance method needs a constructed provider.
     */
    public NetAppRaidGroupProvider(CxClass cc)
    {
        props = NetAppRaidGroupProperties.getProperties(cc);
    }

    /**
     * Returns the provider the class already holds rather than building one. The cast throws
     * ClassCastException if a provider of another type is registered.
     */
    public static NetAppRaidGroupProvider forClass(CxClass cc)
    {
        return (NetAppRaidGroupProvider)cc.getProvider();
    }

    /**
     * Starts from the class defaults, so properties not set here keep them, and copies the group
     * name into DeviceID, Name, Caption and ElementName. For a group named rg0 on system filer1,
     * SystemName is filer1 and all four name fields are rg0. A null argument throws
     * NullPointerException on the first getter.
     */
    public CxInstance makeInstance(NetAppRaidGroupData raidGroup)
    {
        Object values[] = props.cc.getDefaultValues();
        props.systemName.set(values, raidGroup.getSystemName());
        props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        props.creationClassName.set(values, "TALRANIX_NetAppRaidGroup");
        props.deviceID.set(values, raidGroup.getName());
        // The level check skips building the message string when TRACE2 is off.
        if(logger.isEnabledFor(TalraNixPriority.TRACE2))
            logger.trace2((new StringBuffer()).append("Raid Group: ").append(raidGroup.getName()).toString());
        props.name.set(values, raidGroup.getName());
        props.caption.set(values, raidGroup.getName());
        props.elementName.set(values, raidGroup.getName());
        props.description.set(values, "Raid Group");
        return new CxInstance(props.cc, values);
    }

    /**
     * With a SystemName restriction the connection is left null for enumerate to resolve by name.
     * Otherwise each connection is passed in, so enumerate does no second lookup.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        if(cond.hasRestriction(props.systemName))
        {
            String system = (String)cond.getRestriction(props.systemName);
            enumerate(system, null, cond, r);
        } else
        {
            try
            {
                NetAppFilerConnection filerConn[] = NetAppFilerConnection.getAllConnections();
                for(int i = 0; i < filerConn.length; i++)
                    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);

            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppRaidGroup", e);
            }
        }
    }

    /**
     * conn may be null, in which case it is looked up from system. On the DeviceID path it is not
     * used at all, because getInstance does its own lookup by system name.
     */
    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver r)
    {
        if(cond.hasRestriction(props.deviceID))
        {
            String deviceID = (String)cond.getRestriction(props.deviceID);
            CxInstance ci = getInstance(system, deviceID);
            if(ci != null)
                r.test(ci);
        } else
        {
            try
            {
                if(conn == null)
                    conn = NetAppFilerConnection.getConnectionBySystemName(system);
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
                // An exception here, including one from a null array or a failed lookup, ends this
                // system's listing and is logged. The loop in enumerateDirectInstances then goes
                // on to the next connection.
                NetAppRaidGroupData raidGroups[] = nativeMethod.getRaidGroups();
                for(int j = 0; j < raidGroups.length; j++)
                {
                    CxInstance instance = makeInstance(raidGroups[j]);
                    if(instance != null)
                        r.test(instance);
                }

            }
            catch(Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppRaidGroup", e);
            }
        }
    }

    /**
     * Returns null when no connection exists for systemName or when reading the group fails. In
     * the failure case the catch falls through, so the error about the filer connection is logged
     * after the warning. A null from getRaidGroup ends on this path too, because makeInstance
     * throws on it.
     */
    public CxInstance getInstance(String systemName, String deviceId)
    {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if(filerConn != null)
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                return makeInstance(nativeMethod.getRaidGroup(deviceId));
            }
            catch(Exception e)
            {
                logger.warnMessage((new StringBuffer()).append("Can't get TALRANIX_NetAppRaidGroup for ").append(deviceId).toString(), e);
            }
        logger.errorMessage((new StringBuffer()).append("Could not get a filer connection for TALRANIX_NetAppRaidGroup: systemName=").append(systemName).append(" deviceID=").append(deviceId).toString());
        return null;
    }

    public UnsignedInt32 SetPowerState(CxInstance self, UnsignedInt16 powerState, String time)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 Reset(CxInstance self)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 EnableDevice(CxInstance self, Boolean enabled)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 OnlineDevice(CxInstance self, Boolean online)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 QuiesceDevice(CxInstance self, Boolean quiesce)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 SaveProperties(CxInstance self)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 RestoreProperties(CxInstance self)
        throws Exception
    {
        return null;
    }

    public UnsignedInt32 RequestStateChange(CxInstance self, UnsignedInt16 requestedState, CxOutParameter jobParam, String timeoutPeriod)
        throws Exception
    {
        return null;
    }

    private NetAppRaidGroupProperties props;
    private static TalraNixLogger logger;

    static 
    {
        logger = TalraNixLogger.getLogger(NetAppRaidGroupProvider.class.getName());
    }

    /**
     * Plain holder for one raid group's fields; makeInstance reads only name and systemName.
     */
    public static class NetAppRaidGroupData
    {

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getSystemName()
        {
            return systemName;
        }

        public void setSystemName(String systemName)
        {
            this.systemName = systemName;
        }

        public String getPlexName()
        {
            return plexName;
        }

        public void setPlexName(String plexName)
        {
            this.plexName = plexName;
        }

        public String[] getDisks()
        {
            return disks;
        }

        /**
         * Stores the caller's array reference as is, and getDisks hands the same array back, so
         * changes to its elements show through both.
         */
        public void setDisks(String disks[])
        {
            this.disks = disks;
        }

        private String name;
        private String systemName;
        private String plexName;
        private String disks[];
    }

}
