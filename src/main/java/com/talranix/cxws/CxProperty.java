package com.talranix.cxws;

import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.ValueMapException;
import com.talranix.cxws.exceptions.WrongTypeException;

import java.util.Iterator;

/**
 * An attribute within a {@link com.talranix.cxws.CxClass CIM Class}.  Mostly,
 * this class manages property qualifiers; however, it also has a few methods
 * for fetching and setting property values on CxInstances.
 *
 * @see CxClass
 */
public class CxProperty extends StdQualifiable {
    private String name;
    private CxClass domain;
    private CxType type;
    private Object defaultValue;
    private CxProperty overrides;
    /**
     * This is the slot in an instance's value array. set() assumes the property that overrides
     * this one in a subclass keeps the same index.
     */
    private int index;

    /**
     * Create a new CxProperty.
     *
     * @param name	Name of the property.
     * @param domain	Class this Property will be attached to.
     * @param type	Type of value this property will hold.
     * @param qualifiers	The qualifiers for this property.
     * @param defaultValue Default value for this property
     * @param overrides	The property this one overrides, or null.
     * @param index	Position of this property's value in an instance.
     */
    CxProperty(String name, CxClass domain, CxType type, CxQualifier[] qualifiers, Object defaultValue, CxProperty overrides, int index) throws CxQualifierDefinition.InapplicableException {
        super(qualifiers, overrides);
        this.name = name;
        this.domain = domain;
        this.type = type;
        this.defaultValue = defaultValue;
        this.overrides = overrides;
        this.index = index;

        // Only the type is checked here. A narrower subtype is allowed.
        verifyOverride();

        if (hasInvalidValueMap(getDomain().getNamespace())) {
            throw new ValueMapException("property", name, domain.getName());
        }

        verifyQualifiers(qualifiers);

        if (type.isReferenceType()) {
            // The referenced class tracks properties that point at it, and
            // unregisterDirectReference undoes this.
            type.getReferenceClass().registerDirectReference(this);
        }
    }

    public void verifyOverride() {
        if (overrides == null) {
            return;
        }

        if (!getType().isSubtypeOf(overrides.getType())) {
            throw new NotAllowedException("Property " + getDomain().getName() + "." + getName() + " has type " + getType().getName() + " and can't override " + overrides.getDomain().getName() + "." + overrides.getName() + " which has type " + overrides.getType().getName());
        }
    }

    void unregisterDirectReference() {
        if (type.isReferenceType()) {
            type.getReferenceClass().unregisterDirectReference(this);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the value of this property on the given instance.
     * @param instance the class-typed instance for which to fetch the value.
     * @return The value associated with this CxProperty on the given CxInstance.
     */
    public Object get(CxInstance instance) {
        assert instance.getCimClass().derivesFrom(domain);
        return instance.get(getIndex());
    }


    /**
     * Returns the value of this property from a values array.
     */
    public Object get(Object[] values) {
        return values[getIndex()];
    }


    /**
     * Set the value of this CxProperty on the given CxInstance.
     * @param instance		Instance in which to set this property's value.
     * @param newValue		Value for this property.
     */
    public void set(CxInstance instance, Object newValue) {
        // Conversion uses the type of the property that overrides this one in the instance's
        // actual class, since that type may be narrower than this one's.
        CxProperty override = instance.getCimClass().getProperty(getIndex());

        assert override.derivesFrom(this);
        assert override.getType().isSubtypeOf(getType());

        try {
            instance.set(getIndex(), override.getType().convertValue(newValue));
        } catch (WrongTypeException e) {
            // The exception is rewrapped so the error names this property.
            throw new WrongTypeException(this, e);
        }
    }


    /**
     * Set the value of this property in a values array.
     */
    public void set(Object[] values, Object newValue) {
        try {
            // No instance is available here, so this property's own type is used.
            values[getIndex()] = getType().convertValue(newValue);
        } catch (WrongTypeException e) {
            throw new WrongTypeException(this, e);
        }
    }


    /** Return the name of this property. */
    public String getName() {
        return name;
    }

    /** Return the class to which this property belongs. */
    public CxClass getDomain() {
        return domain;
    }

    /** Return the type of values to be held in this property. */
    public CxType getType() {
        return type;
    }

    /**
     * Walks the overrides chain by identity. A property derives from itself.
     */
    public boolean derivesFrom(CxProperty sup) {
        if (sup == this) {
            return true;
        } else if (overrides != null) {
            return overrides.derivesFrom(sup);
        } else {
            return false;
        }        
    }

    public CxProperty getOverriddenProperty() {
        return overrides;
    }

    public CxProperty getOriginalProperty() {
        // Returns the root of the overrides chain, which is this property when nothing is
        // overridden.
        return overrides == null ? this : overrides.getOriginalProperty();
    }


    // # Default values.

    /** Return the default value to use when instantiating this property. */
    public Object getDefaultValue() {
        return defaultValue;
    }


    public String getScopeName() {
        if (getType().isReferenceType()) {
            return "Reference";
        } else {
            return "Property";
        }
    }


    public Iterator getExposingClasses() {
        return getDomain().getExposingSubclasses(this);
    }


    public String toString() {
        return getDomain() + "." + getName();
    }



    public static class Assignment {
        private CxProperty property;
        private Object value;

        public Assignment(CxProperty property, Object value) {
            this.property = property;
            // Converting at construction makes a bad value fail when the Assignment is built, not
            // when it is applied.
            this.value = property.getType().convertValue(value);
        }

        public CxProperty getProperty() { return property; }
        public Object getValue() { return value; }


        /**
         * Name match ignores case and returns the first hit, or -1 if there is none.
         */
        public static int getIndex(String propertyName, Assignment[] propValues) {
            for (int i = 0; i < propValues.length; ++i) {
                if (propValues[i].getProperty().getName().equalsIgnoreCase(propertyName)) {
                    return i;
                }
            }
            return -1;
        }

        public static Assignment get(String propertyName, Assignment[] propValues) {
            int i = getIndex(propertyName, propValues);
            return i < 0 ? null : propValues[i];
        }


        /**
         * Matches by identity only, so an overriding property won't match the property it
         * overrides.
         */
        public static int getIndex(CxProperty prop, Assignment[] propValues) {
            for (int i = 0; i < propValues.length; ++i) {
                if (propValues[i].getProperty() == prop) {
                    return i;
                }
            }
            return -1;
        }

        public static Assignment get(CxProperty prop, Assignment[] propValues) {
            int i = getIndex(prop, propValues);
            return i < 0 ? null : propValues[i];
        }
    }
}
