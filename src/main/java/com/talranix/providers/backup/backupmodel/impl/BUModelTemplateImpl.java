/*
 * Holds one backup template's settings. Most options are kept as raw strings exactly as given, and
 * priority and disaster recovery are nullable Long values. It also keeps a list of schedules and a
 * list of client names. Setters store values without checking or converting them, so each field
 * stays null until it is set.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelSchedule;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;

import java.util.ArrayList;
import java.util.Collection;

public class BUModelTemplateImpl extends BUModelObjectImpl implements BUModelTemplate{
	private String templateType;
    private String status;
	private String clientCompress;
	private String followNFSMounts;
	private String collectTIRInfo;
	private String blockIncremental;
	private String multiDataStream;
	private String maxJobs;
	private String clientEncrypt;
	private String fsIncludeList;
	private String fsExcludeList;
	private String fileRestoreRaw;
	private String storageUnit;
	private String volumePool;
	/**
	 * Boxed Long rather than long, so an unset priority reads back as null instead of 0.
	 */
	private Long templatePriority;
    private Long disasterRecovery;
    
	/**
	 * Package-private raw list in insertion order; addSchedules is the only shown path that fills
	 * it, so its elements are BUModelSchedule unless code in the same package adds something else
	 * directly.
	 */
	ArrayList schedules = new ArrayList();
    /**
     * Raw list of client name strings, filled only through addClientName and searched by
     * includesClient.
     */
    ArrayList clientNames = new ArrayList();
    
	public String getTemplateType(){
		return this.templateType;
	}
	public void setTemplateType(String type) {
	    this.templateType = type;
	}
	
	public String getStatus(){
		return this.status;
	}
	public void setStatus(String status) {
	    this.status = status;
	}
	
	public String getClientCompress(){
		return this.clientCompress;
	}
	public void setClientCompress(String clientCompress){
		this.clientCompress = clientCompress;
	}
	
	public String getFollowNFSMounts(){
		return this.followNFSMounts;
	}
	public void setFollowNFSMounts(String followNFSMounts){
		this.followNFSMounts = followNFSMounts;
	}
	
	public String getCollectTIRInfo(){
		return this.collectTIRInfo;
	}
	public void setCollectTIRInfo(String collectTIRInfo){
		this.collectTIRInfo = collectTIRInfo;
	}
	
	public String getBlockIncremental(){
		return this.blockIncremental;
	}
	public void setBlockIncremental(String blockIncremental){
		this.blockIncremental = blockIncremental;
	}
	
	public String getMultiDataStream(){
		return this.multiDataStream;
	}
	public void setMultiDataStream(String multiDataStream){
		this.multiDataStream = multiDataStream;
	}
	
	public String getMaxJobs(){
		return this.maxJobs;
	}
	public void setMaxJobs(String maxJobs){
		this.maxJobs = maxJobs;
	}
	
	public String getClientEncrypt(){
		return this.clientEncrypt;
	}
	public void setClientEncrypt(String clientEncrypt){
		this.clientEncrypt = clientEncrypt;
	}
	
	public String getFsIncludeList(){
		return this.fsIncludeList;
	}
	public void setFsIncludeList(String fsIncludeList){
		this.fsIncludeList = fsIncludeList;
	}
	
	public String getFsExcludeList(){
		return this.fsExcludeList;
	}
	public void setFsExcludeList(String fsExcludeList){
		this.fsExcludeList = fsExcludeList;
	}
	
	public String getFileRestoreRaw(){
		return this.fileRestoreRaw;
	}
	public void setFileRestoreRaw(String fileRestoreRaw){
		this.fileRestoreRaw = fileRestoreRaw;
	}

	public String getStorageUnit(){
		return this.storageUnit;
	}
	public void setStorageUnit(String storageUnit){
		this.storageUnit = storageUnit;
	}
	
	public String getVolumePool(){
		return this.volumePool;
	}
	public void setVolumePool(String volumePool){
		this.volumePool = volumePool;
	}
	
	public Long getTemplatePriority(){
		return this.templatePriority;
	}
	public void setTemplatePriority(Long templatePriority){
		this.templatePriority = templatePriority;
	}
	
	public Long getDisasterRecovery(){
	    return this.disasterRecovery;
	}
	public void setDisasterRecovery(Long disasterRecovery){
	    this.disasterRecovery = disasterRecovery;
	}
		
	/**
	 * Appends without a duplicate check, so adding the same schedule twice leaves two entries and
	 * getSchedules reports both.
	 */
	public void addSchedules(BUModelSchedule schedule){
		schedules.add(schedule);
	}
	/**
	 * Returns the backing list itself, not a copy, so a caller that adds to or removes from the
	 * result changes this template.
	 */
	public Collection getSchedules(){
		return schedules;
	}

    public void addClientName(String clientName) {
    	clientNames.add(clientName);
    }
    /**
     * Like getSchedules, hands out the live list, so changes made through it are seen by
     * includesClient.
     */
    public Collection getClientNames() {
    	return clientNames;
    }
    /**
     * Matches by String.equals, so the match is exact and case-sensitive: after
     * addClientName("hostA"), includesClient("hostA") is true and includesClient("HOSTA") is
     * false.
     */
    public boolean includesClient(String clientName) {
        return clientNames.contains(clientName);
    }

}
