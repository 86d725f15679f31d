/*
 * Links raw disk extents that carry subpaths (the Dependent end) to the underlying raw disk
 * extents (the Antecedent end) by matching subpath strings against device IDs. hashTheFew
 * enumerates the dependent extents and maps each of their subpath strings to the extent that lists
 * it. iterateTheMany enumerates the antecedent extents, and computeHashKey returns each one's
 * DeviceID in the same shape as those map keys. makeInstance fills both references of one
 * association instance. getSystemName reads the host name from whichever end a query condition
 * restricts. The property tables resolved in the constructor are shared by all of these methods.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32PowerpathMultipathExtentBasedOnProvider
    extends Win32ManyToOneProvider
    implements Win32PowerpathMultipathExtentBasedOn
{
    /**
     * Property handles of the association class itself, used to set and read its Antecedent and
     * Dependent references.
     */
    private Win32PowerpathMultipathExtentBasedOnProperties
        props;

    private Win32PowerpathUnderlyingRawDiskExtentProperties
        antecedentProps;

    private Win32PowerpathRawDiskExtentProperties
        dependentProps;

    public Win32PowerpathMultipathExtentBasedOnProvider(CxClass cc)
    {
        super(cc);

        props = Win32PowerpathMultipathExtentBasedOnProperties.getProperties(cc);
        // Each end's property table is resolved from the class that its reference property points
        // to, so props must be filled first.
        antecedentProps =
            Win32PowerpathUnderlyingRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
        dependentProps =
            Win32PowerpathRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());

        // The dependent extents, hashed by subpath, form the few side, and the antecedent extents
        // are iterated as the many side.
        roleForTheFew = props.dependent;
        roleForTheMany = props.antecedent;
    }
    
    /**
     * Returns the provider registered on the class; the cast throws ClassCastException if that
     * provider is of another type.
     */
    public static Win32PowerpathMultipathExtentBasedOnProvider forClass(CxClass cc) {
      return (Win32PowerpathMultipathExtentBasedOnProvider)cc.getProvider();
    }

    protected HashMap hashTheFew(Connection conn)
        throws Exception
    {
        Win32PowerpathRawDiskExtentProvider provider =
             Win32PowerpathRawDiskExtentProvider.forClass(dependentProps.cc);
        ArrayList diskExtents = new ArrayList();
        // Gathers every direct instance of the dependent extent class, unfiltered, into a list
        // before any key is built.
        provider.enumerateDirectInstancesWithReconnect(conn,
                                                       CxCondition.ALWAYS,
                                                       InstanceReceiver.collector(CxCondition.ALWAYS,
                                                                                  diskExtents));
        Iterator multipaths = diskExtents.iterator();
        HashMap multipathExtents = new HashMap();

        while(multipaths.hasNext())
        {
            CxInstance multipath = (CxInstance) multipaths.next();
            // Extents with no SubPaths value are skipped and add no key.
            String[] subpaths = (String[]) dependentProps.subPaths.get(multipath);

            if(subpaths != null)
            {
                for(int i = 0; i < subpaths.length; i++)
                {
                    String ctds = subpaths[i];
                    // Only the second-to-last character is tested, and strings of two characters
                    // or fewer stay whole: "abcs2" becomes "abc", while "s2" stays "s2".
                    int len = ctds.length();
                    
                    // A subpath may end with an 's' followed by one
                    // more character; strip that suffix so the key
                    // matches the device IDs of the underlying extents.
                    if((len > 2) && (ctds.charAt(len - 2) == 's'))
                    {
                        // cut the last two characters
                        ctds = ctds.substring(0, len - 2);
                    }
                    
                    // If two extents list the same key, the extent enumerated later replaces the
                    // earlier mapping.
                    multipathExtents.put(ctds, multipath);
                }
            }
        }

        return multipathExtents;
    }

    protected Iterator iterateTheMany(Connection conn)
        throws Exception
    {
        Win32PowerpathUnderlyingRawDiskExtentProvider provider =
             Win32PowerpathUnderlyingRawDiskExtentProvider.forClass(antecedentProps.cc);
        ArrayList underlyingExtents = new ArrayList();
        // Returns every direct antecedent extent, unfiltered, as the many side.
        provider.enumerateDirectInstancesWithReconnect(conn,
                                                       CxCondition.ALWAYS,
                                                       InstanceReceiver.collector(CxCondition.ALWAYS,
                                                                                  underlyingExtents));

        return underlyingExtents.iterator();
    }

    protected Object computeHashKey(CxInstance hostExtent)
        throws Exception
    {
        // The DeviceID is used unchanged, so it must equal a stripped subpath string to find a
        // match; a non-String value throws ClassCastException.
        return((String) antecedentProps.deviceID.get(hostExtent));
    }

    protected CxInstance makeInstance(CxInstance from, CxInstance to)
    {
        // Starts from the class defaults so every other property of the association keeps its
        // default value, then sets only the two references.
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, from);
        props.dependent.set(values, to);

        return new CxInstance(props.cc, values);
    }

    protected String getSystemName(CxCondition cond)
    {
        String systemName = null;

        // The antecedent is checked first, so when both ends are restricted the antecedent's
        // SystemName wins; when neither end is restricted, the result is null.
        if (cond.hasRestriction(props.antecedent))
        {
            CxInstance wrappedAntecedent =
                (CxInstance) cond.getRestriction(props.antecedent);

            systemName = (String) antecedentProps.systemName.get(wrappedAntecedent);
        }
        else if (cond.hasRestriction(props.dependent))
        {
            CxInstance wrappedDependent =
                (CxInstance) cond.getRestriction(props.dependent);

            systemName = (String) dependentProps.systemName.get(wrappedDependent);
        }

        return systemName;
    }
}
