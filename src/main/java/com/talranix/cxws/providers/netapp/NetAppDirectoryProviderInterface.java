/*
 * Fixes the CIM class name TALRANIX_NetAppDirectory and declares the root/cimv2 namespace itself.
 * It then resolves this class, and the parent DirectoryProviderInterface class, from that
 * namespace when the interface is initialised.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.DirectoryProviderInterface;

public  interface NetAppDirectoryProviderInterface extends DirectoryProviderInterface{

    public final static String TALRANIX_NETAPP_DIRECTORY = "TALRANIX_NetAppDirectory";
    public final static String _CLASS = TALRANIX_NETAPP_DIRECTORY;

    public final static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    public final static CxClass _class =  _namespace.getExpectedClass( TALRANIX_NETAPP_DIRECTORY );
    public final static  CxClass _super = DirectoryProviderInterface._class;

}
