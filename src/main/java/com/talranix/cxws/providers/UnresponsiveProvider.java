package com.talranix.cxws.providers;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

/**
 * A dummy provider that waits and waits until it is interrupted.  If
 * interrupted, it returns normally.
 */
public class UnresponsiveProvider implements Provider {
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver)
		throws Exception
	{
		// Nothing here calls notify, so only an interrupt ends the wait. Any throwable is
		// swallowed and the method returns normally.
		synchronized (this) {
			try {
				this.wait();
			} catch (Throwable ignored) {
			}
		}
	}
}
