package com.talranix.wbemext;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.PropertyConfigurator;

/**
 * log4j setup for the CIMOM: the file named by the log4j.properties system
 * property if given, else the bundled cxlog4j.properties.
 */
public class Logging {
    public static void initializeLogging() {
        URL url = Logging.class.getClassLoader().getResource("cxlog4j.properties");
        String propfile = System.getProperty("log4j.properties");
        if (propfile != null) {
            try {
                url = new File(propfile).toURI().toURL();
            } catch (MalformedURLException e) {
                System.err.println("Can't get log4j properties file " + propfile + ": " + e);
            }
        }
        PropertyConfigurator.configure(url);
    }

    private Logging() {
    }
}
