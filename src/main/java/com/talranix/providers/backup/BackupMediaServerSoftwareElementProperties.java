/*
 * Caches, per CxClass, the handles for the "Software" and "System" properties so providers share
 * one lookup. Entries form a static singly linked list; getProperties searches it by reference
 * equality and prepends a new entry on a miss.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMediaServerSoftwareElementProperties
    implements BackupMediaServerSoftwareElement
    {
	public static synchronized BackupMediaServerSoftwareElementProperties getProperties(CxClass cc) {
		if (head != null) {
			BackupMediaServerSoftwareElementProperties p = head.getPropertiesFor(cc);
			if (p != null) return p;
		}

		return (head = new BackupMediaServerSoftwareElementProperties(cc));
	}

	private static BackupMediaServerSoftwareElementProperties head = null;

	private BackupMediaServerSoftwareElementProperties(CxClass cc) {
		this.cc = cc;

		software = cc.getExpectedProperty("Software");
		system = cc.getExpectedProperty("System");

		// This runs before getProperties stores the new entry in head, so next captures the
		// previous head and no earlier entry is dropped.
		next = head;
	}

	public CxClass cc;

	public CxProperty software;
	public CxProperty system;

	private BackupMediaServerSoftwareElementProperties next;

	private BackupMediaServerSoftwareElementProperties getPropertiesFor(CxClass cc) {
		if (this.cc == cc) return this;
		return next == null ? null : next.getPropertiesFor(cc);
	}
}
