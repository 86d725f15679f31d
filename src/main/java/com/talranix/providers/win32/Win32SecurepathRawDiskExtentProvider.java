/*
 * Produces raw disk extent instances from the output of a multipathing tool run on a remote
 * Windows host through Win32HostJNI. A version query comes first and chooses a parser.
 * getSecurepathPseudoDevices then splits the tool's CRLF-separated output into lines and parses
 * them into pseudo devices. makeInstance turns each pseudo device into one instance whose DeviceID
 * is 'Harddisk' plus the device's disk number. Static helpers reuse the same lookup to report the
 * installed version, list every underlying path, and test whether a device ID names a multipath
 * disk.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.elementManager.securepath.SecurepathParseException;
import com.talranix.elementManager.securepath.SecurepathParser;
import com.talranix.elementManager.securepath.SecurepathPseudoDevice;
import com.talranix.elementManager.securepath.SecurepathUnderlyingDevice;
import com.talranix.elementManager.securepath.SecurepathWin40Parser;
import com.talranix.log.TalraNixLogger;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class Win32SecurepathRawDiskExtentProvider 
        extends Win32ProxyProvider 
	implements Win32SecurepathRawDiskExtent {

    /**
     * Handles shared through the properties cache for this provider's class.
     */
    private Win32SecurepathRawDiskExtentProperties props;

	/**
	 * Shared zero-length result returned on the failure and unsupported-version paths, so those
	 * paths give an empty array rather than null.
	 */
	private static SecurepathPseudoDevice[] emptyArray = new SecurepathPseudoDevice[0];

	private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32SecurepathRawDiskExtentProvider.class.getName());

    public Win32SecurepathRawDiskExtentProvider(CxClass cc) {
        super(cc);
        this.props = Win32SecurepathRawDiskExtentProperties.getProperties(cc);
    }

    public static Win32SecurepathRawDiskExtentProvider forClass(CxClass cc) {
        return (Win32SecurepathRawDiskExtentProvider) cc.getProvider();
    }

    protected String getSystemName(CxCondition cond) {
        // The system name comes only from a restriction on SystemName; without one, null is
        // returned.
        return (cond.hasRestriction(props.systemName)) ?  (String) cond.getRestriction(props.systemName) : null;
    }

    public void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver r) 
            throws Exception 
	{
    	// Only the DeviceID restriction filters in this method; other restrictions in cond are not
    	// applied here.
    	String deviceId = null;
    	if (cond.hasRestriction(props.deviceID))
    		deviceId = (String) cond.getRestriction(props.deviceID);
    	
        Win32Connection client = (Win32Connection) conn; 
		SecurepathPseudoDevice[] pseudoDevices = getSecurepathPseudoDevices(client);
                // This fetches the version again, although getSecurepathPseudoDevices already
                // queried it, so each enumeration makes two version calls to the host.
                String softwareVersion = getMultipathingSoftwareVersion(client);
                logger.trace1("In Enumerate Direct Instances"+ pseudoDevices.length);
		for (int i = 0; i < pseudoDevices.length; i++) {		
			// With a DeviceID restriction, the first pseudo device whose caption matches it
			// (ignoring case) is emitted and the loop stops. For example, 'harddisk3' matches the
			// device with disk id 3.
			if( (deviceId!= null) && (deviceId.equalsIgnoreCase(getCaptionText(pseudoDevices[i]))) )
			{
				r.test(makeInstance(pseudoDevices[i],client.getSystemName(), softwareVersion));
				break;	
			}
			// Without a restriction, every pseudo device is emitted. A restriction that matches
			// nothing emits nothing.
			if (deviceId == null)
				r.test(makeInstance(pseudoDevices[i], client.getSystemName(), softwareVersion));
		}
    }
    
    public void enumerateInstances (Connection conn, CxCondition cond, InstanceReceiver r)  
    {	    		
		// Any exception from the host or the parser is swallowed and only traced, so the
		// enumeration ends without an error reaching the caller.
		try {
			enumerateDirectInstancesWithReconnect (conn, cond, r);
		}
		catch (Exception e) {
			logger.trace1("Exception while enumerating instances");
		}	
    }
    
    public SecurepathPseudoDevice[] getSecurepathPseudoDevices(Win32Connection client) throws CIMException {
		
    	SecurepathParser parser = null;
	
		// "Unknown" is what getMultipathingSoftwareVersion returns when the version XML cannot be
		// read.
		String version = getMultipathingSoftwareVersion(client);
		// With no readable version, no parser is chosen and the tool is never run.
		if (version.startsWith("Unknown")) {
			return emptyArray;	
		}
		
		// Any version string containing '4.' anywhere, such as '4.0c', selects the v4 parser.
		if ( version.indexOf("4.") >= 0 ) {
			parser= new SecurepathWin40Parser();		
		} 
		else {
                    // other versions: fall back to the v4 parser only when enabled, and log
                    boolean versionFallback = Boolean.getBoolean("win32.securepath.versionFallback");
                    if (!versionFallback) {
                        logger.warnMessage(
                                "Securepath VersionFallBack is not true,"
                                + "Installed Spmgr Version for "+ client.getHostAddress()
                                + " is "  + version);
                        return emptyArray;
                    }
                    // default to v4 and log
                    logger.warnMessage(
                                " Securepath VersionFallBack is set true," +
                                "Installed Spmgr Version for "+ client.getHostAddress()
                                + " is "  + version);
                        parser = new SecurepathWin40Parser();	
		}
		
		// The tool output is fetched only after a parser is chosen. A parse failure is logged and
		// turned into an empty result, while a CIMException from the host call propagates.
		String spmgrOutput = getSpmgrResult(client);
		SecurepathPseudoDevice[] pseudoDevices;					
		try {
			String[] lines;
			lines = splitLines(spmgrOutput);
			pseudoDevices = parser.spmgrOutput(lines);
			return pseudoDevices;
		} catch (SecurepathParseException e) {
			logger.warnMessage("for "+client.getHostAddress()+" Get Securepath Pseudo devices failed", e);
			return emptyArray;
		}
	}

	/**
	 * Cuts the text at each separator and keeps the pieces before it. Text after the last
	 * separator is dropped, so 'a', CRLF, 'b' gives ['a'], while 'a', CRLF, 'b', CRLF gives ['a',
	 * 'b']. Input with no separator gives an empty array.
	 */
	private String[] splitLines(String source) {
		ArrayList ret = new ArrayList();
		String eol = getLineSeparator();
		
		for (;;) {
			int index = source.indexOf(eol);
			if (index == -1) {
				String[] lines = new String[ret.size()];
				ret.toArray(lines);
				return lines;
			} else {
				String currentLine= source.substring(0, index);
				source = source.substring(index+eol.length());
				ret.add(currentLine);
			}
		}
		
	}
	
	protected String getSpmgrResult(Win32Connection clientConnection) throws CIMException {
		Win32Connection client=clientConnection;		
		String stdout ;
		// The host method's raw output is returned unchanged; splitting and parsing happen in the
		// caller.
		stdout = Win32HostJNI.executeMethod(client, "GetSecurepathInfo", null);
		return stdout;
	}


	protected String getMultipathingSoftwareVersion(Win32Connection clientConnection) throws CIMException{
		Win32Connection client=clientConnection;
		String version=null;
		String xmlStr =Win32HostJNI.executeMethod(client, "GetSecurepathVersion", null);
		try {
			// The parser is non-validating, with external entities and external DTD loading turned
			// off, so only the returned string itself is parsed.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Element root = builder.build(new StringReader(xmlStr)).getRootElement();
			// A missing Version attribute makes getAttribute return null and the next call throw.
			// The catch turns that into 'Unknown', as it does for malformed or null XML.
			version = root.getAttribute("Version").getValue();
		}catch (Exception e){
			version="Unknown";
		}

		return version;
	}


	/**
	 * This is protected so a subclass can parse output that uses another line ending.
	 */
	protected String getLineSeparator() {
		return "\r\n";
	}

	public static String testSecurepath(Win32Connection clientConnection) throws CIMException{
		
		try {
			// The provider is reached through the class registered in root/cimv2. A missing
			// namespace gives the not-available message, while a CIMException from the host call
			// propagates.
			CxClass cc = CxNamespace.getExistingNamespace("root/cimv2").getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent"); 
			String version = forClass(cc).getMultipathingSoftwareVersion(clientConnection);
			if (version.startsWith("Unknown")) {
				return "Securepath Multipathing Software not available";
			}
			else {
				return "Securepath Multipathing Software.  Version: " + version ;
			}
		}
		catch (NamespaceNotFoundException e) {
			logger.trace1(" Namespace root/cimv2 not found.");
		    return "Securepath Multipathing Software not available";
		}
	}
	
	private CxInstance makeInstance(SecurepathPseudoDevice pseudoDevice, String systemName, String softwareVersion) {
		Object[] values = props.cc.getDefaultValues();
		String pseudoDeviceName = pseudoDevice.getPseudoDeviceName();
		// With the empty default prefix, a device 'P1' in state 'Active' with paths 'd0' (Active)
		// and 'd1' (Standby) gets the description ':: P1[d0, d1]::Active'. Its multipathing type
		// becomes 'Active-Standby', the path states joined by '-'.
		String description = getDescriptionPrefix() + ":: " + pseudoDeviceName;
		String pseudoDeviceState = pseudoDevice.getPseudoDeviceState();	
		boolean haveStandby = false;
		String type = null;
		
		SecurepathUnderlyingDevice[] underlyingDevices = pseudoDevice.getUnderlyingDevices();
		Vector subPaths = new Vector(underlyingDevices.length);
		
		for (int i = 0; i < underlyingDevices.length; i++) {
			
			String underlyingDeviceName = underlyingDevices[i].getDeviceId();
			if (underlyingDevices[i].getState().equalsIgnoreCase("standby")) { 
				haveStandby = true;
			}
			description += (i == 0 ? "[" : ", ") + underlyingDeviceName;
			subPaths.add(underlyingDeviceName);
			
			if (type == null) {
				type = underlyingDevices[i].getState();
			}
			else {
				type += "-" + underlyingDevices[i].getState();	
			}
			
		}
		
		description += "]";
		description += "::" + pseudoDeviceState;
		
		// A device with no paths gets the type 'No Paths' instead of null.
		if (underlyingDevices.length == 0) {
			type = "No Paths";
		}
		
		// DeviceID uses the 'Harddisk' plus disk number form that the enumeration filter and the
		// association key both rely on.
		props.deviceID.set(values, getCaptionText(pseudoDevice));
		props.creationClassName.set(values, "TALRANIX_Win32SecurepathRawDiskExtent");
		props.systemName.set(values, systemName);
		props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
		props.subPaths.set(values, subPaths.toArray(new String[subPaths.size()]));
		
		// Operational status is always the 'Other' code; the device's actual state goes into the
		// status strings.
		props.operationalStatus.set(values, new UnsignedInt16[]{OPERATIONAL_STATUS_OTHER});
		props.statusDescriptions.set(values, new String[]{pseudoDeviceState});
		props.status.set(values, pseudoDeviceState);
		
		props.multipathingSoftware.set(values,"HP Securepath");
		props.multipathingSoftwareVersion.set(values, softwareVersion);
		props.multipathingType.set(values, type);
		
		props.caption.set(values, pseudoDeviceName);
		props.elementName.set(values, description);
		props.description.set(values, description);
		
		return new CxInstance(props.cc, values);
	}
	
	/**
	 * This is protected so a subclass can change the DeviceID format, but the association's key
	 * extraction expects the 'Harddisk' prefix.
	 */
	protected String getCaptionText(SecurepathPseudoDevice device) {
		return "Harddisk" + device.getPseudoDeviceDiskId();
	}

	protected String getDescriptionPrefix() {
		return "";
	}

	
	public static SecurepathUnderlyingDevice[] getAllPaths(CxClass cc, Win32Connection client) throws CIMException{
			
		// Paths shared by several pseudo devices are collapsed according to the path class's
		// equals and hashCode. The result order follows the HashSet, not the tool output.
		HashSet set = new HashSet();
		Win32SecurepathRawDiskExtentProvider provider = forClass(cc);
		
		SecurepathPseudoDevice[] pseudoDevices = provider.getSecurepathPseudoDevices(client);

		for (int pseudoDeviceIndex = 0; pseudoDeviceIndex < pseudoDevices.length; pseudoDeviceIndex++) {
			SecurepathPseudoDevice pseudoDevice = pseudoDevices[pseudoDeviceIndex];
			SecurepathUnderlyingDevice[] underlyingDevices = pseudoDevice.getUnderlyingDevices();
				
			for (int underlyingDeviceIndex = 0; underlyingDeviceIndex < underlyingDevices.length; underlyingDeviceIndex++) {
				SecurepathUnderlyingDevice device = underlyingDevices[underlyingDeviceIndex];
				set.add(device);
			}
		}
		
		SecurepathUnderlyingDevice[] ret = new SecurepathUnderlyingDevice[set.size()];
		set.toArray(ret);
		return ret;
	}
		
	
	/**
	 * Returns false when the class lookup or the host call fails, or when no pseudo device number
	 * ends deviceID right after a non-digit. For example, 'PHYSICALDRIVE3' matches disk 3, and a
	 * deviceID of digits only never matches.
	 */
	public static boolean isSecurepathDevice(Win32Connection conn, String deviceID) {
		
		try {
			CxClass cc = CxNamespace.getExistingNamespace("root/cimv2").getExpectedClass("TALRANIX_Win32SecurepathRawDiskExtent");
			Win32SecurepathRawDiskExtentProvider provider = forClass(cc);
			
			SecurepathPseudoDevice[] pseudoDevices = provider.getSecurepathPseudoDevices(conn);
	
			for (int i = 0 ; i < pseudoDevices.length;i++ ) {
				
				SecurepathPseudoDevice pseudoDevice = pseudoDevices[i];
				int pseudoDeviceid = pseudoDevice.getPseudoDeviceDiskId();
				String nameSuffix = "" + pseudoDeviceid;
				//check if the given deviceId ends with the pseudo device id as a whole number
				//(disk 1 is not PHYSICALDRIVE11). If so its a securepath device
				if (deviceID.matches(".*\\D" + nameSuffix)) {
					return true;
				}
				
			}
		}
		catch (CIMException e) {
			logger.trace1("Win32SecurepathRawDiskExtentProvider exception: " + e);
			return false;
		}
		catch (NamespaceNotFoundException e){
			logger.trace1("Namespace root/cimv2 not found. " + e);
			return false;
		}
		return false;
	}
	
}
