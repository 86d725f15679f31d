package com.talranix.providers.backup.backupmodel;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD>This class has all the attributes and methods related to a specific instance of a tape library across
 * different types of Products.
 * </DL>
 * 
 */
public interface BUModelTapeLibrary extends BUModelObject{

    /**
     * Returns the model of the Tape Library
     * @return type
     */
     public String getType();

    /**
     * Sets the model of the Tape Library
     * @param type
     */
    public void setType(String type);

    /**
     * Returns the Type of Robotic device used by Tape Library
     * @return
     */
     public String getRobotType() ;

    /**
     * Sets the Type of Robotic device used by Tape Library
     * @param robotType
     */
    public void setRobotType(String robotType) ;


    /**
     * Returns the number of the SCSI target of the robot.
     * @return
     */
     public Long getRobotNumber() ;

    /**
     * Sets the number of the SCSI target of the robot.
     * @param robotNumber
     */
    public void setRobotNumber(Long robotNumber) ;

    /**
     * Returns the total number of slots present in the library.
     * @return
     */
     public Long getTotalNoOfSlots() ;

    /**
     * Sets the total number of slots present in the library.
     * @param totalNoOfSlots
     */
    public void setTotalNoOfSlots(Long totalNoOfSlots) ;

    /**
     * Returns the total number of slots in use in the library.
     * @return
     */
     public Long getTotalSlotsInUse() ;

    /**
     * Sets the total number of slots in use in the library.
     * @param totalSlotsInUse
     */
    public void setTotalSlotsInUse(Long totalSlotsInUse) ;


    /**
     * Returns the total number of drives in the library.
     * @return
     */
     public Long getTotalNumOfDrives() ;

    /**
     * Sets the total number of drives in the library.
     * @param totalNumOfDrives
     */
    public void setTotalNumOfDrives(Long totalNumOfDrives) ;

    /**
     * Returns the path to the robotic device(/dev/sd/c2t6l0).
     * @return
     */
     public String getRobotDevicePath() ;

    /**
     * Sets the path to the robotic device(/dev/sd/c2t6l0).
     * @param robotDevicePath
     */
    public void setRobotDevicePath(String robotDevicePath) ;

    /**
     * Returns the WWN for tapeLibrary
     * @return
     */
     public String getWwn() ;

    /**
     * Sets the WWN for tape library.
     * @param wwn
     */
    public void setWwn(String wwn) ;


    /**
     * Returns the inquiry information for Tape Library
     * @return
     */
     public String getInquiry() ;

    /**
     * Sets the inquiry information for Tape Library.
     * @param inquiry
     */
    public void setInquiry(String inquiry) ;

    /**
     * Returns the serial number
     * @return
     */
     public String getSerialNumber() ;

    /**
     * Sets the serial number
     * @param serialNumber
     */
    public void setSerialNumber(String serialNumber) ;

    /**
     * Returns whether the library is shared
     * @return
     */
     public boolean isShared();

    /**
     * Sets whether the library is shared
     * @param shared
     */
    public void setShared(boolean shared);

}
