/*
 * Base for many-to-one association providers on Win32 systems: it wires in the WMI connection
 * manager, chooses the connection by the system name that each subclass reads from the request
 * condition, and runs jobs as WmiTask objects.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.providers.ManyToOneProvider;

public abstract class Win32ManyToOneProvider extends ManyToOneProvider {
	
	protected Win32ManyToOneProvider(CxClass cc) {
		super(cc, WMIConnectionManager.getConnectionManager());
	}
	
	public String getSystemClassName() {return "TALRANIX_Win32ComputerSystem";}
	
	public ConnectionManager getConnectionManager() {
		return WMIConnectionManager.getConnectionManager();
	}
	
	public Connection getConnection(CxCondition cond) throws ProxyProvider.NoConnectionAppliesException {
		return getConnectionManager().getConnection(getSystemName(cond));
	}
	
	protected ProxyProvider.Task createTask(Connection conn, ProxyProvider.Job job) {
		return new Win32ProxyProvider.WmiTask(conn, job, this);
	}
	
	/**
	 * Returns the system name from whichever role the condition restricts; a subclass may return
	 * null when neither is restricted.
	 */
	protected abstract String getSystemName(CxCondition cond);
}
