/*
 * Holds one tape drive's attributes as a plain bean whose setters store their argument unchanged
 * and whose getters return it, starting from null. The drive's name comes from BUModelObjectImpl,
 * while deviceID is a separate identifier.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelTapeDrive;

/**
 * Data holder for one tape drive, tied to its library by name.
 */
public class BUModelTapeDriveImpl extends BUModelObjectImpl implements BUModelTapeDrive
{
    private String deviceID;
    /**
     * Numeric status code kept as a boxed Long, so an unknown status is null; no mapping of codes
     * to meanings is made here.
     */
    private Long operationalStatus;
    private String driveType;
    private Long driveIndex;
    private String drivePath;
    /**
     * The library is referenced only by this name string; nothing here checks that such a library
     * exists or keeps the name in step with it.
     */
    private String tapeLibraryName;
    private String wwn;
    private String model;

    public String getDeviceID()
    {
        return deviceID;
    }

    public void setDeviceID(String deviceID)
    {
        this.deviceID = deviceID;
    }

    public Long getOperationalStatus()
    {
        return operationalStatus;
    }

    public void setOperationalStatus(Long operationalStatus)
    {
        this.operationalStatus = operationalStatus;
    }

    public String getDriveType()
    {
        return driveType;
    }

    public void setDriveType(String driveType)
    {
        this.driveType = driveType;
    }

    public Long getDriveIndex()
    {
        return driveIndex;
    }

    public void setDriveIndex(Long driveIndex)
    {
        this.driveIndex = driveIndex;
    }

    public String getDrivePath()
    {
        return drivePath;
    }

    public void setDrivePath(String drivePath)
    {
        this.drivePath = drivePath;
    }

    public String getTapeLibraryName()
    {
        return tapeLibraryName;
    }

    public void setTapeLibraryName(String tapeLibraryName)
    {
        this.tapeLibraryName = tapeLibraryName;
    }

    public String getWwn()
    {
        return wwn;
    }

    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }

    public String getModel()
    {
        return model;
    }

    public void setModel(String model)
    {
        this.model = model;
    }
}
