package net.calleno.cim.dmtf;

/**
 *
 * The ObjectManager can describe a CIM Object Manager (CIMOM) or some
 *
 * other entity responsible for a particular management scope.  An
 *
 * ObjectManager has the responsibility for "hosting" CIM Objects within
 *
 * this scope.
 *
 */
public interface ObjectManager extends WBEMService {

     static final String CIM_OBJECT_MANAGER = "CIM_ObjectManager";
     /**
      * Property name on CIM_ObjectManager, which inherits from WBEMService.
      */
     static final String GATHER_STATISTICAL_DATA = "GatherStatisticalData";
}
