package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.math.BigInteger;

import javax.wbem.cim.UnsignedInt64;

public class SolarisVxvmVolumeProvider implements SolarisVxvmVolumeProviderInterface, VxvmConstants
{
    /**
     * Get a cache that lists the VERITAS volumes
     */
    public static final SolarisVxvmVolumeCache cache = new SolarisVxvmVolumeCache();

    public static final CxClass _hack = _class;

    /**
     * Enumerates the VERITAS volumes, or only the one matching a DeviceID restriction
     */
    public void enumerateDirectInstances( CxCondition cond, InstanceReceiver r ) throws Exception
    {
        // With a DeviceID restriction, the first volume whose path equals it exactly,
        // case-sensitive and layered or not, is the only one sent. If none matches, all
        // non-layered volumes are sent.
        SolarisVxvmVolumeCache.VxvmVolume volumes[] = cache.getVxvmVolumes();
        String deviceIDValue;

        if ( cond.hasRestriction( deviceID ) )
        {

            deviceIDValue = (String) cond.getRestriction( deviceID );

            for ( int i = 0; i < volumes.length; i++ )
            {
                if ( deviceIDValue.equals( volumes[i].getPath() ) )
                {
                    r.test( makeInstance(volumes[i]) );
                    return;
                }
            }
        }

        for ( int i = 0; i < volumes.length; i++ )
        {
            //only return volumes that are not layered
            if ( volumes[i] != null && !volumes[i].isLayered() )
	    {
               r.test( makeInstance( volumes[i] ) );
            }
        }
    }

    /**
     * Create a volumes CxInstance
     * 
     * @param volume VxvmVolume object of the volume
     * @return CxInstance
     */
    public CxInstance makeInstance( SolarisVxvmVolumeCache.VxvmVolume volume )
    {
        Object[] values = _class.getDefaultValues();

        systemName.set( values, SolarisComputerSystemProvider.getSystemName() );
        systemCreationClassName.set( values, "TALRANIX_SolarisComputerSystem" );
        creationClassName.set( values, TALRANIX_SOLARIS_VXVM_VOLUME );

        String volumeName = volume.getName();
        String deviceId = volume.getPath();

        // DeviceID is the device path. Both the restriction match and getInstance compare against
        // it.
        deviceID.set( values, deviceId );

        blockSize.set( values, new UnsignedInt64( "512" ) );

        // Length must be a decimal block count; when no len= value was parsed it is "", and the
        // block counts keep their defaults. With len=2048 and 512-byte blocks, the volume is 2048
        // blocks, or 1048576 bytes.
        if ( volume.getLength().length() > 0 )
        {
            long numBlocks = Long.valueOf( volume.getLength() ).longValue();
            numberOfBlocks.set( values, new UnsignedInt64( BigInteger.valueOf( numBlocks ).toString() ) );
            consumableBlocks.set( values, new UnsignedInt64( BigInteger.valueOf( numBlocks ).toString() ) );
        }

        // Only ACTIVE, in any case, maps to OK. Any other state, including "" when no state= was
        // found, becomes Other with the raw state as the description.
        if ( volume.getStatus().equalsIgnoreCase( "ACTIVE" ) )
            operationalStatus.set( values, new Object[]
            { OPERATIONAL_STATUS_OK });
        else
        {
            operationalStatus.set( values, new Object[]
            { OPERATIONAL_STATUS_OTHER });
            statusDescriptions.set( values, new Object[]
            { volume.getStatus() });
        }

        name.set( values, volumeName );

        caption.set( values, deviceId );

        elementName.set( values, deviceId );

        description.set( values, VERITAS_VOLUME_DESC + volumeName );

        talranix_Vendor.set( values, VERITAS_VENDOR_DESC );

        talranix_Version.set( values, volume.getVersion() );

        talranix_ConfigurationData.set( values, volume.getVolumeTextData() );

        return new CxInstance( _class, values );
    }

    
    /**
     * Returns the CxInstance for the VERITAS volume with the
     * given deviceId
     * 
     * @param deviceId 
     * @return CxInstance
     */
    public CxInstance getInstance( String deviceId )
    {
        // The first non-layered volume matching case-insensitively, directly or after stripping,
        // wins.
        SolarisVxvmVolumeCache.VxvmVolume[] vols = cache.getVxvmVolumes();
        
        for (int i = 0; i < vols.length; i++) {
	        SolarisVxvmVolumeCache.VxvmVolume vol = vols[i];
	        
	        if (vol != null && !vol.isLayered()
	                && (vol.getPath().equalsIgnoreCase(deviceId) ||
	                stripRootDiskGroupAndCompare(vol.getPath(), deviceId))) {
	            	return makeInstance(vol);
	        }
        }

        return null;
    }

    /*
     * If we find that root and non-root disk groups have the same
     * volume name (and vxprint displays them as /dev/vx/dsk/volume
     * and /dev/vx/dsk/diskgroup/volume, we strip the root disk group
     * from the deviceID and compare what's left to deviceID we're 
     * passed
     */
    protected boolean stripRootDiskGroupAndCompare(String deviceID,
            String compareDeviceID) {
        // Drops the path segment before the last, whatever its name. Tracing
        // "/dev/vx/dsk/rootdg/volume" ends with start 11 and end 18, giving "/dev/vx/dsk" +
        // "/volume".
        int rootIndexStart = 1;
        int rootIndexEnd = 1;
        int index = 0;
        String compare = "";
        
        while (true) {
            index = deviceID.indexOf("/",index+1);

            if (index == -1) {
                // Strip off the root disk group in the path
                // e.g. /dev/vx/dsk/rootdg/volume becomes
                // /dev/vx/dsk/volume
                compare = deviceID.substring(0,rootIndexStart);
                compare += deviceID.substring(rootIndexEnd);

                // Do they match the path we came in with?
                return compare.equalsIgnoreCase(compareDeviceID);
            }
            rootIndexStart = rootIndexEnd;
            rootIndexEnd = index;
        }
    }
}
