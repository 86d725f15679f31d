/*
 * Walks the objects a BUFileReader yields from one file, fetching each one in hasNext and handing
 * it back from next.
 */
package com.talranix.providers.backup.backupmodel.util;

import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.parser.BUFileReader;

import java.util.Iterator;

public class BUModelObjectIterator implements Iterator {
    private BUFileReader fileReader = null;
    private String file;
    private Object object;

    public BUModelObjectIterator(String file) {
        this.file = file;
        fileReader = new BUFileReader(file);
    }

    /**
     * Each call consumes one object, so call it exactly once before every next; read or cast
     * errors are printed and end the iteration.
     */
    public boolean hasNext() {
        object = null;
        try {
            object = (BUModelObject)fileReader.read();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (object != null)
            return true;
            fileReader.close();
        return false;

    }

    public Object next() {
        return object;
    }

    public void remove() {

    }
}
