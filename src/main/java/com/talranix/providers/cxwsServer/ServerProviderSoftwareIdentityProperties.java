/*
 * Caches, per CxClass, the CxProperty handles for a software-identity class so that each property
 * is looked up by name once rather than on every use. Entries form a singly linked list: the
 * static head points at the newest entry, and each entry's next points at the one created before
 * it. getProperties walks that list under the class lock and, on a miss, builds a new entry and
 * pushes it onto the front.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.cim.ServerProviderSoftwareIdentity;

/**
 * Class to hold properties for Java class ServerProviderSoftwareIdentity.
 *
 * Maintains a cache of CxProperty objects for multiple CxClass objects.
 */

public class ServerProviderSoftwareIdentityProperties implements ServerProviderSoftwareIdentity {

    /**
     * Returns the existing entry whose cc is the same object as the argument, else creates one, so
     * two distinct CxClass objects with equal content get separate entries. Being synchronized
     * keeps concurrent callers from both missing and pushing duplicates, or from losing one of the
     * pushes.
     */
    public static synchronized ServerProviderSoftwareIdentityProperties getProperties(CxClass cc) {
	if (head != null) {
	    ServerProviderSoftwareIdentityProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	// The constructor has already linked the new entry to the old head, so reassigning head here
	// prepends it without dropping earlier entries.
	head = new ServerProviderSoftwareIdentityProperties(cc);
	return head;
    }

    private static ServerProviderSoftwareIdentityProperties head = null;

    public CxClass cc;

    private ServerProviderSoftwareIdentityProperties next;

    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty healthState;
    public CxProperty instanceID;
    public CxProperty majorVersion;
    public CxProperty minorVersion;
    public CxProperty revisionNumber;
    public CxProperty buildNumber;
    public CxProperty versionString;
    public CxProperty targetOperatingSystems;
    public CxProperty manufacturer;
    public CxProperty languages;
    public CxProperty classifications;
    public CxProperty classificationDescriptions;
    public CxProperty serialNumber;
    public CxProperty targetType;
    public CxProperty releaseDate;

    private ServerProviderSoftwareIdentityProperties(CxClass cc) {
	this.cc = cc;

	caption = cc.getExpectedProperty("Caption");
	description = cc.getExpectedProperty("Description");
	elementName = cc.getExpectedProperty("ElementName");
	installDate = cc.getExpectedProperty("InstallDate");
	name = cc.getExpectedProperty("Name");
	operationalStatus = cc.getExpectedProperty("OperationalStatus");
	statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
	status = cc.getExpectedProperty("Status");
	instanceID = cc.getExpectedProperty("InstanceID");
	majorVersion = cc.getExpectedProperty("MajorVersion");
	minorVersion = cc.getExpectedProperty("MinorVersion");
	revisionNumber = cc.getExpectedProperty("RevisionNumber");
	buildNumber = cc.getExpectedProperty("BuildNumber");
	versionString = cc.getExpectedProperty("VersionString");
	targetOperatingSystems = cc.getExpectedProperty("TargetOperatingSystems");
	manufacturer = cc.getExpectedProperty("Manufacturer");
	languages = cc.getExpectedProperty("Languages");
	classifications = cc.getExpectedProperty("Classifications");
	classificationDescriptions = cc.getExpectedProperty("ClassificationDescriptions");
	serialNumber = cc.getExpectedProperty("SerialNumber");
	targetType = cc.getExpectedProperty("TargetType");
	releaseDate = cc.getExpectedProperty("ReleaseDate");

	// At this point head is still the previous front of the list, or null for the first entry,
	// because getProperties replaces head only after the constructor returns.
	this.next = head;
    }

    /**
     * Recursive walk comparing by reference that returns null once the tail is passed, so a list
     * of n entries costs up to n calls and stack frames.
     */
    private ServerProviderSoftwareIdentityProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	}
	if (next == null) {
	    return null;
	}
	return next.getPropertiesFor(cc);
    }
}
