/*
 * Association provider linking a processor instance, held in Element, to its statistics instance,
 * held in Stats. The relation reads DeviceID and SystemName from the processor. It then builds a
 * statistics provider for the class that the Stats property references and asks it for that one
 * processor's record. AssociationProvider pairs the two through makeInstance.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppProcessorStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.netapp.NetAppProcessorProvider;

/**
 * NetAppProcessorStatisticsProvider
 * 
 * Class used to return the list of statistics for a netapp processor 
 */
public class NetAppProcessorStatisticsProvider extends AssociationProvider implements Provider, NetAppProcessorStatistics {
    private NetAppProcessorStatisticsProperties props;

    public NetAppProcessorStatisticsProvider(final CxClass cc) {
        props = NetAppProcessorStatisticsProperties.getProperties(cc);

        setFromProperty(props.element);
        setToProperty(props.stats);

        setRelation(new SingleValuedRelation() {
            // A new statistics provider is built on every call. getInstance returns null, rather
            // than throwing, when the filer has no connection or the fetch fails.
            public CxInstance value(CxInstance cpu) {

            	String cpuName = (String) NetAppProcessorProvider.deviceID.get(cpu);
            	String systemName = (String) NetAppProcessorProvider.systemName.get(cpu);
            	
        		NetAppProcessorStatisticalInformationProvider cpuStats =
        			new NetAppProcessorStatisticalInformationProvider(props.stats.getType().getReferenceClass());
        		
        		return cpuStats.getInstance(systemName, cpuName);
            	
            }
        });
    }

    public static NetAppProcessorStatisticsProvider forClass(CxClass cc) {
        return (NetAppProcessorStatisticsProvider) cc.getProvider();
    }

    /**
     * Fills Element with the processor and Stats with its statistics; every other property keeps
     * the class default.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = props.cc.getDefaultValues();
        props.element.set(values, fr);
        props.stats.set(values, t);
        return new CxInstance(props.cc, values);
    }

}
