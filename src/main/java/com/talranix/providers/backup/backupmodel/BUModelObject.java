/*
 * Base of every model element: a name plus Serializable support.
 */
package com.talranix.providers.backup.backupmodel;

import java.io.Serializable;

public interface BUModelObject
                    extends Serializable
{

    /**
     * Type codes from 0 to 10 for BUModelMasterServer.getObjectIterator; BackupTemplateProvider
     * requests TEMPLATE.
     */
    public static final int NONE                   = 0;
    public static final int IMAGE                  = 1;
    public static final int JOB                    = 2;
    public static final int MEDIASERVER            = 3;
    public static final int CLIENT                 = 4;
    public static final int TAPEPOOL               = 5;
    public static final int TAPELIBRARY            = 6;
    public static final int TAPEDRIVE              = 7;
    public static final int TEMPLATE               = 8;
    public static final int SCHEDULE               = 9;
    public static final int PHYSICALTAPE           = 10;


    /**
     * For templates, this name becomes the instance ID, element name and template name.
     */
    void   setName (String name);

    String getName ();


}
