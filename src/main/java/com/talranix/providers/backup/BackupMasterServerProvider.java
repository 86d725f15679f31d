/*
 * Reports the one master server as a CxWS instance. getCxInstance reads the master server from the
 * live model and, if that model is absent, from the image model, then createInstance copies its
 * name, version and target operating system into a new instance together with fixed product text.
 * enumerateDirectInstances hands that single instance, if any, to the receiver. Other providers
 * call getCxInstance directly to reach the same instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModel;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;

public class BackupMasterServerProvider implements Provider, BackupMasterServer {

  private BackupMasterServerProperties props;

  public BackupMasterServerProvider(CxClass cc) {
    props = BackupMasterServerProperties.getProperties(cc);
  }

  public static BackupMasterServerProvider forClass(CxClass cc) {
    return (BackupMasterServerProvider)
      cc.getProvider();
  }

  /**
   * The condition is not applied here; the receiver gets at most one instance through test, and
   * none when no model exists.
   */
  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {

	  CxInstance instance = getCxInstance();
	  if(instance != null) r.test(instance);
  }

	//Return the CxWS instance for the master server, or null if no model is available
  	public CxInstance getCxInstance() {
				//call the static method from model
	    	BUModel model = BUModelFactory.getBUModel();
			// Both models are fetched up front; the image model only matters when the live model
			// is null.
			BUModel modelImage = BUModelFactory.getBUImageModel();
			BUModelMasterServer server = null;
			// The live model wins whenever it exists, even if the image model is also present.
			if (model != null) server = model.getMasterServer();
			else {
				 if (modelImage != null) server = modelImage.getMasterServer();
				 else return null;
			}
			return createInstance(server);
  	}

  //create cxInstance
	private synchronized CxInstance createInstance(BUModelMasterServer server) {
	    // Starts from the class defaults, so properties not set below keep their default values.
	    Object[] values = props.cc.getDefaultValues();
	    props.name.set(values, new String(server.getMasterServerName()));
	    // Name and ElementName both take the master server name, so the two always match.
	    props.elementName.set(values, new String(server.getMasterServerName()));
	    props.version.set(values, new String(server.getVersion()));
		// Fixed values: the state, the element ID and the product text are the same on every call
		// and do not come from the model.
		props.softwareElementState.set(values, new Integer(3));
		props.softwareElementID.set(values, new String("ID1"));
		// The model's operating system value is boxed as an Integer for TargetOperatingSystem.
		props.targetOperatingSystem.set(values, new Integer(server.getTargetOperatingSystem()));
		props.productName.set(values,new String("Netbackup Master Server"));
		props.description.set(values,new String("Netbackup Master Server"));
	    return new CxInstance(props.cc, values);
	}
}
