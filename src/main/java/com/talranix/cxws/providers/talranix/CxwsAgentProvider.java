/*
 * Implements agent-wide operations: it flushes every time-limited cache, runs hardware feature
 * tests into a string report, restarts the agent process and finds the directory of the jar it was
 * loaded from. Results go back as UnsignedInt32 status codes. TestSystemFeatures gathers the HBA
 * test lines first and then calls the overridable TestSpecificFeatures hook, so a subclass can
 * append its own lines. RestartAgent calls StartCXWS.quit() first and then ends the JVM from a
 * background thread after a delay, so the call can still return before the process ends.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.main.StartCXWS;
import com.talranix.cxws.providers.hba.HostBusAdapterProvider;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class CxwsAgentProvider implements CxwsAgentProviderInterface, CxwsAgentMethodInterface {
	protected static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsAgentProvider.class.getName());

	/**
	 * Clears all caches through the static TimeLimitedCache call and returns 0; any exception from
	 * the flush goes to the caller.
	 */
	public UnsignedInt32 FlushAllCaches(CxInstance self) throws Exception {
		TimeLimitedCache.flushAllCaches();
		return new UnsignedInt32(0L);
	}

	/**
	 * Returns 0 with the HBA test lines and any subclass lines. On any Throwable, including
	 * Errors, the report instead holds the exception text followed by one line per stack frame,
	 * and the return is 1. For example, a failure with a three-frame stack gives four report
	 * lines.
	 */
	public UnsignedInt32 TestSystemFeatures(CxInstance self, UnsignedInt32 facility, UnsignedInt32 level, CxOutParameter report)
			throws Exception {
		try {
			ArrayList results = new ArrayList();
			results.addAll(Arrays.asList(HostBusAdapterProvider.cache.testHbas()));
			TestSpecificFeatures(results);
			report.setValue((String[]) results.toArray(new String[0]));
			return new UnsignedInt32(0L);
		}
		catch (Throwable e) {
			logger.warnMessage("Failure in CxwsAgentProvider.TestSystemFeatures", e);
			StackTraceElement[] st = e.getStackTrace();
			ArrayList results = new ArrayList();
			results.add(e.toString());
			for (int i = 0; i < st.length; i++)
				results.add(st[i].toString());
			report.setValue((String[]) results.toArray(new String[0]));
			return new UnsignedInt32(1L);
		}
	}

	/**
	 * Hook for subclasses to add result strings to the list. The base version adds nothing, and
	 * TestSystemFeatures ignores the value it returns.
	 */
	protected UnsignedInt32 TestSpecificFeatures(List results) throws Exception {
		return new UnsignedInt32(0L);
	}

	/**
	 * The receiver is never called, so enumeration produces no instances.
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
	}

	/**
	 * Resolves this class's own .class resource. When the resource comes from a jar, the jar's
	 * directory is cached; for example, /opt/agent/lib/cxws.jar gives /opt/agent/lib. When the
	 * class is loaded from a plain directory, null is returned and the lookup runs again on the
	 * next call.
	 */
	protected static File getDefaultDownloadDirectory() throws IOException {
		if (defaultDownloadDirectory == null) {
			// For example com/talranix/cxws/providers/talranix/CxwsAgentProvider.class
			String name = (CxwsAgentProvider.class.getName().replace('.', '/') + ".class");
			URL classURL = CxwsAgentProvider.class.getClassLoader().getResource(name);
			URLConnection conn = classURL.openConnection();
			if (conn instanceof JarURLConnection) {
				JarURLConnection jconn = (JarURLConnection) conn;
				defaultDownloadDirectory = new File(jconn.getJarFile().getName()).getParentFile();
			}

		}

		return defaultDownloadDirectory;
	}

	/**
	 * Filled lazily by getDefaultDownloadDirectory; it stays null until a jar-based lookup
	 * succeeds.
	 */
	protected static File defaultDownloadDirectory = null;

	public UnsignedInt32 DownloadFile(CxInstance self, String filename, String directory, String server, String username,
			String password, String ftpDirectory) throws Exception {
		// The base version ignores all its arguments and always reports DOWNLOAD_FILE_UNABLE.
		return DOWNLOAD_FILE_UNABLE;
	}

	/**
	 * Gives the RMI client host of the remote call in progress; outside such a call, getClientHost
	 * throws ServerNotActiveException and the fixed text is returned instead.
	 */
	protected static String whosCalling() {
		try {
			return RemoteServer.getClientHost();
		}
		catch (ServerNotActiveException e) {
		}
		return "(unknown client)";
	}

	/**
	 * The caller is logged first, because the process is gone once the exit runs.
	 */
	public UnsignedInt32 RestartAgent(CxInstance self) throws Exception {
		logger.getLogger().warn("**** Attempting cxws agent restart, by request from " + whosCalling());
		StartCXWS.quit();
		// The exit runs on its own thread, so this method returns RESTART_AGENT_OK before the JVM
		// terminates with status 100.
		new Thread() {
			public void run() {
				// wait needs this thread object's monitor, so it is synchronized. Nothing calls
				// notify while the thread runs, so the wait is in effect a pause of up to 5000 ms;
				// an interrupt ends it early.
				synchronized (this) {
					try {
						wait(5000);
					}
					catch (InterruptedException ie) {
					}
				}
				logger.getLogger().warn("**** Terminating cxws agent");
				System.exit(100);
			}
		}.start();
		return RESTART_AGENT_OK;

	}

}
