/*
 * Binds the processor provider to its schema class, which is fetched from the inherited namespace
 * by the TALRANIX_NetAppProcessor name; that compile-time constant is inlined even though it is
 * declared after the lookup.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.ProcessorProviderInterface;

public interface NetAppProcessorProviderInterface extends ProcessorProviderInterface
{
	public static final CxClass _class = _namespace.getExpectedClass(NetAppProcessorProviderInterface.TALRANIX_NETAPP_PROCESSOR);
	public static final String TALRANIX_NETAPP_PROCESSOR = "TALRANIX_NetAppProcessor";
	public static final String _CLASS = NetAppProcessorProviderInterface.TALRANIX_NETAPP_PROCESSOR;
	public static final CxClass TALRANIX_NetAppProcessor_super = ProcessorProviderInterface._class;
}
