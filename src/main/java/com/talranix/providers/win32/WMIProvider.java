/*
 * Exposes instances of a WMI class on a remote Windows host as instances of a local CIM class,
 * building on MappingProvider. Each read opens a WMIService on the namespace
 * \\host\remoteNamespaceName with the connection's credentials. It then either enumerates the
 * whole remote class or runs a WQL query built from the condition: a plain keyed select, an
 * associators-of query or a references-of query. Each remote WMIInstance is wrapped in a
 * WMIInstanceWrapper and converted through the shared correspondence, with instance, enumeration
 * and service closed innermost first. Inner PropertyTranslator subclasses, picked by name in
 * getPropertyTranslatorHack, compute values that are not copied straight from a single WMI
 * property.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.PartialInstanceProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hostWin32.WMIEnumeration;
import com.talranix.elementManager.hostWin32.WMIException;
import com.talranix.elementManager.hostWin32.WMIInstance;
import com.talranix.elementManager.hostWin32.WMIService;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.providers.ProviderUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

/**
 * Maps a CIM class onto a WMI class on a remote Windows host. Instances are read-only, except for
 * deleting TALRANIX_Win32DiskScanIndication. Every WMIService opened here is closed in a finally
 * block, even when the query fails.
 */
public class WMIProvider 
    extends MappingProvider
    implements PartialInstanceProvider, LifecycleProvider
{    
    /**
     * Finds the reference property of the CIM class that a condition pins to an anchor instance;
     * enumerateDirectInstances and formWqlQuery both use it to choose between a plain select and
     * an association query.
     */
    private AssociationRefs references = null;
    
    public WMIProvider(CxClass cc)
    {
        // The TALRANIX_MapClassFrom qualifier must be a String of the form "wmi:<WMI class>".
        this(cc, (String)cc.getQualifierDefinition("TALRANIX_MapClassFrom").get(cc));
    }
    
    /**
     * Private constructor used by the qualifier-based constructor: the remote class name comes
     * from the "wmi:" key, and the correspondence uses the same system class name that
     * getSystemClassName returns.
     */
    private WMIProvider(CxClass cc, String key)
    {
        super(cc, getRemoteClassName(key),
              WMIConnectionManager.getConnectionManager(),
              Correspondence.getCorrespondence(cc.getNamespace(),
                                               "TALRANIX_Win32ComputerSystem"));
        references = new AssociationRefs(cc);
    }


    /**
     * Here the correspondence's system class is taken from initArgs[2], so initArgs needs at least
     * three elements.
     */
    public WMIProvider(CxClass cc, String[] initArgs)
    {
        super(cc, initArgs,
              2,
              WMIConnectionManager.getConnectionManager(),
              Correspondence.getCorrespondence(cc.getNamespace(), initArgs[2]));
        references = new AssociationRefs(cc);
    }

    /**
     * Drops the first four characters of the key; for example "wmi:Win32_DiskDrive" becomes
     * "Win32_DiskDrive".
     */
    private static String getRemoteClassName(String key)
    {
        // The prefix check is case-insensitive and runs only when assertions are enabled;
        // otherwise substring(4) is applied whatever the prefix is.
        assert key.toLowerCase().startsWith("wmi:");
        return key.substring(4);
    }

    private String getCompleteWMINamespace(Connection c)
    {
        return "\\\\" + c.getHostAddress()
                + "\\" + remoteNamespaceName;
    }

    /**
     * Reads every instance of the remote class with no filtering and collects all the wrappers
     * into a list before returning. The service is therefore already closed by the time the caller
     * starts iterating.
     */
    public Iterator enumerateRemoteInstances(Win32Connection conn) throws Exception
    {
        WMIService svc = new WMIService(getCompleteWMINamespace(conn),
                                        conn.getUsername(),
                                        conn.getPassword());
        ArrayList instances = new ArrayList();

        try 
        {
            WMIEnumeration wmiEnumeration = svc.enumerateInstances(remoteClassName);
  
            WMIInstance inst = null;
            try 
            {
                while ((inst = wmiEnumeration.next()) != null)
                {
                    // The wrapper is created before its WMIInstance is closed on the next line, so
                    // that only one remote instance is open at a time.
                    instances.add(new WMIInstanceWrapper(inst, correspondence));
                    inst.close();
                }
            } 
            catch(Exception e)
            {
                // Closes the instance held in inst before rethrowing, so that a failure while
                // wrapping does not leave it open.
                if(inst != null)
                {
                    inst.close();
                }
                throw e;
            }
            finally
            {
                wmiEnumeration.close();
            }
        }
        catch(CIMException ce) 
        {
            // Only a CIMException gets the namespace added to its parameters; any other exception
            // propagates unchanged.
            throw addContext(ce, conn);
        } 
        finally 
        {
            svc.close();
        }
        return instances.iterator();
    }

    /**
     * Adds all instances matching the provided condition 
     * to the provided receiver.
     *
     * <p>If this is an enumeration or association (non-dereference) query, 
     * then conn is an actual data source connection.  Otherwise, conn
     * is the connection that is anchoring the query (i.e., the instance
     * from which references or reference associations are being traversed).
     */
    public void enumerateDirectInstances(Connection conn,
                                         CxCondition cond,
                                         InstanceReceiver rcvr)
            throws Exception
    {
        // r is where results are delivered; for an associator traversal it is switched to the
        // reference receiver below.
        InstanceReceiver r = rcvr;
        CxClass resultClass = getCimClass();
        // A non-null ref means the condition restricts a reference property to a specific anchor
        // instance, so this is a traversal rather than a plain enumeration.
        CxProperty ref = references.findAnchoredReference(cond);
        AssociatorReceiver arcvr = rcvr.getAssociatorReceiver();
        if(ref != null) 
        {
            // When the anchor's class has no remote counterpart in the correspondence, there is
            // nothing to traverse from on the WMI side, so no results are produced.
            if(correspondence.getRemoteClassName((CxInstance)cond.getRestriction(ref))
                    == null)
            {
                // Don't do refs of things that are un-mapped
                logger.trace3("No mapping class found for "
                        + ((CxInstance)cond.getRestriction(ref)).getCimClass().getName());
                return;
            }
            if(arcvr != null)
            {
                // For associator traversals, the results go to the reference receiver, and
                // correspondence.asLocal is given a null result class instead of this provider's
                // class.
                resultClass = null;
                r = arcvr.getReferenceReceiver();
            }
        }
        

        WMIService svc = new WMIService(getCompleteWMINamespace(conn),
                                 conn.getUsername(),
                                 conn.getPassword());
        try 
        {
            // Read once before the loop; when it is true, only the first remote result is
            // delivered.
            boolean isObjectPath = cond.isObjectPath();
            // The original rcvr is passed here, not r, because formWqlQuery inspects rcvr's
            // associator receiver to decide between an associators-of query and a references-of
            // query.
            WMIEnumeration wmiEnumeration = enumerateWmiInstances(cond, rcvr, svc);

            WMIInstance inst = null;
            try
            {
                while((inst = wmiEnumeration.next()) != null)
                {
                    // makeLocalInstance returns null when the correspondence cannot map the
                    // instance, so the receiver can be handed null.
                    r.test(makeLocalInstance(new WMIInstanceWrapper(inst, correspondence), resultClass));
                    inst.close();
                    if(isObjectPath)
                    {
                        // Hack: WMI doesn't really support object path.
                        // Just return the first object.
                        break;
                    }
                }
            } 
            catch(Exception e)
            {
                if(inst != null)
                {
                    inst.close();
                }
                throw e;
            }
            finally
            {
                wmiEnumeration.close();
            }
        } 
        catch(WMIException e) 
        {
            // WMIException is caught before CIMException because addContext accepts it as a
            // CIMException, which makes it a subclass. This one HRESULT is treated as an empty
            // result; any other code gets the namespace added and is rethrown.
            if(e.hr != -2147217392)  
            {
                throw addContext(e, conn);
            } 
            else
            {
                // This WMI error code is ignored and yields no results.
            }
        } 
        catch (CIMException ce) 
        {
            throw addContext(ce, conn);
        } 
        finally 
        {
            svc.close();
        }
    }
 

    /**
     * Instances of mapped WMI classes cannot be created or modified; createInstance and
     * setProperties both throw UnsupportedOperationException on every call.
     */
    public CxInstance createInstance(CxProperty.Assignment[] propValues)
        throws AlreadyExistsException, IncompleteInstanceException, 
               InstanceNotCreatableException, Exception
    {
        throw new UnsupportedOperationException("Cannot create instances of class "
                + getCimClass().getName());
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
        throws WrongTypeException, Exception
    {
        throw new UnsupportedOperationException("Cannot set instance properties for class "
                + getCimClass().getName());
    }


    public void deleteInstance(CxCondition cond)
        throws InstanceNotFoundException, Exception
    {
        // Only TALRANIX_Win32DiskScanIndication, compared case-insensitively, can be deleted; any
        // other class throws UnsupportedOperationException.
        if(getCimClass().getName().equalsIgnoreCase("TALRANIX_Win32DiskScanIndication"))
        {
            Win32Connection conn = (Win32Connection) getConnection(cond);
            WMIService svc = new WMIService(getCompleteWMINamespace(conn),
                                            conn.getUsername(),
                                            conn.getPassword());
             try {
                 // The object path is built from the condition's restricted key properties, for
                 // example Win32_X.Key="v".
                 svc.deleteInstance(formWmiObjectPath(cond));
             } catch (CIMException ce) {
                 throw addContext(ce, conn);
             } finally {
                 svc.close();
             }
        }
        else
        {
            throw new UnsupportedOperationException("Cannot delete instances of class "
                + getCimClass().getName());
                
        }
    }

    
    /**
     * Converts each remote instance that matches the condition into local property values. When
     * several instances match, the same values array is passed to asLocalValues once per match, in
     * enumeration order.
     */
    public void retrieveValues(CxCondition cond, Object[] values)
        throws Exception
    {

        Win32Connection conn = (Win32Connection)getConnection(cond);
        WMIService svc = new WMIService(getCompleteWMINamespace(conn),
                                        conn.getUsername(),
                                        conn.getPassword());

        try 
        {
            // No receiver is passed, so a condition that anchors a reference and is not an object
            // path would reach rcvr.getAssociatorReceiver() in formWqlQuery with rcvr null.
            WMIEnumeration wmiEnumeration = enumerateWmiInstances(cond, null, svc);
            try
            {
                WMIInstance inst = null;
                while((inst = wmiEnumeration.next()) != null)
                {
                    // The inner finally closes each instance even when the conversion throws.
                    try
                    {
                        asLocalValues(new WMIInstanceWrapper(inst, correspondence), values);
                    }
                    finally
                    {
                        inst.close();
                    }
                }
            } 
            finally
            {
                wmiEnumeration.close();
            }
        }
        catch(WMIException e) 
        {
            if(e.hr != -2147217392)  
            {
                throw addContext(e, conn);
            } 
            else
            {
                // This WMI error code is ignored and yields no values.
            }
        }
        catch (CIMException ce) 
        {
            throw addContext(ce, conn);
        }  
        finally 
        {
            svc.close();
        }
    }


    /**
     * Turns a failed mapping into null: a missing local instance or a missing local class returns
     * null instead of throwing.
     */
    private CxInstance makeLocalInstance(ExoInstance remoteInstance, CxClass resultClass)
    {
        try
        {
            return correspondence.asLocal(remoteInstance, resultClass);
        }
        catch(Correspondence.NoLocalInstanceException e) 
        {}
        catch(Correspondence.NoLocalClassException e)
        {}
        return null;    
    }

    /**
     * Linear, case-insensitive search of propertyTranslators by remote property name; returns null
     * when nothing matches.
     */
    PropertyTranslator getPropertyTranslatorByRemotePropertyName(String rpname)
    {
        for(int i = 0; i <  propertyTranslators.length; i++)
        {
            if(propertyTranslators[i].getRemotePropertyName().equalsIgnoreCase(rpname))
            {
                return propertyTranslators[i];
            }
        }
        return null;
    }
    
    private WMIEnumeration enumerateWmiInstances(CxCondition cond, InstanceReceiver rcvr, 
                                                 WMIService svc)
        throws CIMException
    {
        // This is an identity comparison, so only the CxCondition.ALWAYS object leads to a full
        // enumeration. Any other condition, even one with no restrictions, is sent as WQL; with no
        // restrictions that WQL is plain "select * from Class".
        if(cond == CxCondition.ALWAYS) {
            return svc.enumerateInstances(remoteClassName);
        } else {
            String query = formWqlQuery(cond, rcvr);
            return svc.execQuery(query);
        }
    }
    
    /**
     * Builds a WQL string in one of three forms. Without an anchored reference, or for an object
     * path, it builds a select with one equality clause per restricted Invertible property, joined
     * by "and". For example, restrictions on DeviceID "X" and Index 0 give: select * from
     * Win32_DiskDrive where DeviceID = "X" and Index = 0.
     */
    private String formWqlQuery(CxCondition cond, InstanceReceiver rcvr)
        throws CIMException
    {
        StringBuffer sb = new StringBuffer();
        CxProperty ref = references.findAnchoredReference(cond);
        // An object-path condition is handled as a keyed select even when it also restricts a
        // reference.
        if(ref == null || cond.isObjectPath()) 
        {
            sb.append("select * from ");
            sb.append(remoteClassName);
            
            boolean first = true;
            // Properties with no restriction, or whose translator is not Invertible, add no
            // clause, so they are left out of the remote filter.
            for(int i = 0; i < propertyTranslators.length; i++)
            {
                PropertyTranslator pt = propertyTranslators[i];
                
                // Does this property translator allow generating
                // a suitable remote condition?
                if(pt instanceof PropertyTranslator.Invertible
                   && cond.hasRestriction(pt.getProperty()))
                {
                    sb.append(first ? " where " : " and ");
                    first = false;
                    PropertyTranslator.Invertible ipt
                       = (PropertyTranslator.Invertible)pt;
                    sb.append(ipt.getRemotePropertyName());
                    sb.append(" = ");
                    writeValue(sb, ipt.getRemoteValue(cond));
                }
            }
        }
        else
        {
            // The restriction value on the anchored reference is the instance the traversal starts
            // from.
            CxInstance anchor = (CxInstance)cond.getRestriction(ref);
             
            AssociatorReceiver arcvr = rcvr.getAssociatorReceiver();
            if(arcvr != null)
            {
                // Associator form, for example: associators of {Win32_DiskDrive.DeviceID="X"}
                // where AssocClass = R role = P. The role is the local CIM reference name, and
                // resultClass and resultRole are appended only when the receiver sets them.
                sb.append("associators of {");
                sb.append(formWmiObjectPath(anchor));
                sb.append("} where AssocClass = ");
                sb.append(remoteClassName);
                sb.append(" role = ");
                sb.append(ref.getName());
                if(arcvr.getResultClass() != null)
                {
                    MappingProvider provider = correspondence.getMappingProvider(arcvr.getResultClass());
                    // The result class is translated to its remote name when a mapping provider
                    // exists for it; otherwise the local CIM class name is used as it is. This
                    // local variable shadows the remoteClassName field.
                    String remoteClassName = provider != null ? provider.getRemoteClassName() : arcvr.getResultClass().getName();
                    sb.append(" resultClass = ");
                    sb.append(remoteClassName);
                }
                if(arcvr.getResultRole() != null)
                {
                    sb.append(" resultRole = ");
                    sb.append(arcvr.getResultRole());
                }
            }
            else
            {
                // References form: references of {anchor path} where ResultClass = this remote
                // class role = the reference name.
                sb.append("references of {");
                sb.append(formWmiObjectPath(anchor));
                sb.append("} where ResultClass = ");
                sb.append(remoteClassName);
                sb.append(" role = ");
                sb.append(ref.getName());
            }
        }
        return sb.toString();
    }
    
    /**
     * Appends a WQL literal. Strings are wrapped in double quotes with each backslash and double
     * quote escaped. A CxInstance is turned into its WMI object path and then written as a quoted
     * string. Any other value is appended unquoted through toString.
     */
    private void writeValue(StringBuffer sb, Object value)
        throws CIMException
    {
        if(value instanceof String)
        {
            sb.append('"');
            String pval = (String)value;
            for(int ci = 0; ci < pval.length(); ci++)
            {
                char c = pval.charAt(ci);
                // Each character is examined only once, so for example the input C:\a"b is written
                // as "C:\\a\"b".
                if (c == '\\' || c == '"')
                    sb.append('\\');
                sb.append(c);
            }
            sb.append('"');
        }
        else if(value instanceof CxInstance)
        {
            writeValue(sb, formWmiObjectPath((CxInstance)value));
        }
        else
        {
            sb.append(value.toString());
        }
    }
    
    /**
     * Delegates to the WMIProvider that maps the instance's class, so the path uses that class's
     * remote name and key translators. The cast requires that provider to be a WMIProvider.
     */
    private String formWmiObjectPath(CxInstance inst)
        throws CIMException
    {
        // Find the associated WMI provider.
        WMIProvider provider = (WMIProvider)getCorrespondence()
               .getMappingProvider(inst);
        return provider.formWmiObjectPath(inst.getObjectPath());
    }
     
    /**
     * Builds RemoteClass.Key1=v1,Key2=v2 from the restricted Invertible properties; for example a
     * condition with DeviceID restricted to "X" gives Win32_DiskDrive.DeviceID="X".
     */
    private String formWmiObjectPath(CxCondition cond)
        throws CIMException
    {
        StringBuffer sb = new StringBuffer(remoteClassName);
        sb.append('.');
         
        boolean first = true;
        for(int i = 0; i < propertyTranslators.length; i++)
        {
            PropertyTranslator pt = propertyTranslators[i];
            
            // Does this property translator allow generating
            // a suitable remote condition?
            if(pt instanceof PropertyTranslator.Invertible
                  && cond.hasRestriction(pt.getProperty()))
            {
                PropertyTranslator.Invertible ipt
                 = (PropertyTranslator.Invertible)pt;
                
                Object rv = ipt.getRemoteValue(cond);
                String rp = ipt.getRemotePropertyName();
                
                if (first)
                    first = false;
                else
                    sb.append(',');    
                
                sb.append(rp);
                sb.append('=');
                writeValue(sb, rv);
            }
        }
        return sb.toString();        
    } 

    /**
     * Returns the same shared manager that every constructor passes to the superclass.
     */
    public ConnectionManager getConnectionManager() {
        return WMIConnectionManager.getConnectionManager();
    }

    /**
     * This is the same name the key-based constructor uses for its correspondence.
     */
    public String getSystemClassName()
    {
        return "TALRANIX_Win32ComputerSystem";
    }

    /**
     * Maps a hack name, compared case-insensitively, to a specialised translator. Most of them
     * wrap only the base translator's property. HDLMPath also keeps the base translator's remote
     * property name, and SelfClassName wraps the whole base translator together with the local
     * class name. An unrecognised name throws UnsupportedOperationException.
     */
    protected PropertyTranslator getPropertyTranslatorHack(
                                    String hackName,
                                    PropertyTranslator basePropertyTranslator)
    {
        if(hackName.equalsIgnoreCase("IPAddress")) {
            return new IPAddressHack(basePropertyTranslator.getProperty(),
                        correspondence);
        }

	if(hackName.equalsIgnoreCase("SelfClassName")) {
	    return new PropertyTranslator.SelfClassNameHack(
                        basePropertyTranslator,
                        getCimClass().getName());
        }

        if(hackName.equalsIgnoreCase("Win32HostFlags")) {
            return new Win32HostFlagsHack(basePropertyTranslator.getProperty(),
                                          correspondence);
	}

        if(hackName.equalsIgnoreCase("Win32FsrmFlags")) {
            return new FsrmSupportFlagsHack(basePropertyTranslator.getProperty(),
                                          correspondence);
	}

        if(hackName.equalsIgnoreCase("RDACPseudoDevice")) {
            return new Win32RDACDiskDrivePropertyTranslator(basePropertyTranslator.getProperty(),
                                          correspondence);
	}

        if(hackName.equalsIgnoreCase("HDLMPath")) {
            return new Win32HdlmDiskDrivePropertyTranslator(basePropertyTranslator.getProperty(),
                                                            basePropertyTranslator.getRemotePropertyName(),
                                                            correspondence);
	}

        if(hackName.equalsIgnoreCase("Win32Name")) {
            return new Win32NameDiskDrivePropertyTranslator(basePropertyTranslator.getProperty(),
                                          correspondence);
	}
	if(hackName.equalsIgnoreCase("ProviderName")) {
            return new ProviderNameHack(basePropertyTranslator.getProperty(),
                                          correspondence);
	}

	if(hackName.equalsIgnoreCase("VolumeName")) {
            return new VolumeNameHack(basePropertyTranslator.getProperty(),
                                          correspondence);
	}

	if(hackName.equalsIgnoreCase("OsType")) {
            return new OSTypeHack(basePropertyTranslator.getProperty(),
                                          correspondence);
	}
    
    if(hackName.equalsIgnoreCase("BlockSize")) {
        return new BlockSizeHack (basePropertyTranslator.getProperty(),
                          correspondence);
	}
    
    if(hackName.equalsIgnoreCase("NumberOfBlocks")) {
        return new NumberOfBlocksHack (basePropertyTranslator.getProperty(),
                          correspondence);
	}
    
        throw new UnsupportedOperationException("Unrecognized hack: "
            + hackName);
    }

    /**
     * Jobs for this provider are run by a Win32ProxyProvider.WmiTask bound to the given connection
     * and to this provider.
     */
    protected ProxyProvider.Task createTask(Connection conn, ProxyProvider.Job job)
    {
        return new Win32ProxyProvider.WmiTask(conn, job, this);
    }
    
    /**
     * Attempt to guess what the IP address of a Windows host is.
     */
    public String guessIPAddress(Connection conn)
        throws CIMException
    {
        WMIService svc = new WMIService(getCompleteWMINamespace(conn),
                                 conn.getUsername(),
                                 conn.getPassword());
        try 
        {
            WMIEnumeration wmiEnumeration = svc.execQuery("select IPAddress from "
                 + "Win32_NetworkAdapterConfiguration");
            try
            {
                WMIInstance inst;
                while ((inst = wmiEnumeration.next()) != null)
                {
                    try
                    {
                        WMIInstance.PropValue pv = inst.get("IPAddress");
                        // IPAddress comes back as a Vector of strings, or null for an adapter with
                        // no address.
                        Vector ipAddrs = (Vector)pv.value;
                        if(ipAddrs != null)
                        {
                            for(int i = 0; i < ipAddrs.size(); i++)
                            {
                                String ipAddr = (String)ipAddrs.get(i);
                                
                                if(ipAddr != null && !ipAddr.startsWith("127.") &&
                                         !ipAddr.equals("0.0.0.0"))
                                {
                                    // Returning from inside the nested try blocks still runs each
                                    // finally, so the instance, the enumeration and the service
                                    // are all closed.
                                    return ipAddr;
                                }
                            }
                        }
                    }
                    finally
                    {
                        inst.close();
                    }
                }
            } 
            finally
            {
                wmiEnumeration.close();
            }
        } 
        finally
        {
            svc.close();
        }
        return null;
    }

    private CIMException addContext(CIMException ce, Connection conn)
    {
        return addContext(ce, conn, null);
    }

    /**
     * Appends the WMI namespace (and an optional extra value) to the
     * exception's parameters.
     */
    private CIMException addContext(CIMException ce, Connection conn, String extra)
    {
        // Null params count as empty. For example, params [a, b] become [a, b, \\host\ns], or [a,
        // b, \\host\ns, extra] when extra is given. The same exception object is changed and
        // returned, so callers can throw the result directly.
        Object[] exParams0 = ce.getParams();
        int len0 = exParams0 == null ? 0 : exParams0.length;
        Object[] exParams = new Object[len0 + (extra == null ? 1 : 2)];
        if(exParams0 != null)
        {
            for(int i = 0; i < exParams0.length; i++)
            {
                exParams[i] = exParams0[i];
            }
        }
        exParams[len0] = getCompleteWMINamespace(conn);
        if(extra != null)
        {
            exParams[len0 + 1] = extra;
        }
        ce.setParams(exParams);
        return ce;
    }
 
    /**
     * Non-static because it calls guessIPAddress and getConnectionManager on the enclosing
     * provider. It ignores the instance's own properties and asks the host for its address
     * instead.
     */
    private class IPAddressHack extends PropertyTranslator
    {
        public IPAddressHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "IPAddressHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            try
            {
                // The connection is looked up by the remote host name; a WMI failure or an absent
                // connection gives null instead of an error.
                return guessIPAddress(getConnectionManager().getConnection(remote.getRemoteHostName()));
            }
            catch(CIMException e)
            {
                return null;
            }
            catch(ProxyProvider.NoConnectionAppliesException e)
            {
                return null;
            }
        }
    }

    private class FsrmSupportFlagsHack extends PropertyTranslator
    {
        public FsrmSupportFlagsHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "Win32HostFlagsHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            try
            {
		// The check runs against the remote host using the connection's namespace and credentials;
		// its boolean result becomes UnsignedInt32 1 or 0, and the value is null when no
		// connection applies.
		Win32Connection conn = (Win32Connection) getConnectionManager().getConnection(remote.getRemoteHostName());

                boolean netDrive = Win32HostJNI.checkMethodForXGather(remote.getRemoteHostName(),
                                                          conn.getNamespace(), 
                                                          conn.getUsername(), 
                                                          conn.getPassword());

                return new UnsignedInt32(netDrive ? 1L : 0L);
	    }
            catch(ProxyProvider.NoConnectionAppliesException e)
            {
                return null;
            }
        }
    }

    private class Win32HostFlagsHack extends PropertyTranslator
    {
        public Win32HostFlagsHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "Win32HostFlagsHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            try
            {
		Win32Connection conn = (Win32Connection) getConnectionManager().getConnection(remote.getRemoteHostName());
                // Gives 1 when checkAgentVersion(3, 0, 0, 60) returns true for the host's
                // connection, and 0 otherwise.
                boolean supportsFsrm = conn.checkAgentVersion(3, 0, 0, 60);

                return new UnsignedInt32(supportsFsrm ? 1L : 0L);
	    }
            catch(ProxyProvider.NoConnectionAppliesException e)
            {
                return null;
            }
        }
    }


    private static class VolumeNameHack extends PropertyTranslator
    {
        public VolumeNameHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "Win32HostFlagsHack";
        }
        
        /**
         * Returns VolumeName unchanged when ProviderName is null, or when ProviderName ends with a
         * non-empty VolumeName. Otherwise it returns the second element of
         * getWin32ShareInfo(ProviderName) when that array has one, falling back to VolumeName.
         */
        public Object getValue(ExoInstance remote)
        {
            String providerName = (String)remote.getProperty("ProviderName");
            String volumeName = (String)remote.getProperty("VolumeName");
            if(providerName == null)
            {
                // Can't tell volume name.  Just punt.
                return volumeName;
            }
            if(volumeName!=null && volumeName.length() > 0 && providerName.endsWith(volumeName))
            {
                return volumeName;
            }
            String[] shareInfo = ProviderUtils.getWin32ShareInfo(providerName);
            if(shareInfo.length >= 2)
            {
                return shareInfo[1];
            }
            else
            {
                return volumeName;
            }
        }
    }

    private static class ProviderNameHack extends PropertyTranslator
    {
        public ProviderNameHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "Win32HostFlagsHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            // Returns the first element of getWin32ShareInfo(ProviderName), or null when
            // ProviderName is absent.
            String providerName = (String)remote.getProperty("ProviderName");
            if(providerName != null)
            {
                return ProviderUtils.getWin32ShareInfo(providerName)[0];
            }
            else
            {
                return null;
            }
        }
    }
    
    private static class NumberOfBlocksHack extends PropertyTranslator
    {
        public NumberOfBlocksHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "NumberOfBlocksHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            // When NumberOfBlocks is absent, Size is used instead. Together with BlockSizeHack
            // supplying 1, an instance with only Size yields a block count times block size equal
            // to Size; for example Size 1048576 gives 1048576 blocks of 1.
            Object numberOfBlocks= remote.getProperty("NumberOfBlocks");
            if (numberOfBlocks == null)
            {
                // Fall back to the "Size" property.
                numberOfBlocks = remote.getProperty("Size");
            }
            return numberOfBlocks;
        }
    }
    
    private static class BlockSizeHack extends PropertyTranslator
    {
        public BlockSizeHack(CxProperty prop, Correspondence correspondence)
        {
            super(prop, correspondence);
        }
        
        public String encode()
        {
            return "BlockSizeHack";
        }
        
        public Object getValue(ExoInstance remote)
        {
            Object blockSize = remote.getProperty("BlockSize");
            // The block size of 1 is supplied only when BlockSize is missing and Size is present;
            // when both are missing the result is null.
            if(blockSize == null && remote.getProperty("Size") != null)
            {
                blockSize = new UnsignedInt64("1");
            }
            return blockSize ;
        }
    }
    
	 private static class OSTypeHack extends PropertyTranslator
	    {
	        public OSTypeHack(CxProperty prop, Correspondence correspondence)
	        {
	            super(prop, correspondence);
	        }
	        
	        public String encode()
	        {
	            return "OSTypeHack";
	        }
	        
	        public Object getValue(ExoInstance remote)
	        {
	            // Map the remote instance "Caption" property to an OS Type.
	            // This uses the CIM qualifiers on the property
	            // to create a dynamic mapping of arbitrary WMI Caption values to 
	            // arbitrary numeric ids.  The qualifiers are processed in a positional
	            // relationship.  ValueMap(0) is the id and Values(0) is the text to
	            // match. The match is done using the indexOf function of the
	            // String class.  So if you set the Value to "XP" then anything that
	            // contains "XP" will get mapped to the first ValueMap.  For instance,
	            // we might set the two qualifiers to "Windows XP" and "Windows NT"
	            // and have the ValueMap elements have idValues 1 and 2 respectively.
	        	
	            
	        	CxQualifier[] quals = prop.getQualifiers();
	        	// values and valueMap are read from the property's Values and ValueMap qualifiers
	        	// and matched by index; a qualifier that is absent leaves its array null.
	        	Object[] values = null;
	        	Object[] valueMap = null;
		        
	        	for( int ii=0;ii<quals.length;ii++ ) {
	        		CxQualifier qual = quals[ii];
	        		if( qual.getName().equalsIgnoreCase("Values") ) {
	        			values = (Object[])qual.getValue();
	        		}
	        		else if( qual.getName().equalsIgnoreCase("ValueMap") ) {
	        			valueMap = (Object[])qual.getValue();
	        		}
	        	}
	        	
	            String caption = (String)remote.getProperty("Caption");
	            if( caption != null ) {
	            	// The first Values entry contained in Caption wins, so a shorter text listed
	            	// earlier beats a longer one. For example, Values ["Windows", "Windows XP"]
	            	// with ValueMap ["1", "2"] maps "Microsoft Windows XP Professional" to 1.
	            	for( int i=0;i<values.length;i++ ) {
	            		String OSName = (String)values[i];
	            		
	            		if( caption.indexOf(OSName) >= 0 ) {
	            			// The UnsignedInt16 is built from the ValueMap string at the same
	            			// index as the matched Values entry.
	            			return new UnsignedInt16((String)valueMap[i]);
	            		}
	            	}
	            }
	            
	            // When Caption is null or matches no Values entry, the raw value of the remote
	            // property named by remotePropName is returned.
	            return remote.getProperty(remotePropName);
	            
	        }
	    }
    
}
