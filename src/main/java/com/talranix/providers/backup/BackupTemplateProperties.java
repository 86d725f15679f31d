/*
 * Caches one table of backup-template property handles per CxClass in a static singly linked list.
 * The list is keyed by class identity and grows by pushing new tables at its head. Each table
 * resolves thirty-four property handles from its class when it is created and never changes them
 * afterwards. The template association providers read the TemplateName handle from here. The
 * cached class is also used to reach the template provider.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTemplateProperties implements
		BackupTemplate
{
    /**
     * Synchronized and static, so a lookup miss and the resulting insertion happen as one step.
     * Concurrent first requests for one class therefore still produce a single table.
     */
    static public synchronized BackupTemplateProperties getProperties(CxClass cc)
    {
        if (head!=null) {
            BackupTemplateProperties props = head.getPropertiesFor(cc);
            if (props!=null) return props;
        }

        return head = new BackupTemplateProperties(cc);
    }

    /**
     * Head of the cache list. Null only until the first table is created, and entries are never
     * removed.
     */
    private static BackupTemplateProperties head=null;

    /**
     * The class these handles belong to. getPropertiesFor matches on it by reference.
     */
    public CxClass cc;
    private BackupTemplateProperties next;
    
	/**
	 * Each handle below reads or writes one named property in a value array of this class.
	 */
	public CxProperty caption; 
	public CxProperty description; 
	public CxProperty elementName; 
	public CxProperty instanceID; 
	public CxProperty jobRunTimes; 
	public CxProperty runMonth; 
	public CxProperty runDay; 
	public CxProperty runDayOfWeek; 
	public CxProperty runStartInterval; 
	public CxProperty localOrUtcTime; 
	public CxProperty untilTime; 
	public CxProperty notify; 
	public CxProperty owner;
	public CxProperty priority; 
	public CxProperty deleteOnCompletion; 
	public CxProperty recoveryAction; 
	public CxProperty otherRecoveryAction; 
	/**
	 * The schedule association reads this handle to get the name it passes to the schedule
	 * provider.
	 */
	public CxProperty templateName; 
	public CxProperty templateType; 
	public CxProperty status; 
	public CxProperty clientCompress; 
	public CxProperty followNFSMounts; 
	/**
	 * The field keeps the underscores of the property name it is bound to.
	 */
	public CxProperty collect_TIR_Info; 
	public CxProperty blockIncremental; 
	public CxProperty multiDataStream; 
	public CxProperty maxJobs; 
	public CxProperty clientEncrypt; 
	public CxProperty fsIncludeList; 
	public CxProperty fsExcludeList; 
	public CxProperty fileRestoreRaw; 
	public CxProperty storageUnit; 
	public CxProperty volumePool; 
	public CxProperty templatePriority; 
	public CxProperty disasterRecovery; 

    /**
     * Every lookup string must match the class's property name exactly, including case. A table is
     * only built here on a cache miss in getProperties.
     */
    private BackupTemplateProperties(CxClass cc)
    {
        this.cc = cc;
        caption = cc.getExpectedProperty("Caption"); 
        description = cc.getExpectedProperty("Description"); 
        elementName = cc.getExpectedProperty("ElementName"); 
        instanceID = cc.getExpectedProperty("InstanceID"); 
        jobRunTimes = cc.getExpectedProperty("JobRunTimes"); 
        runMonth = cc.getExpectedProperty("RunMonth"); 
        runDay = cc.getExpectedProperty("RunDay"); 
        runDayOfWeek = cc.getExpectedProperty("RunDayOfWeek"); 
        runStartInterval = cc.getExpectedProperty("RunStartInterval"); 
        localOrUtcTime = cc.getExpectedProperty("LocalOrUtcTime"); 
        untilTime = cc.getExpectedProperty("UntilTime"); 
        notify = cc.getExpectedProperty("Notify"); 
        owner = cc.getExpectedProperty("Owner");
        priority = cc.getExpectedProperty("Priority"); 
        deleteOnCompletion = cc.getExpectedProperty("DeleteOnCompletion"); 
        recoveryAction = cc.getExpectedProperty("RecoveryAction"); 
        otherRecoveryAction = cc.getExpectedProperty("OtherRecoveryAction"); 
        templateName = cc.getExpectedProperty("TemplateName"); 
        templateType = cc.getExpectedProperty("TemplateType"); 
        status = cc.getExpectedProperty("Status"); 
        clientCompress = cc.getExpectedProperty("ClientCompress"); 
        followNFSMounts = cc.getExpectedProperty("FollowNFSMounts"); 
        collect_TIR_Info = cc.getExpectedProperty("Collect_TIR_Info"); 
        blockIncremental = cc.getExpectedProperty("BlockIncremental"); 
        multiDataStream = cc.getExpectedProperty("MultiDataStream"); 
        maxJobs = cc.getExpectedProperty("MaxJobs"); 
        clientEncrypt = cc.getExpectedProperty("ClientEncrypt"); 
        fsIncludeList = cc.getExpectedProperty("FsIncludeList"); 
        fsExcludeList = cc.getExpectedProperty("FsExcludeList"); 
        fileRestoreRaw = cc.getExpectedProperty("FileRestoreRaw"); 
        storageUnit = cc.getExpectedProperty("StorageUnit"); 
        volumePool = cc.getExpectedProperty("VolumePool"); 
        templatePriority = cc.getExpectedProperty("TemplatePriority"); 
        disasterRecovery = cc.getExpectedProperty("DisasterRecovery"); 
        
        // The table links to the old head after every handle is resolved. getProperties then makes
        // this table the new head.
        next = head;
    }
    
    /**
     * Walks the chain recursively by class identity and returns null past the last entry.
     */
    private BackupTemplateProperties getPropertiesFor(CxClass cc)
    {
        if (this.cc==cc) return this;
        if (next==null) return null;

        return next.getPropertiesFor(cc);
    }

}
