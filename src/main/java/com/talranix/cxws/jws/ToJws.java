/*
 * Converts objects from the com.talranix.cxws model (namespaces, qualifier definitions, classes,
 * properties, instances, conditions, methods, parameters and exceptions) into the matching
 * javax.wbem.cim objects. Every entry point is a static method, and larger conversions are built
 * from smaller ones: a class uses properties, qualifiers and methods, and an instance uses
 * properties, which use value and type. Enumeration results come from IteratorToEnumeration
 * subclasses, which convert every element of the source iterator as soon as they are built. Model
 * exceptions are turned into CIMExceptions with error-code strings by exception.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxFlavor;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxScope;
import com.talranix.cxws.CxType;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.MethodNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.ProviderSpecificException;
import com.talranix.cxws.exceptions.QualifierNotFoundException;
import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMDateTime;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMFlavor;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMMethod;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMParameter;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMQualifier;
import javax.wbem.cim.CIMQualifierType;
import javax.wbem.cim.CIMScope;
import javax.wbem.cim.CIMValue;

import org.apache.log4j.Priority;

/**
 * Conversion methods for turning a CxModeler object into an equivalent
 * CIMAPI object.
 **/

public class ToJws implements LoggingSymbols {
    /**
     * Shared logger for the trace output of the conversions and for the default overload of
     * exception.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(ToJws.class.getName());

    /**
     * Only the namespace name is carried over; the first constructor argument is passed as null.
     */
    public static CIMNameSpace namespace(CxNamespace ns) {
        return new CIMNameSpace(null, ns.getName());
    }

    /**
     * Each namespace is logged and converted while the enumeration is being built, not when it is
     * read.
     */
    public static Enumeration namespaces(final Iterator ns)
            throws CIMException {
        return new IteratorToEnumeration(ns) {
            Object convert(Object x) {
		CxNamespace ns = (CxNamespace) x;
		logger.trace1(" << " + ns.getName());
		return namespace(ns);
	    }
        };
    }

    /**
     * Builds a qualifier type from its name, default flavors, scopes, data type and default value;
     * a null default value stays null, because value(Object) returns null for it.
     */
    public static CIMQualifierType qualifierType(CxQualifierDefinition def)
            throws CIMException {
        CIMQualifierType qt =
                new CIMQualifierType(def.getName());

        // flavor returns CIMFlavor objects in place of the flavor names, so the cast holds unless
        // it throws on an unknown name first.
        Vector v = flavor(def.getDefaultFlavor());
        for (int i = 0; i < v.size(); i++) {
            qt.addFlavor((CIMFlavor) v.get(i));
        }

        // Each scope name is replaced with a CIMScope object by scope, which throws on any name it
        // does not know.
        v = scope(def.getScope());
        for (int i = 0; i < v.size(); i++) {
            Object scope = v.get(i);
            if (scope instanceof CIMScope) {
                qt.addScope((CIMScope) scope);
            }
        }

        qt.setType(type(def.getType()));
        qt.setDefaultValue(value(def.getDefaultValue()));

        return qt;
    }

    /**
     * The three cases are tested in order, so an array type is resolved before the reference test
     * is reached.
     */
    public static CIMDataType type(CxType type) throws CIMException {
        // Arrays are looked up by the name of their element type with the array flag set, so an
        // array of strings resolves through the name of its scalar type.
        if (type.isArrayType()) {
            return (CIMDataType.getDataType
                    (type.getScalarType().getName(), true));
        }

        // A reference type becomes a CIMDataType named after the class it refers to.
        if (type.isReferenceType()) {
            return new CIMDataType(type.getReferenceClass().getName());
        }

        // Scalar names are lowercased before lookup, so a type named "String" is looked up as
        // "string".
        return (CIMDataType.getDataType
                (type.getName().toLowerCase()));
    }

    /**
     * Turns a flavor bit set into a Vector of CIMFlavor objects, replacing each flavor name
     * returned by CxFlavor.getFlavorNames at its own position with the code chosen by the matching
     * branch.
     */
    public static Vector flavor(int flavor) {
        Vector v = CxFlavor.getFlavorNames(flavor);

        for (int i = 0; i < v.size(); i++) {
            String s = (String) v.get(i);

            // Names are compared ignoring case, so "disableoverride" and "DisableOverride" both
            // map to getFlavor(1).
            if (s.equalsIgnoreCase("DisableOverride")) {
                v.set(i, CIMFlavor.getFlavor(1));
            }

            else if (s.equalsIgnoreCase("EnableOverride")) {
                v.set(i, CIMFlavor.getFlavor(0));
            }

            else if (s.equalsIgnoreCase("Restricted")) {
                v.set(i, CIMFlavor.getFlavor(2));
            }

            else if (s.equalsIgnoreCase("ToSubclass")) {
                v.set(i, CIMFlavor.getFlavor(3));
            }

            else if (s.equalsIgnoreCase("Translatable")) {
                v.set(i, CIMFlavor.getFlavor(4));
            }

            else {
                // A name outside the five handled here stops the whole conversion, so a new flavor
                // in the model needs a branch here too.
                throw new UnsupportedOperationException("Unknown flavor: " + s);
            }
        }

        return v;
    }

    /**
     * Maps each scope name from the model to a CIMScope code chosen by the branches below,
     * case-insensitively, replacing the names in the Vector in place.
     */
    public static Vector scope(CxScope scope) {
        Vector v = scope.getScopeNames();

        for (int i = 0; i < v.size(); i++) {
            String s = (String) v.get(i);

            if (s.equalsIgnoreCase("Any")) {
                v.set(i, CIMScope.getScope(8));
            }

            else if (s.equalsIgnoreCase("Association")) {
                v.set(i, CIMScope.getScope(2));
            }

            else if (s.equalsIgnoreCase("Class")) {
                v.set(i, CIMScope.getScope(1));
            }

            else if (s.equalsIgnoreCase("Indication")) {
                v.set(i, CIMScope.getScope(3));
            }

            else if (s.equalsIgnoreCase("Method")) {
                v.set(i, CIMScope.getScope(6));
            }

            else if (s.equalsIgnoreCase("Parameter")) {
                v.set(i, CIMScope.getScope(7));
            }

            else if (s.equalsIgnoreCase("Property")) {
                v.set(i, CIMScope.getScope(4));
            }

            else if (s.equalsIgnoreCase("Reference")) {
                v.set(i, CIMScope.getScope(5));
            }

            else {
                // As with flavor, an unhandled scope name throws instead of being skipped.
                throw new UnsupportedOperationException("Unknown scope: " + s);
            }
        }

        return v;
    }

    /**
     * Enumeration adapter that converts the whole source iterator in its constructor and keeps the
     * results in a Vector, so the iterator is used up and any conversion failure is thrown before
     * the caller reads an element.
     */
    public abstract static class IteratorToEnumeration implements Enumeration {
        private Vector v = new Vector();
        private int i;

        /**
         * Elements are added in iterator order, so the enumeration returns them in the same order
         * as the source.
         */
        public IteratorToEnumeration(Iterator it) throws CIMException {
            while (it.hasNext()) {
                v.add(convert(it.next()));
            }
            i = 0;
        }

        public boolean hasMoreElements() {
            return i < v.size();
        }

        /**
         * The cursor moves forward on each call; callers should check hasMoreElements first,
         * because reading past the end fails in Vector.get.
         */
        public Object nextElement() {
            return v.get(i++);
        }

        /**
         * Returns the backing Vector itself, holding every converted element whatever the cursor
         * position.
         */
        public Vector getVector() {
            return v;
        }

        /**
         * Subclasses give the conversion for one element; it may throw CIMException, which escapes
         * from the constructor.
         */
        abstract Object convert(Object x) throws CIMException;
    }

    /**
     * Each definition is logged and turned into a CIMQualifierType as the enumeration is built.
     */
    public static Enumeration qualifierTypes(final Iterator qualifierDefinitions)
            throws CIMException {

        return new IteratorToEnumeration
        (qualifierDefinitions) {
            Object convert(Object x) throws CIMException {
                CxQualifierDefinition qdef = (CxQualifierDefinition) x;
		logger.trace1(" << " + qdef.getName());
                return qualifierType(qdef);
            }
        };
    }

    /**
     * Produces object paths naming the classes, not full class objects.
     */
    public static Enumeration classNames(Iterator it)
            throws CIMException {

        return new IteratorToEnumeration
                (it) {
            Object convert(Object x) throws CIMException {
                CxClass cc = (CxClass) x;
		logger.trace1(" << " + cc.shortForm());
                return className(cc);
            }
        };
    }

    /**
     * The path holds only the class name and its namespace name, with no keys.
     */
    public static CIMObjectPath className(CxClass cc) {
        return new CIMObjectPath(cc.getName(), namespaceName(cc));
    }

    public static String namespaceName(CxClass cc) {
        return namespaceName(cc.getNamespace());
    }

    /**
     * Prefixes the namespace name with one backslash, so a namespace named "root" becomes "\root".
     */
    public static String namespaceName(CxNamespace ns) {
        return "\\" + ns.getName();
    }

    /**
     * The flags are captured for every element, and no property list is passed, so no property is
     * filtered out by name.
     */
    public static Enumeration classes(final Iterator it,
                                      final boolean localOnly,
                                      final boolean includeQualifiers,
                                      final boolean includeClassOrigin)
            throws CIMException {

        return new IteratorToEnumeration
                (it) {
            Object convert(Object x) throws CIMException {
                CxClass cc = (CxClass) x;
		logger.trace1(" << " + cc.shortForm());
                return convertClass(cc, localOnly, includeQualifiers,
                                    includeClassOrigin,null);
            }
        };
    }

    /**
     * Builds a CIMClass with its superclass name if it has one, its qualifiers when asked for, its
     * filtered properties and all of its methods.
     */
    public static CIMClass convertClass(CxClass cc,
					boolean localOnly,
					boolean includeQualifiers,
					boolean includeClassOrigin,
					String[] properties)
	throws CIMException
    {
	logger.trace2("Entering convertClass(" + cc.getName() + ")");

	CIMClass result = new CIMClass(cc.getName());
	// A class with no superclass is left without a superclass name.
	if(cc.getSuperclass() != null) {
	    result.setSuperClass(cc.getSuperclass().getName());
	}

	// Class-level qualifiers are added only on request; property qualifiers follow the same flag
	// inside properties.
	if(includeQualifiers) {
	    result.setQualifiers(qualifiers(cc.getQualifiers()));
	}

	result.setProperties(properties(cc, localOnly,
					includeQualifiers,
					includeClassOrigin,properties));

	// Methods are always added, together with their qualifiers, whatever the flags are.
	result.setMethods(methods(cc.getMethods()));

	logger.trace2("Leaving convertClass(" + cc.getName() + ")");

	return result;
    }

    /**
     * Converts each qualifier into a CIMQualifier typed by its definition, adds its flavors and
     * sets its value only when the value is not null; the output keeps the input order.
     */
    public static Vector qualifiers(CxQualifier[] qualifiers)
            throws CIMException {
        Vector result = new Vector(qualifiers.length);
        for (int i = 0; i < qualifiers.length; i++) {
            CIMQualifier q =
                    new CIMQualifier(qualifiers[i].getName(),
                            qualifierType(qualifiers[i].getDefinition()));
            // Flavors come from the qualifier itself, not from its definition's default flavor.
            Vector flavors = flavor(qualifiers[i].getFlavor());
            for (int fi = 0; fi < flavors.size(); fi++) {
                q.addFlavor((CIMFlavor) flavors.get(fi));
            }
            if (qualifiers[i].getValue() != null) {
                q.setValue(value(qualifiers[i].getValue()));
            }
            result.add(q);
        }
        return result;
    }

    /**
     * Converts the properties of a class, using each property's default value as the CIMProperty
     * value.
     */
    public static Vector properties(CxClass cc, boolean localOnly,
				    boolean includeQualifiers,
                                    boolean includeClassOrigin,
				    String[] properties)
        throws CIMException
    {
	// binarySearch below needs a sorted array, so the caller's property list is sorted in place;
	// null means no filtering.
	if(properties != null) {
	    Arrays.sort(properties);
	}

        Vector result = new Vector(cc.getPropertyCount());
        Iterator props = cc.getProperties();

        while (props.hasNext()) {
            CxProperty prop = (CxProperty) props.next();
            // With localOnly, only properties whose domain is this same class object are kept;
            // inherited ones are skipped.
            if (localOnly && prop.getDomain() != cc) {
                continue;
            }
	    // A name that is not in the sorted list gives a negative binarySearch result, so the
	    // property is dropped; the match is case-sensitive.
	    if(	properties != null
		&&  Arrays.binarySearch( properties, prop.getName() ) < 0 )
	    {
		continue;
	    }
            // The value is converted against the property's declared type, so a null default stays
            // null and a datetime string becomes a CIMDateTime.
            CIMProperty p = new CIMProperty
                    (prop.getName(),
                     value(prop.getDefaultValue(), prop.getType()),
                     type(prop.getType()));

            if (includeQualifiers) {
                p.setQualifiers(qualifiers(prop.getQualifiers()));
            }

            if (includeClassOrigin) {
                p.setOriginClass(prop.getDomain().getName());
            }

            result.add(p);
        }
        return result;
    }


    /**
     * Converts the properties of an instance, using the values it currently holds, and picks which
     * properties to include from the instance's class and namedClass.
     */
    public static Vector properties(CxInstance inst, CxClass namedClass,
                                    boolean includePropertiesDefinedBelow,
                                    boolean dontIncludePropertiesDefinedAbove,
				    boolean includeQualifiers,
                                    boolean includeClassOrigin,
				    String[] properties)
        throws CIMException
    {
	if(properties != null) {
	    Arrays.sort(properties);
	}

        CxClass cc = inst.getCimClass();
        // When properties defined below are wanted, the instance's actual class is walked, which
        // can add subclass properties; otherwise only namedClass's properties are considered.
        CxClass propClass = includePropertiesDefinedBelow ? cc : namedClass;

        Vector result = new Vector();
        Iterator props = propClass.getProperties();

        while (props.hasNext()) {
            CxProperty prop = (CxProperty) props.next();
	    // The log message is built only when TRACE3 is enabled.
	    if(logger.isEnabledFor(TalraNixPriority.TRACE3)) {
		logger.trace3("  Converting " + prop.getType().getName()
			      + " property " + prop.getDomain().getName()
			      + "." + prop.getName());
	    }


            // Keeps only properties whose domain derives from namedClass; callers that pass a null
            // namedClass also pass false here, so namedClass is not used in that case.
            if (dontIncludePropertiesDefinedAbove) {
                if (!prop.getDomain().derivesFrom(namedClass)) {
                    continue;
                }
            }

	    // Same sorted-list name filter as in the class version.
	    if(	properties != null
		&&  Arrays.binarySearch( properties, prop.getName() ) < 0 )
	    {
		continue;
	    }

            // prop.get reads this property's value from the instance, then converts it against the
            // declared type.
            CIMProperty p = new CIMProperty
                    (prop.getName(),
                     value(prop.get(inst), prop.getType()),
                     type(prop.getType()));

            if (includeQualifiers) {
                p.setQualifiers(qualifiers(prop.getQualifiers()));
            }
            if (includeClassOrigin) {
                p.setOriginClass(prop.getDomain().getName());
            }

            result.add(p);
        }
        return result;
    }

    /**
     * Builds the object path of an instance from its class name, its namespace and one key entry
     * for each key property of its class.
     */
    public static CIMObjectPath objectName(CxInstance inst)
            throws CIMException {

	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Entering objectName(inst=" + inst + ")");
	}

        CxClass cc = inst.getCimClass();
        CIMObjectPath op = new CIMObjectPath(cc.getName(), namespaceName(cc));

        Vector keys = new Vector();
        // Key properties come from the instance's own class, and each key holds the instance's
        // current value for it.
        for (Iterator keyProps = cc.getKeyProperties();
                keyProps.hasNext();
                ) {
            CxProperty prop = (CxProperty) keyProps.next();
	    if(logger.isEnabledFor(TalraNixPriority.TRACE3)) {
		logger.trace3("  Converting key " + prop.getType().getName()
			      + " property " + prop.getDomain().getName()
			      + "." + prop.getName());
	    }
            // Key entries carry no qualifiers or class origin, only name, value and type.
            keys.add(new CIMProperty(prop.getName(),
                                     value(prop.get(inst), prop.getType()),
                                     type(prop.getType())));
        }
        op.setKeys(keys);
	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Leaving objectName(inst=" + inst + ")");
	}
        return op;
    }

    /**
     * Builds an object path from a condition: only the key properties the condition restricts
     * become keys, so the path can have fewer keys than the class defines, or none.
     */
    public static CIMObjectPath objectName(CxCondition cond) throws
                                                             CIMException {
	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Entering objectName(cond=" + cond + ")");
	}
        CxClass cc = cond.getDomain();
        CIMObjectPath op = new CIMObjectPath(cc.getName(), namespaceName(cc));

        Vector keys = new Vector();
        for (Iterator keyProps = cc.getKeyProperties();
                keyProps.hasNext();
                ) {
            CxProperty prop = (CxProperty) keyProps.next();
            // The restriction value stands in for the key's value and is converted against the
            // key's declared type.
            if (cond.hasRestriction(prop)) {
                keys.add(new CIMProperty
                        (prop.getName(),
                         value(cond.getRestriction(prop),
                                 prop.getType()),
                         type(prop.getType())));
            }
        }
        op.setKeys(keys);
	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Leaving objectName(cond=" + cond + ")");
	}
        return op;
    }

    /**
     * Uses the instance's own class for every element, with subclass properties allowed and no
     * namedClass filter.
     */
    public static Enumeration instances(Iterator it,
                                        boolean includeQualifiers,
                                        boolean includeClassOrigin,
					String[] propertyList)
            throws CIMException {

        return instances(it, null, true, false,
			 includeQualifiers, includeClassOrigin,
			 propertyList);
    }

    /**
     * The options are captured once and applied to every instance as the enumeration is built.
     */
    public static Enumeration instances(Iterator it, final CxClass namedClass,
                                        final boolean includePropertiesDefinedBelow,
                                        final boolean dontIncludePropertiesDefinedAbove,
                                        final boolean includeQualifiers,
                                        final boolean includeClassOrigin,
					final String[] propertyList)
            throws CIMException {

            return new IteratorToEnumeration
                    (it) {
                Object convert(Object x) throws CIMException {
                    CxInstance inst = (CxInstance) x;
                    return instance(inst, namedClass,
				    includePropertiesDefinedBelow,
				    dontIncludePropertiesDefinedAbove,
                                    includeQualifiers, includeClassOrigin,
				    propertyList);
                }
            };
    }

    /**
     * Full conversion: qualifiers and class origin included and no property list, so nothing is
     * filtered by name.
     */
    public static CIMInstance instance(CxInstance inst)
            throws CIMException {
        return instance(inst,
                        true, true,null);
    }

    /**
     * Passes a null namedClass with includePropertiesDefinedBelow true and
     * dontIncludePropertiesDefinedAbove false, so namedClass is never used.
     */
    public static CIMInstance instance(CxInstance inst,
                                       boolean includeQualifiers,
                                       boolean includeClassOrigin,
				       String[] propertyList)
            throws CIMException {
        return instance(inst, null, true, false,
			includeQualifiers, includeClassOrigin,
			propertyList);
    }

    /**
     * Builds a CIMInstance named after the instance's actual class, whatever namedClass is, with
     * the properties chosen by properties.
     */
    public static CIMInstance instance(CxInstance inst,
                                       CxClass namedClass,
                                       boolean includePropertiesDefinedBelow,
                                       boolean dontIncludePropertiesDefinedAbove,
                                       boolean includeQualifiers,
                                       boolean includeClassOrigin,
				       String[] propertyList)
            throws CIMException {

	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Entering instance(" + inst + ")");
	}
        CxClass cc = inst.getCimClass();

        CIMInstance result = new CIMInstance();

        result.setClassName(cc.getName());
        result.setProperties
                (properties(inst, namedClass, includePropertiesDefinedBelow,
			    dontIncludePropertiesDefinedAbove,
			    includeQualifiers, includeClassOrigin,
			    propertyList));
	if(logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2("Leaving instance(" + inst + ")");
	}
        return result;
    }

    /**
     * Each instance is converted to its object path rather than to a full instance.
     */
    public static Enumeration objectNames(Iterator it)
            throws CIMException {
        return new IteratorToEnumeration(it) {
            Object convert(Object x) throws CIMException {
                CxInstance inst = (CxInstance) x;

                return objectName(inst);
            }
        };
    }

    /**
     * The array has one path per list element, in list order; each element must be a CxInstance.
     */
    public static CIMObjectPath[] objectNameArray(List insts)
            throws CIMException {
        CIMObjectPath[] paths = new CIMObjectPath[insts.size()];

        for (int i = 0; i < paths.length; i++) {
            paths[i] = objectName((CxInstance) insts.get(i));
        }

        return paths;
    }

    /**
     * Converts each instance against its own class, with no subclass widening and localOnly used
     * as the filter on properties defined above.
     */
    public static CIMInstance[] instanceArray(List insts,
                                              boolean localOnly,
                                              boolean includeQualifiers,
                                              boolean includeClassOrigin,
					      String[] propertyList)
            throws CIMException {
        CIMInstance[] paths = new CIMInstance[insts.size()];

        for (int i = 0; i < paths.length; i++) {
            CxInstance inst = (CxInstance) insts.get(i);

            // Passing the instance's own class as namedClass, with includePropertiesDefinedBelow
            // false, walks the properties of that class only.
            paths[i] = instance(inst, inst.getCimClass(),
                                false, localOnly,
                                includeQualifiers, includeClassOrigin,
				propertyList);
        }

        return paths;
    }

    /**
     * Converts a value without a declared type: null stays null, arrays become Vectors, and
     * instances become object paths.
     */
    public static CIMValue value(Object value) throws CIMException {
        if (value == null) {
            return null;
        }

        if (value instanceof Object[]) {
            // Could be an array of instances.
            Object[] array = (Object[]) value;

            // Only the first element is checked; if it is a CxInstance, every element is cast and
            // converted to a path, giving a reference-array value.
            if (array.length >= 1
                    && array[0] instanceof CxInstance) {
                // Yes, array of instances.
                Vector v = new Vector(array.length);
                for (int i = 0; i < array.length; i++) {
                    CIMObjectPath op = objectName((CxInstance) array[i]);
                    v.add(op);
                }

                return new CIMValue(v,
                        new CIMDataType(CIMDataType.findArrayType(CIMDataType.REFERENCE)));

            } else {
                // Other arrays, empty ones included, are wrapped as a Vector with no explicit data
                // type.
                return new CIMValue(new Vector(Arrays.asList(array)));
            }
        } else if (value instanceof CxInstance) {
            // A single instance becomes the value of its object path.
            return new CIMValue(objectName((CxInstance) value));
        } else {
            return new CIMValue(value);
        }
    }

    /**
     * Like value(Object), but every result carries the data type from type(type), and array
     * elements are wrapped as they are rather than turned into paths.
     */
    public static CIMValue value(Object value, CxType type) throws
                                                            CIMException {
        if (value == null) {
            return null;
        }

        // Array elements are copied into a Vector as they are; instance elements are not turned
        // into paths here.
        if (value instanceof Object[]) {
            return new CIMValue(new Vector(Arrays.asList((Object[]) value)),
                    type(type));
        }

        if (value instanceof CxInstance) {
            return new CIMValue(objectName((CxInstance) value),
                    type(type));
        }
	// Datetime values stored as strings are parsed into CIMDateTime before wrapping; other types
	// keep the Java object unchanged.
	if(type == CxType.DATETIME && value instanceof String) {
	    value = new CIMDateTime( (String)value );
	}

        return new CIMValue(value, type(type));
    }

    /**
     * Sets an output argument's value and returns the slot used: an existing argument with the
     * same name wins, otherwise slot index is used, so index must be inside outArgs.
     */
    public static int outArgument(String name, int index, CIMArgument[] outArgs, Object value) throws CIMException {
        // Names are matched ignoring case, and null slots are skipped.
        for (int i = 0; i < outArgs.length; i++) {
            if (outArgs[i] != null &&
                    outArgs[i].getName().equalsIgnoreCase(name)) {
                outArgs[i].setValue(ToJws.value(value));
                return i;
            }
        }

        // A new argument is created only for an empty slot; if slot index already holds an
        // argument under another name, its value is overwritten and its name is kept.
        if (outArgs[index] == null) {
            outArgs[index] = new CIMArgument(name);
        }
        outArgs[index].setValue(ToJws.value(value));
        return index;
    }

    /**
     * Converts every method the iterator yields, in order, using up the iterator.
     */
    public static Vector methods(Iterator methods) throws CIMException {
        Vector result = new Vector();

        while (methods.hasNext()) {
            result.add(method((CxMethod) methods.next()));
        }

        return result;
    }

    /**
     * A method carries its parameters, return type and qualifiers; each part throws CIMException
     * on failure.
     */
    public static CIMMethod method(CxMethod m) throws CIMException {
        CIMMethod mm = new CIMMethod(m.getName());

        mm.setParameters(parameters(m.getParameters()));
        mm.setType(type(m.getReturnType()));
        mm.setQualifiers(qualifiers(m.getQualifiers()));

        return mm;
    }

    /**
     * The output keeps the parameter order, which sets the order of the method's parameters.
     */
    public static Vector parameters(CxParameter[] params) throws CIMException {
        Vector result = new Vector(params.length);
        for (int i = 0; i < params.length; i++) {
            result.add(parameter(params[i]));
        }
        return result;
    }

    /**
     * A parameter carries its type and its qualifiers.
     */
    public static CIMParameter parameter(CxParameter p) throws CIMException {
        CIMParameter pp = new CIMParameter(p.getName());

        pp.setType(type(p.getType()));
        pp.setQualifiers(qualifiers(p.getQualifiers()));

        return pp;
    }

    /**
     * Uses this class's logger.
     */
    public static CIMException exception(Throwable e) {
        return exception(e, logger);
    }

    /**
     * Maps a Throwable to a CIMException: CIMExceptions pass through as they are, known model
     * exceptions get a matching error code with their message, and anything else becomes
     * CIM_ERR_FAILED.
     */
    public static CIMException exception(Throwable e, TalraNixLogger logger) {
        logger.getLogger().info(" !! " + e);
        // Wrapper exceptions are unwrapped through their causes, logging each level, so that the
        // code is chosen from the exception inside them.
        while (e instanceof Unexpected
                || e instanceof ProviderSpecificException) {
            e = e.getCause();
            logger.getLogger().info(" !! ...due to " + e);
        }
        // An existing CIMException is returned as it is, without being wrapped again.
        if (e instanceof CIMException) {
            return (CIMException) e;
        }
        if (e instanceof NamespaceNotFoundException) {
            return new CIMException("CIM_ERR_INVALID_NAMESPACE",
                    e.getMessage());
        }
        if (e instanceof CimClassNotFoundException) {
            return new CIMException("CIM_ERR_INVALID_CLASS",
                    e.getMessage());
        }
        if (e instanceof InstanceNotFoundException) {
            return new CIMException("CIM_ERR_NOT_FOUND",
                    e.getMessage());
        }
        if (e instanceof PropertyNotFoundException) {
            return new CIMException("CIM_ERR_NO_SUCH_PROPERTY",
                    e.getMessage());
        }
        // Missing methods, missing qualifiers and wrong types all map to
        // CIM_ERR_INVALID_PARAMETER.
        if (e instanceof MethodNotFoundException) {
            return new CIMException("CIM_ERR_INVALID_PARAMETER",
                    e.getMessage());
        }
        if (e instanceof QualifierNotFoundException) {
            return new CIMException("CIM_ERR_INVALID_PARAMETER",
                    e.getMessage());
        }
        if (e instanceof CxQualifierDefinition.InapplicableException) {
            return new CIMException("CIM_ERR_FAILED",
                    e.getMessage());
        }
        if (e instanceof WrongTypeException) {
            return new CIMException("CIM_ERR_INVALID_PARAMETER",
                    e.getMessage());
        }
        if (e instanceof AlreadyExistsException) {
            return new CIMException("CIM_ERR_ALREADY_EXISTS",
                    e.getMessage());
        }

        // Other exceptions: generic
        logger.getLogger().warn("Not your average exception:", e);
        // The warning above carries the stack trace; when WARN is disabled, the trace goes to
        // standard error so it is still seen.
        if (!logger.getLogger().isEnabledFor(Priority.WARN)) {
            e.printStackTrace();
        }
        // The message is e.toString(), so the exception's class name goes with its message.
        CIMException cimex = new CIMException("CIM_ERR_FAILED",
                e.toString());

        // The original stack trace is copied onto the new exception, so it points at where the
        // failure started.
        if (e.getStackTrace() != null) {
            cimex.setStackTrace(e.getStackTrace());
        }

        return cimex;
    }
}
