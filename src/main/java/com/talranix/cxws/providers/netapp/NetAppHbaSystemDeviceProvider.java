/*
 * Serves the association that links each NetApp host bus adapter to its NetApp computer system.
 * The constructor gives AssociationProvider the part property, a relation from an adapter to
 * exactly one system, and the group property. makeInstance places the two instances into those
 * reference slots.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppHbaSystemDeviceProvider extends AssociationProvider implements NetAppHbaSystemDeviceProviderInterface {
    public NetAppHbaSystemDeviceProvider() {
	super(partComponent, 
	      new SingleValuedRelation() { 
		      // Reads the adapter's systemName and asks the provider registered for the NetApp
		      // computer system class for that instance. The cast needs that provider to be a
		      // NetAppComputerSystemProvider.
		      public CxInstance value(CxInstance hba) {
			  String systemName = (String) NetAppHostBusAdapterProvider.systemName.get(hba);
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
