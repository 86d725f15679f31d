/*
 * Builds a fixed table of standard qualifier definitions, each pairing a name with a value type, a
 * default value, a scope and an integer flavor, and reads qualifier values through them.
 * makeQualifierDefinition and getIntrinsicQualifierDefinition search that table by
 * case-insensitive name. makeQualifierDefinition hands back the shared table entry when type and
 * default agree, and otherwise builds a separate definition. The value readers ask a CxQualifiable
 * for the qualifier attached under this exact definition object and fall back to the default value
 * when none is attached.
 */
package com.talranix.cxws;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Cims X Qualifier definition.
 * 
 */
public class CxQualifierDefinition {
	public static final String ASSOCIATION = "Association";
	/**
	 * The three-argument constructor makes the qualifier boolean with default false; the trailing
	 * int is stored as the default flavor and is not interpreted anywhere in this class.
	 */
	private static final CxQualifierDefinition ASSOCIATION_DEF = new CxQualifierDefinition(
			ASSOCIATION, new CxScope(CxScope.ASSOCIATION), 2);
	public static final String INDICATION = "Indication";
	private static final CxQualifierDefinition INDICATION_DEF = new CxQualifierDefinition(
			INDICATION, new CxScope(CxScope.CLASS, CxScope.INDICATION), 2);
	private static final CxQualifierDefinition ABSTRACT_DEF = new CxQualifierDefinition(
			"Abstract", new CxScope(CxScope.CLASS, CxScope.ASSOCIATION, CxScope.INDICATION), 8);
	private static final CxQualifierDefinition AGGREGATE_DEF = new CxQualifierDefinition(
			"Aggregate", new CxScope(CxScope.REFERENCE), 2);
	private static final CxQualifierDefinition AGGREGATION_DEF = new CxQualifierDefinition(
			"Aggregation", new CxScope(CxScope.ASSOCIATION), 2);
	/**
	 * Alias has no default, so get returns null for an element that carries no Alias qualifier.
	 */
	private static final CxQualifierDefinition ALIAS_DEF = new CxQualifierDefinition(
			"Alias", CxType.STRING, null, new CxScope(CxScope.PROPERTY,
					CxScope.REFERENCE, CxScope.METHOD), 16);
	private static final CxQualifierDefinition ARRAYTYPE_DEF = new CxQualifierDefinition(
			"ArrayType", CxType.STRING, "Bag", new CxScope(CxScope.PROPERTY,
					CxScope.PARAMETER), 2);
	/**
	 * Definitions built without a flavor argument get flavor 0 from the four-argument constructor.
	 */
	private static final CxQualifierDefinition BITMAP_DEF = new CxQualifierDefinition(
			"Bitmap", CxType.STRING.getArrayType(), null, new CxScope(
					CxScope.PROPERTY, CxScope.METHOD, CxScope.PARAMETER));
	private static final CxQualifierDefinition BITVALUES_DEF = new CxQualifierDefinition(
			"BitValues", CxType.STRING.getArrayType(), null, new CxScope(
					CxScope.PROPERTY, CxScope.METHOD, CxScope.PARAMETER), 16);
	private static final CxQualifierDefinition COUNTER_DEF = new CxQualifierDefinition(
			"Counter", new CxScope(CxScope.PROPERTY, CxScope.METHOD,
					CxScope.PARAMETER));
	private static final CxQualifierDefinition DESCRIPTION_DEF = new CxQualifierDefinition(
			"Description", CxType.STRING, null, new CxScope(CxScope.ANY),
			16);
	private static final CxQualifierDefinition DISPLAYNAME_DEF = new CxQualifierDefinition(
			"DisplayName", CxType.STRING, null, new CxScope(CxScope.ANY),
			16);
	public static final String EMBEDDEDOBJECT = "EmbeddedObject";
	private static final CxQualifierDefinition EMBEDDEDOBJECT_DEF = new CxQualifierDefinition(
			EMBEDDEDOBJECT, CxType.BOOLEAN, null, new CxScope(
					CxScope.PROPERTY));
	private static final CxQualifierDefinition GAUGE_DEF = new CxQualifierDefinition(
			"Gauge", new CxScope(CxScope.PROPERTY, CxScope.METHOD,
					CxScope.PARAMETER));
	public static final String IN = "IN";
	/**
	 * IN is boolean like the short-form definitions, but it is built through the long form so its
	 * default can be true instead of false.
	 */
	private static final CxQualifierDefinition IN_DEF = new CxQualifierDefinition(
			IN,
			CxType.BOOLEAN, Boolean.TRUE, new CxScope(CxScope.PARAMETER),
			2);
	public static final String KEY = "Key";
	private static final CxQualifierDefinition KEY_DEF = new CxQualifierDefinition(
			KEY,
			new CxScope(CxScope.PROPERTY, CxScope.REFERENCE),
			2);
	private static final CxQualifierDefinition MAPPINGSTRINGS_DEF = new CxQualifierDefinition(
			"MappingStrings", CxType.STRING.getArrayType(), null, new CxScope(
					CxScope.ANY));
	private static final CxQualifierDefinition MAX_DEF = new CxQualifierDefinition(
			"Max", CxType.UINT32, null, new CxScope(CxScope.REFERENCE));
	private static final CxQualifierDefinition MAXLEN_DEF = new CxQualifierDefinition(
			"MaxLen",
			CxType.UINT32,
			null,
			new CxScope(CxScope.PROPERTY, CxScope.METHOD, CxScope.PARAMETER));
	private static final CxQualifierDefinition MAXVALUE_DEF = new CxQualifierDefinition(
			"MaxValue",
			CxType.SINT64,
			null,
			new CxScope(CxScope.PROPERTY, CxScope.METHOD, CxScope.PARAMETER));
	/**
	 * The default is a Long, so makeQualifierDefinition only matches a caller default that is also
	 * Long 0; Integer 0 fails Long.equals and yields a new definition.
	 */
	private static final CxQualifierDefinition MIN_DEF = new CxQualifierDefinition(
			"Min", CxType.UINT32, new Long(0), new CxScope(CxScope.REFERENCE));
	private static final CxQualifierDefinition MINVALUE_DEF = new CxQualifierDefinition(
			"MinValue",
			CxType.SINT64,
			null,
			new CxScope(CxScope.PROPERTY, CxScope.METHOD, CxScope.PARAMETER));
	private static final CxQualifierDefinition MODELCORRESPONDENCE_DEF = new CxQualifierDefinition(
			"ModelCorrespondence", CxType.STRING.getArrayType(), null,
			new CxScope(CxScope.ANY));
	private static final CxQualifierDefinition NULLVALUE_DEF = new CxQualifierDefinition(
			"NullValue", CxType.STRING, null, new CxScope(CxScope.PROPERTY),
			2);
	public static final String OUT = "OUT";
	private static final CxQualifierDefinition OUT_DEF = new CxQualifierDefinition(
			OUT,
			new CxScope(CxScope.PARAMETER), 2);
	public static final String OVERRIDE = "Override";
	private static final CxQualifierDefinition OVERRIDE_DEF = new CxQualifierDefinition(
			OVERRIDE,
			CxType.STRING,
			null,
			new CxScope(CxScope.PROPERTY, CxScope.REFERENCE, CxScope.METHOD),
			1);
	private static final CxQualifierDefinition PROPAGATED_DEF = new CxQualifierDefinition(
			"Propagated",
			CxType.STRING,
			null,
			new CxScope(CxScope.PROPERTY),
			2);
	/**
	 * No definition in the table carries this name, so getIntrinsicQualifierDefinition("Provider")
	 * returns null.
	 */
	public static final String PROVIDER =  "Provider";
	private static final CxQualifierDefinition READ_DEF = new CxQualifierDefinition(
			"Read", CxType.BOOLEAN, Boolean.TRUE, new CxScope(
					CxScope.PROPERTY));
	private static final CxQualifierDefinition REQUIRED_DEF = new CxQualifierDefinition(
			"Required", new CxScope(CxScope.PROPERTY, CxScope.REFERENCE,
					CxScope.PARAMETER), 2);
	private static final CxQualifierDefinition REVISION_DEF = new CxQualifierDefinition(
			"Revision", CxType.STRING, null, new CxScope(CxScope.CLASS,
					CxScope.ASSOCIATION, CxScope.INDICATION),
			16);
	private static final CxQualifierDefinition SCHEMA_DEF = new CxQualifierDefinition(
			"Schema",
			CxType.STRING, null, new CxScope(CxScope.PROPERTY,
					CxScope.METHOD), 18);
	private static final CxQualifierDefinition SOURCE_DEF = new CxQualifierDefinition(
			"Source", CxType.STRING, null, new CxScope(CxScope.CLASS,
					CxScope.ASSOCIATION, CxScope.INDICATION));
	private static final CxQualifierDefinition SOURCETYPE_DEF = new CxQualifierDefinition(
			"SourceType", CxType.STRING, null, new CxScope(CxScope.CLASS,
					CxScope.ASSOCIATION, CxScope.INDICATION, CxScope.REFERENCE));
	public static final String STATIC = "Static";
	private static final CxQualifierDefinition STATIC_DEF = new CxQualifierDefinition(
			STATIC, new CxScope(CxScope.PROPERTY, CxScope.METHOD), 2);
	private static final CxQualifierDefinition TERMINAL_DEF = new CxQualifierDefinition(
			"Terminal", new CxScope(CxScope.CLASS, CxScope.ASSOCIATION,
					CxScope.INDICATION));
	/**
	 * Unlike the other definitions, this one is public and can be read directly by other classes.
	 */
	public static final CxQualifierDefinition UNITS_DEF = new CxQualifierDefinition(
			"Units", CxType.STRING, null, new CxScope(CxScope.PROPERTY,
					CxScope.METHOD, CxScope.PARAMETER), 16);
	public static final String VALUEMAP = "ValueMap";
	private static final CxQualifierDefinition VALUEMAP_DEF = new CxQualifierDefinition(
			VALUEMAP, CxType.STRING
					.getArrayType(), null, new CxScope(CxScope.PROPERTY,
					CxScope.METHOD, CxScope.PARAMETER));
	public static final String VALUES = "Values";
	private static final CxQualifierDefinition VALUES_DEF = new CxQualifierDefinition(
			VALUES, CxType.STRING
					.getArrayType(), null, new CxScope(CxScope.PROPERTY,
					CxScope.METHOD, CxScope.PARAMETER), 16);
	private static final CxQualifierDefinition VERSION_DEF = new CxQualifierDefinition(
			"Version", CxType.STRING, null, new CxScope(CxScope.CLASS,
					CxScope.ASSOCIATION, CxScope.INDICATION),
			16);
	private static final CxQualifierDefinition WEAK_DEF = new CxQualifierDefinition(
			"Weak", new CxScope(CxScope.REFERENCE), 6);
	private static final CxQualifierDefinition WRITE_DEF = new CxQualifierDefinition(
			"Write", new CxScope(CxScope.PROPERTY));

	/**
	 * Declared after every *_DEF field so that static initialization sees them built; placed above
	 * them, it would be filled with nulls. All 41 names are distinct ignoring case, so the scans
	 * below find at most one entry per name.
	 */
	private static CxQualifierDefinition[] intrinsics = { ASSOCIATION_DEF,
			INDICATION_DEF, ABSTRACT_DEF, AGGREGATE_DEF, AGGREGATION_DEF,
			ALIAS_DEF, ARRAYTYPE_DEF, BITMAP_DEF, BITVALUES_DEF, COUNTER_DEF,
			DESCRIPTION_DEF, DISPLAYNAME_DEF, EMBEDDEDOBJECT_DEF, GAUGE_DEF,
			IN_DEF, KEY_DEF, MAPPINGSTRINGS_DEF, MAX_DEF, MAXLEN_DEF,
			MAXVALUE_DEF, MIN_DEF, MINVALUE_DEF, MODELCORRESPONDENCE_DEF,
			NULLVALUE_DEF, OUT_DEF, OVERRIDE_DEF, PROPAGATED_DEF, READ_DEF, REQUIRED_DEF,
			REVISION_DEF, SCHEMA_DEF, SOURCE_DEF, SOURCETYPE_DEF, STATIC_DEF,
			TERMINAL_DEF, UNITS_DEF, VALUEMAP_DEF, VALUES_DEF, VERSION_DEF,
			WEAK_DEF, WRITE_DEF };

	/**
	 * The iterator walks a fixed-size list view of the table, so calling remove on it throws
	 * UnsupportedOperationException.
	 */
	protected static Iterator getIntrinsicQualifierDefinitions() {
		return Arrays.asList(intrinsics).iterator();
	}

	/**
	 * Construct a qualifier definition
	 * 
	 * @param name
	 *            the simple name of the qualifier
	 * @param type
	 *            the type of the qualifier
	 * @param defaultValue
	 *            the default value of this qualifier
	 * @param scope
	 *            the scope of the qualifier
	 * @param defaultFlavor
	 *            the default flavor
	 */
	private CxQualifierDefinition(String name, CxType type,
			Object defaultValue, CxScope scope, int defaultFlavor) {
		// Every other constructor funnels into this one, and all of them are private, so new
		// definitions come only from the static table or makeQualifierDefinition.
		this.name = name;
		this.type = type;
		this.defaultValue = defaultValue;
		this.defaultFlavor = defaultFlavor;
		this.scope = scope;
	}

	private CxQualifierDefinition(String name, CxType type,
			Object defaultValue, CxScope scope) {
		// Flavor 0 is the default for definitions that do not state a flavor.
		this(name, type, defaultValue, scope, 0);
	}

	private CxQualifierDefinition(String name, CxScope scope, int flavor) {
		// The short forms always produce a boolean qualifier whose default is false.
		this(name, CxType.BOOLEAN, Boolean.FALSE, scope, flavor);
	}

	private CxQualifierDefinition(String name, CxScope scope) {
		this(name, scope, 0);
	}

	public static class StandardQualifierDefinitionException extends
			RuntimeException {
		/**
		 * The message names the qualifier and the reason, for example "... standard qualifier Key
		 * doesn't agree with the standard (type should be ...)".
		 */
		public StandardQualifierDefinitionException(String qualifierName,
				String why) {
			super("The definition for standard qualifier " + qualifierName
					+ " doesn't agree with the standard (" + why + ").");
		}
	}

	/**
	 * Only name, type and default are compared; scope and flavor are never checked. For example,
	 * ("key", BOOLEAN, FALSE, 0, anyScope) returns the shared KEY_DEF with its own scope and
	 * flavor 2, while ("key", BOOLEAN, TRUE, ...) falls through and builds a new definition. A
	 * null name matches nothing and also builds a new one.
	 */
	public static CxQualifierDefinition makeQualifierDefinition(String name,
			CxType type, Object defaultValue, int defaultFlavor, CxScope scope) {
		for (int i = 0; i < intrinsics.length; i++) {
			if (intrinsics[i].getName().equalsIgnoreCase(name)) {
				CxQualifierDefinition found = intrinsics[i];
				// A type mismatch on a standard name throws even when the default would also
				// differ; a null type throws too, because equals(null) is false.
				if (!found.getType().equals(type)) {
					throw new StandardQualifierDefinitionException(name,
							"type should be " + found.getType());
				} else if (found.getDefaultValue()==null?defaultValue==null:found.getDefaultValue().equals(defaultValue)) {
					// Differing defaults are taken as intended and get a
					// definition of their own below
					return found;
				}
			}
		}
		// The new definition is not added to the table, so later lookups by name still return only
		// the standard entries.
		return new CxQualifierDefinition(name, type, defaultValue, scope,
					defaultFlavor);
	}

	/**
	 * Get the simple name of the qualifier.
	 * 
	 * A qualifier lives in a certain namespace, and so has a fully qualified
	 * name. In this context, though, we always know the namespace, we store
	 * only the simple name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the type of the qualifier.
	 */
	public CxType getType() {
		return type;

	}

	/**
	 * Get the default value of the qualifier.
	 */
	public Object getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Get the default flavor
	 */
	public int getDefaultFlavor() {
		return defaultFlavor;
	}

	/**
	 * Get the scope of the qualifier.
	 */
	public CxScope getScope() {
		return scope;
	}

	/**
	 * Stored and returned only; because the standard definitions are shared static objects, every
	 * user of one of them shares this slot.
	 */
	CxQualifier getLastQualifier() {
		return lastQualifier;
	}

	void setLastQualifier(CxQualifier lastQualifier) {
		this.lastQualifier = lastQualifier;
	}

	/**
	 * The qualifiable does the lookup by this definition; null handling happens in
	 * get(CxQualifier).
	 */
	public Object get(CxQualifiable q) {
		return get(q.getQualifier(this));
	}

	public Object get(CxQualifier q) {
		// An absent qualifier yields the default, so Read reads true and Key reads false when
		// nothing is attached.
		return (q == null ? getDefaultValue() : q.getValue());
	}

	/**
	 * Matches by object identity, so a qualifier built under a separate definition with the same
	 * name is not found. An empty array returns null, and a null array throws
	 * NullPointerException.
	 */
	public CxQualifier getQualifier(CxQualifier q[]) {
		for (int i = 0; i < q.length; i++) {
			if (q[i].getDefinition() == this)
				return q[i];
		}
		return null;
	}

	/**
	 * The cast only succeeds for boolean values. For a definition with a null default, such as
	 * Alias, an absent qualifier gives null and unboxing throws NullPointerException.
	 */
	public boolean getBoolean(CxQualifiable q) {
		return ((Boolean) get(q)).booleanValue();
	}

	/**
	 * The cast throws ClassCastException if the stored value or default is not a String, as with
	 * array-typed definitions.
	 */
	public String getString(CxQualifiable q) {
		return (String) get(q);
	}

	/**
	 * Tells an explicit qualifier from a defaulted one: Read set explicitly to true and Read
	 * absent both read true through get, but only the first is present.
	 */
	public boolean isPresent(CxQualifiable q) {
		return q.getQualifier(this) != null;
	}

	private String name;

	private CxType type;

	/**
	 * Null means there is no default, and get then returns null for absent qualifiers.
	 */
	private Object defaultValue = null;

	private int defaultFlavor;

	private CxScope scope;

	private CxQualifier lastQualifier = null;

	/**
	 * The match ignores case, so "key" and "KEY" both return KEY_DEF; an unknown or null name
	 * returns null.
	 */
	public static CxQualifierDefinition getIntrinsicQualifierDefinition(
			String qualName) {
		for (int i = 0; i < intrinsics.length; i++) {
			if (intrinsics[i].getName().equalsIgnoreCase(qualName))
				return intrinsics[i];
		}
		return null;
	}
	/**
	 * A checked exception, unlike StandardQualifierDefinitionException, so callers must declare or
	 * catch it.
	 */
	public static class InapplicableException extends Exception {
		public InapplicableException(CxQualifierDefinition definition, Object object) {
			// The message uses the runtime class of the object, so passing a null object throws
			// NullPointerException while the message is being built.
			super("Qualifier " + definition.getName() + " can't be applied to a(n) " +
					object.getClass().getName());
		}
	}
}
