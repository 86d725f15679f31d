/*
 * Exposes each registered CxNamespace as a CIM_Namespace instance in root/reflection.
 * createInstance registers a new namespace by name, enumerateDirectInstances turns every namespace
 * from CxNamespace.getNamespaces into an instance, and GetClassNames lists the classes of the
 * namespace named by an instance. Both createInstance and enumeration build instances through
 * makeInstance. Changing properties or deleting a namespace throws UnsupportedOperationException.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provider for namespace instances. Namespaces may only be created, not
 * deleted. To enumerate namespaces by iterating over namespace instances,
 * use {@link com.talranix.cxws.CxNamespace#getNamespaces}.
 *
 * @see com.talranix.cxws.CxNamespace
 */
public class NamespaceProvider implements LifecycleProvider,
    NamespaceProviderInterface, NamespaceMethodInterface {
    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException {
        // The assertion only runs with assertions enabled; it expects exactly one assignment, the
        // Name property.
        assert propValues.length == 1;
        String namespaceName =
            (String) CxProperty.Assignment.get(NAME, propValues).getValue();

        // The existence check comes before getOrCreateNamespace, so a name already registered
        // raises AlreadyExistsException rather than reaching the create call.
        if (CxNamespace.getExistingNamespaceOrNull(namespaceName) != null) {
            throw new AlreadyExistsException(
                "Another namespace named " + namespaceName + " already exists."
            );
        }

        CxNamespace.getOrCreateNamespace(namespaceName);

        return makeInstance(namespaceName);
    }

    public CxInstance makeInstance(String namespaceName) {
        // Starting from the class defaults leaves properties not set here, such as
        // DescriptionOfClassInfo, at their default values.
        Object[] values = _class.getDefaultValues();

        name.set(values, namespaceName);
        classInfo.set(values, CLASS_INFO_CIM_2_8);

        return new CxInstance(_class, values);
    }

    public CxInstance makeInstance(CxNamespace namespace) {
        return makeInstance(namespace.getName());
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues) {
        throw new UnsupportedOperationException();
    }

    public void deleteInstance(CxCondition cond) {
        throw new UnsupportedOperationException();
    }

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver receiver) {
        // The condition is not consulted here; each namespace yields one instance, which is handed
        // to receiver.test.
        for (Iterator it = CxNamespace.getNamespaces();it.hasNext();) {
            receiver.test(makeInstance((CxNamespace)it.next()));
        }
    }

    public Byte GetClassNames(CxInstance self, CxOutParameter names)
        throws Exception {
        CxNamespace ns = CxNamespace.getExistingNamespace((String)name.get(
                    self));

        List cnames = new ArrayList();

        // Names are collected in the order getClasses yields them; a namespace with no classes
        // produces an empty array.
        for (Iterator classes = ns.getClasses();classes.hasNext();) {
            CxClass cc = (CxClass)classes.next();
            cnames.add(cc.getName());
        }

        String[] result = new String[cnames.size()];
        cnames.toArray(result);

        names.setValue(result);

        // Zero is the only return code this method produces.
        return new Byte((byte) 0);
    }
}
