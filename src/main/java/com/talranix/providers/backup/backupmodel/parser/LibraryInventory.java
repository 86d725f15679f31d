/*
 * Holds one inventory row as public text fields readable through getters; only name also has a
 * setter, so the other fields are filled by direct assignment and stay null until then.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class LibraryInventory extends BUObject{
    public String slot;
    public String tape;
    public String barcode1;
    public String mediaId;
    public String barcode2;
    /**
     * Kept as text rather than a boolean, so callers compare the string itself.
     */
    public String mismatchDetected;
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlot() {
        return slot;
    }

    public String getTape() {
        return tape;
    }

    public String getBarcode1() {
        return barcode1;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getBarcode2() {
        return barcode2;
    }

    public String getMismatchDetected() {
        return mismatchDetected;
    }
}
