/*
 * Test provider that sends SlowObject instances to the receiver one at a time with a pause between
 * them. Restrictions on count, pace and failure in the condition override the defaults of 5
 * instances and 15 seconds. A failure code can inject a fault halfway through.
 */
package com.talranix.providers.testing;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;

import javax.wbem.cim.UnsignedInt16;

public class SlowObjectProvider  
    implements  Provider,
		SlowObject {

    private SlowObjectProperties props;


    public SlowObjectProvider(CxClass cc) {
	props = SlowObjectProperties.getProperties(cc);
    }


    public static SlowObjectProvider 
	forClass(CxClass cc) {
	return (SlowObjectProvider) cc.getProvider();
    }


    private static final int MILLIS_PER_SECOND = 1000;

    public void enumerateDirectInstances(CxCondition cond, 
					 InstanceReceiver receiver)
	throws Exception {
	//defaults:
	int count = 5;
	// Kept in milliseconds for Thread.sleep; the pace restriction arrives in seconds, so 3 becomes
	// 3000.
	long pace = 15 * MILLIS_PER_SECOND; 
	UnsignedInt16 failure = null;

	if (cond.hasRestriction(props.count)) {
	    count = ((Number) cond.getRestriction(props.count)).intValue();
	}
	if (cond.hasRestriction(props.pace)) {
	    pace = ((Number) cond.getRestriction(props.pace)).intValue() * MILLIS_PER_SECOND;
	}
	if (cond.hasRestriction(props.failure)) {
	    failure = (UnsignedInt16) cond.getRestriction(props.failure);
	}

	// Ends early once the receiver reports it no longer wants instances.
	for (int i = 0;
	     i < count && receiver.stillInterested();
	     i++) {
	    Object[] values = props.cc.getDefaultValues();

	    props.count.set(values, new UnsignedInt16(count));
	    // Converts back to seconds, so the instance shows the pace as requested, for example 3000
	    // ms stored as 3.
	    props.pace.set(values, new UnsignedInt16((int) (pace/MILLIS_PER_SECOND)));
	    if (failure != null) {
		props.failure.set(values, failure);
	    }
	    // The loop index plus the current time in milliseconds gives each instance its own id, for
	    // example "0-" followed by the timestamp.
	    props.id.set(values, i + "-" + System.currentTimeMillis());
	    receiver.test(new CxInstance(props.cc, values));
	    // No pause after the last instance.
	    if (i+1 < count) {
		Thread.sleep(pace);
	    }
	    // The fault fires once, after instance count/2 and its pause. Count 5 fires after the
	    // third instance (i == 2). Counts below 3 never fire, because i+1 < count fails when i
	    // equals count/2.
	    if (i+1 < count && i == count/2) {
		if (failure != null) {
		    if (failure.equals(FAILURE_PREMATURE_SOCKET_CLOSURE)) {
			MessageDispatcher.processPings(false);
		    }
		    if (failure.equals(FAILURE_PARTIAL_FAILURE)) {
			receiver.partialFailure(new UnknownPartialFailureException("Artificial partial failure", null, null), props.cc);
		    }
		    if (failure.equals(FAILURE_TOTAL_FAILURE)) {
			// Throwing here leaves the loop and skips the processPings(true) call below.
			throw new Exception("Artificial total failure");
		    }
		}
	    }
	}

	MessageDispatcher.processPings(true);
    }
}
