/*
 * Declares the calls a provider can make against one NetApp filer to read identity, network,
 * storage, share, statistics and license data. Every collection method takes a systemName. Each
 * returns an array of a type nested in the matching provider class, except getSystemStats, which
 * returns a single record. Most methods declare NaException and IOException. A few declare only
 * IOException, plain Exception, or nothing.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.providers.netapp.NetAppAggregateProvider;
import com.talranix.providers.netapp.NetAppFileSystemStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppNetworkPortStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppPlexProvider;
import com.talranix.providers.netapp.NetAppProcessorStatisticalInformationProvider;
import com.talranix.providers.netapp.NetAppRaidGroupProvider;
import com.talranix.providers.netapp.NetAppSystemStatisticalInformationProvider;

import java.io.IOException;

import netapp.manage.NaException;

public interface NetAppFilerDataCollection {
  /**
   * The only method that declares no checked exception.
   */
  String getVersion();

  String getOntapiVersion() throws NaException, IOException;

  /**
   * Takes an SNMP object identifier as a string and returns the value as a string.
   */
  String snmpGet(String oid) throws NaException, IOException;

  String getSystemName() throws NaException, IOException;

  String getSystemRevision() throws IOException;

  String getSystemId() throws NaException, IOException;

  String getSystemSerialNumber() throws IOException;

  String getSystemModel() throws IOException;

  String getIpAddress(String infName) throws NaException, IOException;

  /**
   * Returns an array of strings for one interface name, where getIpAddress returns a single
   * string.
   */
  String[] getNetworkAddresses(String nic) throws NaException, IOException;

  /**
   * Takes the interface names from the caller, alongside the system name, instead of listing them
   * itself.
   */
  NetAppNetworkPortProvider.NetAppNetworkPort[] getEthernetPorts(String systemName, String[] nics) throws NaException, IOException;

  NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData[] getNetworkPortStats(String systemName) throws NaException, IOException;

  NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData[] getProcessorStats(String systemName) throws NaException, IOException;

  NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData[] getFileSystemStats(String systemName) throws NaException, 
      IOException;

  /**
   * Returns one record rather than an array, unlike the other statistics methods.
   */
  NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData getSystemStats(String systemName) throws NaException, IOException;

  String getOperatingSystem() throws NaException, IOException;

  long getMemorySize() throws NaException, IOException;

  /**
   * Declares plain Exception, as getFileSystems and getQtrees do, so callers must catch broadly.
   */
  String getSystemContactInfo() throws Exception;

  NetAppFileSystemProvider.NetAppFileSystem[] getFileSystems(String systemName) throws Exception;

  /**
   * Returns a single String rather than a NetAppFileSystem record.
   */
  String getRootFileSystem() throws NaException, IOException;

  String[] getQtrees() throws Exception;

  NetAppDiskDriveProvider.NetAppDiskDrive[] getDiskDrives(String systemName) throws NaException, IOException;

  /**
   * Overloads that add a second String after systemName return the same array type as their
   * one-argument forms.
   */
  NetAppDiskDriveProvider.NetAppDiskDrive[] getDiskDrives(String systemName, String deviceID) throws NaException, IOException;

  NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] getDiskExtents(String systemName) throws NaException, IOException;

  NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] getDiskExtents(String systemName, String deviceID)
      throws NaException, IOException;

  NetAppVolumeProvider.NetAppVolume[] getVolumes(String systemName) throws NaException, IOException;

  NetAppVolumeProvider.NetAppVolume[] getVolumes(String systemName, String volName) throws NaException, IOException;

  NetAppDiskPartitionProvider.NetAppDiskPartitionData[] getDiskPartitions(String systemName, String deviceID) throws NaException,
      IOException;

  NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName) throws NaException, IOException;

  NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName, String raidGroupID) throws NaException, IOException;

  NetAppRaidGroupProvider.NetAppRaidGroupData[] getRaidGroups(String systemName) throws NaException, IOException;

  NetAppAggregateProvider.NetAppAggregateData[] getAggregates(String systemName) throws NaException, IOException;

  NetAppAggregateProvider.NetAppAggregateData[] getAggregates(String systemName, String aggrName) throws NaException, IOException;

  NetAppProcessorProvider.NetAppProcessor[] getProcessors(String systemName) throws NaException, IOException;

  NetAppCifsShareProvider.NetAppCifsShare[] getCifsShares(String systemName) throws NaException, IOException;

  NetAppNfsShareProvider.NetAppNfsShare[] getNfsExports(String systemName) throws NaException, IOException;

  NetAppHostBusAdapterProvider.NetAppHostBusAdapter[] getHBAs(String systemName) throws NaException, IOException;

  NetAppHbaPortProvider.NetAppHbaPort[] getHbaPorts(String systemName) throws NaException, IOException;

  NetAppHbaPortProvider.NetAppHbaPort[] getHbaPorts(String systemName, String hbaName) throws NaException, IOException;

  /**
   * Takes no system name and returns a single flag for the filer.
   */
  boolean isNfsEnabled() throws NaException, IOException;

  NetAppLicenseIdentityProvider.NetAppLicense[] getLicenses(String systemName) throws NaException, IOException;

  /**
   * Takes systemName like the collection methods but returns plain strings.
   */
  String[] getPerfObjectNames(String systemName) throws NaException, IOException;
}
