/*
 * Carries one storage unit's attributes as public string fields with read-only getters, so values
 * are filled by direct field assignment and read back unchanged.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class StorageUnit extends BUObject {
    public String label;
    public String storageUnitType;
    public String hostConnection;
    /**
     * Counts and sizes, such as this field and maxFragmentSize, are strings rather than numbers;
     * parse them before doing arithmetic, and expect null if they were never assigned.
     */
    public String numberOfDrives;
    public String onDemandOnly;
    public String maxMPXPerdrive;
    public String density;
    public String robotTypeAndNumber;
    public String maxFragmentSize;

    public String getLabel() {
        return this.label;
    }

    public String getStorageUnitType() {
        return this.storageUnitType;
    }

    public String getHostConnection() {
        return this.hostConnection;
    }

    public String getNumberOfDrives() {
        return this.numberOfDrives;
    }

    public String getOnDemandOnly() {
        return this.onDemandOnly;
    }

    public String getMaxMPXPerdrive() {
        return this.maxMPXPerdrive;
    }

    public String getDensity() {
        return this.density;
    }

    public String getRobotTypeAndNumber() {
        return this.robotTypeAndNumber;
    }

    public String getMaxFragmentSize() {
        return this.maxFragmentSize;
    }

}
