/*
 * Serializable record of one device entry: device type and name, serial number, host names, robot
 * number, drive number and type, flags, world-wide name and inquiry string. Every field is a
 * public String, so parsing code can fill them directly. Only inquiry also has a setter.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class DriveAndLibrary  extends BUObject{

	public String deviceType;
	public String deviceName;
	public String serialNumber;
	public String hostName;
	public String volumeDatabaseHostname;
	public String robotNumber;
	public String robotDriveNumber;
	public String robotType;
	public String driveType;
	public String flags;
	public String worldWideName;
	/**
	 * The inherited shallow clone gives an independent copy, because every field holds an
	 * immutable String.
	 */
	public String inquiry;
	
	public String getDeviceType() {
		return deviceType;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public String getHostName() {
		return hostName;
	}
	public String getVolumeDatabaseHostname() {
		return volumeDatabaseHostname;
	}
	public String getRobotNumber() {
		return robotNumber;
	}
	public String getRobotDriveNumber() {
		return robotDriveNumber;
	}
	public String getRobotType() {
		return robotType;
	}
	public String getDriveType() {
		return driveType;
	}
	public String getFlags() {
		return flags;
	}
	public String getWorldWideName() {
		return worldWideName;
	}
	public String getInquiry() {
		return inquiry;
	}
	public void setInquiry(String inquiry) {
		this.inquiry = inquiry;
	}
}
