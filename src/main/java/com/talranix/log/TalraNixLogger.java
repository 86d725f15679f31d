package com.talranix.log;

import com.talranix.utils.I18N;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.LoggingEvent;

/**
 * TalraNixLoggers will send most log messages to the logger you get via
 * getLogger(). This extension is only used to add some capabilities
 * to that logger via a more standard interface, and to adapt the interface
 * to be more convenient for using a logger without imputing too much
 * on the layout manager (e.g. the name of the logger).
 */
public class TalraNixLogger {
    
    // This is the name of the class that you should exclude from the
    // search when looking for the caller of a generic logging method.
    private static final String FQCN = TalraNixLogger.class.getName(); 
    
    /**
     * The factory is the process-wide singleton returned by TalraNixLoggerFactory.getFactory().
     */
    protected TalraNixLoggerFactory factory;    
    protected Logger logger;
    
    /** Creates a new instance of TalraNixLogger */
    protected TalraNixLogger(String name, String messageName) {
        // log4j returns one shared Logger per name, so the resource bundle set below applies to
        // every wrapper with this name.
        this.logger = Logger.getLogger(name);
        this.factory = TalraNixLoggerFactory.getFactory();
        // A null messageName selects the factory's main bundle. The result is null when the
        // factory has no bundles loaded yet.
        ResourceBundle resourceBundle = this.factory.getMessageResource(messageName);
        this.logger.setResourceBundle(resourceBundle);
    }
    
    protected TalraNixLogger(String name) {
        this(name, null);
    }
    
    /**
     * Unlike the constructor alone, this also registers the wrapper with the factory's logger set.
     */
    public static TalraNixLogger getLogger(String name){        
            TalraNixLogger l = new TalraNixLogger(name);
            TalraNixLoggerFactory.getFactory().addLogger(l);
        return l;
    }
    
    public static TalraNixLogger getLogger(String name, String messageName) {
        TalraNixLogger l = new TalraNixLogger(name, messageName);
        TalraNixLoggerFactory.getFactory().addLogger(l);
        return l;
    }
    
    /**
     * Return the wrapped logger.
     */
    public Logger getLogger() {
        return logger;
    }
    
    /**
     * Logs a message with level DEBUG.
     *
     * @param object  The message or <code>Throwable</code> to log.
     */
    public void debug(Object object) {
        // Each method checks the level itself because callAppenders does not filter by level.
        if (logger.isDebugEnabled()) {
            // A Throwable passed alone is logged with its message as the text and the Throwable as
            // the detail.
            if (object instanceof Throwable) {
                Throwable t = (Throwable) object;
                debug(t.getMessage(), t);
                return;
            }
            // FQCN lets log4j report the first caller outside TalraNixLogger as the location of the
            // event.
            logger.callAppenders(new LoggingEvent(FQCN, logger, Priority.DEBUG,
                object, null));
            }
        }
    
    /**
     * Logs a message and its detail with level DEBUG.
     *
     * @param object  The message to log.
     * @param t       The throwable exception to log.
     */
    public void debug(Object object, Throwable t) {
        if (logger.isDebugEnabled()) {
            logger.callAppenders(new LoggingEvent(FQCN, logger, Priority.DEBUG,
                object, t));        }
    }
    
    
    public void trace1(Object object) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE1) ) {
            if (object instanceof Throwable) {
                Throwable t = (Throwable) object;
                trace1(t.getMessage(), t);
                return;
            }
            
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                TalraNixPriority.TRACE1, object, null));        }
    }
    
    /**
     * Logs a message and its detail with level TRACE1.
     *
     * @param object  The message to log.
     * @param t       The throwable exception to log.
     */
    public void trace1(Object object, Throwable t) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE1) ) {
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                   TalraNixPriority.TRACE1, object, t));        }
    }

    public void trace2(Object object) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE2) ) {
            if (object instanceof Throwable) {
                Throwable t = (Throwable) object;
                trace2(t.getMessage(), t);
                return;
            }
            
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                TalraNixPriority.TRACE2, object, null));        }
    }

    /**
     * Logs a message and its detail with level TRACE2.
     *
     * @param object  The message to log.
     * @param t       The throwable exception to log.
     */
    public void trace2(Object object, Throwable t) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE2) ) {
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                   TalraNixPriority.TRACE2, object, t));        }
    }

    public void trace3(Object object) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE3) ) {
            if (object instanceof Throwable) {
                Throwable t = (Throwable) object;
                trace3(t.getMessage(), t);
                return;
            }
            
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                TalraNixPriority.TRACE3, object, null));        }
    }

    /**
     * Logs a message and its detail with level TRACE3.
     *
     * @param object  The message to log.
     * @param t       The throwable exception to log.
     */
    public void trace3(Object object, Throwable t) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE3) ) {
            logger.callAppenders(new LoggingEvent(FQCN, logger, 
                   TalraNixPriority.TRACE3, object, t));        }
    }
    
    public boolean isEnabledFor(TalraNixPriority priority) {
    	return logger.isEnabledFor(priority);
    }
    
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }
    
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }
    
    
    public void infoFromKey(String key) {
        llog(key, null, Priority.INFO, null);
    }
    
    public void infoFromKey(String key, Object[] prms) {
        llog(key, prms, Priority.INFO, null);
    }
    
    /**
     * Logs a message with the WARN priority.
     *
     * @param message message to send to the logger
     */
    
    public void warnMessage(String message) {
        logMessage(message, Priority.WARN, null);
    }

    /**
     * Logs a message with the WARN priority.
     *
     * @param message message to send to the logger
     * @param t exception to be logged
     */

    public void warnMessage(String message, Throwable t) {
        logMessage(message, Priority.WARN, t);
    }

    /**
     * Logs just the exception with WARN and includes a message
     * describing where the log came from.
     *
     * @param t exception to be logged
     */

    public void warn(Throwable t) {
        // A Throwable with no message logs as "Warn: null".
        logMessage("Warn: " + t.getMessage(), Priority.WARN, t);
    }

    /**
     * Logs the message for a key with the ERROR priority.
     *
     * @param key key of the message to send to the logger
     */
    public void errorFromKey(String key) {
        llog(key, null, Priority.ERROR, null);
    }
    public void errorFromKey(String key, Throwable t) {
        llog(key, null, Priority.ERROR, t);
    }
    
    public void errorMessage(String message) {
        errorMessage(message, null);
    }
    
   /**
     * Logs a message with the ERROR priority.
     *
     * @param message message to send to the logger
     * @param t exception to be logged
     */
    public void errorMessage(String message, Throwable t) {
        logMessage(message, Priority.ERROR, t);
    }
    
    /**
     * Logs just the exception with ERROR and includes a message
     * describing where the log came from.
     *
     * @param t exception to be logged
     */

    public void error(Throwable t) {
        logMessage("Error: " + t.getMessage(), Priority.ERROR, t);
    }

    public void infoMessage(String message) {
        infoMessage(message, null);
    }

    public void infoMessage(String message, Throwable t) {
        logMessage(message, Priority.INFO, t);
    }

    public void errorFromKey(String key, Object[] prms) {
        llog(key, prms, Priority.ERROR, null);
    }
    
    public void errorFromKey(String key, Object[] prms, Throwable x) {
        llog(key, prms, Priority.ERROR, x);
    }
    
    public void fatalFromKey(String key) {
        llog(key, null, Priority.FATAL, null);
    }
    
    /**
     * Resolves "<logger name>.<key>" and formats it with prms. For logger "a.b" and key "start",
     * the key looked up is "a.b.start", and the text "{0} done" with prms {"x"} becomes "x done".
     */
    private void llog(Object key, Object[] prms,
        Priority priority, Throwable t) {
        if (logger.isEnabledFor(priority)){
        ResourceBundle rb = logger.getResourceBundle();
        String message = null;
            try {
                String loggerName = this.logger.getName();                
                String keyName = loggerName + "." + key;
                if (rb != null) {
                    message = rb.getString(keyName);
                } else {
                    // With no bundle, a system property of the same full key can supply the text.
                    // Otherwise a warning naming the key is logged.
                    message = System.getProperty(keyName, "WARNING (Could not find message key): " + key);                    
                }
            } catch (Exception mre) {
                // The key was not found in the message resource.
                // It is a coding error because the key should always be there.
                ResourceBundle mrb = this.factory.getMessageResource();
                String unformattedMessage = null;
                if (mrb != null && mrb.containsKey("keyNotFound"))
                    unformattedMessage = mrb.getString("keyNotFound");                
                if (unformattedMessage == null) {
                    unformattedMessage = "WARNING (Could not find message key): {0}";                    
                }
                Object[] prms2 = new String[1];
                prms2[0] = key;

                String msg = MessageFormat.format(unformattedMessage, prms2);
                logger.callAppenders(new LoggingEvent(FQCN, this.logger, priority, msg, t));
                return;
            }
            if (message == null) {
                // A null lookup result falls back to logging the key itself, unformatted.
                message = (String) key;
            } else if(prms != null) {
                message = MessageFormat.format(message,prms);
            }
            logger.callAppenders(new LoggingEvent(FQCN, this.logger, priority, message, t));
    }
    }
    
    private void logMessage(String message, Priority priority, Throwable t) {
        if (logger.isEnabledFor(priority))
            logger.callAppenders(new LoggingEvent(FQCN, this.logger, priority, message, t));
    }
    
    public void setResourceBundle(String resourceBundleName) {
        ResourceBundle resourceBundle = factory.getMessageResource(resourceBundleName);
        logger.setResourceBundle(resourceBundle);
    }
    
    public String getMessage(String key, Object[] prms) throws Exception {
        return getMessage(key, prms, I18N.getCurrentLocale());
    }
    
    /**
     * Reads the factory's main bundle for loc, not this logger's own bundle. A key missing from
     * that bundle throws out of this method.
     */
    public String getMessage(String key, Object[] prms, Locale loc) throws Exception {
        String message = null;
        String loggerName = this.logger.getName();
        ResourceBundle rb = this.factory.getMessageResource(null, loc);
        message = rb.getString(loggerName + "." + key);
        
        if(prms != null) {
            MessageFormat mf =new MessageFormat(message);
            message = mf.format(prms);
    }
        return message;
    }
}
