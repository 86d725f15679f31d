/*
 * Resolves TALRANIX_MultipathGroupIsAMultipathExtent with its SystemElement and SameElement
 * properties, using the namespace inherited through LogicalIdentityProviderInterface. It keeps
 * that parent's class as its superclass handle.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.LogicalIdentityProviderInterface;

public interface MultipathGroupIsAMultipathExtentProviderInterface extends LogicalIdentityProviderInterface
			{
			public static final String TALRANIX_MULTIPATH_GROUP_IS_A_MULTIPATH_EXTENT = "TALRANIX_MultipathGroupIsAMultipathExtent";
			public static final String _CLASS = "TALRANIX_MultipathGroupIsAMultipathExtent";


			public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_MultipathGroupIsAMultipathExtent");

			
			public static final String SYSTEM_ELEMENT = "SystemElement";
			/**
			 * Each property lookup reads _class, so it runs only after the class lookup above has
			 * completed.
			 */
			public static final CxProperty systemElement = _class.getExpectedProperty("SystemElement");

			public static final String SAME_ELEMENT = "SameElement";
			public static final CxProperty sameElement = _class.getExpectedProperty("SameElement");

			/**
			 * The two class names are held as strings, and nothing here resolves them.
			 */
			public static final String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
			public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";



			// superclass
			public static final CxClass TALRANIX_MultipathGroupIsAMultipathExtent_super = LogicalIdentityProviderInterface._class;
			}
