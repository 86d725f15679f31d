/*
 * Plain data holder for one physical tape, with a getter and a setter per field and no checks or
 * conversions between them. Instances are passed to the master server's addPhysicalTapes, which
 * writes them to media.tmp, and they come back through type code 10 of getObjectIterator.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelPhysicalTape;

public class BUModelPhysicalTapeImpl extends BUModelObjectImpl implements BUModelPhysicalTape
{

    private String tag;
    private String mediaType;
    private String mediaDescription;
    /**
     * The numeric fields are boxed Longs, so an unset value reads as null rather than 0, and
     * callers that unbox them must test for null first.
     */
    private Long maxMounts;
    private Long mountCount;
    /**
     * Time fields are stored exactly as given; this class applies no unit or time-zone conversion.
     */
    private Long timeOfLastMount;
    private Long timeOfFirstMount;
    private Long totalMountTime;
    /**
     * Status is free text, and no set of allowed values is enforced.
     */
    private String status;
    private Long robotSlot;
    private String volumeGroup;
    private Long created;
    private Long assigned;
    private Long expirationDate;
    private String density;
    private Long timeAllocated;
    private Long lastWritten;
    private Long lastRead;
    private Long vImages;
    private Long nImages;
    private String retentionLevel;
    private Long numberOfRestores;
    /**
     * Unlike the Long fields, this primitive defaults to false, so a tape that was never set reads
     * as not in use.
     */
    private boolean isTapeInUse;
    /**
     * Barcode and tag are separate fields, and no link is kept between them.
     */
    private String barcode;
    private String poolName;
    private String libraryName;

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public String getMediaType()
    {
        return mediaType;
    }

    public void setMediaType(String mediaType)
    {
        this.mediaType = mediaType;
    }

    public String getMediaDescription()
    {
        return mediaDescription;
    }

    public void setMediaDescription(String mediaDescription)
    {
        this.mediaDescription = mediaDescription;
    }

    /**
     * maxMounts and mountCount are independent; nothing here compares them or stops mountCount
     * from exceeding maxMounts.
     */
    public Long getMaxMounts()
    {
        return maxMounts;
    }

    public void setMaxMounts(Long maxMounts)
    {
        this.maxMounts = maxMounts;
    }

    public Long getMountCount()
    {
        return mountCount;
    }

    public void setMountCount(Long mountCount)
    {
        this.mountCount = mountCount;
    }

    public Long getTimeOfLastMount()
    {
        return timeOfLastMount;
    }

    public void setTimeOfLastMount(Long timeOfLastMount)
    {
        this.timeOfLastMount = timeOfLastMount;
    }

    public Long getTotalMountTime()
    {
        return totalMountTime;
    }

    public void setTotalMountTime(Long totalMountTime)
    {
        this.totalMountTime = totalMountTime;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Long getTimeOfFirstMount()
    {
        return timeOfFirstMount;
    }

    public void setTimeOfFirstMount(Long timeOfFirstMount)
    {
        this.timeOfFirstMount = timeOfFirstMount;
    }

    public Long getRobotSlot()
    {
        return robotSlot;
    }

    public void setRobotSlot(Long robotSlot)
    {
        this.robotSlot = robotSlot;
    }

    public String getVolumeGroup()
    {
        return volumeGroup;
    }

    public void setVolumeGroup(String volumeGroup)
    {
        this.volumeGroup = volumeGroup;
    }

    public Long getCreated()
    {
        return created;
    }

    public void setCreated(Long created)
    {
        this.created = created;
    }

    public Long getAssigned()
    {
        return assigned;
    }

    public void setAssigned(Long assigned)
    {
        this.assigned = assigned;
    }

    public Long getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public String getDensity()
    {
        return density;
    }

    public void setDensity(String density)
    {
        this.density = density;
    }

    public Long getTimeAllocated()
    {
        return timeAllocated;
    }

    public void setTimeAllocated(Long timeAllocated)
    {
        this.timeAllocated = timeAllocated;
    }

    public Long getLastWritten()
    {
        return lastWritten;
    }

    public void setLastWritten(Long lastWritten)
    {
        this.lastWritten = lastWritten;
    }

    public Long getLastRead()
    {
        return lastRead;
    }

    public void setLastRead(Long lastRead)
    {
        this.lastRead = lastRead;
    }

    /**
     * These accessors keep a lowercase letter after get and set, as in getvImages and setnImages,
     * so callers must use these exact spellings.
     */
    public Long getvImages()
    {
        return vImages;
    }

    public void setvImages(Long vImages)
    {
        this.vImages = vImages;
    }

    public Long getnImages()
    {
        return nImages;
    }

    public void setnImages(Long nImages)
    {
        this.nImages = nImages;
    }

    public String getRetentionLevel()
    {
        return retentionLevel;
    }

    public void setRetentionLevel(String retentionLevel)
    {
        this.retentionLevel = retentionLevel;
    }

    public Long getNumberOfRestores()
    {
        return numberOfRestores;
    }

    public void setNumberOfRestores(Long numberOfRestores)
    {
        this.numberOfRestores = numberOfRestores;
    }

    /**
     * The getter is isTapeInUse and the setter is setTapeInUse; both act on the same boolean
     * field.
     */
    public boolean isTapeInUse()
    {
        return isTapeInUse;
    }

    public void setTapeInUse(boolean tapeInUse)
    {
        isTapeInUse = tapeInUse;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String barcode)
    {
        this.barcode = barcode;
    }

    /**
     * poolName and libraryName are plain strings, not references to pool or library objects, so
     * nothing here checks that they name an existing pool or library.
     */
    public String getPoolName()
    {
        return poolName;
    }

    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }

    public String getLibraryName()
    {
        return libraryName;
    }

    public void setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
    }
}
