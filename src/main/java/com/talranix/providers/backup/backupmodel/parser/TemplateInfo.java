/*
 * Holds one template's attributes as public string fields, and its getters return them unchanged.
 * Only the name also has a setter, so every other field is assigned directly. No field is parsed
 * or checked, and each stays null until assigned.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class TemplateInfo extends BUObject {
    public String templateType;
    /**
     * Flags such as this one, followNFSMounts and clientEncrypt are strings rather than booleans,
     * so callers decide how to read the text; Boolean.parseBoolean, for example, treats anything
     * but a case-insensitive "true" as false.
     */
    public String active;
    public String followNFSMounts;
    public String crossMountPoints;
    public String clientCompress;
    public String collectTIRInfo;
    public String templatePriority;
    public String extSecurityInfo;
    public String fileRestoreRaw;
    public String clientEncrypt;
    public String maxJobsClass;
    public String multipleStreams;
    public String disasterRecovery;
    public String maxFragSize;
    public String residence;
    public String volumePool;
    public String templateName;

    public String getTemplateType() {
        return this.templateType;
    }

    public String getActive() {
        return this.active;
    }

    public String getFollowNFSMounts() {
        return this.followNFSMounts;
    }

    public String getCrossMountPoints() {
        return this.crossMountPoints;
    }

    public String getClientCompress() {
        return this.clientCompress;
    }

    public String getCollectTIRInfo() {
        return this.collectTIRInfo;
    }

    public String getTemplatePriority() {
        return this.templatePriority;
    }

    public String getExtSecurityInfo() {
        return this.extSecurityInfo;
    }

    public String getFileRestoreRaw() {
        return this.fileRestoreRaw;
    }

    public String getClientEncrypt() {
        return this.clientEncrypt;
    }

    public String getMaxJobsClass() {
        return this.maxJobsClass;
    }

    public String getMultipleStreams() {
        return this.multipleStreams;
    }

    public String getDisasterRecovery() {
        return this.disasterRecovery;
    }

    public String getMaxFragSize() {
        return this.maxFragSize;
    }

    public String getResidence() {
        return this.residence;
    }

    public String getVolumePool() {
        return this.volumePool;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    /**
     * The name is the only field here that can be changed through a method as well as by direct
     * assignment.
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
