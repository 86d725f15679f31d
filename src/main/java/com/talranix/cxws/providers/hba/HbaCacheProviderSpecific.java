/*
 * Cleans up and annotates target mappings held in the HBA cache. doHack passes an array of
 * adapters to removeBadTargetMappings. That method walks adapter, port, discovered port and
 * mapping through filterTargetMappings, which asks a receiver about each non-null mapping and
 * nulls out the slot when the receiver rejects it. setOsDeviceName works on one discovered port
 * and writes a controller-target-disk style name into each of its mappings, built from that
 * mapping's SCSI bus, target id and LUN.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

/**
 * Provider-specific adjustments applied to the HBA cache contents.
 */
public class HbaCacheProviderSpecific {
  
  /**
   * The names argument is not read. Each element of toUpdate must be an HbaCache.Hba or null, or
   * the cast in filterTargetMappings throws ClassCastException.
   */
  public void doHack(Object[] toUpdate, HbaClassNames names) {
    removeBadTargetMappings(toUpdate);
  }
  
  
  protected interface TargetMappingReceiver {
    
    public boolean accept(CxInstance inst);
    
  }
  
  /**
   * Rejected mappings are removed by setting their array slot to null; the array is not shrunk, so
   * every later reader must skip null slots. Null adapters, ports and discovered ports are
   * skipped, but the ports, disco and mappings arrays themselves must be non-null.
   */
  protected static void filterTargetMappings(Object[] hbas, TargetMappingReceiver receiver) {
    for (int i = 0; i < hbas.length; i++) {
      HbaCache.Hba hba = (HbaCache.Hba)hbas[i];
      if (hba != null) {
        for (int j = 0; j < hba.ports.length; j++) {
          if (hba.ports[j] != null) {
      
            for (int k = 0; k < hba.ports[j].disco.length; k++) {
              if (hba.ports[j].disco[k] != null) {
          
                for (int l = 0; l < hba.ports[j].disco[k].mappings.length; l++) {
                  CxInstance inst = hba.ports[j].disco[k].mappings[l];
                  if (inst != null) {
                
                    boolean accepted = receiver.accept(inst);
                    
                    if (!accepted) {
                      hba.ports[j].disco[k].mappings[l] = null;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  protected static void removeBadTargetMappings(Object[] hbas) {
    filterTargetMappings(hbas, new TargetMappingReceiver() {
      public boolean accept(CxInstance inst) {
        // Each of the three properties must hold an UnsignedInt32; a null value throws
        // NullPointerException at longValue(). 0xFFFFFFFFL is the largest unsigned 32-bit value,
        // and a match on any one of the three drops the mapping.
        long busNumber = ((UnsignedInt32)TargetMappingProviderInterface.scsiBus.get(inst)).longValue();
        long targetIdNumber = ((UnsignedInt32)TargetMappingProviderInterface.targetId.get(inst)).longValue();
        long lunNumber = ((UnsignedInt32)TargetMappingProviderInterface.scsiLun.get(inst)).longValue();
        if (busNumber == 0xFFFFFFFFL || targetIdNumber == 0xFFFFFFFFL || lunNumber == 0xFFFFFFFFL) {
          return false;
        } else {
          return true;
        }
    }});
  } 
  
   
  public void setOsDeviceName(HbaCache.HbaDiscoveredPort discoveredPort) {
    if ( discoveredPort == null ) {
      return;
    }
    for (int l =0; l< discoveredPort.mappings.length; l++){
	    CxInstance inst =discoveredPort.mappings[l];
	    if (inst!= null && TargetMappingProviderInterface.scsiBus.get(inst)!=null && TargetMappingProviderInterface.targetId.get(inst)!=null && TargetMappingProviderInterface.scsiLun.get(inst)!=null)   {
	    	// For example, bus 0, target 3 and LUN 1 give "c0t3d1". Mappings that lack any of the
	    	// three values keep their current OSDeviceName.
	    	String stringCTD=new StringBuffer("c").append(((UnsignedInt32)TargetMappingProviderInterface.scsiBus.get(inst)).toString()).append("t").append(((UnsignedInt32)TargetMappingProviderInterface.targetId.get(inst)).toString()).append("d").append(((UnsignedInt32)TargetMappingProviderInterface.scsiLun.get(inst)).toString()).toString();
	    	TargetMappingProviderInterface.osDeviceName.set(inst,stringCTD);
	    }
    }
  }
  
 
    
}
