/*
 * Holds one pseudo device read from powermt: its name, array ID, logical device ID and state, plus
 * the path rows the parser adds in reading order. The name is set at construction and can be
 * replaced later when the parser builds one from the rows. getUnderlyingDevices returns a fresh
 * array on each call, so changing that array does not alter the stored list.
 */
package com.talranix.elementManager.powerpath;

import java.util.ArrayList;

public class PowerpathPseudoDevice
{

	private String pseudoDeviceName;
	// Symmetrix ID or CLARiiON ID field
	private String symmOrClarId;
	private String symDevName;
	private String pseudoDeviceState;
	private ArrayList underlyingDevices; // PowerpathUnderlyingDevice objects


	public PowerpathPseudoDevice(String pseudoDeviceName, String symmOrClarId, String symDevName, String pseudoDeviceState)
	{
		this.pseudoDeviceName = pseudoDeviceName;
		this.symmOrClarId = symmOrClarId;
		this.symDevName = symDevName;
		this.pseudoDeviceState = pseudoDeviceState;
		this.underlyingDevices = new ArrayList();
	}

	public String getPseudoDeviceName()
	{
		return pseudoDeviceName;
	}

	public String getSymmOrClarId()
	{
		return symmOrClarId;
	}
		
	public String getSymDevName()
	{
		return symDevName;
	}
	
	public String getPseudoDeviceState()
	{
		return pseudoDeviceState;
	}
	
	public void addUnderlyingDevice(PowerpathUnderlyingDevice underlyingDevice)
	{
		underlyingDevices.add(underlyingDevice);
	}
	
	public PowerpathUnderlyingDevice[] getUnderlyingDevices()
	{
		PowerpathUnderlyingDevice[] ret = new PowerpathUnderlyingDevice[underlyingDevices.size()];
		underlyingDevices.toArray(ret);
		return ret;
	}
	
	/**
	 * replaces the name, e.g. with one built from the underlying device names
	 */
	public void setPseudoDeviceName(String pseudoDeviceName)
	{
		this.pseudoDeviceName = pseudoDeviceName;
	}
}
