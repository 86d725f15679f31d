/*
 * Serves the association between a master server and backup clients. The constructor registers the
 * Antecedent and Dependent properties with AssociationProvider and installs
 * ClientsForMasterServer. That relation hands every direct instance of the client class to the
 * receiver, whichever master server is passed in. makeInstance pairs one master server with one
 * client in a new association instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsClients;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMasterServerControlsClientsProvider extends AssociationProvider implements BackupMasterServerControlsClients
{
    private BackupMasterServerControlsClientsProperties props;
    private BackupMasterServerProperties antecedentProps;
    private BackupClientProperties dependentProps;
    
    public BackupMasterServerControlsClientsProvider(CxClass cc)
    {
	// The three getProperties calls yield one cached node; the middle argument to super is null.
	super(BackupMasterServerControlsClientsProperties.getProperties(cc).antecedent,
	      null,
	      BackupMasterServerControlsClientsProperties.getProperties(cc).dependent);
	
	props = BackupMasterServerControlsClientsProperties.getProperties(cc);
	antecedentProps =
	    BackupMasterServerProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupClientProperties.getProperties
	    (props.dependent.getType().getReferenceClass());
	setRelation(new ClientsForMasterServer());
    }
     
    private class ClientsForMasterServer extends MultiValuedRelation
    {
	/**
	 * The masterServer argument is not read, so each master server is related to all clients; with
	 * two master servers, each one lists the same full client set.
	 */
	public void values(CxInstance masterServer, InstanceReceiver r) 
	{
		
	    // A failure is rethrown unchecked, so the caller does not treat a partial
	    // delivery as complete.
	    try{
	        // The receiver r is passed straight through, so instances reach it as the client class
	        // produces them, with no filtering.
	        dependentProps.cc.getDirectInstances(CxCondition.ALWAYS, r);
	    } catch (Exception e)
	    {
	        throw new RuntimeException(e);
	    }
	    
	}
    }
    
    public static BackupMasterServerControlsClientsProvider forClass(CxClass cc)
    {
	return (BackupMasterServerControlsClientsProvider) cc.getProvider();
    }

    protected CxInstance makeInstance(CxInstance master, CxInstance client)
    {	
		// Only the master and client references are set on top of the class defaults.
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values, master);
		props.dependent.set(values, client);
		return new CxInstance(props.cc, values);
    }
}
