/*
 * Holds the settings of one media server and the tape libraries attached to it. The master
 * server's type code 6 iterator calls getTapeLibraries on every media server, so libraries added
 * here appear there.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelMediaServerSystem;
import com.talranix.providers.backup.backupmodel.BUModelTapeLibrary;

import java.util.ArrayList;
import java.util.Collection;

public class BUModelMediaServerImpl extends BUModelObjectImpl implements BUModelMediaServer
{

    private BUModelMediaServerSystem system;
    private String mediaServerName;
    private int targetOperatingSystem;
    private String version;
    /**
     * The list is created at construction, so addTapeLibrary never meets null. Duplicates are
     * kept, and getTapeLibraries returns this list itself rather than a copy.
     */
    ArrayList tapeLibraries = new ArrayList();

    public BUModelMediaServerSystem getSystem()
    {

        return system;
    }

    public void setSystem(BUModelMediaServerSystem system)
    {
        this.system = system;
    }

    public String getMediaServerName()
    {
        return mediaServerName;
    }

    public void setMediaServerName(String mediaServerName)
    {
        this.mediaServerName = mediaServerName;
    }

    public int getTargetOperatingSystem()
    {
        return targetOperatingSystem;
    }

    public void setTargetOperatingSystem(int targetOperatingSystem)
    {
        this.targetOperatingSystem = targetOperatingSystem;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void addTapeLibrary(BUModelTapeLibrary tapeLibrary)
    {
        tapeLibraries.add(tapeLibrary);
    }

    public Collection getTapeLibraries()
    {
        return tapeLibraries;
    }
}
