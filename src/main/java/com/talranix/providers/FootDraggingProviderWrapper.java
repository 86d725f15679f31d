/*
 * Delegates instance enumeration to the provider already attached to a CxClass, then blocks the
 * calling thread for a set number of seconds before returning. It logs before dispatch, before the
 * pause and after it. Create, set and delete calls pass straight through when the wrapped provider
 * is a LifecycleProvider; otherwise they throw UnsupportedOperationException. The delay comes from
 * an int, a string argument or a system property.
 */
package com.talranix.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.log.TalraNixLogger;

/**
 * Wraps a class's provider and delays for a number of seconds after each
 * enumeration of its instances.
 */
public class FootDraggingProviderWrapper implements LifecycleProvider {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(com.talranix.providers.FootDraggingProviderWrapper.class.getName());

    /**
     * Reads the delay in seconds from the system property cxws.footdragging. When that property is
     * unset or not a parseable integer it falls back to 720, a pause of 12 minutes.
     */
    public FootDraggingProviderWrapper(CxClass cc) {
        this(cc, Integer.getInteger("cxws.footdragging",
            720).intValue());
    }

    /**
     * Only args[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and a
     * non-numeric string throws NumberFormatException.
     */
    public FootDraggingProviderWrapper(CxClass cc, String[] args) {
        this(cc, Integer.parseInt(args[0]));
    }

    private FootDraggingProviderWrapper(CxClass cc, int delay) {
        this.cc = cc;
        provider = cc.getProvider();
        this.delay = delay;
        // A class without a provider is rejected here, before the log line below would call
        // getClass on null.
        if (provider == null)
            throw new IllegalArgumentException(
                "Class " + cc.shortForm() + " has no provider.");

        logger.infoMessage("FootDraggingProviderWrapper installed on " +
            cc.shortForm() + ", wrapping a(n) " +
            provider.getClass().getName());
    }

    public void enumerateDirectInstances(CxCondition where,
        InstanceReceiver r) throws Exception {
        logger.infoMessage("FootDraggingProviderWrapper for " +
            cc.shortForm() + " dispatching to " +
            provider.getClass().getName());
        // If the wrapped enumeration throws, the exception propagates and no delay is taken.
        provider.enumerateDirectInstances(where, r);
        logger.infoMessage(provider.getClass().getName() +
            " for " + cc.shortForm() + " complete; " +
            "now delaying " + delay + " second(s)");
        // Seconds become milliseconds in int arithmetic, so 720 becomes 720000. A delay above
        // 2147483 wraps around, and a negative product makes Thread.sleep throw
        // IllegalArgumentException. An interrupt surfaces as InterruptedException through the
        // throws clause.
        Thread.sleep(delay * 1000);
        logger.infoMessage("FootDraggingProviderWrapper for " +
            cc.shortForm() + " completed.");
    }

    public CxInstance createInstance(CxProperty.Assignment[] params)
            throws AlreadyExistsException, IncompleteInstanceException,
                InstanceNotCreatableException, Exception {
        if (provider instanceof LifecycleProvider)
            return ((LifecycleProvider) provider).createInstance(params);
        throw new UnsupportedOperationException("createInstance(" +
            cc.shortForm() + ")");
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] props)
            throws WrongTypeException, Exception {
        if (provider instanceof LifecycleProvider)
            ((LifecycleProvider) provider).setProperties(inst, props);
        else
            throw new UnsupportedOperationException(
                "setProperties(" + cc.shortForm() + ")");
    }

    public void deleteInstance(CxCondition where)
            throws InstanceNotFoundException, Exception {
        if (provider instanceof LifecycleProvider)
            ((LifecycleProvider) provider).deleteInstance(where);
        else
            throw new UnsupportedOperationException("deleteInstance(" +
                cc.shortForm() + ")");
    }

    private CxClass cc;
    private Provider provider;
    private int delay;
}
