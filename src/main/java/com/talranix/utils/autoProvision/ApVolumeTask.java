/*
 * Holds the storage system, storage pool, extent IDs and meta type for one volume task, passing
 * the VOLUME type straight to the ApTask constructor.
 */
package com.talranix.utils.autoProvision;

public class ApVolumeTask extends ApTask
{
    public static int CONCATENATED=0;
    public static int STRIPED=1;
    private long storageSystemId, storagePoolId;
    private String[] extentIds=null;
    /**
     * Defaults to CONCATENATED (0); setMetaType stores any int without checking it against
     * CONCATENATED or STRIPED.
     */
    private int metaType=CONCATENATED;

    public ApVolumeTask()
    {
        super(VOLUME);
    }

    public void setExtentIds(String[] extentids)
    {
        this.extentIds = extentids;
    }

    public String[] getExtentIds()
    {
        return extentIds;
    }

    public void setStorageSystemID(long ssID)
    {
       this.storageSystemId = ssID;
    }

    public long getStorageSystemID()
    {
       return storageSystemId;
    }

    public void setStoragePoolID(long poolID) {
        storagePoolId = poolID;
    }

    public long getStoragePoolID() {
        return storagePoolId;
    }

    public void setMetaType(int type)
    {
       this.metaType = type;
    }

    public int getMetaType()
    {
       return metaType;
    }
}
