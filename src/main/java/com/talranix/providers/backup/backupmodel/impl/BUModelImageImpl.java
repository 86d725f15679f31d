/*
 * Holds the attributes of one backup image as plain fields behind BUModelImage's getters and
 * setters. Nothing is derived or checked: each setter overwrites its field with the value given,
 * null included, and each getter returns it unchanged. Servers and media are kept as name strings
 * rather than links to other model objects.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelImage;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD>This class implements the BUModelImage interface
 * </DL>
 * 
*/
public class BUModelImageImpl extends BUModelObjectImpl implements
		BUModelImage {

	/**
	 * Every field starts null until its setter runs.
	 */
	private String client;
	private String backupId;
	private String policyName;
	/**
	 * Kept as text; nothing here ties it to the labels BUNetbackupModel.getPolicyType produces
	 * from numeric codes.
	 */
	private String policyType;
	private String scheduleName;
	/**
	 * Also free text; no check limits it to known schedule labels.
	 */
	private String scheduleType;
	/**
	 * Stored as text, so this class cannot compare or sort images by retention.
	 */
	private String retentionLevel;
	/**
	 * Boxed Long, so an unset value reads as null; unboxing getFiles() into a long before setFiles
	 * has run throws NullPointerException.
	 */
	private Long files;
	/**
	 * This class attaches no unit to the number; it only stores what the setter receives.
	 */
	private Long expiry;
	/**
	 * compression and encrypt are strings rather than booleans, so any text is accepted.
	 */
	private String compression;
	private String encrypt;
	/**
	 * fragments and fragmentsSize are set independently; nothing keeps one consistent with the
	 * other.
	 */
	private Long fragments;
	private Long fragmentsSize;
	/**
	 * One media id per image; setting it again replaces the previous one.
	 */
	private String mediaId;
	/**
	 * masterServer and mediaServer hold host names only, not server model objects, so a server
	 * renamed elsewhere is not reflected here.
	 */
	private String masterServer;
	private String mediaServer;



	/**
	 * Plain read and write of mediaServer, like every other accessor pair here.
	 */
	public String getMediaServer() {
		return mediaServer;
	}

	public void setMediaServer(String mediaServer) {
		this.mediaServer = mediaServer;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getClient()
	 */
	public String getClient() {
		return client;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setClient(java.lang.String)
	 */
	public void setClient(String client) {
		// No null or blank check, so passing null clears the client name.
		this.client = client;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getBackupId()
	 */
	public String getBackupId() {
		return backupId;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setBackupId(java.lang.String)
	 */
	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getPolicyName()
	 */
	public String getPolicyName() {
		return policyName;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setPolicyName(java.lang.String)
	 */
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getPolicyType()
	 */
	public String getPolicyType() {
		return policyType;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setPolicyType(java.lang.String)
	 */
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getScheduleName()
	 */
	public String getScheduleName() {
		return scheduleName;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setScheduleName(java.lang.String)
	 */
	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getScheduleType()
	 */
	public String getScheduleType() {
		return scheduleType;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setScheduleType(java.lang.String)
	 */
	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getRetentionLevel()
	 */
	public String getRetentionLevel() {
		return retentionLevel;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setRetentionLevel(java.lang.String)
	 */
	public void setRetentionLevel(String retentionLevel) {
		this.retentionLevel = retentionLevel;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getFiles()
	 */
	public Long getFiles() {
		return files;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setFiles(java.lang.Long)
	 */
	public void setFiles(Long files) {
		this.files = files;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getExpiry()
	 */
	public Long getExpiry() {
		return expiry;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setExpiry(java.lang.Long)
	 */
	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getCompression()
	 */
	public String getCompression() {
		return compression;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setCompression(java.lang.String)
	 */
	public void setCompression(String compression) {
		this.compression = compression;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getEncrypt()
	 */
	public String getEncrypt() {
		return encrypt;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setEncrypt(java.lang.String)
	 */
	public void setEncrypt(String encrypt) {
		this.encrypt = encrypt;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getFragments()
	 */
	public Long getFragments() {
		return fragments;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setFragments(java.lang.Long)
	 */
	public void setFragments(Long fragments) {
		this.fragments = fragments;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getFragmentsSize()
	 */
	public Long getFragmentsSize() {
		return fragmentsSize;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setFragmentsSize(java.lang.Long)
	 */
	public void setFragmentsSize(Long fragmentsSize) {
		this.fragmentsSize = fragmentsSize;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getMediaId()
	 */
	public String getMediaId() {
		return mediaId;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setMediaId(java.lang.String)
	 */
	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#getMasterServer()
	 */
	public String getMasterServer() {
		return masterServer;
	}

	/* (non-Javadoc)
	 * @see com.talranix.providers.backup.backupmodel.BUModelImage#setMasterServer(java.lang.String)
	 */
	public void setMasterServer(String masterServer) {
		// Overwrites the previous master server name; passing null clears it.
		this.masterServer = masterServer;
	}
}
