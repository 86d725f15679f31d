package com.talranix.providers.backup.backupmodel.parser;

import java.util.ArrayList;

/**
 * One robot as read back from storage. Each data entry is a tab-separated slot line, and
 * parseRobots counts a slot as in use when its second column starts with YES.
 */
public class Robo extends BUObject {

    public String robotNumber;

    public String robotType;

    public String roboHost;

    /**
     * Starts empty, so a Robo with no slot lines reports zero slots.
     */
    public ArrayList data = new ArrayList();

    public Object clone() throws CloneNotSupportedException {
        BUObject result = (BUObject) super.clone();
        ((Robo) result).data = new ArrayList(data);
        return result;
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
     * @return the roboHost.
     */
    public String getRoboHost() {
        return roboHost;
    }

    /**
     * @param roboHost
     * The roboHost to set.
     */
    public void setRoboHost(String roboHost) {
        this.roboHost = roboHost;
    }

    /**
     * @return the data.
     */
    public ArrayList getData() {
        return data;
    }

    /**
     * @param data
     * The data to set.
     */
    public void setData(ArrayList data) {
        this.data = data;
    }

}
