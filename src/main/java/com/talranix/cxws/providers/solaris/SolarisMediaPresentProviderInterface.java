/*
 * Names the Solaris media-present association class, its two reference properties and the endpoint
 * class names. It resolves their handles in root/cimv2 when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostMediaPresentProviderInterface;

public interface SolarisMediaPresentProviderInterface
        extends HostMediaPresentProviderInterface
    {
        public static final String _CLASS = "TALRANIX_SolarisMediaPresent";
        public static final String ANTECEDENT = "Antecedent";
        public static final String DEPENDENT = "Dependent";
        public static final String TALRANIX_SOLARIS_DISK_DRIVE = 
                "TALRANIX_SolarisDiskDrive";
        public static final String TALRANIX_SOLARIS_MEDIA_PRESENT = 
                "TALRANIX_SolarisMediaPresent";
        public static final String TALRANIX_SOLARIS_RAW_DISK_EXTENT = 
                "TALRANIX_SolarisRawDiskExtent";
        /**
         * getExistingNamespaceOrNull can return null and the following lookups dereference it, so
         * initialization needs root/cimv2 to exist already.
         */
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
        /**
         * Property handles the provider uses to write each endpoint into a default value array.
         */
        public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
        public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
        public static final CxClass _super = HostMediaPresentProviderInterface._class;
    }
