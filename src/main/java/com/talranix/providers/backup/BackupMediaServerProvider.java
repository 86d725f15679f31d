/*
 * Reports media servers from the backup model as CxWS instances. enumerateDirectInstances passes
 * the work to BackupProvider with the arguments 3 and 12, and createCxInstance turns one model
 * media server into an instance. getMediaServerCxInstanceBySystemName walks the media servers from
 * BUModelFactory.getObjectIterator(3, 12) and builds an instance for the first media server whose
 * system name matches.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelObject;

import java.util.Iterator;

public class BackupMediaServerProvider extends BackupProvider implements Provider, BackupMediaServer {

  private BackupMediaServerProperties props;

  public BackupMediaServerProvider(CxClass cc) {
    props = BackupMediaServerProperties.getProperties(cc);
  }

  public static BackupMediaServerProvider forClass(CxClass cc) {
    return (BackupMediaServerProvider)
      cc.getProvider();
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
	// The same 3 and 12 pair is passed to BUModelFactory.getObjectIterator in
	// getMediaServerIterator; change both together to keep the two paths consistent.
	super.enumerateDirectInstances(cond, r, 3, 12);
  }

   /**
    * Casts its argument to BUModelMediaServer, so passing any other model object raises
    * ClassCastException.
    */
   protected synchronized CxInstance createCxInstance(BUModelObject object){
		BUModelMediaServer mediaServer = (BUModelMediaServer)object;
		
   	    Object[] values = props.cc.getDefaultValues();
   	    props.name.set(values, new String(mediaServer.getName()));
   	    // Name and ElementName both take the media server's name, so they always match.
   	    props.elementName.set(values, new String(mediaServer.getName()));
   	    props.version.set(values, new String(mediaServer.getVersion()));
   		// State, element ID and product text are fixed here and do not come from the model.
   		props.softwareElementState.set(values, new Integer(3));
   		props.softwareElementID.set(values, new String("ID3"));
   		props.targetOperatingSystem.set(values, new Integer(mediaServer.getTargetOperatingSystem()));
   		props.productName.set(values,new String("Netbackup Media Server"));
		props.description.set(values,new String("Netbackup Media Server"));
   	    return new CxInstance(props.cc, values);
	}

	/**
	 * Linear scan that returns the first match, or null if none matches. For example, with systems
	 * alpha and beta, asking for beta builds the instance from the second media server, while Beta
	 * returns null because equals is case-sensitive.
	 */
	public CxInstance getMediaServerCxInstanceBySystemName(String systemName){
		CxInstance instance = null;
        for(Iterator ci = getMediaServerIterator(); ci.hasNext();){
            //Get the next media server.
    		BUModelMediaServer mediaServer = (BUModelMediaServer)ci.next();
            String name = mediaServer.getSystem().getName();
            // Ends the scan at the first equal name, so later media servers on the same system are
            // never reached.
            if (name.equals(systemName)) {
                instance = createCxInstance(mediaServer);
                break;
            }
          }
		return instance;
			
    }
    
    private Iterator getMediaServerIterator(){
	    return BUModelFactory.getObjectIterator(3, 12);
    }   

}
