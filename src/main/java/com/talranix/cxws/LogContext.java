/*
 * Keeps the log4j MDC provider entry nested per thread. enter saves the current provider on a
 * thread-local stack before replacing it, but pushes nothing when none is set. exit restores the
 * saved provider, or removes the entry when the stack is empty. switchProvider replaces the entry
 * in place without saving it, so enter and exit must pair up on the same thread.
 */
package com.talranix.cxws;

import com.talranix.log.TalraNixLogger;

import java.util.Stack;

import org.apache.log4j.MDC;

public class LogContext implements LoggingSymbols {
    private static ThreadLocal tlsStack = new ThreadLocal() {
	protected Object initialValue() {
	    return new Stack();
	}
    };

    public static void enter(String providerName) {
	Stack stack = (Stack)tlsStack.get();
	Object old = MDC.get(PROVIDER);
	if (old != null) stack.push(old);
	MDC.put(PROVIDER, providerName);
    }

    public static void switchProvider(String providerName) {
	Object old = MDC.get(PROVIDER);

	if (old == null)
	    //Invoking switchProvider when no provider context has
	    //been established is benign; it is only logged.
	    TalraNixLogger.getLogger(providerName).infoMessage("(Benign) Switching provider to " + providerName + " when no previous provider context was established.", new RuntimeException());
	else
	    MDC.put(PROVIDER, providerName);
    }

    public static void exit() {
	Stack stack = (Stack)tlsStack.get();
	if (stack.isEmpty()) {
	    MDC.remove(PROVIDER);
	} else {
	    MDC.put(PROVIDER, stack.pop());
	}
    }

    private LogContext() { }
}
