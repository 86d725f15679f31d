/*
 * Serves an association that links a computer system (antecedent) with an LSI performance manager
 * service (dependent), pairing them when the service's systemName equals the system's name. The
 * constructor resolves property handles for the association and for both referenced classes,
 * declares which reference is the "from" and "to" end, and registers a pair of inverse
 * single-valued relations that find the other end by querying instances. makeInstance then builds
 * an association instance with both references filled in from default values.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HostedLsiPerformanceManagerService;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32HostedLsiPerformanceManagerServiceProvider extends AssociationProvider
    implements Win32HostedLsiPerformanceManagerService
{
    private Win32HostedLsiPerformanceManagerServiceProperties props;

    private Win32ComputerSystemProperties antecedentProps;

    private Win32LsiPerformanceManagerServiceProperties dependentProps;

    public Win32HostedLsiPerformanceManagerServiceProvider(CxClass cc)
    {
        // The antecedent and dependent handles found here also give the CxClass of each end, which
        // the next two lookups need.
        props = Win32HostedLsiPerformanceManagerServiceProperties.getProperties(cc);

        // The reference class of the antecedent property is the system class whose Name property
        // is matched below.
        antecedentProps = Win32ComputerSystemProperties.getProperties(props.antecedent.getType()
            .getReferenceClass());

        dependentProps = Win32LsiPerformanceManagerServiceProperties.getProperties(props.dependent
            .getType().getReferenceClass());

        // Navigation starts from the service side and ends at the system side.
        setFromProperty(props.dependent);
        setToProperty(props.antecedent);

        // The first relation maps a service to its system; the second maps a system back to its
        // service, both through the name/systemName match.
        setRelation(Relation.makeInverses(new SingleValuedRelation() {
            public CxInstance value(CxInstance agent)
            {
                CxCondition cond = CxCondition.equals(antecedentProps.name, dependentProps.systemName
                    .get(agent));
                ArrayList matches = new ArrayList();
                antecedentProps.cc.getAllInstances(cond, InstanceReceiver.collector(cond,
                    matches));
                // Only a unique match counts: zero matches or several systems with the same name
                // give null, so no association is produced for that service.
                return (matches.size() == 1) ? (CxInstance) matches.get(0) : null;
            }
        }, new SingleValuedRelation() {
            public CxInstance value(CxInstance system)
            {
                CxCondition cond = CxCondition.equals(dependentProps.systemName, antecedentProps.name
                    .get(system));
                ArrayList matches = new ArrayList();
                dependentProps.cc.getAllInstances(cond, InstanceReceiver.collector(cond,
                    matches));
                // Same rule in the reverse direction: two services reporting the same systemName
                // yield no link for that system.
                return (matches.size() == 1) ? (CxInstance) matches.get(0) : null;
            }
        }));
    }

    public static Win32HostedLsiPerformanceManagerServiceProvider forClass(CxClass cc)
    {
        // The cast assumes the provider registered for this class is an instance of this provider
        // type.
        return (Win32HostedLsiPerformanceManagerServiceProvider) cc.getProvider();
    }

    protected CxInstance makeInstance(CxInstance dep, CxInstance ant)
    {
        // A fresh default-value array per call, so each association instance gets its own values;
        // note the parameters arrive dependent first, antecedent second.
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, ant);
        props.dependent.set(values, dep);
        return new CxInstance(props.cc, values);
    }
}
