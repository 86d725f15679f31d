/*
 * Turns NetApp volumes read through a filer connection into TALRANIX_NetAppVolume instances and
 * hands them to an InstanceReceiver. enumerateDirectInstances walks either the one system named in
 * the condition or every filer connection. enumerate then either looks up a single volume by
 * device ID or lists all volumes of that system. Both paths end in makeInstance, which maps a
 * NetAppVolume onto the class's property values. Volume read failures are logged as warnings and
 * not rethrown.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt16;

/**
 * Builds TALRANIX_NetAppVolume instances from the volumes that NetAppNativeMethod reads over a filer
 * connection.
 */
public class NetAppVolumeProvider implements NetAppVolumeProviderInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppVolumeProvider.class.getName());

    public static final String NETAPP_VOLUME_TYPE_TRADITIONAL = "trad";
    public static final String NETAPP_VOLUME_TYPE_FLEXIBLE = "flex";

    /**
     * Plain holder for one volume's fields as read from the filer; type holds the traditional
     * value until setType is called.
     */
    public static class NetAppVolume {
        private String name;
        private String systemName;
        private String state;
        private boolean isRoot;
        private String[] plexes;
        private String aggregate;
        private String type = NETAPP_VOLUME_TYPE_TRADITIONAL;

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isRoot() {
            return isRoot;
        }

        public void setRoot(boolean root) {
            isRoot = root;
        }

        public String[] getPlexes() {
            return plexes;
        }

        public void setPlexes(String[] plexes) {
            this.plexes = plexes;
        }

        public String getAggregate() {
            return aggregate;
        }

        public void setAggregate(String aggregate) {
            this.aggregate = aggregate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String toString() {
            return "<Volume " + getName() + " " + ">";
        }

        /**
         * Logs every field except the plexes at TRACE1, framed by blank lines and headed by the
         * toString form.
         */
        public void describe() {
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  name = \"" + getName() + "\"");
            logger.trace1("  system_name = \"" + getSystemName() + "\"");
            logger.trace1("  state = \"" + getState() + "\"");
            logger.trace1("  isRoot = \"" + isRoot() + "\"");
            logger.trace1("  aggregate = \"" + getAggregate() + "\"");
            logger.trace1("  type = \"" + getType() + "\"");
            logger.trace1("");
        }
    }
    public CxInstance makeInstance(NetAppVolume vol) {
        // Starts from the class defaults, so any property not set below keeps its default value.
        Object values[] = _class.getDefaultValues();
        systemName.set(values, vol.getSystemName());
        // Fixed class names: the volume is always keyed under a TALRANIX_NetAppComputerSystem,
        // with the volume name as its DeviceID.
        systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set(values, "TALRANIX_NetAppVolume");
        deviceID.set(values, vol.getName());
        // The level check skips building the message string when TRACE2 is off.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("Volume: " + vol.getName());
        }
        // Name, Caption and ElementName all take the volume name, and Description prefixes it, so
        // a volume named vol0 gets "volume vol0".
        name.set(values, vol.getName());
        caption.set(values, vol.getName());
        elementName.set(values, vol.getName());
        description.set(values, "volume " + vol.getName());
        UnsignedInt16 operStatus;
        // States are matched ignoring case, so "restricted" and "Partial" both give DEGRADED; any
        // string not listed here falls through to OTHER.
        if (vol.getState().equalsIgnoreCase("ONLINE"))
            operStatus = OPERATIONAL_STATUS_OK;
        else if (vol.getState().equalsIgnoreCase("OFFLINE"))
            operStatus = OPERATIONAL_STATUS_STOPPED;
        else if (vol.getState().equalsIgnoreCase("PARTIAL") || vol.getState().equalsIgnoreCase("RESTRICTED"))
            operStatus = OPERATIONAL_STATUS_DEGRADED;
        else if (vol.getState().equalsIgnoreCase("FAILED"))
            operStatus = OPERATIONAL_STATUS_ERROR;
        else if (vol.getState().equalsIgnoreCase("CREATING"))
            operStatus = OPERATIONAL_STATUS_STARTING;
        else if (vol.getState().equalsIgnoreCase("UNKNOWN"))
            operStatus = OPERATIONAL_STATUS_UNKNOWN;
        else
            operStatus = OPERATIONAL_STATUS_OTHER;
        // OperationalStatus is an array property; it holds exactly one code here.
        operationalStatus.set(values, new UnsignedInt16[]{operStatus});

        return new CxInstance(_class, values);
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // A SystemName restriction limits the walk to that one system; conn is passed as null so
        // enumerate looks the connection up by name.
        if (cond.hasRestriction(systemName)) {
            String system = (String) cond.getRestriction(systemName);
            enumerate(system, null, cond, r);
        } else {
            try {
                // Without that restriction, every filer connection is walked, and each is passed
                // along so enumerate need not look it up again.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for (int i = 0; i < filerConn.length; i++) {
                    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
                }
            } catch (Exception e) {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppVolume", e);
            }
        }
     }    

    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver r) {
        // A DeviceID restriction takes the single-volume path through getInstance, which does its
        // own lookup by system name and ignores conn. With no SystemName restriction this runs
        // once per filer, trying the same device ID on each.
        if (cond.hasRestriction(deviceID)) {
            String volDeviceId = (String) cond.getRestriction(deviceID);
            CxInstance ci = getInstance(system, volDeviceId);
            if (ci != null)
                r.test(ci);
        } else {
            try {
                // Only the SystemName-restricted path arrives here with a null conn.
                if(conn == null){
                    conn=NetAppFilerConnection.getConnectionBySystemName(system);
                }
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
                NetAppVolume[] vols = nativeMethod.getVolumes();
                for (int j = 0; j < vols.length; j++) {
                    CxInstance instance = makeInstance(vols[j]);
                    // Every volume the filer returns becomes one instance, and each non-null
                    // instance is passed to the receiver's test.
                    if (instance != null) {
                        r.test(instance);
                    }
                }
            } catch (Exception e) {
            logger.warnMessage("Can't enumerate TALRANIX_NetAppVolume", e);
            }
        }
    }      

    /**
     * Returns null when no connection exists for the system or the volume read fails. In the
     * failure case both the warning and the error line below are logged.
     */
    public CxInstance getInstance(String systemName, String deviceId) {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if (filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                return makeInstance(nativeMethod.getVolume(deviceId));
            } catch (Exception e) {
                logger.warnMessage("Can't get TALRANIX_NetAppVolume for " + deviceId, e);
            }
        }
        logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppVolume: systemName=" + systemName + " deviceID=" + deviceId);
        return null;
    }
}
