/*
 * Holds one device entry from the parsed multipath listing. The constructor sets all six strings
 * and the getters return them unchanged, since no setters exist.
 */
package com.talranix.elementManager.rdac;

public class RDACPseudoDevice {
    private String physicalDriveName;
    private String volumeWwn;
    private String preferredOrAlternate;
    private String controller;
    private String inUse;
    private String rdacVersion;
    
    /**
     * The translator reads every field except physicalDriveName and copies them, in this order,
     * into the OtherIdentifyingInfo array. Null arguments are stored as given.
     */
    public RDACPseudoDevice(String physicalDriveName, String volumeWwn, String preferredOrAlternate, String controller, String inUse, String rdacVersion) {
        super();
        this.physicalDriveName = physicalDriveName;
        this.volumeWwn = volumeWwn;
        this.preferredOrAlternate = preferredOrAlternate;
        this.controller = controller;
        this.inUse = inUse;
        this.rdacVersion = rdacVersion;
    }

    public String getPhysicalDriveName() {
        return physicalDriveName;
    }

    public String getVolumeWwn() {
        return volumeWwn;
    }

    public String getPreferredOrAlternate() {
        return preferredOrAlternate;
    }

    public String getController() {
        return controller;
    }

    public String getInUse() {
        return inUse;
    }

    public String getRdacVersion() {
        return rdacVersion;
    }
}
