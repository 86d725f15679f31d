/*
 * Caches one set of property handles per class object, so the properties of that class are looked
 * up by name once and then shared by every caller. The static getProperties keeps a linked list,
 * newest entry first, and returns the entry whose class is identical to the argument, or builds a
 * new entry and pushes it on the front.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClient;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * BackupClientProperties.java
 *
 */

public class BackupClientProperties implements BackupClient {
	/**
	 * Synchronized so that two threads missing on the same class cannot both push an entry.
	 * Example: calls with A, then B, then A build A, then B linked to A, and the third call finds
	 * A behind B.
	 */
	public static synchronized BackupClientProperties getProperties(CxClass cc) {
		if (head != null) {
			BackupClientProperties props = head.getPropertiesFor(cc);
			if (props != null) 
				return props;
		}
		// The constructor reads the old head into next before this assignment runs, so the new
		// entry links to the existing list; if a lookup there throws, head stays unchanged.
		return head = new BackupClientProperties(cc);
	}

	private static BackupClientProperties head = null;
	public CxClass cc;
	private BackupClientProperties next;
	public CxProperty caption;
	public CxProperty description;
	public CxProperty elementName;
	public CxProperty installDate;
	public CxProperty name;
	public CxProperty operationalStatus;
	public CxProperty statusDescriptions;
	public CxProperty status;
	public CxProperty version;
	public CxProperty softwareElementState;
	public CxProperty softwareElementID;
	public CxProperty targetOperatingSystem;
	public CxProperty otherTargetOS;
	public CxProperty manufacturer;
	public CxProperty buildNumber;
	public CxProperty serialNumber;
	public CxProperty codeSet;
	public CxProperty identificationCode;
	public CxProperty languageEdition;
	public CxProperty productName;
	
	private BackupClientProperties(CxClass cc) {
		this.cc = cc;
		caption = cc.getExpectedProperty("Caption");
		description = cc.getExpectedProperty("Description");
		elementName = cc.getExpectedProperty("ElementName");
		installDate = cc.getExpectedProperty("InstallDate");
		name = cc.getExpectedProperty("Name");
		operationalStatus = cc.getExpectedProperty("OperationalStatus");
		statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
		status = cc.getExpectedProperty("Status");
		version = cc.getExpectedProperty("Version");
		softwareElementState = cc.getExpectedProperty("SoftwareElementState");
		softwareElementID = cc.getExpectedProperty("SoftwareElementID");
		targetOperatingSystem = cc.getExpectedProperty("TargetOperatingSystem");
		otherTargetOS = cc.getExpectedProperty("OtherTargetOS");
		manufacturer = cc.getExpectedProperty("Manufacturer");
		buildNumber = cc.getExpectedProperty("BuildNumber");
		serialNumber = cc.getExpectedProperty("SerialNumber");
		codeSet = cc.getExpectedProperty("CodeSet");
		identificationCode = cc.getExpectedProperty("IdentificationCode");
		languageEdition = cc.getExpectedProperty("LanguageEdition");
		productName = cc.getExpectedProperty("ProductName");
		
		next = head;
	}

	/**
	 * Compares by reference, not equals, and recurses to the end of the list, returning null when
	 * no entry holds this class.
	 */
	private BackupClientProperties getPropertiesFor(CxClass cc) {
		return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
	}
    
}
