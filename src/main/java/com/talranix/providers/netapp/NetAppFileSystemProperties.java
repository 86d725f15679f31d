/*
 * Holds, for one CxClass, handles to the file system class's CIM properties, and caches one holder
 * per class in a static list. It uses the same lookup-or-prepend scheme as the other property
 * holders in this package. Each handle is resolved once in the constructor by its exact CIM name.
 * Callers fill an instance by taking cc.getDefaultValues() and calling set on the handles they
 * need. Lookup compares classes by identity, so a holder is only reused for the very same CxClass
 * object.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppFileSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppFileSystemProperties implements NetAppFileSystem
{

    /**
     * Returns the cached holder for cc or builds one. The whole method holds the class lock, so
     * the search and the update of head cannot interleave between threads.
     */
    static public synchronized NetAppFileSystemProperties getProperties(CxClass cc)
    {
        if (head != null) {
            NetAppFileSystemProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        // A new holder is prepended, so the class added most recently is found first on the next
        // search.
        head = new NetAppFileSystemProperties(cc);
        return head;
    }
    
    static private NetAppFileSystemProperties head = null;
    
    public CxClass cc;
    private NetAppFileSystemProperties next;
    
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty installDate;
    public CxProperty name;
    public CxProperty operationalStatus;
    public CxProperty statusDescriptions;
    public CxProperty status;
    public CxProperty enabledState;
    public CxProperty otherEnabledState;
    public CxProperty requestedState;
    public CxProperty enabledDefault;
    public CxProperty timeOfLastStateChange;
    /**
     * These are resolved alongside the file system's own CreationClassName. The field names are
     * only Java handles; the string passed to getExpectedProperty is what binds each one, so a
     * renamed CIM property must be changed in that string.
     */
    public CxProperty csCreationClassName;
    public CxProperty csName;
    public CxProperty creationClassName;
    public CxProperty root;
    public CxProperty blockSize;
    public CxProperty fileSystemSize;
    public CxProperty availableSpace;
    public CxProperty readOnly;
    public CxProperty encryptionMethod;
    public CxProperty compressionMethod;
    public CxProperty caseSensitive;
    public CxProperty casePreserved;
    public CxProperty codeSet;
    public CxProperty maxFileNameLength;
    public CxProperty clusterSize;
    public CxProperty fileSystemType;
    public CxProperty persistenceType;
    public CxProperty otherPersistenceType;
    public CxProperty numberOfFiles;
    public CxProperty isFixedSize;
    public CxProperty resizeIncrement;
    public CxProperty deviceID;
    public CxProperty usedSpace;
    public CxProperty numberOfBlocks;
    public CxProperty consumableBlocks;
    /**
     * Every handle from caption down to volume is filled in the constructor, so adding a property
     * needs both a field here and a matching lookup there.
     */
    public CxProperty volume;

    private NetAppFileSystemProperties(CxClass cc)
    {
        this.cc = cc;
        this.caption = this.cc.getExpectedProperty("Caption");
        this.description = this.cc.getExpectedProperty("Description");
        this.elementName = this.cc.getExpectedProperty("ElementName");
        this.installDate = this.cc.getExpectedProperty("InstallDate");
        this.name = this.cc.getExpectedProperty("Name");
        this.operationalStatus = this.cc.getExpectedProperty("OperationalStatus");
        this.statusDescriptions = this.cc.getExpectedProperty("StatusDescriptions");
        this.status = this.cc.getExpectedProperty("Status");
        this.enabledState = this.cc.getExpectedProperty("EnabledState");
        this.otherEnabledState = this.cc.getExpectedProperty("OtherEnabledState");
        this.requestedState = this.cc.getExpectedProperty("RequestedState");
        this.enabledDefault = this.cc.getExpectedProperty("EnabledDefault");
        this.timeOfLastStateChange = this.cc.getExpectedProperty("TimeOfLastStateChange");
        this.csCreationClassName = this.cc.getExpectedProperty("CSCreationClassName");
        this.csName = this.cc.getExpectedProperty("CSName");
        this.creationClassName = this.cc.getExpectedProperty("CreationClassName");
        this.root = this.cc.getExpectedProperty("Root");
        this.blockSize = this.cc.getExpectedProperty("BlockSize");
        this.fileSystemSize = this.cc.getExpectedProperty("FileSystemSize");
        this.availableSpace = this.cc.getExpectedProperty("AvailableSpace");
        this.readOnly = this.cc.getExpectedProperty("ReadOnly");
        this.encryptionMethod = this.cc.getExpectedProperty("EncryptionMethod");
        this.compressionMethod = this.cc.getExpectedProperty("CompressionMethod");
        this.caseSensitive = this.cc.getExpectedProperty("CaseSensitive");
        this.casePreserved = this.cc.getExpectedProperty("CasePreserved");
        this.codeSet = this.cc.getExpectedProperty("CodeSet");
        this.maxFileNameLength = this.cc.getExpectedProperty("MaxFileNameLength");
        this.clusterSize = this.cc.getExpectedProperty("ClusterSize");
        this.fileSystemType = this.cc.getExpectedProperty("FileSystemType");
        this.persistenceType = this.cc.getExpectedProperty("PersistenceType");
        this.otherPersistenceType = this.cc.getExpectedProperty("OtherPersistenceType");
        this.numberOfFiles = this.cc.getExpectedProperty("NumberOfFiles");
        this.isFixedSize = this.cc.getExpectedProperty("IsFixedSize");
        this.resizeIncrement = this.cc.getExpectedProperty("ResizeIncrement");
        this.deviceID = this.cc.getExpectedProperty("DeviceID");
        this.usedSpace = this.cc.getExpectedProperty("UsedSpace");
        this.numberOfBlocks = this.cc.getExpectedProperty("NumberOfBlocks");
        this.consumableBlocks = this.cc.getExpectedProperty("ConsumableBlocks");
        this.volume = this.cc.getExpectedProperty("Volume");
        // Reads head directly. This relies on the constructor being reached only from the
        // synchronized getProperties, which replaces head right afterwards.
        this.next = head;        
    }
    
    /**
     * Follows next links recursively from this holder and returns null once the list ends without
     * a match, which tells getProperties to build a new holder.
     */
    private NetAppFileSystemProperties getPropertiesFor(CxClass cc)
    {
        return this.cc == cc ? this : this.next == null ? null : next.getPropertiesFor(cc);
    }
}
