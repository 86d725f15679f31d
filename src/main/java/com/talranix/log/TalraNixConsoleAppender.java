package com.talranix.log;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A simple extension of the ConsoleAppender to allow it to be turned
 * off or on.
 * 
 */
public class TalraNixConsoleAppender extends ConsoleAppender {

    /**
     * Override the parent behavior, which sends the event to the 
     * appender always
     */
    public void append(LoggingEvent event) {
        // The system property is read on every event, so output can be switched at runtime. It is
        // on when unset, and any value other than exactly "true" turns it off.
        String enableTalraNixConsoleAppender = 
            System.getProperty("enableTalraNixConsoleAppender", "true");
        
        if (enableTalraNixConsoleAppender.equals("true")) {
            super.append(event);
        }
    }
}
