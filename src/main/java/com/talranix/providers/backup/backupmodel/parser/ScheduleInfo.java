/*
 * Holds one schedule's settings as plain strings. They can be read and written either through the
 * public fields or through the matching getters and setters, which neither validate, trim nor
 * convert anything. Each day of the week has its own pair of window fields, and the other fields
 * stand alone. Nothing links one field to another, so every value stays null until something
 * assigns it.
 */
package com.talranix.providers.backup.backupmodel.parser;

/**
 * Extends BUObject, so an instance can be passed wherever that type is expected.
 */
public class ScheduleInfo extends BUObject {
    public String name;
    public String type;
    public String frequency;
    /**
     * Kept as the raw text it was given; any numeric or unit reading of it is left to the caller.
     */
    public String retention;
    /**
     * Seven open/close pairs, one per day from Sunday to Saturday, make fourteen fields in all;
     * each is set on its own, so an open value can exist without its close value.
     */
    public String sunWindowOpen, sunWindowClose;
    public String monWindowOpen, monWindowClose;
    public String tueWindowOpen, tueWindowClose;
    public String wedWindowOpen, wedWindowClose;
    public String thuWindowOpen, thuWindowClose;
    public String friWindowOpen, friWindowClose;
    public String satWindowOpen, satWindowClose;
    public String className;
    public String volumePool;
    public String storageUnit;
    /**
     * Stored apart from the per-day pairs above: setting a day's window does not change this
     * string, and setting this string does not fill the day fields, so a caller who relies on both
     * must keep them in step.
     */
    public String windowString;
    /**
     * Held as a string like every other field here, so comparing it as a number needs an explicit
     * parse, which throws NumberFormatException on non-numeric text.
     */
    public String maxMpx;
    /**
     * This and daysOfWeeks are single strings rather than collections, so any list they carry
     * stays in whatever text form was assigned.
     */
    public String excludesDates;
    public String daysOfWeeks;

    /**
     * Getters return the stored reference directly and setters replace it; since the fields are
     * also public, a value assigned straight to a field is exactly what its getter returns.
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRetention() {
        return this.retention;
    }

    public void setRetention(String retention) {
        this.retention = retention;
    }

    public String getSunWindowOpen() {
        return this.sunWindowOpen;
    }

    public void setSunWindowOpen(String sunWindowOpen) {
        this.sunWindowOpen = sunWindowOpen;
    }

    public String getSunWindowClose() {
        return this.sunWindowClose;
    }

    public void setSunWindowClose(String sunWindowClose) {
        this.sunWindowClose = sunWindowClose;
    }

    public String getMonWindowOpen() {
        return this.monWindowOpen;
    }

    public void setMonWindowOpen(String monWindowOpen) {
        this.monWindowOpen = monWindowOpen;
    }

    public String getMonWindowClose() {
        return this.monWindowClose;
    }

    public void setMonWindowClose(String monWindowClose) {
        this.monWindowClose = monWindowClose;
    }

    public String getTueWindowOpen() {
        return this.tueWindowOpen;
    }

    public void setTueWindowOpen(String tueWindowOpen) {
        this.tueWindowOpen = tueWindowOpen;
    }

    public String getTueWindowClose() {
        return this.tueWindowClose;
    }

    public void setTueWindowClose(String tueWindowClose) {
        this.tueWindowClose = tueWindowClose;
    }

    public String getWedWindowOpen() {
        return this.wedWindowOpen;
    }

    public void setWedWindowOpen(String wedWindowOpen) {
        this.wedWindowOpen = wedWindowOpen;
    }

    public String getWedWindowClose() {
        return this.wedWindowClose;
    }

    public void setWedWindowClose(String wedWindowClose) {
        this.wedWindowClose = wedWindowClose;
    }

    public String getThuWindowOpen() {
        return this.thuWindowOpen;
    }

    public void setThuWindowOpen(String thuWindowOpen) {
        this.thuWindowOpen = thuWindowOpen;
    }

    public String getThuWindowClose() {
        return this.thuWindowClose;
    }

    public void setThuWindowClose(String thuWindowClose) {
        this.thuWindowClose = thuWindowClose;
    }

    public String getFriWindowOpen() {
        return this.friWindowOpen;
    }

    public void setFriWindowOpen(String friWindowOpen) {
        this.friWindowOpen = friWindowOpen;
    }

    public String getFriWindowClose() {
        return this.friWindowClose;
    }

    public void setFriWindowClose(String friWindowClose) {
        this.friWindowClose = friWindowClose;
    }

    public String getSatWindowOpen() {
        return this.satWindowOpen;
    }

    public void setSatWindowOpen(String satWindowOpen) {
        this.satWindowOpen = satWindowOpen;
    }

    public String getSatWindowClose() {
        return this.satWindowClose;
    }

    public void setSatWindowClose(String satWindowClose) {
        this.satWindowClose = satWindowClose;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getVolumePool() {
        return this.volumePool;
    }

    public void setVolumePool(String volumePool) {
        this.volumePool = volumePool;
    }

    public String getStorageUnit() {
        return this.storageUnit;
    }

    public void setStorageUnit(String storageUnit) {
        this.storageUnit = storageUnit;
    }

    public String getWindowString() {
        return this.windowString;
    }

    public void setWindowString(String windowString) {
        this.windowString = windowString;
    }

    public String getMaxMpx() {
        return this.maxMpx;
    }

    public void setMaxMpx(String maxMpx) {
        this.maxMpx = maxMpx;
    }

    public String getExcludesDates() {
        return this.excludesDates;
    }

    /**
     * Accepts null or any text unchanged, and a later call overwrites the earlier value.
     */
    public void setExcludesDates(String s) {
        this.excludesDates = s;
    }

    public String getDaysOfWeeks() {
        return this.daysOfWeeks;
    }

    public void setDaysOfWeeks(String s) {
        this.daysOfWeeks = s;
    }

}
