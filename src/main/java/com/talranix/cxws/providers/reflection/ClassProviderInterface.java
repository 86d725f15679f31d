package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Interface for class Cxws_Class
 */
public interface ClassProviderInterface extends Provider {
	
	/**
	 * Method that generates, as a Java interface, the specified class.
	 * @param _self The class to convert.
	 * @param _package The Java package to which the new interface should belong.
	 * @return The interface as a compilable Java interface body.
	 */
	public String GenerateProviderInterface(CxInstance _self, String _package) throws Exception;

	
		public static final String GENERATE_PROVIDER_INTERFACE 
		= "GenerateProviderInterface";
	public static final String CXWS_CLASS 
		= "Cxws_Class";
	public static final String NAME 
		= "Name";
	public static final String NAMESPACE_NAME 
		= "NamespaceName";
	public static final String ROOT_REFLECTION 
		= "root/reflection";
	public static final String _CLASS 
		= CXWS_CLASS;
	public static final String _NAMESPACE 
		= ROOT_REFLECTION;
	public static final CxNamespace _namespace 
		= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class 
		= _namespace.getExpectedClass(_CLASS);
	public static final CxProperty namespaceName= 
		_class.getExpectedProperty(NAMESPACE_NAME);	
	public static final CxProperty name= 
		_class.getExpectedProperty(NAME);	
}
