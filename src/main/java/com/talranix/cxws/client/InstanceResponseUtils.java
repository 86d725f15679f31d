/*
 * Converts between InstanceResponse, the client-side form of an instance, and the javax.wbem.cim
 * types. The propertyValue overloads build a PropertyValue from CIM types, choosing
 * REFERENCE_TYPE, ARRAY_TYPE or SIMPLE_TYPE. dataType and value reverse that choice, and path and
 * instance use them to rebuild a CIMObjectPath or CIMInstance from a response. path(CIMObjectPath)
 * goes the other way, from an object path's keys.
 */
package com.talranix.cxws.client;

import com.talranix.log.TalraNixLogger;

import java.util.Arrays;
import java.util.Vector;

import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;

public class InstanceResponseUtils
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(
	InstanceResponseUtils.class.getName());
    public static final InstanceResponse.PropertyValue[] noProperties =
	new InstanceResponse.PropertyValue[0];
    
    private InstanceResponseUtils()
    {
    }
    
    public static InstanceResponse.PropertyValue propertyValue(String name, CIMDataType dt, Object value)
    {
	// For a reference, the type name stores the target class name; other types store their MOF
	// notation, which dataType later parses back.
	if (dt.isReferenceType()) {
	    return new InstanceResponse.PropertyValue(name, dt.getRefClassName(), InstanceResponse.REFERENCE_TYPE, value);
	} else {
	    int interp = dt.isArrayType() ? InstanceResponse.ARRAY_TYPE : InstanceResponse.SIMPLE_TYPE;
	    return new InstanceResponse.PropertyValue(name, dt.toMOF(), interp, value);
	}
    }
    
    public static InstanceResponse.PropertyValue propertyValue(String name, InstanceResponse ref)
    {
	// The referenced response itself becomes the value, named by its class.
	return new InstanceResponse.PropertyValue(name, ref.getClassName(), InstanceResponse.REFERENCE_TYPE, ref);
    }
    
    public static InstanceResponse.PropertyValue propertyValue(String name, CIMValue v)
    {
	return propertyValue(name, v.getType(), v.getValue());
    }
    
    public static InstanceResponse.PropertyValue propertyValue(String name, String v)
    {
	// predefined string type
	return propertyValue(name, CIMDataType.getPredefinedType(8), v);
    }
    
    public static InstanceResponse.PropertyValue propertyValue(String name, CIMObjectPath path)
    {
	// The path's object name becomes the reference's class name.
	return propertyValue(name, new CIMDataType(path.getObjectName()), path);
    }
    
    public static CIMDataType dataType(InstanceResponse.PropertyValue pv)
    {
	if (pv.getTypeInterp() == InstanceResponse.REFERENCE_TYPE) {
	    return new CIMDataType(pv.getTypeName());
	} else {
	    try {
		// A parse failure is logged and gives null instead of an exception.
		return CIMDataType.getDataType(pv.getTypeName(), pv.getTypeInterp() == InstanceResponse.ARRAY_TYPE);
	    } catch (CIMException e) {
		logger.getLogger().warn("Unexpected datatype exception: ", e);
		return null;
	    }
	}
    }
    
    public static CIMValue value(InstanceResponse.PropertyValue pv)
    {
	return new CIMValue(convertValue(pv.getValue()), dataType(pv));
    }
    
    public static Object convertValue(Object value)
    {
	// Object arrays become a Vector of the same elements, e.g. {"a","b"} becomes [a, b]; primitive
	// arrays such as int[] are not Object[] and pass through unchanged.
	if (value instanceof Object[]) {
	    return new Vector(Arrays.asList((Object[]) value));
	} else {
	    return value;
	}
    }

    public static CIMObjectPath path(InstanceResponse resp)
    {
	CIMObjectPath result = new CIMObjectPath(resp.getClassName(), resp.getNamespace());
	
	// Every property in the response is added as a key of the path, not only those the class marks
	// as keys.
	for (int i = 0; i < resp.getValues().length; i++) {
	    result.addKey(resp.getValues()[i].getPropertyName(), 
		value(resp.getValues()[i]));
	}
	
	return result;
    }
    
    public static CIMInstance instance(InstanceResponse resp)
    {
	CIMInstance result = new CIMInstance();
	result.setClassName(resp.getClassName());
	InstanceResponse.PropertyValue[] propValues = resp.getValues();
	Vector props = new Vector(propValues.length);
	
	for (int i = 0; i < propValues.length; i++) {
	    props.add(
		new CIMProperty(
			propValues[i].getPropertyName(),
			value(propValues[i])));
	}
	
	result.setProperties(props);
	return result;
    }
    
    public static InstanceResponse path(CIMObjectPath path)
    {
	Vector keys = path.getKeys();
	InstanceResponse.PropertyValue[] props = new InstanceResponse.PropertyValue[keys.size()];
	
	for (int i = 0; i < props.length; i++) {
	    CIMProperty p = (CIMProperty) keys.get(i);
	    // Each key is a CIMProperty whose CIMValue supplies both the type and the value.
	    props[i] = propertyValue(p.getName(), p.getValue());
	}
	
	return new InstanceResponse(path.getNameSpace(), path.getObjectName(), props);
    }
}
