/*
 * Plain holder for a backup client's system object, operating-system code and version string, with
 * naming inherited from BUModelObjectImpl; setters store values as given, without checks.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelClientSystem;

public class BUModelClientImpl extends BUModelObjectImpl implements
		BUModelClient {

	private BUModelClientSystem system;
	/**
	 * Primitive int, so it reads 0 until set.
	 */
	private int targetOperatingSystem;
	private String version;

	public void setSystem(BUModelClientSystem system) {
		this.system = system;
	}

	public BUModelClientSystem getSystem() {
		return system;
	}

	public void setTargetOperatingSystem(int op) {
		targetOperatingSystem = op;
	}

	public int getTargetOperatingSystem() {
		return targetOperatingSystem;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

}
