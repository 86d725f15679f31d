/*
 * Turns NetApp network ports into TALRANIX_NetAppIPProtocolEndPoint instances.
 * enumerateDirectInstances fetches one port through getInstance when the condition names both
 * system and port, or otherwise asks every filer for all its ports through NetAppNativeMethod.
 * Both routes end in makeInstance, which copies the port's name and IP address onto the class
 * properties. getInstance is also called from NetAppIPPEPBindsToLEPProvider with a LAN end point's
 * system name and Name.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public class NetAppIPProtocolEndPointProvider implements NetAppIPProtocolEndPointProviderInterface{
	private static TalraNixLogger logger =
		TalraNixLogger.getLogger(NetAppIPProtocolEndPointProvider.class.getName());
		
	public void enumerateDirectInstances(CxCondition cond,
                                       InstanceReceiver receiver) throws Exception
	{
  	// The single lookup needs both keys; a condition that names only the system still walks every
  	// filer.
  	if (cond.hasRestriction(systemName) && cond.hasRestriction(name)) {
  		String ipSystemName = (String)cond.getRestriction(systemName);
  		String ipName = (String)cond.getRestriction(name);
  		CxInstance ci = this.getInstance(ipSystemName, ipName);
  		if(ci != null) {
  			receiver.test(ci);
  		}
    } else {
      try{
      	NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
      	// The inner catch logs an error on one filer and goes on with the remaining filers.
      	// The outer catch turns any other error into a warning, and nothing reaches the
      	// caller.
      	for (int i=0; i< filerConn.length; i++){      		
      		try{	
      			NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
      			NetAppNetworkPortProvider.NetAppNetworkPort[] ports = nativeMethod.getNetworkPorts();
      			for (int j = 0; j < ports.length; ++ j) {
        			CxInstance instance = makeInstance(ports[j]);
        			if (instance != null) {
        				receiver.test(instance);
        			}	
      			} 
      		}catch(Exception e){
	      		logger.errorMessage("Error while trying to get connection to NetApp filer" , e);	
	      		continue;
      		}
      	}            		
      } catch(Exception e){
      	logger.warnMessage("Can't enumerate TALRANIX_NetAppIPProtocolEndPoint:", e);
      }
    }
	}
	
	/**
	 * The port name fills Name, Caption, ElementName and Description, and the IP address fills
	 * both IPv4Address and Address. ProtocolType is set to IPv4 and the system creation class to
	 * TALRANIX_NetAppComputerSystem for every port.
	 */
	public CxInstance makeInstance(NetAppNetworkPortProvider.NetAppNetworkPort port)
	{
		Object[] values = _class.getDefaultValues();
		systemName.set(values, port.getSystemName());
		systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
		creationClassName.set(values, TALRANIX_NETAPP_IP_PROTOCOL_END_POINT);
		
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
    	logger.trace2("IPProtocolEndPoint: " + port.getName());
    }
		name.set(values, port.getName());
		caption.set(values, port.getName());
		elementName.set(values, port.getName());
		description.set(values, port.getName());
		
		protocolType.set(values, PROTOCOL_TYPE_I_PV4);

		iPv4Address.set(values, port.getIpAddress());
		address.set(values, port.getIpAddress());
		
		return new CxInstance(_class, values);
	}

	/**
	 * Returns null when no connection exists for the system name, which is logged as an error, or
	 * when the port lookup or the mapping throws, which is logged as a warning.
	 */
	public CxInstance getInstance(String systemName, String portName)
	{
		NetAppFilerConnection filerConn =
			NetAppFilerConnection.getConnectionBySystemName(systemName);
		if (filerConn != null) {
    	try {
    		NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);	
    		return makeInstance(nativeMethod.getNetworkPort(portName));
    	} catch (Exception e) {
    		logger.warnMessage("Can't get TALRANIX_NetAppIPProtocolEndPoint for " + portName, e);
    		return null;
    	}
  	}
		logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppIPProtocolEndPoint: systemName="
			+ systemName + " name=" + portName);		
    return null;
	}
}
