package com.talranix.providers.backup.backupmodel.parser;

/**
 * One backup client. The public field is filled by name from the XML.
 */
public class Client extends BUObject {
    public String clientName;

    public String getClientName() {
        return clientName;
    }
}
