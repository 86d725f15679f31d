/*
 * Exposes the CIM_MediaPartition class of root/cimv2 as constants: property names, SignatureState
 * values and one CxProperty handle per property. All of them are resolved once during interface
 * initialization, in textual order, with _super pointing at the class object of
 * StorageExtentProviderInterface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface MediaPartitionProviderInterface extends StorageExtentProviderInterface
   {


//metadata
    String _CLASS = "CIM_MediaPartition";
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( _CLASS );
    CxClass _super = StorageExtentProviderInterface._class;

//datamembers 

    String CIM_MEDIA_PARTITION = "CIM_MediaPartition";

	String BOOTABLE = "Bootable";

	String ALLOCATABLE = "Allocatable";

	String SIGNATURE = "Signature";

	String SIGNATURE_ALGORITHM = "SignatureAlgorithm";

	String SIGNATURE_STATE = "SignatureState";

	/**
	 * Unlike the UnsignedInt16 value maps elsewhere in this package, the SignatureState values are
	 * held as the decimal strings "0" to "5". They must therefore be compared against string
	 * forms, not numeric objects.
	 */
	String SIGNATURE_STATE_UNKNOWN = "0";

	String SIGNATURE_STATE_UNIMPLEMENTED = "1";

	String SIGNATURE_STATE_UNINITIALIZED = "2";

	String SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM = "3";

	String SIGNATURE_STATE_CALCULATED_BY_A_MEDIA_MANAGER = "4";

	String SIGNATURE_STATE_ASSIGNED_BY_OWNING_APPLICATION = "5";

	String EXTENDABLE = "Extendable";



    //datamember meta data
    CxProperty bootable = MediaPartitionProviderInterface._class.getExpectedProperty(BOOTABLE);
    /**
     * These lookups depend on _class having been set above; the bootable handle just before this
     * line is the first of them.
     */
    CxProperty allocatable = MediaPartitionProviderInterface._class.getExpectedProperty(ALLOCATABLE);
    CxProperty signature = MediaPartitionProviderInterface._class.getExpectedProperty(SIGNATURE);
    CxProperty signatureAlgorithm = MediaPartitionProviderInterface._class.getExpectedProperty(SIGNATURE_ALGORITHM);
    CxProperty signatureState = MediaPartitionProviderInterface._class.getExpectedProperty(SIGNATURE_STATE);
    CxProperty extendable = MediaPartitionProviderInterface._class.getExpectedProperty(EXTENDABLE);

}
