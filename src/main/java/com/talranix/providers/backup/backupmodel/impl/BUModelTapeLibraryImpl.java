/*
 * Plain data holder for one tape library, reached through a media server's tape-library list and
 * the master server's type code 6 iterator. The getters return exactly what the setters stored.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelTapeLibrary;

public class BUModelTapeLibraryImpl extends BUModelObjectImpl implements BUModelTapeLibrary
{

    private String type;
    private String robotType;
    /**
     * The counts are boxed Longs, so unset values read as null. totalSlotsInUse is not checked
     * against totalNoOfSlots, and totalNumOfDrives is not checked against any drive list.
     */
    private Long robotNumber;
    private Long totalNoOfSlots;
    private Long totalSlotsInUse;
    private Long totalNumOfDrives;
    /**
     * The device path, wwn, inquiry and serial number are kept as raw strings with no format
     * checks.
     */
    private String robotDevicePath;
    private String wwn;
    private String inquiry;
    private String serialNumber;
    /**
     * This is a primitive, so a library never marked reads as not shared; its accessors are
     * isShared and setShared.
     */
    private boolean isShared;

    public String getType()
    {

        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getRobotType()
    {
        return robotType;
    }

    public void setRobotType(String robotType)
    {
        this.robotType = robotType;
    }

    public Long getRobotNumber()
    {
        return robotNumber;
    }

    public void setRobotNumber(Long robotNumber)
    {
        this.robotNumber = robotNumber;
    }

    public Long getTotalNoOfSlots()
    {
        return totalNoOfSlots;
    }

    public void setTotalNoOfSlots(Long totalNoOfSlots)
    {
        this.totalNoOfSlots = totalNoOfSlots;
    }

    public Long getTotalSlotsInUse()
    {
        return totalSlotsInUse;
    }

    public void setTotalSlotsInUse(Long totalSlotsInUse)
    {
        this.totalSlotsInUse = totalSlotsInUse;
    }

    public Long getTotalNumOfDrives()
    {
        return totalNumOfDrives;
    }

    public void setTotalNumOfDrives(Long totalNumOfDrives)
    {
        this.totalNumOfDrives = totalNumOfDrives;
    }

    public String getRobotDevicePath()
    {
        return robotDevicePath;
    }

    public void setRobotDevicePath(String robotDevicePath)
    {
        this.robotDevicePath = robotDevicePath;
    }

    public String getWwn()
    {
        return wwn;
    }

    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }

    public String getInquiry()
    {
        return inquiry;
    }

    public void setInquiry(String inquiry)
    {
        this.inquiry = inquiry;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public boolean isShared()
    {
        return isShared;
    }

    public void setShared(boolean shared)
    {
        isShared = shared;
    }
}
