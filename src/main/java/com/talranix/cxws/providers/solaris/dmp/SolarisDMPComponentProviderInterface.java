/*
 * Names the CIM association TALRANIX_SolarisDMPComponent in root/cimv2 and resolves its two
 * reference properties into CxProperty handles at interface initialization, in textual order:
 * namespace, then class, then properties. SolarisDMPComponentProvider fills instances through
 * these handles. The trailing public strings record related class names but are never resolved to
 * classes.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
*
* central class/association: TALRANIX_SolarisDMPComponent
* 
* subclass: TALRANIX_MultipathComponent
* 
*/
public interface SolarisDMPComponentProviderInterface extends Provider
{
    /** root/cimv2 */
   static final String ROOT_CIMV2= "root/cimv2"; //$NON-NLS-1$

    /** TALRANIX_SolarisDMPComponent */
   static final String _NAMESPACE= ROOT_CIMV2;
   static final String _CLASS= "TALRANIX_SolarisDMPComponent"; //$NON-NLS-1$
   static final String _SUPER= "TALRANIX_MultipathComponent"; //$NON-NLS-1$
   /**
    * If this yields null, the getExpectedClass call on the next line fails and the interface
    * cannot initialize. Both property handles then become unavailable.
    */
   static final CxNamespace _namespace= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
   static final CxClass _class= _namespace.getExpectedClass(_CLASS);
   static final String TALRANIX_SOLARIS_DMPCOMPONENT= _CLASS;

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPComponentProviderInterface/TALRANIX_SolarisDMPComponent/GroupComponent */
   static final String GROUP_COMPONENT= "GroupComponent"; //$NON-NLS-1$
   /**
    * This holds the group end. SolarisDMPComponentProvider sets it to the redundancy group built
    * from a based-on link's Dependent.
    */
   static final CxProperty groupComponent= _class.getExpectedProperty(GROUP_COMPONENT);

    /** com.talranix.cxws.providers.solaris.dmp.SolarisDMPComponentProviderInterface/TALRANIX_SolarisDMPComponent/PartComponent */
   static final String PART_COMPONENT= "PartComponent"; //$NON-NLS-1$
   /**
    * This holds the part end. SolarisDMPComponentProvider sets it straight from the based-on
    * link's Antecedent, without conversion.
    */
   static final CxProperty partComponent= _class.getExpectedProperty(PART_COMPONENT);

    /** TALRANIX_MultipathComponent */
   public static final String TALRANIX_MULTIPATH_COMPONENT= "TALRANIX_MultipathComponent"; //$NON-NLS-1$

    /** TALRANIX_SolarisDMPRedundancyGroup */
   public static final String TALRANIX_SOLARIS_DMPREDUNDANCY_GROUP= "TALRANIX_SolarisDMPRedundancyGroup"; //$NON-NLS-1$

    /** CIM_RedundancyComponent */
   public static final String CIM_REDUNDANCY_COMPONENT= "CIM_RedundancyComponent"; //$NON-NLS-1$

    /** CIM_Component */
   public static final String CIM_COMPONENT= "CIM_Component"; //$NON-NLS-1$

    /** TALRANIX_HostRawDiskExtent */
   public static final String TALRANIX_HOST_RAW_DISK_EXTENT= "TALRANIX_HostRawDiskExtent"; //$NON-NLS-1$

    /** CIM_ExtentRedundancyComponent */
   public static final String CIM_EXTENT_REDUNDANCY_COMPONENT= "CIM_ExtentRedundancyComponent"; //$NON-NLS-1$

}
