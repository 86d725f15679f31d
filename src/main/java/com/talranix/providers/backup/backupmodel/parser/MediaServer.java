/*
 * Holds a server name and type as public text fields with read-only getters; unset fields return
 * null.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class MediaServer extends BUObject{
        public String mediaServerName;
        public String type;

    public String getMediaServerName() {
        return mediaServerName;
    }

    public String getType() {
        return type;
    }
}
