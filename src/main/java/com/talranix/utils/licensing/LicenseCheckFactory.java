/*
 * Lazily builds one shared license checker and returns that cached instance on every later call.
 */
package com.talranix.utils.licensing;

import com.talranix.utils.EnvironmentFactory;
import com.talranix.utils.LicenseClientUniqueId;

public class LicenseCheckFactory  {

	static LicenseCheck licenseCheck = null;
	
	public static synchronized LicenseCheck getLicenseCheck() {
		if (licenseCheck == null) {
			LicenseClientUniqueId uniqueId = EnvironmentFactory.getEnvironment().getLicenseClientUniqueId();
			// Only an exact "SUN" honor-licensing value selects the honor variant; anything else
			// gets the standard check.
			if (uniqueId.getHonorLicensing().equals("SUN"))
				licenseCheck = new LicenseAccessHonor();
			else
				licenseCheck = new LicenseAccess();
		}
		return licenseCheck;
	}
}
