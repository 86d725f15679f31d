/*
 * SNMP object identifiers and fixed settings under the enterprise subtree named by
 * NETAPP_ENTERPRISE_OID, shared by every class that implements or references this interface. Each
 * OID string is built by appending a dotted suffix to its parent constant. This makes the
 * constants mirror the tree: BASE, then groups such as FILE_SYSTEM or RAID, then table entries,
 * then columns. Editing a parent constant therefore shifts every descendant built from it.
 */
package com.talranix.cxws.providers.netapp;

public interface NetAppFilerSnmpConstants
{  
// Timeout and port
    int SNMP_TIMEOUT = 5000;
   /**
    * 161 is the standard port on which SNMP agents answer get and walk requests.
    */
   int SNMP_PORT    = 161;
   
	/**
	 * Priorities run from 1 for emergency to 8 for debug, so a lower number means a more severe
	 * level.
	 */
	int NETAPP_PRIORITY_EMERGENCY    = 1;
    int NETAPP_PRIORITY_ALERT        = 2;
    int NETAPP_PRIORITY_CRITICAL     = 3;
    int NETAPP_PRIORITY_ERROR        = 4;
    int NETAPP_PRIORITY_WARNING      = 5; 	
    int NETAPP_PRIORITY_NOTIFICATION = 6;
    int NETAPP_PRIORITY_INFORMATION  = 7;
    int NETAPP_PRIORITY_DEBUG        = 8;

    /**
     * Unlike BASE and every OID built from it, this value has no leading dot; BASE extends this
     * subtree by one further arc, .1.
     */
    String NETAPP_ENTERPRISE_OID = "1.3.6.1.4.1.789";

    String BASE = ".1.3.6.1.4.1.789.1";

    String PRODUCT                      = BASE + ".1";
    /**
     * Scalar objects end in .0, the SNMP instance suffix for a single non-table value; for example
     * PRODUCT_TYPE resolves to .1.3.6.1.4.1.789.1.1.1.0.
     */
    String PRODUCT_TYPE                 = PRODUCT + ".1.0";
    String PRODUCT_VERSION              = PRODUCT + ".2.0";
    String PRODUCT_ID                   = PRODUCT + ".3.0";
    String PRODUCT_VENDOR               = PRODUCT + ".4.0";
    String PRODUCT_MODEL                = PRODUCT + ".5.0";
    String PRODUCT_FIRMWARE             = PRODUCT + ".6.0";
    String PRODUCT_GUI_URL              = PRODUCT + ".7.0";
    String PRODUCT_API_URL              = PRODUCT + ".8.0";
    String PRODUCT_SERIAL_NUMBER        = PRODUCT + ".9.0";

    String SYS_STAT                    = BASE + ".2";
    String SYS_STAT_CPU                = SYS_STAT + ".1";
    String SYS_STAT_CPU_COUNT          = SYS_STAT_CPU + ".6.0";
    String SYS_STAT_MISC               = SYS_STAT + ".2";
    String SYS_STAT_MISC_GLOBAL_STAT   = SYS_STAT_MISC + ".25.0";

    String NFS                          = BASE + ".3";
    String NFS_OPTIONS                  = NFS + ".3"; 
    String NFS_IS_LICENSED              = NFS_OPTIONS + ".1.0";

    String FILE_SYSTEM                  = BASE + ".5";
    String FILE_SYSTEM_MOUNT_COUNT      = FILE_SYSTEM + ".6.0";
    String DF_TABLE                     = FILE_SYSTEM + ".4";
    String DF_TABLE_ENTRY               = DF_TABLE + ".1"; 
    /**
     * Table columns carry no .0 because the row index is appended instead: DF_TABLE_FILESYS_NAME
     * is .1.3.6.1.4.1.789.1.5.4.1.2, so row 3 is read at .1.3.6.1.4.1.789.1.5.4.1.2.3, and walking
     * the column returns every row.
     */
    String DF_TABLE_FILESYS_NAME        = DF_TABLE_ENTRY + ".2";
    String DF_TABLE_FILESYS_KB_TOTAL    = DF_TABLE_ENTRY + ".3";
    String DF_TABLE_FILESYS_KB_USED     = DF_TABLE_ENTRY + ".4";
    String DF_TABLE_FILESYS_KB_AVAIL    = DF_TABLE_ENTRY + ".5";
    /**
     * The df columns used here are 2 to 5 and then 10, so this column does not follow the others
     * in sequence.
     */
    String DF_TABLE_FILESYS_MOUNTED_ON  = DF_TABLE_ENTRY + ".10";

    String FS_VOL_COUNT                 = FILE_SYSTEM + ".9.0";
    String FS_VOL_TABLE                 = FILE_SYSTEM + ".8";
    String FS_VOL_TABLE_ENTRY           = FS_VOL_TABLE + ".1";
    String FS_VOL_NAME                  = FS_VOL_TABLE_ENTRY + ".2";
    String FS_VOL_STATE                 = FS_VOL_TABLE_ENTRY + ".5";
    String FS_VOL_STATUS                = FS_VOL_TABLE_ENTRY + ".6";

    String QTREE_TABLE                  = FILE_SYSTEM + ".10";
    String QTREE_TABLE_ENTRY            = QTREE_TABLE + ".1";
    String QTREE_VOL_NAME               = QTREE_TABLE_ENTRY + ".3";
    String QTREE_NAME                   = QTREE_TABLE_ENTRY + ".5";
    String QTREE_STATUS                 = QTREE_TABLE_ENTRY + ".7";
    String QTREE_OPLOCK                 = QTREE_TABLE_ENTRY + ".8";

    String RAID                           = BASE + ".6";
    String RAID_VTABLE                    = RAID + ".2";
    String RAID_VTABLE_ENTRY              = RAID_VTABLE + ".1";
    String RAID_DISK_NAME                 = RAID_VTABLE_ENTRY + ".2";
    String RAID_DISK_STATUS               = RAID_VTABLE_ENTRY + ".3";
    String RAID_DISK_SCSI_ADAPTER         = RAID_VTABLE_ENTRY + ".5";
    String RAID_DISK_SCSIID               = RAID_VTABLE_ENTRY + ".6";
    /**
     * In the volume-disk table, size and total blocks are columns 9 and 10, while the spare and
     * other tables below use 7 and 8 for the same pair. Name, status, adapter and SCSI id use
     * columns 2, 3, 5 and 6 in all three tables.
     */
    String RAID_DISK_SIZE                 = RAID_VTABLE_ENTRY + ".9";
    String RAID_DISK_TOTAL_BLOCKS         = RAID_VTABLE_ENTRY + ".10";
    String RAID_GROUP_DISK_COUNT          = RAID_VTABLE_ENTRY + ".14";
    String RAID_GROUP_COUNT               = RAID_VTABLE_ENTRY + ".15";
    String RAID_DISK_PLEX_NAME            = RAID_VTABLE_ENTRY + ".24";

    String RAID_SPARE_TABLE               = RAID + ".3";
    String RAID_SPARE_TABLE_ENTRY         = RAID_SPARE_TABLE + ".1";
    String RAID_SPARE_DISK_NAME           = RAID_SPARE_TABLE_ENTRY + ".2";
    String RAID_SPARE_DISK_STATUS         = RAID_SPARE_TABLE_ENTRY + ".3";
    String RAID_SPARE_DISK_SCSI_ADAPTER   = RAID_SPARE_TABLE_ENTRY + ".5";
    String RAID_SPARE_DISK_SCSIID         = RAID_SPARE_TABLE_ENTRY + ".6";
    String RAID_SPARE_DISK_SIZE           = RAID_SPARE_TABLE_ENTRY + ".7";
    String RAID_SPARE_DISK_TOTAL_BLOCKS   = RAID_SPARE_TABLE_ENTRY + ".8";

    String RAID_OTHER_TABLE               = RAID + ".9";
    String RAID_OTHER_TABLE_ENTRY         = RAID_OTHER_TABLE + ".1";
    String RAID_OTHER_DISK_NAME           = RAID_OTHER_TABLE_ENTRY + ".2";
    String RAID_OTHER_DISK_STATUS         = RAID_OTHER_TABLE_ENTRY + ".3";
    String RAID_OTHER_DISK_SCSI_ADAPTER   = RAID_OTHER_TABLE_ENTRY + ".5";
    String RAID_OTHER_DISK_SCSIID         = RAID_OTHER_TABLE_ENTRY + ".6";
    String RAID_OTHER_DISK_SIZE           = RAID_OTHER_TABLE_ENTRY + ".7";
    String RAID_OTHER_DISK_TOTAL_BLOCKS   = RAID_OTHER_TABLE_ENTRY + ".8";

    String RAID_PLEX_TABLE                = RAID + ".11";
    String RAID_PLEX_TABLE_ENTRY          = RAID_PLEX_TABLE + ".1";
    String RAID_PLEX_NAME                 = RAID_PLEX_TABLE_ENTRY + ".2";
    String RAID_PLEX_VOL_NAME             = RAID_PLEX_TABLE_ENTRY + ".3";
    String RAID_PLEX_STATUS               = RAID_PLEX_TABLE_ENTRY + ".4";

    /**
     * These three counts are scalars directly under RAID, so they end in .0 instead of belonging
     * to a table entry.
     */
    String RAID_VOL_COUNT                 = RAID + ".5.0";
    String RAID_SPARE_DISK_COUNT          = RAID + ".6.0";
    String RAID_OTHER_DISK_COUNT          = RAID + ".7.0";

    String CIFS                           = BASE + ".7";
    String CIFS_OPTIONS                   = CIFS + ".1";

    String CIFS_IS_ENABLED                = CIFS_OPTIONS + ".1.0";
    /**
     * Both CIFS flags sit in the same options subtree, at arcs 1 and 21.
     */
    String CIFS_IS_LICENSED               = CIFS_OPTIONS + ".21.0";

    String SNAPMIRROR                     = BASE + ".9";
    String SNAPMIRROR_IS_LICENSED         = SNAPMIRROR + ".19.0";

    String DAFS                           = BASE + ".12";
    String DAFS_OPTIONS                   = DAFS + ".1";

    String DAFS_IS_LICENSED               = DAFS_OPTIONS + ".1.0";

    String BLOCKS                         = BASE + ".17";
    /**
     * The FCP and iSCSI flags are sibling scalars under BLOCKS, at arcs 1 and 2.
     */
    String FCP_IS_LICENSED                 = BLOCKS + ".1.0";
    String ISCSI_IS_LICENSED               = BLOCKS + ".2.0";

    String NETWORK                      = BASE + ".22";
    String NETINTERFACES                = NETWORK + ".1";
    /**
     * Interface count scalar. NETIF_TABLE is its sibling under NETINTERFACES, and NETIF_DESCR is
     * column 2 of that table's entry.
     */
    String NETINTERFACES_NETIFNUMBER    = NETINTERFACES + ".1.0";
    String NETIF_TABLE                  = NETINTERFACES + ".2";
    String NETIF_TABLE_ENTRY            = NETIF_TABLE + ".1";
    String NETIF_DESCR                  = NETIF_TABLE_ENTRY + ".2";
}
