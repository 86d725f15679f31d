/*
 * Adapts a client InstanceResponse to the ExoInstance view used by the mapping layer. Property
 * lookups ignore case and remember the last matched index, so repeated reads of one property skip
 * the scan. Property values that are themselves instance responses come back wrapped again, marked
 * as carrying key values only and tied to the same remote system name.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

public class InstanceResponseWrapper implements ExoInstance {
    private InstanceResponse response;
    private String remoteSystemName;
    /**
     * Index of the most recent match, starting at 0. It is checked against the array length before
     * use, so an empty value array falls through to the scan and returns -1.
     */
    private int lastPropIndex = 0;
    private boolean keysOnly;
    
    public InstanceResponseWrapper(InstanceResponse response, String remoteSystemName) {
        this(response, false, remoteSystemName);
    }
    
    public InstanceResponseWrapper(InstanceResponse response, boolean keysOnly, String remoteSystemName) {
        this.response = response;
        this.remoteSystemName = remoteSystemName;
        this.keysOnly = keysOnly;
    }
    
    public String getRemoteHostName() {
        return remoteSystemName;
    }
    
    public boolean hasKeyValuesOnly() {
        return keysOnly;
    }
    
    public String getClassName() {
        return response.getClassName();
    }
    
    /**
     * Returns the position of the first value whose name matches ignoring case, or -1. For
     * example, reading "Name" twice scans once, and the second read hits the cached index.
     */
    private int getPropertyIndex(String propName) {
        InstanceResponse.PropertyValue[] vals = response.getValues();
        if (lastPropIndex < vals.length && vals[lastPropIndex].getPropertyName().equalsIgnoreCase(propName))
            return lastPropIndex;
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
        if (pi < 0) return null;
        Object result = response.getValues()[pi].getValue();
        if (result instanceof InstanceResponse)
            result = new InstanceResponseWrapper((InstanceResponse) result, true, getRemoteHostName());
        return result;
    }
    
    /**
     * Renders the namespace, the class and every value. For example, a response in namespace root
     * with class Disk and values A=1, B=x prints root:Disk{A=1, B=x}; nested values print through
     * their own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(response.getNamespace());
        sb.append(':');
        sb.append(response.getClassName());
        sb.append('{');
        InstanceResponse.PropertyValue[] vals = response.getValues();
        for (int i = 0; i < vals.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(vals[i].getPropertyName());
            sb.append("=");
            sb.append(vals[i].getValue());
        }
        sb.append('}');
        return sb.toString();
    }
}
