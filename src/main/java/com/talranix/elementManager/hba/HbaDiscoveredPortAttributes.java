package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;

/**
 * The attributes of a remote port seen through a host bus adapter port, in the same form as the
 * adapter's own port attributes.
 */
public class HbaDiscoveredPortAttributes extends HbaPortAttributes
{
    public HbaDiscoveredPortAttributes(String xml) throws CIMException
    {
        super(xml);
    }
}
