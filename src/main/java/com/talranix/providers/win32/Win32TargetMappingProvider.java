/*
 * Produces association instances that link an adapter port to a discovered remote port, using each
 * adapter's mapping table. enumerateDirectInstances walks the adapters, their ports and each
 * port's discovered ports, filters every mapping entry through isApplicable, and builds rows with
 * makeInstance. makeInstance fills the two references through the HbaPort and HbaDiscoveredPort
 * providers. The constructor resolves property handles for this class and for the classes its two
 * reference properties point to, and the later methods depend on those handles.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32TargetMapping;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaDiscoveredPortAttributes;
import com.talranix.elementManager.hba.HbaDiscoveredPortIterator;
import com.talranix.elementManager.hba.HbaMappingAttributeEntry;
import com.talranix.elementManager.hba.HbaPortAttributes;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.HbaDiscoveredPortProperties;
import com.talranix.providers.HbaPortProperties;
import com.talranix.providers.ProviderUtils;

import java.util.regex.Matcher;

public class Win32TargetMappingProvider extends Win32ProxyProvider implements Win32TargetMapping {
  private Win32TargetMappingProperties props;
  private HbaPortProperties antecedentProps;
  private HbaDiscoveredPortProperties dependentProps;
  private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32TargetMappingProvider.class.getName());

  public Win32TargetMappingProvider(CxClass cc)
  {
    super (cc);
    this.props = Win32TargetMappingProperties.getProperties(cc);

    // The referenced classes come from the reference types of Antecedent and Dependent, so
    // systemName is read from whatever class each reference targets.
    antecedentProps = HbaPortProperties.getProperties(props.antecedent.getType().getReferenceClass());
    dependentProps = HbaDiscoveredPortProperties.getProperties(props.dependent.getType().getReferenceClass());
  }

  public static Win32TargetMappingProvider forClass(CxClass cc)
  {
    // Casts the provider registered on the class; a provider of another type fails with
    // ClassCastException.
    return (Win32TargetMappingProvider)cc.getProvider();
  }


  protected String getSystemName(CxCondition cond)
  {
    // An Antecedent restriction wins when both are present; null is returned when neither
    // reference is restricted.
    if(cond.hasRestriction(props.antecedent))
    {
      return(String)antecedentProps.systemName.get((CxInstance)cond.getRestriction(props.antecedent));
    } else if(cond.hasRestriction(props.dependent))
    {
	return(String)dependentProps.systemName.get((CxInstance)cond.getRestriction(props.dependent));
    }
    else
    {
	return null;
    }
  }



  /**
   * Walks every adapter, port, discovered port and mapping entry, and sends each matching
   * combination to the receiver. Any exception other than a caught StaleDataException ends the
   * whole walk and is logged and rethrown; hba is closed in every case.
   */
  protected void enumerateDirectInstances(Connection client, CxCondition cond,
					  InstanceReceiver receiver) throws Exception
  {
    Win32Connection conn = (Win32Connection)client;
    HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);
    HbaMappingAttributeEntry[] mappingEntries;

    try
    {
	while(hba.valid()){
	    // The mapping table is read once per adapter and tested against every discovered port of
	    // every port on that adapter.
	    mappingEntries = hba.getHbaMappingAttributes().getMappingEntry();
	    for(HbaPortIterator port = hba.iteratePorts(); port.valid(); port.advance())
	    {
                try
                {
                for(HbaDiscoveredPortIterator  disco = port.iterateDiscoveredPorts(); disco.valid(); disco.advance())
                {
		    
                    for(int i=0; i<mappingEntries.length; i++)
                    {
                        // Each match yields one instance, with the antecedent built from the local
                        // port's attributes and persistent always true. A discovered port that
                        // matches several entries yields several instances.
                        if(isApplicable(mappingEntries[i], disco.getDiscoveredPortAttributes()))
                            receiver.test(makeInstance(
                                              this.props.cc, conn,
                                              port.getPortAttributes(), mappingEntries[i], true));
                    }
                }
                }
                catch(Win32HostJNI.StaleDataException e)
                {
                    // A stale-data error ends only the current port's walk; once it is logged and
                    // handed to deliverException, the port loop moves on to the next port.
                    logger.trace1("Exception while iterating discovered hba ports "+e);
                    ProviderUtils.deliverException(e);
                }
	    }
	    hba.advance();
	}
    }
    catch(Exception e)
    {
	logger.trace1("Exception while getting mapping attributes "+e);
	throw e;
    }
    finally
    {
	hba.close();
    }
  }

  private boolean isApplicable(HbaMappingAttributeEntry entry, HbaDiscoveredPortAttributes disco)
   {
	// Only entries typed TO_WWN or MAPPING, in any letter case, are considered; the entry must
	// then name this discovered port's WWN, also compared ignoring case.
	if (!entry.getType().equalsIgnoreCase("TO_WWN") && !entry.getType().equalsIgnoreCase("MAPPING")){
           return false;
	}
        if(!disco.getPortWwn().equalsIgnoreCase(entry.getDiscoveredPortWwn())){
            return false;
        }

	// An entry that passes the type and WWN checks is still dropped when its LUN, target or bus
	// carries the sentinel below.
	long target = entry.getTargetId().longValue();
	long scsi = entry.getScsiLun().longValue();
	long scsiBus = entry.getScsiBus().longValue();

	// skip entries holding the all-ones (unsigned -1) value
	if(scsi == 4294967295L || target == 4294967295L || scsiBus == 4294967295L)
	    return false;

	return true;
  }


  private CxInstance makeInstance(CxClass cc, Win32Connection conn,HbaPortAttributes hbaPortAttributes,
                                  HbaMappingAttributeEntry entry, boolean persistent)
      throws Exception
  {
    // Starts from the class defaults, so any property not set here keeps its default value.
    Object[] values = cc.getDefaultValues();

    props.antecedent.set(values, makeHbaPortPath(conn, hbaPortAttributes.getPortWwn()));
    props.dependent.set(values, makeDiscoveredPortPath(conn, entry));

    props.scsiLun.set(values, entry.getScsiLun());
    props.scsiBus.set(values, entry.getScsiBus());
    props.targetId.set(values, entry.getTargetId());
    props.discoveredPortWWN.set(values,entry.getDiscoveredPortWwn());
    props.exportedLUN.set(values, entry.getExportedLun());
    props.persistent.set(values, new Boolean(persistent));

    // OSDeviceName first gets the port's raw name and is overwritten only when hbaPortNumPattern
    // finds a match. For example, bus 0, target 3, LUN 1 and a captured port of 2 give c0t3d1p2.
    // When the name is null, the default stays.
    String osDeviceName = hbaPortAttributes.getOsDeviceName();
    if (osDeviceName != null){

      //substitute the os device name with what we expect it to be for doing the mapping
      props.osDeviceName.set(values, osDeviceName);
      Matcher m = Win32HbaPortProvider.hbaPortNumPattern.matcher(osDeviceName);
      if (m.find()){
        String scsiPortString = m.group(1);
        String stringCTDP = "c"+entry.getScsiBus().toString()
                          + "t"+entry.getTargetId().toString()
                          + "d"+entry.getScsiLun().toString()
                          + "p"+scsiPortString;
        props.osDeviceName.set(values, stringCTDP);
      }

    }
    return new CxInstance(cc, values);
  }

  private CxInstance makeHbaPortPath(Win32Connection conn, String portWwn)
  {
    // The port class is looked up by name in the namespace of the Antecedent reference class, and
    // its provider builds a partial instance from the WWN alone.
    CxClass cc = this.antecedentProps.cc.getNamespace().getExpectedClass("TALRANIX_Win32HbaPort");
    Win32HbaPortProvider provider = Win32HbaPortProvider.forClass(cc);

    return provider.makePartialInstance(cc, conn, portWwn);
  }

  private CxInstance makeDiscoveredPortPath(Win32Connection conn, HbaMappingAttributeEntry entry)
  {
    // The discovered-port class is looked up the same way, keyed by the entry's discovered-port
    // WWN rather than the local port's.
    CxClass cc = this.dependentProps.cc.getNamespace().getExpectedClass("TALRANIX_Win32HbaDiscoveredPort");
    Win32HbaDiscoveredPortProvider provider = Win32HbaDiscoveredPortProvider.forClass(cc);

    return provider.makePartialInstance(cc, conn, entry.getDiscoveredPortWwn());
  }

}
