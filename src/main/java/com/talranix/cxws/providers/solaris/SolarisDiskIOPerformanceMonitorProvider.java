/*
 * Associates each Solaris disk drive with its I/O information instance. The forward relation
 * passes a disk's DeviceID to the I/O provider's getInstance. The inverse takes a stats instance's
 * Name and looks up the disk with the disk provider's native query. A disk's DeviceID and its
 * stats' Name must therefore hold the same string for both directions to agree.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisDiskIOPerformanceMonitorProvider extends AssociationProvider implements SolarisDiskIOPerformanceMonitorProviderInterface {
	public SolarisDiskIOPerformanceMonitorProvider() {
		super(
			element,
			Relation.makeInverses(
				new SingleValuedRelation() {
					public CxInstance value(CxInstance disk) {
						String name = (String) SolarisDiskDriveProviderInterface.deviceID.get(disk);
						return ((SolarisDiskIOInformationProvider) SolarisDiskIOInformationProviderInterface._class.getProvider()) 
							.getInstance(name);
					}
			},
			    new SingleValuedRelation() {
				    public CxInstance value(CxInstance diskIOInfo) {
					    String name = (String) SolarisDiskIOInformationProviderInterface.name.get(diskIOInfo);
					    return ((SolarisDiskDriveProvider) SolarisDiskDriveProviderInterface._class.getProvider()).getNativeDisk(name);
				    }
			    }),
			   stats);
	}
    
	/**
	 * Builds one association row that holds the two instances under the element and stats
	 * references.
	 */
	protected CxInstance makeInstance(CxInstance elementInstance, CxInstance elementStats) {
		Object[] values = _class.getDefaultValues();
        
		element.set(values, elementInstance);
		stats.set(values, elementStats);
        
		return new CxInstance(_class, values);
	}
}
