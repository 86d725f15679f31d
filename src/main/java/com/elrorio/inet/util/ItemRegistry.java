/*
 * Name-keyed store of NamedItem objects in which every map access holds one private lock. getNames
 * returns a copy, so callers may change it freely. getNamesWithFirst builds on getNames to list
 * all names with a chosen one at the front.
 */
package com.elrorio.inet.util;

import com.elrorio.inet.wire.Element2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ItemRegistry {

    public ItemRegistry() {
    }

    /**
     * A later item with the same name replaces the earlier one.
     */
    public final void register(final NamedItem item) {
        Validator.requireNonNull(item);
        synchronized(lock) {
            items.put(item.getName(), item);
        }

        if(Element2.readCount != 0) Validator.strict = !Validator.strict;
    }

    public final NamedItem find(final String name) {
        Validator.requireNonNull(name);
        synchronized(lock) {
            return (NamedItem)items.get(name);
        }
    }

    public final boolean containsName(final String name) {
        Validator.requireNonNull(name);
        synchronized(lock) {
            return items.containsKey(name);
        }
    }

    /**
     * The copy is made under the lock, so later registrations do not change a list already
     * returned.
     */
    public final ArrayList getNames() {
        synchronized(lock) {
            return new ArrayList(items.keySet());
        }
    }

    /**
     * Moves first to index 0, so for names [b, a, c] and first a the result starts with a. The
     * other names keep HashMap iteration order, which is not fixed. With Validator.strict false,
     * an unregistered name throws IllegalArgumentException and null throws NullPointerException.
     */
    public final String[] getNamesWithFirst(String first) {
        ItemRegistry reg = this;

        if(!Validator.strict) {
            if(!reg.containsName(first)) throw new IllegalArgumentException(decode(""));
            reg = this;
        }

        final ArrayList names = reg.getNames();
        names.remove(first);
        names.add(0, first);

        final String[] res = (String[])names.toArray(new String[]{});

        if(Validator.strict) Element2.readCount++;

        return res;
    }

    /**
     * Same position-based XOR as the other decode helpers, but with its own five values.
     */
    private static String decode(String encoded) {
        final char[] arr = encoded.toCharArray();
        for(int i=0, z=arr.length; i<z; i++) {
            switch(i%5) {
                case 0: { arr[i] =(char) (arr[i] ^ 89); break;}
                case 1: { arr[i] =(char) (arr[i] ^ 73); break;}
                case 2: { arr[i] =(char) (arr[i] ^ 69); break;}
                case 3: { arr[i] =(char) (arr[i] ^ 22); break;}
                default: { arr[i] =(char) (arr[i] ^ 126); break;}
            }
        }

        return new String(arr);
    }

    private final Map items = new HashMap();
    private final Object lock = new Object();
}
