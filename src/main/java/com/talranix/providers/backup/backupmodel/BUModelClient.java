package com.talranix.providers.backup.backupmodel;

/**
 * A backup client, linked to the client system it runs on, with its target operating system code
 * and version.
 */
public interface BUModelClient extends BUModelObject {


    //a reference to ClientSystem object
    void setSystem(BUModelClientSystem system);

    BUModelClientSystem getSystem();

    //target operating system
    void setTargetOperatingSystem(int targetOperatingSystem);

    int getTargetOperatingSystem();

    void setVersion(String version);

    String getVersion();

}
