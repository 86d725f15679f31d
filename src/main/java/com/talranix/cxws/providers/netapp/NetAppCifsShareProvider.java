/*
 * Reports the CIFS shares of NetApp filers as CxInstances. When the condition restricts both name
 * and system name, enumerateDirectInstances resolves one share through getInstance. Otherwise it
 * asks each connection from NetAppFilerConnection.getAllConnections for all its shares through a
 * NetAppNativeMethod, and passes every share to the receiver. makeInstance maps a NetAppCifsShare,
 * the nested holder of system name, share name and mount point, onto the class's properties.
 * NetAppCifsSharedElementProvider later reads the stored mount point back to find the shared
 * directory.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 *  Provider for netapp CIFS shares.
 *
 */

public class NetAppCifsShareProvider implements NetAppCifsShareProviderInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppCifsShareProvider.class.getName());

    /**
     *   enumerateDirectInstances() returns the instance named by the
     *   condition, or else the CIFS shares of every known filer,
     *   passing each created CxInstance to the receiver.
     */
    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r)
        throws Exception {
  
        // Both restrictions are needed for the single lookup. getInstance takes the system name
        // first, then the share name.
        if (cond.hasRestriction(name) && cond.hasRestriction(systemName)) {
        
            String      cifsName = (String)cond.getRestriction(name);
            String      cifsSystemName = (String)cond.getRestriction(systemName);


            CxInstance ci = getInstance(cifsSystemName,cifsName);
            
            if (ci != null) {
                r.test(ci);
            }   
        
        } else {

            try {
                // If getting the connection list itself fails, the outer handler catches it and
                // nothing at all is reported.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
     
                // The inner catch logs a failing filer and goes on with the next one. Shares
                // already passed on stay passed, but that filer's remaining shares are skipped.
                for (int i = 0 ; i < filerConn.length; i++) {
         
                	try {
             
		                NetAppNativeMethod  nativeMethod = new NetAppNativeMethod(filerConn[i]);
                                           
		                // Fetches every share on this filer in one call. An empty array adds
		                // nothing; a null result throws on shrs.length and is handled like any
		                // other failure of this filer.
		                NetAppCifsShare[] shrs =
		                             nativeMethod.getCifsShares();
                                    
		                // Create CxInstance, pass to classwrapper so that it can be forwarded 
		                // to requests. 
		                for (int j = 0; j < shrs.length; j++) {
		                    CxInstance  instance = makeInstance(shrs[j]);
		                    
		                    if (instance!=null)                        
		                        r.test(instance);
		                }
		                 
                	} catch (Exception e) {
                		// Every failure of a filer is logged with this same message, even when the
                		// connection worked and only the share listing or makeInstance failed.
                		logger.errorMessage("Error while trying to get connection to NetApp filer", e);
                		continue;
                	}
                }
            } catch (Exception e) {
                logger.warnMessage("Can't enumerate NetAppCifsShare:", e);
            } 
        }
            
    }

    /**
     * Expects a non-null share, because its getters are called directly, and always returns a new
     * instance.
     */
    public CxInstance makeInstance(NetAppCifsShare  shr) {
    
                
                Object[]  values = _class.getDefaultValues();
    
                systemName.set(values, shr.getSystemName());
                systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
                creationClassName.set(values, NetAppCifsShareProviderInterface.TALRANIX_NETAPP_CIFS_SHARE);
                name.set(values, shr.getName());
                caption.set(values, shr.getName());
		        // Built from the share name and mount point. For example, share data on
		        // /vol/vol0/data gives "CIFS share data mounted on /vol/vol0/data". A null mount
		        // point prints as null.
		        description.set(values, "CIFS share " + shr.getName()+" mounted on "+shr.getMountPoint());
                elementName.set(values, shr.getName());
                // The mount point is kept as its own property because the shared element
                // association reads it back to locate the directory.
                mountPoint.set(values,shr.getMountPoint());
                
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("CIFS Share: " + shr.getName());
        }
          
	return new CxInstance(_class, values);
    }

    /**
        getInstance() gets the named CIFS share from the filer with the
        given system name and returns it as a CxInstance, or null if
        no connection or share could be obtained.
    */
     public CxInstance getInstance(String systemName, String name) {
        boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);
     
        if (t2) {
            logger.trace2("  Entering NetAppCifsShareProvider.getInstance for: "+name);
        }
        
        // Inside this method the parameters systemName and name hide the inherited properties of
        // the same names.
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
     
        if (filerConn != null) {
       
            try {
                NetAppNativeMethod  nativeMethod = new NetAppNativeMethod(filerConn);
            
                // The share is chosen by name on the filer. If it comes back null, makeInstance
                // throws, and the catch below logs it and returns null.
                return makeInstance(nativeMethod.getCifsShare(name));
                
            } catch (Exception e) {
                logger.warnMessage("Can't get NetAppCifsShare for "+name, e);
                
                return null;
            }
        } else {
    
            logger.errorMessage(
                    "Could not get a filer connection for " +
                    "NetAppCifsShare: " + "systemName=" + systemName +
                    " name=" + name);
                    
            return null;
        }    
    }
     
/*******************************************************************************
 ******************** Utility Classes for Native Types *************************
 ******************************************************************************/  
 
 /**
  CIFS share Native Class 
 */
 public static class NetAppCifsShare
 {
        private String  systemName; 
        private String  name; 
        private String  mountPoint; 
        

         
         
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
         
        public String getMountPoint() {
          return mountPoint;
        }  
        
        public void setMountPoint(String mountPoint)  {
            this.mountPoint = mountPoint;        
        }     
         
        

         
         
        /**
         * Labelled Directory rather than share, as in "<Directory data >". describe prints it as
         * its heading.
         */
        public String toString() {
            return ("<Directory " + getName()
                    + " " + ">");
        }
     
         
        /**
         * Dumps the fields at TRACE1 with no level check.
         */
        public void describe() {
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  name = \"" + getName() + "\""); 
            logger.trace1("  system_name = \"" + getSystemName() + "\"");  
            logger.trace1("  mounted_point = \"" + getMountPoint() + "\"");  
            logger.trace1("");
        }
     
   }
}
