/*
 * Links each underlying raw disk extent (Antecedent, the many side) to the multipath raw disk
 * extent (Dependent, the few side) whose SubPaths list names it. hashTheFew enumerates every
 * multipath extent and maps each of its subpath names, with a trailing two-character "s" suffix
 * removed, to that multipath instance. iterateTheMany enumerates every underlying extent.
 * computeHashKey gives each one's DeviceID, to be matched against those subpath keys. The
 * constructor tells the base class which property holds each side.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32SecurepathMultipathExtentBasedOnProvider extends Win32ManyToOneProvider implements Win32SecurepathMultipathExtentBasedOn {
    private Win32SecurepathMultipathExtentBasedOnProperties props;
    private Win32SecurepathUnderlyingRawDiskExtentProperties antecedentProps;
   	private Win32SecurepathRawDiskExtentProperties dependentProps;

    public Win32SecurepathMultipathExtentBasedOnProvider(CxClass cc) {
		super(cc);

		props = Win32SecurepathMultipathExtentBasedOnProperties.getProperties(cc);

        antecedentProps = Win32SecurepathUnderlyingRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
  		dependentProps = Win32SecurepathRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());

	    // Dependent is the multipath side and Antecedent the underlying side. This must agree with
	    // makeInstance, which writes from into Antecedent and to into Dependent.
	    roleForTheFew = props.dependent;
	    roleForTheMany = props.antecedent;
    }
 
   

    public static Win32SecurepathMultipathExtentBasedOnProvider forClass(CxClass cc) {
		return (Win32SecurepathMultipathExtentBasedOnProvider)cc.getProvider();
    }

    protected HashMap hashTheFew(Connection conn) throws Exception {
		//Multipaths
		Win32SecurepathRawDiskExtentProvider provider  =  Win32SecurepathRawDiskExtentProvider.forClass(dependentProps.cc);
		
		final ArrayList diskExtents = new ArrayList();
			// Collects every multipath extent, with no filter, before building the map.
			provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
		    InstanceReceiver.collector(CxCondition.ALWAYS, diskExtents));

		Iterator multipaths = diskExtents.iterator();
		CxInstance multipath;
		HashMap multipathExtents = new HashMap();
		String ctds;
		int len;
		String subpaths[];
		while(multipaths.hasNext()) {		    	
	    	multipath = (CxInstance)multipaths.next();
	    	//a Hashmap for Multipath Extents indexed by the subpath name
	    	subpaths = (String[])dependentProps.subPaths.get(multipath);
	    	if(subpaths != null) {//Just a check dont want null pointer exception
		    	for(int i = 0; i < subpaths.length; i++) {
					ctds = subpaths[i];
					//Drop a two-character suffix starting with 's' so the key
					//matches the device id of the underlying extent
					len = ctds.length();
					// Strips exactly two characters when the second-to-last one is 's'. Example:
					// "c1t2d3s2" has length 8 and 's' at index 6, so it becomes "c1t2d3". "c1t2d3"
					// is unchanged, and "c1t2d3s10" is also kept whole, because its 's' is three
					// characters from the end.
					if(len > 2 && ctds.charAt(len-2) == 's') {
						ctds = ctds.substring(0, len-2);
					}
	    			// When two multipaths list the same subpath, the later one overwrites the
	    			// earlier, so that key maps to the last multipath enumerated.
	    			multipathExtents.put(ctds, multipath);
		    	}
	    	}
	    }

		return multipathExtents;
    }
 
    protected Iterator iterateTheMany(Connection conn) throws Exception {
    	//RawDiskExtents
		Win32SecurepathUnderlyingRawDiskExtentProvider provider  =  Win32SecurepathUnderlyingRawDiskExtentProvider.forClass(antecedentProps.cc);        
		final ArrayList underlyingExtents = new ArrayList();
		// Every underlying extent is returned, including any whose DeviceID appears in no SubPaths
		// list.
		provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
		    InstanceReceiver.collector(CxCondition.ALWAYS, underlyingExtents));
        return underlyingExtents.iterator();
    }

    protected Object computeHashKey(CxInstance hostExtent) throws Exception {    	
		//Keyed by device id, matching the subpath names hashed in hashTheFew
		return (String) antecedentProps.deviceID.get(hostExtent);
    }

  
    protected CxInstance makeInstance(CxInstance from, CxInstance to) {
	Object[] values = props.cc.getDefaultValues();
	props.antecedent.set(values, from);
	props.dependent.set(values, to);

	return new CxInstance(props.cc, values);
    }

    /**
     * Takes the system from a restricted Antecedent instance; with no such restriction it returns
     * null.
     */
    protected String getSystemName(CxCondition cond) {
		if (cond.hasRestriction(props.antecedent)) {
	    	return (String) antecedentProps.systemName.get((CxInstance) cond.getRestriction(props.antecedent));
		} else {
		    return null;
		}
    }

}
