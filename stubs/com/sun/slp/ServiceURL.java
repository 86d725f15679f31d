// Stand-in for the SLP API (com.sun.slp); the SLP directory is a server, so this keeps registrations in memory.
package com.sun.slp;

/** A service: URL, registered for a lifetime of 0 to 65535 seconds. */
public class ServiceURL implements java.io.Serializable {
    private final String url;

    public ServiceURL(String url, int lifetime) {
        if (url == null || url.indexOf(':') < 0) {
            throw new IllegalArgumentException("Not a service URL: " + url);
        }
        if (lifetime < 0 || lifetime > 65535) {
            throw new IllegalArgumentException("Bad lifetime " + lifetime);
        }
        this.url = url;
    }

    public boolean equals(Object o) {
        return o instanceof ServiceURL && ((ServiceURL) o).url.equalsIgnoreCase(url);
    }

    public int hashCode() {
        return url.toLowerCase().hashCode();
    }

    public String toString() {
        return url;
    }
}
