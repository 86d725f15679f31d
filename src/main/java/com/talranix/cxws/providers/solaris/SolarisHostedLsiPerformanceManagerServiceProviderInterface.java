/*
 * Names the hosted LSI performance manager service association class, its superclass, its
 * namespace and its two reference properties. Static fields resolve these names into namespace,
 * class and property handles once, when the interface is initialized. Implementing providers share
 * those handles.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Association between Service and Computer System
 */
public interface SolarisHostedLsiPerformanceManagerServiceProviderInterface extends Provider
{
    public final static String ANTECEDENT = "Antecedent";
    public final static String DEPENDENT = "Dependent";
    public final static String TALRANIX_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE="TALRANIX_HostedLsiPerformanceManagerService";
    public final static String TALRANIX_SOLARIS_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE="TALRANIX_SolarisHostedLsiPerformanceManagerService";
    public final static String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";

    public final static String ROOT_CIMV2 = "root/cimv2";
    /**
     * _SUPER names the generic hosted service class, while _CLASS names the Solaris-specific class
     * this provider serves.
     */
    public final static String _SUPER = TALRANIX_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE;
    public final static String _NAMESPACE = ROOT_CIMV2;
    public final static String _CLASS = TALRANIX_SOLARIS_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE;

    public final static CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    /**
     * Runs during interface initialization, so the namespace and this class must already be
     * registered before any implementing provider loads.
     */
    public final static CxClass _class=_namespace.getExpectedClass(_CLASS);

    /**
     * The provider writes endpoint references into value arrays through these two handles.
     */
    public final static CxProperty antecedent=_class.getExpectedProperty(ANTECEDENT);
    public final static CxProperty dependent=_class.getExpectedProperty(DEPENDENT);
}
