/*
 * Carries the keysOnly, localOnly and property-name options for getInstances. keysOnly is true
 * only in the shared objectPathParameters instance.
 */
package com.talranix.cxws.client;

import java.io.Serializable;

/**
 * A <code>class</code> that happens to be immutable.  This is used to pass
 * miscellaneous parameters to a call to getInstances.
 *
 */
public class InstanceRequestParameters implements Serializable {
    private boolean keysOnly;
    private boolean localOnly;
    private String[] propertyNames;

    private InstanceRequestParameters(boolean keysOnly, boolean localOnly, String[] propertyNames) {
	this.keysOnly = keysOnly;
	this.localOnly = localOnly;
	this.propertyNames = propertyNames;
    }

    /**
     * Public callers always get keysOnly false, and propertyNames is stored as given, including
     * null.
     */
    public InstanceRequestParameters(boolean localOnly, String[] propertyNames) {
	this(false, localOnly, propertyNames);
    }

    public static InstanceRequestParameters objectPathParameters =
	new InstanceRequestParameters(true, false, null);

    public boolean isKeysOnly() {
	return keysOnly;
    }

    public boolean isLocalOnly() {
	return localOnly;
    }

    /**
     * Returns the stored array itself, so changes by a caller show through this object.
     */
    public String[] getPropertyNames() {
	return propertyNames;
    }

    /**
     * For example, localOnly false with names {a,b} gives "!localOnly:a,b". When keysOnly is set,
     * the other fields are ignored.
     */
    public String toString() {
	if (keysOnly)
	    return "keysOnly";
	StringBuffer sb = new StringBuffer();
	if (!localOnly)
	    sb.append("!");
	sb.append("localOnly");
	if (propertyNames != null) {
	    for (int i = 0; i < propertyNames.length; i++)
		sb.append(i == 0 ? ":" : ",").append(propertyNames[i]);
	}
	return sb.toString();
    }
}
