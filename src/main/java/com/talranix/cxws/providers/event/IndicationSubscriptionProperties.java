/*
 * Caches, for each CxClass, the CxProperty handles of an indication subscription class, so each
 * provider looks every property up once. getProperties is synchronized on the class and walks a
 * singly linked list from the static head. Entries are compared by CxClass identity, so two
 * distinct CxClass objects for one class get separate entries. A missing entry is built, linked in
 * front of the old head and made the new head, for example turning A->B into C->A->B. Entries are
 * never removed, so the list grows by one for each distinct CxClass object requested.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.IndicationSubscription;

/**
	Holds the looked-up CxProperty objects of an IndicationSubscription class,
	one object per CxClass.
*/

public class IndicationSubscriptionProperties implements IndicationSubscription {
	public static synchronized IndicationSubscriptionProperties getProperties(final CxClass cc) {
		if (head!=null) {
			final IndicationSubscriptionProperties props = head.getPropertiesFor(cc);
			if (props!=null) {
				return props;
			}
		}
		// The constructor reads head before this assignment, which is how the new entry points at
		// the old list.
		return head = new IndicationSubscriptionProperties(cc);
	}
	
	
	/** The head of the list of IndicationSubscriptionProperties objects */
	private static IndicationSubscriptionProperties head = null;
	
	public CxClass 		cc;
	/**
	 * Filter and Handler are the only property handles IndicationSubscriptionProvider reads and
	 * writes, besides cc.
	 */
	public CxProperty		filter;
	public CxProperty		handler;
	public CxProperty		onFatalErrorPolicy;
	public CxProperty		otherOnFatalErrorPolicy;
	public CxProperty		failureTriggerTimeInterval;
	public CxProperty		subscriptionState;
	public CxProperty		otherSubscriptionState;
	public CxProperty		timeOfLastStateChange;
	public CxProperty		subscriptionDuration;
	public CxProperty		subscriptionStartTime;
	public CxProperty		subscriptionTimeRemaining;
	public CxProperty		repeatNotificationPolicy;
	public CxProperty		otherRepeatNotificationPolicy;
	public CxProperty		repeatNotificationInterval;
	public CxProperty		repeatNotificationGap;
	public CxProperty		repeatNotificationCount;
	
	
	/** The next in the list of IndicationSubscriptionProperties objects */
	private IndicationSubscriptionProperties next;
	
	
	/**
	 * Runs only inside the synchronized getProperties, which keeps the read of head consistent
	 * with the assignment that follows.
	 */
	private IndicationSubscriptionProperties (final CxClass cc) {
		this.cc = cc;
		this.filter = cc.getExpectedProperty("Filter");
		this.handler = cc.getExpectedProperty("Handler");
		this.onFatalErrorPolicy = cc.getExpectedProperty("OnFatalErrorPolicy");
		this.otherOnFatalErrorPolicy = cc.getExpectedProperty("OtherOnFatalErrorPolicy");
		this.failureTriggerTimeInterval = cc.getExpectedProperty("FailureTriggerTimeInterval");
		this.subscriptionState = cc.getExpectedProperty("SubscriptionState");
		this.otherSubscriptionState = cc.getExpectedProperty("OtherSubscriptionState");
		this.timeOfLastStateChange = cc.getExpectedProperty("TimeOfLastStateChange");
		this.subscriptionDuration = cc.getExpectedProperty("SubscriptionDuration");
		this.subscriptionStartTime = cc.getExpectedProperty("SubscriptionStartTime");
		this.subscriptionTimeRemaining = cc.getExpectedProperty("SubscriptionTimeRemaining");
		this.repeatNotificationPolicy = cc.getExpectedProperty("RepeatNotificationPolicy");
		this.otherRepeatNotificationPolicy = cc.getExpectedProperty("OtherRepeatNotificationPolicy");
		this.repeatNotificationInterval = cc.getExpectedProperty("RepeatNotificationInterval");
		this.repeatNotificationGap = cc.getExpectedProperty("RepeatNotificationGap");
		this.repeatNotificationCount = cc.getExpectedProperty("RepeatNotificationCount");
		
		next = head;
	}
	
	
	/**
	 * The walk recurses once per cached entry and returns null after the last entry without a
	 * match.
	 */
	private IndicationSubscriptionProperties getPropertiesFor (final CxClass cc) {
		return (this.cc==cc ? this 
			 : next==null ? null 
			 : next.getPropertiesFor(cc));
	}
}
