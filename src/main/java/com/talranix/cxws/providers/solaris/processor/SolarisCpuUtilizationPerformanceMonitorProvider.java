/*
 * Links each processor instance to its CPU utilization information instance. The constructor gives
 * the base class two inverse relations, and each one finds the other end by parsing the DeviceID
 * as an int and asking that class's provider for the instance with that number. makeInstance
 * builds one association from a matched pair.
 */
package com.talranix.cxws.providers.solaris.processor;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisCpuUtilizationPerformanceMonitorProvider extends AssociationProvider implements SolarisCpuUtilizationPerformanceMonitorProviderInterface
{
    public SolarisCpuUtilizationPerformanceMonitorProvider()
    {
        super(element, Relation.makeInverses(
                      new SingleValuedRelation() {
                          public CxInstance value(CxInstance processor)
                            {
								String deviceId = (String) SolarisProcessorProvider.deviceID.get(processor);
								// new Integer(deviceId) parses in base 10, so a DeviceID of "3"
								// yields 3, and a non-numeric DeviceID throws
								// NumberFormatException out of the relation.
								int iName = new Integer(deviceId).intValue();
								return ((SolarisCpuUtilizationInformationProvider) SolarisCpuUtilizationInformationProviderInterface._class.getProvider()).getInstance(iName);                                
                            }
                      },
                      new SingleValuedRelation() {
                          public CxInstance value(CxInstance cpuInfo)
                            {
                            	
								String deviceId = (String) SolarisCpuUtilizationInformationProvider.deviceID.get(cpuInfo);
								int iName = new Integer(deviceId).intValue();
								return ((SolarisProcessorProvider) SolarisProcessorProviderInterface._class.getProvider()).getInstance(iName);                                
                            }
                      }),
              stats);
    }

    protected CxInstance makeInstance(CxInstance elementInstance, CxInstance statsInstance)
    {
        // Starts from the class defaults so that every property other than the two references
        // keeps its default; each set call writes one reference into its slot.
        Object[] cxInstanceValues = _class.getDefaultValues();

        element.set(cxInstanceValues, elementInstance);
        stats.set(cxInstanceValues, statsInstance);
        return new CxInstance(_class, cxInstanceValues);
    }
}
