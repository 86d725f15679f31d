/*
 * Turns HBA port data from NetApp filers into TALRANIX_NetAppHbaPort instances and hands them to
 * an InstanceReceiver. enumerateDirectInstances picks the filers to scan: the single system named
 * in the condition, or every open filer connection. enumerate then either looks up one port by
 * device ID through getInstance, or asks NetAppNativeMethod for all ports of that filer.
 * makeInstance copies a nested NetAppHbaPort holder onto the class's property slots and turns the
 * text status into a numeric port state. Failures during enumeration are logged as warnings and
 * not thrown to the caller.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

/**
 * Provider for TALRANIX_NetAppHbaPort instances, one per HBA port reported by each NetApp filer
 * connection.
 */
public class NetAppHbaPortProvider implements NetAppHbaPortProviderInterface {
    /**
     * Shared by the provider and the nested NetAppHbaPort, whose describe method writes through
     * it.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppHbaPortProvider.class.getName());

    /**
     * With a systemName restriction only that system is scanned, and enumerate gets a null
     * connection that it must look up by name. Otherwise each open connection is passed in
     * directly, so enumerate does not look it up again. If getAllConnections or the loop throws,
     * the error is logged and the remaining filers are skipped.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) 
	    throws Exception {
	if (cond.hasRestriction(systemName)) {
	    String system = (String) cond.getRestriction(systemName);
	    enumerate(system, null, cond, r);
	} else {
	    try {
		NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
		for (int i = 0; i < filerConn.length; i++) {
		    enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
		}
	    } catch (Exception e) {
		logger.warnMessage("Can't enumerate " + _CLASS + ":", e);
	    } 
	} 
    }


    /**
     * With a deviceID restriction a single port is fetched, and osDeviceName serves as the adapter
     * if it is given (null otherwise). The receiver is called only if getInstance returns a
     * non-null instance. Without that restriction every port the filer reports is converted and
     * tested. An exception partway through stops the loop, but ports already passed to the
     * receiver stay delivered.
     */
    public void enumerate(String system, NetAppFilerConnection conn,
			  CxCondition cond, InstanceReceiver r) {
	if (cond.hasRestriction(deviceID)) {
	    String device = (String)cond.getRestriction(deviceID);
	    String adapter = null;
	    if (cond.hasRestriction(osDeviceName)) {
		adapter = (String) cond.getRestriction(osDeviceName);
	    }
	    CxInstance ci = getInstance(system, adapter, device);
	    if (ci != null)  {
		r.test(ci);
	    }
	} else {
	    try {
		// A null conn arrives from the system-restricted path of enumerateDirectInstances.
		if (conn == null) {
		    conn = NetAppFilerConnection.getConnectionBySystemName(system);
		}
		NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
		NetAppHbaPort[] ports = nativeMethod.getHbaPorts();
		for (int j = 0; j < ports.length; j++) {
		    CxInstance instance = makeInstance(ports[j]); 
		    if (instance != null)
			r.test(instance);
		}
	    } catch (Exception e) {
		logger.warnMessage("Can't enumerate " + _CLASS, e);
	    }
	}
    }


    /**
     * Starts from the class defaults and overwrites each slot. The port WWN fills deviceID,
     * fabricName and permanentAddress. The adapter name fills name, caption, elementName and
     * osDeviceName. For example, adapter "0a" with WWN "w1" gives the description "0a: w1".
     */
    public CxInstance makeInstance(NetAppHbaPort hbaPort) {
	Object[] values = _class.getDefaultValues();
	systemName.set(values, hbaPort.getSystemName());
	systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
	creationClassName.set(values, _CLASS);

        deviceID.set(values, hbaPort.getPortWwn());

	// The guard avoids building the trace string when TRACE2 is off.
	if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("HbaPort: " + hbaPort.getPortWwn());
	}

	name.set(values, hbaPort.getAdapterName());
	caption.set(values, hbaPort.getAdapterName());
	description.set(values, hbaPort.getAdapterName() + ": " + hbaPort.getPortWwn());
	elementName.set(values, hbaPort.getAdapterName());
	// UnsignedInt64 is built from the decimal text of the long; for example, speed 2000 becomes
	// "2000".
	speed.set(values, new UnsignedInt64(hbaPort.getSpeed() + ""));
	// The raw status text is kept in status, and its translated code goes in portState.
	portState.set(values, translatePortState(hbaPort.getStatus()));
	status.set(values, hbaPort.getStatus());
	nodeWWN.set(values, hbaPort.getNodeWwn());
	// True only when the media type is "auto" in any letter case; any other value gives false.
	autoSense.set(values, hbaPort.getMediaType().equalsIgnoreCase("auto") ? Boolean.TRUE : Boolean.FALSE);
	fabricName.set(values, hbaPort.getPortWwn());
	osDeviceName.set(values, hbaPort.getAdapterName());
	permanentAddress.set(values, hbaPort.getPortWwn());

	return new CxInstance(_class, values);
    }

    /**
     * Returns null when no connection exists for the system name, which is logged as an error. It
     * also returns null when the native lookup or the conversion throws, which is logged as a
     * warning. adapter may be null when the caller has no osDeviceName restriction.
     */
    public CxInstance getInstance(String systemName, String adapter, String deviceId) {
	      NetAppFilerConnection filerConn =
					NetAppFilerConnection.getConnectionBySystemName(systemName);

	      if (filerConn != null) {
        	      try {
			NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
			return this.makeInstance(nativeMethod.getHbaPort(adapter, deviceId));
		} catch (Exception e) {
			logger.warnMessage("Can't get " + _CLASS + " for " + deviceId, e);
		}
	      } else {
		logger.errorMessage("Could not get a filer connection for "+_CLASS+
								": systemName=" + systemName + " deviceID=" + deviceId);
	      }

	      return null;
    }

    /**
     * Matching ignores case, so "Online" and "ONLINE" both map to PORT_STATE_ONLINE. Firmware
     * startup and reset states count as diagnostics. The three link states count as link down, and
     * "uninitialized" counts as an error. Both offline states count as offline, and any other text
     * gives PORT_STATE_UNKNOWN.
     */
    private UnsignedInt16 translatePortState(String portState) {
        if (portState.equalsIgnoreCase(NETAPP_PORT_STATE_INITIALIZING_FIRMWARE) ||
		portState.equalsIgnoreCase(NETAPP_PORT_STATE_STARTUP) ||
		portState.equalsIgnoreCase(NETAPP_PORT_STATE_RESETTING)) {
            	return PORT_STATE_DIAGNOSTICS;
	} else if (portState.equalsIgnoreCase(NETAPP_PORT_STATE_LINK_NOT_CONNECTED) ||
		portState.equalsIgnoreCase(NETAPP_PORT_STATE_WAITING_FOR_LINK_UP) ||
		portState.equalsIgnoreCase(NETAPP_PORT_STATE_LINK_DISCONNECTED)) {
            	return PORT_STATE_LINK_DOWN;
	} else if (portState.equalsIgnoreCase(NETAPP_PORT_STATE_UNINITIALIZED)) {
            	return PORT_STATE_ERROR;
	} else if (portState.equalsIgnoreCase(NETAPP_PORT_STATE_ONLINE)) {
		return PORT_STATE_ONLINE;
       	} else if (portState.equalsIgnoreCase(NETAPP_PORT_STATE_OFFLINE) ||
			portState.equalsIgnoreCase(NETAPP_PORT_STATE_OFFLINED_BY_USER_SYS)) {
            	return  PORT_STATE_OFFLINE;
	} else {
        	return PORT_STATE_UNKNOWN;
	}
    }

    /**
     * Holds the values of one port as returned by NetAppNativeMethod; makeInstance reads every
     * field except portNumber.
     */
    public static class NetAppHbaPort {
        private String adapterName;
	private String systemName;
	private String status;
	private String nodeWwn;
	private String portWwn;
	private long speed;
	private String mediaType;
	private int portNumber;


	public String getAdapterName() {
	    return adapterName;
	}
	public void setAdapterName(String adapterName) {
	    this.adapterName = adapterName;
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
	public String getNodeWwn() {
	    return nodeWwn;
	}
	public void setNodeWwn(String nodeWwn) {
	    this.nodeWwn = nodeWwn;
	}

	public String getPortWwn() {
	    return portWwn;
	}
	public void setPortWwn(String portWwn) {
	    this.portWwn = portWwn;
	}
	public long getSpeed() {
	    return speed;
	}
	public void setSpeed(long speed) {
	    this.speed = speed;
	}
	public String getMediaType() {
	    return mediaType;
	}
	public void setMediaType(String mediaType) {
	    this.mediaType = mediaType;
	}
	public int getPortNumber() {
	    return portNumber;
	}
	public void setPortNumber(int portNumber) {
	    this.portNumber = portNumber;
	}

	/**
	 * Identifies the port by its WWN alone.
	 */
	public String toString() { return "<NetAppHbaPort " + getPortWwn() + " " + ">"; }

	/**
	 * Writes every field at trace1 level, framed by blank lines so each port stands apart in the
	 * log.
	 */
	public void describe() {
	    logger.trace1("");
	    logger.trace1(toString() + ":");
	    logger.trace1("  adapterName = \"" + getAdapterName() + "\"");
	    logger.trace1("  systemName = \"" + getSystemName() + "\"");
	    logger.trace1("  status = \"" + getStatus() + "\"");
	    logger.trace1("  nodeWwn = \"" + getNodeWwn() + "\"");
	    logger.trace1("  portWwn = \"" + getPortWwn() + "\"");
	    logger.trace1("  speed = \"" + getSpeed() + "\"");
	    logger.trace1("  mediaType = \"" + getMediaType() + "\"");
	    logger.trace1("  portNumber = \"" + getPortNumber() + "\"");
	    logger.trace1("");
	}
    }
}
