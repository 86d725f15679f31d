/*
 * Root of a backup model, returned by BUModel.getMasterServer. It carries the master server's
 * name, version, system and target operating system. Clients, media servers, tape pools,
 * templates, jobs, drives, images and physical tapes are collected through add methods, alongside
 * an error code mapper.
 */
package com.talranix.providers.backup.backupmodel;

import com.talranix.providers.backup.backupmodel.util.ErrorCodeMapper;

import java.util.Collection;
import java.util.Iterator;

public interface BUModelMasterServer extends BUModelObject {

    void populateTerm();

    void setSystem(BUModelMasterServerSystem system);

    BUModelMasterServerSystem getSystem();

    //target operating system
    void setTargetOperatingSystem(int targetOperatingSystem);

    int getTargetOperatingSystem();

    void setVersion(String version);

    String getVersion();

    //master server

    void setMasterServerName(String masterServerName);

    String getMasterServerName();

    void addClient(BUModelClient client);

    Collection getBackupClients();

    void addMediaServer(BUModelMediaServer mediaServer);

    Collection getMediaServers();

    void addTapePool(BUModelTapePool tapePool);

    Collection getTapePools();

    void addTemplates(BUModelTemplate tmplts);

    Collection getTemplates();

    void addJobs(BUModelJob job);

    void addTapeDrive(BUModelTapeDrive tape);

    Collection getTapeDrives();

    void addImage(BUModelImage job);

    void addPhysicalTapes(BUModelPhysicalTape tapes);

    /**
     * BUModelFactory.getObjectIterator calls this with a BUModelObject type code, such as TEMPLATE
     * for backup templates.
     */
    Iterator getObjectIterator(int objectType);

    ErrorCodeMapper getMapper();

    void setMapper(ErrorCodeMapper mapper);

}
