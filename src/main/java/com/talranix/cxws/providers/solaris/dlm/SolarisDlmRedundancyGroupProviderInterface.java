/*
 * Binds the CIM class TALRANIX_SolarisDlmRedundancyGroup in namespace root/cimv2 to Java
 * constants: property-name strings, the CxProperty handles resolved from them, and UnsignedInt16
 * codes for the enumerated properties OperationalStatus, RedundancyStatus, TypeOfAlgorithm and
 * StorageRedundancy. Every field is an interface constant, so it is implicitly public, static and
 * final and is set once, when the interface is first initialized. Initialization runs in textual
 * order: the namespace is fetched first, then the class is resolved from it, then each CxProperty
 * is looked up on that class. Because each property initializer reads _class, a property field has
 * to stay below it. Each property appears as a pair: an upper-case String holding the CIM name and
 * a lower-camel CxProperty holding the resolved handle.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
*
* central class/association: TALRANIX_SolarisDlmRedundancyGroup
* 
* subclass: TALRANIX_MultipathRedundancyGroup
* 
*/
public interface SolarisDlmRedundancyGroupProviderInterface extends Provider
{
    /** root/cimv2 */
   static final String ROOT_CIMV2= "root/cimv2"; //$NON-NLS-1$

    /** TALRANIX_SolarisDlmRedundancyGroup */
   static final String _NAMESPACE= ROOT_CIMV2;
   /**
    * This is the key passed to getExpectedClass on the root/cimv2 namespace, so every CxProperty
    * handle in this interface depends on it naming the class exactly.
    */
   static final String _CLASS= "TALRANIX_SolarisDlmRedundancyGroup"; //$NON-NLS-1$
   /**
    * The superclass name is held only as a string. Unlike _CLASS, it is never resolved to a
    * CxClass here, so changing it has no effect on any of the property handles, which all come
    * from the subclass.
    */
   static final String _SUPER= "TALRANIX_MultipathRedundancyGroup"; //$NON-NLS-1$
   /**
    * This runs once, at interface initialization. The next initializer calls getExpectedClass on
    * this value, so if the lookup yields null, initializing the interface fails there and none of
    * the property handles below can be used.
    */
   static final CxNamespace _namespace= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
   /**
    * Every CxProperty field below is looked up on this class, so each property name string must
    * match a property of TALRANIX_SolarisDlmRedundancyGroup.
    */
   static final CxClass _class= _namespace.getExpectedClass(_CLASS);
   /**
    * This is an alias with the same string value as _CLASS, so comparing a class name against
    * either constant gives the same result.
    */
   static final String TALRANIX_SOLARIS_DLM_REDUNDANCY_GROUP= _CLASS;

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/Caption */
   static final String CAPTION= "Caption"; //$NON-NLS-1$
   /**
    * The handle is looked up once and then shared by everyone who reads this field. All code that
    * uses it therefore refers to the same property object, rather than re-resolving Caption by
    * name on each use.
    */
   static final CxProperty caption= _class.getExpectedProperty(CAPTION);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/Description */
   static final String DESCRIPTION= "Description"; //$NON-NLS-1$
   /**
    * The String DESCRIPTION and the handle description are two forms of the same property. APIs
    * that take a name need the former and APIs that take a CxProperty need the latter, so if one
    * of them is renamed, the other must stay paired with it.
    */
   static final CxProperty description= _class.getExpectedProperty(DESCRIPTION);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/ElementName */
   static final String ELEMENT_NAME= "ElementName"; //$NON-NLS-1$
   /**
    * ElementName gets a handle but no code constants in this interface. Its values are therefore
    * not enumerated here.
    */
   static final CxProperty elementName= _class.getExpectedProperty(ELEMENT_NAME);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/InstallDate */
   static final String INSTALL_DATE= "InstallDate"; //$NON-NLS-1$
   /**
    * InstallDate gets only a handle. No value constants or conversions for it are declared in this
    * interface.
    */
   static final CxProperty installDate= _class.getExpectedProperty(INSTALL_DATE);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/Name */
   static final String NAME= "Name"; //$NON-NLS-1$
   /**
    * NAME is the String and name is the CxProperty. They differ only in case, so the type a call
    * expects has to be checked when picking one.
    */
   static final CxProperty name= _class.getExpectedProperty(NAME);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus */
   static final String OPERATIONAL_STATUS= "OperationalStatus"; //$NON-NLS-1$
   /**
    * The codes that follow run 0 through 18 in declaration order, from Unknown to Power Mode; for
    * example, OPERATIONAL_STATUS_DEGRADED is 3 and OPERATIONAL_STATUS_STOPPED is 10. Each code is
    * created with new, so it is a distinct UnsignedInt16 object. A value read from an instance
    * need not be the same reference, which means == can report false even when the numbers match.
    */
   static final CxProperty operationalStatus= _class.getExpectedProperty(OPERATIONAL_STATUS);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Unknown */
   static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN= new UnsignedInt16(0);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Other */
   static final UnsignedInt16 OPERATIONAL_STATUS_OTHER= new UnsignedInt16(1);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/OK */
   static final UnsignedInt16 OPERATIONAL_STATUS_OK= new UnsignedInt16(2);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Degraded */
   static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED= new UnsignedInt16(3);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Stressed */
   static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED= new UnsignedInt16(4);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Predictive Failure */
   static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE= new UnsignedInt16(5);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Error */
   static final UnsignedInt16 OPERATIONAL_STATUS_ERROR= new UnsignedInt16(6);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Non-Recoverable Error */
   static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR= new UnsignedInt16(7);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Starting */
   static final UnsignedInt16 OPERATIONAL_STATUS_STARTING= new UnsignedInt16(8);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Stopping */
   static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING= new UnsignedInt16(9);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Stopped */
   static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED= new UnsignedInt16(10);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/In Service */
   static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE= new UnsignedInt16(11);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/No Contact */
   static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT= new UnsignedInt16(12);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Lost Communication */
   static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION= new UnsignedInt16(13);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Aborted */
   static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED= new UnsignedInt16(14);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Dormant */
   static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT= new UnsignedInt16(15);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Supporting Entity in Error */
   static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR= new UnsignedInt16(16);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Completed */
   static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED= new UnsignedInt16(17);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/OperationalStatus/Power Mode */
   static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE= new UnsignedInt16(18);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StatusDescriptions */
   static final String STATUS_DESCRIPTIONS= "StatusDescriptions"; //$NON-NLS-1$
   /**
    * StatusDescriptions is declared right after the OperationalStatus codes but has no constants
    * of its own. Nothing here ties its entries to those code values.
    */
   static final CxProperty statusDescriptions= _class.getExpectedProperty(STATUS_DESCRIPTIONS);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/Status */
   static final String STATUS= "Status"; //$NON-NLS-1$
   /**
    * Status has a handle only. The UnsignedInt16 codes above are declared under OperationalStatus,
    * not under this property.
    */
   static final CxProperty status= _class.getExpectedProperty(STATUS);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/CreationClassName */
   static final String CREATION_CLASS_NAME= "CreationClassName"; //$NON-NLS-1$
   /**
    * _CLASS and TALRANIX_SOLARIS_DLM_REDUNDANCY_GROUP hold this class's own name string. _SUPER
    * and the public strings at the end of the interface hold the names of other classes.
    */
   static final CxProperty creationClassName= _class.getExpectedProperty(CREATION_CLASS_NAME);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus */
   static final String REDUNDANCY_STATUS= "RedundancyStatus"; //$NON-NLS-1$
   /**
    * The RedundancyStatus codes that follow run 0 through 4, from Unknown to Redundancy Lost. The
    * numbers overlap with the OperationalStatus codes, for example both use 0 for Unknown and 3
    * for a degraded state. A code therefore means something only together with the property it was
    * read from.
    */
   static final CxProperty redundancyStatus= _class.getExpectedProperty(REDUNDANCY_STATUS);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus/Unknown */
   static final UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN= new UnsignedInt16(0);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus/Other */
   static final UnsignedInt16 REDUNDANCY_STATUS_OTHER= new UnsignedInt16(1);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus/Fully Redundant */
   static final UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT= new UnsignedInt16(2);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus/Degraded Redundancy */
   static final UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY= new UnsignedInt16(3);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/RedundancyStatus/Redundancy Lost */
   static final UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST= new UnsignedInt16(4);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm */
   static final String TYPE_OF_ALGORITHM= "TypeOfAlgorithm"; //$NON-NLS-1$
   /**
    * The TypeOfAlgorithm codes are not declared in numeric order. UNKNOWN is 2, while NONE is 0
    * and OTHER is 1; then COPY through P_S take 3 through 7. Map codes by their assigned numbers,
    * not by their position. Unlike the other enumerations here, 0 stands for None rather than
    * Unknown.
    */
   static final CxProperty typeOfAlgorithm= _class.getExpectedProperty(TYPE_OF_ALGORITHM);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/Unknown */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN= new UnsignedInt16(2);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/None */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_NONE= new UnsignedInt16(0);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/Other */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_OTHER= new UnsignedInt16(1);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/Copy */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_COPY= new UnsignedInt16(3);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/Exclusive OR */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_XOR= new UnsignedInt16(4);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/P+Q */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_P_Q= new UnsignedInt16(5);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/S */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_S= new UnsignedInt16(6);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TypeOfAlgorithm/P+S */
   static final UnsignedInt16 TYPE_OF_ALGORITHM_P_S= new UnsignedInt16(7);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy */
   static final String STORAGE_REDUNDANCY= "StorageRedundancy"; //$NON-NLS-1$
   /**
    * The StorageRedundancy codes that follow run 0 through 8, from No Additional Status to
    * Verifying. Here a zero code reads as No Additional Status, not as Unknown the way it does for
    * OperationalStatus and RedundancyStatus.
    */
   static final CxProperty storageRedundancy= _class.getExpectedProperty(STORAGE_REDUNDANCY);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/No Additional Status */
   static final UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS= new UnsignedInt16(0);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Reconfig In Progress */
   static final UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS= new UnsignedInt16(1);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Data Lost */
   static final UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST= new UnsignedInt16(2);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Not Currently Configured */
   static final UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED= new UnsignedInt16(3);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Protected Rebuild */
   static final UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD= new UnsignedInt16(4);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Redundancy Disabled */
   static final UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED= new UnsignedInt16(5);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Unprotected Rebuild */
   static final UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD= new UnsignedInt16(6);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Recalculating */
   static final UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING= new UnsignedInt16(7);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/StorageRedundancy/Verifying */
   static final UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING= new UnsignedInt16(8);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/IsStriped */
   static final String IS_STRIPED= "IsStriped"; //$NON-NLS-1$
   /**
    * IsStriped has no value constants in this interface. Its value is read and set through this
    * handle.
    */
   static final CxProperty isStriped= _class.getExpectedProperty(IS_STRIPED);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/IsConcatenated */
   static final String IS_CONCATENATED= "IsConcatenated"; //$NON-NLS-1$
   /**
    * Like IsStriped, IsConcatenated gets a handle but no value constants. The two are separate
    * properties, each with its own lookup on _class.
    */
   static final CxProperty isConcatenated= _class.getExpectedProperty(IS_CONCATENATED);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TALRANIX_MultipathImplementation */
   static final String TALRANIX_MULTIPATH_IMPLEMENTATION= "TALRANIX_MultipathImplementation"; //$NON-NLS-1$
   /**
    * This property's CIM name carries the TALRANIX_ prefix, and the field name keeps that prefix
    * with an underscore. The handle therefore lines up with the string constant above it.
    */
   static final CxProperty talranix_MultipathImplementation= _class.getExpectedProperty(TALRANIX_MULTIPATH_IMPLEMENTATION);

    /** com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProviderInterface/TALRANIX_MultipathRedundancyGroup/TALRANIX_SolarisDlmRedundancyGroup/TALRANIX_MultipathDetails */
   static final String TALRANIX_MULTIPATH_DETAILS= "TALRANIX_MultipathDetails"; //$NON-NLS-1$
   /**
    * This is the last property looked up on _class. The public strings after it are plain class
    * names and are never resolved.
    */
   static final CxProperty talranix_MultipathDetails= _class.getExpectedProperty(TALRANIX_MULTIPATH_DETAILS);

    /** CIM_RedundancyGroup */
   public static final String CIM_REDUNDANCY_GROUP= "CIM_RedundancyGroup"; //$NON-NLS-1$

    /** CIM_StorageRedundancyGroup */
   public static final String CIM_STORAGE_REDUNDANCY_GROUP= "CIM_StorageRedundancyGroup"; //$NON-NLS-1$

    /** CIM_ManagedSystemElement */
   public static final String CIM_MANAGED_SYSTEM_ELEMENT= "CIM_ManagedSystemElement"; //$NON-NLS-1$

    /** CIM_LogicalElement */
   public static final String CIM_LOGICAL_ELEMENT= "CIM_LogicalElement"; //$NON-NLS-1$

    /** TALRANIX_MultipathRedundancyGroup */
   public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP= "TALRANIX_MultipathRedundancyGroup"; //$NON-NLS-1$

    /** CIM_ManagedElement */
   public static final String CIM_MANAGED_ELEMENT= "CIM_ManagedElement"; //$NON-NLS-1$

}
