/*
 * Serves the TALRANIX_SolarisDMPExtentBasedOn association by giving AssociationProvider a relation
 * from each DMP raw disk extent to the raw disk extents whose device IDs match its sub-paths.
 * makeInstance then pairs the two ends, dependent and antecedent, into one association instance.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.solaris.SolarisRawDiskExtentProvider;

/**
*
* central class/association: TALRANIX_SolarisDMPExtentBasedOn
* 
*/
public class SolarisDMPExtentBasedOnProvider extends AssociationProvider
   implements SolarisDMPExtentBasedOnProviderInterface
{
   public SolarisDMPExtentBasedOnProvider()
   {
      super(dependent,
            new MultiValuedRelation()
               {
                   public void values(CxInstance dependentVal, InstanceReceiver rcvr)
                   {
                       Object[] subpaths = (Object[])SolarisDMPRawDiskExtentProvider.subPaths.get(dependentVal);
                       // Starting from NEVER means an empty sub-path list matches nothing. Each
                       // path then ORs in one deviceID equality.
                       CxCondition cond = CxCondition.NEVER;
                       for (int i = 0 ; i < subpaths.length ; i++)
                       {
                          String ctds = (String)subpaths[i];

                          //strip a slice suffix (sN) to get the whole-disk device ID

                          int len = ctds.length();
                          // For example, c1t0d0s2 has length 8 with 's' at index 6, so it becomes
                          // c1t0d0. A two-digit slice such as c1t0d0s10 is left as it is, and an
                          // ID of two characters or fewer is never cut.
                          if (len > 2 && ctds.charAt(len - 2) == 's')
                              ctds = ctds.substring(0, len - 2);

                          cond = CxCondition.or(cond, CxCondition.equals(SolarisRawDiskExtentProvider.deviceID,ctds));
                       }

                       SolarisRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.constrained(cond, rcvr));

                   }
               },
           antecedent);
   }

   protected CxInstance makeInstance(CxInstance fr, CxInstance t)
   {
       Object[] values = _class.getDefaultValues();

       dependent.set(values, fr);
       antecedent.set(values, t);

       return new CxInstance(_class, values);
   }

}
