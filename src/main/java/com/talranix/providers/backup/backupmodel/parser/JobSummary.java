/*
 * Holds a set of job counts and the masterSever value, all stored as Strings in public fields with
 * getters only; callers assign fields directly, so any arithmetic on a count must parse it first
 * and handle null for a field never set.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class JobSummary extends BUObject{
     public String masterSever;
     public String queued;
     public String requeued;
     public String active;
     public String success;
     public String partSuccess;
     public String failed;
     public String total;

    public String getMasterSever() {
        return masterSever;
    }

    public String getQueued() {
        return queued;
    }

    public String getRequeued() {
        return requeued;
    }

    public String getActive() {
        return active;
    }

    public String getSuccess() {
        return success;
    }

    public String getPartSuccess() {
        return partSuccess;
    }

    public String getFailed() {
        return failed;
    }

    public String getTotal() {
        return total;
    }
}
