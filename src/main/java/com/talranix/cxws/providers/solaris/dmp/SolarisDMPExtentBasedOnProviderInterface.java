/*
 * Binds the CIM association TALRANIX_SolarisDMPExtentBasedOn in root/cimv2 to CxProperty handles,
 * resolved in textual order from the namespace and class at interface initialization.
 * SolarisDMPExtentBasedOnProvider fills Dependent with a DMP raw disk extent and Antecedent with a
 * matching raw disk extent. SolarisDMPComponentProvider reads both ends back to build its
 * component links.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
*
* central class/association: TALRANIX_SolarisDMPExtentBasedOn
* 
* subclass: TALRANIX_MultipathExtentBasedOn
* 
*/
public interface SolarisDMPExtentBasedOnProviderInterface extends Provider
{
    /**
     * This is held as a plain string and, unlike _CLASS, is never resolved to a CxClass. It is a
     * literal, so declaring it before the namespace constants does not affect their
     * initialization.
     */
    static final String TALRANIX_SOLARIS_DMPRAW_DISK_EXTENT= "TALRANIX_SolarisDMPRawDiskExtent"; //$NON-NLS-1$

    /** root/cimv2 */
   static final String ROOT_CIMV2= "root/cimv2"; //$NON-NLS-1$

    /** TALRANIX_SolarisDMPExtentBasedOn */
   static final String _NAMESPACE= ROOT_CIMV2;
   static final String _CLASS= "TALRANIX_SolarisDMPExtentBasedOn"; //$NON-NLS-1$
   static final String _SUPER= "TALRANIX_MultipathExtentBasedOn"; //$NON-NLS-1$
   static final CxNamespace _namespace= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
   static final CxClass _class= _namespace.getExpectedClass(_CLASS);
   static final String TALRANIX_SOLARIS_DMPEXTENT_BASED_ON= _CLASS;

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPExtentBasedOnProviderInterface/TALRANIX_SolarisDMPExtentBasedOn/Antecedent */
   static final String ANTECEDENT= "Antecedent"; //$NON-NLS-1$
   /**
    * makeInstance sets this to the matching raw disk extent. SolarisDMPComponentProvider reads it
    * back as the PartComponent.
    */
   static final CxProperty antecedent= _class.getExpectedProperty(ANTECEDENT);

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPExtentBasedOnProviderInterface/TALRANIX_SolarisDMPExtentBasedOn/Dependent */
   static final String DEPENDENT= "Dependent"; //$NON-NLS-1$
   /**
    * This is set to the DMP raw disk extent whose sub-paths drive the device ID match, and it is
    * passed first to AssociationProvider's constructor, ahead of the relation.
    * SolarisDMPComponentProvider turns it into a redundancy group.
    */
   static final CxProperty dependent= _class.getExpectedProperty(DEPENDENT);

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPExtentBasedOnProviderInterface/TALRANIX_SolarisDMPExtentBasedOn/StartingAddress */
   static final String STARTING_ADDRESS= "StartingAddress"; //$NON-NLS-1$
   /**
    * SolarisDMPExtentBasedOnProvider.makeInstance does not set StartingAddress, EndingAddress or
    * OrderIndex. The instances it builds therefore carry the class default values for all three.
    */
   static final CxProperty startingAddress= _class.getExpectedProperty(STARTING_ADDRESS);

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPExtentBasedOnProviderInterface/TALRANIX_SolarisDMPExtentBasedOn/EndingAddress */
   static final String ENDING_ADDRESS= "EndingAddress"; //$NON-NLS-1$
   static final CxProperty endingAddress= _class.getExpectedProperty(ENDING_ADDRESS);

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPExtentBasedOnProviderInterface/TALRANIX_SolarisDMPExtentBasedOn/OrderIndex */
   static final String ORDER_INDEX= "OrderIndex"; //$NON-NLS-1$
   static final CxProperty orderIndex= _class.getExpectedProperty(ORDER_INDEX);

    /** TALRANIX_MultipathExtentBasedOn */
   public static final String TALRANIX_MULTIPATH_EXTENT_BASED_ON= "TALRANIX_MultipathExtentBasedOn"; //$NON-NLS-1$

    /** CIM_Dependency */
   public static final String CIM_DEPENDENCY= "CIM_Dependency"; //$NON-NLS-1$

    /** CIM_BasedOn */
   public static final String CIM_BASED_ON= "CIM_BasedOn"; //$NON-NLS-1$

    /** TALRANIX_HostRawDiskExtent */
   public static final String TALRANIX_HOST_RAW_DISK_EXTENT= "TALRANIX_HostRawDiskExtent"; //$NON-NLS-1$

}
