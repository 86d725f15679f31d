/*
 * Turns backup model clients into instances of the class it is built for, using the shared
 * property handles for that class. Enumeration is delegated to the base provider with a fixed pair
 * of arguments. Lookup by system name scans the factory's iterator with that same pair and builds
 * an instance only for the first client that matches.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClient;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelObject;

import java.util.Iterator;

/**
 * BackupClientProvider.java
 *
 */

public class BackupClientProvider extends BackupProvider
implements Provider, BackupClient {
    private BackupClientProperties props;
    
    public BackupClientProvider(CxClass cc) {
        props = BackupClientProperties.getProperties(cc);
    }
    
    public static BackupClientProvider forClass(CxClass cc) {
        return (BackupClientProvider)cc.getProvider();
    }

    /**
     * Enumeration for Direct Instances.
     */
    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver r) throws Exception {
        super.enumerateDirectInstances(cond, r, 4, 12);
    }
        
    /**
     * Returns a CxInstance representing the Client for the given system name.
     * 
     * @param systemName The name of the system to encode into an instance.
     * @return a CxInstance representing the Client for the given system 
     *         name, or null if there is no such system.
     */
    public CxInstance getClientCxInstanceBySystemName(String systemName) {
    		// Stays null when no client's system name equals the argument, and the caller then
    		// receives null. Example: with clients on systems a and b, a request for b builds an
    		// instance from the second client and stops.
    		CxInstance instance = null;
    		Iterator ci = getClientIterator();

    		while(ci.hasNext()) {
    			BUModelClient client = (BUModelClient)ci.next();
    			String name = client.getSystem().getName();

    			if (name.equals(systemName)) {
    				instance = createCxInstance(client);
    				break;
    			}	
    		}   	
      
    		return instance;
    }

    /*
     * Utility methods	
     */

    protected synchronized CxInstance createCxInstance(BUModelObject object) {
    		// The cast throws ClassCastException if anything other than a client model object is
    		// passed.
    		BUModelClient client = (BUModelClient)object;


    		// Starts from the class defaults, so every property not set below keeps its default
    		// value. Name and ElementName both take the client name, Version and
    		// TargetOperatingSystem come from the client, and the other values set here are fixed.
    		Object[] values = props.cc.getDefaultValues();
    		props.name.set(values, client.getName());
    		props.elementName.set(values, client.getName());
    		props.version.set(values, client.getVersion());
    		props.softwareElementState.set(values, new Integer(3));
    		props.softwareElementID.set(values, new String("ID1"));
    		props.targetOperatingSystem.set(values, new Integer(client.getTargetOperatingSystem()));
    		props.productName.set(values, new String("Netbackup Client"));

    		CxInstance instance = new CxInstance(props.cc, values);

    		return instance;
    }

    private Iterator getClientIterator() {
    		return BUModelFactory.getObjectIterator(4, 12);
    }
 
}
