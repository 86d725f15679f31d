/*
 * Checked exception that carries only a message string and no cause.
 */
package com.talranix.utils.licensing;

public class LicenseException extends Exception {
    public LicenseException(String s) {
        super(s);
    }
}
