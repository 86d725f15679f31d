/*
 * Holds the string names used to talk to an ONTAPI server: API call names, request parameter
 * names, names of child elements and fields read from replies, performance counter and object
 * names, and CLI command words. Interface fields are implicitly public, static and final, so a
 * class that implements this interface, as NetAppFilerOntapiUtil does, can use them unqualified.
 * The API names are grouped by the version whose set in NetAppFilerOntapiUtil first includes them,
 * and versionSupportsAPI checks an API against those sets. Several constants share one string
 * value, so code that compares strings cannot tell them apart.
 */
package com.talranix.cxws.providers.netapp;

public interface NetAppFilerOntapiConstants
{
    String ONTAPI_DATA_NOT_AVAILABLE=  "N/A";
    
    //============================================ 
    // ONTAPI FEATURE APIs
    //============================================ 

    //////////////////////////////////////////////
    ///// introduced for v1.1
    //////////////////////////////////////////////
    String SYSTEM_GET_VERSION               =  "system-get-version";
    /**
     * Same string as ROOT_VOLUME below, so the two constants name one API call and
     * versionSupportsAPI answers the same for both.
     */
    String VOLUME_GET_ROOT_NAME             =  "volume-get-root-name";   

    //////////////////////////////////////////////
    ///// introduced for v1.2
    //////////////////////////////////////////////
    String SYSTEM_GET_ONTAPI_VERSION        =  "system-get-ontapi-version";
    String QTREE_LIST                       =  "qtree-list";   
    /**
     * getCliOutput sends its requests under this name and wraps its command words in an args
     * element; the ONTAPI_CLI_ strings near the end of this file are single words that could be
     * passed there.
     */
    String SYSTEM_CLI                       =  "system-cli";    
    String FCP_ADAPTER_LIST_INFO            =   "fcp-adapter-list-info";

    //////////////////////////////////////////////
    ///// introduced for v1.3
    //////////////////////////////////////////////
    String DISK_LIST_INFO                   =   "disk-list-info";
    /**
     * The three CIFS share names are separate calls, each checked on its own by
     * versionSupportsAPI, and all three first appear in the 1.3 set.
     */
    String CIFS_SHARE_LIST_ITER_START       =   "cifs-share-list-iter-start";
    String CIFS_SHARE_LIST_ITER_NEXT        =   "cifs-share-list-iter-next";
    String CIFS_SHARE_LIST_ITER_END         =   "cifs-share-list-iter-end";
    String NFS_EXPORTFS_LIST_RULES          =   "nfs-exportfs-list-rules";
    String NFS_EXPORTFS_LOAD_EXPORTS        =   "nfs-exportfs-load-exports";
    String NFS_STATUS                       =   "nfs-status";
    /**
     * The request goes out under the value, not the constant name: LICENSE_INFO sends
     * license-list-info and VOLUME_LIST sends volume-list-info.
     */
    String LICENSE_INFO                     =   "license-list-info";   
    String VOLUME_LIST                      =   "volume-list-info";   
    /**
     * Repeats the value of VOLUME_GET_ROOT_NAME, so adding it to the 1.3 set leaves that set
     * unchanged, since it already holds this string from the 1.1 copy.
     */
    String ROOT_VOLUME                      =   "volume-get-root-name"; 
    String SYSTEM_GET_INFO                  =   "system-get-info";
    String SNMP_GET                         =   "snmp-get";
    String SNMP_STATUS                      =   "snmp-status";

    /**
     * Both performance calls first appear in the 1.3 set, so a 1.1 or 1.2 version string reports
     * them as unsupported.
     */
    String PERF_OBJECT_GET_INSTANCES        =   "perf-object-get-instances";
    String PERF_OBJECT_INSTANCE_LIST_INFO   =   "perf-object-instance-list-info";

    //////////////////////////////////////////////
    ///// introduced for v1.4
    //////////////////////////////////////////////
    String AGGR_LIST_INFO                   =   "aggr-list-info";   

    
    //============================================ 
    // ONTAPI PARAMETERS
    //============================================ 
    String ONTAPI_PARAM_SNMP_OBJECT_ID             =   "object-id";
    /**
     * snmpGet reads its answer from the reply child with this name, even though it sits among the
     * parameters; ONTAPI_FIELD_PERF_VALUE holds the same string.
     */
    String ONTAPI_PARAM_SNMP_VALUE                 =   "value";

    String ONTAPI_PARAM_VERBOSE                    =   "verbose";

    String ONTAPI_PARAM_FCP_ADAPTER                =   "fcp-adapter";  
    String ONTAPI_PARAM_NFS_ENABLED                =   "is-enabled";
    String ONTAPI_PARAM_OBJECTNAME                 =   "objectname";

    String ONTAPI_PARAM_DISK                       =    "disk";
    String ONTAPI_PARAM_AGGREGATE                  =    "aggregate";
    
    
    //============================================ 
    // ONTAPI INTERESTING CHILDREN OF ELMEMENTS
    //============================================ 
    
    String ONTAPI_CHILD_SYSTEM_INFO                =   "system-info";  
    String ONTAPI_CHILD_DISK_DETAILS               =   "disk-details";  
    
    String ONTAPI_CHILD_DISKS                      =   "disks";  
    String ONTAPI_CHILD_VOLUMES                    =   "volumes";  
    String ONTAPI_CHILD_QTREES                     =   "qtrees";  
    String ONTAPI_CHILD_PLEXES                     =   "plexes";  
    String ONTAPI_CHILD_RAID_GROUPS                =   "raid-groups";  
    String ONTAPI_CHILD_AGGREGATES                 =   "aggregates";  
    String ONTAPI_CHILD_FCP_ADAPTERS               =   "fcp-config-adapters";
    String ONTAPI_CHILD_LICENSES                   =   "licenses";
    String ONTAPI_CHILD_PERF_INSTANCES             =   "instances";   
    String ONTAPI_CHILD_PERF_INSTANCES_COUNTERS    =   "counters";   

    //============================================ 
    // ONTAPI INTERESTING FIELDS IN ELEMENTS
    //============================================ 
    String ONTAPI_FIELD_NAME                       =   "name";
    String ONTAPI_FIELD_UUID                       =   "uuid";
    String ONTAPI_FIELD_TYPE                       =   "type";

    String ONTAPI_FIELD_PLEX_COUNT                 =   "plex-count";
    String ONTAPI_FIELD_VOLUME_COUNT               =   "volume-count";

    String ONTAPI_FIELD_MAJOR_VERSION              =   "major-version";
    String ONTAPI_FIELD_MINOR_VERSION              =   "minor-version";

    String ONTAPI_FIELD_SYSTEM_NAME                =    "system-name";
    String ONTAPI_FIELD_SYSTEM_REVISION            =    "system-revision";
    String ONTAPI_FIELD_SYSTEM_SERIAL_NUMBER       =    "system-serial-number";
    String ONTAPI_FIELD_SYSTEM_ID                  =    "system-id";
    String ONTAPI_FIELD_SYSTEM_MODEL               =    "system-model";
    String ONTAPI_FIELD_MEMORY_SIZE                =    "memory-size";
    String ONTAPI_FIELD_PROCESSOR_COUNT            =    "number-of-processors";

    String ONTAPI_FIELD_VERSION                    =    "version";
    String ONTAPI_FIELD_RAID_STATE                 =    "raid-state";
    /**
     * Same string as ONTAPI_FIELD_DISK_RAID_GROUP further down.
     */
    String ONTAPI_FIELD_RAID_GROUP                 =    "raid-group";
    String ONTAPI_FIELD_RAID_TYPE                  =    "raid-type";

    String ONTAPI_FIELD_DISK_PHYSICAL_BLOCKS       =    "physical-blocks";
    String ONTAPI_FIELD_DISK_PHYSICAL_SPACE        =    "physical-space";

    /**
     * Five constants share the string volume (this one, ONTAPI_FIELD_VOLUME,
     * ONTAPI_FIELD_ROOT_VOLUME, ONTAPI_FIELD_VOLUME_ROOT_NAME_VOLUME and
     * ONTAPI_PERF_OBJECT_VOLUME), so a match on volume cannot tell which of them was meant.
     */
    String ONTAPI_FIELD_DISK_VOL_NAME              =    "volume";
    String ONTAPI_FIELD_DISK_PLEX_NAME             =    "plex";
    String ONTAPI_FIELD_DISK_RAID_GROUP            =    "raid-group";

    String ONTAPI_FIELD_QTREE                      =    "qtree";
    String ONTAPI_FIELD_VOLUME                     =    "volume";

    String ONTAPI_FIELD_SIZE_TOTAL                 =    "size-total";
    String ONTAPI_FIELD_SIZE_USED                  =    "size-used";
    String ONTAPI_FIELD_SIZE_AVAILABLE             =    "size-available";

    String ONTAPI_FIELD_ROOT_VOLUME                =    "volume";
    String ONTAPI_FIELD_IS_ONLINE                  =    "is-online";
    String ONTAPI_FIELD_IS_RESYNCING               =    "is-resyncing";

    String ONTAPI_FIELD_CIFS_SHARES                =    "cifs-shares";
    String ONTAPI_FIELD_CIFS_TAG                   =    "tag";
    String ONTAPI_FIELD_CIFS_MAXIMUM               =    "maximum";
    String ONTAPI_FIELD_CIFS_RECORDS               =    "records";
    String ONTAPI_FIELD_CIFS_SHARE_NAME            =    "share-name";
    String ONTAPI_FIELD_CIFS_MOUNT_POINT           =    "mount-point";

    String ONTAPI_FIELD_FCP_ADAPTER                =   "adapter";
    String ONTAPI_FIELD_FCP_NODE_NAME              =   "node-name";
    String ONTAPI_FIELD_FCP_PORT_NAME              =   "port-name";
    String ONTAPI_FIELD_STATE                      =   "state";
    String ONTAPI_FIELD_FCP_HARDWARE_REV           =   "hardware-rev";
    String ONTAPI_FIELD_FCP_FIRMWARE_REV           =   "firmware-rev";
    String ONTAPI_FIELD_FCP_INFO_NAME              =   "info-name";
    String ONTAPI_FIELD_FCP_MEDIA_TYPE             =   "media-type";
    String ONTAPI_FIELD_FCP_DATA_LINK_RATE         =   "data-link-rate";

    String ONTAPI_FIELD_FIRMWARE_REVISION          =   "firmware-revision";   
    String ONTAPI_FIELD_SNMP_CONTACT               =   "contact";    

    String ONTAPI_FIELD_LICENSES_SERVICE           =   "service";
    String ONTAPI_FIELD_LICENSES_IS_LICENSED       =   "is-licensed";
    String ONTAPI_FIELD_LICENSES_IS_EXPIRED        =   "is-expired";
    String ONTAPI_FIELD_LICENSES_IS_DEMO           =   "is-demo";
    String ONTAPI_FIELD_LICENSES_IS_SITE           =   "is-site";
    String ONTAPI_FIELD_LICENSES_INSTALLATION_TIMESTAMP    =   "installation-timestamp";
    String ONTAPI_FIELD_LICENSES_CODE              =   "code";

    /**
     * Same string as ONTAPI_PARAM_SNMP_VALUE, which snmpGet reads from its reply.
     */
    String ONTAPI_FIELD_PERF_VALUE                 =   "value";
    String ONTAPI_FIELD_PERF_TIMESTAMP             =   "timestamp";

    String ONTAPI_FIELD_SERIAL_NUMBER              =   "serial-number";   
    String ONTAPI_FIELD_VENDOR_ID                  =   "vendor-id";   

    String ONTAPI_FIELD_VOLUME_ROOT_NAME_VOLUME    =   "volume";

    String ONTAPI_FIELD_CONTAINING_AGGREGATE       =   "containing-aggregate";
    

    //============================================ 
    // ONTAPI VALUES FOR PERF COUNTERS
    //============================================ 
    String ONTAPI_VALUE_PERF_COUNTERS_RECV_PACKETS                =   "recv_packets";
    String ONTAPI_VALUE_PERF_COUNTERS_SEND_PACKETS                =   "send_packets";
    String ONTAPI_VALUE_PERF_COUNTERS_RECV_DATA                   =   "recv_data";
    String ONTAPI_VALUE_PERF_COUNTERS_SEND_DATA                   =   "send_data";

    String ONTAPI_VALUE_PERF_COUNTERS_PROCESSOR_BUSY              =   "processor_busy";
    String ONTAPI_VALUE_PERF_COUNTERS_PROCESSOR_ELAPSED_TIME      =   "processor_elapsed_time";

    String ONTAPI_VALUE_PERF_COUNTERS_VOLUME_INOS_TOTAL           =   "wv_fsinfo_inos_total";
    String ONTAPI_VALUE_PERF_COUNTERS_VOLUME_INOS_RESERVED        =   "wv_fsinfo_inos_reserve";
    String ONTAPI_VALUE_PERF_COUNTERS_VOLUME_INOS_USED            =   "wv_fsinfo_inos_used";

    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_NAME_CACHE_HIT         =   "name_cache_hit";
    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_NAME_CACHE_MISS        =   "name_cache_miss";
    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_INODE_CACHE_HIT        =   "inode_cache_hit";
    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_INODE_CACHE_MISS       =   "inode_cache_miss";
    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_BUF_LOAD_CNT           =   "buf_load_cnt";
    String ONTAPI_VALUE_PERF_COUNTERS_WAFL_BUF_MISS_CNT           =   "buf_miss_cnt";

    //============================================ 
    // ONTAPI INTERESTING CLI COMMANDS
    //============================================ 
    String ONTAPI_CLI_DF  = "df";
    String ONTAPI_CLI_HOSTNAME = "hostname";       
    String ONTAPI_CLI_SYSCONFIG = "sysconfig";      
    

    //============================================ 
    // ONTAPI PERF OBJECTS
    //============================================ 
    String ONTAPI_PERF_OBJECT_IFNET = "ifnet";   
    String ONTAPI_PERF_OBJECT_PROCESSOR = "processor";   
    String ONTAPI_PERF_OBJECT_VOLUME = "volume";   
    String ONTAPI_PERF_OBJECT_WAFL = "wafl";   
}
