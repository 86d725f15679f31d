/*
 * Each public method gathers a class name, its namespace name and PropertyValue entries into an
 * InstanceResponse. makeResponse serves both the whole-instance and the path-only forms, which
 * differ only in the property iterator they pass. propertyValue is the single place where values
 * are converted; it turns any CxInstance value into a path-only response.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Converts Cx objects to InstanceResponses, the reverse of FromResponse. A CxInstance
 * held as a property value becomes a nested path-only response.
 */
public class ToResponse {

    /**
     * All of the instance's properties.
     */
    public static InstanceResponse instanceResponse(CxInstance inst) {
        return makeResponse(inst, inst.getCimClass().getProperties());
    }

    /**
     * Only the key properties: the instance's object path.
     */
    public static InstanceResponse instanceResponseForPath(CxInstance inst) {
        return makeResponse(inst, inst.getCimClass().getKeyProperties());
    }

    /**
     * A blueprint of a cc instance holding just the assigned values.
     */
    public static InstanceResponse instanceResponse(CxClass cc, CxProperty.Assignment[] propValues) {
        // Entries keep the order of propValues. Only assigned properties appear, so unassigned
        // ones are absent rather than null.
        InstanceResponse.PropertyValue[] pvs = new InstanceResponse.PropertyValue[propValues.length];
        for (int i = 0; i < propValues.length; i++) {
            pvs[i] = propertyValue(propValues[i].getProperty(), propValues[i].getValue());
        }
        return new InstanceResponse(cc.getNamespace().getName(), cc.getName(), pvs);
    }

    /**
     * The path of the instance that cond identifies: the key values it restricts.
     */
    public static InstanceResponse path(CxCondition cond) {
        CxClass cc = cond.getDomain();
        ArrayList propVals = new ArrayList();
        // Keys are walked in the class's order, and only those that cond restricts are kept. A
        // condition on one of two keys yields a one-key path, and a condition on no key yields an
        // empty value list.
        for (Iterator keys = cc.getKeyProperties(); keys.hasNext();) {
            CxProperty prop = (CxProperty) keys.next();
            if (cond.hasRestriction(prop)) {
                propVals.add(propertyValue(prop, cond.getRestriction(prop)));
            }
        }
        // toArray with a typed, presized array is what makes the cast to PropertyValue[] valid.
        return new InstanceResponse(cc.getNamespace().getName(), cc.getName(),
                                    (InstanceResponse.PropertyValue[])
                                    propVals.toArray(new InstanceResponse.PropertyValue[propVals.size()]));
    }

    private static InstanceResponse makeResponse(CxInstance inst, Iterator props) {
        CxClass cc = inst.getCimClass();
        ArrayList propVals = new ArrayList();
        while (props.hasNext()) {
            CxProperty prop = (CxProperty) props.next();
            // Whatever prop.get returns, null included, goes through propertyValue unchanged
            // unless it is a CxInstance.
            propVals.add(propertyValue(prop, prop.get(inst)));
        }
        return new InstanceResponse(cc.getNamespace().getName(), cc.getName(),
                                    (InstanceResponse.PropertyValue[])
                                    propVals.toArray(new InstanceResponse.PropertyValue[propVals.size()]));
    }

    private static InstanceResponse.PropertyValue propertyValue(CxProperty prop, Object value) {
        // A referenced instance is reduced to its keys. instanceResponseForPath comes back here
        // for each key, so a key that is itself an instance is reduced the same way, recursively.
        if (value instanceof CxInstance) {
            value = instanceResponseForPath((CxInstance) value);
        }
        return new InstanceResponse.PropertyValue(prop.getName(),
                                                  prop.getType().getPortableTypeName(),
                                                  prop.getType().getPortableTypeInterp(),
                                                  value);
    }

    /**
     * No instances; every method is static.
     */
    private ToResponse() {
    }
}
