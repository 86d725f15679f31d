/*
 * Presents Java provider classes as Cxws_Provider instances, keyed by the JavaName property. With
 * a JavaName restriction, enumeration only checks by reflection that the named class loads and
 * implements Provider, and passes the condition itself to the receiver; retrieveValues then copies
 * JavaName from that same restriction. Without one, enumeration walks every class of every
 * namespace and reports each distinct provider class once. createInstance registers nothing: for a
 * provider class it logs a warning and returns the matching instance. Changing properties and
 * deleting are unsupported.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.PartialInstanceProvider;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.log.TalraNixLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ProviderProvider
    implements PartialInstanceProvider, LifecycleProvider,
    ProviderProviderInterface {
    private static TalraNixLogger logger =
        TalraNixLogger.getLogger(ProviderProvider.class.getName());

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver receiver) throws Exception {
        if (cond.hasRestriction(javaName)) {
            String jname = (String)cond.getRestriction(javaName);

            // Class.forName loads and initializes the named class; a name that cannot be loaded is
            // swallowed below and yields no result instead of an error.
            try {
                if (Provider.class.isAssignableFrom(Class.forName(jname))) {
                    receiver.test(cond);
                }
            } catch (ClassNotFoundException e) {
            }
        } else {
            // Holds provider class names already reported, so a provider class attached to three
            // CIM classes produces one instance, not three.
            Set seen = new HashSet();

            for (Iterator namespaces = CxNamespace.getNamespaces();
                    namespaces.hasNext();) {
                CxNamespace ns = (CxNamespace)namespaces.next();

                for (Iterator classes = ns.getClasses();classes.hasNext();) {
                    CxClass cls = (CxClass)classes.next();

                    Provider provider = cls.getProvider();

                    // Classes with no provider are skipped.
                    if (provider != null) {
                        String className = provider.getClass().getName();

                        if (!seen.contains(className)) {
                            seen.add(className);

                            Object[] values = _class.getDefaultValues();
                            javaName.set(values, className);
                            receiver.test(new CxInstance(_class, values));
                        }
                    }
                }
            }
        }
    }

    public void retrieveValues(CxCondition cond, Object[] values) {
        // Relies on cond carrying a JavaName restriction, as it does when the restricted branch of
        // enumerateDirectInstances passed it to the receiver.
        javaName.set(values, cond.getRestriction(javaName));
    }

    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException, Exception {
        String jname =
            (String)CxProperty.Assignment.get(JAVA_NAME, propValues)
            .getValue();

        // Unlike enumeration, an unloadable name here lets ClassNotFoundException propagate to the
        // caller.
        if (Provider.class.isAssignableFrom(Class.forName(jname))) {
            logger.getLogger().warn(
                "Attempt to create an instance of Cxws_Provider " + jname
                + " ignored."
            );

            // Looks up the instance whose JavaName equals the requested name instead of creating
            // one.
            return CxInstance.getInstance(CxCondition.equals(javaName, jname));
        } else {
            // A class that loads but does not implement Provider is rejected with a
            // RuntimeException.
            throw
                new RuntimeException(
                    "Class " + jname + " isn't a provider."
                );
        }
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
        throws WrongTypeException, Exception {
        // Every property of a Cxws_Provider instance is derived from the provider class name, so
        // setting properties always throws.
        throw new UnsupportedOperationException();
    }

    public void deleteInstance(CxCondition cond)
        throws InstanceNotFoundException, Exception {
        // Deleting always throws; provider instances exist only while a loadable class implements
        // Provider.
        throw new UnsupportedOperationException();
    }

}
