package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregateBasedOnPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public class NetAppAggregateBasedOnPlexProvider implements Provider, NetAppAggregateBasedOnPlex {

    private NetAppAggregateBasedOnPlexProperties props;
    private NetAppPlexProperties antecedentProps;
    private NetAppAggregateProperties dependentProps;

    public NetAppAggregateBasedOnPlexProvider(CxClass cc) {
        props = NetAppAggregateBasedOnPlexProperties.getProperties(cc);
        // Antecedent and Dependent are reference properties. Their target classes select the Plex
        // and Aggregate property caches, so both must resolve when the provider is built.
        antecedentProps = NetAppPlexProperties.getProperties(props.antecedent.getType().getReferenceClass());
        dependentProps = NetAppAggregateProperties.getProperties(props.dependent.getType().getReferenceClass());
    }

    /**
     * Throws ClassCastException if cc has a different provider type.
     */
    public static NetAppAggregateBasedOnPlexProvider forClass(CxClass cc) {
        return (NetAppAggregateBasedOnPlexProvider)cc.getProvider();
    }

    @Override
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
    }
}
