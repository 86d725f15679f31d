/*
 * Keeps one set of property handles per CxClass, each looked up by name from that class, so a
 * provider can read and write instance value arrays without repeated name lookups. getProperties
 * walks a singly linked list that starts at the static head and matches classes by identity. On a
 * miss, it builds a new entry whose constructor links it in front of the old head, and then makes
 * that entry the new head. All list reads and inserts happen inside the synchronized
 * getProperties, and this code never removes an entry.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmUnderlyingRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmUnderlyingRawDiskExtentProperties implements Win32HdlmUnderlyingRawDiskExtent {
    /**
     * Because the method is static and synchronized, a lookup and the insert that may follow it
     * run under the class lock. Two threads asking for the same new class therefore cannot both
     * add an entry.
     */
    public static synchronized Win32HdlmUnderlyingRawDiskExtentProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32HdlmUnderlyingRawDiskExtentProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	// The constructor runs before the assignment, so its "next = head" captures the previous head.
	// For example, with the list holding an entry for class A, a miss for class B builds B with
	// next pointing at A, and then head becomes B.
	return head = new Win32HdlmUnderlyingRawDiskExtentProperties(cc);
    }
    /**
     * Front of the list; it stays null until the first call to getProperties.
     */
    private static Win32HdlmUnderlyingRawDiskExtentProperties head = null;
    
    
    /**
     * The class the handles were taken from, and also the key that getPropertiesFor compares by
     * reference.
     */
    public CxClass cc;
    /**
     * Link to the entry that was head when this one was built; null for the first entry created.
     */
    private Win32HdlmUnderlyingRawDiskExtentProperties next;
    
    /**
     * Each handle below is assigned once, in the constructor, from the class held in cc. Providers
     * pass the handles to set, get and condition calls on that class's instances.
     */
    public CxProperty        caption;
    public CxProperty        description;
    public CxProperty        elementName;
    public CxProperty        installDate;
    public CxProperty        name;
    public CxProperty        operationalStatus;
    public CxProperty        statusDescriptions;
    public CxProperty        status;
    public CxProperty        enabledState;
    public CxProperty        otherEnabledState;
    public CxProperty        requestedState;
    public CxProperty        enabledDefault;
    public CxProperty        timeOfLastStateChange;
    public CxProperty        systemCreationClassName;
    public CxProperty        systemName;
    public CxProperty        creationClassName;
    public CxProperty        deviceID;
    public CxProperty        powerManagementSupported;
    public CxProperty        powerManagementCapabilities;
    public CxProperty        availability;
    public CxProperty        statusInfo;
    public CxProperty        lastErrorCode;
    public CxProperty        errorDescription;
    public CxProperty        errorCleared;
    public CxProperty        otherIdentifyingInfo;
    public CxProperty        powerOnHours;
    public CxProperty        totalPowerOnHours;
    public CxProperty        identifyingDescriptions;
    public CxProperty        additionalAvailability;
    public CxProperty        maxQuiesceTime;
    public CxProperty        dataOrganization;
    public CxProperty        purpose;
    public CxProperty        access;
    public CxProperty        errorMethodology;
    public CxProperty        blockSize;
    public CxProperty        numberOfBlocks;
    public CxProperty        consumableBlocks;
    public CxProperty        isBasedOnUnderlyingRedundancy;
    public CxProperty        sequentialAccess;
    public CxProperty        extentStatus;
    public CxProperty        noSinglePointOfFailure;
    public CxProperty        dataRedundancy;
    public CxProperty        packageRedundancy;
    public CxProperty        deltaReservation;
    public CxProperty        primordial;
        
    /**
     * Private, so entries are created only through getProperties. That call holds the lock, which
     * keeps the write to next below consistent with head.
     */
    private Win32HdlmUnderlyingRawDiskExtentProperties(CxClass cc) {
	this.cc = cc;
	
	caption			   = cc.getExpectedProperty("Caption");
	description		   = cc.getExpectedProperty("Description");
	elementName		   = cc.getExpectedProperty("ElementName");
	installDate		   = cc.getExpectedProperty("InstallDate");
	name				   = cc.getExpectedProperty("Name");
	operationalStatus	   = cc.getExpectedProperty("OperationalStatus");
	statusDescriptions	   = cc.getExpectedProperty("StatusDescriptions");
	status				   = cc.getExpectedProperty("Status");
	enabledState			   = cc.getExpectedProperty("EnabledState");
	otherEnabledState		   = cc.getExpectedProperty("OtherEnabledState");
	requestedState		   = cc.getExpectedProperty("RequestedState");
	enabledDefault		   = cc.getExpectedProperty("EnabledDefault");
	timeOfLastStateChange  = cc.getExpectedProperty("TimeOfLastStateChange");
	systemCreationClassName= cc.getExpectedProperty("SystemCreationClassName");
	systemName			   = cc.getExpectedProperty("SystemName");
	creationClassName		   = cc.getExpectedProperty("CreationClassName");
	deviceID			   = cc.getExpectedProperty("DeviceID");
	powerManagementSupported		= cc.getExpectedProperty("PowerManagementSupported");
	powerManagementCapabilities   = cc.getExpectedProperty("PowerManagementCapabilities");
	availability			   = cc.getExpectedProperty("Availability");
	statusInfo			   = cc.getExpectedProperty("StatusInfo");
	lastErrorCode			   = cc.getExpectedProperty("LastErrorCode");
	errorDescription	   = cc.getExpectedProperty("ErrorDescription");
	errorCleared		   = cc.getExpectedProperty("ErrorCleared");
	otherIdentifyingInfo	   = cc.getExpectedProperty("OtherIdentifyingInfo");
	powerOnHours			   = cc.getExpectedProperty("PowerOnHours");
	totalPowerOnHours	   = cc.getExpectedProperty("TotalPowerOnHours");
	identifyingDescriptions= cc.getExpectedProperty("IdentifyingDescriptions");
	additionalAvailability		= cc.getExpectedProperty("AdditionalAvailability");
	maxQuiesceTime						= cc.getExpectedProperty("MaxQuiesceTime");
	dataOrganization		  = cc.getExpectedProperty("DataOrganization");
	purpose					  = cc.getExpectedProperty("Purpose");
	access					  = cc.getExpectedProperty("Access");
	errorMethodology		  = cc.getExpectedProperty("ErrorMethodology");
	blockSize					= cc.getExpectedProperty("BlockSize");
	numberOfBlocks			  = cc.getExpectedProperty("NumberOfBlocks");
	consumableBlocks			  = cc.getExpectedProperty("ConsumableBlocks");
	isBasedOnUnderlyingRedundancy = cc.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
	sequentialAccess		  = cc.getExpectedProperty("SequentialAccess");
	extentStatus			  = cc.getExpectedProperty("ExtentStatus");
	noSinglePointOfFailure	  = cc.getExpectedProperty("NoSinglePointOfFailure");
	dataRedundancy			  = cc.getExpectedProperty("DataRedundancy");
	packageRedundancy			  = cc.getExpectedProperty("PackageRedundancy");
	deltaReservation		  = cc.getExpectedProperty("DeltaReservation");
	primordial			  = cc.getExpectedProperty("Primordial");

	// Reads head before getProperties reassigns it, which places this entry at the front of the
	// existing chain.
	next = head;   
    }
    private Win32HdlmUnderlyingRawDiskExtentProperties getPropertiesFor(CxClass cc) {
	// Matches with ==, not equals, so two distinct CxClass objects get separate entries even if
	// they describe the same class. The recursion goes one call deep per entry checked, and
	// returns null only after the last entry.
	return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}
