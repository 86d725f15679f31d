/*
 * One media server in the model: its name, version, target operating system, system object, and
 * the tape libraries added through addTapeLibrary.
 */
package com.talranix.providers.backup.backupmodel;

import java.util.Collection;

public interface BUModelMediaServer extends BUModelObject {

    void setSystem(BUModelMediaServerSystem system);

    BUModelMediaServerSystem getSystem();

    void setTargetOperatingSystem(int targetOperatingSystem);

    int getTargetOperatingSystem();

    void setVersion(String version);

    String getVersion();

    void setMediaServerName(String mediaServerName);

    String getMediaServerName();

    void addTapeLibrary(BUModelTapeLibrary tapeLibrary);

    Collection getTapeLibraries();
}
