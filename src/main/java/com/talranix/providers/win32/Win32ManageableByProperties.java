/*
 * Caches resolved ConfigInstance, ManageableSystem and Quality property handles per association
 * class. getProperties is synchronized; it searches a linked list from head by class identity and
 * prepends a new entry on a miss. The constructor links the entry to the old head before
 * getProperties replaces head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32ManageableBy;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32ManageableByProperties implements Win32ManageableBy
{
    public static synchronized Win32ManageableByProperties getProperties(CxClass cc)
    {
        if (head != null)
            {
                Win32ManageableByProperties props = head.getPropertiesFor(cc);
                if (props != null)
                    return props;
            }
        return head = new Win32ManageableByProperties(cc);
    }

    private static Win32ManageableByProperties head = null;

    public CxClass cc;
    private Win32ManageableByProperties next;

    public CxProperty configInstance;
    public CxProperty manageableSystem;
    public CxProperty quality;

    private Win32ManageableByProperties(CxClass cc)
    {
        this.cc = cc;

        configInstance = cc.getExpectedProperty("ConfigInstance");
        manageableSystem = cc.getExpectedProperty("ManageableSystem");
        quality = cc.getExpectedProperty("Quality");

        next = head;
    }

    private Win32ManageableByProperties getPropertiesFor(CxClass cc)
    {
        // A miss at the tail returns null, which makes getProperties build a new entry.
        return ((this.cc == cc) ? this
                : ((next == null) ? null : next.getPropertiesFor(cc)));
    }
}
