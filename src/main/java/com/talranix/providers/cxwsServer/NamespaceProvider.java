/*
 * Serves the namespace class: enumeration turns each namespace registered in CxNamespace into an
 * instance, and creation registers a new namespace by name. Every instance is built by the
 * two-argument makeInstance, which fills the naming and class properties and copies the object
 * manager's identity from the object manager instance; the shorter overloads fetch that instance
 * or the name and then delegate. Property handles come from the shared NamespaceProperties cache
 * for the class. Updates and deletions are refused with UnsupportedOperationException.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;

import java.util.Iterator;

import net.calleno.cim.dmtf.Namespace;

public class NamespaceProvider
  implements LifecycleProvider, Namespace {
  public NamespaceProvider(CxClass cc) {
    props = NamespaceProperties.getProperties(cc);
  }

  private static TalraNixLogger logger =
    TalraNixLogger.getLogger(NamespaceProvider.class.getName());

  public static NamespaceProvider forClass(CxClass cc) {
    return (NamespaceProvider)cc.getProvider();
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
    throws Exception
  {
    // Fetched once, so each namespace instance in the loop takes its object manager values from
    // the same instance.
    CxInstance cimom = CimomProvider.getCimomInstance();

    for (Iterator it = CxNamespace.getNamespaces(); it.hasNext();) {
      CxNamespace namespace = (CxNamespace)it.next();
      r.test(makeInstance(namespace.getName(), cimom));
    }
  }

  public CxInstance makeInstance(String namespaceName,
                                 CxInstance cimomInstance) {
    Object[] values = props.cc.getDefaultValues();

    props.name.set(values, namespaceName);
    props.classInfo.set(values, CLASS_INFO_CIM_2_8);
    props.creationClassName.set(values,
                                props.cc.getName());
    props.systemCreationClassName.set(values,
                                      "CXWS_ServerComputerSystem");

    // ClassType is optional on the class: when getProperty throws PropertyNotFoundException, the
    // slot keeps its default and nothing is logged.
    try {
      CxProperty classType = props.cc.getProperty(CLASS_TYPE);
      classType.set(values, CLASS_TYPE_CIM);
    }
    catch (PropertyNotFoundException e) {
    }

    // These three values come from the object manager instance; if one property is missing, the
    // exception skips the assignments after it, those slots keep their defaults, and only a
    // warning is logged.
    try {
      props.objectManagerCreationClassName.set(values, cimomInstance.get("CreationClassName"));
      props.objectManagerName.set(values, cimomInstance.get("Name"));
      props.systemName.set(values, cimomInstance.get("SystemName"));
    }
    catch (PropertyNotFoundException e) {
      logger.warnMessage("Unknown property ", e);
    }

    return new CxInstance(props.cc, values);
  }

  public CxInstance makeInstance(String namespaceName) {
    return this.makeInstance(namespaceName, CimomProvider.getCimomInstance());
  }

  public CxInstance makeInstance(CxNamespace ns) {
    return this.makeInstance(ns.getName());
  }

  /** Name of the optional ClassType property. */
  private static final String CLASS_TYPE = "ClassType";

  /** Value given to the ClassType property when the class has it. */
  private static final Integer CLASS_TYPE_CIM = new Integer(2);

  public CxInstance createInstance(CxProperty.Assignment[] propValues)
    throws AlreadyExistsException {
    // Assertion-only check that exactly one assignment is given; Name is then looked up among the
    // assignments.
    assert propValues.length == 1;

    String namespaceName =
      (String)CxProperty.Assignment.get("Name", propValues).
      getValue();
    // Check-then-create: an existing namespace with the same name raises AlreadyExistsException;
    // otherwise the namespace is registered before its instance is built.
    if (CxNamespace.getExistingNamespaceOrNull(namespaceName) != null)
      throw new AlreadyExistsException("Another namespace named " +
                                       namespaceName + " already exists.");
    else
      CxNamespace.getOrCreateNamespace(namespaceName);

    return makeInstance(namespaceName, CimomProvider.getCimomInstance());
  }

  public void setProperties(CxInstance inst,
                            CxProperty.Assignment[] propValues) {
    throw new UnsupportedOperationException();
  }

  public void deleteInstance(CxCondition cond) {
    throw new UnsupportedOperationException();
  }

  private NamespaceProperties props;
}
