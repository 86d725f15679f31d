package com.talranix.providers.backup.backupmodel;

import java.util.Collection;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD>This class has all the attributes and methods related to a specific instance of template/policy across different types of Products.
 * </DL>
 */

public interface BUModelTemplate extends BUModelObject{

    /**
     * Returns Template type
     * @return
     */
     public String getTemplateType();

    /**
     * Sets Teplate type
     * @param templateType
     */
    public void setTemplateType(String templateType);

    /**
     * Returns status of the tempate
     * @return
     */
     public String getStatus();

    /**
     * Sets status of the tempate
     * @param status
     */
    public void setStatus(String status);

    /**
     * Returns whether compression is enabled or not 
     * @return
     */
     public String getClientCompress();

    /**
     * Sets whether compression is enabled or not
     * @param clientCompress
     */
    public void setClientCompress(String clientCompress);

    /**
     * Returns value for follow nfs mounts field 
     * @return
     */
     public String getFollowNFSMounts();


    /**
     * Sets value for follow nfs mounts field
     * @param followNFSMounts
     */
    public void setFollowNFSMounts(String followNFSMounts);

    /**
     * Returns the collect TIR info
     * @return
     */
     public String getCollectTIRInfo();

    /**
     * Sets the collect TIR info
     * @param collectTIRInfo
     */
    public void setCollectTIRInfo(String collectTIRInfo);

    /**
     * Returns the Block Incremental
     * @return
     */
     public String getBlockIncremental();

    /**
     * Sets the Block Incremental
     * @param blockIncremental
     */
    public void setBlockIncremental(String blockIncremental);

    /**
     * Returns the Multi Data Stream
     * @return
     */
     public String getMultiDataStream();

    /**
     * Sets the Multi Data Stream
     * @param multiDataStream
     */
    public void setMultiDataStream(String multiDataStream);

    /**
     * Returns the maximum number of parallel jobs to be run in template
     * @return
     */
     public String getMaxJobs();

    /**
     * Sets the Max Jobs
     * @param maxJobs
     */
    public void setMaxJobs(String maxJobs);

    /**
     * Returns the Client Encryption
     * @return
     */
     public String getClientEncrypt();

    /**
     * Sets the Client Encryption
     * @param clientEncrypt
     */
    public void setClientEncrypt(String clientEncrypt) ;

    /**
     * Returns the list of files that should be backed up. You need to specify the full path of each file separated by a comma    
     * @return
     */
     public String getFsIncludeList();

    /**
     * Sets the list of files that should be backed up. You need to specify the full path of each file separated by a comma
     * @param fsIncludeList
     */
    public void setFsIncludeList(String fsIncludeList);

    /**
     * Returns the list of files that should be excluded from backup. You need to specify the full path of each file separated by a comma    
     *    
     * @return 
     *   
     */
     public String getFsExcludeList();

    /**
     * Sets the list of files that should be excluded from backup. You need to specify the full path of each file separated by a comma
     *   
     * @param fsExcludeList 
     *   
     */
    public void setFsExcludeList(String fsExcludeList) ;


    /**
     * Returns the value for FileRestoreRaw 
     * @return
     */
     public String getFileRestoreRaw();


    /**
     * Sets the value for FileRestoreRaw   
     * @param fileRestoreRaw 
     */
    public void setFileRestoreRaw(String fileRestoreRaw) ;


    /**
     * Returns the value for StorageUnit  
     * @return
     */
     public String getStorageUnit();


    /**
     * Sets the value for StorageUnit
     * @param storageUnit 
     */
    public void setStorageUnit(String storageUnit);


    /**
     * Returns the volume pool   
     * @return
     */
     public String getVolumePool();


    /**
     * Sets the Volume Pool
     * @param volumePool 
     */
    public void setVolumePool(String volumePool);

    /**
     * Returns the template priority
     * @return
     */
     public Long getTemplatePriority();

    /**
     * Sets the Template Priority
     * @param templatePriority
     */
    public void setTemplatePriority(Long templatePriority);

    /**
     * Returns whether to enable Disaster Recovery or not 
     * @return
     */
     public Long getDisasterRecovery();

    /**
     * Sets the Disaster Recovery
     * @param disasterRecovery
     */
    public void setDisasterRecovery(Long disasterRecovery);

    /**
     * Add the Schedule related to the template
     * @param schedule
     */
    public void addSchedules(BUModelSchedule schedule);

    /**
     * Returns the Schedules related to the template 
     * @return
     */
     public Collection getSchedules();

    /**
     * Adds the Client names which are included in tempate
     * @param clientName
     */
     public void addClientName(String clientName);

    /**
     * Returns the Names of the clients which are included in tempate
     * @return
     */
     public Collection getClientNames();


    /**
     * @return true if specific client is configured to work in this template
     */
    public boolean includesClient(String clientName);
}
