/*
 * Holds the name, fabric, member port IDs and the create-or-reuse choice for one zone task, tagged
 * with the ZONE type by the no-argument constructor.
 */
package com.talranix.utils.autoProvision;

public class ApZoneTask extends ApTask
{
    private String zoneName=null;
    private long fabricId=0;
    private long[] portIds=null;
    /**
     * Starts at 0 and is not set by either constructor, so it changes only through
     * setExistingZoneId.
     */
    private long existingZoneId=0;
    private boolean newZone=false;
    
    public ApZoneTask() 
    {
        setType(ZONE);
    }
    
    public ApZoneTask(String zoneName, long fabricId, long[] portIds, boolean createZone)
    {
        this();
        this.zoneName=zoneName;
        this.fabricId=fabricId;
        // The port ID array is kept by reference, not copied.
        this.portIds=portIds;
        this.newZone = createZone;
    }
    
    public void setZoneName(String name)
    {
        this.zoneName=name;
    }
    
    public String getZoneName()
    {
        return zoneName;
    }
    
    public long getFabricId()
    {
        return fabricId;
    }
    
    public long[] getPortIds()
    {
        return portIds;
    }
    
    public void setFabricId(long fabricId)
    {
        this.fabricId=fabricId;
    }
    
    public void setPortIds(long[] portIds)
    {
        this.portIds=portIds;        
    }

    public void setNewZone(boolean newzone)
    {
        this.newZone=newzone;
    }

    public boolean getNewZone()
    {
        return newZone;
    }
    
    public long getExistingZoneId()
    {
        return existingZoneId;
    }
    
    public void setExistingZoneId(long zoneid)
    {
        this.existingZoneId = zoneid;
    }
    
}
