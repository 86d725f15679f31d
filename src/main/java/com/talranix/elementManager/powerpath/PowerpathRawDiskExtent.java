/*
 * Abstract CIM provider that reports each PowerPath pseudo device on a host as an instance of the
 * subclass's class. Subclasses supply the host's line separator, the raw powermt text, the
 * PowerPath version string and the class names. getPowerpathPseudoDevices chooses a parser from
 * the version, splits the text into lines and parses it. The enumerate and get methods turn each
 * pseudo device into an object path or, through makeInstance, a full instance keyed on the pseudo
 * device name.
 */
package com.talranix.elementManager.powerpath;

import com.talranix.elementManager.BaseMofConstants;
import com.talranix.elementManager.DeviceMofConstants;
import com.talranix.elementManager.HostConnection;
import com.talranix.elementManager.ProviderUtils;
import com.talranix.elementManager.StdPerClientProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.wbemext.cim.WrappingCimException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

public abstract class PowerpathRawDiskExtent extends StdPerClientProvider implements DeviceMofConstants, BaseMofConstants, PowerpathConstants
{

	private static TalraNixLogger logger = TalraNixLogger.getLogger(PowerpathRawDiskExtent.class.getName());
	
	/**
	 * Shared zero-length result for hosts whose version is unknown.
	 */
	private static PowerpathPseudoDevice[] emptyArray = new PowerpathPseudoDevice[0];
	
	public void enumerateInstanceNames(HostConnection client, CIMObjectPath op, Collection results) throws CIMException
	{
		PowerpathPseudoDevice[] pseudoDevices = getPowerpathPseudoDevices(client);
		for (int i=0; i<pseudoDevices.length; i++)
		{
			// Each path carries the same four keys that makeInstance sets, with DeviceID as the
			// pseudo device name, in the \root\cimv2 namespace.
			CIMObjectPath ret = new CIMObjectPath(getSelfClass().getName(), "\\root\\cimv2");
			ret.addKey("DeviceID", new CIMValue(pseudoDevices[i].getPseudoDeviceName()));
			ret.addKey("CreationClassName", new CIMValue(getSelfClass().getName()));
			ret.addKey("SystemName", new CIMValue(client.getSystemName()));
			ret.addKey("SystemCreationClassName", new CIMValue(getComputerSystemClassName()));
			results.add(ret);
		}
	}

	public void enumerateInstances(HostConnection client, CIMObjectPath op, boolean localOnly, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList, Collection results) throws CIMException
	{
		PowerpathPseudoDevice[] pseudoDevices = getPowerpathPseudoDevices(client);
		String softwareVersion = getMultipathingSoftwareVersion(client);
		
		for (int i=0; i<pseudoDevices.length; i++)
		{
			results.add(makeInstance(pseudoDevices[i], client.getSystemName(), softwareVersion));
		}
	}
	
	public CIMInstance getInstance(CIMObjectPath op, boolean localOnly, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList, CIMClass cc) throws CIMException
	{
		String deviceId = ProviderUtils.getKeyValueString(op, "DeviceID");
		// The host is looked up from the SystemName key and the requested class name. The device
		// list is read again on every call and scanned for a DeviceID match that ignores case, so
		// 'EMCPOWERA' finds 'emcpowera'.
		HostConnection client = getClientConnection(cc.getName(), ProviderUtils.getKeyValueString(op, "SystemName"));
		PowerpathPseudoDevice[] pseudoDevices = getPowerpathPseudoDevices(client);
		String softwareVersion = getMultipathingSoftwareVersion(client); 

		for (int i=0; i<pseudoDevices.length; i++)
		{
			if (pseudoDevices[i].getPseudoDeviceName().equalsIgnoreCase(deviceId))
			{
				return makeInstance(pseudoDevices[i], client.getSystemName(), softwareVersion);
			}
		}
		
		// No match gives CIM_ERR_NOT_FOUND; this includes an unknown version, which yields no
		// devices.
		throw new CIMException("CIM_ERR_NOT_FOUND", op);
	}
	
	public PowerpathPseudoDevice[] getPowerpathPseudoDevices(HostConnection client) throws CIMException
	{
		PowerpathParser parser = null;
		String version = getMultipathingSoftwareVersion(client);
		
		logger.trace2("Powerpath: getPowerpathPseudoDevices() for "+client.getIdentificationForLogging()+" Powerpath version="+version);
		
		// Only the version prefix chooses the parser: 'Unknown' gives no devices, and '2.' and
		// '3.' map to their parsers. Any other prefix, such as '4.', throws CIM_ERR_NOT_SUPPORTED
		// before the powermt output is fetched.
		if (version.startsWith(unknownVersion))
			return emptyArray;
		else if (version.startsWith("2."))
			parser = new Powerpath21Parser();
		else if (version.startsWith("3."))
			parser = new Powerpath30Parser();
		else
			throw new CIMException("CIM_ERR_NOT_SUPPORTED", "Unsupported powerpath version: "+version);
		String powermtOutput = getPowermtResult(client);
		try
		{
			String[] lines = splitLines(powermtOutput);
			PowerpathPseudoDevice[] pseudoDevices = parser.parsePowermtOutput(lines);
			return pseudoDevices;
		}
		catch (PowerpathParseException e)
		{
			// Parse failures reach the CIM caller as a WrappingCimException built around the
			// PowerpathParseException.
			throw new WrappingCimException(e);
		}
	}
	

	/**
	 * Splits on the subclass's separator, and text after the last separator is dropped. With '\n',
	 * 'a\nb' gives only 'a', while 'a\nb\n' gives 'a' and 'b'. Two separators in a row give an
	 * empty string, which Powerpath41Parser reads as the end of a block.
	 */
	private String[] splitLines(String source)
	{
		ArrayList ret = new ArrayList();

		String eol = getLineSeparator();

		while (true)
		{
			int index = source.indexOf(eol);
			if (index==-1)
			{
				String[] lines = new String[ret.size()];
				ret.toArray(lines);
				return lines;
			}

			String currentLine = source.substring(0, index);
			source = source.substring(index+eol.length());

			ret.add(currentLine);
		}
	}
	
	protected abstract String getLineSeparator();


	protected abstract String getPowermtResult(HostConnection client) throws CIMException;
	protected abstract String getMultipathingSoftwareVersion(HostConnection client) throws CIMException;
	
	protected abstract CIMClass getSelfClass();
	protected abstract String getComputerSystemClassName();

	/**
	 * Subclasses may override these two methods to change the text placed before the name in
	 * Description and ElementName, and the Caption. By default the prefix is empty and the caption
	 * is the pseudo device name.
	 */
	protected String getDescriptionPrefix()
	{
		return "";
	}
	
	protected String getCaptionText(PowerpathPseudoDevice device)
	{
		return device.getPseudoDeviceName();
	}
	
	/**
	 * Builds an instance from one pseudo device. The description lists its path device IDs. The
	 * multipathing type depends on the path count and on whether any path's mode is 'standby',
	 * ignoring case.
	 */
	private CIMInstance makeInstance(PowerpathPseudoDevice pseudoDevice, String systemName, String softwareVersion)
	{
		CIMInstance ci = getSelfClass().newInstance();
		String pseudoDeviceName = pseudoDevice.getPseudoDeviceName();
		String description = getDescriptionPrefix()+pseudoDeviceName;
		String pseudoDeviceState = pseudoDevice.getPseudoDeviceState();
		boolean haveStandby = false;
		
		PowerpathUnderlyingDevice[] underlyingDevices = pseudoDevice.getUnderlyingDevices();
		Vector subPaths = new Vector(underlyingDevices.length);
		
		for (int i=0; i<underlyingDevices.length; i++)
		{
			String underlyingDeviceName = underlyingDevices[i].getDeviceId();
			if (underlyingDevices[i].getMode().equalsIgnoreCase("standby"))
			{
				haveStandby = true;
			}
			
			// With an empty prefix, name 'emcpowera' and paths 'c2t2d0' and 'c3t2d0', the
			// description becomes 'emcpowera [c2t2d0, c3t2d0]'. With no paths it is just the name.
			description += ((i==0) ? " [" : ", ") + underlyingDeviceName;
			
			subPaths.add(underlyingDeviceName);
		}
		
		if (underlyingDevices.length>0)
		{
			description += "]";
		}
		
		String type = null;
		// One standby path gives 'Single (Standby)', two paths with one in standby give
		// 'Active-Standby', and no paths give 'No Paths'.
		if (underlyingDevices.length==0)
		{
			type = "No Paths";
		}
		else if (underlyingDevices.length==1)
		{
			type = haveStandby ? "Single (Standby)" : "Single";
		}
		else
		{
			type = haveStandby ? "Active-Standby" : "Active-Active";
		}
			
		ci.setProperty("DeviceID",  new CIMValue(pseudoDeviceName));
		ci.setProperty("CreationClassName", new CIMValue(getSelfClass().getName()));
		ci.setProperty("SystemName", new CIMValue(systemName));
		ci.setProperty("SystemCreationClassName", new CIMValue(getComputerSystemClassName()));
		ci.setProperty(SUBPATHS_PROPERTY, new CIMValue(subPaths, new CIMDataType(22)));
		ci.setProperty(OPERATIONAL_STATUS_PROPERTY, ProviderUtils.makeCIMArray(16, OPERATIONAL_STATUS_VALUE));
		// StatusDescriptions and Status both carry the parsed state text, for example 'alive',
		// while OperationalStatus is always the fixed constant.
		ci.setProperty(STATUS_DESC_PROPERTY, ProviderUtils.makeCIMArray(22, pseudoDeviceState));
		ci.setProperty(STATUS_PROPERTY, new CIMValue(pseudoDeviceState));
		ci.setProperty(MULTIPATHINGSOFTWARE_PROPERTY, new CIMValue("EMC PowerPath"));
		ci.setProperty(MULTIPATHINGSOFTWAREVERSION_PROPERTY, new CIMValue(softwareVersion));
		ci.setProperty(MULTIPATHINGTYPE_PROPERTY, new CIMValue(type));
		ci.setProperty(CAPTION_PROPERTY, new CIMValue(getCaptionText(pseudoDevice)));
		ci.setProperty(ELEMENT_NAME_PROPERTY, new CIMValue(description));
		ci.setProperty(DESCRIPTION_PROPERTY,  new CIMValue(description));
		return ci;
	}

}
