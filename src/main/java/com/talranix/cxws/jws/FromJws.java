/*
 * Converts JWS (javax.wbem) CIM objects into their Cx counterparts: data types, flavor and scope
 * sets, qualifiers, property assignments, values, method arguments and whole instances. Values
 * pass through value() and rawValue(), which unwrap CIMValue and convert recursively, so an object
 * path found inside a value is resolved into a live CxInstance. That resolution goes through
 * getInstance(), which joins getClass() and getCondition() to find the namespace, class and key
 * restrictions. The only shared state is the static logger, and the private constructor keeps the
 * class static-only.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxFlavor;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxScope;
import com.talranix.cxws.CxType;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMDateTime;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMFlavor;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObject;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMQualifier;
import javax.wbem.cim.CIMScope;
import javax.wbem.cim.CIMValue;

/**
 * Some helper methods to translate JWS objects to their Cx equivalents.
 */
public class FromJws {
    /**
     * Used by every static method here, both for usage warnings and for TRACE2 entry, exit and
     * missing-key traces.
     */
    private static TalraNixLogger logger = TalraNixLogger
            .getLogger(FromJws.class.getName());

    // -----------------------------------------------------------------------
    // CIMDataType <-> CxType
    // -----------------------------------------------------------------------
    static public CxType type(CIMDataType dt, CxNamespace ns)
            throws CIMException {
        // Scalar codes map one to one onto CxType constants. Array codes keep the JWS size through
        // getArrayType(dt.getSize()), so a UINT16_ARRAY of size 4 becomes UINT16.getArrayType(4).
        switch (dt.getType()) {
        case CIMDataType.UINT8:
            return CxType.UINT8;
        case CIMDataType.SINT8:
            return CxType.SINT8;
        case CIMDataType.UINT16:
            return CxType.UINT16;
        case CIMDataType.SINT16:
            return CxType.SINT16;
        case CIMDataType.UINT32:
            return CxType.UINT32;
        case CIMDataType.SINT32:
            return CxType.SINT32;
        case CIMDataType.UINT64:
            return CxType.UINT64;
        case CIMDataType.SINT64:
            return CxType.SINT64;
        case CIMDataType.STRING:
            return CxType.STRING;
        case CIMDataType.BOOLEAN:
            return CxType.BOOLEAN;
        case CIMDataType.REAL32:
            return CxType.REAL32;
        case CIMDataType.REAL64:
            return CxType.REAL64;
        case CIMDataType.DATETIME:
            return CxType.DATETIME;
        case CIMDataType.CHAR16:
            return CxType.CHAR16;
        case CIMDataType.UINT8_ARRAY:
            return CxType.UINT8.getArrayType(dt.getSize());
        case CIMDataType.SINT8_ARRAY:
            return CxType.SINT8.getArrayType(dt.getSize());
        case CIMDataType.UINT16_ARRAY:
            return CxType.UINT16.getArrayType(dt.getSize());
        case CIMDataType.SINT16_ARRAY:
            return CxType.SINT16.getArrayType(dt.getSize());
        case CIMDataType.UINT32_ARRAY:
            return CxType.UINT32.getArrayType(dt.getSize());
        case CIMDataType.SINT32_ARRAY:
            return CxType.SINT32.getArrayType(dt.getSize());
        case CIMDataType.UINT64_ARRAY:
            return CxType.UINT64.getArrayType(dt.getSize());
        case CIMDataType.SINT64_ARRAY:
            return CxType.SINT64.getArrayType(dt.getSize());
        case CIMDataType.STRING_ARRAY:
            return CxType.STRING.getArrayType(dt.getSize());
        case CIMDataType.BOOLEAN_ARRAY:
            return CxType.BOOLEAN.getArrayType(dt.getSize());
        case CIMDataType.REAL32_ARRAY:
            return CxType.REAL32.getArrayType(dt.getSize());
        case CIMDataType.REAL64_ARRAY:
            return CxType.REAL64.getArrayType(dt.getSize());
        case CIMDataType.DATETIME_ARRAY:
            return CxType.DATETIME.getArrayType(dt.getSize());
        case CIMDataType.CHAR16_ARRAY:
            return CxType.CHAR16.getArrayType(dt.getSize());
        case CIMDataType.REFERENCE:
            // reference type
            try {
                // A reference type is only as good as the namespace lookup: the named class must
                // exist in ns, and its Cx reference type is returned.
                return ns.getClass(dt.getRefClassName()).getReferenceType();
            } catch (CimClassNotFoundException e) {
                // The missing class name goes into the CIM_ERR_NOT_FOUND exception so the caller
                // can see which reference target failed.
                throw new CIMException("CIM_ERR_NOT_FOUND", dt
                        .getRefClassName());
            }
        }
        // Reached by any type code the switch does not match; the offending CIMDataType is passed
        // in the exception.
        throw new CIMException("CIM_ERR_NOT_SUPPORTED", dt);
    }

    // -----------------------------------------------------------------------
    // CIMFlavor[] --> int
    // -----------------------------------------------------------------------
    public static int flavors(Vector flavors) {
        // Folds each flavor's MOF text into one int through CxFlavor.specify, starting from 0, so
        // an empty vector yields 0.
        int f = 0;

        for (int i = 0; i < flavors.size(); i++) {
            CIMFlavor flavor = (CIMFlavor) flavors.get(i);

            f = CxFlavor.specify(f, flavor.toMOF());
        }

        return f;
    }
    
    // -----------------------------------------------------------------------
    // CIMScope[] --> CxScope
    // -----------------------------------------------------------------------
    public static CxScope scopes(Vector scopes) {
        // The CxScope is built up in place, one specify() call per scope's MOF text; an empty
        // vector returns a scope with nothing specified.
        CxScope s = new CxScope();

        for (int i = 0; i < scopes.size(); i++) {
            CIMScope scope = (CIMScope) scopes.get(i);

            s.specify(scope.toMOF());
        }

        return s;
    }

    // -----------------------------------------------------------------------
    // CIMQualifier[] --> CxQualifier[]
    // -----------------------------------------------------------------------
    public static CxQualifier[] qualifiers(Vector qualifiers, CxNamespace ns)
            throws CIMException {
        // The output keeps the size and order of the input. Because value() may resolve object
        // paths, Cx lookup failures are mapped to CIM error codes, and the first failure aborts
        // the whole conversion.
        CxQualifier[] result = new CxQualifier[qualifiers.size()];

        for (int i = 0; i < qualifiers.size(); i++) {
            CIMQualifier q = (CIMQualifier) qualifiers.get(i);

            try {
                result[i] = CxQualifier.get(q.getName(), ns,
                        FromJws.value(q.getValue()), flavors(q.getFlavor()));
            } catch (CimClassNotFoundException e) {
                throw new CIMException("CIM_ERR_INVALID_CLASS");
            } catch (NamespaceNotFoundException e) {
                throw new CIMException("CIM_ERR_INVALID_NAMESPACE");
            } catch (InstanceNotFoundException e) {
                throw new CIMException("CIM_ERR_NOT_FOUND");
            } catch (PropertyNotFoundException e) {
                throw new CIMException("CIM_ERR_NO_SUCH_PROPERTY");
            }
        }
        return result;
    }

    // -----------------------------------------------------------------------
    // CIMInstance --> CxProperty.Assignment[]
    // -----------------------------------------------------------------------
    public static CxProperty.Assignment[] assignments(CIMInstance ci, CxClass cc)
    throws PropertyNotFoundException, CimClassNotFoundException, NamespaceNotFoundException, InstanceNotFoundException {
        // A null property list means every property the instance carries is kept.
        return assignments(ci, cc, null);
    }

    public static CxProperty.Assignment[] assignments(CIMInstance ci, CxClass cc, String properties[])
    throws PropertyNotFoundException, CimClassNotFoundException, NamespaceNotFoundException, InstanceNotFoundException {
        if (properties != null) {
            // The caller's array is sorted in place, so it comes back reordered; the sort is what
            // makes the binarySearch below valid.
            Arrays.sort(properties);
        }
        
        Vector props = ci.getProperties();
        Vector assigns = new Vector(props.size());

        for(int i=0; i<props.size(); i++)
        {
            CIMProperty p = (CIMProperty) props.get(i);

            // The filter is an exact, case-sensitive name match. Example: {"Name","Id"} sorts to
            // {"Id","Name"}, so "Name" is found at index 1 and kept, while "Size" gets a negative
            // insertion point and is skipped.
            if (properties == null || Arrays.binarySearch(properties, p.getName()) >= 0)
                assigns.add(new CxProperty.Assignment(cc.getProperty(p.getName()), value(p.getValue())));
        }

        // Assignments follow the order of the instance's properties, not the order of the
        // requested list.
        CxProperty.Assignment[] result = new CxProperty.Assignment[assigns.size()];
        assigns.toArray(result);
        return result;
    }

    // -----------------------------------------------------------------------
    // CIMValue --> Object
    // -----------------------------------------------------------------------
    public static Object value(CIMValue v)
    throws CimClassNotFoundException, NamespaceNotFoundException, InstanceNotFoundException, PropertyNotFoundException {
        // A null CIMValue maps to null, so absent values pass through without reaching rawValue.
        if (v == null) {
            return null;
        }

        return rawValue(v.getValue());
    }

    // -----------------------------------------------------------------------
    // Object --> Object
    // -----------------------------------------------------------------------
    public static Object rawValue(Object value)
    throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException, InstanceNotFoundException {
        // The checks run in order. Paths become CxInstances, vectors become new Object[] with each
        // element converted, and datetimes become their string form. Embedded classes and
        // instances are rejected, nested CIMValues are unwrapped, and anything else is returned
        // unchanged.
        if (value instanceof CIMObjectPath) {
            return getInstance((CIMObjectPath) value);
        } else if (value instanceof Vector) {
            // toArray gives a fresh array, so the conversions written into it leave the source
            // Vector untouched; a vector of paths ends up as an array of CxInstance.
            Object[] values = ((Vector) value).toArray();

            for (int i = 0; i < values.length; i++) {
                values[i] = rawValue(values[i]);
            }

            return values;
        } else if (value instanceof CIMDateTime) {
            return ((CIMDateTime) value).toString();
        } else if (value instanceof CIMObject) {
            throw new IllegalArgumentException(
                    "CIMInstance/CIMClass can't appear as CIM values: " + value);
        } else if (value instanceof CIMValue) {
            // The warning is wrapped in a RuntimeException so that the log carries the caller's
            // stack, and then the inner value is converted as usual.
            logger.warn(new RuntimeException(
                    "Usage warning: FromJws.rawValue() called with a CIMValue: "
                    + value));
            return rawValue(((CIMValue) value).getValue());
        } else {
            return value;
        }
    }

    // -----------------------------------------------------------------------
    // CIMArgument[] --> Object
    // -----------------------------------------------------------------------
    public static Object argument(String argName, int argIndex, CIMArgument[] inArgs) throws NotFoundException {
        // Names are matched case-insensitively, and the first match wins.
        for (int i = 0; i < inArgs.length; i++) {
            if (inArgs[i].getName().equalsIgnoreCase(argName)) {
                return value(inArgs[i].getValue());
            }
        }

        // Falls back to position only when no name matches. Example: with arguments {"a","b"}, a
        // lookup for "C" with argIndex 1 returns b's value and logs a warning, while argIndex 2
        // returns null. argIndex must not be negative.
        if (argIndex < inArgs.length) {
            logger.getLogger().warn("No argument named " + argName + " found; selecting positional argument "
                    + inArgs[argIndex].getName() + " instead.");
            return value(inArgs[argIndex].getValue());
        }

        return null;
    }
    
    // ----------------------------------------------------------------------
    //     ObjectPath --> CxInstance/CxCondition
    // ----------------------------------------------------------------------
    public static CxClass getClass(CIMObjectPath path)
    throws NamespaceNotFoundException, CimClassNotFoundException {
        // The namespace must already exist, and the path's object name is taken as the class name.
        return CxNamespace.getExistingNamespace(path.getNameSpace()).getClass(path.getObjectName());
    }

    public static CxInstance getInstance(CIMObjectPath objectName)
    throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException, InstanceNotFoundException {

        // Uses the specific form of the key condition, so the condition identifies one instance of
        // the path's class.
        return CxInstance.getInstance(getClass(objectName), getCondition(objectName));
    }

    public static CxCondition getCondition(CIMObjectPath path)
    throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException, InstanceNotFoundException {

        return getCondition(path, true);
    }

    public static CxCondition getCondition(CIMObjectPath path, boolean specific)
    throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException, InstanceNotFoundException {

        // Starts from ALWAYS and ANDs one equality per key, so a keyless path leaves the condition
        // matching the whole class.
        CxCondition cond = CxCondition.ALWAYS;

        CxClass domain = getClass(path);

        Vector keys = path.getKeys();
        if (keys.size() == 0 && specific && logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("Keyless object path " + path);
        }
        
        for(int i=0; i<keys.size(); i++) {
            CIMProperty p = (CIMProperty) keys.get(i);
            
            // Key values go through value(), so a reference key is first resolved to its own
            // CxInstance, which may recurse through further paths.
            cond = CxCondition.and(cond, CxCondition.equals(
                    domain.getProperty(p.getName()), value(p.getValue())));
        }
        
        // Runs only when keys were given but are not enough to make the condition an object path.
        // Key properties without a restriction are joined into a list; with keys Name and Id and
        // only Name supplied, missing is "Id". The list is traced only, and the condition is
        // returned as built.
        if (specific && !domain.isObjectPath(cond) && keys.size() > 0) {
            // If not all keys are specified, we should be returning a
            // multi-instance condition. That means that the next level up 
            // needs to make a name list and look at each of the instances.
            // We probably need to output a warning.
            String missing = null;
            Iterator keyProps= domain.getKeyProperties();
            while (keyProps.hasNext()) {
                CxProperty kp = (CxProperty) keyProps.next();
                
                if (cond.hasRestriction(kp))
                    continue;
                
                missing= (missing == null) ? kp.getName() :
                    missing + ", " + kp.getName();
            }
            
            if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
                logger.trace2("Warning: ObjectPath " + path + 
                        " doesn't supply values for " + missing);
            }
        }
        
        // Binds the accumulated condition to its class together with the specific flag.
        return CxCondition.domain(domain, cond,
                specific);
    }

    /**
     * Create a CxInstance for an instance that was supplied through JWS
     *
     * @param cimInstance a JWS CIMInstance
     * @param namespace the CIM namespace for the instance
     * @return a CxInstance based on the CIMProperties of <code>cimInstance</code>
     */

    public static CxInstance instance(CIMInstance cimInstance, String namespace)
    throws NamespaceNotFoundException, CimClassNotFoundException, InstanceNotFoundException, PropertyNotFoundException {

        // Entry and exit are traced at TRACE2, and the exit trace sits in finally so it is logged
        // even when a lookup throws.
        if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2(">-> instance(" + cimInstance + ")");
        }
                
        try {
            // The namespace must exist, and the class is looked up by the instance's class name;
            // either failure propagates as a not-found exception.
            CxNamespace ns= CxNamespace.getExistingNamespace(namespace);
            CxClass cc= ns.getClass(cimInstance.getClassName());

            // The class's default values form the slot array that each prop.set call below writes
            // into.
            Object[] values = cc.getDefaultValues();
            
            // This iterates over all properties in the CxClass
            // and sees if they're in the CIMInstance, instead of iterating
            // over the properties in the CIMInstance and looking each one
            // up in the CxClass.
            Iterator props= cc.getProperties();
            while(props.hasNext()) {
                CxProperty prop = (CxProperty) props.next();
                CIMProperty jwsProp = cimInstance.getProperty(prop.getName());
                // Driving the loop from the class ignores properties the instance carries that the
                // class lacks. Class properties absent from the instance keep their class default.
                if (jwsProp != null)
                    prop.set(values, value(jwsProp.getValue()));
            }

            // The filled slot array becomes the new instance's state.
            return new CxInstance(cc, values);
        }
        finally {
            if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
                logger.trace2( "<-< instance(" + namespace + ":"+ cimInstance.getClassName()+")");
            }
        }
    }

    /**
     * Private, so the class cannot be instantiated; every member is static.
     */
    private FromJws() {
    }
}
