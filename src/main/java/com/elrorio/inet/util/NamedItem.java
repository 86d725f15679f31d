/*
 * Base for registry entries, holding a non-null name fixed at construction that ItemRegistry uses
 * as the map key.
 */
package com.elrorio.inet.util;

public class NamedItem {

    protected NamedItem(final String name) {
        Validator.requireNonNull(name);
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    private String name;
}
