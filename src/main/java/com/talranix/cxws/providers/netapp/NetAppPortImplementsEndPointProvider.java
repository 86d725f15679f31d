/*
 * Associates each NetApp LAN end point with the network port that implements it. The superclass
 * receives the Dependent property, a pair of relations joined by Relation.makeInverses, and the
 * Antecedent property. makeInstance builds the association from the two ends.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppPortImplementsEndPointProvider extends AssociationProvider implements NetAppPortImplementsEndPointProviderInterface {
	
	public NetAppPortImplementsEndPointProvider() {
		super(dependent,
                Relation.makeInverses(
                	new SingleValuedRelation() {
                    public CxInstance value(CxInstance lanEndPoint) {
                    	// The end point's Name is passed as the port name, so end point e0a on
                    	// filer1 maps to NetAppNetworkPortProvider.getInstance("filer1", "e0a").
                    	String lanName = (String) NetAppLANEndPointProvider.name.get(lanEndPoint);
                    	String lanSystemName = (String) NetAppLANEndPointProvider.systemName.get(lanEndPoint);
                        return ((NetAppNetworkPortProvider)NetAppNetworkPortProvider._class.getProvider()).
                        	getInstance(lanSystemName,lanName);
                    }},
                    new SingleValuedRelation() {
                    public CxInstance value(CxInstance port) {
                    	// In the other direction the port's DeviceID serves as the end point name,
                    	// so the two mappings meet only where Name equals DeviceID.
                    	String portName = (String) NetAppNetworkPortProvider.deviceID.get(port);
                    	String portSystemName = (String) NetAppNetworkPortProvider.systemName.get(port);
                        return ((NetAppLANEndPointProvider)NetAppLANEndPointProvider._class.getProvider()).
                        	getInstance(portSystemName, portName);
                    }}),
                antecedent);
	}

	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values     = _class.getDefaultValues();
		dependent.set(values, fr);
		antecedent.set(values, t);
		return new CxInstance(_class, values);
	}

}
