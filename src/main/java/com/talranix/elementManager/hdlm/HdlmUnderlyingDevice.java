/*
 * Value for one dlnkmgr path row as Hdlm5xParser builds it, with no setters; the path name is both
 * deviceId and identity, and the four SCSI address parts arrive as decimal strings already
 * converted from the row's mixed decimal and hex fields.
 */
package com.talranix.elementManager.hdlm;

/**
 * One path of an HDLM device. The SCSI address parts are decimal strings; two paths are equal when
 * their path names are.
 */
public class HdlmUnderlyingDevice
{
	/**
	 * The PathName column, e.g. 0003.0000.0000000000000000.0001; equals and hashCode use only this
	 * field, so rows with the same path name collapse in a set.
	 */
	private String deviceId;
	private String autoPathId;
	private String iLu;
	private String chaPort;
	private String status;
	private String type;
	private String hbaPortNum;
	private String hbaBusNum;
	/**
	 * Hex in the PathName, stored in decimal: a target id field of 1F becomes 31.
	 */
	private String targetId;
	private String hostLunNumber;

	public HdlmUnderlyingDevice(String deviceId, String autoPathId, String iLu, String chaPort, String status, String type,
		String hbaPortNum, String hbaBusNum, String targetId, String hostLunNumber)
	{
		this.deviceId = deviceId;
		this.autoPathId = autoPathId;
		this.iLu = iLu;
		this.chaPort = chaPort;
		this.status = status;
		this.type = type;
		this.hbaPortNum = hbaPortNum;
		this.hbaBusNum = hbaBusNum;
		this.targetId = targetId;
		this.hostLunNumber = hostLunNumber;
	}

	public String getDeviceId() { return deviceId; }
	public String getAutoPathId() { return autoPathId; }
	public String getIlu() { return iLu; }
	public String getChaPort() { return chaPort; }
	public String getStatus() { return status; }
	public String getType() { return type; }
	public String getHbaPortNum() { return hbaPortNum; }
	public String getHbaBusNum() { return hbaBusNum; }
	public String getTargetId() { return targetId; }
	public String getHostLunNumber() { return hostLunNumber; }

	public boolean equals(Object o)
	{
		return o instanceof HdlmUnderlyingDevice && deviceId.equals(((HdlmUnderlyingDevice) o).deviceId);
	}

	public int hashCode()
	{
		return deviceId.hashCode();
	}
}
