/*
 * Holds the names and resolved schema objects for the class-to-provider association, resolved once
 * at interface initialisation; ClassToProviderProvider reads and writes the association's three
 * properties through these fields.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Interface for class Cxws_ClassToProvider
 */
public interface ClassToProviderProviderInterface extends Provider {

	
	public static final String ANTECEDENT 
		= "antecedent";
	public static final String CXWS_CLASS 
		= "Cxws_Class";
	public static final String CXWS_CLASS_TO_PROVIDER 
		= "Cxws_ClassToProvider";
	public static final String CXWS_PROVIDER 
		= "Cxws_Provider";
	public static final String DEPENDENT 
		= "dependent";
	/**
	 * Holds the provider's arguments; bindProvider accepts the value either as a String[] or as an
	 * Object[] of strings.
	 */
	public static final String INITIALIZATION_ARGUMENT 
		= "initializationArgument";
	public static final String ROOT_REFLECTION 
		= "root/reflection";
	public static final String _CLASS 
		= CXWS_CLASS_TO_PROVIDER;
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
	public static final CxProperty dependent= 
		_class.getExpectedProperty(DEPENDENT);	
	public static final CxProperty antecedent= 
		_class.getExpectedProperty(ANTECEDENT);	
	public static final CxProperty initializationArgument= 
		_class.getExpectedProperty(INITIALIZATION_ARGUMENT);	
}
