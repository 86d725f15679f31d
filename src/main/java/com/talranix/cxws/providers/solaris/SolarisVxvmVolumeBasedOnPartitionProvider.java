/*
 * Links each VxVM disk partition to its volume by taking the volume key from the partition's
 * DeviceID and asking the volume provider for that instance. The superclass applies this relation,
 * and makeInstance builds the association instance from its two endpoints.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.StringTokenizer;

public class SolarisVxvmVolumeBasedOnPartitionProvider 
   extends AssociationProvider 
   implements 
    SolarisVxvmVolumeBasedOnPartitionProviderInterface
{
    
  public SolarisVxvmVolumeBasedOnPartitionProvider()
  {
    super(antecedent, new SingleValuedRelation()
        {
            public CxInstance value(CxInstance diskPartition)
            {
                String concatenatedKey = (String) SolarisVxvmDiskPartitionProvider.deviceID.get(diskPartition);
                // The partition DeviceID is a '#'-joined key, so A#B yields B as the volume key;
                // with fewer than two tokens, nextToken throws NoSuchElementException.
                StringTokenizer tokenizer = new StringTokenizer(concatenatedKey,"#");
                
                /* Skip Disk key */
                tokenizer.nextToken();

                /* Get Volume key */
                String volume = tokenizer.nextToken();
                SolarisVxvmVolumeProvider prov = (SolarisVxvmVolumeProvider) SolarisVxvmVolumeProviderInterface._class.getProvider();
                // Null when no non-layered volume path matches the key, either directly or once
                // the root disk group is stripped.
                return prov.getInstance(volume);

            }
        }, 
        dependent
    );
  }
    
  protected CxInstance makeInstance(CxInstance i, CxInstance t)
  {
        // Starts from the class defaults so only the two references change: the first argument
        // fills Antecedent, the second Dependent.
        Object[] values = _class.getDefaultValues();
        antecedent.set(values, i);
        dependent.set(values, t);
        return new CxInstance(_class, values);
  }
  
  
}
