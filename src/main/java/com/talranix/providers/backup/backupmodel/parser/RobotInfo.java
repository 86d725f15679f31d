package com.talranix.providers.backup.backupmodel.parser;

/**
 * Slot summary for one robot, filled by name from the comma record built in parseRobots. The
 * counts are Strings because setField assigns the record text directly.
 */
public class RobotInfo extends BUObject {

    public String robotNumber;

    public String robotType;

    /**
     * Filled through reflection by its field name, so XML member text must use robotHost.
     */
    public String robotHost;

    public String slotsInUse;

    public String unusedSlots;

    /**
     * Always equals slotsInUse plus unusedSlots, as computed in parseRobots.
     */
    public String totalSlots;

    /**
     * @return the slotsInUse.
     */
    public String getSlotsInUse() {
        return slotsInUse;
    }

    /**
     * @param slotsInUse
     * The slotsInUse to set.
     */
    public void setSlotsInUse(String slotsInUse) {
        this.slotsInUse = slotsInUse;
    }

    /**
     * @return the unusedSlots.
     */
    public String getUnusedSlots() {
        return unusedSlots;
    }

    /**
     * @param unusedSlots
     * The unusedSlots to set.
     */
    public void setUnusedSlots(String unusedSlots) {
        this.unusedSlots = unusedSlots;
    }

    /**
     * @return the totalSlots.
     */
    public String getTotalSlots() {
        return totalSlots;
    }

    /**
     * @param totalSlots
     * The totalSlots to set.
     */
    public void setTotalSlots(String totalSlots) {
        this.totalSlots = totalSlots;
    }

    /**
     * @return the robotNumber.
     */
    public String getRobotNumber() {
        return robotNumber;
    }

    /**
     * @param robotNumber
     * The robotNumber to set.
     */
    public void setRobotNumber(String robotNumber) {
        this.robotNumber = robotNumber;
    }

    /**
     * @return the robotType.
     */
    public String getRobotType() {
        return robotType;
    }

    /**
     * @param robotType
     * The robotType to set.
     */
    public void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    /**
     * @return the robotHost.
     */
    public String getRobotHost() {
        return robotHost;
    }

    /**
     * @param roboHost
     * The roboHost to set.
     */
    public void setRobotHost(String roboHost) {
        this.robotHost = roboHost;
    }

}
