/*
 * Base for consumers of CxInstance objects. test filters each instance through the receiver's
 * CxCondition and passes the ones that pass to the subclass's accept, tracing each when the logger
 * allows. Partial failures go to partialFailure, which rethrows by default. The collector factory
 * adds accepted instances to a collection. constrained puts a second condition in front of another
 * receiver, so an instance reaches that receiver only if both conditions pass.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Collection;

public abstract class InstanceReceiver implements LoggingSymbols {
    private CxCondition cond;
    private TalraNixLogger logger;

    /**
     * This method is called to deliver an instance.
     */
    protected abstract void accept(CxInstance inst);

    public AssociatorReceiver getAssociatorReceiver() {
	return null;
    }

    public CxCondition getCondition() {
	return cond;
    }

    public InstanceReceiver(CxCondition cond, TalraNixLogger logger) {
	this.cond = cond;
	this.logger = logger;
    }

    public InstanceReceiver(CxCondition cond) {
	this(cond, null);
    }

    public InstanceReceiver() {
	this(CxCondition.ALWAYS);
    }

    public TalraNixLogger getLogger() {
	return this.logger;
    }

    public void setLogger(TalraNixLogger logger) {
	this.logger = logger;
    }

    /**
     * Tests an instance and, if it passes, does whatever it means to be
     * interested in the instance.
     */
    public void test(CxInstance inst) {
      // A null instance is dropped without consulting the condition; the trace line is written
      // only when a logger is set and TRACE1 is enabled.
      if (inst != null && cond.test(inst)) {
        if (logger != null && logger.isEnabledFor(TalraNixPriority.TRACE1))
          logger.trace1(RETURNING + inst.shortForm());

        accept(inst); 
      }
    }

    /** Tests the CIM_Instance represented by the condition,
     *  throwing an IllegalArgumentException if the CIM_Instance cannot
     *  be simulated.
     */
    public void test(CxCondition path) {
      // A condition may stand in for an instance only under a PartialInstanceProvider; the
      // instance built from it then goes through the normal condition test.
      if (path.getDomain().getProvider() instanceof PartialInstanceProvider) {
        try {
          test(CxInstance.getInstance(path));
        } catch (InstanceNotFoundException e) {
          assert false;
        }
      } else {
        throw new IllegalArgumentException("Only PartialInstanceProviders "
              + "can use a CIMCondition in place of a CIMInstance.");
      }
    }

    /**
     * Same conversion as test(CxCondition), but the instance goes straight to accept, skipping
     * this receiver's condition.
     */
    protected void accept(CxCondition path) {
      if (path.getDomain().getProvider() instanceof PartialInstanceProvider) { 
        try {
          accept(CxInstance.getInstance(path));
        } catch (InstanceNotFoundException e) {
          assert false;
        }
      } else {
        throw new IllegalArgumentException("Only PartialInstanceProviders "
              + "can use a CIMCondition in place of a CIMInstance.");
      }
    }

    /**
     * Returns whether this receiver still wants instances.
     */
    public boolean stillInterested() {
	return true;
    }

    protected void partialFailure(PartialFailureException pfe) throws PartialFailureException {
	throw pfe;
    }

    public void partialFailure(PartialFailureException pfe, CxClass cc) throws PartialFailureException {
	// Tags the failure with namespace and class joined by a colon, so namespace root/x and class
	// Foo give root/x:Foo, then routes it through the overridable single-argument form.
	pfe.initAffectedClassName(cc.getNamespace().getName() + ":" + cc.getName());
	partialFailure(pfe);
    }

    public static InstanceReceiver collector(CxCondition cond, final Collection c, TalraNixLogger logger) {
	return new InstanceReceiver(cond, logger) {
	    public void accept(CxInstance inst) {
		c.add(inst);
	    }
	};
    }

    public static InstanceReceiver collector(CxCondition cond, final Collection c) {
	return collector(cond, c, null);
    }

    public static InstanceReceiver constrained(CxCondition cond, final InstanceReceiver r, TalraNixLogger logger) {
	return new InstanceReceiver(cond, logger) {
	    protected void accept(CxInstance inst) {
		// r.test applies r's own condition after this one; the overrides below forward failures
		// and the associator receiver to r, so wrapping changes only the filtering.
		r.test(inst);
	    }

	    protected void partialFailure(PartialFailureException pfe) throws PartialFailureException {
		r.partialFailure(pfe);
	    }

	    public AssociatorReceiver getAssociatorReceiver() {
		return r.getAssociatorReceiver();
	    }
	};
    }

    public static InstanceReceiver constrained(CxCondition cond, final InstanceReceiver r) {
	return constrained(cond, r, null);
    }
}
