package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SystemHasAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

/** 
 * Implements TalraNix_Win32SystemHasAgent, the association between
 * TalraNix_Win32ComputerSystem(s) and TalraNix_Win32Agent(s), matched by
 * system name. If more than one instance matches at the other end,
 * no association is returned. TalraNix_Win32ComputerSystem is the
 * antecedent and TalraNix_Win32Agent the dependent.
 * 
 * @see		com.talranix.cxws.providers.AssociationProvider
 * @see		com.talranix.cxws.CxCondition
 *
 */
public class Win32SystemHasAgentProvider
    extends AssociationProvider
    implements Win32SystemHasAgent
{

    private Win32SystemHasAgentProperties props;
    private Win32ComputerSystemProperties antecedentProps;
    private Win32AgentProperties dependentProps;

    public Win32SystemHasAgentProvider(CxClass cc) {
        this.props = Win32SystemHasAgentProperties.getProperties(cc);
        // The end classes come from the reference types of Antecedent and Dependent, so they
        // follow the class definition.
        this.antecedentProps = Win32ComputerSystemProperties.getProperties(props.antecedent.getType().getReferenceClass());
        this.dependentProps = Win32AgentProperties.getProperties(props.dependent.getType().getReferenceClass());

        // Antecedent is the "from" end and Dependent the "to" end. makeInstance takes them in the
        // same order.
        setFromProperty(props.antecedent);
        setToProperty(props.dependent);

        setRelation(
            Relation.makeInverses(
                new SingleValuedRelation()
                {
                    // The instance is read through the antecedent's Name, and dependents whose
                    // SystemName equals it are searched.
                    public CxInstance value(CxInstance agent)
                    {
                        CxCondition cond = CxCondition.equals(
                            dependentProps.systemName,
                            antecedentProps.name.get(agent));
                        ArrayList matches = new ArrayList();
                        dependentProps.cc.getAllInstances(cond,
                            InstanceReceiver.collector(cond, matches));
                        // Zero matches or more than one give null, so a SystemName shared by
                        // several dependents yields no association at all.
                        return (matches.size() == 1)
                            ? (CxInstance)matches.get(0)
                            : null;
                    }
                }, new SingleValuedRelation()
                {
                    // Reverse direction: this reads SystemName from the instance and searches
                    // antecedents by Name under the same exactly-one rule.
                    public CxInstance value(CxInstance system)
                    {
                        CxCondition cond = CxCondition.equals(
                            antecedentProps.name,
                            dependentProps.systemName.get(system));
                        ArrayList matches = new ArrayList();
                        antecedentProps.cc.getAllInstances(cond,
                            InstanceReceiver.collector(cond, matches));
                        return (matches.size() == 1)
                            ? (CxInstance)matches.get(0)
                            : null;
                    }
                }));
    }

    public static Win32SystemHasAgentProvider forClass(CxClass cc)
    {
        return (Win32SystemHasAgentProvider)cc.getProvider();
    }

    

    /**
     * Returns an instance of TalraNix_Win32SystemHasAgent for the given
     * antecedent and dependent.
     * 
     * @param ant
     *            A CxInstance of TalraNix_Win32ComputerSystem
     * @param dep
     *            A CxInstance of TalraNix_Win32Agent
     * 
     * @return An instance of TalraNix_Win32SystemHasAgent with Antecedent set
     *         to "ant" and Dependent set to "dep"
     */
    protected CxInstance makeInstance(CxInstance ant, CxInstance dep)
    {
        // Starts from the class defaults. Only the two references are set.
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, ant);
        props.dependent.set(values, dep);
        return new CxInstance(props.cc, values);
    }
}
