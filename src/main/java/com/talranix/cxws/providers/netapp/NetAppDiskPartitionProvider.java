/*
 * Turns NetApp disk partition records read from filers into TALRANIX_NetAppDiskPartition
 * instances. When both systemName and deviceID are restricted, enumerateDirectInstances resolves
 * one partition through getInstance; otherwise it walks every filer connection and passes each
 * built instance to the receiver. makeInstance maps a NetAppDiskPartitionData record onto the
 * class's property slots, and the nested record class is what NetAppNativeMethod returns. In both
 * lookup paths a failure is logged, not thrown, so callers get fewer instances rather than an
 * exception.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.wbem.cim.UnsignedInt64;

/**
 * Builds TALRANIX_NetAppDiskPartition instances from partition data read over filer connections.
 */
public class NetAppDiskPartitionProvider implements NetAppDiskPartitionProviderInterface
{
    /**
     * The logger is static so that the nested record's describe can log through it as well.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppDiskPartitionProvider.class.getName());

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
    {
        // Both keys are needed for the direct lookup. With only one set, the code falls through to
        // the full enumeration and does not filter by that key itself.
        if (cond.hasRestriction(systemName) && cond.hasRestriction(deviceID)) {
            String partSystemName = (String) cond.getRestriction(systemName);
            String partDeviceID = (String) cond.getRestriction(deviceID);
            // getInstance returns null when the filer is unknown or the read fails, and nothing is
            // sent in that case.
            CxInstance ci = getInstance(partSystemName, partDeviceID);
            if (ci != null)
            {
                r.test(ci);
            }
        }
        else 
        {
            // An exception on one filer is logged as a warning and not rethrown; the remaining
            // filers are still enumerated.
            try
            {
                // The outer try handles a failure of getAllConnections itself, which ends the call
                // with a warning and no instances.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for (int i = 0; i < filerConn.length; i++)
                {
                    try {
                    NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
                    NetAppDiskPartitionData[] dps = nativeMethod.getDiskPartitions();


                    for (int j = 0; j < dps.length; j++)
                    {
                        CxInstance instance = makeInstance(dps[j]);
                        if (instance != null)
                        {
                            // An exception thrown by r.test is caught by the per-filer handler and
                            // logged the same way.
                            r.test(instance);
                        }
                    }
                    } catch (Exception e) {
                        logger.warnMessage("Can't enumerate TALRANIX_DiskPartition", e);
                    }
                }
            }
            catch (Exception e)
            {
                logger.warnMessage("Can't enumerate TALRANIX_DiskPartition", e);
            }
        }
    }



    /**
     * Copies one record into a fresh array of default values. SystemCreationClassName is fixed to
     * TALRANIX_NetAppComputerSystem, and Name, Caption and ElementName all take the partition
     * name.
     */
    public CxInstance makeInstance(NetAppDiskPartitionData dp)
    {
        Object[] values = _class.getDefaultValues();

        systemName.set(values,dp.getSystemName());
        systemCreationClassName.set(values,"TALRANIX_NetAppComputerSystem");
        creationClassName.set(values,TALRANIX_NETAPP_DISK_PARTITION);
        deviceID.set(values,dp.getDeviceID());
        // The level check keeps the string concatenation from running when TRACE2 is off.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
          logger.trace2(   "DiskPartition: " + dp.getDeviceID()
          );
        }
        name.set(values,dp.getName());
        caption.set(values,dp.getName());
        String desc = "";
        // Each += evaluates its whole right side before assigning, so a throw while listing plexes
        // leaves desc empty and a throw on raid groups keeps only the plexes part. A null type
        // also throws here and leaves the description empty.
        try {
            // The compare is case-sensitive, so only the exact type "aggregate" adds plexes; an
            // aggregate with plexes p0 and p1 and raid group rg0 gives "Plexes: p0 and p1; Raid
            // Groups: rg0".
            if (dp.getType().equals(NETAPP_DISK_PARTITION_TYPE_AGGREGATE))
            {
                desc +=   "Plexes: " 
                    + getCommaSeparatedNameList(Arrays.asList(dp.getPlexes()))
                    + "; ";
            }
            desc +=   "Raid Groups: " 
                + getCommaSeparatedNameList(Arrays.asList(dp.getRaidGroups()));
        } catch (Exception e) {}
        // The description is cut to at most 1024 characters; Math.min keeps substring in range
        // when desc is shorter.
        description.set(values,desc.substring(0,Math.min(desc.length(),1024)));
        elementName.set(values,dp.getName());
        // The block counts below divide by this 1024 block size and drop the remainder: a
        // sizeTotal of 5000 gives 4 blocks, and any size under 1024 gives 0.
        blockSize.set(values,new UnsignedInt64("1024"));
        numberOfBlocks.set(values, new UnsignedInt64(String.valueOf(dp.getSizeTotal()/1024)));
        consumableBlocks.set(values, new UnsignedInt64(String.valueOf(dp.getSizeAvailable()/1024)));

        return new CxInstance(_class, values);
    }

    /**
     * Inside this method the String parameter systemName hides the inherited systemName property
     * constant. A missing connection is logged as an error and a failed read as a warning, and
     * both return null.
     */
    public CxInstance getInstance(String systemName, String deviceId) {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if (filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                return makeInstance(nativeMethod.getDiskPartition(deviceId));
            }
            catch (Exception e) {
                logger.warnMessage("Can't get " + TALRANIX_NETAPP_DISK_PARTITION + " for " + deviceId, e);
            }
        } else {
            logger.errorMessage("Could not get a filer connection for " + TALRANIX_NETAPP_DISK_PARTITION + ": systemName=" + systemName + " deviceID=" + deviceId);
        }
        return null;
    }

    /**
     * Joins names in English list style: [a] gives "a", [a, b] gives "a and b", and [a, b, c]
     * gives "a, b, and c"; a null or empty list gives "".
     */
    private static String getCommaSeparatedNameList(List objects) throws Exception
    {
        if (objects == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        int listSize = objects.size();
        int objectsAdded = 0;

        Iterator iterator = objects.iterator();
        while (iterator.hasNext())
        {
            if (objectsAdded > 0) {
                // The comma is added only for lists of three or more, so two items get no comma
                // before "and".
                if (listSize > 2) {
                    stringBuffer.append(',');
                }
                stringBuffer.append(' ');
    
                // objectsAdded equals listSize - 1 only just before the last item is appended,
                // which is where "and " belongs.
                if (objectsAdded == listSize - 1) {
                    stringBuffer.append("and ");
                }
            }
    
            Object o = iterator.next();
            stringBuffer.append(o.toString());
            objectsAdded ++;
        }
        return stringBuffer.toString();
    }
    public static final String NETAPP_DISK_PARTITION_TYPE_AGGREGATE = "aggregate";
    public static final String NETAPP_DISK_PARTITION_TYPE_PLEX = "plex";

    /**
     * Mutable record returned by NetAppNativeMethod's getDiskPartitions and getDiskPartition. The
     * setters store the given array references as they are, without copying them.
     */
    public static class NetAppDiskPartitionData 
    {
        private String name;
        private String deviceID;
        private String systemName;
        private String state;
        /**
         * makeInstance reads sizeTotal and sizeAvailable, dividing each by 1024.
         */
        private long sizeAvailable;
        private long sizeUsed;
        private long sizeTotal;
        private String type;
        private String[] volumes;
        private String[] plexes;
        private String[] raidGroups;
        /**
         * These disk names are matched against extent DeviceIDs and passed to getDiskExtent by the
         * extent association provider.
         */
        private String[] disks;

        public String getSystemName()
        {
            return systemName;
        }

        public void setSystemName(String systemName)
        {
            this.systemName = systemName;
        }
    
        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getDeviceID()
        {
            return deviceID;
        }

        public void setDeviceID(String deviceID)
        {
            this.deviceID = deviceID;
        }


        public String getState()
        {
            return state;
        }

        public void setState(String state)
        {
            this.state = state;
        }
        
        public long getSizeAvailable()
        {
            return sizeAvailable;
        }

        public void setSizeAvailable(long sizeAvailable)
        {
            this.sizeAvailable = sizeAvailable;
        }

        public long getSizeUsed()
        {
            return sizeUsed;
        }

        public void setSizeUsed(long sizeUsed)
        {
            this.sizeUsed = sizeUsed;
        }
        public long getSizeTotal()
        {
            return sizeTotal;
        }

        public void setSizeTotal(long sizeTotal)
        {
            this.sizeTotal = sizeTotal;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String[] getVolumes() {
            return volumes;
        }

        public void setVolumes(String[] volumes) {
            this.volumes = volumes;
        }

        public String[] getPlexes() {
            return plexes;
        }

        public void setPlexes(String[] plexes) {
            this.plexes = plexes;
        }

        public String[] getRaidGroups() {
            return raidGroups;
        }

        public String[] getDisks() {
            return disks;
        }

        public void setDisks(String[] disks) {
            this.disks = disks;
        }

        public void setRaidGroups(String[] raidGroups) {
            this.raidGroups = raidGroups;
        }

        /**
         * Gives "<Disk Partition NAME >", with a space before the closing bracket.
         */
        public String toString() {
            return "<Disk Partition " + getName() + " "
                + ">";
        }

        /**
         * Writes a multi-line dump at trace1 covering the name, the system name and the three
         * sizes. No level is checked first, so the strings are built even when trace1 output is
         * off.
         */
        public void describe() {
            logger.trace1("");
            logger.trace1(toString() + ":");
            logger.trace1("  name = \"" + getName() + "\"");
            logger.trace1("  system_name = \"" + getSystemName() + "\"");
            logger.trace1("  size_available = \"" + getSizeAvailable() + "\"");
            logger.trace1("  size_used = \"" + getSizeUsed() + "\"");
            logger.trace1("  size_total = \"" + getSizeTotal() + "\"");
            logger.trace1("");
        }
    }
}
