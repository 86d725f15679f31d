/*
 * Binds the CIM_ResidesOnExtent association of root/cimv2 to its Antecedent and Dependent
 * properties, resolving them once when the interface is initialized.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface ResidesOnExtentProviderInterface extends DependencyProviderInterface
{
	public static final String CIM_RESIDES_ON_EXTENT = "CIM_ResidesOnExtent";
	public static final String _CLASS = CIM_RESIDES_ON_EXTENT;
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * Looked up through CIM_RESIDES_ON_EXTENT, which _CLASS aliases, so both names always hold the
	 * same class name. This _class hides the parent's field, which _super reaches by qualifying
	 * it.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(CIM_RESIDES_ON_EXTENT);
	
	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	
	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

	public static final CxClass _super = DependencyProviderInterface._class;
}
