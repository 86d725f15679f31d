/*
 * Holds one job record as eight public text fields with read-only getters; with no setters, fields
 * are filled by direct assignment, nothing is validated or converted, and an unset field reads
 * back as null.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class JobReport extends BUObject{
    public String jobId;
    public String jobType;
    public String state;
    public String status;
    public String cls;
    public String schedule;
    public String client;
    public String server;

    public String getJobId() {
        return jobId;
    }

    public String getJobType() {
        return jobType;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getCls() {
        return cls;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getClient() {
        return client;
    }

    public String getServer() {
        return server;
    }
}
