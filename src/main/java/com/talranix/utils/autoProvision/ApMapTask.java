/*
 * Holds the volume, port, storage system and WWN for one mapping task, tagged with the MAP type by
 * the no-argument constructor.
 */
package com.talranix.utils.autoProvision;

public class ApMapTask extends ApTask
{
    private long volumeId, portId, storagesystemId;    
    /**
     * Stays null when the no-argument constructor is used and setWwn is never called.
     */
    private String wwn;
    
    public ApMapTask() 
    {        
        volumeId=0;
        portId=0; 
        storagesystemId=0;
        setType(MAP);
    }
    
    /**
     * Chains to this() for the zeroed IDs and the type. The storage system ID is not a parameter,
     * so it stays 0 until setStorageSystemId runs.
     */
    public ApMapTask(long volumeId, long portId, String wwn)
    {
        this();
        this.volumeId = volumeId;
        this.portId = portId;
        this.wwn = wwn;
    }
    
    public long getVolumeId()
    {
        return volumeId;
    }
    
    public long getPortId()
    {
        return portId;
    }
    
    public long getStorageSystemId()
    {
        return storagesystemId;
    }
    
    public String getWwn()    
    {
        return wwn;
    }    
    
    public void setVolumeId(long volumeId)
    {
        this.volumeId = volumeId;
    }
    
    public void setPortId(long portId)
    {
        this.portId = portId;
    }
    
    public void setStorageSystemId(long storagesystemid)
    {
        this.storagesystemId = storagesystemid;
    }
    
    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }    
}
