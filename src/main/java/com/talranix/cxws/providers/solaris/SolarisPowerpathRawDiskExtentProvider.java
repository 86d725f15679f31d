/*
 * Turns the PowerPath pseudo devices held in a static SolarisPowerpathCache into
 * TALRANIX_SolarisPowerpathRawDiskExtent instances. enumerateDirectInstances emits one instance
 * per cached device, and getInstance returns the first device whose name starts with a given ID;
 * both build through makeInstance. makeInstance derives a path list, a multipathing type and a
 * description from the device's underlying paths. The SubPaths array it stores is what
 * SolarisPowerpathExtentBasedOnProvider reads to find matching raw disk extents.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.elementManager.powerpath.PowerpathPseudoDevice;
import com.talranix.elementManager.powerpath.PowerpathUnderlyingDevice;

import java.util.ArrayList;

public class SolarisPowerpathRawDiskExtentProvider implements SolarisPowerpathRawDiskExtentProviderInterface
{
	/**
	 * Static, so every instance of this class reads the same device list. makeInstance also takes
	 * the PowerPath version from this cache.
	 */
	public final static SolarisPowerpathCache cache=new SolarisPowerpathCache();
	
	/**
	 * cond is never applied here; every cached pseudo device is built and handed to r.test.
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception
	{
		PowerpathPseudoDevice[] powerpathPseudoDevices=cache.getPowerpathPseudoDevices();
		
		for (int i=0; i<powerpathPseudoDevices.length; i++)
		{
			r.test(makeInstance(powerpathPseudoDevices[i]));
		}
	}

	public static CxInstance makeInstance(PowerpathPseudoDevice pseudoDevice)
	{
		Object[] values=_class.getDefaultValues();
		
		String pseudoDeviceName=pseudoDevice.getPseudoDeviceName();
		String descr=getDescriptionPrefix()+pseudoDeviceName;
		String pseudoDeviceState=pseudoDevice.getPseudoDeviceState();
		String type;
		
		boolean haveStandby=false;
		
		PowerpathUnderlyingDevice[] underlyingDevices=pseudoDevice.getUnderlyingDevices();
		ArrayList underlying=new ArrayList(underlyingDevices.length);
		
		for (int i=0; i<underlyingDevices.length; i++)
		{
			String underlyingDeviceName=underlyingDevices[i].getDeviceId();
			
			// The mode is compared case-insensitively, so one standby path of any casing sets the
			// flag.
			if (underlyingDevices[i].getMode().equalsIgnoreCase("standby"))
				haveStandby=true;
			// Example: device "p0" with paths "c1" and "c2" gives "p0 [c1, c2]". With no paths the
			// description is just the name, because the bracket is closed only when one was
			// opened.
			descr=descr+(i==0?" [":", ")+underlyingDeviceName;
			
			underlying.add(underlyingDeviceName);
		}
		if (underlyingDevices.length>0)
			descr=descr+"]";
		
		// Type chosen by path count and standby flag: zero paths gives "No Paths"; one path gives
		// "Single", or "Single (Standby)" if it is standby; more paths give "Active-Standby" if
		// any path is standby, else "Active-Active".
		type=
		(underlyingDevices.length==0
		?"No Paths"
		:underlyingDevices.length==1
		?(haveStandby?"Single (Standby)":"Single")
		:(haveStandby?"Active-Standby":"Active-Active"));
		
		deviceID.set(values, pseudoDeviceName);
		creationClassName.set(values, "TALRANIX_SolarisPowerpathRawDiskExtent");
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		
		// This is an Object[] of path device-ID strings. SolarisPowerpathExtentBasedOnProvider
		// casts each element back to String.
		subPaths.set(values, underlying.toArray());
		// The raw pseudo-device state string is carried in both StatusDescriptions and Status,
		// while OperationalStatus holds only the OTHER code.
		operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OTHER });
		statusDescriptions.set(values, new Object[] { pseudoDeviceState });
		status.set(values, pseudoDeviceState);
		multipathingSoftware.set(values, "EMC Powerpath");
		
		multipathingSoftwareVersion.set(values, cache.getPowerpathVersion());
		
		multipathingType.set(values, type);
		
		caption.set(values, getCaptionText(pseudoDevice));
		description.set(values, descr);
		elementName.set(values, descr);
		
		return new CxInstance(_class, values);
	}
  
	/**
	 * The caption is the bare device name, while Description and ElementName use
	 * getDescriptionPrefix, which is empty here, plus the name and the path list.
	 */
	protected static String getCaptionText(PowerpathPseudoDevice device)
	{
		return device.getPseudoDeviceName();
	}
  
	protected static String getDescriptionPrefix()
	{
		return "";
	}

	/**
	 * Scans the cache in array order and builds the first device whose name has deviceId as a
	 * prefix; returns null when none matches. SolarisPowerpathIdentityProvider calls this with the
	 * ID taken from a group name.
	 */
	public CxInstance getInstance(String deviceId)
	{
		PowerpathPseudoDevice[] powerpathPseudoDevices=cache.getPowerpathPseudoDevices();
		for (int i=0; i<powerpathPseudoDevices.length; i++)
		{
			// Matches when the pseudo device name begins with the given id
			if (powerpathPseudoDevices[i].getPseudoDeviceName().startsWith(deviceId))
				return makeInstance(powerpathPseudoDevices[i]);
		}
		return null;
	}  
}
