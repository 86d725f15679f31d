/*
 * Publishes tape pools from the backup model as instances of the class given to the constructor.
 * Full enumeration is handed to the inherited BackupProvider routine with two fixed arguments.
 * createCxInstance converts one model pool into a value array based on the class defaults.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapePool;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelTapePool;

public class BackupTapePoolProvider extends BackupProvider implements Provider,
		BackupTapePool
{
	private BackupTapePoolProperties props;

	public BackupTapePoolProvider(CxClass cc)
	{
		props = BackupTapePoolProperties.getProperties(cc);	
	}

	public static BackupTapePoolProvider forClass(CxClass cc)
	{
		return (BackupTapePoolProvider)cc.getProvider();
	}
	
	public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r)
	throws Exception
	{
		super.enumerateDirectInstances (cond,r,5,12 );
	}

	/**
	 * Locks on this provider and fails with ClassCastException for non-pool objects. InstanceID is
	 * the string form of the pool number, so a pool numbered 4 gets InstanceID "4" and PoolNumber
	 * 4. Two pools with the same number share an InstanceID. Caption is never set and keeps its
	 * default.
	 */
	protected synchronized CxInstance createCxInstance(BUModelObject object)
	{
		BUModelTapePool tapePool = (BUModelTapePool) object;
		
		Object[] values = props.cc.getDefaultValues();
	    
		props.instanceID.set(values, tapePool.getPoolNumber().toString());
		props.elementName.set(values, tapePool.getPoolName());
		props.poolNumber.set(values, tapePool.getPoolNumber());
		props.poolHost.set(values, tapePool.getPoolHost()); 
		props.poolUser.set(values, tapePool.getPoolUser());
		props.poolGroup.set(values, tapePool.getPoolGroup());
		props.description.set(values, tapePool.getDescription()); 
	    
	    return new CxInstance(props.cc, values);
	}

}
