/*
 * Associates a filer computer system with its running operating system. The base association
 * provider gets the Dependent role, a pair of inverse single-valued relations, and the Antecedent
 * role. One relation finds the operating system from the system's Name, and the other finds the
 * system from the operating system's Name. makeInstance places the first instance of a pair in
 * Dependent and the second in Antecedent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppRunningOSProvider extends AssociationProvider
	implements NetAppRunningOSProviderInterface
{
    public static final CxClass _hack = NetAppRunningOSProviderInterface._class;

	public NetAppRunningOSProvider ()
	{
        super (dependent,
               Relation.makeInverses (new SingleValuedRelation () {
                    public CxInstance value (CxInstance computerSystem)
                    {
                        String systemName = (String) NetAppComputerSystemProvider.name.get (computerSystem);
                        return ((NetAppOperatingSystemProvider) NetAppOperatingSystemProvider._class.getProvider()).getInstance(systemName);
                    }
               },
                                      new SingleValuedRelation () {
                    public CxInstance value (CxInstance operatingSystem)
                    {
                        String systemName = (String) NetAppOperatingSystemProvider.name.get (operatingSystem);
                        return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                    }
               }),
               antecedent);
	}

	protected CxInstance makeInstance (CxInstance fr, CxInstance t)
	{
		Object [] values = _class.getDefaultValues();
		dependent.set (values, fr);
		antecedent.set (values, t);
		
		return new CxInstance (_class, values);
	}
	
}
