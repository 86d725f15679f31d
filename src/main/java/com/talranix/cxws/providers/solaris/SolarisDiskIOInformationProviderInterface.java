/*
 * Declares the CIM class TALRANIX_SolarisDiskIOInformation and handles for its four counter
 * properties, on top of the statistical-information class it extends. The handles resolve once at
 * interface initialization from root/cimv2, which must exist beforehand. The provider stores
 * Double values through them.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DeviceStatisticalInformationProviderInterface;

public interface SolarisDiskIOInformationProviderInterface extends DeviceStatisticalInformationProviderInterface
{
    public final static String WLASTUPDATE = "Wlastupdate";
    public final static String NREAD = "Nread";
    public final static String NWRITTEN = "Nwritten";
    public final static String RTIME = "Rtime";

    public final static String _CLASS = "TALRANIX_SolarisDiskIOInformation";
    /**
     * Same text as _CLASS; it is used as CreationClassName and as the Description prefix.
     */
    public final static String TALRANIX_SOLARIS_DISK_IO_INFORMATION = "TALRANIX_SolarisDiskIOInformation";
   
    
    public final static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final static CxClass _class = _namespace.getExpectedClass(_CLASS);
    
    public final static CxProperty wlastupdate = _class.getExpectedProperty(WLASTUPDATE);
    public final static CxProperty nread = _class.getExpectedProperty(NREAD);
    public final static CxProperty nwritten = _class.getExpectedProperty(NWRITTEN);
    public final static CxProperty rtime = _class.getExpectedProperty(RTIME);
   
    public final static CxClass _super = DeviceStatisticalInformationProviderInterface._class;


}
