/*
 * Provides the association between a computer system (GroupComponent) and its HDLM raw disk
 * extents (PartComponent) through the many-to-one base class. The constructor marks the system as
 * the "few" side and the extents as the "many" side. hashTheFew stores the single system matching
 * the connection's system name under "TheSystem", and computeHashKey returns that same key for
 * every extent. iterateTheMany gathers all extent instances from the extent provider on the same
 * connection.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32HdlmRawDiskExtentSystemDeviceProvider extends Win32ManyToOneProvider
  implements Win32HdlmRawDiskExtentSystemDevice
{
  private Win32HdlmRawDiskExtentSystemDeviceProperties props;
  private Win32ComputerSystemProperties groupComponentProps;
  private Win32HdlmRawDiskExtentProperties partComponentProps;
  private static final String hashKey = "TheSystem";

  public Win32HdlmRawDiskExtentSystemDeviceProvider(CxClass cc)
  {
    super(cc);
    this.props = Win32HdlmRawDiskExtentSystemDeviceProperties.getProperties(cc);

    this.groupComponentProps = Win32ComputerSystemProperties.getProperties(this.props.groupComponent.getType().getReferenceClass());

    this.partComponentProps = Win32HdlmRawDiskExtentProperties.getProperties(this.props.partComponent.getType().getReferenceClass());

    this.roleForTheFew = this.props.groupComponent;
    this.roleForTheMany = this.props.partComponent;
  }

  public static Win32HdlmRawDiskExtentSystemDeviceProvider forClass(CxClass cc)
  {
    return (Win32HdlmRawDiskExtentSystemDeviceProvider)cc.getProvider();
  }

  /**
   * Argument order matters: "from" is the extent and goes into PartComponent, while "to" is the
   * system and goes into GroupComponent.
   */
  protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception
  {
    Object[] values = this.props.cc.getDefaultValues();
    this.props.groupComponent.set(values, to);
    this.props.partComponent.set(values, from);

    return new CxInstance(this.props.cc, values);
  }

  public HashMap hashTheFew(Connection conn) throws Exception
  {
    HashMap computerSystemList = new HashMap(1);
    CxCondition cond = CxCondition.equals(this.groupComponentProps.name, conn.getSystemName());

    CxInstance inst = this.groupComponentProps.cc.getUniqueInstance(cond);
    computerSystemList.put("TheSystem", inst);
    return computerSystemList;
  }

  public Iterator iterateTheMany(Connection conn) throws Exception
  {
    Win32HdlmRawDiskExtentProvider provider = Win32HdlmRawDiskExtentProvider.forClass(this.partComponentProps.cc);

    ArrayList disks = new ArrayList();
    // The ALWAYS condition carries no deviceID restriction, so the extent provider reports every
    // pseudo device on the host.
    provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS, 
      InstanceReceiver.collector(CxCondition.ALWAYS, disks));

    return disks.iterator();
  }

  public Object computeHashKey(CxInstance generator) throws Exception
  {
    return "TheSystem";
  }

  /**
   * Derives the system name from a GroupComponent restriction first, then from a PartComponent
   * restriction; returns null when neither is present.
   */
  protected String getSystemName(CxCondition cond)
  {
    if (cond.hasRestriction(this.props.groupComponent)) {
      return (String)this.groupComponentProps.name.get((CxInstance)cond.getRestriction(this.props.groupComponent));
    }

    if (cond.hasRestriction(this.props.partComponent)) {
      return (String)this.partComponentProps.systemName.get((CxInstance)cond.getRestriction(this.props.partComponent));
    }

    return null;
  }
}
