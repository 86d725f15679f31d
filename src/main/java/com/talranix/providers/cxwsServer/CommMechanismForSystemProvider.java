/*
 * Builds associations between systems and their communication mechanisms by joining two instance
 * sets on the system's name. enumerateDirectInstances splits the query condition into one part per
 * reference and carries restrictions across, so each side's query is narrowed by what the other
 * side demands. It then collects systems and mechanisms and pairs them through a map keyed by
 * Name. makeInstance turns each matched pair into one association instance, which is handed to the
 * receiver.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CommMechanismForSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.dmtf.SystemProperties;

import java.util.ArrayList;
import java.util.HashMap;

public class CommMechanismForSystemProvider
    implements Provider, CommMechanismForSystem
{
    private TalraNixLogger logger = TalraNixLogger.getLogger(getClass().getName());

    private CommMechanismForSystemProperties props;
    private SystemProperties antecedentProps;
    private ObjectManagerCommunicationMechanismProperties dependentProps;

    public CommMechanismForSystemProvider(CxClass cc) {
        this.props = CommMechanismForSystemProperties.getProperties(cc);
        CxClass antecedentClass = props.antecedent.getType().getReferenceClass();
        this.antecedentProps
            = SystemProperties.getProperties(antecedentClass);
        this.dependentProps
            = ObjectManagerCommunicationMechanismProperties
                .getProperties(props.dependent.getType().getReferenceClass());
    }

    public static CommMechanismForSystemProvider forClass(CxClass cc) {
        return (CommMechanismForSystemProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver r) throws Exception {

        // forReference extracts the part of the condition that applies to each end of the
        // association.
        CxCondition systemCond = cond.forReference(props.antecedent);
        CxCondition apCond = cond.forReference(props.dependent);

        CxCondition restrictedSystemCond = systemCond;
        // A restriction on the mechanism's SystemName becomes a Name restriction on systems; for
        // example, Dependent.SystemName = "hostA" limits the system query to Name = "hostA".
        if (apCond.hasRestriction(dependentProps.systemName)) {
            restrictedSystemCond = CxCondition.and(restrictedSystemCond,
                CxCondition.equals(antecedentProps.name,
                    apCond.getRestriction(dependentProps.systemName)));
        }
        if (apCond.hasRestriction(dependentProps.systemCreationClassName)) {
            restrictedSystemCond = CxCondition.and(restrictedSystemCond,
                CxCondition.equals(antecedentProps.creationClassName,
                    apCond.getRestriction(dependentProps.systemCreationClassName)));
        }
        ArrayList systems = new ArrayList();
        antecedentProps.cc.getAllInstances(restrictedSystemCond,
            InstanceReceiver.collector(restrictedSystemCond, systems));

        CxCondition restrictedApCond = apCond;
        // The same propagation runs in the other direction, so a restriction on the system's Name
        // or CreationClassName narrows the mechanism query.
        if (systemCond.hasRestriction(antecedentProps.name)) {
            restrictedApCond = CxCondition.and(restrictedApCond,
                CxCondition.equals(dependentProps.systemName,
                    systemCond.getRestriction(antecedentProps.name)));
        }
        if (systemCond.hasRestriction(antecedentProps.creationClassName)) {
            restrictedApCond = CxCondition.and(restrictedApCond,
                CxCondition.equals(dependentProps.systemCreationClassName,
                    systemCond.getRestriction(antecedentProps.creationClassName)));
        }
        ArrayList accessPoints = new ArrayList();
        dependentProps.cc.getAllInstances(restrictedApCond,
            InstanceReceiver.collector(restrictedApCond, accessPoints));

        // Systems are indexed by Name; if two systems share a name, the later one in the list
        // replaces the earlier one.
        HashMap map = new HashMap();
        for (int ii = 0; ii < systems.size(); ++ii) {
            CxInstance system = (CxInstance) systems.get(ii);
            String systemName = (String) antecedentProps.name.get(system);
            map.put(systemName, system);
        }

        // assume each access point corresponds to some computer system
        for (int ii = 0; ii < accessPoints.size(); ++ii) {
            CxInstance ap = (CxInstance) accessPoints.get(ii);
            // Joins on the mechanism's SystemName matching the system's Name; the system's
            // CreationClassName is not compared at this step.
            String systemName = (String) dependentProps.systemName.get(ap);
            CxInstance system = (CxInstance) map.get(systemName);
            // An access point whose SystemName matches no collected system is skipped.
            if (system == null) {
                logger.getLogger().debug("No system found for access point instance: " + ap);
                continue;
            }
            r.test(makeInstance(system, ap));
        }
    }

    private CxInstance makeInstance(CxInstance system, CxInstance ap) {
        // Both references are set on a fresh array of class defaults, so each association gets its
        // own values.
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, system);
        props.dependent.set(values, ap);
        return new CxInstance(props.cc, values);
    }

}
