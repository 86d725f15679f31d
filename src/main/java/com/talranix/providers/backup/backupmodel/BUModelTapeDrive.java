/*
 * One tape drive: device id, operational status, type, index, path, owning library name, wwn and
 * model.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelTapeDrive extends BUModelObject {

    String getDeviceID();

    void setDeviceID(String deviceID);

    Long getOperationalStatus();

    void setOperationalStatus(Long status);

    String getDriveType();

    void setDriveType(String driveType);

    Long getDriveIndex();

    void setDriveIndex(Long driveIndex);

    String getDrivePath();

    void setDrivePath(String drivePath);

    /**
     * Refers to its library by name rather than by object.
     */
    String getTapeLibraryName();

    void setTapeLibraryName(String tapeLibraryName);

    String getWwn();

    void setWwn(String wwn);

    String getModel();

    void setModel(String model);

}
