/*
 * Turns host bus adapter records read from NetApp filers into TALRANIX_NetAppHostBusAdapter
 * instances and hands them to an InstanceReceiver. enumerateDirectInstances picks the filers,
 * either the one named by a SystemName restriction or every open connection, and calls enumerate
 * for each. enumerate either looks up one adapter by DeviceID through getInstance or lists every
 * adapter through NetAppNativeMethod. Both routes end in makeInstance, which maps the nested
 * NetAppHostBusAdapter holder onto the class properties. The only state shared across calls is the
 * static logger.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;

/**
 * Publishes each host bus adapter reported by a NetApp filer as an TALRANIX_NetAppHostBusAdapter
 * instance. Failures are logged as warnings and never thrown to the caller.
 */
public class NetAppHostBusAdapterProvider implements NetAppHostBusAdapterProviderInterface 
{
	private static TalraNixLogger logger =
		TalraNixLogger.getLogger(NetAppHostBusAdapterProvider.class.getName());
    /**
     * A SystemName restriction narrows the work to one filer and passes a null connection, so
     * enumerate resolves the connection by name. Without that restriction, each known connection
     * is passed along with its own system name. Only the all-filers branch is wrapped in a try
     * here, so a failure while listing the connections is logged as a warning.
     */
    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver receiver)
        throws Exception
    {
   		if (cond.hasRestriction(systemName)) {
    		String system = (String)cond.getRestriction(systemName);
					enumerate(system, null, cond, receiver);
        }    	
    	else {
        try {
        	NetAppFilerConnection[] filerConn =
        		NetAppFilerConnection.getAllConnections();
        	for (int i = 0; i < filerConn.length; i++) {
        		this.enumerate(
        			filerConn[i].getSystemName(),
        			filerConn[i],
        			cond, receiver);
        	}
        			
			} catch (Exception e) {
				logger.warnMessage("Can't enumerate TALRANIX_NetAppHostBusAdapter:", e);
			}    	
    	}
    }
    
	
	/**
	 * With a DeviceID restriction, the WWN it holds is looked up directly and the conn argument is
	 * not used; getInstance returns null on failure, and then nothing is sent. Otherwise a null
	 * conn is filled in from the system name before all adapters are fetched, and any exception is
	 * logged and swallowed, so the caller sees no error.
	 */
	public void enumerate(
		String system,
		NetAppFilerConnection conn,
		CxCondition cond,
    	InstanceReceiver receiver)
	{
		if (cond.hasRestriction(deviceID)) {
			String wwn = (String)cond.getRestriction(deviceID);
			CxInstance ci = this.getInstance(system, wwn);
			if(ci != null) {
				receiver.test(ci);
			}
		} else {
			try{
				if (conn == null) conn = NetAppFilerConnection.getConnectionBySystemName(system);
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
				NetAppHostBusAdapter adapters[] = nativeMethod.getHBAs();
	  		for(int j = 0; j < adapters.length; ++ j) {
					CxInstance instance = makeInstance(adapters[j]);
					if (instance != null) {
					receiver.test(instance);
					}
				}
			} catch(Exception e) {
				logger.warnMessage("Can't enumerate TALRANIX_NetAppHostBusAdapter", e);
			}
		}
	}
    /**
     * DeviceID, Name, Caption, ElementName and NodeSymbolicName all take the WWN, and Description
     * joins WWN and model, so WWN "W1" with model "M2" gives "W1: M2". The adapter name list is
     * copied into a String array for IdentifyingDescriptions.
     */
    public CxInstance makeInstance(NetAppHostBusAdapter hba)
    {
        Object[] values = _class.getDefaultValues();
        systemName.set(values, hba.getSystemName());
        systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set(values, TALRANIX_NETAPP_HOST_BUS_ADAPTER);        
        
        String[] adapterNames = 
							(String[])hba.getAdapterNames().toArray(
								new String[hba.getAdapterNames().size()]);
										
			  deviceID.set(values, hba.getWwn());
			  
			  if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			  	logger.trace2("HBA: " + hba.getWwn());
        }
        name.set(values, hba.getWwn());        
        caption.set(values, hba.getWwn());
        description.set(values, hba.getWwn() + ": " + hba.getModel());
        
        elementName.set(values, hba.getWwn());

        model.set(values, hba.getModel());
        hardwareVersion.set(values,	hba.getHardwareRev());
        firmwareVersion.set(values,	hba.getFirmwareRev());
        
        nodeSymbolicName.set(values,hba.getWwn());
        status.set(values, hba.getStatus());        
        
        protocolSupported.set(values, PROTOCOL_SUPPORTED_SCSI_FIBRE_CHANNEL_PROTOCOL);
        identifyingDescriptions.set(values, adapterNames);
	        
        return new CxInstance(_class, values);
    }

    /**
     * Returns null in two cases: no connection is registered for the system name, which is logged
     * as an error, or the native lookup or the mapping throws, which is logged as a warning.
     */
    public CxInstance getInstance(String systemName, String deviceID)
    {
        NetAppFilerConnection filerConn =
        	NetAppFilerConnection.getConnectionBySystemName(systemName);
        if (filerConn != null) {
		    	try {
		    		NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);	
		    		return makeInstance(nativeMethod.getHBA(deviceID));
		    	} catch (Exception e) {
		    		logger.warnMessage("Can't get TALRANIX_NetAppHostBusAdapter for " + deviceID, e);
		    		return null;
		    	}        	
		  	}
			logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppHostBusAdapter: systemName="
				+ systemName + " deviceID=" + deviceID);	    	
        return null;
    }
    
    /**
     * Mutable holder for one adapter's values. adapterNames starts as an empty list, so
     * addAdapterName works without a prior setAdapterNames, while setAdapterNames stores the given
     * list in its place.
     */
    public static class NetAppHostBusAdapter {
    	private String systemName;
    	private String status;
    	private String hardwareRev;
    	private String firmwareRev;
    	private String model;
    	private String wwn;
    	private ArrayList adapterNames = new ArrayList();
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
			
			public String getHardwareRev() {
				return hardwareRev;
			}
			
			public void setHardwareRev(String hardwareRev) {
				this.hardwareRev = hardwareRev;
			}
			
			public String getFirmwareRev() {
				return firmwareRev;
			}
			
			public void setFirmwareRev(String firmwareRev) {
				this.firmwareRev = firmwareRev;
			}
			
			public String getModel() {
				return model;
			}
			
			public void setModel(String model) {
				this.model = model;
			}
			
			public String getWwn() {
				return wwn;
			}
			
			public void setWwn(String wwn) {
				this.wwn = wwn;
			}

			public ArrayList getAdapterNames() {
				return adapterNames;
			}

			public void setAdapterNames(ArrayList adapterNames) {
				this.adapterNames = adapterNames;
			}

			public void addAdapterName(String adapterName) {
				this.adapterNames.add(adapterName);
			}
			        
			/**
			 * Shows only the WWN, as in "<NetAppHBA W1 >"; describe uses it as its header line.
			 */
			public String toString()
			{                        
	        return "<NetAppHBA "
	            + this.getWwn() + " "	            
	            + ">";
			}
			
			/**
			 * Writes every field at TRACE1 between two empty lines, printing the adapter name list
			 * through the list's own toString.
			 */
			public void describe()
			{
	        logger.trace1("");
	        logger.trace1(this + ":");
	        logger.trace1("  systemName = \"" + this.getSystemName() + "\"");
	        logger.trace1("  status = \"" + this.getStatus() + "\"");
	        logger.trace1("  hardwareRev = \"" + this.getHardwareRev() + "\"");
	        logger.trace1("  firwareRev = \"" + this.getFirmwareRev() + "\"");
	        logger.trace1("  model = \"" + this.getModel() + "\"");
	        logger.trace1("  wwn = \"" + this.getWwn() + "\"");
	        logger.trace1("  adapterName = \"" + this.getAdapterNames() + "\"");
	        logger.trace1("");				
			}    	
    }
}
