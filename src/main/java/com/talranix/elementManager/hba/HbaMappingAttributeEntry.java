package com.talranix.elementManager.hba;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

import org.jdom.Element;

/**
 * One FCP mapping entry: &lt;Entry Type OSDeviceName ScsiBus ScsiTarget ScsiOSLun FcId FcpLun
 * NodeWWN PortWWN/&gt;, where PortWWN is the discovered (target) port.
 */
public class HbaMappingAttributeEntry extends HbaXmlElement
{
    private long scsiLun;

    HbaMappingAttributeEntry(Element entry)
    {
        super(entry);
        scsiLun = getLong("ScsiOSLun");
    }

    void setScsiLun(long scsiLun)
    {
        this.scsiLun = scsiLun;
    }

    public String getType() { return get("Type"); }
    public String getDiscoveredPortWwn() { return get("PortWWN"); }
    public UnsignedInt32 getScsiBus() { return new UnsignedInt32(getLong("ScsiBus")); }
    public UnsignedInt32 getTargetId() { return new UnsignedInt32(getLong("ScsiTarget")); }
    public UnsignedInt32 getScsiLun() { return new UnsignedInt32(scsiLun); }
    public UnsignedInt64 getExportedLun() { return getUnsignedInt64("FcpLun"); }
}
