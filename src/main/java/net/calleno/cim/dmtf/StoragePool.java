/*
 * Names the CIM_StoragePool class and its properties. It also declares two interfaces through
 * which an implementation answers size queries for a pool or a volume, writing its results into
 * CxOutParameter arguments and returning an UnsignedInt32 status code. The two methods point
 * callers at each other: status 2 from either one means the other method should be called.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface StoragePool
	extends LogicalElement
{
	public static final String CIM_STORAGE_POOL = "CIM_StoragePool";

	public static final String INSTANCE_ID = "InstanceID";
	public static final String POOL_ID = "PoolID";
	public static final String PRIMORDIAL = "Primordial";
	public static final String REMAINING_MANAGED_SPACE = "RemainingManagedSpace";
	public static final String TOTAL_MANAGED_SPACE = "TotalManagedSpace";

	public interface MethodGetSupportedSizes {
		public static final UnsignedInt32 GET_SUPPORTED_SIZES_METHOD_COMPLETED_OK = new UnsignedInt32(0);
		public static final UnsignedInt32 GET_SUPPORTED_SIZES_METHOD_NOT_SUPPORTED = new UnsignedInt32(1);
		/**
		 * Returning 2 sends the caller to GetSupportedSizeRange, and that method's own code 2
		 * points back here, so a caller that follows code 2 from both methods would go back and
		 * forth between them.
		 */
		public static final UnsignedInt32 GET_SUPPORTED_SIZES_USE_GET_SUPPORTED_SIZE_RANGE_INSTEAD
			= new UnsignedInt32(2);
		public static final UnsignedInt16 ELEMENT_TYPE_STORAGE_POOL = new UnsignedInt16(2);
		public static final UnsignedInt16 ELEMENT_TYPE_STORAGE_VOLUME = new UnsignedInt16(3);

		public UnsignedInt32 GetSupportedSizes(CxInstance self, UnsignedInt16 elementType, CxInstance goalSettings,
			CxOutParameter sizes)
			throws Exception;
	}

	public interface MethodGetSupportedSizeRange {
		public static final UnsignedInt32 GET_SUPPORTED_SIZE_RANGE_METHOD_COMPLETED_OK = new UnsignedInt32(0);
		public static final UnsignedInt32 GET_SUPPORTED_SIZE_RANGE_METHOD_NOT_SUPPORTED = new UnsignedInt32(1);
		public static final UnsignedInt32 GET_SUPPORTED_SIZE_RANGE_USE_GET_SUPPORTED_SIZES_INSTEAD
			= new UnsignedInt32(2);
		/**
		 * These repeat the element-type codes of MethodGetSupportedSizes by name and value (2 for
		 * pool, 3 for volume). A class that implements both interfaces must qualify them, because
		 * the simple names would be ambiguous.
		 */
		public static final UnsignedInt16 ELEMENT_TYPE_STORAGE_POOL = new UnsignedInt16(2);
		public static final UnsignedInt16 ELEMENT_TYPE_STORAGE_VOLUME = new UnsignedInt16(3);

		public UnsignedInt32 GetSupportedSizeRange(CxInstance self, UnsignedInt16 elementType, CxInstance
			goalSettings, CxOutParameter minSize, CxOutParameter maxSize, CxOutParameter divisor)
			throws Exception;
	}
}
