/*
 * Serves the association between a computer system, held in Antecedent, and a tape pool, held in
 * Dependent. The constructor passes both reference properties to AssociationProvider and installs
 * TapePoolsForMasterServer as the relation. That relation lists tape pools to the receiver for a
 * given system. makeInstance turns one system and one pool into an association instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapePoolHostedCollection;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.providers.CxwsComputerSystemProperties;

public class BackupTapePoolHostedCollectionProvider extends AssociationProvider
	implements BackupTapePoolHostedCollection
{
	private BackupTapePoolHostedCollectionProperties props;

	private CxwsComputerSystemProperties antecedentProps;
	private BackupTapePoolProperties 		dependentProps;
	
	public BackupTapePoolHostedCollectionProvider (CxClass cc)
	{
		// Each getProperties call after the first returns the same cached table, so repeating it
		// inside the super arguments costs only a list walk. A field cannot be assigned before
		// super, which is why it is repeated.
		super(BackupTapePoolHostedCollectionProperties.getProperties(cc).
			  antecedent,null,
			  BackupTapePoolHostedCollectionProperties.getProperties(cc).
			  dependent);
		
		props = BackupTapePoolHostedCollectionProperties.getProperties(cc);

		// The class referenced by each end selects which cached property table is used.
		// dependentProps.cc is the class whose instances the relation lists.
		antecedentProps = CxwsComputerSystemProperties.getProperties(
				props.antecedent.getType().getReferenceClass());

		dependentProps = BackupTapePoolProperties.getProperties(
				props.dependent.getType().getReferenceClass());
		
		setRelation(new TapePoolsForMasterServer());
	}
	
	private class TapePoolsForMasterServer extends MultiValuedRelation 
	{
		/**
		 * The result never depends on masterServer, so every system is paired with every tape
		 * pool.
		 */
		public void values (CxInstance masterServer, InstanceReceiver r)
		{
		    try {
     			// Delivers every direct instance of the tape pool class. An exception ends the
     			// enumeration and is passed on to the caller.
     			dependentProps.cc.getDirectInstances (CxCondition.ALWAYS, r);
    		} catch (Exception e) {
    			// values declares no checked exceptions, so the failure is wrapped, and the
    			// original is kept as the cause.
    			throw new RuntimeException(e);
    		}
		}
	}
	
	public static BackupTapePoolHostedCollectionProvider forClass(CxClass cc)
	{
		return (BackupTapePoolHostedCollectionProvider)cc.getProvider();
	}
	
	/**
	 * The first argument always goes into Antecedent and the second into Dependent.
	 */
	protected CxInstance makeInstance (CxInstance masterServer, CxInstance pool)
	{
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values, masterServer); 
		props.dependent.set(values, pool); 

		return new CxInstance(props.cc, values);
	}

}
