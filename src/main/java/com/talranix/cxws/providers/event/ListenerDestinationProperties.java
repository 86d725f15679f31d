/*
 * Caches, for each CxClass, the CxProperty handles of a listener destination class, so each
 * provider looks every property up once. getProperties is synchronized on the class and walks a
 * singly linked list from the static head, comparing CxClass objects by identity. A missing entry
 * is built, linked in front of the old head and made the new head. Entries are never removed.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.ListenerDestination;

/**
	Holds the looked-up CxProperty objects of a ListenerDestination class,
	one object per CxClass.
*/

public class ListenerDestinationProperties implements ListenerDestination {
	public static synchronized ListenerDestinationProperties getProperties(final CxClass cc) {
		if (head!=null) {
			final ListenerDestinationProperties props = head.getPropertiesFor(cc);
			if (props!=null) {
				return props;
			}
		}
		// The constructor reads head before this assignment, so A->B plus a new C becomes C->A->B.
		return head = new ListenerDestinationProperties(cc);
	}
	
	
	/** The head of the list of ListenerDestinationProperties objects */
	private static ListenerDestinationProperties head = null;
	
	public CxClass 		cc;
	public CxProperty		caption;
	public CxProperty		description;
	public CxProperty		elementName;
	public CxProperty		systemCreationClassName;
	public CxProperty		systemName;
	public CxProperty		creationClassName;
	public CxProperty		name;
	public CxProperty		persistenceType;
	public CxProperty		otherPersistenceType;
	
	
	/** The next in the list of ListenerDestinationProperties objects */
	private ListenerDestinationProperties next;
	
	
	/**
	 * Runs only inside the synchronized getProperties, which keeps the read of head consistent
	 * with the assignment that follows.
	 */
	private ListenerDestinationProperties (final CxClass cc) {
		this.cc = cc;
		this.caption = cc.getExpectedProperty("Caption");
		this.description = cc.getExpectedProperty("Description");
		this.elementName = cc.getExpectedProperty("ElementName");
		this.systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
		this.systemName = cc.getExpectedProperty("SystemName");
		this.creationClassName = cc.getExpectedProperty("CreationClassName");
		this.name = cc.getExpectedProperty("Name");
		this.persistenceType = cc.getExpectedProperty("PersistenceType");
		this.otherPersistenceType = cc.getExpectedProperty("OtherPersistenceType");
		
		next = head;
	}
	
	
	/**
	 * The walk recurses once per cached entry and returns null after the last entry without a
	 * match.
	 */
	private ListenerDestinationProperties getPropertiesFor (final CxClass cc) {
		return (this.cc==cc ? this 
			 : next==null ? null 
			 : next.getPropertiesFor(cc));
	}
}
