/*
 * Property names and value codes for the CIM_IndicationSubscription class. It extends no other
 * interface, so only the names declared here are in scope. String fields name properties.
 * UnsignedInt16 fields give codes for the OnFatalErrorPolicy, RepeatNotificationPolicy and
 * SubscriptionState properties, each paired with an Other* text property name.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface IndicationSubscription {
	public static final String CIM_INDICATION_SUBSCRIPTION = "CIM_IndicationSubscription";
	public static final String FAILURE_TRIGGER_TIME_INTERVAL = "FailureTriggerTimeInterval";

	/**
	 * Filter and Handler are the names of the two properties that refer to the subscribed filter
	 * and the handler.
	 */
	public static final String FILTER = "Filter";
	public static final String HANDLER = "Handler";
	public static final String ON_FATAL_ERROR_POLICY = "OnFatalErrorPolicy";
	/**
	 * OnFatalErrorPolicy codes start at 1 (OTHER), so 0 has no constant, unlike the other two code
	 * sets in this file.
	 */
	public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_DISABLE = new UnsignedInt16(3);
	public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_IGNORE = new UnsignedInt16(2);
	public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_REMOVE = new UnsignedInt16(4);
	public static final String OTHER_ON_FATAL_ERROR_POLICY = "OtherOnFatalErrorPolicy";
	public static final String OTHER_REPEAT_NOTIFICATION_POLICY = "OtherRepeatNotificationPolicy";
	public static final String OTHER_SUBSCRIPTION_STATE = "OtherSubscriptionState";
	public static final String REPEAT_NOTIFICATION_COUNT = "RepeatNotificationCount";
	public static final String REPEAT_NOTIFICATION_GAP = "RepeatNotificationGap";
	public static final String REPEAT_NOTIFICATION_INTERVAL = "RepeatNotificationInterval";
	public static final String REPEAT_NOTIFICATION_POLICY = "RepeatNotificationPolicy";
	/**
	 * RepeatNotificationPolicy codes run from 0 (UNKNOWN) to 4 (DELAY). The Count, Gap and
	 * Interval names above are separate properties, not codes.
	 */
	public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_DELAY = new UnsignedInt16(4);
	public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_NONE = new UnsignedInt16(2);
	public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_SUPPRESS = new UnsignedInt16(3);
	public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_UNKNOWN = new UnsignedInt16(0);
	public static final String SUBSCRIPTION_DURATION = "SubscriptionDuration";
	public static final String SUBSCRIPTION_START_TIME = "SubscriptionStartTime";
	public static final String SUBSCRIPTION_STATE = "SubscriptionState";
	/**
	 * SubscriptionState codes run from 0 to 4. ENABLED is 2 as in EnabledState, but DISABLED is 4
	 * here and 3 there.
	 */
	public static final UnsignedInt16 SUBSCRIPTION_STATE_DISABLED = new UnsignedInt16(4);
	public static final UnsignedInt16 SUBSCRIPTION_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 SUBSCRIPTION_STATE_ENABLED_DEGRADED = new UnsignedInt16(3);
	public static final UnsignedInt16 SUBSCRIPTION_STATE_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 SUBSCRIPTION_STATE_UNKNOWN = new UnsignedInt16(0);
	public static final String SUBSCRIPTION_TIME_REMAINING = "SubscriptionTimeRemaining";
	/**
	 * Same string as EnabledLogicalElement.TIME_OF_LAST_STATE_CHANGE. It is declared again because
	 * this interface does not extend that one.
	 */
	public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
}
