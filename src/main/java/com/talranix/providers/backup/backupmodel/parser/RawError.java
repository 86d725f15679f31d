/*
 * Carries one error text in a public String field that Parser.setField can fill by name.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class RawError extends BUObject {

    public String rawError;

    public String getRawError() {
        return rawError;
    }

    public void setRawError(String rawError) {
        this.rawError = rawError;
    }

}
