package com.talranix.providers.backup.backupmodel.parser;

/**
 * One volume pool. The public fields are filled by name from the XML; the number stays text.
 */
public class MediaPool extends BUObject {
    public String name;
    public String number;
    public String host;
    public String user;
    public String group;
    public String description;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getGroup() {
        return group;
    }

    public String getDescription() {
        return description;
    }
}
