/*
 * Holds one license record as public String fields, each with a matching getter and setter, plus a
 * raw ArrayList of feature ids. Any field can be set directly or through its setter. No method
 * checks or converts a value, so dates, counts and tiers stay as the text they were given. clone
 * gives a copy that shares every String field with the original but starts with its own empty
 * feature list.
 */
package com.talranix.providers.backup.backupmodel.parser;

import java.util.ArrayList;

public class LicenseInfo extends BUObject{
    public String key;
    public String fileVersion;
    public String timeAdded;
    public String hostname;
    public String productId;
    public String serialNumber;
    public String keyVersion;
    public String count;
    public String serverPlatform;
    public String clientPlatform;
    public String serverTier;
    public String clientTier;
    public String licenseType;
    public String oemId;
    public String expiration;
    public String timeLeft;
    public String firmExpiration;
    /**
     * Raw, untyped list, created empty for each new instance, so getFeatureId returns a non-null
     * list until setFeatureId replaces it; elements come back as Object and need a cast.
     */
    public ArrayList featureId = new ArrayList();

    /**
     * Field values come from super.clone, and any CloneNotSupportedException from it passes
     * straight to the caller; the copy then gets a new empty list, so it keeps none of the
     * original's feature ids, and adding to one list never changes the other.
     */
    public Object clone() throws CloneNotSupportedException {
        LicenseInfo lInfo = (LicenseInfo)	super.clone();
        lInfo.featureId = new ArrayList();
        return lInfo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public void setFileVersion(String fileVersion) {
        this.fileVersion = fileVersion;
    }

    public String getTimeAdded() {
        return timeAdded;
    }

    public void setTimeAdded(String timeAdded) {
        this.timeAdded = timeAdded;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getServerPlatform() {
        return serverPlatform;
    }

    public void setServerPlatform(String serverPlatform) {
        this.serverPlatform = serverPlatform;
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    public String getServerTier() {
        return serverTier;
    }

    public void setServerTier(String serverTier) {
        this.serverTier = serverTier;
    }

    public String getClientTier() {
        return clientTier;
    }

    public void setClientTier(String clientTier) {
        this.clientTier = clientTier;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public String getFirmExpiration() {
        return firmExpiration;
    }

    public void setFirmExpiration(String firmExpiration) {
        this.firmExpiration = firmExpiration;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object's feature
     * ids.
     */
    public ArrayList getFeatureId() {
        return featureId;
    }

    public void setFeatureId(ArrayList featureId) {
        this.featureId = featureId;
    }
}
