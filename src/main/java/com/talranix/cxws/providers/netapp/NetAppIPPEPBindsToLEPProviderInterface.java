/*
 * Declares the TALRANIX_NetAppIPPEPBindsToLEP class, its Antecedent and Dependent properties and
 * its parent class, all resolved by name when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.BindsToLANEndPointProviderInterface;

public interface NetAppIPPEPBindsToLEPProviderInterface
	extends BindsToLANEndPointProviderInterface
{
    String ANTECEDENT = "Antecedent";
    String DEPENDENT = "Dependent";
    String TALRANIX_NET_APP_IPPEP_BINDS_TO_LEP =
			"TALRANIX_NetAppIPPEPBindsToLEP";    
    String TALRANIX_NET_APP_IP_PROTOCOL_END_POINT =
			"TALRANIX_NetAppIPProtocolEndPoint";
    
    String TALRANIX_NET_APP_LAN_END_POINT =
			"TALRANIX_NetAppLANEndPoint";
		
		
    final static String _CLASS = TALRANIX_NET_APP_IPPEP_BINDS_TO_LEP;
		
		
    CxClass _class = _namespace.getExpectedClass(_CLASS);
    
	  /**
	   * Antecedent holds the LAN end point and Dependent the IP protocol end point, as set in
	   * NetAppIPPEPBindsToLEPProvider.makeInstance.
	   */
	  final static CxProperty antecedent = 
	  	_class.getExpectedProperty(ANTECEDENT);
	  	
	  final static CxProperty dependent = 
	  	_class.getExpectedProperty(DEPENDENT);
	  	
	  CxClass TALRANIX_NetAppIPPEPBindsToLEP_super = BindsToLANEndPointProviderInterface._class;			
}
