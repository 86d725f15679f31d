/*
 * Enumerates one instance for each backup client of the model's master server, filled with that
 * client's system name. The model comes from BUModelFactory. Each built instance goes straight to
 * the receiver's test call, in the order the client collection's iterator yields them.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClientSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModel;
import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;

import java.util.Collection;
import java.util.Iterator;

/**
 * BackupClientSystemProvider.java
 *
 */

public class BackupClientSystemProvider implements Provider, BackupClientSystem
{
	private BackupClientSystemProperties props;

	public BackupClientSystemProvider(CxClass cc) {
        props = BackupClientSystemProperties.getProperties(cc);
    }
    
    public static BackupClientSystemProvider forClass(CxClass cc) {
        return (BackupClientSystemProvider)cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver r) throws Exception 
    {
		BUModel model = BUModelFactory.getBUModel();
		
		// With no model, the enumeration delivers nothing and returns normally instead of failing.
		if (model == null) {
			return;
		}
		
		BUModelMasterServer server = model.getMasterServer();
		Collection clients = server.getBackupClients();
		
		Iterator ci = clients.iterator();
		
		// Instances are made per client, not per distinct system, so two clients naming the same
		// system produce two instances with equal Name.
		while(ci.hasNext()) {
			BUModelClient client = (BUModelClient)ci.next();
			CxInstance instance = createInstance(client);
			r.test(instance);
		}
    }	
	
	private synchronized CxInstance createInstance(BUModelClient client) {
			
		// Starts from the class defaults, and only Name, Caption and CreationClassName are
		// overwritten. Example: a client on system hostA gives Name and Caption both set to hostA.
		Object[] values = props.cc.getDefaultValues();	
		
		props.name.set(values, new String(client.getSystem().getName()));
		props.caption.set(values, new String(client.getSystem().getName()));
		props.creationClassName.set(values, "TALRANIX_ComputerSystem");
		
		return new CxInstance(props.cc, values);
	}
}
