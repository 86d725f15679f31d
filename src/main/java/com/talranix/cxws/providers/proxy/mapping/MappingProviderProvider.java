/*
 * Answers each direct-instance enumeration by passing one lazily built instance to the receiver's
 * test method, whatever the condition; subclasses supply that instance through makeSingleton.
 */
package com.talranix.cxws.providers.proxy.mapping;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public abstract class MappingProviderProvider implements Provider
{

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
		throws Exception
	{
		r.test(getSingleton());
	}

	private CxInstance singleton = null;
	
	public CxInstance getSingleton()
	{
		// Built on first use; if makeSingleton returns null, the next call tries again.
		if (singleton == null)
			singleton = makeSingleton();
		return singleton;
	}
	
	public abstract CxInstance makeSingleton();		
}
