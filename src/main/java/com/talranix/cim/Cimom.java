/*
 * Groups the CXWS_Cimom class-name and Version property constants with five nested single-method
 * interfaces. Each method takes the target CxInstance and returns an UnsignedInt32. A class can
 * implement just the nested interfaces for the methods it supports.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface Cimom extends net.calleno.cim.dmtf.ObjectManager {
	/** Constants **/
	final static String CXWS_CIMOM = "CXWS_Cimom";
	final static String VERSION = "Version";

	/** List Threads **/
	public static interface MethodListThreads {
		UnsignedInt32 ListThreads(CxInstance service) throws Exception;
	}

	/** Dump Threads **/
	public static interface MethodDumpThreads {
		UnsignedInt32 DumpThreads(CxInstance service) throws Exception;
	}

	/** Get Repository Path **/
	public static interface MethodGetRepositoryPath {
		/**
		 * The path comes back through the CxOutParameter, not through the UnsignedInt32 return
		 * value.
		 */
		UnsignedInt32 GetRepositoryPath(CxInstance service, CxOutParameter path)
				throws Exception;
	}

	/** Restore Repository **/
	public static interface MethodRestoreRepository {
		UnsignedInt32 RestoreRepository(CxInstance service, String restorePath)
				throws Exception;
	}

	/** Backup Repository **/
	public static interface MethodBackupRepository {
		UnsignedInt32 BackupRepository(CxInstance service, String backupPath)
				throws Exception;
	}
}
