/*
 * Caches the property handles of the HBA controlled-by association for each CxClass, so each
 * property name is looked up only once for that class. Entries form a singly linked list, newest
 * first, headed by the static head and searched by object identity.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaControlledBy;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HbaControlledByProperties
implements Win32HbaControlledBy
{


	/**
	 * Synchronized on the class, so the search and the insert happen as one step; a miss builds a
	 * new entry and makes it the head.
	 */
	public static synchronized Win32HbaControlledByProperties getProperties(CxClass cc)
	{
		if (head != null)
		{
			Win32HbaControlledByProperties props = head.getPropertiesFor(cc);
			if (props != null)
			{
				return props;
			}
		}
		// The constructor copies the old head into next before this assignment stores the new
		// object, which is how the entry gets prepended.
		return head = new Win32HbaControlledByProperties(cc);
	}

	private static Win32HbaControlledByProperties head = null;


	public CxClass cc;
	private Win32HbaControlledByProperties next;

	// Now properties
	public CxProperty antecedent;
	public CxProperty dependent;
	public CxProperty negotiatedSpeed;
	public CxProperty negotiatedDataWidth;
	public CxProperty accessState;
	public CxProperty timeOfDeviceReset;
	public CxProperty numberOfHardResets;
	public CxProperty numberOfSoftResets;
	public CxProperty deviceNumber;
	public CxProperty accessMode;
	public CxProperty accessPriority;


	private Win32HbaControlledByProperties(CxClass cc)
	{
		this.cc = cc;
		// Initializing properties
		this.antecedent = cc.getExpectedProperty("Antecedent");
		this.dependent = cc.getExpectedProperty("Dependent");
		this.negotiatedSpeed = cc.getExpectedProperty("NegotiatedSpeed");
		this.negotiatedDataWidth = cc.getExpectedProperty("NegotiatedDataWidth");
		this.accessState = cc.getExpectedProperty("AccessState");
		this.timeOfDeviceReset = cc.getExpectedProperty("TimeOfDeviceReset");
		this.numberOfHardResets = cc.getExpectedProperty("NumberOfHardResets");
		this.numberOfSoftResets = cc.getExpectedProperty("NumberOfSoftResets");
		this.deviceNumber = cc.getExpectedProperty("DeviceNumber");
		this.accessMode = cc.getExpectedProperty("AccessMode");
		this.accessPriority = cc.getExpectedProperty("AccessPriority");
		this.next = head;
	}

	/**
	 * Compares with ==, so a distinct but equal CxClass object counts as a miss; the recursion
	 * depth grows with the number of cached classes.
	 */
	private Win32HbaControlledByProperties getPropertiesFor(CxClass cc)
	{
		return (this.cc == cc
		? this
		: next == null
		? null : next.getPropertiesFor(cc));
	}


}
