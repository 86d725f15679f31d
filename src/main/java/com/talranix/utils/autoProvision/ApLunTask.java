/*
 * Holds the volume, port, storage system and LUN number for one LUN task, tagged with the LUN type
 * by the no-argument constructor.
 */
package com.talranix.utils.autoProvision;

import java.io.Serializable;

public class ApLunTask extends ApTask implements Serializable
{
    /**
     * The LUN number starts at -1 and the storage system ID at 0. The two-argument constructor
     * leaves both alone, so they keep these values until their setters run.
     */
    private long volumeId=0, portId=0, storagesystemId=0, lunNumber=-1;
    
    public ApLunTask() 
    {
        setType(LUN);
    }
    
    public ApLunTask(long volumeId, long portId) 
    {
        this();
        this.volumeId = volumeId;
        this.portId = portId;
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
    
    public void setVolumeId(long volumeId)
    {
        this.volumeId = volumeId;
    }
    
    public void setPortId(long portId)
    {
        this.portId = portId;
    }
    
    public void setStorageSystemId(long storageSystemId)
    {
        this.storagesystemId = storageSystemId;
    }

    public long getLunNumber() 
    {
        return lunNumber;
    }

    public void setLunNumber(long lunNumber) 
    {
        this.lunNumber = lunNumber;
    }

}
