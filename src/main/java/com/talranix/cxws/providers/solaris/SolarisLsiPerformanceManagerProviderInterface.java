/*
 * Declares the CIM class name, resolved class handle and method name for the Solaris LSI
 * performance manager service, and records the object manager class as its parent.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.ObjectManagerProviderInterface;

public interface SolarisLsiPerformanceManagerProviderInterface
        extends ObjectManagerProviderInterface
    {
        /**
         * _CLASS and TALRANIX_SOLARIS_LSI_PERFORMANCE_MANAGER hold the same name. The second is used
         * as CreationClassName.
         */
        public static final String _CLASS = "TALRANIX_SolarisLsiPerformanceManagerService";
        /**
         * Resolved once when the interface is initialized, through _namespace, which comes from
         * the super-interface because it is not declared here.
         */
        public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
        public static final String GET_LSI_PERFORMANCE_MANAGER_DATA = "GetLsiPerformanceManagerData";
        public static final String TALRANIX_SOLARIS_LSI_PERFORMANCE_MANAGER = "TALRANIX_SolarisLsiPerformanceManagerService";
        
        public static final CxClass TALRANIX_SolarisLsiPerformanceManagerProvider_super = 
                ObjectManagerProviderInterface._class;
    }
