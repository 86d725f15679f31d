/*
 * Reports a device listing that could not be parsed. It keeps the full response, the offending
 * line and an explanation as fields, and also joins them into the exception message.
 */
package com.talranix.elementManager.rdac;

import com.talranix.elementManager.ProviderUtils;

public class RdacParseException extends Exception {
    private String response;
    private String invalidLine;
    private String details;
    
    
    public RdacParseException(String response, String invalidLine, String details) {
        // The message is laid out as details, then "ORIGINAL RESPONSE:" with the response, then
        // "INVALID LINE:" with the line, each on its own lines.
        super(details + "\nORIGINAL RESPONSE:\n" + response + "\nINVALID LINE:\n" + invalidLine);
        this.response = response;
        this.invalidLine = invalidLine;
        this.details = details;
    }

    public RdacParseException(String[] response, String invalidLine, String details) {
        // An array response is joined into one string by ProviderUtils.arrayToString before being
        // stored.
        this(ProviderUtils.arrayToString(response), invalidLine, details);
    }

    public String getResponse() {
        return response;
    }

    public String getInvalidLine() {
        return invalidLine;
    }

    public String getDetails() {
        return details;
    }

}
