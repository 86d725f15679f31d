package com.talranix.log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggerFactory;

/**
 *  Factory will be used to create the TalraNixLoggers that are used in the application.
 */
public class TalraNixLoggerFactory implements LoggerFactory {
    
    protected Hashtable  messageBundles = new Hashtable();
    protected HashSet TalraNixLoggers = new HashSet();
    protected String mainBundleName;
    private ArrayList bundleNames;
    private String localeInformation;
    private static TalraNixLoggerFactory singleton;
    
    public TalraNixLoggerFactory() {
        // Every instance, including any that log4j creates through the LoggerFactory interface,
        // replaces the singleton.
        this.singleton = this;
    }
    
    public static synchronized TalraNixLoggerFactory getFactory() {
        if(singleton == null) {
            singleton = new TalraNixLoggerFactory();
        }
        return singleton;
    }
    
    /**
     * Creates the log4j logger wrapped by a new TalraNixLogger.
     */
    public Logger makeNewLoggerInstance(String name) {
        // The wrapper is not added to the factory's logger set. Only its log4j Logger is returned.
        TalraNixLogger result = new TalraNixLogger(name);
        return result.getLogger();
    }
    
    public ResourceBundle getMessageResource() {
        return getMessageResource(null, Locale.getDefault());
    }
    
    public ResourceBundle getMessageResource(String bundleName) {
        return getMessageResource(bundleName, Locale.getDefault());
    }
    
    public ResourceBundle getMessageResource(String bundleName, Locale loc) {
        
        // Returns null before setMessageBundle has loaded anything. Loggers created before then
        // keep a null bundle.
        if (messageBundles.isEmpty()) {
            return null;
        }
        ResourceBundle messageBundle = null;
        // For a non-default locale, only the main bundle is loaded; bundleName is ignored and
        // nothing is cached. The JVM default locale is switched to loc during the lookup and
        // restored afterwards.
        if(!loc.equals(Locale.getDefault())) {
            //get the specific bundle for locale
            Locale locale_holder = Locale.getDefault();
            Locale.setDefault(loc);
            messageBundle = ResourceBundle.getBundle(mainBundleName);
            Locale.setDefault(locale_holder);
            return messageBundle;
        }
        // For the main bundle, the cached copy is reloaded when the default locale differs from
        // the one last recorded. For example, localeInformation "en_US" against a current default
        // "de_DE" triggers a reload.
        if (bundleName == null) {
            bundleName = mainBundleName;
            if(!localeInformation.equals(Locale.getDefault().toString())) {
                localeInformation = Locale.getDefault().toString();
                messageBundle = ResourceBundle.getBundle(mainBundleName, loc);
                messageBundles.put(mainBundleName, messageBundle);
            }
        }
        return (ResourceBundle) messageBundles.get(bundleName);
    }
    
    /**
     *  Sets the messages bundles for the factory.
     *  Multiple comma-separated bundles may be given and are managed by the factory.
     *  The first bundle in the parameter list is considered the main bundle. Null bundle names
     *  will default to the main bundle.
     */
    public void setMessageBundle(String filename) {
        // "a, b" gives main bundle "a" and bundles ["a", "b"]; tokens are trimmed.
        StringTokenizer cst = new StringTokenizer(filename, ",");
        boolean first = true;
        bundleNames = new ArrayList();
        while(cst.hasMoreTokens()) {
            String bundleName = cst.nextToken().trim();
            bundleNames.add(bundleName);
            if(first) {
                mainBundleName = bundleName;
                localeInformation = Locale.getDefault().toString();
            }
            first = false;
            // A bundle that cannot be found is only warned about and stays absent from
            // messageBundles, so lookups by its name return null.
            loadBundle(bundleName);
            
        }
    }
    
    private void loadBundle(String bundleName) {
        try {
            ResourceBundle messageBundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
            messageBundles.put(bundleName, messageBundle);
        } catch (MissingResourceException mre) {
            LogLog.warn("Failed to find ["+bundleName+"] message bundle.");
        }
    }
    
    /**
     *  Reloads all the registered bundles for the default locale. Application has to reset
     *  all registered loggers.
     */
    public void setLocale(Locale locale) {
        // The locale argument is not read. Every registered bundle is reloaded for the current JVM
        // default locale.
        messageBundles.clear();
        Iterator iterator = bundleNames.iterator();
        while(iterator.hasNext()) {
            String bundleName = (String)iterator.next();
            loadBundle(bundleName);
        }
    }
    
    public synchronized void addLogger(TalraNixLogger log) {
        TalraNixLoggers.add(log);
    }
    
    public synchronized HashSet getLoggers() {
        // Returns the live set rather than a copy, so later addLogger calls show through it.
        return TalraNixLoggers;
    }
}
