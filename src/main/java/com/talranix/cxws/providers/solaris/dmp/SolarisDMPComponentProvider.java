/*
 * Produces TALRANIX_SolarisDMPComponent links by walking every SolarisDMPExtentBasedOn instance.
 * Each link's Dependent becomes a redundancy group via
 * SolarisDMPRedundancyGroupProvider.makeInstance and is stored as GroupComponent. Its Antecedent
 * is stored as PartComponent. Each built instance is handed to the caller's receiver through test.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

/**
*
* central class/association: TALRANIX_SolarisDMPComponent
* 
*/
public class SolarisDMPComponentProvider implements SolarisDMPComponentProviderInterface
{
   public void enumerateDirectInstances(CxCondition cond,
                                        InstanceReceiver r)
      throws Exception
   {
      InstanceReceiver rr = new InstanceReceiver()
                            {
                                protected void accept(CxInstance basedOn)
                                {
                                    Object[] values = _class.getDefaultValues();

                                    CxInstance ppRaw = (CxInstance)SolarisDMPExtentBasedOnProvider.dependent.get(basedOn);
                                    CxInstance group = SolarisDMPRedundancyGroupProvider.makeInstance(ppRaw);

                                    CxInstance hostRaw = (CxInstance)SolarisDMPExtentBasedOnProvider.antecedent.get(basedOn);

                                    groupComponent.set(values, group);
                                    partComponent.set(values, hostRaw);

                                    r.test(new CxInstance(_class,values));
                                }
                           };
      // Enumeration is driven by the based-on class with CxCondition.ALWAYS, so cond does not
      // narrow which links are visited.
      SolarisDMPExtentBasedOnProvider._class.getDirectInstances(CxCondition.ALWAYS, rr);
   }
}
