/*
 * Holds a name and value string pair that cannot be changed after construction.
 */
package com.talranix.cxws.providers.netapp;

public class NVPair {
    private String name;
    private String value;

    public NVPair(String input, String value) {
        name = input;
        this.value= value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
