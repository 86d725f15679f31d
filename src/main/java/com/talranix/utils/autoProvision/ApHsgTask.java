/*
 * Holds the parameters of one host storage group provisioning step, tagged with the HSG task type
 * through setType from ApTask. The no-argument constructor sets only the type. The full
 * constructor chains to it and then fills every field, and each field also has its own getter and
 * setter. Arrays are stored and returned by reference, so a caller that later changes a passed
 * array also changes this task's data.
 */
package com.talranix.utils.autoProvision;

public class ApHsgTask extends ApTask
{
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the accessors.
     */
    long storageSystemId;
    String hsgName;
    String oid;
    String hostMode;
    String[] hostMode2;
    long portId;
    long[] volumes;
    long[] unitNumbers;
    String[] initiators;
    boolean newHsgFlag;
    
    public ApHsgTask() 
    {
        setType(HSG);
    }
    
    public ApHsgTask(long storageId, String hsgName, String oid, String hostMode, String[] hostMode2, long portId,
                     long[] volumes, long[] unitNumbers, String[] initiators, boolean flag) 
    {
        // Chaining to this() sets the HSG type before any field is assigned.
        this();
        
        this.storageSystemId = storageId;
        this.hsgName = hsgName;
        this.oid = oid;
        this.hostMode = hostMode;
        this.hostMode2 = hostMode2;
        this.portId = portId;
        this.volumes = volumes;
        this.unitNumbers = unitNumbers;
        this.initiators = initiators;
        // The boolean argument is stored as newHsgFlag, and within this class it is only read back
        // by getNewHsgFlag.
        this.newHsgFlag = flag;
    }

    public void setStorageSystemId(long storageId)
    {
        this.storageSystemId = storageId;
    }
    
    public long getStorageSystemId()
    {
        return storageSystemId;
    }
    
    public void setHsgName(String name)
    {
        this.hsgName = name;
    }
    
    public String getHsgName()
    {
        return hsgName;
    }
    
    public void setOid(String oid)
    {
        this.oid = oid;
    }
    
    public String getOid()
    {
        return oid;
    }
    
    public void setHostMode(String mode)
    {
        this.hostMode = mode;
    }
    
    public String getHostMode()
    {
        return hostMode;
    }
    
    public void setHostMode2(String[] mode)
    {
        this.hostMode2 = mode;
    }
    
    public String[] getHostMode2()
    {
        return hostMode2;
    }
    
    public void setPortId(long portId)
    {
        this.portId = portId;
    }
    
    public long getPortId()
    {
        return portId;
    }
     
    public void setVolumes(long[] volumes)
    {
        this.volumes = volumes;
    }
    
    public long[] getVolumes()
    {
        return volumes;
    }
    
    public void setUnitNumbers(long[] numbers)
    {
        this.unitNumbers = numbers;
    }
    
    public long[] getUnitNumbers()
    {
        return unitNumbers;
    }
    
    public void setInitiators(String[] initiators)
    {
        this.initiators = initiators;
    }
    
    public String[] getInitiators()
    {
        return initiators;
    }
    
    public void setNewHsgFlag(boolean flag)
    {
        this.newHsgFlag = flag;
    }
    
    public boolean getNewHsgFlag()
    {
        return newHsgFlag;
    }
}
