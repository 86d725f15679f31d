// Stand-in for the SLP API (com.sun.slp); the SLP directory is a server, so this keeps registrations in memory.
package com.sun.slp;

import java.util.Vector;

public class ServiceLocationAttribute implements java.io.Serializable {
    private final String id;
    private final Vector values;

    public ServiceLocationAttribute(String id, Vector values) {
        this.id = id;
        this.values = values;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("(").append(id);
        if (values != null && !values.isEmpty()) {
            sb.append('=');
            for (int i = 0; i < values.size(); i++) {
                sb.append(i == 0 ? "" : ",").append(values.get(i));
            }
        }
        return sb.append(')').toString();
    }
}
