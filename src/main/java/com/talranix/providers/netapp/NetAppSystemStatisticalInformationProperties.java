/*
 * Caches CxProperty handles for a statistical-information CxClass, including the name, inode and
 * buffer cache hit and miss counters. There is one entry per class, kept in a static linked list.
 * getProperties is synchronized and returns the entry whose cc is the same object. Otherwise it
 * builds a new entry, which the constructor links in front of the old head before it becomes the
 * new head.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppSystemStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppSystemStatisticalInformationProperties
    implements NetAppSystemStatisticalInformation
{
    public static synchronized NetAppSystemStatisticalInformationProperties getProperties(CxClass cc)
    {
        if(head != null)
        {
            NetAppSystemStatisticalInformationProperties props = head.getPropertiesFor(cc);
            if(props != null)
                return props;
        }
        return head = new NetAppSystemStatisticalInformationProperties(cc);
    }

    /**
     * Each handle is resolved once here and reused by every caller of getProperties for this
     * class.
     */
    private NetAppSystemStatisticalInformationProperties(CxClass cc)
    {
        this.cc = cc;
        caption = cc.getExpectedProperty("Caption");
        description = cc.getExpectedProperty("Description");
        elementName = cc.getExpectedProperty("ElementName");
        name = cc.getExpectedProperty("Name");
        systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
        systemName = cc.getExpectedProperty("SystemName");
        creationClassName = cc.getExpectedProperty("CreationClassName");
        nameCacheHit = cc.getExpectedProperty("NameCacheHit");
        nameCacheMiss = cc.getExpectedProperty("NameCacheMiss");
        inodeCacheHit = cc.getExpectedProperty("InodeCacheHit");
        inodeCacheMiss = cc.getExpectedProperty("InodeCacheMiss");
        bufferCacheHit = cc.getExpectedProperty("BufferCacheHit");
        bufferCacheMiss = cc.getExpectedProperty("BufferCacheMiss");
        next = head;
    }

    private NetAppSystemStatisticalInformationProperties getPropertiesFor(CxClass cc)
    {
        // Walks next recursively, comparing by reference, and returns null when no entry matches.
        return this.cc != cc ? next != null ? next.getPropertiesFor(cc) : null : this;
    }

    /**
     * Changed only inside getProperties; no entry is ever removed.
     */
    private static NetAppSystemStatisticalInformationProperties head = null;
    public CxClass cc;
    private NetAppSystemStatisticalInformationProperties next;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty name;
    public CxProperty systemCreationClassName;
    public CxProperty systemName;
    public CxProperty creationClassName;
    /**
     * The six counter handles are looked up by their exact property names in the constructor, like
     * the rest.
     */
    public CxProperty nameCacheHit;
    public CxProperty nameCacheMiss;
    public CxProperty inodeCacheHit;
    public CxProperty inodeCacheMiss;
    public CxProperty bufferCacheHit;
    public CxProperty bufferCacheMiss;

}
