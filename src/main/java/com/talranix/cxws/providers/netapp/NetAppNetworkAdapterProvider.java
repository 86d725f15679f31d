/*
 * Builds TALRANIX_NetAppNetworkAdapter instances from adapter records fetched over filer
 * connections through NetAppNativeMethod. Enumeration either answers a keyed request for one
 * adapter via getInstance or walks every filer connection. Both paths pass each
 * NetAppNetworkAdapter record through makeInstance, which maps it onto the class's default
 * property array. The nested NetAppNetworkAdapter is the plain holder that NetAppNativeMethod
 * returns, and the port association provider reuses it.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Serves TALRANIX_NetAppNetworkAdapter instances, read live from the filers through the native method
 * wrapper.
 */
public class NetAppNetworkAdapterProvider
    implements NetAppNetworkAdapterProviderInterface
{
    private static TalraNixLogger logger =
        TalraNixLogger.getLogger(NetAppNetworkAdapterProvider.class.getName());

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver r) 
            throws Exception
    {
        // A keyed lookup needs both the SystemName and DeviceID restrictions; with only one of
        // them the code falls back to a full enumeration and hands every adapter to the receiver.
        if(cond.hasRestriction(systemName) && cond.hasRestriction(deviceID)) {
            String adapterSystemName = (String)cond.getRestriction(systemName);
            String adapterDeviceId = (String)cond.getRestriction(deviceID);

            CxInstance ci = getInstance(adapterSystemName, adapterDeviceId);
            // getInstance returns null when no connection matches or the fetch fails, so a missed
            // key yields nothing rather than an exception.
            if(ci != null) {
                r.test(ci);
            }
        } else {
            try {
                NetAppFilerConnection [] filerConn = NetAppFilerConnection.getAllConnections();
                        
                for(int i=0; i < filerConn.length; i++ ) {
                    // This catch logs a failing filer and the loop goes on with the remaining filers.
                    try {
                        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
                        NetAppNetworkAdapter [] adapters = nativeMethod.getNetworkAdapters();
                        
                        for(int j=0; j<adapters.length; j++) {
                            CxInstance instance = makeInstance(adapters[j]);
                            if(instance != null) {
                               r.test(instance);
                            }
                        }
                    } catch(Exception e) {
                        logger.errorMessage("Error while trying to get connection to NetApp filer", e);
                        continue;
                    }
                }
            } catch (Exception e) {
                // Reached only if getAllConnections itself throws; the failure is logged and the
                // method returns normally with no instances, despite its throws clause.
                logger.warnMessage("Can't enumerate TALRANIX_NetAppNetworkAdapter:", e);
            }
        }
    }

    /**
     * Maps one adapter record onto the class's default values: the display Name also fills Caption
     * and ElementName, and the owning system class name is fixed to the NetApp computer system
     * class. Status is not carried over.
     */
    public CxInstance makeInstance(NetAppNetworkAdapter adapter)
    {
        Object [] values = _class.getDefaultValues();
        
        systemName.set(values, adapter.getSystemName());
        systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set(values, TALRANIX_NETAPP_NETWORK_ADAPTER);
        deviceID.set(values, adapter.getDeviceID());
        // The level check keeps the string concatenation from running when TRACE2 logging is off.
        if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("NetworkAdapter: "+adapter.getName());
        }
        
        name.set(values, adapter.getName());
        caption.set(values, adapter.getName());
        elementName.set(values, adapter.getName());
        description.set(values, adapter.getDescription());

        return new CxInstance(_class, values);
    }

    /**
     * The systemName parameter shadows the inherited systemName property inside this method, so
     * here it is the plain string key.
     */
    public CxInstance getInstance(String systemName, String deviceId)
    {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if(filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                return makeInstance(nativeMethod.getNetworkAdapter(deviceId));
            } catch (Exception e) {
                logger.warnMessage("Can't get TALRANIX_NetAppNetworkAdapter for "+ deviceId, e);
                return null;
            }
        }
        // Reached only when no filer connection is registered under systemName.
        logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppNetworkAdapter: systemName="+
                systemName +" deviceID="+ deviceId);
        return null;
    }

    /**
     * Mutable record with no validation; every field may be null, and toString prints null for a
     * missing name.
     */
    public static class NetAppNetworkAdapter
    {
        private String deviceID;
        private String name;
        private String systemName;
        private String description;
        private String status;

        public String getDeviceID() { return deviceID; }
        public void setDeviceID(String deviceID) { this.deviceID = deviceID; }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        public String getSystemName() { return systemName; }
        public void setSystemName(String systemName) { this.systemName = systemName; }

        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }

        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
            
        public String toString()
        {
            StringBuffer b = new StringBuffer();
            b.append("<NetworkAdapter ");
            b.append(getName());
            b.append(" ");
            b.append(">");
            return b.toString();
        }

        /**
         * Writes each field at TRACE1 between blank lines; SystemName is not included.
         */
        public void describe()
        {
            logger.trace1("");
            logger.trace1(this+":");
            logger.trace1("  deviceID = \""+getDeviceID()+"\"");
            logger.trace1("  name = \""+getName()+"\"");
            logger.trace1("  decription = \""+getDescription()+"\"");
            logger.trace1("  status = \""+getStatus()+"\"");
            logger.trace1("");
        }
    }
}
