/*
 * Holds the names and resolved schema objects for the class-to-namespace association; they are
 * resolved once, when the interface is first initialised.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Interface for class Cxws_ClassToNamespace
 */
public interface ClassToNamespaceProviderInterface extends Provider {

	public static final String GROUP_COMPONENT 
		= "GroupComponent";
	public static final String CXWS_CLASS 
		= "Cxws_Class";
	public static final String CXWS_CLASS_TO_NAMESPACE 
		= "Cxws_ClassToNamespace";
	public static final String CXWS_NAMESPACE 
		= "CXWS_Namespace";
	public static final String PART_COMPONENT 
		= "PartComponent";
	public static final String ROOT_REFLECTION 
		= "root/reflection";
	public static final String _CLASS 
		= CXWS_CLASS_TO_NAMESPACE;
	public static final String _NAMESPACE 
		= ROOT_REFLECTION;
	/**
	 * The lookup can return null, and getExpectedClass is then called on the result, so
	 * root/reflection must already exist when the interface initialises.
	 */
	public static final CxNamespace _namespace 
		= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class 
		= _namespace.getExpectedClass(_CLASS);
	/**
	 * ClassToNamespaceProvider reads and writes these two component properties when it builds
	 * association instances.
	 */
	public static final CxProperty partComponent= 
		_class.getExpectedProperty(PART_COMPONENT);	
	public static final CxProperty groupComponent= 
		_class.getExpectedProperty(GROUP_COMPONENT);	
}
