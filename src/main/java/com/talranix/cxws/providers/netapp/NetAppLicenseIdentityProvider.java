/*
 * Publishes the licenses installed on NetApp filers as software identity instances.
 * enumerateDirectInstances serves a lookup keyed by InstanceID and SystemName through getInstance.
 * Otherwise it asks a NetAppNativeMethod on each filer connection for its licenses and converts
 * each one with makeInstance. The nested NetAppLicense carries the data read from a filer, and
 * only its name and system name reach the instance. Errors are logged, not thrown, so a failing
 * filer only shrinks the result.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.sql.Timestamp;

/**
 * @create
 * 
 *  
 */
public class NetAppLicenseIdentityProvider implements
		NetAppLicenseIdentityProviderInterface {
	private static TalraNixLogger logger = TalraNixLogger
			.getLogger(NetAppLicenseIdentityProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception {
		// Both keys are needed for the direct path; with only one, every license on every filer is
		// enumerated.
		if (cond.hasRestriction(instanceID) && cond.hasRestriction(systemName)) {
			String licInstanceId = (String) cond.getRestriction(instanceID);
			String licSystemName = (String) cond.getRestriction(systemName);
			CxInstance ci = getInstance(licSystemName, licInstanceId);

			if (ci != null) {
				r.test(ci);
			}

		} else {
			// An exception on one filer is logged as a warning and the remaining filers are still
			// enumerated; the method returns normally.
			try {

				NetAppFilerConnection[] filerConn = NetAppFilerConnection
						.getAllConnections();
				for (int i = 0; i < filerConn.length; i++) {
					try {
					// get a filer connection
					NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
							filerConn[i]);
					NetAppLicense[] licenses = nativeMethod.getLicenses();
					for (int j = 0; j < licenses.length; j++) {
						CxInstance instance = makeInstance(licenses[j]);
						if (instance != null) {
							r.test(instance);
						}
					}
					} catch (Exception e) {
						logger.warnMessage(
								"Can't enumerate TALRANIX_NetAppLicenseIdentity:", e);
					}
				}
			} catch (Exception e) {
				// Reached only when getAllConnections fails, since each filer has its own catch.
				logger.warnMessage(
						"Can't enumerate TALRANIX_NetAppLicenseIdentity:", e);
			}
		}
	}

	/**
	 * InstanceID joins the system name and the license name with a colon, so license "nfs" on
	 * system "filerA" gets "filerA:nfs"; Name, Caption, Description and ElementName all take the
	 * plain license name.
	 */
	public CxInstance makeInstance(NetAppLicense lic) {
		Object[] values = _class.getDefaultValues();
		systemName.set(values, lic.getSystemName());
		instanceID.set(values, lic.getSystemName() + ":" + lic.getName());

		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2("NetAppLicenseIdentity: " + lic.getName());
		}
		name.set(values, lic.getName());

		caption.set(values, lic.getName());
		description.set(values, lic.getName());
		elementName.set(values, lic.getName());

		return new CxInstance(_class, values);
	}

	/**
	 * The whole instanceId, system prefix included, is handed to getLicense unchanged. Null comes
	 * back when no connection matches systemName or when any exception occurs, including one from
	 * makeInstance.
	 */
	public CxInstance getInstance(String systemName, String instanceId) {
		NetAppFilerConnection filerConn = NetAppFilerConnection
				.getConnectionBySystemName(systemName);
		if (filerConn != null) {
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
						filerConn);
				return makeInstance(nativeMethod.getLicense(instanceId));
			} catch (Exception e) {
				logger.warnMessage(
						"Can't get TALRANIX_NetAppLicenseIdentity for "
								+ instanceId, e);
			}
		} else {
			logger
					.errorMessage("Could not get a filer connection for TALRANIX_NetAppLicenseIdentity: systemName="
							+ systemName + " deviceID=" + instanceId);
		}
		return null;
	}

	/**
	 * Mutable holder with no checks on its values; within this class the flags, timestamp and
	 * license code are read only by describe.
	 */
	public static class NetAppLicense {
		private String name;

		private String systemName;

		private boolean isLicensed;

		private boolean isExpired;

		private boolean isDemo;

		private boolean isSite;

		/**
		 * describe prints it through Timestamp.toString, or as null when it was never set.
		 */
		private Timestamp installationTimestamp;

		private String licenseCode;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getSystemName() {
			return systemName;
		}

		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}

		public boolean isLicensed() {
			return isLicensed;
		}

		public void setLicensed(boolean licensed) {
			isLicensed = licensed;
		}

		public boolean isExpired() {
			return isExpired;
		}

		public void setExpired(boolean expired) {
			isExpired = expired;
		}

		public boolean isDemo() {
			return isDemo;
		}

		public void setDemo(boolean demo) {
			isDemo = demo;
		}

		public boolean isSite() {
			return isSite;
		}

		public void setSite(boolean site) {
			isSite = site;
		}

		public Timestamp getInstallationTimestamp() {
			return installationTimestamp;
		}

		public void setInstallationTimestamp(Timestamp installationTimestamp) {
			this.installationTimestamp = installationTimestamp;
		}

		public String getLicenseCode() {
			return licenseCode;
		}

		public void setLicenseCode(String licenseCode) {
			this.licenseCode = licenseCode;
		}

		/**
		 * Writes every field at TRACE1 between two blank lines. The header uses Object.toString,
		 * since this class does not override it, and values are not escaped, so a quote inside a
		 * value prints as is.
		 */
		public void describe() {
			logger
					.trace1("");
			logger.trace1(this + ":");
			logger.trace1("  name = \"" + getName() + "\"");
			logger.trace1("  system_name = \"" + getSystemName() + "\"");
			logger.trace1("  is_licensed = \"" + isLicensed() + "\"");
			logger.trace1("  is_expired = \"" + isExpired() + "\"");
			logger.trace1("  is_demo = \"" + isDemo() + "\"");
			logger.trace1("  is_site = \"" + isSite() + "\"");
			logger.trace1("  installation_timestamp = \""
					+ getInstallationTimestamp() + "\"");
			logger.trace1("  license_code = \"" + getLicenseCode() + "\"");
			logger
					.trace1("");
		}
	}
}
