/*
 * Exposes backup templates from the shared details model as CxInstance objects. Enumeration either
 * goes through the BackupProvider base with the TEMPLATE type code, or filters templates by client
 * name. In the client-name path, each template from the factory's iterator is checked against the
 * client, converted by createCxInstance and then handed to the receiver. createCxInstance fills
 * the bound class's default value array through property accessors that the constructor loads
 * once.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;

import java.util.Iterator;

public class BackupTemplateProvider extends BackupProvider
                                                  implements Provider, BackupTemplate
{

    /**
     * Property accessors and the class handle for the bound class; createCxInstance reads them for
     * every instance it builds.
     */
    private BackupTemplateProperties props;

    public BackupTemplateProvider (CxClass cc)
    {

        props = BackupTemplateProperties.getProperties (cc);

    }


    /**
     * Casts whatever provider the class reports, so a class bound to a different provider type
     * fails with ClassCastException.
     */
    public static BackupTemplateProvider forClass(CxClass cc)
    {
        return (BackupTemplateProvider)cc.getProvider();

    }

    public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r) throws Exception
    {

        super.enumerateDirectInstances (cond, r, BUModelObject.TEMPLATE, BUModelFactory.BU_MODEL);

    }



    /**
     * Assumes object is a BUModelTemplate. The template name fills three keys: instance ID,
     * element name and template name. Two templates with the same name therefore produce the same
     * instance ID.
     */
    protected synchronized CxInstance createCxInstance(BUModelObject object)
    {

        BUModelTemplate template =
            (BUModelTemplate) object;

        Object values [] = props.cc.getDefaultValues ();

        props.instanceID.set (values, template.getName ());
        props.elementName.set (values, template.getName ());
        props.templateName.set (values, template.getName ());
        props.templateType.set (values, template.getTemplateType ());
        props.status.set (values, template.getStatus ());
        props.clientCompress.set (values, template.getClientCompress ());
        props.followNFSMounts.set (values, template.getFollowNFSMounts ());
        props.collect_TIR_Info.set (values, template.getCollectTIRInfo ());
        props.multiDataStream.set (values, template.getMultiDataStream ());
        props.maxJobs.set (values, template.getMaxJobs ());
        props.clientEncrypt.set (values, template.getClientEncrypt ());
        props.fsIncludeList.set (values, template.getFsIncludeList ());
        props.fsExcludeList.set (values, template.getFsExcludeList ());
        props.fileRestoreRaw.set (values, template.getFileRestoreRaw ());
        props.storageUnit.set (values, template.getStorageUnit ());
        props.volumePool.set (values, template.getVolumePool ());
        props.templatePriority.set (values, template.getTemplatePriority ());
        props.disasterRecovery.set (values, template.getDisasterRecovery ());

        CxInstance instance = new CxInstance (props.cc, values);

        return instance;
    }

    public void enumerateDirectInstancesByClientName
                    (String clientName,
                     InstanceReceiver r)
                     throws Exception
    {

        // While the details model is not initialized, the factory returns an empty iterator and
        // the loop does nothing.
        Iterator ti = getTemplateIterator ();

        while (ti.hasNext ())
        {

            BUModelTemplate template =
                    (BUModelTemplate) ti.next ();

            // Templates that do not include the client are skipped before any instance is built.
            if (!template.includesClient (clientName)) continue;

            CxInstance instance = createCxInstance (template);


            r.test (instance);

        }

    }

    private Iterator  getTemplateIterator ()
    {

        return BUModelFactory.getObjectIterator (BUModelObject.TEMPLATE, BUModelFactory.BU_MODEL);

    }
}
