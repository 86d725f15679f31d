package com.talranix.cxws.providers.proxy.mapping;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.QualifierNotFoundException;
import com.talranix.cxws.exceptions.Unexpected;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Handles conversion of instances in the remote namespace to instances in the
 * local system, or conversion of values in a remote filter to a filter suitable
 * for use with a local namespace.
 */
public class Correspondence {

	// Maps namespace name to a two-level map of Correspondence objects.
	// The first level map is about the namespace itself.
	// The second level is the per-prefix cache of Correspondence objects.
	private static Map namespaceRecordMap;

	/**
	 * Builds the map lazily and at most one NamespaceRecord per namespace name. A missing required
	 * qualifier definition surfaces as the unchecked Unexpected.
	 */
	private static synchronized NamespaceRecord getNamespaceRecord(CxNamespace ns) {
		if (namespaceRecordMap==null) {
			namespaceRecordMap = new TreeMap();
		}
		NamespaceRecord nsrec = (NamespaceRecord)namespaceRecordMap.get(ns.getName());
		if (nsrec==null) {
			try {
				nsrec = new NamespaceRecord(ns);
			} catch (QualifierNotFoundException e) {
				throw new Unexpected(e);
			}
			// Records are keyed by namespace name, not by the namespace object, so namespaces with
			// equal names share the record built from the first one seen.
			namespaceRecordMap.put(ns.getName(),nsrec);
		}
		return nsrec;
	}

	/**
	 * Get a correspondence object for the remote namespace and system.
	 */
	public static synchronized Correspondence getCorrespondence(CxNamespace ns, String systemClassName) {
		// Both methods lock the Correspondence class, so this nested call re-enters the monitor it
		// already holds.
		return getNamespaceRecord(ns).getCorrespondence(systemClassName);
	}


	/**
	 * Extract miscellaneous qualifier definitions from the namespace.
	 */
	public static class NamespaceRecord {
		private CxNamespace ns;
		private Map prefixMap = new TreeMap();
		CxQualifierDefinition talranixMapClassFrom;
		CxQualifierDefinition talranixLocalOnly;
		CxQualifierDefinition talranixSystemName;
		CxQualifierDefinition talranixClassName;
		CxQualifierDefinition talranixSystemClassName;
		CxQualifierDefinition talranixSystemNamePrefix;
		CxQualifierDefinition classQualifiers[];
		CxQualifierDefinition talranixFilter;
		CxQualifierDefinition talranixMapClassNameValueFrom;
		CxQualifierDefinition talranixMapValueFrom;
		CxQualifierDefinition talranixFormatString;
		CxQualifierDefinition talranixAdd;
		CxQualifierDefinition talranixSubtract;
		CxQualifierDefinition talranixHack;
		CxQualifierDefinition talranixOnly;
		CxQualifierDefinition talranixIsSystemName;
		/**
		 * Every lookup except TALRANIX_LocalOnly must succeed or construction fails; that one may be
		 * null, and callers test for null.
		 */
		public NamespaceRecord(CxNamespace ns) throws QualifierNotFoundException {
			this.ns = ns;
			talranixMapClassFrom = ns.getQualifierDefinition("TALRANIX_MapClassFrom");
			talranixLocalOnly = ns.getQualifierDefinitionOrNull("TALRANIX_LocalOnly",false);
			talranixSystemName = ns.getQualifierDefinition("TALRANIX_SystemName");
			talranixClassName = ns.getQualifierDefinition("TALRANIX_ClassName");
			talranixSystemClassName = ns.getQualifierDefinition("TALRANIX_SystemClassName");
			talranixSystemNamePrefix = ns.getQualifierDefinition("TALRANIX_SystemNamePrefix");
			// Order matters: MappingProvider.initialize checks this array in order, and the first
			// qualifier present on a property wins.
			classQualifiers = new CxQualifierDefinition[] {
				talranixSystemName,
				talranixClassName,
				talranixSystemClassName,
				talranixSystemNamePrefix
			};
			talranixFilter = ns.getQualifierDefinition("TALRANIX_Filter");
			talranixMapClassNameValueFrom = ns.getQualifierDefinition("TALRANIX_MapClassNameValueFrom");
			talranixMapValueFrom = ns.getQualifierDefinition("TALRANIX_MapValueFrom");
			talranixFormatString = ns.getQualifierDefinition("TALRANIX_FormatString");
			talranixAdd = ns.getQualifierDefinition("TALRANIX_Add");
			talranixSubtract = ns.getQualifierDefinition("TALRANIX_Subtract");
			talranixHack = ns.getQualifierDefinition("TALRANIX_Hack");
			talranixOnly = ns.getQualifierDefinition("TALRANIX_Only");
			talranixIsSystemName = ns.getQualifierDefinition("TALRANIX_IsSystemName");			
		}
		public synchronized Correspondence getCorrespondence(String systemClassName) {
			// Keys are lowercased, so "HRM_System" and "hrm_system" share one Correspondence,
			// which keeps the spelling of whichever name was requested first.
			Correspondence c = (Correspondence)prefixMap.get(systemClassName.toLowerCase());
			if (c==null) {
				c = new Correspondence(this,systemClassName);
				prefixMap.put(systemClassName.toLowerCase(),c);
			}
			return c;
		}
		public CxNamespace getNamespace() { return ns; }
	}

	// Maps remote class name to the local MappingProvider that will provide the corresponding local class.
	private HashMap mappersByRemoteClass = new HashMap();

	// Maps local class to the MappingProvider whose remote instances will appear as this class.
	private HashMap mappersByLocalClass = new HashMap();


	// Remote prefix specifier.
	private NamespaceRecord nsrec;
	private String systemClassName;

	/**
	 * Construct an empty Correspondence table.
	 */
	public Correspondence(NamespaceRecord nsrec, String systemClassName) {
		this.nsrec = nsrec;
		this.systemClassName = systemClassName;
	}

	public NamespaceRecord getNamespaceRecord() { return nsrec; }
	public String getSystemClassName() { return systemClassName; }

	public void addClassMapper(MappingProvider cm) {
		// Remote names are stored lowercased to match the case-insensitive lookup below. A later
		// mapper for the same remote or local class replaces the earlier one.
		mappersByRemoteClass.put(cm.getRemoteClassName().toLowerCase(),cm);
		mappersByLocalClass.put(cm.getCimClass(),cm);
	}

	private MappingProvider getProviderByRemoteClass(String remoteClassName, boolean missingIsOK) throws NoLocalClassException {
		MappingProvider m = (MappingProvider)mappersByRemoteClass.get(remoteClassName.toLowerCase());
		if (m==null && !missingIsOK) {
			throw new NoLocalClassException(remoteClassName);
		}
		return m;
	}

	public MappingProvider getMappingProviderByRemoteClass(String remoteClassName)
	throws NoLocalClassException {
		return getProviderByRemoteClass(remoteClassName,false);
	}

	public CxInstance asLocal(ExoInstance remote) throws NoLocalClassException {
		return getMappingProvider(remote).asLocal(remote);
	}
	public MappingProvider getMappingProvider(ExoInstance remote) throws NoLocalClassException {
		return getMappingProviderByRemoteClass(remote.getClassName());
	}
	public MappingProvider getMappingProvider(CxInstance inst) {
		return getMappingProvider(inst.getCimClass());
	}
	public MappingProvider getMappingProvider(CxClass cc) {
		return (MappingProvider)mappersByLocalClass.get(cc);
	}

	public CxInstance asLocal(ExoInstance remote, CxClass localClass) throws NoLocalClassException {
		return (localClass==null) ? asLocal(remote) : getMappingProvider(localClass).asLocal(remote);
	}

	/**
	 * Unmapped remote class names pass through unchanged instead of raising NoLocalClassException.
	 */
	public String asLocal(String remoteClassName) throws NoLocalClassException {
		MappingProvider m = getProviderByRemoteClass(remoteClassName, true);
		return m==null ? remoteClassName : m.getCimClass().getName();
	}

	/**
	 * Get the remote class name of an instance obtained locally from contacting a remote system.
	 * Returns null if the instance's class is not provided by a MappingProvider.
	 */
	public String getRemoteClassName(CxInstance local) {
		// Only classes whose provider is a MappingProvider have a remote class name.
		Provider provider = local.getCimClass().getProvider();
		if (provider instanceof MappingProvider)
			return ((MappingProvider)provider).getRemoteClassName();
                return null;
	}

	public static class NoCorrespondingClassException extends Exception {
            public NoCorrespondingClassException(String message) { super(message); }
	}

	public static class NoLocalClassException extends NoCorrespondingClassException {
            public NoLocalClassException(String remoteClassName) {
			super("No local class corresponds with "+remoteClassName);
		}
	}
	public static class NoRemoteClassException extends NoCorrespondingClassException {
            public NoRemoteClassException(String localClassName) {
			super("No remote class corresponds with "+localClassName);
		}
	}
	/**
	 * Unchecked, unlike the exceptions above; MappingProvider.asLocal throws it when the instance
	 * filter hides a remote instance.
	 */
	public static class NoLocalInstanceException extends RuntimeException {
            public NoLocalInstanceException(ExoInstance remote) {
			super("Remote instance "+remote+" isn't visible locally.");
		}
	}
}
