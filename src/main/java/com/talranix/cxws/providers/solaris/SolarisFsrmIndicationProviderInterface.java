/*
 * Resolves the TALRANIX_SolarisFsrmIndication class and its SystemCreationClassName property when
 * the interface is initialized, using the namespace handle inherited through
 * FsrmIndicationProviderInterface.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.FsrmIndicationProviderInterface;

public interface SolarisFsrmIndicationProviderInterface extends FsrmIndicationProviderInterface {

    public static final String _CLASS = "TALRANIX_SolarisFsrmIndication";
    /**
     * This uses the inherited _namespace, so the lookup depends on the parent interface having
     * resolved it first.
     */
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
    public static final CxProperty systemCreationClassName = _class.getExpectedProperty("SystemCreationClassName");
    public static final CxClass TALRANIX_SolarisFsrmIndication_super = FsrmIndicationProviderInterface._class;
    
    public static final String TALRANIX_SOLARIS_FSRM_INDICATION = "TALRANIX_SolarisFsrmIndication";
    
    public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";

    
}
