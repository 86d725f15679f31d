/*
 * Holds the detail record that a Media object can point to through its mediaInUse field. Every
 * value is kept as a String in a public field with a plain getter and setter. No method parses or
 * checks values, so sizes, offsets, image counts and times remain text. A caller doing arithmetic
 * has to parse them and handle null for fields never set. Fields are independent, and nothing ties
 * mediaId or volumePool here to the same fields on the enclosing Media.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class MediaInUse extends BUObject{
    public String mediaId;
    public String partnerId;
    public String version;
    public String density;
    public String timeAllocated;
    public String timeLastWritten;
    public String timeOfExpiration;
    public String timeLastRead;
    /**
     * Text, not a number, so parse it before use: Long.parseLong on "2048" gives 2048, and on null
     * it throws NumberFormatException.
     */
    public String kBytes;
    public String nImages;
    public String vImages;
    public String retentionLevel;
    public String volumePool;
    /**
     * Held as text, unlike the long counters on Media, so it defaults to null rather than 0 when
     * unset.
     */
    public String noOfRestores;
    public String status;
    public String hSize;
    public String sSize;
    public String lOffset;
    /**
     * This field and reserved2 to reserved6 are stored and returned as given; nothing in this
     * class reads or interprets them.
     */
    public String reserved1;
    public String pSize;
    public String reserved2;
    public String reserved3;
    public String reserved4;
    public String reserved5;
    public String reserved6;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getTimeAllocated() {
        return timeAllocated;
    }

    public void setTimeAllocated(String timeAllocated) {
        this.timeAllocated = timeAllocated;
    }

    public String getTimeLastWritten() {
        return timeLastWritten;
    }

    public void setTimeLastWritten(String timeLastWritten) {
        this.timeLastWritten = timeLastWritten;
    }

    /**
     * Stored as given with no format check; it is separate from Media.expirationDate, and nothing
     * keeps the two in step.
     */
    public String getTimeOfExpiration() {
        return timeOfExpiration;
    }

    public void setTimeOfExpiration(String timeOfExpiration) {
        this.timeOfExpiration = timeOfExpiration;
    }

    public String getTimeLastRead() {
        return timeLastRead;
    }

    public void setTimeLastRead(String timeLastRead) {
        this.timeLastRead = timeLastRead;
    }

    /**
     * Accessor names keep the field's lowercase first letter after get or set, as in getkBytes for
     * kBytes. The same pattern holds for nImages, vImages, hSize, sSize, lOffset and pSize, so
     * renaming a field also changes the method name callers use.
     */
    public String getkBytes() {
        return kBytes;
    }

    public void setkBytes(String kBytes) {
        this.kBytes = kBytes;
    }

    public String getnImages() {
        return nImages;
    }

    public void setnImages(String nImages) {
        this.nImages = nImages;
    }

    public String getvImages() {
        return vImages;
    }

    public void setvImages(String vImages) {
        this.vImages = vImages;
    }

    public String getRetentionLevel() {
        return retentionLevel;
    }

    public void setRetentionLevel(String retentionLevel) {
        this.retentionLevel = retentionLevel;
    }

    public String getVolumePool() {
        return volumePool;
    }

    public void setVolumePool(String volumePool) {
        this.volumePool = volumePool;
    }

    public String getNoOfRestores() {
        return noOfRestores;
    }

    public void setNoOfRestores(String noOfRestores) {
        this.noOfRestores = noOfRestores;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String gethSize() {
        return hSize;
    }

    public void sethSize(String hSize) {
        this.hSize = hSize;
    }

    public String getsSize() {
        return sSize;
    }

    public void setsSize(String sSize) {
        this.sSize = sSize;
    }

    public String getlOffset() {
        return lOffset;
    }

    public void setlOffset(String lOffset) {
        this.lOffset = lOffset;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getpSize() {
        return pSize;
    }

    public void setpSize(String pSize) {
        this.pSize = pSize;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public String getReserved5() {
        return reserved5;
    }

    public void setReserved5(String reserved5) {
        this.reserved5 = reserved5;
    }

    public String getReserved6() {
        return reserved6;
    }

    public void setReserved6(String reserved6) {
        this.reserved6 = reserved6;
    }
}
