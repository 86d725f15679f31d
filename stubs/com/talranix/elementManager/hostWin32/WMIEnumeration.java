// Stand-in for the WMI client library's result enumeration.
package com.talranix.elementManager.hostWin32;

import java.util.Iterator;
import java.util.List;

import javax.wbem.cim.CIMException;

public class WMIEnumeration
{
    private Iterator results;

    WMIEnumeration(List results)
    {
        this.results = results.iterator();
    }

    /**
     * The next instance, or null at the end.
     */
    public WMIInstance next() throws CIMException
    {
        if (results == null)
            throw new WMIException(0x80041001, "WMI enumeration already closed");
        return results.hasNext() ? (WMIInstance) results.next() : null;
    }

    public void close()
    {
        results = null;
    }
}
