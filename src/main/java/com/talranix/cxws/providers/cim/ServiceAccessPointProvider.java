/*
 * Provider class tied to the CIM_ServiceAccessPoint constants of its interface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

public class ServiceAccessPointProvider implements ServiceAccessPointProviderInterface
{
	/**
	 * Reading _class here makes initializing this class also initialize the interface and run its
	 * lookups, which implementing it alone would not.
	 */
	public static final CxClass _hack = _class;

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception
	{
	}
}
