/*
 * One path row as SecurepathWin40Parser reads it. The Path_Instance text is both deviceId and sole
 * identity, and port, bus, target and lun are the numbers parsed from it. state, mode and
 * preferredProperty hold the Path_Status, Mode and Preferred? columns.
 */
package com.talranix.elementManager.securepath;

/**
 * One path of a SecurePath device; two paths are equal when their path instance names are.
 */
public class SecurepathUnderlyingDevice
{
	/**
	 * e.g. Port2-Bus0-Tgt0-Lun1, which gives port 2, bus 0, target 0, lun 1.
	 */
	private String deviceId;
	private String state;
	private String mode;
	private String preferredProperty;
	private int port;
	private long bus;
	private int target;
	private int lun;

	public SecurepathUnderlyingDevice(String deviceId, String state, String mode, String preferredProperty,
		int port, long bus, int target, int lun)
	{
		this.deviceId = deviceId;
		this.state = state;
		this.mode = mode;
		this.preferredProperty = preferredProperty;
		this.port = port;
		this.bus = bus;
		this.target = target;
		this.lun = lun;
	}

	public String getDeviceId() { return deviceId; }
	public String getState() { return state; }
	public String getMode() { return mode; }
	public String getPreferredProperty() { return preferredProperty; }
	public int getPort() { return port; }
	public long getBus() { return bus; }
	public int getTarget() { return target; }
	public int getLun() { return lun; }

	/**
	 * Only deviceId counts, so equal path instances listed under different devices compare equal.
	 */
	public boolean equals(Object o)
	{
		return o instanceof SecurepathUnderlyingDevice && deviceId.equals(((SecurepathUnderlyingDevice) o).deviceId);
	}

	public int hashCode()
	{
		return deviceId.hashCode();
	}
}
