/*
 * Keeps, for each CxClass, one set of CxProperty handles for the Solaris agent class, so providers
 * can set instance values through property objects instead of looking up names on every call.
 * getProperties searches a singly linked list that starts at the static head and matches classes
 * by reference identity. On a miss it builds a new entry, which the constructor links in front of
 * the current list before getProperties makes it the new head. The static method is synchronized,
 * so a lookup and the insertion that may follow it happen as one step across threads.
 */
package com.talranix.providers.solaris;

import com.talranix.cim.solaris.SolarisCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class SolarisCxwsAgentProperties implements SolarisCxwsAgent {
    public static synchronized SolarisCxwsAgentProperties getProperties(CxClass cc) {
	if (head != null) {
	    SolarisCxwsAgentProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	// The constructor reads head before this assignment replaces it, so the new entry's next
	// points at the previous list and no older entry is lost.
	return head = new SolarisCxwsAgentProperties(cc);
    }

    /**
     * Most recently created entry and start of the lookup chain; it stays null until the first
     * call to getProperties.
     */
    private static SolarisCxwsAgentProperties head = null;
    public CxClass cc;
    /**
     * Link to the entry created before this one, or null for the oldest entry.
     */
    private SolarisCxwsAgentProperties next;

        /** Caption */
    public CxProperty	caption;
        /** Description */
    public CxProperty	description;
        /** ElementName */
    public CxProperty	elementName;
        /** InstallDate */
    public CxProperty	installDate;
        /** Name */
    public CxProperty	name;
        /** OperationalStatus */
    public CxProperty	operationalStatus;
        /** StatusDescriptions */
    public CxProperty	statusDescriptions;
        /** Status */
    public CxProperty	status;

        /** EnabledState */
    public CxProperty	enabledState;
        /** OtherEnabledState */
    public CxProperty	otherEnabledState;
        /** RequestedState */
    public CxProperty	requestedState;
        /** EnabledDefault */
    public CxProperty	enabledDefault;
        /** TimeOfLastStateChange */
    public CxProperty	timeOfLastStateChange;

        /** SystemCreationClassName */
    public CxProperty	systemCreationClassName;
        /** SystemName */
    public CxProperty	systemName;
        /** CreationClassName */
    public CxProperty	creationClassName;

        /** PrimaryOwnerName */
    public CxProperty	primaryOwnerName;
        /** PrimaryOwnerContact */
    public CxProperty	primaryOwnerContact;

        /** StartMode */
    public CxProperty	startMode;
        /** Started */
    public CxProperty	started;

        /** DoesFsrm */
    public CxProperty	doesFsrm;
        /** DoesBackup */
    public CxProperty	doesBackup;
        /** SupportsOsDeviceNameMapping */
    public CxProperty	supportsOsDeviceNameMapping;
        /** DoesLsiPerformanceManager */
    public CxProperty   doesLsiPerformanceManager;


        /** MajorVersion */
    public CxProperty	majorVersion;
        /** MinorVersion */
    public CxProperty	minorVersion;
        /** SmallVersion */
    public CxProperty	smallVersion;

    /**
     * Resolves every handle once, up front, so later value updates can go through the stored
     * fields.
     */
    private SolarisCxwsAgentProperties(CxClass cc) {
	this.cc = cc;
	caption = cc.getExpectedProperty("Caption");
	description = cc.getExpectedProperty("Description");
	elementName = cc.getExpectedProperty("ElementName");
	installDate = cc.getExpectedProperty("InstallDate");
	name = cc.getExpectedProperty("Name");
	operationalStatus = cc.getExpectedProperty("OperationalStatus");
	statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
	status = cc.getExpectedProperty("Status");
	enabledState = cc.getExpectedProperty("EnabledState");
	otherEnabledState = cc.getExpectedProperty("OtherEnabledState");
	requestedState = cc.getExpectedProperty("RequestedState");
	enabledDefault = cc.getExpectedProperty("EnabledDefault");
	timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
	systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
	systemName = cc.getExpectedProperty("SystemName");
	creationClassName = cc.getExpectedProperty("CreationClassName");
	primaryOwnerName = cc.getExpectedProperty("PrimaryOwnerName");
	primaryOwnerContact = cc.getExpectedProperty("PrimaryOwnerContact");
	startMode = cc.getExpectedProperty("StartMode");
	started = cc.getExpectedProperty("Started");
	doesFsrm = cc.getExpectedProperty("DoesFsrm");
	doesBackup = cc.getExpectedProperty("DoesBackup");
	supportsOsDeviceNameMapping = 
	    cc.getExpectedProperty("SupportsOsDeviceNameMapping");
	doesLsiPerformanceManager = 
	    cc.getExpectedProperty("DoesLsiPerformanceManager");
	majorVersion = cc.getExpectedProperty("MajorVersion");
	minorVersion = cc.getExpectedProperty("MinorVersion");
	smallVersion = cc.getExpectedProperty("SmallVersion");
	// At this point head still holds the previous list, because getProperties assigns head only
	// after the constructor returns.
	next = head;
    }

    private SolarisCxwsAgentProperties 
	getPropertiesFor(CxClass cc) {

	// Compares with == rather than equals, so two distinct CxClass objects that describe the same
	// class get separate entries. The recursion goes one level deeper for each entry passed over,
	// so a lookup costs time in proportion to the list length.
	return (this.cc == cc) ? this :
	    next == null ? null :
	    next.getPropertiesFor(cc);
    }
}
