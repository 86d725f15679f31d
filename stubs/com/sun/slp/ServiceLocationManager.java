// Stand-in for the SLP API (com.sun.slp); the SLP directory is a server, so this keeps registrations in memory.
package com.sun.slp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/** Keeps the registered services (URL to attributes) in this process. */
public class ServiceLocationManager {
    private static final Properties properties = new Properties();
    private static final Map registrations = new HashMap();

    public static synchronized void init(Properties props) {
        properties.putAll(props);
    }

    public static Advertiser getAdvertiser(final Locale locale) {
        return new Advertiser() {
            public void register(ServiceURL url, Vector attributes) throws ServiceLocationException {
                if (url == null) {
                    throw new ServiceLocationException(ServiceLocationException.INVALID_REGISTRATION, "No URL");
                }
                synchronized (registrations) {
                    // Each entry stays until deregister, however long the URL's lifetime; an SLP
                    // directory agent drops a registration once its lifetime runs out.
                    registrations.put(url, attributes == null ? new Vector() : new Vector(attributes));
                }
                if (Boolean.valueOf(properties.getProperty("net.slp.traceReg")).booleanValue()) {
                    System.err.println("SLP: registered " + url + " " + attributes + " (" + locale + ")");
                }
            }

            public void deregister(ServiceURL url) throws ServiceLocationException {
                synchronized (registrations) {
                    if (registrations.remove(url) == null) {
                        throw new ServiceLocationException(ServiceLocationException.INVALID_REGISTRATION,
                            "Not registered: " + url);
                    }
                }
            }
        };
    }
}
