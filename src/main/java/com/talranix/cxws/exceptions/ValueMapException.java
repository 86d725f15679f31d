/*
 * Reports that the VALUES and VALUEMAP qualifiers disagree for a named element, optionally naming
 * its class.
 */
package com.talranix.cxws.exceptions;

public class ValueMapException extends RuntimeException
{
    public ValueMapException(String elementType, String elementName, String className) {
        // A null className drops the " on ..." suffix, so the message ends with the element name.
        super("VALUES and VALUEMAP qualifiers don't agree for " +
              elementType + " " + elementName +
              ((className != null) ? " on " + className : ""));
    }

    public ValueMapException(String elementType, String elementName) {
        this(elementType, elementName,  null);
    }

    /**
     * Returns only the message, without the class-name prefix that Throwable adds.
     */
    public String toString() {
        return getMessage();
    }
}
