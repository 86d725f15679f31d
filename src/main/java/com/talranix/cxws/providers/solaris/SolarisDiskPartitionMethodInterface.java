package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;

/**
 * Both methods take the target instance as self; SolarisDiskPartitionProvider implements each one
 * by throwing UnsupportedOperationException.
 */
public interface SolarisDiskPartitionMethodInterface {
     

/* 
 * This method should set the correct tag for the partition based on its mounted point and
 * perform a newfs on the partition. This method should be executed before creating any file systems
 * using the fsrm provider.
*/
public Boolean CreateFileSystem(CxInstance self) throws Exception;


/* Reinitialize the disk into the partitions indicated in the Parameters argument. This method
   should remove the existing partitions. Use as a pseudo operation only.
 */		
public Boolean CreatePartitions(CxInstance self, Object[] DiskParameters) throws Exception;

};
