/*
 * Immutable record of one powermt path row, holding the hardware path, device ID, mode and state
 * exactly as the parser's tokens gave them.
 */
package com.talranix.elementManager.powerpath;

public class PowerpathUnderlyingDevice
{

	private String hardwarePath;
	private String deviceId;
	private String mode;
	private String state;


	public PowerpathUnderlyingDevice(String hardwarePath, String device, String mode, String state)
	{
		this.hardwarePath = hardwarePath;
		this.deviceId = device;
		this.mode = mode;
		this.state = state;
	}

	public String getHardwarePath()
	{
		return hardwarePath;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getMode()
	{
		return mode;
	}

	public String getState()
	{
		return state;
	}

}
