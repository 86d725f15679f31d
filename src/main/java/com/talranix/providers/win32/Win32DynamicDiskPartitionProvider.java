/*
 * Supplies instances of the dynamic disk partition class from the dynamic volume data gathered
 * over a Win32 connection, one instance per disk extent. enumerateDirectInstances walks volumes,
 * their plexes and each plex's extents, optionally narrowed by an object path key, and hands each
 * match to the receiver. makeInstance fills a fresh value array through the property handles
 * cached in props. The DeviceID key is built and parsed with the same delimiter, so those two
 * steps must stay in step.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicDiskPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class Win32DynamicDiskPartitionProvider extends Win32ProxyProvider
  implements Win32DynamicDiskPartition 
{
  private Win32DynamicDiskPartitionProperties props;

  /**
   * Resolves the cached property handles for cc once; later calls reuse them.
   */
  public Win32DynamicDiskPartitionProvider( CxClass cc )
  {
    super( cc );
    this.props= Win32DynamicDiskPartitionProperties.getProperties( cc );
  }

  /**
   * Casts whatever provider cc reports; a provider of another type there makes the cast fail with
   * ClassCastException.
   */
  public static Win32DynamicDiskPartitionProvider forClass( CxClass cc )
  {
    return ( Win32DynamicDiskPartitionProvider ) cc.getProvider();
  }


  /**
   * Returns the SystemName restriction from the condition when one is present, otherwise null.
   */
  protected String getSystemName( CxCondition cond )
  { 
    return cond.hasRestriction( props.systemName      ) ? 
             ( String ) cond.getRestriction( props.systemName      ) : 
             null;
  }

  /**
   * Joins and splits the three DeviceID parts, in this order: extent name, volume id, disk id.
   */
  static final String KEY_DELIMITER_AS_STRING= "_";

  protected void enumerateDirectInstances( Connection conn, 
                                           CxCondition cond,
                                           InstanceReceiver r )
    throws Exception
  {
    // Casts conn to Win32Connection; when no volume info is returned, nothing is reported.
    Win32DynamicVolumeInfo info = Win32DynamicVolumeInfo.getDynamicVolumeInfo((Win32Connection) conn);
    if (info == null)
      return;

    // Special handling for Object Paths
    String extentName=null, volumeId=null, diskId=null;
    // For an object path the DeviceID is split back into its parts; for example "E1_V2_D3" gives
    // extent E1, volume V2 and disk D3. Fewer than three tokens makes nextToken throw
    // NoSuchElementException. Otherwise all three filters stay null and match everything.
    if( cond.isObjectPath() ) {
      String deviceId= (String) cond.getRestriction( props.deviceID );
      StringTokenizer tokenizer = new StringTokenizer(deviceId, KEY_DELIMITER_AS_STRING);

      extentName= tokenizer.nextToken();
      volumeId=   tokenizer.nextToken();
      diskId=     tokenizer.nextToken();
    }

    Iterator iter = info.volumeMap.values().iterator();
    while (iter.hasNext()) {
      Win32DynamicVolumeInfo.Volume v = (Win32DynamicVolumeInfo.Volume)iter.next();
      // Skips other volumes only when an object path named one.
      if( volumeId != null && ! v.id.equals( volumeId ) )
        continue;

      Iterator iter2 = v.volumePlex.iterator();
      while (iter2.hasNext()) {
        Win32DynamicVolumeInfo.VolumePlex vp = (Win32DynamicVolumeInfo.VolumePlex) iter2.next();
        Iterator iter3 = vp.diskExtents.iterator();
        while (iter3.hasNext()) {
          Win32DynamicVolumeInfo.DiskExtent de = (Win32DynamicVolumeInfo.DiskExtent) iter3.next();
          // && binds tighter than ||, so an extent is skipped when either its disk id or its name
          // differs from a filter that was given.
          if( diskId != null && ! de.diskId.equals( diskId ) 
              || extentName != null && ! de.name.equals( extentName ) )
            continue;

          // Each surviving extent is built with the connection's system name and passed to r.test.
          r.test(makeInstance(info, de, conn.getSystemName()));
        }
      }
    }
  }

  private CxInstance makeInstance(Win32DynamicVolumeInfo info, Win32DynamicVolumeInfo.DiskExtent de, String systemName) {
    // Starts from the class defaults, so properties not set here keep their default values, for
    // example StatusDescriptions when the volume is healthy.
    Object[] values = props.cc.getDefaultValues();
    props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
    props.systemName.set(values, systemName);
    props.creationClassName.set(values, "TALRANIX_Win32DynamicDiskPartition");

    // Looks up the owning volume and disk by the extent's ids; both lookups must succeed, as v and
    // d are dereferenced below.
    Win32DynamicVolumeInfo.Volume v = (Win32DynamicVolumeInfo.Volume)info.volumeMap.get(de.volumeId);
    Win32DynamicVolumeInfo.Disk d = (Win32DynamicVolumeInfo.Disk)info.diskMap.get(de.diskId);

    String deviceId= de.name             +
                     KEY_DELIMITER_AS_STRING +
                     v.id                +
                     KEY_DELIMITER_AS_STRING + 
                     d.id;
    props.deviceID.set(values, deviceId);
    props.elementName.set(values, de.name);
    props.name.set(values, de.name);
    props.caption.set(values, de.name);
    props.description.set(values, "Dynamic partition for volume type: "+v.layout);
    props.blockSize.set(values, new UnsignedInt64(new Long(info.sectorSize).toString()));
    // Integer division drops any partial sector: 1,048,576 bytes with 512-byte sectors gives 2048
    // blocks, and 1,048,700 bytes also gives 2048.
    long sizeInSectors= de.size / info.sectorSize;
    props.numberOfBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(sizeInSectors).toString()));
    props.consumableBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(sizeInSectors).toString()));
    props.size.set(values, new UnsignedInt64(BigInteger.valueOf(de.size).toString()));

    props.diskIndex.set(values, new UnsignedInt32(d.index));
    props.index.set(values, new UnsignedInt32(de.index));
    props.startingOffset.set(values, new UnsignedInt64(BigInteger.valueOf(de.start).toString()));

    props.talranix_ConfigurationData.set(values, de.getConfigurationData());
    // ACTIVE or HEALTHY in any letter case reports OK; any other state reports Other and copies
    // the raw state text into StatusDescriptions.
    if (v.state.equalsIgnoreCase("ACTIVE")      ||
        v.state.equalsIgnoreCase("HEALTHY"))    {
       props.operationalStatus.set(values,new UnsignedInt16[] {OPERATIONAL_STATUS_OK});
    } else {
       props.operationalStatus.set(values,new UnsignedInt16[] {OPERATIONAL_STATUS_OTHER});
       props.statusDescriptions.set(values,new String[] { v.state });
    }
    return new CxInstance(props.cc, values);

  }
}
