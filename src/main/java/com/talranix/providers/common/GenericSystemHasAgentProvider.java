/*
 * Supplies one association instance linking a computer system to its agent. A subclass constructs
 * it for the association class and calls initialize with both endpoints. enumerateDirectInstances
 * then hands that single stored instance to the receiver, whatever the condition.
 */
package com.talranix.providers.common;

import com.talranix.cim.ComputerSystemHasAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.providers.ComputerSystemHasAgentProperties;

public class GenericSystemHasAgentProvider implements ComputerSystemHasAgent {
    private ComputerSystemHasAgentProperties props; 
    private CxInstance singleton = null;

    protected GenericSystemHasAgentProvider(CxClass cc) {
	props = ComputerSystemHasAgentProperties.getProperties(cc);
    }

    protected void initialize(CxInstance system, CxInstance agent) {
	// Starts from the class defaults, so only the two references differ from them.
	Object[] values = props.cc.getDefaultValues();
	props.antecedent.set(values, system);
	props.dependent.set(values, agent);
	singleton = new CxInstance(props.cc, values);
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception 
    {
	r.test(singleton);
    }
}
