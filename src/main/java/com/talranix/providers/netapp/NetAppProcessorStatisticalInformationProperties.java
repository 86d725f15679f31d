/*
 * Caches, per CxClass identity, the property handles for a NetApp processor statistics class in a
 * static linked list, so every provider built for the same class shares one set. getProperties
 * looks up the class and builds a node only on a miss, and its constructor resolves each property
 * name once.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppProcessorStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppProcessorStatisticalInformationProperties implements NetAppProcessorStatisticalInformation
{
    /**
     * Locked so that checking the list and replacing head happen as one step, which keeps
     * concurrent first requests from creating duplicate nodes.
     */
    public static synchronized NetAppProcessorStatisticalInformationProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            NetAppProcessorStatisticalInformationProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }

        return head = new NetAppProcessorStatisticalInformationProperties(cc);
    }

    private static NetAppProcessorStatisticalInformationProperties head = null;

    public CxClass cc;

    private NetAppProcessorStatisticalInformationProperties next;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty name;
    public CxProperty systemCreationClassName;
    public CxProperty systemName;
    public CxProperty deviceCreationClassName;
    public CxProperty deviceID;
    public CxProperty creationClassName;
    public CxProperty processorBusyTime;
    public CxProperty processorElapsedTime;

    private NetAppProcessorStatisticalInformationProperties(CxClass cc)
    {
        this.cc = cc;
        this.caption = cc.getExpectedProperty("Caption");
        this.description = cc.getExpectedProperty("Description");
        this.elementName = cc.getExpectedProperty("ElementName");
        this.name = cc.getExpectedProperty("Name");
        this.systemCreationClassName = cc.getExpectedProperty("SystemCreationClassName");
        this.systemName = cc.getExpectedProperty("SystemName");
        this.deviceCreationClassName = cc.getExpectedProperty("DeviceCreationClassName");
        this.deviceID = cc.getExpectedProperty("DeviceID");
        this.creationClassName = cc.getExpectedProperty("CreationClassName");
        this.processorBusyTime = cc.getExpectedProperty("ProcessorBusyTime");
        // ProcessorBusyTime and ProcessorElapsedTime are the only handles here beyond naming and
        // key properties; SystemName, DeviceCreationClassName and DeviceID identify the processor
        // the statistics belong to.
        this.processorElapsedTime = cc.getExpectedProperty("ProcessorElapsedTime");

        // Links to the current head; getProperties then makes this node the new head.
        this.next = head;
    }

    private NetAppProcessorStatisticalInformationProperties getPropertiesFor(CxClass cc)
    {
        // Compares with ==, so only the same CxClass object finds its cached node.
        return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }

}
