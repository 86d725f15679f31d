/*
 * Caches, for each CxClass, the property handles that the dynamic disk partition provider uses to
 * fill instance values, so the name lookups run once per class rather than once per instance.
 * Entries form a singly linked list reached from a static head. getProperties walks the list with
 * getPropertiesFor and, on a miss, builds a new entry whose constructor links it in front of the
 * old head. The lookup is synchronized on the class, so two concurrent first calls for the same
 * CxClass cannot both add an entry. Nothing in this class removes an entry.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicDiskPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32DynamicDiskPartitionProperties implements Win32DynamicDiskPartition
{
  /**
   * Returns the entry whose cc is the very same object as the argument. Matching is by reference,
   * so two distinct CxClass objects describing the same class get separate entries. An empty list,
   * with head null, goes straight to building the first entry.
   */
  public static synchronized Win32DynamicDiskPartitionProperties getProperties( CxClass cc )
  {
    if( head != null ) {
      Win32DynamicDiskPartitionProperties props= head.getPropertiesFor( cc );
      if( props != null )
        return props;
    }
    // The constructor runs before head is reassigned, so its next= head captures the old head; the
    // new entry then becomes the head, giving newest-first order.
    return head= new Win32DynamicDiskPartitionProperties( cc );
  }
  /**
   * Most recently added entry, or null before the first call; it is only changed inside the
   * synchronized getProperties.
   */
  private static Win32DynamicDiskPartitionProperties head= null;
  /**
   * The class this entry was built for; getPropertiesFor compares it by identity, not by equals.
   */
  public CxClass cc;
  /**
   * Link to the entry that was head when this one was built; null for the oldest entry.
   */
  private Win32DynamicDiskPartitionProperties next;

  /**
   * One handle per property of the class; the provider calls set on these to place values into the
   * array from getDefaultValues.
   */
  public CxProperty caption;
  public CxProperty description;
  public CxProperty elementName;
  public CxProperty installDate;
  public CxProperty name;
  public CxProperty operationalStatus;
  public CxProperty statusDescriptions;
  public CxProperty status;
  public CxProperty enabledState;
  public CxProperty otherEnabledState;
  public CxProperty requestedState;
  public CxProperty enabledDefault;
  public CxProperty timeOfLastStateChange;
  public CxProperty systemCreationClassName;
  public CxProperty systemName;
  public CxProperty creationClassName;
  public CxProperty deviceID;
  public CxProperty powerManagementSupported;
  public CxProperty powerManagementCapabilities;
  public CxProperty availability;
  public CxProperty statusInfo;
  public CxProperty lastErrorCode;
  public CxProperty errorDescription;
  public CxProperty errorCleared;
  public CxProperty otherIdentifyingInfo;
  public CxProperty powerOnHours;
  public CxProperty totalPowerOnHours;
  public CxProperty identifyingDescriptions;
  public CxProperty additionalAvailability;
  public CxProperty maxQuiesceTime;
  public CxProperty dataOrganization;
  public CxProperty purpose;
  public CxProperty access;
  public CxProperty errorMethodology;
  public CxProperty blockSize;
  public CxProperty numberOfBlocks;
  public CxProperty consumableBlocks;
  public CxProperty isBasedOnUnderlyingRedundancy;
  public CxProperty sequentialAccess;
  public CxProperty extentStatus;
  public CxProperty noSinglePointOfFailure;
  public CxProperty dataRedundancy;
  public CxProperty packageRedundancy;
  public CxProperty deltaReservation;
  public CxProperty primordial;
  public CxProperty bootable;
  public CxProperty allocatable;
  public CxProperty signature;
  public CxProperty signatureAlgorithm;
  public CxProperty signatureState;
  public CxProperty extendable;
  public CxProperty primaryPartition;
  public CxProperty partitionType;
  public CxProperty partitionSubtype;
  public CxProperty talranix_ConfigurationData;
  public CxProperty diskIndex;
  public CxProperty index;
  public CxProperty size;
  public CxProperty startingOffset;

  /**
   * Private, so every entry is created through getProperties and linked into the list once. Each
   * field is resolved by its exact property name through getExpectedProperty, so the strings must
   * match the class's property names, including the capitalised TALRANIX prefix on the
   * configuration data property.
   */
  private Win32DynamicDiskPartitionProperties( CxClass cc )
  {
    this.cc= cc;

    caption= cc.getExpectedProperty( "Caption" );

    description= cc.getExpectedProperty( "Description" );

    elementName= cc.getExpectedProperty( "ElementName" );

    installDate= cc.getExpectedProperty( "InstallDate" );

    name= cc.getExpectedProperty( "Name" );

    operationalStatus= cc.getExpectedProperty( "OperationalStatus" );

    statusDescriptions= cc.getExpectedProperty( "StatusDescriptions" );

    status= cc.getExpectedProperty( "Status" );

    enabledState= cc.getExpectedProperty( "EnabledState" );

    otherEnabledState= cc.getExpectedProperty( "OtherEnabledState" );

    requestedState= cc.getExpectedProperty( "RequestedState" );

    enabledDefault= cc.getExpectedProperty( "EnabledDefault" );

    timeOfLastStateChange= cc.getExpectedProperty( "TimeOfLastStateChange" );

    systemCreationClassName= cc.getExpectedProperty( "SystemCreationClassName" );

    systemName= cc.getExpectedProperty( "SystemName" );

    creationClassName= cc.getExpectedProperty( "CreationClassName" );

    deviceID= cc.getExpectedProperty( "DeviceID" );

    powerManagementSupported= cc.getExpectedProperty( "PowerManagementSupported" );

    powerManagementCapabilities= cc.getExpectedProperty( "PowerManagementCapabilities" );

    availability= cc.getExpectedProperty( "Availability" );

    statusInfo= cc.getExpectedProperty( "StatusInfo" );

    lastErrorCode= cc.getExpectedProperty( "LastErrorCode" );

    errorDescription= cc.getExpectedProperty( "ErrorDescription" );

    errorCleared= cc.getExpectedProperty( "ErrorCleared" );

    otherIdentifyingInfo= cc.getExpectedProperty( "OtherIdentifyingInfo" );

    powerOnHours= cc.getExpectedProperty( "PowerOnHours" );

    totalPowerOnHours= cc.getExpectedProperty( "TotalPowerOnHours" );

    identifyingDescriptions= cc.getExpectedProperty( "IdentifyingDescriptions" );

    additionalAvailability= cc.getExpectedProperty( "AdditionalAvailability" );

    maxQuiesceTime= cc.getExpectedProperty( "MaxQuiesceTime" );

    dataOrganization= cc.getExpectedProperty( "DataOrganization" );

    purpose= cc.getExpectedProperty( "Purpose" );

    access= cc.getExpectedProperty( "Access" );

    errorMethodology= cc.getExpectedProperty( "ErrorMethodology" );

    blockSize= cc.getExpectedProperty( "BlockSize" );

    numberOfBlocks= cc.getExpectedProperty( "NumberOfBlocks" );

    consumableBlocks= cc.getExpectedProperty( "ConsumableBlocks" );

    isBasedOnUnderlyingRedundancy= cc.getExpectedProperty( "IsBasedOnUnderlyingRedundancy" );

    sequentialAccess= cc.getExpectedProperty( "SequentialAccess" );

    extentStatus= cc.getExpectedProperty( "ExtentStatus" );

    noSinglePointOfFailure= cc.getExpectedProperty( "NoSinglePointOfFailure" );

    dataRedundancy= cc.getExpectedProperty( "DataRedundancy" );

    packageRedundancy= cc.getExpectedProperty( "PackageRedundancy" );

    deltaReservation= cc.getExpectedProperty( "DeltaReservation" );

    primordial= cc.getExpectedProperty( "Primordial" );

    bootable= cc.getExpectedProperty( "Bootable" );

    allocatable= cc.getExpectedProperty( "Allocatable" );

    signature= cc.getExpectedProperty( "Signature" );

    signatureAlgorithm= cc.getExpectedProperty( "SignatureAlgorithm" );

    signatureState= cc.getExpectedProperty( "SignatureState" );

    extendable= cc.getExpectedProperty( "Extendable" );

    primaryPartition= cc.getExpectedProperty( "PrimaryPartition" );

    partitionType= cc.getExpectedProperty( "PartitionType" );

    partitionSubtype= cc.getExpectedProperty( "PartitionSubtype" );

    talranix_ConfigurationData= cc.getExpectedProperty( "TALRANIX_ConfigurationData" );

    diskIndex= cc.getExpectedProperty( "DiskIndex" );

    index= cc.getExpectedProperty( "Index" );

    size= cc.getExpectedProperty( "Size" );

    startingOffset= cc.getExpectedProperty( "StartingOffset" );

    // Links this entry ahead of the current head; getProperties then stores it as the new head
    // once the constructor returns.
    next= head;
  }

  private Win32DynamicDiskPartitionProperties getPropertiesFor( CxClass cc )
  {
    // Recursive walk down the chain: returns this on an identity match, null at the end of the
    // list, otherwise asks the next entry. Recursion depth grows by one for each cached class.
    return ( this.cc == cc    ) ? this :
           ( next == null     ) ? null :
                                  next.getPropertiesFor( cc );
  }
}
