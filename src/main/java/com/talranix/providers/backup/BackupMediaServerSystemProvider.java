/*
 * Enumerates media server system instances from the backup model. enumerateDirectInstances fetches
 * the model and walks the master server's media servers. It turns each one into an instance with
 * name, caption and creation class set, and hands that instance to the receiver.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModel;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;

import java.util.Collection;
import java.util.Iterator;

public class BackupMediaServerSystemProvider implements Provider,
    BackupMediaServerSystem
    {
	public BackupMediaServerSystemProvider(CxClass cc) {
		props = BackupMediaServerSystemProperties.getProperties(cc);
	}
	public static BackupMediaServerSystemProvider forClass(CxClass cc) {
		return (BackupMediaServerSystemProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(CxCondition cond,
					     InstanceReceiver r)
    throws Exception
    {
	  BUModel model = BUModelFactory.getBUModel();
	   // With no model available, the receiver gets no instances and no error is raised.
	   if(model == null)
		    return;

	   BUModelMasterServer masterServer = model.getMasterServer();
	   Collection mediaServers = masterServer.getMediaServers();
	   Iterator ci = mediaServers.iterator();
	   CxInstance instance;
	   BUModelMediaServer mediaServer;

	   while(ci.hasNext())
	   {
		   mediaServer = (BUModelMediaServer)ci.next();
		   instance = createInstance(mediaServer);
		   // Each instance is offered to the receiver as soon as it is built, so the receiver sees
		   // them in the collection's iteration order.
		   r.test(instance);
	   }
    }


	private synchronized CxInstance createInstance(BUModelMediaServer server)
	{
		Object[] values = props.cc.getDefaultValues();

		// Name and caption both carry the system name; Name is the value the software element
		// association later uses to find the media server.
		props.name.set(values,new String(server.getSystem().getName()));
		props.caption.set(values,new String(server.getSystem().getName()));
		props.creationClassName.set(values, "TALRANIX_BackupMediaServerSystem");

		return new CxInstance(props.cc,values);
	}


	private BackupMediaServerSystemProperties props;
	}
