package com.talranix.elementManager.hba;

import java.util.List;

import javax.wbem.cim.CIMException;

import org.jdom.Element;

/**
 * The FCP target mapping of one host bus adapter: &lt;FcpTargetMapping&gt; with one
 * &lt;Entry&gt; per mapped LUN (see HbaMappingAttributeEntry).
 */
public class HbaMappingAttributes extends HbaXmlElement
{
    private HbaMappingAttributeEntry[] entries;

    public HbaMappingAttributes(String xml) throws CIMException
    {
        super(xml);
        List children = root.getChildren("Entry");
        entries = new HbaMappingAttributeEntry[children.size()];
        for (int i = 0; i < entries.length; i++)
        {
            entries[i] = new HbaMappingAttributeEntry((Element) children.get(i));
        }
    }

    public HbaMappingAttributeEntry[] getMappingEntry()
    {
        return entries;
    }

    /**
     * Replaces each entry's OS SCSI LUN with the LUN its FCP LUN addresses (the first level of the
     * eight-byte FCP LUN, its top 14 bits past the address method), for drivers that report the
     * two inconsistently.
     */
    public void adjustScsiLun()
    {
        for (int i = 0; i < entries.length; i++)
        {
            long fcpLun = entries[i].getExportedLun().longValue();
            entries[i].setScsiLun((fcpLun >>> 48) & 0x3fff);
        }
    }
}
