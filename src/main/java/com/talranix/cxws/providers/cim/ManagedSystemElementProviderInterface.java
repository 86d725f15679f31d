/*
 * Binds CIM_ManagedSystemElement to a class handle, its parent's handle, and its properties as
 * names and CxProperty handles, plus UnsignedInt16 code objects for OperationalStatus. Fields
 * initialize top to bottom, so _namespace must come before _class and _class before each property
 * lookup. Reading _super initializes ManagedElementProviderInterface first.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface ManagedSystemElementProviderInterface extends ManagedElementProviderInterface {
    public static final String _CLASS = "CIM_ManagedSystemElement";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_ManagedSystemElement");
        
        /**
         * Uses the qualified name because this interface's own _class hides the parent's.
         */
        public static final CxClass _super = ManagedElementProviderInterface._class;
        
        
            public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
            
        
            public static final String INSTALL_DATE = "InstallDate";
            
        
    /**
     * Like every property handle here, this is resolved from _class at initialization and must
     * stay below it.
     */
    public static final CxProperty installDate = _class.getExpectedProperty("InstallDate");
    
        
            public static final String NAME = "Name";
            
        
    public static final CxProperty name = _class.getExpectedProperty("Name");
    
        
            public static final String OPERATIONAL_STATUS = "OperationalStatus";
            
        
    /**
     * Only OperationalStatus has a code table; StatusDescriptions and Status are name and handle
     * pairs only.
     */
    public static final CxProperty operationalStatus = _class.getExpectedProperty("OperationalStatus");
    
        /**
         * OTHER is declared before UNKNOWN, yet UNKNOWN is 0 and OTHER is 1. Taken together, the
         * codes run from 0 to 18 with no gap, so a value n matches the constant built with n; for
         * example, 2 is OK and 18 is POWER_MODE.
         */
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(0);
        
        /**
         * Each code is a distinct object made once at initialization, so == against a value read
         * elsewhere compares identity, not number.
         */
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = 
                new javax.wbem.cim.UnsignedInt16(6);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = 
                new javax.wbem.cim.UnsignedInt16(7);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = 
                new javax.wbem.cim.UnsignedInt16(8);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = 
                new javax.wbem.cim.UnsignedInt16(9);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = 
                new javax.wbem.cim.UnsignedInt16(10);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = 
                new javax.wbem.cim.UnsignedInt16(11);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = 
                new javax.wbem.cim.UnsignedInt16(12);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = 
                new javax.wbem.cim.UnsignedInt16(13);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = 
                new javax.wbem.cim.UnsignedInt16(14);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = 
                new javax.wbem.cim.UnsignedInt16(15);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = 
                new javax.wbem.cim.UnsignedInt16(16);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = 
                new javax.wbem.cim.UnsignedInt16(17);
        
        public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = 
                new javax.wbem.cim.UnsignedInt16(18);
        
            /**
             * StatusDescriptions, like Status below, has no code table.
             */
            public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
            
        
    public static final CxProperty statusDescriptions = _class.getExpectedProperty("StatusDescriptions");
    
        
            public static final String STATUS = "Status";
            
        
    public static final CxProperty status = _class.getExpectedProperty("Status");
    
}
