package com.talranix.cxws.client;

import java.io.Serializable;

/**
 * Instance as returned from query. It's similar to a CIM instance, but property
 * values have been converted from CIM values to a more client-side friendly
 * format.
 */
public class InstanceResponse
    implements Serializable
{
    static final long serialVersionUID = 7045943527644016465L;
    public static final int SIMPLE_TYPE = 0;
    public static final int ARRAY_TYPE = 1;
    public static final int REFERENCE_TYPE = 2;
    public static final int EMBEDDED_TYPE = 3;

    private String namespace;

    private String className;

    private PropertyValue[] values;

    public static class PropertyValue
	implements Serializable
    {
	/**
	 * The name of the CIM property
	 */
	private String propertyName;

	/**
	 * Interpretation of the value. One of SIMPLE_TYPE, ARRAY_TYPE,
	 * REFERENCE_TYPE, EMBEDDED_TYPE
	 */
	private int typeInterp;

	/**
	 * If the value is a REFERENCE_TYPE, it's the class name of the target.
	 * If it's an EMBEDDED_TYPE, then the value is an InstanceResponse of
	 * that class. Otherwise, it's informational only using the MOF
	 * standard notation.
	 */
	private String typeName;

	/**
	 * The value itself. If it's an embedded instance, it's an
	 * InstanceResponse.
	 */
	private Object value;

	public PropertyValue(String propertyName, String typeName,
	    int typeInterp, Object value)
	{
	    super();
	    this.propertyName = propertyName;
	    this.typeName = typeName;
	    this.typeInterp = typeInterp;
	    this.value = value;
	}

	public String getPropertyName()
	{
	    return propertyName;
	}

	public String getTypeName()
	{
	    return typeName;
	}

	/**
	 * Interpretation of the value.
	 */
	public int getTypeInterp()
	{
	    return typeInterp;
	}

	/**
	 * The value itself.
	 */
	public Object getValue()
	{
	    return value;
	}
    }

    /**
     * Create an instance.
     */
    public InstanceResponse(String namespace, String className,
	PropertyValue[] values)
    {
	this.namespace = namespace;
	this.className = className;
	this.values = values;
    }

    /**
     * Return the namespace name
     */
    public String getNamespace()
    {
	return namespace;
    }

    /**
     * Return the class name
     */
    public String getClassName()
    {
	return className;
    }

    /**
     * Return the property values
     */
    public PropertyValue[] getValues()
    {
	return values;
    }

    public String toString()
    {
	return shortForm();
    }

    /**
     * Creates a short (or, if the class is unknown, long) string describing
     * this object.
     */
    public String shortForm()
    {
	return InstanceResponsePrinter.shortForm(this);
    }

    /**
     * Creates a long string describing this object.
     */
    public String longForm()
    {
	return InstanceResponsePrinter.longForm(this);
    }
}
