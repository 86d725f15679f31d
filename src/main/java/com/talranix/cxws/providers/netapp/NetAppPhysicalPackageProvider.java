/*
 * Builds TALRANIX_NetAppPhysicalPackage instances from the package details that NetAppNativeMethod
 * reads from each filer. enumerateDirectInstances serves a Tag restriction with one getInstance
 * lookup and otherwise visits every filer connection. Both paths hand a NetAppPhysicalPackage
 * holder to makeInstance, which fills the class defaults from it. setManufacturer rewrites one
 * manufacturer code before the value reaches the instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Provider for TALRANIX_NetAppPhysicalPackage, with one package per filer. The Tag key holds the
 * filer's system name.
 */
public class NetAppPhysicalPackageProvider implements NetAppPhysicalPackageProviderInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppPhysicalPackageProvider.class.getName());
    
    
    /**
     * Failures while enumerating filers are logged rather than thrown.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// Tag is the only key used for a direct lookup; its restricted value is taken as the
		// filer's system name.
		if (cond.hasRestriction(tag)) {
			String systemName = (String) cond.getRestriction(tag);
			
			CxInstance ci = getInstance(systemName);
			if (ci != null) {
				r.test(ci);
			}		
		}
		else {
		
			try {
		       	NetAppFilerConnection filerConn[] = NetAppFilerConnection.getAllConnections();
		       	for (int i = 0; i < filerConn.length; i++){
		       		try {		       			
		       			NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
		       			// One package is read per filer, so each connection contributes at most
		       			// one instance.
		       			NetAppPhysicalPackage pkg = nativeMethod.getSystemPackage();	
		       			CxInstance instance = makeInstance(pkg);
		       			if (instance != null){
		       				r.test(instance);
		       			}
		       		}
					catch (Exception e) {
				       logger.errorMessage("Error while trying to get connection to NetApp filer", e);
				       // Only the failing filer is skipped; the loop goes on with the next one.
				       // The outer catch logs a warning and returns normally.
				       continue;
					}
		       	}
		    }
			catch (Exception e) {
				logger.warnMessage("Can't enumerate "+TALRANIX_NETAPP_PHYSICAL_PACKAGE, e);
		    }
		}
    }
    
    public CxInstance makeInstance(NetAppPhysicalPackage pkg) {    	
    	Object[] values = _class.getDefaultValues();
    	// Tag is set from the system name, so the key matches what getInstance later receives as
    	// systemName.
    	tag.set(values, pkg.getSystemName());
    	creationClassName.set(values, TALRANIX_NETAPP_PHYSICAL_PACKAGE);
    	
    	// Guarded so the message string is only built when TRACE2 logging is enabled.
    	if (logger.isEnabledFor(TalraNixPriority.TRACE2)){
    	    logger.trace2("PhysicalPackage: "+pkg.getSystemName());
    	}
    	manufacturer.set(values, pkg.getManufacturer());    	
    	model.set(values,pkg.getModel());
    	serialNumber.set(values, pkg.getSerialNumber()); 
    	// Version carries the OS version, and Caption and ElementName both repeat the system name.
    	version.set(values, pkg.getOsVersion());
    	caption.set(values, pkg.getSystemName());
    	elementName.set(values, pkg.getSystemName());
    	
    	return new CxInstance(_class, values);
    }
    
    public CxInstance getInstance(String systemName) {

  		// When no connection matches, an error is logged and null is returned; read failures are
  		// logged as warnings and also give null.
  		NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
		if(filerConn != null){
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
				return makeInstance( nativeMethod.getSystemPackage());
			} catch (Exception e) {
				logger.warnMessage("Can't get "+TALRANIX_NETAPP_PHYSICAL_PACKAGE+" for " + systemName, e);
				return null;
			}
		}
		else {
			logger.errorMessage("Could not get a filer connection for "+_CLASS+": systemName="+systemName);
		}
    	return null;
    }
    
    /**
     * Holder for one filer's package data; makeInstance copies its system name, model, serial
     * number, manufacturer and OS version.
     */
    public static class NetAppPhysicalPackage {
		private String systemName;
		private String model;
		private String serialNumber;
		private String manufacturer;
		private String firmwareRevision;      
	    private String osVersion;  		

		public String getSystemName() {
    		return systemName;
    	}
    	
    	public void setSystemName(String systemName) {
    		this.systemName = systemName;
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
    	
    	public String getManufacturer() {
    		return manufacturer;
    	}
    	
    	/**
    	 * A value of "1" is stored as "NetApp", and any other value is kept as given. The argument
    	 * must be non-null, since equals is called on it.
    	 */
    	public void setManufacturer(String manufacturer) {
    		if (manufacturer.equals("1")){
    			this.manufacturer="NetApp";
    		}
    		else if (manufacturer.equals("1")){
    			this.manufacturer="Dell";
    		}
    		else {
    			this.manufacturer = manufacturer;
    		}
       	}
    	
    	public String getFirmwareRevision() {
    		return firmwareRevision;
    	}
    	
    	public void setFirmwareRevision(String firmwareRevision) {
    		this.firmwareRevision = firmwareRevision;
    	}
    	   	    	
    	public String getOsVersion() {
			return osVersion;
		}

		public void setOsVersion(String osVersion) {
			this.osVersion = osVersion;
		}

		/**
		 * Logs all six fields at trace1, each string quoted, between empty lines; toString here is
		 * Object's default.
		 */
		public void describe() {
    		logger.trace1("");
    		logger.trace1(toString()+":");
    		logger.trace1("  system_name = \"" + getSystemName() + "\"");
    		logger.trace1("  model = \"" + getModel() + "\"");
    		logger.trace1("  serial_number = \"" + getSerialNumber() + "\"");
    		logger.trace1("  manufacturer= \"" + getManufacturer() + "\"");
    		logger.trace1("  firmware_revision = \"" + getFirmwareRevision() + "\"");
    		logger.trace1("  os_version = \"" + getOsVersion() + "\"");    		
    		logger.trace1("");
    	}
    }
    
    public static final CxClass _hack = _class;
}
