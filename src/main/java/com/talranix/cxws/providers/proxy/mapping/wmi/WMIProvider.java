/*
 * Exposes instances of a WMI class on a remote Windows host as instances of a local CIM class. A
 * constructor works out the remote class name. When the local class is an association, it also
 * records which local properties are references. enumerateDirectInstances opens a WMIService on
 * the connection's host and either lists every remote instance or runs a WQL query built from the
 * condition. Each result is wrapped, converted with asLocal and passed to the receiver. Query text
 * comes from the inherited property translators, and only the invertible ones add terms.
 */
package com.talranix.cxws.providers.proxy.mapping.wmi;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hostWin32.WMIEnumeration;
import com.talranix.elementManager.hostWin32.WMIInstance;
import com.talranix.elementManager.hostWin32.WMIService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;

public class WMIProvider extends MappingProvider {
	
	/**
	 * Reference-typed properties of the local class, filled only when the class has a true
	 * Association qualifier; otherwise it stays null, which findAnchoredReference treats as having
	 * no references.
	 */
	private CxProperty[] references = null;
	
	public WMIProvider(CxClass cc) {
		// Reads the class's mapping qualifier value, such as "wmi:Win32_Service", and passes it on
		// to the private constructor, which strips the prefix.
		this(cc, (String) cc.getNamespace().getQualifierDefinition("TALRANIX_MapClassFrom").get(cc));
	}
	
	private WMIProvider(CxClass cc, String key) {
		// Binds to the shared WMI connection manager and to the correspondence named by the
		// computer-system class in the same namespace as the local class.
		super(cc, getRemoteClassName(key), WMIConnectionManager.getConnectionManager(), 
			Correspondence.getCorrespondence(cc.getNamespace(), 
				"TALRANIX_Win32ComputerSystem"));
		extractReferenceProperties(cc);
	}
	
	public WMIProvider(CxClass cc, String[] initArgs) {
		// Here the correspondence class name comes from initArgs[2] rather than being fixed, so
		// initArgs needs at least three entries.
		super(cc, initArgs, 2, WMIConnectionManager.getConnectionManager(), 
			Correspondence.getCorrespondence(cc.getNamespace(), initArgs[2]));
		extractReferenceProperties(cc);
	}
	
	private static String getRemoteClassName(String key) {
		// The key is expected to start with "wmi:" in any letter case; substring(4) then removes
		// exactly those four characters, e.g. "WMI:Win32_Service" gives "Win32_Service".
		assert(key.toLowerCase().startsWith("wmi:"));
		return key.substring(4);
	}

	private String getCompleteWMINamespace(Connection connection) {
		return "\\\\" + connection.getHostAddress() + "\\" + remoteNamespaceName;
	}
	
	public void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver rcvr) 
	throws Exception {
		// A fresh service is opened per call with the connection's credentials; the nested finally
		// blocks close each instance, then the enumeration, then the service, even when the
		// receiver throws.
		WMIService svc = new WMIService(getCompleteWMINamespace(conn), conn.getUsername(), conn.getPassword());
		try {
			WMIEnumeration enumeration = enumerateWmiInstances(cond, rcvr, svc);
			try {
				WMIInstance inst;
				while ((inst = enumeration.next()) != null) {
					try {
						// Each remote instance is wrapped together with the correspondence and
						// converted to a local instance before the receiver tests it.
						rcvr.test(asLocal(new WMIInstanceWrapper(inst, correspondence)));
					} finally {
						inst.close();
					}
				}
			} finally {
				enumeration.close();
			}
		} catch (CIMException ce) {
			throw ce;
		} finally {
			svc.close();
		}
	}
	
	/**
	 * Linear, case-insensitive search over the inherited translators; returns null when no
	 * translator maps the given remote name.
	 */
	PropertyTranslator getPropertyTranslatorByRemotePropertyName(String rpname) {
		for (int i = 0; i < propertyTranslators.length; ++i) {
			if (propertyTranslators[i].getRemotePropertyName().equalsIgnoreCase(rpname)) return propertyTranslators[i];
		}
		
		return null;
	}

	private WMIEnumeration enumerateWmiInstances(CxCondition cond, InstanceReceiver rcvr, WMIService svc) throws CIMException {
		// Identity comparison: only the shared ALWAYS object takes the plain enumeration path. Any
		// other condition goes through WQL, and one that restricts nothing produces just "select *
		// from" the remote class.
		if (cond == CxCondition.ALWAYS) {
			return svc.enumerateInstances(remoteClassName);
		} else {
			return svc.execQuery(formWqlQuery(cond, rcvr));
		}
	}

	private String formWqlQuery(CxCondition cond, InstanceReceiver rcvr)
	throws CIMException{
		StringBuffer
			sb = new StringBuffer();
		// The first reference property that the condition restricts decides the query form; its
		// restriction is used as the instance at the other end of the association.
		CxProperty
			ref = findAnchoredReference(cond);
		CxInstance
			anchor = (CxInstance) cond.getRestriction(ref);
		
		if (ref != null) {
			AssociatorReceiver
				arcvr = rcvr.getAssociatorReceiver();
			// With an associator receiver, an ASSOCIATORS OF query returns the far-end objects;
			// otherwise REFERENCES OF returns the association instances themselves. In both cases
			// the local reference property name is used unchanged as the WMI role.
			if (arcvr != null) {
				sb.append("associators of {");
				sb.append(formWmiObjectPath(anchor.getObjectPath()));
				sb.append("} where AssocClass = ").append(remoteClassName);
				sb.append(" role = ").append(ref.getName());
				if (arcvr.getResultClass() != null) {
					sb.append(" resultClass = ").append(arcvr.getResultClass().getName());
				}
				if (arcvr.getResultRole() != null) {
					sb.append(" resultRole = ").append(arcvr.getResultRole());
				}
			} else {
				sb.append("references of {");
				sb.append(formWmiObjectPath(anchor.getObjectPath()));
				sb.append("} where ResultClass = ").append(remoteClassName);
				sb.append(" role = ").append(ref.getName());
			}
		} else {
			// With no anchored reference, each restricted property that has an invertible
			// translator adds an equality term on its remote name, joined by "and", e.g. select *
			// from Win32_Service where Name = "x" and State = "y". Restricted properties without
			// such a translator add no term.
			sb.append("select * from ");
			sb.append(remoteClassName);
			boolean
				first = true;
			
			for (int i = 0; i < propertyTranslators.length; ++i) {
				PropertyTranslator
					pt = propertyTranslators[i];
				if ((pt instanceof PropertyTranslator.Invertible) && cond.hasRestriction(pt.getProperty())) {
					sb.append(first ? " where " : " and ");
					first = false;
					PropertyTranslator.Invertible
						ipt = (PropertyTranslator.Invertible) pt;
					sb.append(ipt.getRemotePropertyName()).append(" = ");
					writeValue(sb, ipt.getRemoteValue(cond));
				}
			}
		}
		return sb.toString();
	}

	private CxProperty findAnchoredReference(CxCondition cond) {
		// A non-association class never collected references, so no condition can anchor a
		// reference query.
		if (references == null) return null;
		for (int i = 0; i < references.length; ++i) {
			if (cond.hasRestriction(references[i])) return references[i];
		}
		return null;
	}
	

	private void extractReferenceProperties(CxClass cc) {
		// Only association classes collect their reference-typed properties.
		if (cc.getNamespace().getQualifierDefinition("Association").getBoolean(cc)) {
			ArrayList	refs = new ArrayList();
			Iterator	props = cc.getProperties();
			while (props.hasNext()) {
				CxProperty		prop = (CxProperty) props.next();
				if (prop.getType().isReferenceType()) refs.add(prop);
			}
			references = new CxProperty[refs.size()];
			refs.toArray(references);
		}
	}
	
	private void writeValue(StringBuffer sb, Object value) 
	throws CIMException {
		// Strings are quoted, and each backslash or double quote inside is escaped with a
		// backslash, so a\b"c becomes "a\\b\"c". Instances are written as their object path,
		// quoted the same way; any other value is written unquoted via toString.
		if (value instanceof String) {
			sb.append('\"');
			String
				pval = (String) value;
			for (int ci = 0; ci < pval.length(); ++ci) {
				char
					c = pval.charAt(ci);
				if (c == '\\' || c == '\"') sb.append('\\');
				sb.append(c);
			}
			sb.append('\"');
		} else if (value instanceof CxInstance) {
			writeValue(sb, formWmiObjectPath(((CxInstance) value).getObjectPath()));
		} else {
			sb.append(value.toString());
		}
	}
	
	private String formWmiObjectPath(CxCondition cond) 
	throws CIMException{
		// Produces ClassName.key=value,key=value from the condition's domain name and its
		// restricted invertible properties, e.g. Win32_Service.Name="Spooler"; with no such
		// restriction the result ends in a bare dot.
		StringBuffer
			sb = new StringBuffer(cond.getDomain().getName());
		sb.append('.');
		boolean
			first = true;
			
		for (int i = 0; i < propertyTranslators.length; ++i) {
			PropertyTranslator
				pt = propertyTranslators[i];
			if ((pt instanceof PropertyTranslator.Invertible) && cond.hasRestriction(pt.getProperty())) {
				PropertyTranslator.Invertible
					ipt = (PropertyTranslator.Invertible) pt;
				Object
					rv = ipt.getRemoteValue(cond);
				String
					rp = ipt.getRemotePropertyName();
				if (first) first = false; else sb.append(',');
				sb.append(rp);
				sb.append('=');
				writeValue(sb, rv);
			}
		}
		return sb.toString();
	}

	public ConnectionManager getConnectionManager() {
		// Returns the same shared manager that the constructors pass to the superclass.
		return WMIConnectionManager.getConnectionManager();
	}

	public String getSystemClassName() {
		return "TALRANIX_Win32ComputerSystem";
	}
	
	/**
	 * Maps a hack name, compared case-insensitively, to a replacement translator; any other name
	 * throws UnsupportedOperationException.
	 */
	protected PropertyTranslator getPropertyTranslatorHack(String hackName, PropertyTranslator basePropertyTranslator) {
		if (hackName.equalsIgnoreCase("IPAddress")) {
			return new IPAddressHack(basePropertyTranslator.getProperty(), correspondence);
		} else if (hackName.equalsIgnoreCase("SelfClassName")) {
			return new PropertyTranslator.SelfClassNameHack(basePropertyTranslator, getCimClass().getName());
		} else {
			throw new UnsupportedOperationException("Unrecognized hack: " + hackName);
		}
	}


	/**
	 * Computes the host's IP address instead of reading a mapped property; getValue yields null
	 * when the connection lookup or the WMI query throws one of the two caught exceptions, or when
	 * no address qualifies.
	 */
	private class IPAddressHack extends PropertyTranslator {
		public IPAddressHack(CxProperty prop, Correspondence correspondence) {
			super(prop, correspondence);
		}

		public String encode() {
			return "IPAddressHack";
		}

		public Object getValue(ExoInstance remote) {
			try {
				return guessIPAddress(getConnectionManager().getConnection(remote.getRemoteHostName()));
			} catch (CIMException cime) {
			} catch (ProxyProvider.NoConnectionAppliesException ncae) {
			}
			return null;
		}

	}


	/**
	 * Queries every network adapter configuration on the host and returns the first non-null
	 * address not starting with "127.", scanning adapters in order and then each address array in
	 * order. Returns null if none is found. The instance, the enumeration and the service are
	 * closed on every exit, including the early return.
	 */
	public String guessIPAddress(Connection conn) 
	throws CIMException {
		WMIService svc = new WMIService(getCompleteWMINamespace(conn), conn.getUsername(), conn.getPassword());
		try {
			WMIEnumeration enumeration = svc.execQuery("select IPAddress from Win32_NetworkAdapterConfiguration");
			try {
				WMIInstance inst;
				while ((inst = enumeration.next()) != null) {
					try {
						WMIInstance.PropValue pv = inst.get("IPAddress");
						// IPAddress is an array property, read here as a Vector of strings; the
						// null check skips adapters that report none.
						Vector ipAddrs = (Vector) pv.value;
						
						// Return the first address that is not a loopback address
						if (ipAddrs != null) {
							for (int i=0; i< ipAddrs.size(); i++) {
								if (ipAddrs.get(i) != null && !((String)ipAddrs.get(i)).startsWith("127.")) {
									return (String) ipAddrs.get(i);
								}
							}
						}
					} finally {
						inst.close();
					}
				}
			} finally {
				enumeration.close();
			}
		} finally {
			svc.close();
		}
		
		return null;
	}
}
