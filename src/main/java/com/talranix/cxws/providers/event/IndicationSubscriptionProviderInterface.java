/*
 * Binds CIM_IndicationSubscription, with its Filter and Handler properties, to static handles for
 * its class and properties, and to the uint16 codes that its policy and state properties take.
 * Unlike the sibling interfaces it extends Provider directly, so it resolves its own namespace
 * from a literal path. Initialization then runs top to bottom: the namespace, then the class, then
 * each property looked up on that class.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface IndicationSubscriptionProviderInterface extends Provider {

    /**
     * These names repeat, as separate literals, the _CLASS values of the filter and listener
     * destination interfaces, so a rename must change both places.
     */
    public static final String CIM_INDICATION_FILTER = "CIM_IndicationFilter";
    public static final String CIM_INDICATION_SUBSCRIPTION = "CIM_IndicationSubscription";
    public static final String CIM_LISTENER_DESTINATION = "CIM_ListenerDestination";

    /**
     * Holds the same string as CIM_INDICATION_SUBSCRIPTION, but as its own literal; either can
     * serve as the class name.
     */
    public static final String _CLASS = "CIM_IndicationSubscription";

    public static final String ROOT_CIMV2 = "root/cimv2";
    public static final String _NAMESPACE = ROOT_CIMV2;
    /**
     * Must be declared before _class, which reads it during initialization; if this lookup yields
     * null, the first getExpectedClass call throws and the interface fails to initialize.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);

    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final String FILTER = "Filter";
    public static final CxProperty filter = _class.getExpectedProperty(FILTER);
    public static final String HANDLER = "Handler";
    public static final CxProperty handler = _class.getExpectedProperty(HANDLER);

    public static final String ON_FATAL_ERROR_POLICY = "OnFatalErrorPolicy";
    public static final CxProperty onFatalErrorPolicy = _class.getExpectedProperty(ON_FATAL_ERROR_POLICY);

    /**
     * Codes for OnFatalErrorPolicy, declared out of numeric order (3, 2, 1, 4), so refer to them
     * by constant name rather than position; no constant here stands for 0.
     */
    public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_DISABLE = new UnsignedInt16(3);
    public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_IGNORE = new UnsignedInt16(2);    
    public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 ON_FATAL_ERROR_POLICY_REMOVE = new UnsignedInt16(4);


    public static final String OTHER_ON_FATAL_ERROR_POLICY = "OtherOnFatalErrorPolicy";
    public static final CxProperty otherOnFatalErrorPolicy = _class.getExpectedProperty(OTHER_ON_FATAL_ERROR_POLICY);

    public static final String FAILURE_TRIGGER_TIME_INTERVAL = "FailureTriggerTimeInterval";
    public static final CxProperty failureTriggerTimeInterval = _class.getExpectedProperty(FAILURE_TRIGGER_TIME_INTERVAL);
    public static final String SUBSCRIPTION_STATE = "SubscriptionState";
    public static final CxProperty subscriptionState = _class.getExpectedProperty(SUBSCRIPTION_STATE);

    /**
     * SubscriptionState codes run 0 through 4 with no gaps; UNKNOWN is 0, unlike the fatal-error
     * policy set, which starts at 1.
     */
    public static final UnsignedInt16 SUBSCRIPTION_STATE_UNKNOWN = new UnsignedInt16(0);
    public static final UnsignedInt16 SUBSCRIPTION_STATE_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 SUBSCRIPTION_STATE_ENABLED = new UnsignedInt16(2);
    public static final UnsignedInt16 SUBSCRIPTION_STATE_ENABLED_DEGRADED = new UnsignedInt16(3);
    public static final UnsignedInt16 SUBSCRIPTION_STATE_DISABLED = new UnsignedInt16(4);

    public static final String OTHER_SUBSCRIPTION_STATE = "OtherSubscriptionState";
    public static final CxProperty otherSubscriptionState = _class.getExpectedProperty(OTHER_SUBSCRIPTION_STATE);

    /**
     * These time-related properties are exposed only as CxProperty handles; nothing in this
     * interface fixes the type of their values.
     */
    public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    public static final CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);

    public static final String SUBSCRIPTION_DURATION = "SubscriptionDuration";
    public static final CxProperty subscriptionDuration = _class.getExpectedProperty(SUBSCRIPTION_DURATION);
    public static final String SUBSCRIPTION_START_TIME = "SubscriptionStartTime";
    public static final CxProperty subscriptionStartTime = _class.getExpectedProperty(SUBSCRIPTION_START_TIME);
    public static final String SUBSCRIPTION_TIME_REMAINING = "SubscriptionTimeRemaining";
    public static final CxProperty subscriptionTimeRemaining = _class.getExpectedProperty(SUBSCRIPTION_TIME_REMAINING);
    
    public static final String REPEAT_NOTIFICATION_POLICY = "RepeatNotificationPolicy";
    public static final CxProperty repeatNotificationPolicy = _class.getExpectedProperty(REPEAT_NOTIFICATION_POLICY);

    /**
     * RepeatNotificationPolicy codes cover 1 to 4, with UNKNOWN (0) declared last, so, as in the
     * fatal-error set, declaration order is not numeric order.
     */
    public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_NONE = new UnsignedInt16(2);
    public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_SUPPRESS = new UnsignedInt16(3);
    public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_DELAY = new UnsignedInt16(4);        
    public static final UnsignedInt16 REPEAT_NOTIFICATION_POLICY_UNKNOWN = new UnsignedInt16(0);

    public static final String OTHER_REPEAT_NOTIFICATION_POLICY = "OtherRepeatNotificationPolicy";
    public static final CxProperty otherRepeatNotificationPolicy = _class.getExpectedProperty(OTHER_REPEAT_NOTIFICATION_POLICY);

    /**
     * The interval, gap and count properties are plain handles; nothing in this interface ties
     * them to any of the repeat-policy codes above.
     */
    public static final String REPEAT_NOTIFICATION_INTERVAL = "RepeatNotificationInterval";
    public static final CxProperty repeatNotificationInterval = _class.getExpectedProperty(REPEAT_NOTIFICATION_INTERVAL);
    public static final String REPEAT_NOTIFICATION_GAP = "RepeatNotificationGap";
    public static final CxProperty repeatNotificationGap = _class.getExpectedProperty(REPEAT_NOTIFICATION_GAP);
    public static final String REPEAT_NOTIFICATION_COUNT = "RepeatNotificationCount";
    public static final CxProperty repeatNotificationCount = _class.getExpectedProperty(REPEAT_NOTIFICATION_COUNT);    

}
