/*
 * One SecurePath device row from spmgr display and the paths listed under it.
 * SecurepathWin40Parser creates it on a device row and appends each later path row until the next
 * device row. A device row with no path rows still yields an object, with an empty path array.
 */
package com.talranix.elementManager.securepath;

import java.util.ArrayList;

/**
 * One SecurePath device ("Disk&lt;n&gt;") and its paths, kept in the order they were added.
 */
public class SecurepathPseudoDevice
{
	private String pseudoDeviceName;
	/**
	 * The Status column of the device row, e.g. Online.
	 */
	private String pseudoDeviceState;
	private int pseudoDeviceDiskId;
	private ArrayList underlyingDevices; // SecurepathUnderlyingDevice objects

	public SecurepathPseudoDevice(String pseudoDeviceName, String pseudoDeviceState, int pseudoDeviceDiskId)
	{
		this.pseudoDeviceName = pseudoDeviceName;
		this.pseudoDeviceState = pseudoDeviceState;
		this.pseudoDeviceDiskId = pseudoDeviceDiskId;
		this.underlyingDevices = new ArrayList();
	}

	public String getPseudoDeviceName()
	{
		return pseudoDeviceName;
	}

	public String getPseudoDeviceState()
	{
		return pseudoDeviceState;
	}

	/**
	 * The Windows disk number, 2 for "Disk2".
	 */
	public int getPseudoDeviceDiskId()
	{
		return pseudoDeviceDiskId;
	}

	public void addUnderlyingDevice(SecurepathUnderlyingDevice underlyingDevice)
	{
		underlyingDevices.add(underlyingDevice);
	}

	/**
	 * Builds a new array on every call, in the order addUnderlyingDevice was called, so editing
	 * the returned array leaves the stored list unchanged.
	 */
	public SecurepathUnderlyingDevice[] getUnderlyingDevices()
	{
		SecurepathUnderlyingDevice[] ret = new SecurepathUnderlyingDevice[underlyingDevices.size()];
		underlyingDevices.toArray(ret);
		return ret;
	}
}
