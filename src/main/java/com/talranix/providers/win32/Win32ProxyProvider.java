/*
 * Base for proxy providers whose data comes from Win32 hosts. It binds them to the shared WMI
 * connection manager and to TALRANIX_Win32ComputerSystem as their system class. Subclasses supply
 * only how a system name is read from a query condition, and getConnection asks the manager for
 * that system's connection. Tasks are created as WmiTask, so work that later runs on another
 * thread sees the repository segment that was current when the task was created.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.repository.RepositorySegment;

/**
 * Base class for proxy providers that get their instances from Win32 hosts
 * through the WMI connection manager.
 */
public abstract class Win32ProxyProvider extends ProxyProvider {

    public Win32ProxyProvider(CxClass cc) {
        super(cc, WMIConnectionManager.getConnectionManager());
    }

    public String getSystemClassName() {
        return "TALRANIX_Win32ComputerSystem";
    }

    public ConnectionManager getConnectionManager() {
        return WMIConnectionManager.getConnectionManager();
    }

    /**
     * Task that runs in the repository segment that was current when it was
     * created.
     */
    public static class WmiTask extends ProxyProvider.Task {
        RepositorySegment taskSegment;

        public WmiTask(Connection conn, Job job, ProxyProvider p) {
            super(conn, job, p);
            // Captured in the constructor, on the thread that creates the task.
            taskSegment = RepositorySegment.currentSegment();
        }

        public void run() {
            // Restored before super.run, so the inherited work runs against the captured segment
            // rather than the segment the running thread had.
            RepositorySegment.setCurrentSegment(taskSegment);
            super.run();
        }
    }

    protected Task createTask(Connection conn, Job job) {
        return new WmiTask(conn, job, this);
    }

    protected abstract String getSystemName(CxCondition cond);



    public Connection getConnection(CxCondition cond) throws NoConnectionAppliesException {
        return getConnectionManager().getConnection(getSystemName(cond));
    }
}
