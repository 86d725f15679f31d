/*
 * Keeps an in-memory list of instances of one class and serves enumeration, creation and deletion
 * from it. Every list access locks the list itself, so a concurrent add or remove waits until
 * another thread's walk over the list ends.
 */
package com.talranix.cxws.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;

import java.util.ArrayList;
import java.util.Iterator;

public class StaticProvider implements LifecycleProvider {
	/**
	 * Raw list of CxInstance in insertion order; adding the same instance twice stores it twice.
	 */
	private ArrayList instances = new ArrayList();
	private CxClass cc;

	public StaticProvider(CxClass cc) {
		this.cc = cc;
	}

	public void enumerateDirectInstances(CxCondition cond,
		InstanceReceiver receiver)
	{
		// Each stored instance goes to receiver.test in insertion order while the lock is held.
		synchronized (instances) {
			for (int i = 0; i < instances.size(); i++) {
				CxInstance inst = (CxInstance) instances.get(i);
				receiver.test(inst);
			}
		}
	}

	public CxInstance createInstance(CxProperty.Assignment[] propValues) {
		CxInstance inst = new CxInstance(cc, propValues);
		addStaticInstance(inst);
		return inst;
	}

	public void addStaticInstance(CxInstance inst) {
		synchronized (instances) {
			instances.add(inst);
		}
	}

	public void setProperties(CxInstance inst,
		CxProperty.Assignment[] propValues)
	{
		for (int i = 0; i < propValues.length; i++) {
			propValues[i].getProperty().set(inst, propValues[i].getValue());
		}
	}

	public void deleteInstance(CxCondition cond) {
		removeStaticInstance(cond);
	}

	public void removeStaticInstance(CxCondition cond) {
		synchronized (instances) {
			// Iterator.remove drops each match during the walk without a
			// ConcurrentModificationException; if nothing matches, the list is unchanged.
			for (Iterator insts = instances.iterator(); insts.hasNext(); ) {
				CxInstance inst = (CxInstance)insts.next();
				if (cond.test(inst)) {
					insts.remove();
				}
			}
		}
	}
}
