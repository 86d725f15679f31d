/*
 * Builds the association instances that pair the object manager instance with each namespace
 * instance. The constructor resolves this association's property handles and, through the class
 * that the Dependent reference points to, the namespace class's handles. Enumeration lists every
 * instance of that namespace class and emits one association per namespace, each with the object
 * manager as Antecedent.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.NamespaceInManager;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

import java.util.ArrayList;

public class NamespaceInManagerProvider
  implements Provider, NamespaceInManager {
  public NamespaceInManagerProvider(CxClass cc) {
    this.props = NamespaceInManagerProperties.getProperties(cc);
    this.dependentProps =
      NamespaceProperties.getProperties(
        props.dependent.getType().getReferenceClass());
  }

  public static NamespaceInManagerProvider forClass(CxClass cc) {
    return (NamespaceInManagerProvider)cc.getProvider();
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
    throws Exception
  {
    ArrayList instances = new ArrayList();
    CxCondition condition = CxCondition.ALWAYS;
    // Collects every instance of the namespace class into the list, since ALWAYS matches each one.
    dependentProps.cc.getAllInstances(condition, InstanceReceiver.collector(condition, instances));

    int namespaces = instances.size();
    assert namespaces > 0;

    // Fetched once before the loop, so all associations share the same Antecedent value.
    CxInstance cimom = CimomProvider.getCimomInstance();

    for (int i = 0; i < namespaces; i++) {
      Object[] values = props.cc.getDefaultValues();
      props.antecedent.set(values, cimom);
      props.dependent.set(values, (CxInstance) instances.get(i));

      CxInstance inst = new CxInstance(props.cc, values);
      r.test(inst);
    }
  }

  private NamespaceInManagerProperties props;
  private NamespaceProperties dependentProps;
}
