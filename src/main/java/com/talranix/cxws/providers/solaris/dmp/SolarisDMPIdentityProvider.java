/*
 * Creates association instances that link a DMP raw disk extent, stored in SameElement, to its
 * redundancy group, stored in SystemElement. The constructor gives the superclass two inverse
 * single-valued relations. One builds the group for an extent through
 * SolarisDMPRedundancyGroupProvider.makeInstance. The other finds the extent for a group by
 * parsing the group's Name. makeInstance writes both ends into a copy of the class defaults.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;

public class SolarisDMPIdentityProvider extends AssociationProvider implements SolarisDMPIdentityProviderInterface
{
    public SolarisDMPIdentityProvider()
    {
        super(sameElement, Relation.makeInverses(
                  new SingleValuedRelation() {
                          public CxInstance value(CxInstance rawDiskExtent)
                          {
                              return SolarisDMPRedundancyGroupProvider.makeInstance(rawDiskExtent);
                          }
                      },
                  new SingleValuedRelation() {
                          public CxInstance value(CxInstance redundancyGroup)
                          {
                              // A group's Name must start with this system's name plus "#", and
                              // the rest is the key used to look up the extent. For example, on
                              // system "h1" the name "h1#disk7" gives the key "disk7", while
                              // "h2#disk7" or a name without a prefix gives null, so that group
                              // has no extent.
                              String prefix = SolarisComputerSystemProvider.getSystemName() + "#";
                              String n = (String) SolarisDMPRedundancyGroupProvider.name.get(redundancyGroup);
                              return n.startsWith(prefix)
                                  ? ((SolarisDMPRawDiskExtentProvider) SolarisDMPRawDiskExtentProvider._class.getProvider()).getInstance(n.substring(prefix.length()))
                                  : null;
                          }
                      }
                  ),
              systemElement);
    }


    protected CxInstance makeInstance(CxInstance rawDiskExtent, CxInstance redundancyGroup)
    {
        // Starting from the defaults leaves every property other than the two ends at its class
        // default.
        Object[] values = _class.getDefaultValues();
        sameElement.set(values, rawDiskExtent);
        systemElement.set(values, redundancyGroup);
        return new CxInstance(_class, values);
    }
}
