/*
 * Models a CIM class as one node of an inheritance tree, holding its properties, methods,
 * qualifiers and provider. At construction each class copies its superclass's property and method
 * arrays, and declareProperty and declareMethod then append new members or replace overridden ones
 * in place, so an inherited member keeps its index in every subclass. Because the copy is taken
 * only once, a superclass must be fully declared before its subclasses are constructed. Subclasses
 * are chained through firstSubclass and nextSiblingClass, which the iterators walk depth-first;
 * instance queries descend that chain and hand the condition to each class's provider. getProvider
 * finds the provider lazily, and makeProviderInstance builds it by reflection.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.MethodNotFoundException;
import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.ProviderInitializationException;
import com.talranix.cxws.exceptions.ProviderSpecificException;
import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.cxws.jws.JwsProviderConverter;
import com.talranix.cxws.providers.LateBindingProvider;
import com.talranix.cxws.providers.repository.RepositoryProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;
import com.talranix.utils.FilteringIterator;
import com.talranix.utils.TwoLevelIterator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A CIM Class.
 */
public class CxClass extends StdQualifiable implements LoggingSymbols {

	/**
	 * Default mode: name lookups go through the hash maps, which are also kept up to date.
	 */
	private static final int HASH = 0;

	/**
	 * Linear mode: the maps are never built, and lookups scan the arrays.
	 */
	private static final int HASH_LINEAR = 1;

	/**
	 * Waste mode: the maps are built and updated (the mode is not HASH_LINEAR), but lookups still
	 * scan linearly (the mode is not HASH).
	 */
	private static final int HASH_WASTE = 2;

	/**
	 * Read once per JVM from the integer system property cxws.hash; when it is absent the default
	 * mode 0 applies to every class.
	 */
	private static int hashExperiments = Integer.getInteger("cxws.hash", HASH)
			.intValue();

	static {
		// Only non-default modes are announced, so a normal run prints nothing.
		if (hashExperiments != HASH) {
			System.out.println("cxws.hash="
					+ (hashExperiments == HASH_LINEAR ? "Linear"
							: hashExperiments == HASH_WASTE ? "Waste"
									: hashExperiments + ""));
		}
	}

	/**
	 * Name of the optional static factory method that makeProviderInstance looks up before trying
	 * constructors.
	 */
	private static final String GET_PROVIDER = "getProvider";

	/**
	 * The top (most general) and bottom (least general) classes in a
	 * hierarchy. The base CIM Object is indicated by CxClass.TOP
	 * <em>and</em> CxClass.BOTTOM
	 */
	public static final CxClass TOP = null, BOTTOM = null;

	/**
	 * Central logger for all usages here. This should really be partitioned.
	 */
	public static TalraNixLogger logger = TalraNixLogger
			.getLogger(CxClass.class.getName());

	/**
	 * Name of the qualifier that setMofWhere attaches when addWhereQualifiers is on.
	 */
	public static final String WHERE = "Where";

	/**
	 * Static, so the flag affects every class whose setMofWhere is called after it is set.
	 */
	private static boolean addWhereQualifiers = false;

	/**
	 * Controls optional behavior of class. If true, classes will be given a
	 * Where qualifier when their MOF origin is set, giving the origin of the
	 * class MOF definition. The Where qualifier definition is created in the
	 * namespace if it is not already there.
	 */
	public static void addWhereQualifiers(boolean flag) {
		// Affects only later setMofWhere calls; classes whose origin is already set get no
		// qualifier.
		addWhereQualifiers = flag;
	}

	/**
	 * Set to null by destroy; most methods dereference it through getNamespace or
	 * getQualifierDefinition.
	 */
	private CxNamespace namespace;

	private String name;

	/**
	 * A null superclass marks a root; firstSubclass plus each child's nextSiblingClass form a
	 * singly linked list of direct subclasses in registration order.
	 */
	private CxClass superclass, firstSubclass, nextSiblingClass;

	/**
	 * Slot i holds the property whose getIndex() is i: inherited properties first in the
	 * superclass's order, then this class's own. exposes depends on that alignment.
	 */
	private CxProperty[] properties;

	/**
	 * Maps lower-cased property names to properties; it stays null in linear mode.
	 */
	private HashMap propertiesHash;

	private CxMethod[] methods;

	/**
	 * Lower-cased method names to methods; null in linear mode.
	 */
	private HashMap methodsHash;

	private Provider provider;

	/**
	 * Reference properties that refer directly to this class, kept by the package-private
	 * register/unregister pair below.
	 */
	private CxProperty[] directReferences;

	private String mofWhere;

	/**
	 * Created on first request and cached, so each call returns the same object.
	 */
	private CxType referenceType;

	private CxType embeddedType;

	private CreationHook creationHook;

	/**
	 * Cleared only once bootstrap() reports success; until then every provider lookup may retry
	 * it.
	 */
	private static BootstrapProviderAssignment bootstrap = new BootstrapProviderAssignment();

	/**
	 * Cached value of the convertProviders system property; valid only after
	 * checkedConvertProviders is true.
	 */
	private static boolean convertProviders;

	private static boolean checkedConvertProviders;

	/**
	 * The initial value comes from a system property; delayProviderBindings can change it later
	 * for subsequent setProvider(String, String[]) calls.
	 */
	private static boolean delayBindings = Boolean.valueOf(
			System.getProperty("com.talranix.cxws.delayProviderBindings", "false"))
			.booleanValue();

	/**
	 * Order matters: the inherited arrays and maps are built before the class is linked under its
	 * superclass and registered in the namespace, and qualifiers are verified last.
	 */
	public CxClass(CxNamespace namespace_, String name_, CxClass superclass_,
			CxQualifier[] quals) throws AlreadyExistsException,
			CxQualifierDefinition.InapplicableException

	{
		super(quals, superclass_);

		namespace = namespace_;
		name = name_;

		superclass = superclass_;
		// Cloning gives this class its own array, so overrides it writes in place leave the
		// superclass untouched; the property objects themselves are shared.
		properties = (superclass == null ? new CxProperty[0]
				: superclass.getPropertyArray().clone());

		if (hashExperiments != HASH_LINEAR) {
			propertiesHash = new HashMap(properties.length);
			for (int i = 0; i < properties.length; i++) {
				propertiesHash.put(properties[i].getName().toLowerCase(),
						properties[i]);
			}
		}

		methods = (superclass == null ? new CxMethod[0] : superclass
				.getMethodArray().clone());
		if (hashExperiments != HASH_LINEAR) {
			methodsHash = new HashMap(methods.length);
			for (int i = 0; i < methods.length; i++) {
				// Method slots are null-checked here, while property slots are assumed non-null.
				if (methods[i] != null) {
					methodsHash.put(methods[i].getName().toLowerCase(),
							methods[i]);
				}
			}
		}
		firstSubclass = null;
		nextSiblingClass = null;

		directReferences = new CxProperty[0];

		if (superclass != null) {
			// Appends this class to the end of the superclass's sibling chain.
			superclass.registerSubclass(this);
		}

		namespace.register(this);

		verifyQualifiers(quals);
	}

	/**
	 * Undoes the constructor's registrations and then drops every reference. Afterward the object
	 * can no longer be used, because most methods would dereference the nulled fields.
	 */
	public void destroy() {
		namespace.unregister(this);
		if (superclass != null) {
			superclass.unregisterSubclass(this);
		}
		for (int i = 0; i < properties.length; i++) {
			// Only properties declared or overridden here belong to this class; inherited ones are
			// left to their own domain class.
			if (properties[i].getDomain() == this) {
				properties[i].unregisterDirectReference();
			}
		}
		namespace = null;
		name = null;
		superclass = null;
		properties = null;
		propertiesHash = null;
		methods = null;
		methodsHash = null;
		firstSubclass = null;
		nextSiblingClass = null;
		directReferences = null;
	}

	/**
	 * Adds a property or, when an Override qualifier is present, replaces the inherited one at the
	 * same index. For example, if superclass A has [a, b] and subclass B declares b2 overriding b,
	 * then B has [a, b2] with b2 at index 1, and a new c gives [a, b2, c] with c at index 2.
	 */
	public void declareProperty(String name_, CxType type_, CxQualifier[] quals,
			Object defaultValue) throws CxQualifierDefinition.InapplicableException, AlreadyExistsException,
			PropertyNotFoundException {
		// NotAllowedException is not declared in the throws clause, so it reaches callers
		// unchecked.
		if (type_ == null) {
			throw new NotAllowedException("Property " + name_ + " on "
					+ getName() + " has no valid type.");
		}

		// A string property qualified EmbeddedObject is retyped as a nonspecific embedded object,
		// but only when embedded objects are supported.
		if (type_ == CxType.STRING && CxType.supportingEmbeddedObject()) {
			CxQualifierDefinition embeddedQualDef = getQualifierDefinition("EmbeddedObject");
			if (embeddedQualDef.getQualifier(quals) != null) {
				type_ = CxType.EmbeddedType.NONSPECIFIC;
			}
		}

		// Checked after the retyping above, so the final type is what is tested.
		if (type_.isReferenceType() && !isAssociation()) {
			throw new NotAllowedException(
					"Only associations can have reference properties: "
							+ getName() + "." + name_);
		}

		// The default is converted to the final type before it is stored, so stored defaults
		// always have the declared type.
		defaultValue = type_.convertValue(defaultValue);

		CxProperty prop = null;

		CxQualifier override = getQualifierDefinition("Override").getQualifier(
				quals);

		if (override != null) {
			String overrideName = (String) override.getValue();
			// An Override qualifier with no value overrides the inherited property of the same
			// name.
			if (overrideName == null) {
				overrideName = name_;
			}
			// Throws PropertyNotFoundException when nothing of that name is inherited.
			int propIndex = findPropertyIndex(overrideName);
			if (hashExperiments != HASH_LINEAR) {
				// The override may carry a different name, so the old name's entry is removed
				// before the new one is put below.
				propertiesHash.remove(properties[propIndex].getName().toLowerCase());
			}

			// The new property takes the old one's index and also receives the overridden property
			// itself.
			properties[propIndex] = prop = new CxProperty(
					name_, this, type_, quals, defaultValue,
					properties[propIndex], propIndex);
		} else {

			// make sure there is no existing property
			if (getPropertyOrNull(name_) != null) {
				// getPropertyOrNull covers both inherited properties and properties already
				// declared here, so either kind of duplicate is rejected.
				CxClass conflict = getPropertyOrNull(name_).getDomain();
				throw new AlreadyExistsException(
						"Class " + getName() 
						+ " already has a(n) " + name_
						+ " property " + "inherited from "
						+ conflict.getName() + " ("
						+ conflict.getMofWhere() + ")");
			}

			CxProperty[] oldProps = properties;
			prop = new CxProperty(name_, this, type_, quals,
					defaultValue, null, oldProps.length);
			// The array grows by exactly one on each declaration, and the old array is copied
			// across.
			properties = new CxProperty[oldProps.length + 1];
			for (int i = 0; i < oldProps.length; i++) {
				properties[i] = oldProps[i];
			}
			properties[oldProps.length] = prop;
		}

		if (hashExperiments != HASH_LINEAR) {
			propertiesHash.put(prop.getName().toLowerCase(), prop);
		}
	}

	/**
	 * True when this class carries the Association qualifier; declareProperty requires it for
	 * reference-typed properties.
	 */
	public boolean isAssociation() {
		return getQualifierDefinition("Association").getBoolean(this);
	}

	public boolean isIndication() {
		return getQualifierDefinition("Indication").getBoolean(this);
	}

	/**
	 * Mirrors declareProperty, except that a new method is appended without a duplicate-name
	 * check, so the hash keeps whichever same-named method was declared last.
	 */
	public void declareMethod(String name_, CxType returnType_,
			CxQualifier[] quals, CxParameter[] params)
			throws CxQualifierDefinition.InapplicableException {
		CxQualifier override = getQualifierDefinition("Override").getQualifier(
				quals);
		CxMethod meth = null;

		if (override != null) {
			String overrideName = (String) override.getValue();
			if (overrideName == null) {
				overrideName = name_;
			}
			int methodIndex = findMethodIndex(overrideName);
			// A missing override target is wrapped in Unexpected rather than reported as a checked
			// exception.
			if (methodIndex < 0) {
				throw new Unexpected(new MethodNotFoundException(this, overrideName));
			}
			if (hashExperiments != HASH_LINEAR) {
				methodsHash.remove(methods[methodIndex].getName().toLowerCase());
			}

			// The override stays at the inherited method's index and is given the method it
			// replaces.
			methods[methodIndex] = meth = new CxMethod(
					name_, returnType_, this, quals, params,
					methods[methodIndex]);
		} else {
			CxMethod[] oldMethods = methods;
			methods = new CxMethod[oldMethods.length + 1];
			for (int i = 0; i < oldMethods.length; i++) {
				methods[i] = oldMethods[i];
			}
			methods[oldMethods.length] = meth = new CxMethod(
					name_, returnType_, this, quals, params, null);
		}

		if (hashExperiments != HASH_LINEAR) {
			methodsHash.put(meth.getName().toLowerCase(), meth);
		}
	}

	/**
	 * Appends to a fresh array, so an iterator taken earlier from getDirectReferences keeps
	 * reading the old snapshot.
	 */
	void registerDirectReference(CxProperty p) {
		CxProperty[] oldRefs = directReferences;
		directReferences = new CxProperty[oldRefs.length + 1];
		for (int i = 0; i < oldRefs.length; i++) {
			directReferences[i] = oldRefs[i];
		}
		directReferences[oldRefs.length] = p;
	}

	/**
	 * Rebuilds the array without p; references are compared by identity.
	 */
	void unregisterDirectReference(CxProperty p) {
		boolean found = false;

		for (int i = 0; !found && i < directReferences.length; i++) {
			if (directReferences[i] == p) {
				found = true;
			}
		}

		// An unknown property is only reported on standard error, and the array is left unchanged.
		if (!found) {
			// The property isn't here. Show some debugging
			// info.
			System.err.println();
			System.err.println("Property " + p.getDomain().getName() + "."
					+ p.getName() + ", of type " + p.getType().getName()
					+ ", not found among properties for class " + getName()
					+ ":");
			for (int i = 0; i < directReferences.length; i++) {
				CxProperty pp = directReferences[i];
				System.err.println("   " + pp.getDomain().getName() + "."
						+ pp.getName() + " (" + pp.getType().getName() + ")");
			}
			return;
		}

		CxProperty[] oldRefs = directReferences;
		directReferences = new CxProperty[oldRefs.length - 1];
		for (int i = 0, j = 0; i < oldRefs.length; i++) {
			if (oldRefs[i] != p) {
				directReferences[j++] = oldRefs[i];
			}
		}
	}

	/**
	 * Find a condition that will evaluate true only for CxInstances that have a
	 * reference property that matches the given pattern. Given an argument of
	 * (null, someclass) it considers all of the reference properties of this
	 * class and matches those whose values may be instances of
	 * <code>someclass</code>. Given an argument of (refname, null) it matches
	 * any reference property with that name. Given (null, null) this returns
	 * <code>CxCondition.ALWAYS</code> .
	 */
	CxCondition referenceCondition(String refName, CxClass refClass) {
		// Builds the condition by scanning every reference property of this class, as set out in
		// the description above.
		if (refClass == null && refName == null) {
			return CxCondition.ALWAYS;
		}

		CxCondition cond = CxCondition.NEVER;

		for (int i = 0; i < properties.length; i++) {
			CxProperty refProp = properties[i];
			if (refProp.getType().isReferenceType()
					&& (refName == null || refProp.getName().equalsIgnoreCase(
							refName))) {
				CxClass refPropClass = refProp.getType().getReferenceClass();
				// Example: the property refers to X and refClass is Y. If X derives from Y, every
				// value qualifies, giving ALWAYS. If Y derives from X, values qualify only when
				// they lie in Y's domain, which is ORed in. If X and Y are unrelated, the property
				// is skipped.
				if (refClass == null || refPropClass.derivesFrom(refClass)) {
					cond = CxCondition.ALWAYS;
				} else if (refClass.derivesFrom(refPropClass)) {
					cond = CxCondition.or(cond, new CxCondition.Property(refProp,
							CxCondition.domain(refClass)));
				} else {
					if (CxCondition.logger.isEnabledFor(TalraNixPriority.TRACE2)) {
						CxCondition.logger.trace2("No values for " + refProp
								+ " will be instances of " + refClass);
					}
				}
			}
		}
		// Stays NEVER when no property matches.
		return cond;
	}

	public CxNamespace getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public CxQualifierDefinition getQualifierDefinition(String qualName) {
		return getNamespace().getQualifierDefinition(qualName);
	}

	/**
	 * Not synchronized, so two threads could each create one on first use.
	 */
	public CxType getReferenceType() {
		if (referenceType == null) {
			referenceType = new CxType.ReferenceType(this);
		}
		return referenceType;
	}

	public CxType getEmbeddedType() {
		if (embeddedType == null) {
			embeddedType = new CxType.EmbeddedType(this);
		}
		return embeddedType;
	}

	public Iterator getAncestry() {
		return new AncestryIterator(this);
	}

	/**
	 * Walks from this class up to the root, comparing names case-insensitively, so the class
	 * itself can be the answer.
	 */
	public CxClass getAncestorOrNull(String name) {
		if (getName().equalsIgnoreCase(name)) {
			return this;
		}
		if (superclass != null) {
			return superclass.getAncestorOrNull(name);
		}
		return null;
	}

	/**
	 * Smallest shared ancestor.
	 */
	public CxClass join(CxClass other) {
		// Climbs this class's ancestry until other derives from it. Example: with A over B over C
		// and A over D, C.join(D) tries C, then B, then A, and returns A. If the roots differ, the
		// climb reaches a null superclass and returns TOP, which is null.
		if (other.derivesFrom(this)) {
			return this;
		}

		if (this.superclass == TOP) {
			return TOP;
		}

		return this.superclass.join(other);
	}

	/**
	 * Largest shared descendant.
	 */
	public CxClass meet(CxClass other) {
		// Defined only for classes on one line of descent, where it returns the more specific one;
		// unrelated classes give BOTTOM, which is null.
		if (other.derivesFrom(this)) {
			return other;
		}
		if (this.derivesFrom(other)) {
			return this;
		}
		return BOTTOM;
	}

	public CxClass getSuperclass() {
		return superclass;
	}

	/**
	 * Reflexive, and follows the superclass chain up to a root.
	 */
	public boolean derivesFrom(CxClass sup) {
		if (this == sup) {
			return true;
		}
		if (superclass == null) {
			return false;
		}
		return superclass.derivesFrom(sup);
	}

	private void registerSubclass(CxClass subc) {
		// Walks to the end of the sibling chain, so direct subclasses are enumerated in the order
		// they registered.
		if (firstSubclass == null) {
			firstSubclass = subc;
		} else {
			CxClass sib = firstSubclass;
			while (sib.nextSiblingClass != null) {
				sib = sib.nextSiblingClass;
			}
			sib.nextSiblingClass = subc;
		}
	}

	private void unregisterSubclass(CxClass subc) {
		// The removed class's own nextSiblingClass is left as it was; a class not in the chain
		// causes no change.
		if (firstSubclass == subc) {
			firstSubclass = subc.nextSiblingClass;
		} else {
			CxClass sib = firstSubclass;
			while (sib.nextSiblingClass != subc && sib.nextSiblingClass != null) {
				sib = sib.nextSiblingClass;
			}
			if (sib.nextSiblingClass == subc) {
				sib.nextSiblingClass = subc.nextSiblingClass;
			}
		}
	}

	public Iterator getDirectSubclasses() {
		return new DirectSubclassIterator(firstSubclass);
	}

	public Iterator getAllSubclasses() {
		return new DeepSubclassIterator(this);
	}

	public void getDirectInstances(CxCondition cond, InstanceReceiver r)
			throws ProviderSpecificException {
		getDirectInstances(null, cond, r);
	}

	/**
	 * Reports the instances whose class is exactly this one, either directly from a unique result
	 * or by asking the provider.
	 */
	public void getDirectInstances(CxNamespace ns, CxCondition cond,
			InstanceReceiver r) throws ProviderSpecificException {
		boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);

		// NEVER cannot match anything, so the provider is not called.
		if (cond == CxCondition.NEVER)
			return;

		// An OutOfBandValue means the condition does not pin down a single instance; any other
		// value, including null, is the only possible match.
		Object uniq = cond.getUniqueResult();
		if (!(uniq instanceof CxCondition.OutOfBandValue)) {
			if (t2) {
				logger.trace2("   getDirectInstances(" + getName()
						+ "): " + cond + " has a unique result");
			}
			CxInstance inst = (CxInstance) uniq;
			// A unique match belonging to a subclass is skipped here, because subclasses are
			// handled by their own calls.
			if (inst != null && inst.getCimClass() == this) {
				r.test(inst);
			}
		} else {
			Provider provider = getProvider(ns);
			if (provider != null) {
				try {
					if (t2) {
						logger.trace2(" -> "
								+ provider.getClass().getName() + "("
								+ shortForm() + ").enumerateDirectInstances()");
					}

					// The finally block pairs this enter with exit even when the provider throws.
					LogContext.enter(provider.getClass().getName());
					provider.enumerateDirectInstances(cond, r);
				} catch (Throwable e) {
					// Every Throwable, including errors, is rethrown as a
					// ProviderSpecificException.
					throw wrapException(e);
				} finally {
					LogContext.exit();
					if (t2) {
						logger.trace2(" <- "
								+ provider.getClass().getName() + "("
								+ shortForm() + ").enumerateDirectInstances()");
					}
				}
			} else {
				if (t2) {
					logger.trace2(shortForm() + ": no provider");
				}
			}
		}
	}

	public void getAllInstances(CxCondition cond, InstanceReceiver r)
			throws ProviderSpecificException {
		boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);
		if (t2) {
			logger.trace2("  Entering getAllInstances(" + getName()
					+ ") for " + cond);
		}

		getAllInstances1(cond, r);

		if (t2) {
			logger.trace2("  Leaving  getAllInstances(" + getName()
					+ ") for " + cond);
		}
	}

	// Assumes that the tracing has already been done.
	private void getAllInstances1(CxCondition cond, InstanceReceiver r) {
		// Checked once per class, so a receiver that stops being interested prevents later
		// subclasses from being visited.
		if (r.stillInterested()) {
			// A condition that cannot hold for this class skips its provider, but the subclasses
			// are still visited.
			if (cond.potentiallySatisfiedBy(this)) {
				getDirectInstances(cond, r);
			}

			// Recursion in preorder: this class first, then each direct subclass in registration
			// order, depth-first.
			Iterator subc = getDirectSubclasses();
			while (subc.hasNext()) {
				((CxClass) subc.next()).getAllInstances1(cond, r);
			}
		}
	}

	public CxInstance getUniqueInstance(CxCondition cond) {
		return getUniqueInstance(cond, false);
	}

	public CxInstance getUniqueInstance(CxCondition cond, boolean directOnly) {
		return getUniqueInstance(cond, directOnly, logger);
	}

	/**
	 * Returns the one instance that matches <code>cond</code>, or throws an error if there are
	 * more than one. Returns null if there are no matches. <code>directOnly</code> indicates
	 * whether to scan just this class or all classes derived from this one.
	 * 
	 * @param cond Condition to match.
	 * @param directOnly If true, exclude derived classes.
	 * @param logger Receives any errors and warnings.
	 * @return The one matching instance, or null.
	 */
	public CxInstance getUniqueInstance(CxCondition cond, boolean directOnly, TalraNixLogger logger) {
		// The receiver throws as soon as a second non-null instance arrives, which stops the
		// enumeration.
		ReceiverForOne r = new ReceiverForOne(cond, logger);
		if (directOnly) {
			getDirectInstances(cond, r);
		} else {
			getAllInstances(cond, r);
		}
		return r.getInstance();
	}

	/**
	 * A CreationHook is a block of code to be run when an instance of this
	 * class (or any of its subclasses) is created.
	 */
	public static interface CreationHook {
		public void noticeCreation(CxInstance inst);

		/**
		 * The chain accessors are not used by runCreationHooks, which calls noticeCreation only on
		 * the hook stored on each class.
		 */
		public CreationHook getNextHook();

		public void setNextHook(CreationHook hook);
	}

	private class ReceiverForOne extends InstanceReceiver {
		private CxInstance inst = null;

		public ReceiverForOne(CxCondition cond, TalraNixLogger logger) {
			super(cond, logger);
		}

		public void accept(CxInstance i) {
			// Only a second non-null instance is an error; the first one is stored.
			if (this.inst != null && i != null) {
				throw new RuntimeException("For " + getCondition()
						+ ", two instances match: " + this.inst + " and " + i);
			}
			this.inst = i;
		}

		public CxInstance getInstance() {
			return inst;
		}
	}

	/**
	 * Preorder walk of the subtree rooted at top, top included. Example: A has children B and C,
	 * and B has child D; starting at A it yields A, B, D, C. At D it climbs to B, finds sibling C,
	 * and after C climbs back to A, which is top, so it ends.
	 */
	private static class DeepSubclassIterator implements Iterator {
		protected CxClass top;

		protected CxClass current;

		public boolean hasNext() {
			return current != null;
		}

		public Object next() {
			Object c = current;

			if (current.firstSubclass != null) {
				current = current.firstSubclass;
			} else {
				// Climbing stops at top, so top's own siblings are never visited.
				while (current != top && current.nextSiblingClass == null) {
					current = current.superclass;
				}
				if (current != top) {
					current = current.nextSiblingClass;
				} else {
					current = null;
				}
			}

			return c;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}

		public DeepSubclassIterator(CxClass current_) {
			top = current_;
			current = current_;
		}
	} // end class DeepSubclassIterator

	/**
	 * Same walk as its superclass, but it enters only children that expose the property. Skipping
	 * a whole subtree is sound because a child that overrode the property passes its replacement
	 * down to all of its descendants, so none of them expose the original.
	 */
	private static class ExposingSubclassIterator extends
			DeepSubclassIterator {

		private CxProperty property;

		public Object next() {
			// Top is returned first whether or not it exposes the property.
			CxClass c = current;

			if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
				logger.trace3("    Preparing next exposing class from "
						+ current.getName());
			}

			CxClass firstExposingChild = getFirstExposingChild(this.current);

			if (firstExposingChild == null) {
				if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
					logger.trace3("      No exposing children for "
							+ current.getName());
				}

				// Loop "until a non-null answer is found" or "until
				// top is reached"
				while (this.current != this.top) {
					CxClass sib = getNextExposingSibling(this.current);
					if (sib == null) {
						if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
							logger.trace3("      Ascending from "
									+ current.getName()
									+ (this.current.superclass == null ? "" : (" to " + this.current.superclass
											.getName())));
						}
						this.current = this.current.superclass;
					} else {
						if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
							logger.trace3("      Next exposing sibling of "
									+ current.getName() + " is " + sib.getName());
						}
						this.current = sib;
						break;
					}
				}

				// Reaching top after climbing means no exposing class is left in the subtree.
				if (this.current == this.top) {
					this.current = null;
					if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
						logger.trace3("      Stopping at "
								+ (this.top == null ? "TOP" : this.top.getName()));
					}
				}
			} else {
				if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
					logger.trace3("      First exposing child of " + current.getName()
							+ " is " + firstExposingChild.getName());
				}
				this.current = firstExposingChild;
			}

			return c;
		}

		private CxClass getNextExposingSibling(CxClass cc) {
			// Advances before testing, so the class passed in is never returned itself.
			while ((cc = cc.nextSiblingClass) != null) {
				if (cc.exposes(this.property)) {
					break;
				}
			}
			return cc;
		}

		private CxClass getFirstExposingChild(CxClass cc) {
			cc = cc.firstSubclass;
			// Tests the first child directly and then continues with its siblings.
			if (cc == null || cc.exposes(this.property)) {
				return cc;
			}
			return getNextExposingSibling(cc);
		}

		public ExposingSubclassIterator(CxClass current_, CxProperty p) {
			super(current_);
			this.property = p;
		}
	} // end class ExposingSubclassIterator

	private static class DirectSubclassIterator implements Iterator {
		private CxClass current;

		public boolean hasNext() {
			return current != null;
		}

		/**
		 * Follows the sibling chain; with no subclasses it yields nothing.
		 */
		public Object next() {
			Object c = current;
			current = current.nextSiblingClass;
			return c;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}

		public DirectSubclassIterator(CxClass current_) {
			current = current_;
		}
	} // end class DirectSubclassIterator

	private static class AncestryIterator implements Iterator {
		private CxClass current;

		public AncestryIterator(CxClass current_) {
			current = current_;
		}

		public boolean hasNext() {
			return current != null;
		}

		/**
		 * Yields this class first, then each superclass up to the root.
		 */
		public Object next() {
			Object c = current;
			current = current.superclass;
			return c;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	} // end class AncestryIterator

	public CreationHook getCreationHook() {
		return creationHook;
	}

	public void setCreationHook(CreationHook creationHook) {
		this.creationHook = creationHook;
	}

	/**
	 * Runs the hook of the most specific class first, then each ancestor's hook up to the root.
	 */
	private void runCreationHooks(CxInstance inst) {
		if (creationHook != null) {
			creationHook.noticeCreation(inst);
		}
		if (getSuperclass() != null) {
			getSuperclass().runCreationHooks(inst);
		}
	}

	public CxInstance createInstance(CxProperty.Assignment[] propValues)
			throws AlreadyExistsException, IncompleteInstanceException,
			InstanceNotCreatableException {
		boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);
		// Creation is possible only through a LifecycleProvider; any other provider, or none,
		// leads to an UnsupportedOperationException.
		Provider provider = getProvider();
		if (provider instanceof LifecycleProvider) {
			try {
				if (t2) {
					logger.trace2(" -> "
							+ provider.getClass().getName() + "("
							+ shortForm() + ").createInstance()");
				}
				LogContext.enter(provider.getClass().getName());
				CxInstance inst = ((LifecycleProvider) provider)
						.createInstance(propValues);
				// Hooks run only after the provider has returned an instance; if the provider
				// throws, no hooks run.
				runCreationHooks(inst);
				return inst;
			} catch (Exception e) {
				// The three declared checked exceptions pass through unchanged, and other
				// exceptions are wrapped. Errors are not caught here and propagate as they are.
				if (e instanceof AlreadyExistsException) {
					throw (AlreadyExistsException) e;
				} else if (e instanceof IncompleteInstanceException) {
					throw (IncompleteInstanceException) e;
				} else if (e instanceof InstanceNotCreatableException) {
					throw (InstanceNotCreatableException) e;
				} else {
					throw wrapException(e);
				}
			} finally {
				LogContext.exit();
				if (t2) {
					logger.trace2(" <- "
							+ provider.getClass().getName() + "("
							+ shortForm() + ").createInstance()");
				}
			}
		} else if (provider == null) {
			throw new UnsupportedOperationException("Class " + shortForm()
					+ " has no provider.");
		} else {
			throw new UnsupportedOperationException("// Provider for "
					+ getName() + ", " + provider.getClass().getName()
					+ ", is not a lifecycle provider");
		}
	}

	/**
	 * Starts from the defaults, and each assignment writes through its property's slot; if a
	 * property is assigned twice, the later value wins.
	 */
	public Object[] makeInstanceValues(CxProperty.Assignment[] propValues) {
		Object[] values = getDefaultValues();
		for (int i = 0; i < propValues.length; i++) {
			propValues[i].getProperty().set(values, propValues[i].getValue());
		}
		return values;
	}

	/**
	 * Whether x and y have equal values in all of their "key" properties.
	 */
	boolean equalInstances(CxInstance x, CxInstance y) {
		// Compares every key property, inherited ones included. Two nulls count as equal, and null
		// against a value counts as different. A class with no key properties treats all instances
		// as equal.
		CxQualifierDefinition KEY = getQualifierDefinition("Key");
		for (int i = 0; i < properties.length; i++) {
			CxProperty p = properties[i];
			if (KEY.getBoolean(p)) {
				Object x1 = p.get(x);
				Object y1 = p.get(y);
				if (x1 != y1 && (x1 == null || y1 == null || !x1.equals(y1))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Starts from the class's own hash and XORs in each non-null key value's hash. Instances that
	 * equalInstances treats as equal therefore get the same result for the same class, and the
	 * order of the keys does not matter.
	 */
	int hashCodeForInstance(CxInstance x) {
		int h = hashCode();

		CxQualifierDefinition KEY = getQualifierDefinition("Key");
		for (int i = 0; i < properties.length; i++) {
			CxProperty p = properties[i];
			if (KEY.getBoolean(p)) {
				Object keyValue = p.get(x);
				if (keyValue != null) {
					h ^= keyValue.hashCode();
				}
			}
		}
		return h;
	}

	/**
	 * Used only by the override path of declareProperty, which needs the slot to replace.
	 */
	private int findPropertyIndex(String name) throws PropertyNotFoundException {
		CxProperty prop = getPropertyOrNull(name);

		if (prop == null) {
			throw new PropertyNotFoundException(this, name);
		}

		return prop.getIndex();
	}

	public Iterator getProperties() {
		// The list wraps the array as it is now; a later appending declaration builds a new array
		// the iterator will not see, while in-place overrides are visible.
		return Arrays.asList(properties).iterator();
	}

	private CxProperty[] getPropertyArray() {
		return properties;
	}

	public Iterator getKeyProperties() {
		// The Key definition is fetched once, and properties are tested lazily as the iterator
		// advances.
		final CxQualifierDefinition KEY = getQualifierDefinition("Key");
		return new FilteringIterator(getProperties()) {
			public boolean test(Object x) {
				return KEY.getBoolean((CxProperty) x);
			}
		};
	}

	public int getKeyPropertyCount() {
		CxQualifierDefinition KEY = getQualifierDefinition("Key");
		int nkeys = 0;
		for (int i = 0; i < properties.length; i++) {
			if (KEY.getBoolean(properties[i])) {
				nkeys++;
			}
		}
		return nkeys;
	}

	public CxProperty getPropertyOrNull(String pname) {
		// The map is used only in the default mode; both paths ignore case.
		if (hashExperiments == HASH) {
			return (CxProperty) propertiesHash.get(pname.toLowerCase());
		} else {
			for (int i = 0; i < properties.length; i++) {
				if (properties[i].getName().equalsIgnoreCase(pname)) {
					return properties[i];
				}
			}

			return null;
		}
	}

	public CxProperty getProperty(String pname) throws PropertyNotFoundException {
		CxProperty p = getPropertyOrNull(pname);

		if (p != null) {
			return p;
		} else {
			throw new PropertyNotFoundException(this, pname);
		}
	}

	/**
	 * Unlike getProperty, a missing name is raised as Unexpected, which callers are not required
	 * to catch.
	 */
	public CxProperty getExpectedProperty(String pname) {
		CxProperty p = getPropertyOrNull(pname);

		if (p != null) {
			return p;
		} else {
			throw new Unexpected(new PropertyNotFoundException(this, pname));
		}
	}

	public int getPropertyCount() {
		return properties.length;
	}

	/**
	 * A raw index, matching CxProperty.getIndex; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public CxProperty getProperty(int i) {
		return properties[i];
	}

	public Object[] getDefaultValues() {
		// A fresh array on each call, with slot i holding the default of the property at index i.
		Object[] values = new Object[properties.length];
		for (int i = 0; i < properties.length; i++) {
			values[i] = properties[i].getDefaultValue();
		}
		return values;
	}

	/**
	 * Returns the first case-insensitive match, or -1 when there is none.
	 */
	private int findMethodIndex(String name) {
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equalsIgnoreCase(name)) {
				return i;
			}
		}

		return -1;
	}

	public Iterator getMethods() {
		return Arrays.asList(methods).iterator();
	}

	private CxMethod[] getMethodArray() {
		return methods;
	}

	public CxMethod getMethodOrNull(String mname) {
		if (hashExperiments == HASH) {
			// As with properties, only the default mode uses the map; the linear scan skips null
			// slots.
			return (CxMethod) methodsHash.get(mname.toLowerCase());
		} else {
			for (int i = 0; i < methods.length; i++) {
				if (methods[i] != null
						&& methods[i].getName().equalsIgnoreCase(mname)) {
					return methods[i];
				}
			}

			return null;
		}
	}

	public CxMethod getMethod(String mname) throws MethodNotFoundException {
		CxMethod m = getMethodOrNull(mname);

		if (m != null) {
			return m;
		} else {
			throw new MethodNotFoundException(this, mname);
		}
	}

	/**
	 * The qualifier scope of this class.
	 */
	public String getScopeName() {
		// Association is checked first, so a class with both qualifiers is scoped as Association.
		if (isAssociation()) {
			return "Association";
		}
		if (isIndication()) {
			return "Indication";
		}
		return "Class";
	}

	/**
	 * The reference properties that refer directly to this class.
	 */
	public Iterator getDirectReferences() {
		return Arrays.asList(directReferences).iterator();
	}

	/**
	 * Scans the ancestors of this class. For each class <code>X</code> in the
	 * ancestry, this enumerates the reference properties that refer directly
	 * to <code>X</code>.
	 */
	public Iterator getAllReferences() {
		// Walks this class and then each ancestor, yielding every reference property that points
		// directly at each one.
		return new TwoLevelIterator(getAncestry()) {
			protected Iterator makeInner(Object c) {
				if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
					logger.trace3(CxClass.this.getName() + ".getAllReferences() ascending to "
							+ ((CxClass) c).getName());
				}
				return ((CxClass) c).getDirectReferences();
			}
		};
	}

	/**
	 * Finds the classes exposing the reference properties that may refer to
	 * this class or one of its ancestors. If role is non-null, only returns
	 * classes from properties named <code>role</code>. If aclass is non-null,
	 * only returns classes derived from <code>aclass</code>; if it is null,
	 * returns exposing classes of all properties named <code>role</code>.
	 */
	public Iterator getReferenceClasses(String role, CxClass aclass) {
		logger.trace3(getName() + ".getReferenceClasses(" + role + ", "
				+ (aclass == null ? null : aclass.getName()) + ")");

		final String refName = role;
		final CxClass refClass = aclass;

		// First stage: keeps only the reference properties whose name matches role, or all of them
		// when role is null.
		Iterator base = new FilteringIterator(getAllReferences()) {
			public boolean test(Object x) {
				CxProperty refProp = (CxProperty) x;
				boolean b = refName == null
				        || refName.equalsIgnoreCase(refProp.getName());
				if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
					logger.trace3(refProp.getDomain().getName()
					        + "."
					        + refProp.getName()
					        + (b ? " could refer to a(n) " + CxClass.this.getName()
					                : " has the wrong name"));
				}
				return b;
			}
		};
		// Second stage: expands each kept property into the classes exposing it, filtered by
		// aclass when one is given.
		return new TwoLevelIterator(base) {
			protected Iterator makeInner(Object outerElement) {
				return new FilteringIterator(((CxProperty) outerElement)
						.getExposingClasses()) {
					public boolean test(Object x) {
						CxClass expClass = ((CxClass) x);
						boolean b = refClass == null
								|| expClass.derivesFrom(refClass);
						if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
							logger
									.trace3((b ? "    "
											+ expClass.getName()
											+ " is a suitable association class"
											: "    Skipping "
													+ expClass.getName()
													+ " because it doesn't derive from " + refClass
													.getName()));
						}
						return b;
					}
				};
			}
		};
	}

	/**
	 * A class exposes p only when its slot at p's index holds that exact object. Example: A
	 * declares p at index 3 and B overrides it with p2; B.exposes(p) is false, B.exposes(p2) is
	 * true, and A.exposes(p2) is false. The length check covers ancestors whose arrays are
	 * shorter.
	 */
	public boolean exposes(CxProperty p) {
		int index = p.getIndex();
		return index < properties.length && properties[index] == p;
	}

	/**
	 * Returns "this" class, and all descendants of "this" class that
	 * <em>expose</em> <code>p</code>
	 */
	public Iterator getExposingSubclasses(CxProperty p) {
		return new ExposingSubclassIterator(this, p);
	}

	/**
	 * Replaces any existing provider directly, bypassing the delayed-binding choice.
	 */
	public void setProvider(Provider p) {
		provider = p;
	}

	/**
	 * getProvider reads bootstrap without a lock, so it is tested again here inside the
	 * synchronized method. A bootstrap that fails is retried on the next lookup.
	 */
	private static synchronized void bootstrapProviders() {
		// Make sure to do tests for nullness in synchronized methods.
		if (bootstrap != null && bootstrap.bootstrap()) {
			bootstrap = null;
		}
	}

	private static boolean convertProviders() {
		// The system property is read on the first call only, and the result is cached.
		if (!checkedConvertProviders) {
			convertProviders = Boolean
					.getBoolean("com.talranix.cxws.convertProviders");
			checkedConvertProviders = true;
		}

		return convertProviders;
	}

	public Provider getProvider() {
		return getProvider(null);
    }

	/**
	 * Resolution order: run the pending bootstrap, then, if still unset and conversion is enabled,
	 * build a provider from the Provider qualifier, and finally force a late binding. The ns
	 * argument is not used by these steps.
	 */
	public Provider getProvider(CxNamespace ns) {
		if (provider == null && bootstrap != null) {
			bootstrapProviders();
		}
		if (provider == null && convertProviders()) {
			String providerName = getQualifierDefinition("Provider").getString(this);
			if (providerName != null) {
				try {
					// A value with the internal: prefix selects the repository provider named for
					// this class; any other value goes to the JWS converter, with the qualifier
					// value as its argument.
					if (providerName.startsWith("internal:")) {
						setProvider(RepositoryProvider.nameForClass(this), null);
					} else {
						setProvider(
								JwsProviderConverter.class.getName(),
								new String[] { providerName });
						}
				} catch (ProviderInitializationException e) {
					// A failure is only logged, and the provider stays null, so the next call
					// tries the conversion again.
					logger.getLogger().warn(
							"Couldn't initialize provider for " + getName(), e);
				}
			}
		}
		if (provider instanceof LateBindingProvider) {
			logger.trace1("Forcing binding for " + shortForm());
			// The wrapper itself stays stored, so bindProvider is called on every lookup.
			return ((LateBindingProvider) provider).bindProvider();
		} else {
			return provider;
		}
	}

	public static void delayProviderBindings(boolean flag) {
		delayBindings = flag;
	}

	public void setProvider(String prov, String[] arg)
			throws ProviderInitializationException {
		// With delayed bindings, a LateBindingProvider wrapper is stored; otherwise the provider
		// is built now, and any failure is thrown here.
		setProvider(delayBindings ? (Provider) new LateBindingProvider(this,
				prov, arg) : makeProviderInstance(prov, arg));
	}

	public void setProvider(Class prov, String[] arg)
			throws ProviderInitializationException {
		setProvider(makeProviderInstance(prov, arg));
	}

	public Provider makeProviderInstance(String provClass, String[] arg)
			throws ProviderInitializationException {
		try {
			return makeProviderInstance(Class.forName(provClass), arg);
		} catch (ClassNotFoundException e) {
			throw new ProviderInitializationException(
					"Can't find provider class for " + shortForm(), e);
		}
	}

	/**
	 * Tries, in order: a static getProvider factory with the same signature as the arguments, then
	 * a public constructor with that signature, and finally, only when arg is null, the
	 * no-argument constructor. A non-static getProvider is ignored.
	 */
	private Provider makeProviderInstance(Class provClass, String[] arg)
			throws ProviderInitializationException {
		try {
			LogContext.enter(provClass.getName());
			// With a null arg the signature is (CxClass); otherwise it is (CxClass, String[]).
			Class[] signature = arg == null ? new Class[] { CxClass.class }
					: new Class[] {
							CxClass.class,
							String[].class};

			try {
				Method factory = provClass.getMethod(GET_PROVIDER, signature);
				if (Modifier.isStatic(factory.getModifiers())) {
					return (Provider) factory.invoke(null, arg == null ? new Object[] { this }
							: new Object[] { this, arg });
				}
			} catch (NoSuchMethodException e) {/* skip it */
            }
			try {
				Constructor constructor = provClass.getConstructor(signature);
				return (Provider) constructor.newInstance(arg == null ? new Object[] { this }
						: new Object[] { this, arg });
			} catch (NoSuchMethodException e) {
				if (arg == null) {
					return (Provider) provClass.newInstance();
				} else {
					throw new ProviderInitializationException(provClass.getName()
							+ " for "
							+ getName()
							+ " doesn't accept a constructor argument.");
				}
			}
		} catch (Throwable e) {
			// Reflective calls wrap the real failure, so nested InvocationTargetExceptions are
			// unwrapped down to the provider's own exception before it is wrapped again.
			while (e instanceof InvocationTargetException) {
				e = ((InvocationTargetException) e).getTargetException();
			}
			throw new ProviderInitializationException("Can't initialize "
					+ provClass.getName() + " provider for " + getName()
					+ " at " + getMofWhere(), e);
		} finally {
			LogContext.exit();
		}
	}

	public String getMofWhere() {
		// Returns placeholder text, never null, when no origin was set.
		return mofWhere == null ? "No MOF definition available" : mofWhere;
	}

	public void setMofWhere(String mofWhere) {
		this.mofWhere = mofWhere;

		if (addWhereQualifiers) {
			CxQualifierDefinition wh = getNamespace()
					.getQualifierDefinitionOrNull(WHERE, true);
			if (wh == null) {
				wh = CxQualifierDefinition.makeQualifierDefinition(WHERE,
						CxType.STRING, null, 8,
						new CxScope("Class", "Association", "Indication"));
				try {
					getNamespace().register(wh);
				} catch (AlreadyExistsException e) {
					wh = null;
				}
			}

			// When the origin is inside a jar URL, only the part after "!/" is kept; for example,
			// "jar:file:/x/lib.jar!/mof/Core.mof" becomes "mof/Core.mof". This step assumes
			// mofWhere is non-null.
			int bss = mofWhere.indexOf("!/");
			String fileOnly = (bss >= 0 ? mofWhere.substring(bss + 2) : mofWhere);

			addQualifier(CxQualifier.get(wh, fileOnly, 8));
		}

	}

	/**
	 * True when the condition restricts every key property, inherited ones included; a class with
	 * no key properties always yields true.
	 */
	public boolean isObjectPath(CxCondition cond) {
		CxQualifierDefinition KEY = getQualifierDefinition("Key");
		for (int i = 0; i < properties.length; i++) {
			CxProperty p = properties[i];
			if (KEY.getBoolean(p) && !cond.hasRestriction(p)) {
				return false;
			}
		}
		return true;
	}

	public String shortForm() {
		// Formatted as namespace:class and used throughout the trace and error messages.
		return getNamespace().getName() + ":" + getName();
	}

	public String longForm() {
		return getNamespace().getName() + ":" + getName() + "["
				+ getMofWhere() + "]";
	}

	public String toString() {
		return shortForm();
	}

	/**
	 * Calls getProvider, which can still run bootstrap, conversion or late binding while only the
	 * message is being built.
	 */
	public ProviderSpecificException wrapException(Throwable cause) {
		return new ProviderSpecificException("Provider "
				+ (getProvider() == null ? null : getProvider().getClass()
						.getName()) + " for " + shortForm() + " failed.", cause);
	}

}
