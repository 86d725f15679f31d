/*
 * Caches, for each CxClass, the CxProperty handles of an indication filter class, so each provider
 * looks every property up once. getProperties is synchronized on the class and walks a singly
 * linked list from the static head. When no entry holds the same CxClass object, it builds one
 * that links to the old head and then becomes the new head. Entries are never removed.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.IndicationFilter;

/**
	Holds the looked-up CxProperty objects of an IndicationFilter class,
	one object per CxClass.
*/

public class IndicationFilterProperties implements IndicationFilter {
	public static synchronized IndicationFilterProperties getProperties(final CxClass cc) {
		// head is null until the first call, so that call always builds an entry.
		if (head!=null) {
			final IndicationFilterProperties props = head.getPropertiesFor(cc);
			if (props!=null) {
				return props;
			}
		}
		// The constructor reads head before this assignment, so a new C placed on A->B gives
		// C->A->B.
		return head = new IndicationFilterProperties(cc);
	}
	
	
	/** The head of the list of IndicationFilterProperties objects */
	private static IndicationFilterProperties head = null;
	
	public CxClass 		cc;
	public CxProperty		caption;
	public CxProperty		description;
	public CxProperty		elementName;
	public CxProperty		systemCreationClassName;
	public CxProperty		systemName;
	public CxProperty		creationClassName;
	public CxProperty		name;
	public CxProperty		sourceNamespace;
	public CxProperty		query;
	public CxProperty		queryLanguage;
	
	
	/** The next in the list of IndicationFilterProperties objects */
	private IndicationFilterProperties next;
	
	
	/**
	 * Runs only inside the synchronized getProperties, which keeps the read of head consistent
	 * with the assignment that follows.
	 */
	private IndicationFilterProperties (final CxClass cc) {
		this.cc = cc;
		this.caption = cc.getExpectedProperty("Caption");
		this.description = cc.getExpectedProperty("Description");
		this.elementName = cc.getExpectedProperty("ElementName");
		this.systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
		this.systemName = cc.getExpectedProperty("SystemName");
		this.creationClassName = cc.getExpectedProperty("CreationClassName");
		this.name = cc.getExpectedProperty("Name");
		this.sourceNamespace = cc.getExpectedProperty("SourceNamespace");
		this.query = cc.getExpectedProperty("Query");
		this.queryLanguage = cc.getExpectedProperty("QueryLanguage");
		
		next = head;
	}
	
	
	/**
	 * The match uses ==, so two distinct CxClass objects for the same class get separate entries.
	 * The walk recurses once per cached class.
	 */
	private IndicationFilterProperties getPropertiesFor (final CxClass cc) {
		return (this.cc==cc ? this 
			 : next==null ? null 
			 : next.getPropertiesFor(cc));
	}
}
