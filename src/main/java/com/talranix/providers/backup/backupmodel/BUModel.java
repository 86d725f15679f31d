/*
 * Contract for a backup model: an optional script run, population, and access to its master server
 * root.
 */
package com.talranix.providers.backup.backupmodel;

import com.talranix.providers.backup.BackupModelException;

public interface BUModel
{

    void term();

    BUModelMasterServer getMasterServer();

    void populateMasterServer();

    void populateModel() throws BackupModelException;

    void runScript () throws BackupModelException;

}
