/*
 * Serves the association between a master server and media servers. The constructor registers the
 * Antecedent and Dependent properties with AssociationProvider and installs
 * MediaServersForMasterServer. That relation passes every direct instance of the media server
 * class to the receiver, regardless of which master server is asked about. makeInstance pairs one
 * master server with one media server in a new association instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsMediaServer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMasterServerControlsMediaServerProvider extends AssociationProvider implements BackupMasterServerControlsMediaServer
{
    private BackupMasterServerControlsMediaServerProperties props;
    private BackupMasterServerProperties antecedentProps;
    private BackupMediaServerProperties dependentProps;
    
    public BackupMasterServerControlsMediaServerProvider(CxClass cc)
    {
	// All three getProperties calls return one cached node; the middle argument to super is null.
	super(BackupMasterServerControlsMediaServerProperties.getProperties(cc).antecedent,
	      null,
	      BackupMasterServerControlsMediaServerProperties.getProperties(cc).dependent);
	
	props = BackupMasterServerControlsMediaServerProperties.getProperties(cc);
	antecedentProps =
	    BackupMasterServerProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupMediaServerProperties.getProperties
	    (props.dependent.getType().getReferenceClass());

	setRelation(new MediaServersForMasterServer());
    }
    
    public static BackupMasterServerControlsMediaServerProvider forClass(CxClass cc)
    {
	return (BackupMasterServerControlsMediaServerProvider) cc.getProvider();
    }

    private class MediaServersForMasterServer extends MultiValuedRelation
    {

	/**
	 * The masterServer argument is not used, so every media server is listed for each master
	 * server.
	 */
	public void values(CxInstance masterServer, InstanceReceiver r) 
	{
		
	    // A failure is printed and passed on to the caller as an unchecked exception.
	    try{
	        // Instances are forwarded to r unfiltered, straight from the media server class.
	        dependentProps.cc.getDirectInstances(CxCondition.ALWAYS, r);
	    } catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new RuntimeException(e);
	    }
	    
	}
    }

    protected CxInstance makeInstance(CxInstance masterServer, CxInstance mediaServer)
    {
	// Starts from the class defaults and sets only the master server and media server references.
	Object[] values = props.cc.getDefaultValues();

	props.antecedent.set(values, masterServer);
	props.dependent.set(values, mediaServer);

	return new CxInstance(props.cc, values);
    }
}
