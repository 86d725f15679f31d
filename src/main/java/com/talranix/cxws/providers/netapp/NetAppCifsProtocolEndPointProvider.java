/*
 * Reports NetApp CIFS protocol end points as CxInstances, one per filer connection.
 * enumerateDirectInstances handles a condition that names both the system name and the end point
 * name through getInstance. For any other condition it walks every connection from
 * NetAppFilerConnection.getAllConnections. Both paths ask a NetAppNativeMethod built on a
 * connection for that filer's end point, then turn the returned NetAppCifsProtocolEndPoint into a
 * CxInstance with makeInstance. The nested NetAppCifsProtocolEndPoint holds the name, system name
 * and status read from the filer, and logs through the provider's static logger.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 *  Provider for NetApp CIFS protocol end points.
 *
 */

public class NetAppCifsProtocolEndPointProvider implements NetAppCifsProtocolEndPointProviderInterface {
    private static TalraNixLogger logger = 
    	TalraNixLogger.getLogger(NetAppCifsProtocolEndPointProvider.class.getName());     

    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r)
        throws Exception {
  
        // Only a condition that restricts both the system name and the end point name takes the
        // single-instance path. If either restriction is missing, every filer is enumerated
        // instead.
        if (cond.hasRestriction(systemName) && cond.hasRestriction(name)) {
            String pepSystemName = (String)cond.getRestriction(systemName);
            String pepName = (String)cond.getRestriction(name);

            // getInstance returns null when no connection or end point can be had, and then
            // nothing is passed to the receiver.
            CxInstance ci = getInstance(pepSystemName, pepName);
            if (ci != null) {
                r.test(ci);
            }
            
        } else {

            // For each filer the profiler knows about, get CIFSProtocolEndPoint's
            try {
                // Each filer gives one end point. A filer whose native call throws is logged and
                // skipped; any other exception ends the loop, so end points of later filers are not reported.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
     
                for (int i = 0; i < filerConn.length; i++) {
                    NetAppCifsProtocolEndPoint  endPoint;
                    try {
                        NetAppNativeMethod  nativeMethod = new NetAppNativeMethod(filerConn[i]);
     
                        // get the CIFS protocol end point returned from native method
                        endPoint = nativeMethod.getCifsProtocolEndPoint();
                    } catch (Exception e) {
                        logger.warnMessage("Can't enumerate TALRANIX_NetAppCIFSProtocolEndPoint:", e);
                        continue;
                    }
     
                    // create CxInstance        
                    CxInstance  instance = makeInstance(endPoint);
                    
                    if (instance!=null)
                         r.test(instance);
                }
                
     
            } catch (Exception e) {
                logger.warnMessage("Can't enumerate TALRANIX_NetAppCIFSProtocolEndPoint:", e);
            } 
        }
            
    }

    /**
     * Fills the class's default values with the end point's data. pep must not be null, because
     * its getters are called directly. The end point name is copied into name, caption,
     * description and elementName, so an end point named cifs0 shows cifs0 in all four.
     */
    public CxInstance makeInstance(NetAppCifsProtocolEndPoint  pep) {
    
                Object[] values = _class.getDefaultValues();
    
                systemName.set(values, pep.getSystemName());
                systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
                creationClassName.set(values, NetAppCifsProtocolEndPointProviderInterface.TALRANIX_NETAPP_CIFS_PROTOCOL_END_POINT);
                name.set(values, pep.getName());
                caption.set(values, pep.getName());
                description.set(values, pep.getName());
                elementName.set(values, pep.getName());
                status.set(values,pep.getStatus());
    
                // The interface type is set to the Ethernet constant for every end point, whatever
                // the filer reports.
                protocolIFType.set(values, PROTOCOL_IF_TYPE_ETHERNET_CSMA_CD);
  
                
            
        // The level check keeps the message string from being built when TRACE2 is off.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("CIFSProtocolEndPoint: " + pep.getName());
        }
          
	return new CxInstance(_class, values);
    }


    /**
     * Looks up the connection by system name and asks that filer for its CIFS end point. pepName
     * does not select the end point and appears only in the log messages. Inside this method the
     * parameter systemName hides the inherited systemName property.
     */
    public CxInstance getInstance(String systemName, String pepName) {
  
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        
        if (filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                
                // The catch below handles any exception from the native call or from makeInstance,
                // including one caused by a null end point. Each becomes a logged warning and a
                // null result.
                return makeInstance(nativeMethod.getCifsProtocolEndPoint());
            
            } catch (Exception e) {
                logger.warnMessage("Can't get TALRANIX_NetAppCIFSProtocolEndPoint for "
                                  + pepName, e);
                return null;
            }
        } else {
            // A missing connection is logged as an error rather than a warning, and also yields
            // null.
            logger.errorMessage(
                    "Could not get a filer connection for " +
                    "TALRANIX_NetAppCIFSProtocolEndPoint: " + "systemName=" + systemName +
                    " name=" + pepName);
            return null;
        }  
    }   


     
/*******************************************************************************
 ******************** Utility Classes for Native Types *************************
 ******************************************************************************/ 
 
 /**
  CIFSProtocolEndPoint Native Class 
 */
 public static class NetAppCifsProtocolEndPoint
 {
        private String  name;
        private String  systemName;
        private String    status;
           
        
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
         
         
        public String getStatus() {
          return status;
        }  
        
        public void setStatus(String status) {
           this.status = status;
         } 
         
         
        /**
         * Gives, for example, "<CIFSProtocolEndPoint cifs0 >", with a space before the closing
         * bracket. describe uses it as its heading line.
         */
        public String toString() {
            return ("<CIFSProtocolEndPoint " + getName()
                    + " " + ">");
        }
     
         
        /**
         * Writes each field on its own line at TRACE1, framed by empty lines. No level check comes
         * first, so the strings are built on every call.
         */
        public void describe() {
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  name = \"" + getName() + "\"");
            logger.trace1("  systemName = \"" + getSystemName() + "\""); 
            logger.trace1("  status = \"" + getStatus() + "\""); 
            logger.trace1("");
        }
     
   }
}
