/*
 * Holds one media record: text fields for identity, robot placement and dates, two long counters,
 * and an optional nested MediaInUse record. Every field is public and also has a getter and setter
 * that only read or assign. Neither path validates values or keeps fields consistent with each
 * other. Dates stay as text, so comparing or sorting them needs parsing first.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class Media extends BUObject{

    /**
     * Nothing keeps this equal to mediaInUse.mediaId; the two are set independently.
     */
    public String mediaId;
    public String type;
    public String barcode;
    public String description;
    public String volumePool;
    public String robotType;
    public String robotNumber;
    public String robotSlot;
    public String robotHost;
    public String volumeGroup;
    public String created;
    public String assigned;
    public String lastMounted;
    public String firstMounted;
    public String expirationDate;
    /**
     * Primitive long, so an unset count reads as 0 rather than null, and callers cannot tell a
     * zero count from a missing one.
     */
    public long noOfMounts;
    /**
     * Also defaults to 0 when never set, so a record with no limit filled in reads as a limit of
     * 0, not as missing.
     */
    public long maxMountsAllowed;
    /**
     * Null until setMediaInUse assigns one, so callers must null-check before reading its fields;
     * the reference is stored as given, so later changes to that MediaInUse show through this
     * Media.
     */
    public MediaInUse mediaInUse;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVolumePool() {
        return volumePool;
    }

    public void setVolumePool(String volumePool) {
        this.volumePool = volumePool;
    }

    public String getRobotType() {
        return robotType;
    }

    public void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    public String getRobotNumber() {
        return robotNumber;
    }

    public void setRobotNumber(String robotNumber) {
        this.robotNumber = robotNumber;
    }

    public String getRobotSlot() {
        return robotSlot;
    }

    public void setRobotSlot(String robotSlot) {
        this.robotSlot = robotSlot;
    }

    public String getRobotHost() {
        return robotHost;
    }

    public void setRobotHost(String robotHost) {
        this.robotHost = robotHost;
    }

    public String getVolumeGroup() {
        return volumeGroup;
    }

    public void setVolumeGroup(String volumeGroup) {
        this.volumeGroup = volumeGroup;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAssigned() {
        return assigned;
    }

    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }

    public String getLastMounted() {
        return lastMounted;
    }

    public void setLastMounted(String lastMounted) {
        this.lastMounted = lastMounted;
    }

    public String getFirstMounted() {
        return firstMounted;
    }

    public void setFirstMounted(String firstMounted) {
        this.firstMounted = firstMounted;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public long getNoOfMounts() {
        return noOfMounts;
    }

    public void setNoOfMounts(long noOfMounts) {
        this.noOfMounts = noOfMounts;
    }

    public long getMaxMountsAllowed() {
        return maxMountsAllowed;
    }

    public void setMaxMountsAllowed(long maxMountsAllowed) {
        this.maxMountsAllowed = maxMountsAllowed;
    }

    /**
     * Returns the stored reference itself, so changes made through the result change the record
     * this Media holds.
     */
    public MediaInUse getMediaInUse() {
        return mediaInUse;
    }

    public void setMediaInUse(MediaInUse mediaInUse) {
        this.mediaInUse = mediaInUse;
    }
}
