/*
 * Declares the CIM names for the association between a Solaris MPxIO raw disk extent and its paths
 * in root/cimv2. It also resolves the association class and its two reference properties once,
 * when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisMpxioBasedOnProviderInterface
        extends Provider
{
    final public static String _NAMESPACE = "root/cimv2";
    /**
     * _SUPER names the parent association class; only _CLASS is looked up in the namespace below.
     */
    final public static String _SUPER = "TALRANIX_MultipathExtentBasedOn";
    final public static String _CLASS = "TALRANIX_SolarisMpxioBasedOn";

    final public static String TALRANIX_MULTIPATH_EXTENT_BASED_ON = 
            "TALRANIX_MultipathExtentBasedOn";

    final public static String TALRANIX_SOLARIS_MPXIO_BASED_ON =
            "TALRANIX_SolarisMpxioBasedOn";
    
    final public static String TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT =
            "TALRANIX_SolarisMpxioRawDiskExtent";

    final public static String TALRANIX_SOLARIS_MPXIO_PATH =
            "TALRANIX_SolarisMpxioPath";

    /**
     * The path the device is based on.
     * @see #TALRANIX_SOLARIS_MPXIO_PATH
     */
    final public static String ANTECEDENT = "Antecedent";
    
    /**
     * The device that is based on the path.
     * @see #TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT
     */
    final public static String DEPENDENT = "Dependent";
 

    /**
     * These lookups run in declaration order: the namespace first, then the class within it, then
     * each property within that class. Each field therefore depends on the one declared above it.
     */
    final public static CxNamespace _namespace = 
            CxNamespace.getExistingNamespaceOrNull( _NAMESPACE );
    final public static CxClass _class = 
            _namespace.getExpectedClass( _CLASS );

    final public static CxProperty antecedent =
            _class.getExpectedProperty( ANTECEDENT );

    final public static CxProperty dependent =
            _class.getExpectedProperty( DEPENDENT );
    
}
