/*
 * Names CIM_MediaPartition, its boot, allocation, extension and signature properties, and the
 * SignatureState codes, on top of StorageExtent.
 */
package net.calleno.cim.dmtf;

public interface MediaPartition extends StorageExtent
{
         String CIM_MEDIA_PARTITION = "CIM_MediaPartition";
         String BOOTABLE= "Bootable";
         String ALLOCATABLE="Allocatable";
         String EXTENDABLE="Extendable";
         String SIGNATURE="Signature";
         String SIGNATURE_STATE = "SignatureState";
         String SIGNATURE_ALGORITHM = "SignatureAlgorithm";
         /**
          * The SignatureState codes are the Strings "0" to "5", not UnsignedInt16 objects like the
          * other code sets, so they match only a value held in string form.
          */
         String SIGNATURE_STATE_UNKNOWN="0";
         String SIGNATURE_STATE_UNIMPLEMENTED="1";
         String SIGNATURE_STATE_UNINITIALIZED = "2";
         String SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM = "3";
         String SIGNATURE_STATE_CALCULATED_BY_A_MEDIA_MANAGER = "4";
         String SIGNATURE_STATE_ASSIGNED_BY_OWNING_APPLICATION = "5";
	
}
