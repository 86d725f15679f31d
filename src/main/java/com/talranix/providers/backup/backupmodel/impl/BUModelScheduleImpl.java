/*
 * Plain data holder for one backup schedule that belongs to a template. The master server's
 * schedule iterator copies the owning template's name onto each schedule it returns, so any
 * templateName set beforehand is overwritten.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelSchedule;

public class BUModelScheduleImpl extends BUModelObjectImpl implements BUModelSchedule
{

    private String scheduleType;
    private String frequency;
    private String incrType;
    private String incrDepends;
    private String storageUnit;
    private String volumePool;
    /**
     * The window is stored as given, and no time range is parsed from it.
     */
    private String window;
    private String retentionPeriod;
    /**
     * maxMpx is the only numeric field. As a boxed Long it is null until set, while every other
     * field is free text.
     */
    private Long maxMpx;
    private String templateName;
    /**
     * Days of week and exclude dates are each kept as a single string, with no parsing or format
     * check here.
     */
    private String daysOfWeek;
private String excludeDates;


    

    public String getFrequency()
    {
        return frequency;
    }

    public void setFrequency(String frequency)
    {
        this.frequency = frequency;
    }

    public String getIncrType()
    {
        return incrType;
    }

    public void setIncrType(String incrType)
    {
        this.incrType = incrType;
    }

    public String getIncrDepends()
    {
        return incrDepends;
    }

    public void setIncrDepends(String incrDepends)
    {
        this.incrDepends = incrDepends;
    }

    public String getStorageUnit()
    {
        return storageUnit;
    }

    public void setStorageUnit(String storageUnit)
    {
        this.storageUnit = storageUnit;
    }

    public String getVolumePool()
    {
        return volumePool;
    }

    public void setVolumePool(String volumePool)
    {
        this.volumePool = volumePool;
    }

    public String getRetentionPeriod()
    {
        return retentionPeriod;
    }

    public void setRetentionPeriod(String retentionPeriod)
    {
        this.retentionPeriod = retentionPeriod;
    }

    public Long getMaxMpx()
    {
        return maxMpx;
    }

    public void setMaxMpx(Long maxMpx)
    {
        this.maxMpx = maxMpx;
    }

    public String getWindow()
    {
        return window;
    }

    public void setWindow(String window)
    {
        this.window = window;
    }


    public String getScheduleType()
    {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType)
    {
        this.scheduleType = scheduleType;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    /**
     * The master server's getScheduleIterator calls this on every pass, so the name reflects the
     * template the schedule was last collected from.
     */
    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }
    public String getDaysOfWeek()
    {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek)
    {
        this.daysOfWeek = daysOfWeek;
    }
public String getExcludeDates()
{
    return excludeDates;
}

    public void setExcludeDates(String excludeDates)
    {
        this.excludeDates = excludeDates;
    }




}
