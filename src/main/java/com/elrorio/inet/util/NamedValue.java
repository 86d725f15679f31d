/*
 * NamedItem that also carries a non-null string value. The constructor checks both name and value,
 * and neither has a setter.
 */
package com.elrorio.inet.util;

public class NamedValue extends NamedItem {

    public NamedValue(final String name, final String value) {
        super(name);
        Validator.requireNonNull(value);
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    private final String value;

}
