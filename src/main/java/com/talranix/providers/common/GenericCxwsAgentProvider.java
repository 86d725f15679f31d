/*
 * Serves the agent's own CIM methods. FlushAllCaches asks TimeLimitedCache to flush its caches and
 * returns 0. TestSystemFeatures fills the report out parameter with the HBA test lines, followed
 * by whatever a subclass appends in TestSpecificFeatures, and returns 0. If anything is thrown,
 * the report holds the exception text and stack frames instead, and the return code is 1.
 */
package com.talranix.providers.common;

import com.talranix.cim.CxwsAgent;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.hba.HostBusAdapterProvider;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class GenericCxwsAgentProvider implements CxwsAgent, CxwsAgent.MethodTestSystemFeatures,
	CxwsAgent.MethodFlushAllCaches {
    protected static TalraNixLogger logger
	= TalraNixLogger.getLogger(GenericCxwsAgentProvider.class.getName());

    protected static File defaultDownloadDirectory = null;

    public UnsignedInt32 FlushAllCaches(CxInstance self)
	throws Exception
    {
	TimeLimitedCache.flushAllCaches();
	return new UnsignedInt32(0L);
    }

    public UnsignedInt32 TestSystemFeatures(CxInstance self,
						   UnsignedInt32 facility,
						   UnsignedInt32 level,
						   CxOutParameter report)
	throws Exception
    {
	try {
	    ArrayList results = new ArrayList();
	    // The HBA lines go in first, so lines added by a subclass follow them in the report.
	    results.addAll(Arrays.asList(HostBusAdapterProvider.cache.testHbas()));
	    // The return value is ignored; only strings appended to results reach the report.
	    TestSpecificFeatures(results);

	    report.setValue((String[]) results.toArray(new String[0]));

	    return new UnsignedInt32(0L);
	} catch (Throwable e) {
	    logger.warnMessage("Failure in CxwsAgentProvider.TestSystemFeatures", e);
	    // Throwable is caught so that errors also come back as a report rather than propagating.
	    // The report is the exception's toString followed by one line per stack frame.
	    StackTraceElement[] st = e.getStackTrace();
	    ArrayList results = new ArrayList();
	    results.add(e.toString());
	    for (int i = 0; i < st.length; i++) {
		results.add(st[i].toString());
	    }
	    report.setValue((String[]) results.toArray(new String[0]));
	    return new UnsignedInt32(1L);
	}
    }

    /**
     * The default adds nothing; overriders append report strings to the shared list.
     */
    protected UnsignedInt32 TestSpecificFeatures(List results)
	throws Exception
    {
	return new UnsignedInt32(0L);
    }

    public void enumerateDirectInstances(CxCondition cond,
					 InstanceReceiver r) throws Exception
    {
    }

    /**
     * getClientHost throws ServerNotActiveException when the current thread is not serving a
     * remote call, so a placeholder is returned instead.
     */
    protected static String whosCalling() {
	try {
	    return RemoteServer.getClientHost();
	} catch (ServerNotActiveException e) {
	    return "(unknown client)";
	}
    }
}
