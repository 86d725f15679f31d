package com.talranix.providers.backup.backupmodel.parser;

/**
 * A stored schedule that parseSchedules copies into a ScheduleInfo. The schedule string itself is
 * parsed again as a delimited record.
 */
public class Schedule extends BUObject {
    public String schedule;

    public String window;

    /**
     * Only the first space-separated word is used as the storage unit.
     */
    public String res;

    /**
     * Only the first space-separated word is used as the volume pool.
     */
    public String pool;

    public String className;

    /**
     * Passed to ScheduleInfo unchanged.
     */
    public String excludeDates;

    public String daysOfWeek;

    /**
     * @return Returns the schedule.
     */
    public String getSchedule() {
        return schedule;
    }

    /**
     * @return Returns the window.
     */
    public String getWindow() {
        return window;
    }

    /**
     * @return Returns the res.
     */
    public String getRes() {
        return res;
    }

    /**
     * @return Returns the pool.
     */
    public String getPool() {
        return pool;
    }

    /**
     * @return Returns the className.
     */
    public String getClassName() {
        return className;
    }

    /**
     * @param schedule
     * The schedule to set.
     */
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * @param window
     * The window to set.
     */
    public void setWindow(String window) {
        this.window = window;
    }

    /**
     * @param res
     * The res to set.
     */
    public void setRes(String res) {
        this.res = res;
    }

    /**
     * @param pool
     * The pool to set.
     */
    public void setPool(String pool) {
        this.pool = pool;
    }

    /**
     * @param className
     * The className to set.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public String getExcludeDates() {
        return excludeDates;
    }

    public void setExcludeDates(String excludeDates) {
        this.excludeDates = excludeDates;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

}
