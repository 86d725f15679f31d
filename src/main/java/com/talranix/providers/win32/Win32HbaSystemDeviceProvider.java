/*
 * Supplies association instances that pair one computer system (GroupComponent) with each host bus
 * adapter and HBA port (PartComponent) on the connection's system. enumerateDirectInstances picks
 * one of three paths. A full object path builds a single instance from its two restrictions. A
 * condition anchored on one reference either feeds the opposite end to an associator receiver or
 * falls back to full enumeration. Full enumeration finds the computer system whose name equals the
 * connection's system name, then pairs it with every adapter and port whose SystemName matches.
 * All property handles are resolved once, in the constructor.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaSystemDevice;
import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.providers.dmtf.LogicalDeviceProperties;
import com.talranix.providers.dmtf.SystemProperties;

import java.util.ArrayList;

public class Win32HbaSystemDeviceProvider extends Win32ProxyProvider
    implements Win32HbaSystemDevice, HbaConstants
{
    /**
     * Property handles for this association class, looked up once per provider.
     */
    private Win32HbaSystemDeviceProperties props;
    /**
     * Handles for the class that GroupComponent refers to; only its name property is read, both to
     * take a system name from a GroupComponent restriction and to query the computer system by
     * name.
     */
    private SystemProperties groupComponentProps;
    /**
     * Handles for the class that PartComponent refers to; only its systemName property is read,
     * when getSystemName falls back to a PartComponent restriction.
     */
    private LogicalDeviceProperties partComponentProps;

    /**
     * Used by enumerateDirectInstances to find which reference, if either, the condition pins to
     * an instance.
     */
    private AssociationRefs references;

    public Win32HbaSystemDeviceProvider(CxClass cc)
    {
        super(cc);
        props = Win32HbaSystemDeviceProperties.getProperties(cc);
        groupComponentProps = SystemProperties.getProperties(props.groupComponent.getType().getReferenceClass());
        partComponentProps = LogicalDeviceProperties.getProperties(props.partComponent.getType().getReferenceClass());
        references = new AssociationRefs(cc);
    }

    /**
     * Returns the provider already registered on cc; the cast throws ClassCastException if that
     * provider is of another type.
     */
    public static Win32HbaSystemDeviceProvider forClass(CxClass cc)
    {
        return (Win32HbaSystemDeviceProvider)cc.getProvider();
    }

    /**
     * Takes the name from a GroupComponent restriction only when it is an
     * TALRANIX_Win32ComputerSystem. A GroupComponent of any other class yields null without checking
     * PartComponent. Also null when neither end is restricted.
     */
    protected String getSystemName(CxCondition cond)
    {
        if (cond.hasRestriction(props.groupComponent)) 
        {
            CxInstance inst = (CxInstance)cond.getRestriction(props.groupComponent);
            if (inst.getCimClass().getName().equalsIgnoreCase("TALRANIX_Win32ComputerSystem")) {
                return (String)groupComponentProps.name.get(inst);
            }
        }
        else if (cond.hasRestriction(props.partComponent))
        {
            return (String)partComponentProps.systemName.get((CxInstance)cond.getRestriction(props.partComponent));
        }
        return null;
    }

    /**
     * A condition that is a full object path is answered from its restrictions alone, with no
     * query against the connection.
     */
    protected void enumerateDirectInstances(Connection client, CxCondition cond, InstanceReceiver receiver) throws Exception
    {
        if(cond.isObjectPath()) {
            getInstance(cond, receiver);
            return;
        }

        CxProperty ref = references.findAnchoredReference(cond);
        Win32Connection conn = (Win32Connection)client;
        if (ref != null) {
            CxInstance anchor = (CxInstance) cond.getRestriction(ref);
            String anchorName = anchor.getCimClass().getName();
            // An anchor of any class other than these three cannot take part in this association,
            // so nothing is reported.
            if (!anchorName.equalsIgnoreCase("TALRANIX_Win32ComputerSystem") && !anchorName.equalsIgnoreCase("TALRANIX_Win32HostBusAdapter") && !anchorName.equalsIgnoreCase("TALRANIX_Win32HbaPort")) {
                return;
            } else {
                AssociatorReceiver assocReceiver = receiver.getAssociatorReceiver();
                // An associator receiver takes the objects at the other end rather than
                // association instances, filtered by its result class.
                if (assocReceiver != null) {
                    references(conn, assocReceiver.getReferenceReceiver(),
                        ref, assocReceiver.getResultClass());
                } else {
                    enumerateInstances(conn, receiver);
                }
            }
        } else {
            enumerateInstances(conn, receiver);
        }
    }
    
    /**
     * When the anchored reference is GroupComponent the anchor is the system, so the adapters and
     * ports on the connection's system are sent; otherwise the one computer system is sent. The
     * anchor instance itself is not compared with what is sent.
     */
    private void references(Win32Connection conn, 
        InstanceReceiver r, CxProperty ref, CxClass resultClass) throws Exception
    {
        if(ref.getName().equalsIgnoreCase(props.groupComponent.getName())) {
            CxNamespace ns = props.cc.getNamespace();
            CxClass hbaCC = ns.getExpectedClass("TALRANIX_Win32HostBusAdapter");
            // A null result class lets both device classes through; otherwise a class is queried
            // only when its meet with the result class is not BOTTOM.
            if (resultClass == null || resultClass.meet(hbaCC) != CxClass.BOTTOM) {
                CxInstance instances[] = getHbaInstances(hbaCC, conn);
                if (instances != null) {
                    for (int ii=0; ii < instances.length; ii++) {
                        r.test(instances[ii]);
                    }
                }
            }

            CxClass hbaPortCC = ns.getExpectedClass("TALRANIX_Win32HbaPort");
            if (resultClass == null || resultClass.meet(hbaPortCC) != CxClass.BOTTOM) {
                CxInstance instances[] = getHbaInstances(hbaPortCC, conn);
                if (instances != null) {
                    for (int ii=0; ii < instances.length; ii++) {
                        r.test(instances[ii]);
                    }
                }
            }

        } else {
            r.test(getComputerSystem(conn));
        }
    }

    /**
     * Queries the computer system class for an instance whose name equals the connection's system
     * name and returns the first one collected, or null when none matches.
     */
    private CxInstance getComputerSystem(Win32Connection conn) throws Exception
    {
        CxNamespace ns = props.cc.getNamespace();
        CxClass compSystemCC = ns.getExpectedClass("TALRANIX_Win32ComputerSystem");
        CxCondition condition = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
        ArrayList list = new ArrayList();
        compSystemCC.getDirectInstances(condition, InstanceReceiver.collector(condition, list));
        if(list.size() != 0) {
            return (CxInstance) (list.get(0));
        } 
        return null;
    }

    /**
     * Collects the direct instances of cls whose SystemName equals the connection's system name;
     * returns null rather than an empty array when there are none, so every caller checks for
     * null.
     */
    private CxInstance[] getHbaInstances(CxClass cls, Win32Connection conn) throws Exception
    {
        CxCondition newCond = CxCondition.equals(cls.getProperty("SystemName"),
                                                 conn.getSystemName());
        ArrayList hbaList = new ArrayList();
        cls.getDirectInstances(newCond, InstanceReceiver.collector(newCond, hbaList));
        if (!(hbaList.isEmpty())) {
            return (CxInstance[]) hbaList.toArray(new CxInstance[hbaList.size()]);
        } else {
            return null;
        }
    }

    /**
     * Emits one association instance per adapter and per port found, each paired with the single
     * computer system; if that system is not found nothing is emitted, even when adapters exist.
     */
    private void enumerateInstances(Win32Connection conn, InstanceReceiver r) throws Exception
    {
        CxInstance computerSystem = getComputerSystem(conn);
        if (computerSystem == null) {
            return ;
        }
        CxNamespace ns = props.cc.getNamespace();
        CxClass hbaCC = ns.getExpectedClass("TALRANIX_Win32HostBusAdapter");
        CxInstance instances[] = getHbaInstances(hbaCC, conn);
        if (instances != null) {
            for (int ii=0; ii < instances.length; ii++) {
                r.test(makeInstance(computerSystem, instances[ii]));
            }            
        }
        CxClass hbaPortCC = ns.getExpectedClass("TALRANIX_Win32HbaPort");
        instances = getHbaInstances(hbaPortCC, conn);
        if (instances != null) {
            for (int ii=0; ii < instances.length; ii++) {
                r.test(makeInstance(computerSystem, instances[ii]));
            }            
        }
    }

    /**
     * Reached only for an object path, where both references are restricted; the restrictions are
     * used as given, without a lookup.
     */
    private void getInstance(CxCondition cond, InstanceReceiver r)
    {
        r.test(makeInstance((CxInstance)cond.getRestriction(props.groupComponent),
                            (CxInstance)cond.getRestriction(props.partComponent)));
    }

    /**
     * Starts from the class defaults and overwrites only the two reference values, so every other
     * property keeps its default.
     */
    private CxInstance makeInstance(CxInstance system, CxInstance dependent)
    {
        Object[] values = props.cc.getDefaultValues();
        props.groupComponent.set(values, system);
        props.partComponent.set(values, dependent);
        return new CxInstance(props.cc, values);
    }

}
