package com.talranix.providers.cxws;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

import javax.wbem.cim.MOFFormatter;

/** This class is used to pass received data to routines that access
 * CIM objects. The class holds a reference to a generic cxws
 * InstanceResponse, and presents it as an ExoInstance.
 */
public class InstanceResponseWrapper implements ExoInstance {
	private static final String PASSWORD =
		"Password";
    
	private InstanceResponse response;
	private String remoteSystemName;
	/**
	 * Starts at 0, so the first lookup checks the first property before scanning.
	 */
	private int lastPropIndex = 0;
	private boolean keysOnly;
    
	/** Creates a wrapper for the InstanceResponse holding all
	 * values */
	public InstanceResponseWrapper(InstanceResponse response,
			String remoteSystemName) {
		this(response, false, remoteSystemName);
	}
    
	/** Creates a wrapper for the InstanceResponse; if
	 * <code>keysOnly</code>, only key values are
	 * included */
	public InstanceResponseWrapper(InstanceResponse response,
			boolean keysOnly, String remoteSystemName) {
		this.response = response;
		this.remoteSystemName = remoteSystemName;
		this.keysOnly = keysOnly;
	}
    
	/** Returns the name of the system from which the object was
	 * retrieved */
	public String getRemoteHostName() {
		return remoteSystemName;
	}
    
	/** Returns true if the response contains only key values */
	public boolean hasKeyValuesOnly() {
		return keysOnly;
	}
    
	public String getClassName() {
		return response.getClassName();
	}
    
	/** Returns the index to a property's value. This search is
	 * optimized by remembering the last index returned and applying
	 * it first to the next search. */
	private int getPropertyIndex(String propName) {
		InstanceResponse.PropertyValue[] vals =
			response.getValues();
		// The cached index is tried first, with a bounds check that also covers an empty value
		// list. With duplicate names that differ only in case, a cached hit may return a later
		// entry than a full scan would.
		if (lastPropIndex < vals.length &&
			    vals[lastPropIndex].getPropertyName().equalsIgnoreCase(
				    propName)) {
			return lastPropIndex;
		}

		for (int i = 0; i < vals.length; i++) {
			if (vals[i].getPropertyName().equalsIgnoreCase(propName)) {
				lastPropIndex = i;
				return i;
			}
		}
		return -1;
	}
    
	public boolean hasProperty(String propName) {
		return getPropertyIndex(propName) >= 0;
	}
    
	public Object getProperty(String propName) {
		int pi = getPropertyIndex(propName);
		if (pi < 0) {
			// An absent property and a property whose value is null both give null; hasProperty
			// tells them apart.
			return null;
		}

		Object result =  response.getValues()[pi].getValue();
		if (result instanceof InstanceResponse) {
			// Embedded instances are wrapped as key-only, with this object's host. A new wrapper
			// is made on each call.
			result = new InstanceResponseWrapper((InstanceResponse) result, true, getRemoteHostName());
		}
		
		return result;
	}
    
	/** Returns a string version of this item, which is of the form
	 * "namespace:class{property=value, ...}". Password values are
	 * replaced by "..." when password suppression is on. */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(response.getNamespace());
		sb.append(':');
		sb.append(response.getClassName());
		sb.append('{');

		InstanceResponse.PropertyValue[] vals =
			response.getValues();
		for (int i = 0; i < vals.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(vals[i].getPropertyName());
			sb.append("=");
			// Only a property named Password, ignoring case, is hidden, and only while suppression
			// is on.
			if (MOFFormatter.suppressPasswords() && vals[i].getPropertyName().equalsIgnoreCase(InstanceResponseWrapper.PASSWORD)) {
				sb.append("...");
			} else {
				sb.append(vals[i].getValue());
            }
		}
		sb.append('}');

		return sb.toString();
	}
}
