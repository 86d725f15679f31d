/*
 * Builds TALRANIX_NetAppDirectory instances from directory records that NetAppNativeMethod reads
 * off a filer. enumerateDirectInstances chooses the filers: only the system named by the csName
 * restriction, or every open connection. enumerate then either fetches the single directory named
 * by the name restriction through getInstance, or lists all of that filer's directories.
 * makeInstance is the single mapping from a NetAppDirectory record to property values, shared by
 * both paths.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Reports TALRANIX_NetAppDirectory instances, either for every filer connection or only for the
 * system and directory named in the condition.
 */
public class NetAppDirectoryProvider implements NetAppDirectoryProviderInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppDirectoryProvider.class.getName());

    public NetAppDirectoryProvider() {
    }

    /**
     * With a csName restriction no connection is passed down, so enumerate looks it up by name.
     * enumerate catches its own listing errors, so only the all-connections branch needs a try
     * here. An exception that escapes the loop skips the remaining connections and is logged once
     * as a warning.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        if (cond.hasRestriction(csName)) {
            String systemName = (String) cond.getRestriction(csName);
            enumerate(systemName,null,cond,r);
        } else {
            try {
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for(int i=0; i<filerConn.length; i++){
                    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
                }
           } catch (Exception e) {
               logger.warnMessage("Can't enumerate NetAppDirectory:", e);
           }
        }
    }

    /**
     * conn may be null, and is then resolved from system. A name restriction ignores conn
     * entirely, because getInstance does its own lookup by system name. Listing failures are
     * logged as warnings and end this filer's listing without reaching the caller.
     */
    public void enumerate(String system, NetAppFilerConnection conn, CxCondition cond, InstanceReceiver r) {
        
        if (cond.hasRestriction(name)) {
            String device = (String) cond.getRestriction(name);
            CxInstance ci = getInstance(system, device);
            if (ci != null) {
                r.test(ci);
            }
        } else {
            try {              
                if (conn == null) {                
                    conn = NetAppFilerConnection.getConnectionBySystemName(system);                
                }               
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
                NetAppDirectory[] dirs =  nativeMethod.getDirectories();
                for (int j = 0; j < dirs.length; j++) {
                    CxInstance instance = makeInstance(dirs[j]);
                    if (instance != null) {
                        r.test(instance);
                    }
                }
            } catch (Exception e) {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppDirectory", e);
            }
        } 
    }

    /**
     * Never returns null. The directory name fills name, caption, description and elementName
     * alike. The file system key uses a fixed class-name literal, while the computer system key
     * reuses the computer system interface's constant.
     */
    public CxInstance makeInstance(NetAppDirectory dir) {
        Object[] values = _class.getDefaultValues();

        csName.set(values, dir.getSystemName());
        csCreationClassName.set(values, NetAppComputerSystemProviderInterface.TALRANIX_NETAPP_COMPUTER_SYSTEM);
        fsName.set(values, dir.getFsName());
        fsCreationClassName.set(values, "TALRANIX_NetAppFileSystem");
        creationClassName.set(values, _CLASS);
        status.set(values, dir.getStatus());
        name.set(values, dir.getName());
        caption.set(values, dir.getName());
        description.set(values, dir.getName());
        elementName.set(values, dir.getName());
        // Checking the level first keeps the string concatenation off the path when trace2 is
        // disabled.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("Directory: " + dir.getName());
        }

        return new CxInstance(_class, values);
    }

    /**
     * Returns null in two cases: when no connection matches, logged as an error, and when the
     * query or mapping throws, logged as a warning. A null record from getDirectory would throw
     * inside makeInstance, so it also ends here as null.
     */
    public CxInstance getInstance(String systemName, String deviceId) {
        
        boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);

        if (t2) {
            logger.trace2("  Entering NetAppDirectoryProvider.getInstance for: " + deviceId);
        }

        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
                
        if (filerConn != null) {
            try {                                
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                return makeInstance(nativeMethod.getDirectory(deviceId));
            } catch (Exception e) {
                logger.warnMessage("Can't get NetAppDirectory for " + deviceId, e);
                return null;
            }
        }else{
            logger.errorMessage("Could not get a filer connection for " + _CLASS + ": systemName=" + systemName + " deviceID=" + deviceId);
        }
        
        return null;
    }
    
    /**
     * Plain record for one directory; systemName and fsName supply the key properties that point
     * at the owning computer system and file system.
     */
    public static class NetAppDirectory {
        private String systemName;
        private String name;
        private String fsName;
        private String status;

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

        public String getFsName() {
            return fsName;
        }

        public void setFsName(String fsName) {
            this.fsName = fsName;
        }

 

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


       public String toString(){
           return "<Directory "+getName()+" "+">";
       }
    
       /**
        * Logs every field at trace1 through the provider's static logger, with toString as the
        * header line.
        */
       public void describe(){
            logger.trace1("");
            logger.trace1(this+":");           
            logger.trace1("  name = \""+getName()+"\"");
            logger.trace1("  system_name = \""+getSystemName()+"\"");
            logger.trace1("  fs_name = \""+getFsName()+"\"");
            logger.trace1("  status = \""+getStatus()+"\"");     
            logger.trace1("");
        }
        
    }  // end of class NetAppDirectory

}
