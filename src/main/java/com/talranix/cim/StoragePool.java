/*
 * Extends the dmtf StoragePool with its own name, a PoolType property with two values, and two
 * contracts. Each contract takes the pool and system instances and reports sizes through out
 * parameters.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface StoragePool extends net.calleno.cim.dmtf.StoragePool {

	public static final String TALRANIX_STORAGE_POOL = "TALRANIX_StoragePool";

	public final static String POOL_TYPE = "PoolType";
		
	/**
	 * PoolType takes one of these two values, 0 or 1.
	 */
	public final static UnsignedInt16 POOL_TYPE_OPEN_POOL = new UnsignedInt16(0);
	public final static UnsignedInt16 POOL_TYPE_MAINFRAME_POOL = new UnsignedInt16(1);	
	
	public interface MethodGetSupportedSizeRange{
		/**
		 * Fills minSize, maxSize and divisor through out parameters alongside its UnsignedInt32
		 * result.
		 */
		public UnsignedInt32 GetSupportedSizeRange(CxInstance poolInstance, CxInstance systemInstance, CxOutParameter minSize, CxOutParameter maxSize, CxOutParameter divisor) throws Exception;
	}
	
	public interface MethodGetSupportedSizes{
		public UnsignedInt32 GetSupportedSizes(CxInstance poolInstance, CxInstance systemInstance, CxOutParameter sizes) throws Exception;
	}

}
