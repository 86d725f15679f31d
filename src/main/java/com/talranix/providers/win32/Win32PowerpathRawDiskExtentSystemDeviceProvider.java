/*
 * Builds the association between the host's computer system and each PowerPath raw disk extent.
 * hashTheFew stores the one computer system whose Name equals the connection's system name, and
 * iterateTheMany supplies the extents from the raw disk extent provider's own enumeration.
 * computeHashKey returns the key the system is stored under for every extent, so every extent is
 * keyed to that one system.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32PowerpathRawDiskExtentSystemDeviceProvider
    extends Win32ManyToOneProvider implements Win32PowerpathRawDiskExtentSystemDevice {
  private Win32PowerpathRawDiskExtentSystemDeviceProperties props;
  private Win32ComputerSystemProperties groupComponentProps;
  private Win32PowerpathRawDiskExtentProperties partComponentProps;
  /**
   * The single key under which hashTheFew stores the system and which computeHashKey returns for
   * every extent.
   */
  private static final String hashKey = "TheSystem";

  public Win32PowerpathRawDiskExtentSystemDeviceProvider(CxClass cc) {
    super(cc);
    props = Win32PowerpathRawDiskExtentSystemDeviceProperties.getProperties(cc);
    // The referenced classes are read from the reference properties' types, so these handles
    // follow whichever classes the association's references point to.
    groupComponentProps =
      Win32ComputerSystemProperties.getProperties(props.groupComponent.getType().getReferenceClass());
    partComponentProps =
      Win32PowerpathRawDiskExtentProperties.getProperties(props.partComponent.getType().getReferenceClass());
    // Inherited fields that tell the base class which reference holds the one system and which
    // holds the many extents.
    roleForTheFew = props.groupComponent;
    roleForTheMany = props.partComponent;
  }

  public static Win32PowerpathRawDiskExtentSystemDeviceProvider forClass(CxClass cc) {
    return (Win32PowerpathRawDiskExtentSystemDeviceProvider) cc.getProvider();
  }

  public HashMap hashTheFew(Connection conn)
    throws Exception {
    HashMap computerSystemList = new HashMap();
    // Finds the system whose Name matches the connection's system name; whatever getUniqueInstance
    // returns goes into the map unchecked.
    CxCondition cond = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
    CxInstance inst = groupComponentProps.cc.getUniqueInstance(cond);
    computerSystemList.put(hashKey, inst);
    return computerSystemList;
  }

  public Iterator iterateTheMany(Connection conn)
    throws Exception {
    Win32PowerpathRawDiskExtentProvider provider = Win32PowerpathRawDiskExtentProvider.forClass(partComponentProps.cc);
    ArrayList disks = new ArrayList();
    // Enumerates every extent with no restriction and collects them all into a list before
    // iterating.
    provider.enumerateDirectInstancesWithReconnect(conn,
                                                   CxCondition.ALWAYS,
                                                   InstanceReceiver.collector(CxCondition.ALWAYS, disks));
    return disks.iterator();
  }

  public Object computeHashKey(CxInstance generator)
    throws Exception {
    return hashKey;
  }

    /**
     * Puts the to instance in GroupComponent and the from instance in PartComponent.
     */
    protected CxInstance makeInstance(CxInstance from, CxInstance to)
	throws Exception {
  	Object[] values = props.cc.getDefaultValues();
	props.groupComponent.set(values, to);
	props.partComponent.set(values, from);
	return new CxInstance(props.cc, values);
    }

  /**
   * Takes the system name from whichever reference the condition restricts, checking
   * GroupComponent's Name first and then PartComponent's SystemName; returns null if neither is
   * restricted.
   */
  protected String getSystemName(CxCondition cond)
  {
    if (cond.hasRestriction(props.groupComponent))
      return (String)groupComponentProps.name.get((CxInstance)cond.getRestriction(props.groupComponent));
    if (cond.hasRestriction(props.partComponent))
      return (String)partComponentProps.systemName.get((CxInstance)cond.getRestriction(props.partComponent));

    return null;
  }
}
