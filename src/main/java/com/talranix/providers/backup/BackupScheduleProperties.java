/*
 * Caches, per CxClass, the CxProperty handles of a backup schedule class, so providers can fill
 * instance value arrays without looking up properties by name each time. getProperties is the only
 * way to get an instance. It searches a singly linked list that starts at the static head and, on
 * a miss, builds a new entry that the constructor links in front of the old head. Entries are
 * compared by CxClass reference and are never removed, so each distinct CxClass object gets one
 * entry for as long as this class stays loaded.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupScheduleProperties implements BackupSchedule
{
    /**
     * Resolves every property once by its class-model name; each Java field mirrors that name with
     * a lower-case first letter. The constructor is private, so it only runs from the synchronized
     * getProperties, which keeps reading head here and assigning it there as one step.
     */
    private BackupScheduleProperties(CxClass cc)
    {
        this.cc = cc;
        this.caption = cc.getExpectedProperty("Caption");
        this.description = cc.getExpectedProperty("Description");
        this.elementName = cc.getExpectedProperty("ElementName");
        this.instanceID = cc.getExpectedProperty("InstanceID");
        this.jobRunTimes = cc.getExpectedProperty("JobRunTimes");
        this.runMonth = cc.getExpectedProperty("RunMonth");
        this.runDay = cc.getExpectedProperty("RunDay");
        this.runDayOfWeek = cc.getExpectedProperty("RunDayOfWeek");
        this.runStartInterval = cc.getExpectedProperty("RunStartInterval");
        this.localOrUtcTime = cc.getExpectedProperty("LocalOrUtcTime");
        this.untilTime = cc.getExpectedProperty("UntilTime");
        this.notify = cc.getExpectedProperty("Notify");
        this.owner = cc.getExpectedProperty("Owner");
        this.priority = cc.getExpectedProperty("Priority");
        this.deleteOnCompletion = cc.getExpectedProperty("DeleteOnCompletion");
        this.recoveryAction = cc.getExpectedProperty("RecoveryAction");
        this.otherRecoveryAction = cc.getExpectedProperty("OtherRecoveryAction");
        this.scheduleName = cc.getExpectedProperty("ScheduleName");
        this.scheduleType = cc.getExpectedProperty("ScheduleType");
        this.frequency = cc.getExpectedProperty("Frequency");
        this.incrType = cc.getExpectedProperty("IncrType");
        this.incrDepends = cc.getExpectedProperty("IncrDepends");
        this.retentionPeriod = cc.getExpectedProperty("RetentionPeriod");
        this.maxMpx = cc.getExpectedProperty("MaxMpx");
        this.storageUnit = cc.getExpectedProperty("StorageUnit");
        this.volumePool = cc.getExpectedProperty("VolumePool");
        this.window = cc.getExpectedProperty("Window");
        this.daysOfWeek = cc.getExpectedProperty("DaysOfWeek");
        this.excludeDates = cc.getExpectedProperty("ExcludeDates");
        
// Prepends this entry: next takes the current head, and getProperties then makes this entry the
// head, so the newest class is found first.
this.next = head;
    }

    /**
     * Returns the cached entry for cc or creates one. Example: calls with A, then B, then A leave
     * head = B -> A; the third call walks B (no match) to A and returns A without building
     * anything.
     */
    public static synchronized BackupScheduleProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            BackupScheduleProperties props = head.getPropertiesFor(cc);
            if (props != null)
            {
                return props;
            }
        }
        return head = new BackupScheduleProperties(cc);
    }

    /**
     * Walks down next recursively, matching by reference (==), not equals. It returns null at the
     * end of the list, so the recursion depth grows with the number of cached classes.
     */
    private BackupScheduleProperties getPropertiesFor(CxClass cc)
    {
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }
    
    private static BackupScheduleProperties head = null;
    private BackupScheduleProperties next;

    public CxClass cc;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty instanceID;
    public CxProperty jobRunTimes;
    public CxProperty runMonth;
    public CxProperty runDay;
    public CxProperty runDayOfWeek;
    public CxProperty runStartInterval;
    public CxProperty localOrUtcTime;
    public CxProperty untilTime;
    public CxProperty notify;
    public CxProperty owner;
    public CxProperty priority;
    public CxProperty deleteOnCompletion;
    public CxProperty recoveryAction;
    public CxProperty otherRecoveryAction;
    public CxProperty scheduleName;
    public CxProperty scheduleType;
    public CxProperty frequency;
    public CxProperty incrType;
    public CxProperty incrDepends;
    public CxProperty retentionPeriod;
    public CxProperty maxMpx;
    public CxProperty storageUnit;
    public CxProperty volumePool;
    public CxProperty window;
    public CxProperty daysOfWeek;
    public CxProperty excludeDates;
}
