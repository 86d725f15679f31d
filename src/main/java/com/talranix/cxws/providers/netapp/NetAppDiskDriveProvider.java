/*
 * Reports TALRANIX_NetAppDiskDrive instances built from disk records that NetAppNativeMethod reads
 * off a filer. enumerateDirectInstances narrows to the filer named by the systemName restriction,
 * or walks every open connection. enumerate then either returns the one drive named by the
 * deviceID restriction through getInstance, or lists all of that filer's drives. makeInstance maps
 * a NetAppDiskDrive record, numeric sizes included, onto the class's property values.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

/**
 * Reports TALRANIX_NetAppDiskDrive instances, either for every filer connection or only for the
 * system and device named in the condition.
 */
public class NetAppDiskDriveProvider implements NetAppDiskDriveProviderInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppDiskDriveProvider.class.getName());
    /**
     * Holds the same CxClass reference as the interface's _class constant.
     */
    public static final CxClass _hack = _class;
     
    public NetAppDiskDriveProvider() {
    }

    /**
     * Without a systemName restriction, the known connections are passed straight to enumerate,
     * which saves a second lookup by name. enumerate handles its own listing errors; only
     * exceptions escaping the loop reach this catch, which then skips the remaining connections.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
         
        if (cond.hasRestriction(systemName)) {
            String system = (String) cond.getRestriction(systemName);            
            enumerate(system, null, cond, r);                
        }else{                    
           try {
               NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
               for(int i=0; i<filerConn.length; i++){
                  enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
               }
            } catch (Exception e) {

                logger.warnMessage("Can't enumerate NetAppDiskDrive:", e);
            }
        }
    }

    /**
     * conn is null when called for a restricted system name, and is then looked up from system. A
     * deviceID restriction selects a single drive through getInstance, which does its own
     * connection lookup and ignores conn. Listing failures are logged as warnings and do not
     * propagate.
     */
    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver r) {
        if (cond.hasRestriction(deviceID)) {
            String driveDeviceId = (String) cond.getRestriction(deviceID);            
            CxInstance ci = getInstance(system, driveDeviceId);
            if (ci != null) {
                r.test(ci);
            }
        } else {            
             try {
                if (conn == null) {                
                    conn = NetAppFilerConnection.getConnectionBySystemName(system);                
                }                
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
                NetAppDiskDrive[] disks =  nativeMethod.getDiskDrives();
                for (int j = 0; j < disks.length; j++) {
                    CxInstance instance = makeInstance(disks[j]);
                    if (instance != null) {
                        r.test(instance);
                    }
                }
            } catch (Exception e) {
                 logger.warnMessage("Can't enumerate TALRANIX_NetAppDiskDrive:", e);
            }
        }       
    }

    /**
     * Never returns null. The drive name serves as deviceID, name, caption and elementName at
     * once.
     */
    public CxInstance makeInstance(NetAppDiskDrive drive) {
        Object[] values = _class.getDefaultValues();

        systemName.set(values, drive.getSystemName());
        // Must equal NetAppComputerSystemProviderInterface.TALRANIX_NETAPP_COMPUTER_SYSTEM, which the
        // directory provider references instead of a literal.
        systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set(values, "TALRANIX_NetAppDiskDrive");
        deviceID.set(values, drive.getName());
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("DiskDrive: " + drive.getName());
        }
        name.set(values, drive.getName());
        //We add caption
        caption.set(values, drive.getName());
        elementName.set(values, drive.getName());

        // The RAID type, when present, prefixes the name: raidType "data" and name "d1" give "data
        // disk d1", while a null raidType leaves just "d1".
        description.set(values, (drive.getRaidType()!=null ? drive.getRaidType()+" disk ":"")+ drive.getName());
        firmwareRevision.set(values, drive.getFirmwareVersion());
        serialNumber.set(values, drive.getSerialNumber());
        manufacturer.set(values, drive.getVendor());
        
        // Each long is turned into its decimal text, for example 4096 becomes "4096", because
        // UnsignedInt64 is built here from a String. A record whose sizes were never set keeps the
        // long default 0 and so reports 0.
        maxMediaSize.set(values, new UnsignedInt64(drive.getPhysicalSpace()+""));
        // The record holds only one block size, so the minimum, maximum and default block sizes
        // all get the same value.
        minBlockSize.set(values, new UnsignedInt64(drive.getBlockSize()+""));
        maxBlockSize.set(values, new UnsignedInt64(drive.getBlockSize()+""));
        defaultBlockSize.set(values, new UnsignedInt64(drive.getBlockSize()+""));

        return new CxInstance(_class, values);
    }

    /**
     * Returns null in two cases: when no connection matches systemName, logged as an error, and
     * when the query or mapping throws, logged as a warning. A null record from getDiskDrive would
     * throw inside makeInstance, so it lands in the same catch.
     */
    public CxInstance getInstance(String systemName, String deviceId) {    
                 
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
                
        if (filerConn != null) {
           try {                              
               NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
               return makeInstance(nativeMethod.getDiskDrive(deviceId));
            } catch (Exception e) {
                logger.warnMessage("Can't get NetAppDiskDrive for " + deviceId, e);
            }
        }else{
            logger.errorMessage("Could not get a filer connection for NetAppDiskDrive: systemName=" + systemName + " deviceID=" + deviceId);
        }
        return null;
    }

    /**
     * Plain record for one disk. physicalSpace and blockSize are primitives, so unset values read
     * as 0, whereas the String fields read as null.
     */
    public static class NetAppDiskDrive {
        private String systemName;
        private String name;
        private String status;
        private String raidType;
        private String vendor;
        private String model;
        private String serialNumber;
        private String firmwareVersion;
        private long   physicalSpace;
        private long   blockSize;
 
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
 
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRaidType() {
            return raidType;
        }

        public void setRaidType(String raidType) {
            this.raidType = raidType;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }
        
        public long getPhysicalSpace() {
            return physicalSpace;
        }

        public void setPhysicalSpace(long physicalSpace) {
            this.physicalSpace = physicalSpace;
        }
      
        
        public long getBlockSize() {
            return blockSize;
        }

        public void setBlockSize(long blockSize) {
            this.blockSize = blockSize;
        }
        
       public String toString(){
           return "<DiskDrive "+ getName() + " " +">";
       }
    
       /**
        * Logs every field at trace1 through the provider's static logger, quoting numbers and
        * strings alike, with toString as the header line.
        */
       public void describe(){
            logger.trace1("");
            logger.trace1(this+":");            
            logger.trace1("  name = \""+getName()+"\"");
            logger.trace1("  status = \""+getStatus()+"\"");
            logger.trace1("  raid_type = \""+getRaidType()+"\"");
            logger.trace1("  vendor = \""+getVendor()+"\"");
            logger.trace1("  model = \""+getModel()+"\"");
            logger.trace1("  serial_number = \""+getSerialNumber()+"\"");
            logger.trace1("  firmware_version = \""+getFirmwareVersion()+"\"");
            logger.trace1("  physical_space = \""+getPhysicalSpace()+"\"");
            logger.trace1("  block_size = \""+getBlockSize()+"\"");      
            logger.trace1("");
        }
        
    }  // end of class NetAppDiskDrive

}
