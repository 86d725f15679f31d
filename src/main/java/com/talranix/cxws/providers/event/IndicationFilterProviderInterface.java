/*
 * Binds the CIM_IndicationFilter class and its key, namespace and query properties to static
 * CxClass and CxProperty handles, so providers can refer to them by field instead of by string.
 * Each handle is resolved once, when the interface is first initialized: _class is fetched from
 * the inherited _namespace, and then each property is fetched from _class.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.ManagedElementProviderInterface;

/**
 <code>CIM_IndicationFilter</code>

 <blockquote><pre>== CIM_IndicationFilter : CIM_ManagedElement
    [SystemCreationClassName]
    [SystemName]
    [CreationClassName]
    [Name] string
    [SourceNamespace]
    [Query]
    [QueryLanguage]
</pre></blockquote>
 */
public interface IndicationFilterProviderInterface extends ManagedElementProviderInterface {
    public static final String _CLASS = "CIM_IndicationFilter";
    /**
     * Must stay above the property fields, because interface fields are initialized in declaration
     * order and each of them reads _class.
     */
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    public static final String SYSTEM_NAME = "SystemName";
    public static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
    public static final String NAME = "Name";
    public static final CxProperty name = _class.getExpectedProperty(NAME);
    public static final String SOURCE_NAMESPACE = "SourceNamespace";
    public static final CxProperty sourceNamespace = _class.getExpectedProperty(SOURCE_NAMESPACE);
    public static final String QUERY = "Query";
    public static final CxProperty query = _class.getExpectedProperty(QUERY);
    public static final String QUERY_LANGUAGE = "QueryLanguage";
    public static final CxProperty queryLanguage = _class.getExpectedProperty(QUERY_LANGUAGE);

    public static final String CIM_INDICATION_FILTER = _CLASS;
    /**
     * Qualified because an unqualified _class here resolves to this interface's own field, which
     * hides the inherited one.
     */
    public static final CxClass CIM_IndicationFilter_super = ManagedElementProviderInterface._class;
}
