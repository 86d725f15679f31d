/*
 * Serves TALRANIX_SAPAvailableForElement with an enumeration that passes nothing to the receiver.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

/**
 * Dummy SAPAvailableForElement provider; enumerates no instances.
 */
public class SAPAvailableForElementProvider implements
		SAPAvailableForElementProviderInterface
{
	/**
	 * Reading _class makes initializing this class also initialize the interface, which
	 * implementing it alone does not do.
	 */
	public static final CxClass _hack = _class;

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
	{
	}
}
