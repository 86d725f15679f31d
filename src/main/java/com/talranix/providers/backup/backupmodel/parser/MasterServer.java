/*
 * Holds a single server name as a public field with a read-only getter.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class MasterServer extends BUObject{
    public String masterServerName;

    public String getMasterServerName() {
        return masterServerName;
    }
}
