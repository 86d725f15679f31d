/*
 * Caches, per CxClass, handles for every property of the physical tape class, each fetched once by
 * name, so the tape provider can fill value arrays by handle. Entries form a static singly linked
 * list. On a miss, getProperties builds a new entry whose next is the old head and makes it the
 * new head; the search runs under the class lock and uses reference equality.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupPhysicalTape;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupPhysicalTapeProperties
	implements BackupPhysicalTape
    {
	/**
	 * Returns the cached entry for cc or creates one. Creation performs all the property lookups
	 * below, so this costly path runs once per distinct class object.
	 */
	public static synchronized BackupPhysicalTapeProperties getProperties(CxClass cc) {
		if (head != null) {
			BackupPhysicalTapeProperties p = head.getPropertiesFor(cc);
			if (p != null) return p;
		}

		return (head = new BackupPhysicalTapeProperties(cc));
	}

	/**
	 * The most recently created entry; it is null until the first call to getProperties.
	 */
	private static BackupPhysicalTapeProperties head = null;

	private BackupPhysicalTapeProperties(CxClass cc) {
		this.cc = cc;

		caption = cc.getExpectedProperty("Caption");
		description = cc.getExpectedProperty("Description");
		elementName = cc.getExpectedProperty("ElementName");
		installDate = cc.getExpectedProperty("InstallDate");
		name = cc.getExpectedProperty("Name");
		operationalStatus = cc.getExpectedProperty("OperationalStatus");
		statusDescriptions = cc.getExpectedProperty("StatusDescriptions");
		status = cc.getExpectedProperty("Status");
		tag = cc.getExpectedProperty("Tag");
		creationClassName = cc.getExpectedProperty("CreationClassName");
		manufacturer = cc.getExpectedProperty("Manufacturer");
		model = cc.getExpectedProperty("Model");
		sku = cc.getExpectedProperty("SKU");
		serialNumber = cc.getExpectedProperty("SerialNumber");
		version = cc.getExpectedProperty("Version");
		partNumber = cc.getExpectedProperty("PartNumber");
		otherIdentifyingInfo = cc.getExpectedProperty("OtherIdentifyingInfo");
		poweredOn = cc.getExpectedProperty("PoweredOn");
		manufactureDate = cc.getExpectedProperty("ManufactureDate");
		vendorEquipmentType = cc.getExpectedProperty("VendorEquipmentType");
		userTracking = cc.getExpectedProperty("UserTracking");
		canBeFRUed = cc.getExpectedProperty("CanBeFRUed");
		removalConditions = cc.getExpectedProperty("RemovalConditions");
		removable = cc.getExpectedProperty("Removable");
		replaceable = cc.getExpectedProperty("Replaceable");
		hotSwappable = cc.getExpectedProperty("HotSwappable");
		capacity = cc.getExpectedProperty("Capacity");
		mediaType = cc.getExpectedProperty("MediaType");
		mediaDescription = cc.getExpectedProperty("MediaDescription");
		writeProtectOn = cc.getExpectedProperty("WriteProtectOn");
		cleanerMedia = cc.getExpectedProperty("CleanerMedia");
		mediaSize = cc.getExpectedProperty("MediaSize");
		maxMounts = cc.getExpectedProperty("MaxMounts");
		mountCount = cc.getExpectedProperty("MountCount");
		dualSided = cc.getExpectedProperty("DualSided");
		physicalLabels = cc.getExpectedProperty("PhysicalLabels");
		labelStates = cc.getExpectedProperty("LabelStates");
		labelFormats = cc.getExpectedProperty("LabelFormats");
		timeOfLastMount = cc.getExpectedProperty("TimeOfLastMount");
		totalMountTime = cc.getExpectedProperty("TotalMountTime");
		tapeLength = cc.getExpectedProperty("TapeLength");
		unloadAnywhere = cc.getExpectedProperty("UnloadAnywhere");
		timeOfFirstMount = cc.getExpectedProperty("TimeOfFirstMount");
		robotSlot = cc.getExpectedProperty("RobotSlot");
		volumeGroup = cc.getExpectedProperty("VolumeGroup");
		created = cc.getExpectedProperty("Created");
		assigned = cc.getExpectedProperty("Assigned");
		expirationDate = cc.getExpectedProperty("ExpirationDate");
		density = cc.getExpectedProperty("Density");
		timeAllocated = cc.getExpectedProperty("TimeAllocated");
		timeLastWritten = cc.getExpectedProperty("TimeLastWritten");
		timeLastRead = cc.getExpectedProperty("TimeLastRead");
		nImages = cc.getExpectedProperty("NImages");
		vImages = cc.getExpectedProperty("VImages");
		retentionLevel = cc.getExpectedProperty("RetentionLevel");
		numberOfRestores = cc.getExpectedProperty("NumberOfRestores");
		physicalTapeType = cc.getExpectedProperty("PhysicalTapeType");
		barcode = cc.getExpectedProperty("Barcode");
		poolName = cc.getExpectedProperty("PoolName");
		libraryName = cc.getExpectedProperty("LibraryName");

		// This is read before getProperties assigns the new entry to head, so it links to the
		// previous head and no entry is dropped.
		next = head;
	}

	public CxClass cc;

	/**
	 * The tape provider leaves most of these descriptive and status handles at their class
	 * defaults; among them it sets only elementName (from the tag) and status.
	 */
	public CxProperty caption;
	public CxProperty description;
	public CxProperty elementName;
	public CxProperty installDate;
	public CxProperty name;
	public CxProperty operationalStatus;
	public CxProperty statusDescriptions;
	public CxProperty status;
	/**
	 * The tape provider copies the tape's tag into both tag and elementName.
	 */
	public CxProperty tag;
	public CxProperty creationClassName;
	/**
	 * The tape provider sets none of the handles from manufacturer through capacity, so instances
	 * carry the class defaults there.
	 */
	public CxProperty manufacturer;
	public CxProperty model;
	public CxProperty sku;
	public CxProperty serialNumber;
	public CxProperty version;
	public CxProperty partNumber;
	public CxProperty otherIdentifyingInfo;
	public CxProperty poweredOn;
	public CxProperty manufactureDate;
	public CxProperty vendorEquipmentType;
	public CxProperty userTracking;
	public CxProperty canBeFRUed;
	public CxProperty removalConditions;
	public CxProperty removable;
	public CxProperty replaceable;
	public CxProperty hotSwappable;
	public CxProperty capacity;
	/**
	 * mediaType stays at its default too; the tape's media type is written to physicalTapeType
	 * instead.
	 */
	public CxProperty mediaType;
	public CxProperty mediaDescription;
	public CxProperty writeProtectOn;
	public CxProperty cleanerMedia;
	public CxProperty mediaSize;
	public CxProperty maxMounts;
	public CxProperty mountCount;
	public CxProperty dualSided;
	public CxProperty physicalLabels;
	public CxProperty labelStates;
	public CxProperty labelFormats;
	/**
	 * timeOfLastMount, timeOfFirstMount, created and assigned are set only when the model value is
	 * non-null and nonzero; a zero timestamp leaves the default.
	 */
	public CxProperty timeOfLastMount;
	public CxProperty totalMountTime;
	public CxProperty tapeLength;
	public CxProperty unloadAnywhere;
	public CxProperty timeOfFirstMount;
	public CxProperty robotSlot;
	public CxProperty volumeGroup;
	public CxProperty created;
	public CxProperty assigned;
	public CxProperty expirationDate;
	/**
	 * density, nImages, vImages, retentionLevel and numberOfRestores are filled only for tapes the
	 * model reports as in use. timeAllocated, timeLastWritten, timeLastRead and expirationDate are
	 * also limited to in-use tapes, and additionally must be nonzero.
	 */
	public CxProperty density;
	public CxProperty timeAllocated;
	public CxProperty timeLastWritten;
	public CxProperty timeLastRead;
	public CxProperty nImages;
	public CxProperty vImages;
	public CxProperty retentionLevel;
	public CxProperty numberOfRestores;
	/**
	 * physicalTapeType, barcode, poolName and libraryName are always copied from the model tape.
	 */
	public CxProperty physicalTapeType;
	public CxProperty barcode;
	public CxProperty poolName;
	public CxProperty libraryName;

	private BackupPhysicalTapeProperties next;

	/**
	 * Walks the list recursively from this entry; matching is by reference, so only the very same
	 * CxClass object returns an entry.
	 */
	private BackupPhysicalTapeProperties getPropertiesFor(CxClass cc) {
		if (this.cc == cc) return this;
		return next == null ? null : next.getPropertiesFor(cc);
	}
}
