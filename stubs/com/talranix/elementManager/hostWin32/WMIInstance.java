// Stand-in for the WMI client library's instance: one object of the stand-in Windows host.
package com.talranix.elementManager.hostWin32;

import java.util.ArrayList;
import java.util.Vector;

import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMException;

public class WMIInstance
{
    /**
     * One property: its name, value (a Vector for arrays, a String object path for references)
     * and CIM type.
     */
    public static class PropValue
    {
        public String name;
        public Object value;
        public CIMDataType type;

        public PropValue(String name, Object value, CIMDataType type)
        {
            this.name = name;
            this.value = value;
            this.type = type;
        }
    }

    private ArrayList props;
    private boolean closed = false;

    WMIInstance(ArrayList props)
    {
        this.props = props;
    }

    private void checkOpen() throws CIMException
    {
        if (closed)
            throw new WMIException(0x80041001, "WMI instance already released");
    }

    /**
     * The named property, matched ignoring case.
     */
    public PropValue get(String name) throws CIMException
    {
        checkOpen();
        for (int i = 0; i < props.size(); i++)
        {
            PropValue pv = (PropValue) props.get(i);
            if (pv.name.equalsIgnoreCase(name))
                return new PropValue(pv.name, pv.value, pv.type);
        }
        throw new WMIException(0x80041002, "Property not found: " + name);
    }

    /**
     * Adds a copy of every property to v. The system properties (names starting "__") are added
     * only with includeSystem; __CLASS and __SERVER always, as callers rely on them.
     */
    public void populate(Vector v, boolean includeSystem, boolean nonNullOnly) throws CIMException
    {
        checkOpen();
        for (int i = 0; i < props.size(); i++)
        {
            PropValue pv = (PropValue) props.get(i);
            if (pv.name.startsWith("__") && !includeSystem
                && !pv.name.equals("__CLASS") && !pv.name.equals("__SERVER"))
                continue;
            if (nonNullOnly && pv.value == null)
                continue;
            v.addElement(new PropValue(pv.name, pv.value, pv.type));
        }
    }

    public void close()
    {
        closed = true;
    }
}
