package com.talranix.elementManager.hdlm;

import java.util.ArrayList;

/**
 * One HDLM device (an LU of the storage) and its paths, kept in the order they were added.
 */
public class HdlmPseudoDevice
{
	private String pseudoDeviceName;
	private String iLu;
	// drive letter of the device, without the colon
	private String hDevName;
	private ArrayList underlyingDevices; // HdlmUnderlyingDevice objects

	public HdlmPseudoDevice(String pseudoDeviceName, String iLu, String hDevName)
	{
		this.pseudoDeviceName = pseudoDeviceName;
		this.iLu = iLu;
		this.hDevName = hDevName;
		this.underlyingDevices = new ArrayList();
	}

	public String getPseudoDeviceName()
	{
		return pseudoDeviceName;
	}

	public String getIlu()
	{
		return iLu;
	}

	public String gethDevName()
	{
		return hDevName;
	}

	public void addUnderlyingDevice(HdlmUnderlyingDevice underlyingDevice)
	{
		underlyingDevices.add(underlyingDevice);
	}

	public HdlmUnderlyingDevice[] getUnderlyingDevices()
	{
		HdlmUnderlyingDevice[] ret = new HdlmUnderlyingDevice[underlyingDevices.size()];
		underlyingDevices.toArray(ret);
		return ret;
	}
}
