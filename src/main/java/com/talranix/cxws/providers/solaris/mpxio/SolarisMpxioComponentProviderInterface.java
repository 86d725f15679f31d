/*
 * Declares the CIM names for the component association between a Solaris MPxIO redundancy group
 * and its paths in root/cimv2. It resolves the association class and its GroupComponent and
 * PartComponent properties when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisMpxioComponentProviderInterface
        extends Provider
{
    final public static String _NAMESPACE = "root/cimv2";
    final public static String _SUPER = "TALRANIX_MultipathComponent"; 
    final public static String _CLASS = "TALRANIX_SolarisMpxioComponent";

    final public static String TALRANIX_SOLARIS_MPXIO_COMPONENT =
            "TALRANIX_SolarisMpxioComponent";
    
    final public static String TALRANIX_SOLARIS_MPXIO_PATH =
            "TALRANIX_SolarisMpxioPath";
    
    final public static String TALRANIX_SOLARIS_MPXIO_REDUNDANCY_GROUP =
            "TALRANIX_SolarisMpxioRedundancyGroup";

    /**
     * SolarisMpxioComponentProvider fills GroupComponent with the redundancy group and
     * PartComponent with a path.
     */
    final public static String GROUP_COMPONENT = "GroupComponent";
    final public static String PART_COMPONENT = "PartComponent";

    /**
     * These are resolved in order: namespace, then class, then properties, and each lookup uses
     * the field declared above it.
     */
    final public static CxNamespace _namespace = 
            CxNamespace.getExistingNamespaceOrNull( _NAMESPACE );
    final public static CxClass _class = 
            _namespace.getExpectedClass( _CLASS );

    final public static CxProperty groupComponent =
            _class.getExpectedProperty( GROUP_COMPONENT );

    final public static CxProperty partComponent =
            _class.getExpectedProperty( PART_COMPONENT );
}
