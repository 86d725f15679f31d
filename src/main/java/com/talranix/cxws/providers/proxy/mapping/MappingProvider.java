package com.talranix.cxws.providers.proxy.mapping;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.ReflectingProvider;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.log.TalraNixLogger;

import java.util.Iterator;

/**
 * The class <code>MappingProvider</code> is a suggested base class for use by
 * "middleware" that will use proxying to a remote namespace but will apply
 * mapping between the field names of the local and remote classes.  The
 * {@link PropertyTranslator} objects built from the class qualifiers are used
 * to understand queries and translate between remote providers and local
 * properties.
 *
 */
public abstract class MappingProvider extends ProxyProvider implements ReflectingProvider {
	public static TalraNixLogger logger = TalraNixLogger.getLogger(MappingProvider.class.getName());

	protected String remoteClassName;
	protected String remoteNamespaceName;
	protected PropertyTranslator.KnowsSystemName systemNameRetriever;
	protected PropertyTranslator propertyTranslators[];
	protected InstanceFilter filter;
	protected Correspondence correspondence;

	/**
	 * Creates a new instance of MappingProvider
	 * @param cc The class to intercept.
	 * @param remoteNamespaceAndClass: a string of the form
	 * <qualified-namespace>:<class-name>
	 * For example, "\\\\host\\root/cimv2:HRM_System".
	 *
	 * The translators are set up from the namespace record of the
	 * correspondence, which comes from {@link Correspondence#getCorrespondence}.
	 */
	protected MappingProvider(CxClass cc, String remoteNamespaceAndClass, ConnectionManager connectionManager, Correspondence correspondence) {
		super(cc, connectionManager);
		remoteClassName = extractClassName(remoteNamespaceAndClass);
		remoteNamespaceName = extractNamespace(remoteNamespaceAndClass);
		this.correspondence = correspondence;
		// initialize registers this provider with the correspondence, so the remote names must be
		// set before it runs.
		initialize();
	}

	/**
	 * Construct a mapping provider from the initialization argument generated
	 * by recoverInitializationArgument.  This allows the mapping to be
	 * interactively generated at run time, supporting mixed configuration
	 * environments.
	 */
	protected MappingProvider(CxClass cc, String initArgs[], int startIndex, ConnectionManager connectionManager, Correspondence correspondence) {
		super(cc,connectionManager);
		this.correspondence = correspondence;
		// Layout matches recoverInitializationArgument: index 0 is the namespace, index 1 the
		// class name, then "property:encoding" entries from startIndex on.
		remoteNamespaceName = initArgs[0];
		remoteClassName = initArgs[1];
		initializeFromArgument(initArgs,startIndex);

	}

	private void initializeFromArgument(String initArgs[], int startIndex) {

		boolean allowRemoteToLocal = true;
		java.util.ArrayList translators = new java.util.ArrayList();
		Iterator props = getCimClass().getProperties();

		while (props.hasNext()) {
			CxProperty prop = (CxProperty)props.next();
			String prefix = prop.getName()+":";
			PropertyTranslator pt = null;
			// The first argument whose prefix matches wins. The match is case-sensitive, and the
			// trailing colon keeps "Name:" from matching property "SystemName".
			for (int i=startIndex; pt==null && i<initArgs.length; i++) {
				if (initArgs[i].startsWith(prefix)) {
					pt = PropertyTranslator.decode(initArgs[i].substring(prefix.length()), prop, correspondence);
				}
			}
			if (pt==null) {
				// Default if not specified.
				pt = new PropertyTranslator.MapValue(prop, prop.getName(), correspondence);
			}

			translators.add(pt);

			// If several translators know the system name, the last property in iteration order
			// wins.
			if (pt.knowsSystemName()) {
				systemNameRetriever = (PropertyTranslator.KnowsSystemName)pt;
			}

		}

		propertyTranslators = (PropertyTranslator[])translators.toArray(new PropertyTranslator[translators.size()]);

		if (allowRemoteToLocal) {
			correspondence.addClassMapper(this);
		}
	}

	/**
	 * Recover an initialization argument string describing the current state
	 * of this MappingProvider.  This will be in the form of the arguments
	 * that would be passed to the main constructor.
	 */
	public String[] recoverInitializationArgument() {
		java.util.ArrayList args = new java.util.ArrayList();
		args.add(remoteNamespaceName);
		args.add(remoteClassName);
		for (int i=0; i<propertyTranslators.length; i++) {
			PropertyTranslator pt = propertyTranslators[i];
			String propName = pt.getProperty().getName();
			// Only non-default translators are written. A MapValue for Caption reading remote
			// "caption" is omitted, while one reading "ElementName" becomes "Caption:" plus its
			// encoding.
			if (!(pt instanceof PropertyTranslator.MapValue)  ||  !(pt.getRemotePropertyName().equalsIgnoreCase(propName))) {
				// Do not construct arguments for MapValue where the
				// remote and local property names are equal.  This is the
				// default condition.
				args.add(propName+":"+pt.encode());
			}
		}
		return (String[])args.toArray(new String[args.size()]);
	}

	/**
	 * If s is of the form "<namespace>:<classname>" return <classname>.  Otherwise,
	 * return s.
	 */
	protected static String extractClassName(String s) {
		// Splits at the first colon; without a colon indexOf gives -1 and substring(0) returns the
		// whole string. "root/emc:EMC_Disk" gives "EMC_Disk".
		return s.substring(s.indexOf(':')+1);
	}

	protected static String extractNamespace(String s) {
		int colon = s.indexOf(':');
		// Without a colon the namespace defaults to root/cimv2.
		return (colon<0) ? "root/cimv2" : s.substring(0,colon);
	}

	/**
	 * Get the remote system name corresponding to the local instance.
	 * If no system name retriever is available, throw an exception.
	 */
	public String getRemoteSystemName(CxInstance x) throws ProxyProvider.NoConnectionAppliesException {
		// The retriever is null only when no translator knows the system name; that case is
		// reported as no connection applying.
		if (systemNameRetriever==null) {
			logger.getLogger().warn("No system name retriever available to get remote system name from " + x.shortForm());
			throw new ProxyProvider.NoConnectionAppliesException();
		} else {
			return systemNameRetriever.getSystemName(x);
		}
	}

	/**
	 * Get the remote system name corresponding to a local condition.
	 * If no system name retriever is available, throw an exception.
	 */
	public String getRemoteSystemName(CxCondition x) throws ProxyProvider.NoConnectionAppliesException {
		if (systemNameRetriever==null) {
			logger.getLogger().warn("No system name retriever available to get remote system name from " + x);
			throw new ProxyProvider.NoConnectionAppliesException();
		} else {
			return systemNameRetriever.getSystemName(x);
		}
	}

	public Correspondence getCorrespondence() {
		return correspondence;
	}

	public Connection getConnection(CxCondition cond) throws NoConnectionAppliesException {
		String remoteSystemName = getRemoteSystemName(cond);
		// A null system name yields a null connection rather than an exception.
		return remoteSystemName==null ? null : getConnectionManager().getConnection(remoteSystemName);
	}


	protected abstract PropertyTranslator getPropertyTranslatorHack(String hack, PropertyTranslator pt);

	protected CxInstance asLocal(ExoInstance remote) throws Correspondence.NoLocalClassException {
		// Only instances of this provider's remote class are valid; this is checked only when
		// assertions are enabled.
		assert(remote.getClassName().equalsIgnoreCase(remoteClassName));

		if (filter!=null && !filter.isVisible(remote)) {
			throw new Correspondence.NoLocalInstanceException(remote);
		}

		// A key-only remote instance is resolved by querying the local class with an AND of
		// key-property equalities built from translated values. Otherwise a new instance is built
		// from class defaults, overwritten by each translator.
		if (remote.hasKeyValuesOnly()) {

			CxCondition cond = CxCondition.ALWAYS;

			CxQualifierDefinition key = getCimClass().getQualifierDefinition("Key");

			for (int i=0; i<propertyTranslators.length; i++) {
				PropertyTranslator pt = propertyTranslators[i];

				if(key.getBoolean(pt.getProperty())) {
					cond = CxCondition.and(cond, CxCondition.equals(pt.getProperty(), pt.getValue(remote)));
				}

			}

			try {
				return CxInstance.getInstance(
					getCimClass(),
					CxCondition.directDomain(getCimClass(), cond));
			} catch (InstanceNotFoundException e) {
				// Should not happen.
				throw new Unexpected(e);
			}

		}
		// Defaults fill the array, then each translator sets its own property.
		Object values[] = getCimClass().getDefaultValues();
		asLocalValues(remote,values);
		return new CxInstance(getCimClass(),values);
	}


	protected void asLocalValues(ExoInstance remote, Object values[]) throws Correspondence.NoLocalClassException {

		assert(remote.getClassName().equalsIgnoreCase(remoteClassName));
		for (int i=0; i<propertyTranslators.length; i++) {
			PropertyTranslator pt = propertyTranslators[i];
			pt.getProperty().set(values, pt.getValue(remote));
		}
	}

	public void initialize() {
		initialize(getCorrespondence().getNamespaceRecord());
	}

	private void initialize(Correspondence.NamespaceRecord nsrec) {

		// With no TALRANIX_LocalOnly definition every class is mapped remote-to-local. With it, a
		// class where it is true is not registered with the correspondence.
		boolean allowRemoteToLocal = (nsrec.talranixLocalOnly==null)
			? true : !nsrec.talranixLocalOnly.getBoolean(getCimClass());

		java.util.Map classLevelQuals = new java.util.TreeMap();
		java.util.ArrayList translators = new java.util.ArrayList();
		filter = null;
		int refPropIndex = -1;
		// Class-level qualifier values name a property. For example, TALRANIX_SystemName "Host" on
		// the class marks property "host" in any case. If two qualifiers name the same property,
		// the later one in classQualifiers wins.
		for (int cq=0; cq<nsrec.classQualifiers.length; cq++) {
			String qual = nsrec.classQualifiers[cq].getString(getCimClass());
			if(qual!=null) {
				classLevelQuals.put(qual.toLowerCase(), nsrec.classQualifiers[cq]);
			}
		}

		// If the named class cannot be loaded or instantiated, the error is logged and
		// initialization fails.
		if(nsrec.talranixFilter.isPresent(getCimClass())) {
			try {
				filter = (InstanceFilter) Class.forName(nsrec.talranixFilter.getString(getCimClass())).newInstance();
			} catch (Exception e) {
				logger.getLogger().warn("Cannot create instance filter for mapped class " + getCimClass().getName() + ": " + e);
				throw new Unexpected(e);
			}
		}

		Iterator props = getCimClass().getProperties();

		while (props.hasNext()) {
			CxProperty prop = (CxProperty)props.next();
			PropertyTranslator transl = null;
			boolean isReferenceSystemName = false;

			// A naming on the class takes precedence over qualifiers placed on the property
			// itself.
			CxQualifierDefinition qual = (CxQualifierDefinition)classLevelQuals.get(prop.getName().toLowerCase());
			for (int cq=0; qual==null && cq<nsrec.classQualifiers.length; cq++) {
				if (nsrec.classQualifiers[cq].isPresent(prop)) {
					qual = nsrec.classQualifiers[cq];
				}
			}
			if (qual!=null) {
				// A reference property marked as system name gets no base translator here; transl
				// stays null until the RecursiveSystemName wrapping below.
				if (prop.getType().isReferenceType() && qual==nsrec.talranixSystemName) {
					isReferenceSystemName = true;
				} else if (qual==nsrec.talranixSystemName) {
					transl = new PropertyTranslator.SystemName(prop, correspondence);
				} else if (qual==nsrec.talranixClassName) {
					transl = new PropertyTranslator.UseConstant(prop, getCimClass().getName(), correspondence);
				} else if (qual==nsrec.talranixSystemClassName) {
					transl = new PropertyTranslator.UseConstant(prop, getSystemClassName(), correspondence);
				} else {
					// qual==nsrec.talranixSystemNamePrefix
					transl = new PropertyTranslator.SystemNamePrefix(prop, qual.getString(getCimClass()), correspondence);
				}
			} else if (nsrec.talranixMapClassNameValueFrom.isPresent(prop)) {
				transl = new PropertyTranslator.ClassName(prop,nsrec.talranixMapClassNameValueFrom.getString(prop), correspondence);
			} else if (nsrec.talranixMapValueFrom.isPresent(prop)) {
				String propName = prop.getName();
				String srcPropName = nsrec.talranixMapValueFrom.getString(prop);
				// A null or empty value means read the remote property of the same name.
				if (srcPropName==null || srcPropName.length()==0) {
					srcPropName = propName;
				}
				transl = new PropertyTranslator.MapValue(prop, srcPropName, correspondence);
			} else if (nsrec.talranixFormatString.isPresent(prop)) {
				transl = new PropertyTranslator.FormatString(prop,nsrec.talranixFormatString.getString(prop), correspondence);
			} else {
				// Default if not specified.
				transl = new PropertyTranslator.MapValue(prop, prop.getName(), correspondence);
			}

			// Each qualifier from here on wraps the result of the earlier ones, so this sequence
			// fixes the nesting: add, subtract, hack, only, system name.
			if (nsrec.talranixAdd.isPresent(prop)) {
				transl = new PropertyTranslator.AddOrSubtract(transl, false, nsrec.talranixAdd.getString(prop));
			}
			if (nsrec.talranixSubtract.isPresent(prop)) {
				transl = new PropertyTranslator.AddOrSubtract(transl, true, nsrec.talranixSubtract.getString(prop));
			}
			if (nsrec.talranixHack.isPresent(prop)) {
				transl = getPropertyTranslatorHack(nsrec.talranixHack.getString(prop), transl);

			}
			if (nsrec.talranixOnly.isPresent(prop)) {
				transl = new PropertyTranslator.NotInvertible(transl);
			}
			if (nsrec.talranixIsSystemName.isPresent(prop)) {
				transl = new PropertyTranslator.SystemNameWrapper(transl);
			}

			if (isReferenceSystemName) {
				transl = new PropertyTranslator.RecursiveSystemName(transl);
			} else if (prop.getType().isReferenceType()) {
				// Remembers the last reference property not marked as system name, for the
				// fallback below.
				refPropIndex = translators.size();
			}

			translators.add(transl);

			if (transl.knowsSystemName()) {
				systemNameRetriever = (PropertyTranslator.KnowsSystemName)transl;
			}
		}


		// Fallback: with no explicit system-name translator, the last reference property's
		// translator is wrapped in RecursiveSystemName and replaces its own entry.
		if (systemNameRetriever==null && refPropIndex>=0) {
			PropertyTranslator transl = (PropertyTranslator)translators.get(refPropIndex);
			systemNameRetriever = new PropertyTranslator.RecursiveSystemName(transl);
			translators.set(refPropIndex, systemNameRetriever);
		}
		if (systemNameRetriever==null) {
			logger.getLogger().warn("No system name retriever available for mapped class " + getCimClass().getName());
		}

		propertyTranslators = (PropertyTranslator[])translators.toArray(new PropertyTranslator[translators.size()]);
		if (allowRemoteToLocal) {
			// Registered only after propertyTranslators is built, so lookups through the
			// correspondence see a complete mapper.
			correspondence.addClassMapper(this);
		}
	}

	/**
	 * This is the real name of the class corresponding to this mapping.
	 */
	public abstract String getSystemClassName();

	/**
	 * Get the name of the remote class being intercepted.
	 */
	public String getRemoteClassName() {
		return remoteClassName;
	}

	public String getRemoteNamespaceName() {
		return remoteNamespaceName;
	}

	public PropertyTranslator getPropertyTranslator(CxProperty prop) {
		return getPropertyTranslator(prop.getName());
	}

	public PropertyTranslator getPropertyTranslator(String propName) {
		// Linear and case-insensitive; returns null if no property matches.
		for (int i=0; i<propertyTranslators.length; i++) {
			if (propertyTranslators[i].getProperty().getName().equalsIgnoreCase(propName))
				return propertyTranslators[i];
		}
		return null;
	}
}
