/*
 * Serves the association that links each NetApp HBA port to its NetApp computer system. The
 * constructor gives AssociationProvider the part property, a relation that maps one port to
 * exactly one system, and the group property. makeInstance places the two instances into those
 * reference slots.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppHbaPortSystemDeviceProvider extends AssociationProvider implements NetAppHbaPortSystemDeviceProviderInterface {
    public NetAppHbaPortSystemDeviceProvider() {
	super(partComponent, 
	      new SingleValuedRelation() { 
		      // Reads the port's systemName and asks the provider registered for the NetApp
		      // computer system class for the matching instance. The cast needs that provider to
		      // be a NetAppComputerSystemProvider.
		      public CxInstance value(CxInstance hbaPort) {
			  String systemName = (String) NetAppHbaPortProvider.systemName.get(hbaPort);
			  return ((NetAppComputerSystemProvider)NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
		      }
		  }, 
	      groupComponent);
    }

    protected CxInstance makeInstance(CxInstance partInstance, 
				      CxInstance groupInstance) { 
	Object[] values = _class.getDefaultValues();
	partComponent.set(values, partInstance);
	groupComponent.set(values, groupInstance);
	return new CxInstance(_class, values);
    }
    
    
}
