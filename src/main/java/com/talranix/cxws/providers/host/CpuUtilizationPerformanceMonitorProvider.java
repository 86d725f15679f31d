/*
 * Links a processor instance to its CPU utilization information instance, in both directions, as
 * an association whose Element end is the processor and whose Stats end is the utilization record.
 * The constructor resolves the two end properties on the subclass's class and then installs a pair
 * of inverse single-valued relations. Each relation reads the DeviceID of the instance it is given
 * and asks the other class's provider for the instance with that ID. makeInstance turns a matched
 * pair into one association instance.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

public abstract class CpuUtilizationPerformanceMonitorProvider
    extends AssociationProvider
    implements DeviceStatisticsProviderInterface
{
    private static TalraNixLogger log = TalraNixLogger.getLogger( CpuUtilizationPerformanceMonitorProvider.class.getName() );
    /**
     * This initializer runs during superclass construction, before any subclass field is assigned,
     * so a subclass's getCIMClass must not depend on its own instance fields.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(ELEMENT);
    private CxProperty to;
    
    public abstract CxClass getCIMClass();
    
    public CpuUtilizationPerformanceMonitorProvider(final CxClass processorClass, 
                                                    final CxClass cpuUtilizationInformationClass)
    {
        setFromProperty(from);
        // Resolved only after from is in place, so the from end is always set before the to end.
        to = getCIMClass().getExpectedProperty(STATS);
        setToProperty(to);

        // Set last because the relation's lookups use the processor and utilization classes passed
        // in, not the properties above.
        setRelation(getRelation(processorClass, cpuUtilizationInformationClass));
    }
    
    /**
       Determine the two ends of the relationship, and define how they 
       relate to each other
       @return the relationship
     */
    protected Relation getRelation(final CxClass processorClass, 
                                   final CxClass cpuUtilizationInformationClass)
    {
        return Relation.makeInverses
	    (new SingleValuedRelation()
	     {
		 public CxInstance value(CxInstance processor)
		 {
                     return getCpuUtilizationInformationInstance(cpuUtilizationInformationClass,
                                                                 processor);
		 }
	     },
	     new SingleValuedRelation()
             {
		 public CxInstance value(CxInstance cpuInfo)
		 {
                     return getProcessorInstance(processorClass, cpuInfo);
                 }
	     });
    }
   
    protected CxInstance getCpuUtilizationInformationInstance(CxClass cpuUtilizationInformationClass,
                                                              CxInstance processor)
    {
        // Both ends share the same DeviceID value: a processor with DeviceID "cpu0" is matched to
        // the utilization instance fetched for "cpu0". The class's provider must be a
        // CpuUtilizationInformationProvider, or the cast throws ClassCastException.
        String deviceId = (String) getCpuUtilizationInformationKey().get(processor);
        
        return ((CpuUtilizationInformationProvider) cpuUtilizationInformationClass.getProvider()).
            getCIMInstance(deviceId);
    }
    
    protected CxInstance getProcessorInstance(CxClass processorClass,
                                              CxInstance cpuInfo)
    {
        String deviceId = (String) getProcessorKey().get(cpuInfo);
        
        // The same lookup in reverse, so the ID read from cpuInfo must also exist as a processor
        // DeviceID.
        return ((ProcessorProvider) processorClass.getProvider()).getCIMInstance(deviceId);
    }
    
    /**
     * Names the property read from a processor instance to find its utilization record, which is
     * why it returns the processor class's key and not the utilization class's key.
     */
    protected CxProperty getCpuUtilizationInformationKey()
    {
        return ProcessorProvider.deviceID;
    }
    
    protected CxProperty getProcessorKey()
    {
        return CpuUtilizationInformationProvider.deviceID;
    }   
    
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        // A new defaults array on each call, so instances built from different pairs never share
        // storage for their end values.
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance(getCIMClass(), values);
    }
}
