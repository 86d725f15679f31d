/*
 * Shared enumeration loop for backup providers. It fetches an iterator of model objects for a type
 * and model code from BUModelFactory, converts each one with the subclass's createCxInstance and
 * passes the result to the receiver.
 */
package com.talranix.providers.backup;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelObject;

import java.util.Iterator;

public abstract class BackupProvider
    {
	public void enumerateDirectInstances(CxCondition cond,
										 InstanceReceiver r,
										 int type,
										 int model)
    throws Exception
    {
		CxInstance instance;
		BUModelObject object;
		Iterator i;

		i = BUModelFactory.getObjectIterator(type,model);
		while(i.hasNext())
		{
			object = (BUModelObject)i.next();
			instance = createCxInstance(object);
			r.test(instance);
		}
    }


	/**
	 * Each subclass casts the object to its own model type here.
	 */
	protected abstract CxInstance createCxInstance(BUModelObject object);

	}
