/*
 * Turns backup model image objects into instances of its class. Enumeration is handed to the base
 * provider with its own fixed argument pair. createCxInstance maps one image object onto the
 * cached property handles, copying its fields across and composing a joined key for Name and
 * ElementName.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupImage;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelImage;
import com.talranix.providers.backup.backupmodel.BUModelObject;

/**
 * BackupImageProvider.java
 *
 */

public class BackupImageProvider extends BackupProvider
implements Provider, BackupImage {
    private BackupImageProperties props;
    
    public BackupImageProvider(CxClass cc) {
        props = BackupImageProperties.getProperties(cc);
    }
    
    public static BackupImageProvider forClass(CxClass cc) {
        return (BackupImageProvider)cc.getProvider();
    }

    /**
     * Enumeration for Direct Instances.
     */
    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver r) throws Exception {
        // The pair 1 and 11 differs from the 4 and 12 that the client provider passes.
        super.enumerateDirectInstances(cond, r, 1, 11);
    }

	protected synchronized CxInstance createCxInstance(BUModelObject object) {
		// Throws ClassCastException for any object that is not an image model object.
		BUModelImage image = (BUModelImage)object;

		Object[] values = props.cc.getDefaultValues();
		// The key is backupId, mediaId, masterServer and client joined with ampersands, for
		// example b1&M01&ms&c. ElementName gets the same text, and StringBuffer writes a null
		// reference part as the word null.
		props.name.set(values, new StringBuffer()
		    .append(image.getBackupId()).append("&")
			.append(image.getMediaId()).append("&")
			.append(image.getMasterServer()).append("&")
			.append(image.getClient()).toString());
		props.elementName.set(values, new StringBuffer()
			.append(image.getBackupId()).append("&")
			.append(image.getMediaId()).append("&")
			.append(image.getMasterServer()).append("&")
			.append(image.getClient()).toString());
		// The remaining properties each copy one image getter; note that KB receives
		// getFragmentsSize and Expires receives getExpiry.
		props.client.set(values, image.getClient());
		props.backupId.set(values, image.getBackupId());
		props.policyName.set(values, image.getPolicyName());
		props.policyType.set(values, image.getPolicyType());
		props.scheduleName.set(values, image.getScheduleName());
		props.scheduleType.set(values, image.getScheduleType());
		props.retentionLevel.set(values, image.getRetentionLevel());
		props.files.set(values, image.getFiles());
		props.expires.set(values, image.getExpiry());
		props.compression.set(values, image.getCompression());
		props.encrypt.set(values, image.getEncrypt());
		props.frag.set(values, image.getFragments());
		props.kb.set(values, image.getFragmentsSize());
		props.mediaID.set(values, image.getMediaId());
		props.masterServer.set(values, image.getMasterServer());
		props.mediaServer.set(values, image.getMediaServer());
		
		return new CxInstance(props.cc, values);
	}


}
