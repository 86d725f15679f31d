/*
 * Property-name constants for the CIM_IndicationFilter class, which extends ManagedElement. The
 * Query and QueryLanguage properties travel together, alongside naming and system-identity
 * properties.
 */
package net.calleno.cim.dmtf;

public interface IndicationFilter extends ManagedElement {
	public static final String CIM_INDICATION_FILTER = "CIM_IndicationFilter";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String NAME = "Name";
	public static final String QUERY = "Query";
	public static final String QUERY_LANGUAGE = "QueryLanguage";
	/**
	 * Names the namespace property. It sits beside the SystemCreationClassName and SystemName
	 * properties below.
	 */
	public static final String SOURCE_NAMESPACE = "SourceNamespace";
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final String SYSTEM_NAME = "SystemName";
}
