/*
 * Adds to Connection the remote agent's version as four integer parts, with a check against a
 * required minimum. Until a subclass sets the version, major stays -1, which checkAgentVersion
 * reports as failing any minimum.
 */
package com.talranix.cxws.providers.proxy;

public abstract class ConnectionToAgent extends Connection {
    
    public ConnectionToAgent(String username, String password, String hostAddress,
			     int maxRetries, long retryInterval, long redemptionInterval) {
	super(username, password, hostAddress, maxRetries, retryInterval, redemptionInterval);
    }

    public ConnectionToAgent(String username, String password, String hostAddress) {
	super(username, password, hostAddress);
    }

    public ConnectionToAgent(String username, String password, String hostAddress, String systemName, String instanceId, boolean enabled,
			     int maxRetries, long retryInterval, long redemptionInterval) {
	super(username, password, hostAddress, systemName, instanceId, enabled, maxRetries, retryInterval, redemptionInterval);
    }

    public ConnectionToAgent(String username, String password, String hostAddress, String systemName, String instanceId, boolean enabled) {
	super(username, password, hostAddress, systemName, instanceId, enabled);
    }

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric or null part, and then no
     * part is assigned.
     */
    protected void setAgentVersion(String major, String minor, String small, String build) {
	setAgentVersion(Integer.parseInt(major), Integer.parseInt(minor),
			Integer.parseInt(small), Integer.parseInt(build));
    }


    protected void setAgentVersion(int _major, int _minor, int _small, int _build) {
	major = _major;
	minor = _minor;
	small = _small;
	build = _build;
    }

    public String getAgentVersion() {
	return major+"."+minor+"." + small + "." + build;
    }

    public boolean checkAgentVersion(int minMajor, int minMinor, int minSmall, int minBuild) {
	int compare;

	if (major < 0) return false;

	compare =                  minMajor - major;
	if (compare == 0) compare = minMinor - minor;
	if (compare == 0) compare = minSmall - small;
	if (compare == 0) compare = minBuild - build;

	return compare <= 0;
    }


    public int getMajor() { return major; }
    public int getMinor() { return minor; }
    public int getSmall() { return small; }

    /**
     * -1 marks the version as not yet known.
     */
    private int major = -1;
    private int minor, small, build;


}
