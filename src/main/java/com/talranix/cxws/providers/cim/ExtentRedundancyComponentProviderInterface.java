/*
 * Resolves the CIM_ExtentRedundancyComponent class and its GroupComponent and PartComponent
 * properties once, at interface initialization, through the namespace inherited from its
 * superinterfaces, and keeps the parent class alongside.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface ExtentRedundancyComponentProviderInterface extends RedundancyComponentProviderInterface
{
  public static final String
     _CLASS = "CIM_ExtentRedundancyComponent",
     CIM_EXTENT_REDUNDANCY_COMPONENT = "CIM_ExtentRedundancyComponent",
     CIM_STORAGE_EXTENT = "CIM_StorageExtent",
     CIM_STORAGE_REDUNDANCY_GROUP ="CIM_StorageRedundancyGroup",
     GROUP_COMPONENT = "GroupComponent",
     PART_COMPONENT = "PartComponent";
    
  static final CxClass  _class = _namespace.getExpectedClass(_CLASS);
  /**
   * Qualified with the parent interface because this interface's own _class hides the inherited
   * one.
   */
  static final CxClass CIM_ExtentRedundancyComponent_super = RedundancyComponentProviderInterface._class;

  static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
  static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
 
}
