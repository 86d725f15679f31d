/*
 * Names shared across the package as string and int constants. The strings hold element and
 * attribute names, method names and parameter names as they appear in XML. The ints are numbered
 * error codes. Every field of an interface is implicitly public, static and final, and each value
 * here is a compile-time constant that Java copies into classes using it, so those classes must be
 * recompiled after a value changes.
 */
package com.talranix.cxws.wbem;

public interface XmlConstants {

    String ARRAYSIZE = "ARRAYSIZE";
    String CLASS = "CLASS";
    String CLASSNAME = "CLASSNAME";
    String CLASSORIGIN = "CLASSORIGIN";
    String HOST = "HOST";
    String INSTANCE = "INSTANCE";
    String INSTANCENAME = "INSTANCENAME";
    String INSTANCEPATH = "INSTANCEPATH";
    String ISARRAY = "ISARRAY";
    String KEYBINDING = "KEYBINDING";
    String KEYVALUE = "KEYVALUE";
    String LOCALCLASSPATH = "LOCALCLASSPATH";
    String LOCALINSTANCEPATH = "LOCALINSTANCEPATH";
    String LOCALNAMESPACEPATH = "LOCALNAMESPACEPATH";
    String METHOD = "METHOD";
    String NAME = "NAME";
    String NAMESPACE = "NAMESPACE";
    String NAMESPACEPATH = "NAMESPACEPATH";
    String OBJECTPATH = "OBJECTPATH";
    String OVERRIDABLE = "OVERRIDABLE";
    String PARAMETER = "PARAMETER";
    /**
     * Here the field name uses an underscore where the value has a dot; the same holds for the
     * other dotted names below.
     */
    String PARAMETER_ARRAY = "PARAMETER.ARRAY";
    String PARAMETER_REFARRAY = "PARAMETER.REFARRAY";
    String PARAMETER_REFERENCE = "PARAMETER.REFERENCE";
    String PROPAGATED = "PROPAGATED";
    String PROPERTY = "PROPERTY";
    String PROPERTY_ARRAY = "PROPERTY.ARRAY";
    String PROPERTY_REFERENCE = "PROPERTY.REFERENCE";
    String QUALIFIER = "QUALIFIER";
    String QUALIFIER_DECLARATION = "QUALIFIER.DECLARATION";
    String REFERENCECLASS = "REFERENCECLASS";
    String SUPERCLASS = "SUPERCLASS";
    String TOSUBCLASS = "TOSUBCLASS";
    String TRANSLATABLE = "TRANSLATABLE";
    String TYPE = "TYPE";
    String VALUE = "VALUE";
    String VALUETYPE = "VALUETYPE";
    String VALUE_ARRAY = "VALUE.ARRAY";
    String VALUE_REFARRAY = "VALUE.REFARRAY";
    String VALUE_REFERENCE = "VALUE.REFERENCE";
    String CIM = "CIM";
    String CIMVERSION = "CIMVERSION";
    String DTDVERSION = "DTDVERSION";
    String PROTOCOLVERSION = "PROTOCOLVERSION";
    String CODE = "CODE";
    String DESCRIPTION = "DESCRIPTION";
    String ERROR = "ERROR";
    String EXPPARAMVALUE = "EXPPARAMVALUE";
    /**
     * These two values are mixed case, unlike the uppercase element names around them.
     */
    String EXPORT_INDICATION = "ExportIndication";
    String EXPMETHODCALL = "EXPMETHODCALL";
    String NEW_INDICATION = "NewIndication";
    String ID = "ID";
    String IMETHODCALL = "IMETHODCALL";
    String IMETHODRESPONSE = "IMETHODRESPONSE";
    String IPARAMVALUE = "IPARAMVALUE";
    String IRETURNVALUE = "IRETURNVALUE";
    String MESSAGE = "MESSAGE";
    String METHODCALL = "METHODCALL";
    String METHODRESPONSE = "METHODRESPONSE";
    String PARAMTYPE = "PARAMTYPE";
    String PARAMVALUE = "PARAMVALUE";
    String RETURNVALUE = "RETURNVALUE";
    String SIMPLEEXPREQ = "SIMPLEEXPREQ";
    String SIMPLEREQ = "SIMPLEREQ";
    String SIMPLERSP = "SIMPLERSP";

    /**
     * Method name values keep mixed case, and Java's String.equals treats "GetClass" and
     * "GETCLASS" as different, so their spelling must stay exact.
     */
    String GETCLASS = "GetClass";
    String GETINSTANCE = "GetInstance";
    String DELETECLASS = "DeleteClass";
    String DELETEINSTANCE = "DeleteInstance";
    String CREATECLASS = "CreateClass";
    String CREATEINSTANCE = "CreateInstance";
    String MODIFYCLASS = "ModifyClass";
    String MODIFYINSTANCE = "ModifyInstance";
    String ENUMERATECLASSES = "EnumerateClasses";
    String ENUMERATECLASSNAMES = "EnumerateClassNames";
    String ENUMERATEINSTANCES = "EnumerateInstances";
    String ENUMERATEINSTANCENAMES = "EnumerateInstanceNames";
    String EXECQUERY = "ExecQuery";
    String ASSOCIATORS = "Associators";
    String ASSOCIATORNAMES = "AssociatorNames";
    String REFERENCES = "References";
    String REFERENCENAMES = "ReferenceNames";
    String GETPROPERTY = "GetProperty";
    String SETPROPERTY = "SetProperty";

    // qualifier ops
    String GETQUALIFIER = "GetQualifier";
    String SETQUALIFIER = "SetQualifier";
    String DELETEQUALIFIER = "DeleteQualifier";
    String ENUMERATEQUALIFIERS = "EnumerateQualifiers";

    // parameter names
    String ASSOCCLASS = "AssocClass";
    /**
     * Parameter name values are mixed case like the method names above them.
     */
    String DEEPINHERITANCE = "DeepInheritance";
    String INCLUDEQUALIFIERS = "IncludeQualifiers";
    String INCLUDECLASSORIGIN = "IncludeClassOrigin";
    String LOCALONLY = "LocalOnly";
    String OBJECTNAME = "ObjectName";
    String PROPERTYLIST = "PropertyList";
    String RESULTCLASS = "ResultClass";
    String RESULTROLE = "ResultRole";
    String ROLE = "Role";

    // additional element types we speak
    String VALUE_NAMEDINSTANCE = "VALUE.NAMEDINSTANCE";
    String VALUE_OBJECTWITHPATH = "VALUE.OBJECTWITHPATH";
    
    // Error codes
    public static final int ERR_FAILED = 1;
    public static final int ERR_ACCESS_DENIED = 2;
    public static final int ERR_INVALID_NAMESPACE = 3;
    public static final int ERR_INVALID_PARAMETER = 4;
    public static final int ERR_INVALID_CLASS = 5;
    public static final int ERR_NOT_FOUND = 6;
    public static final int ERR_NOT_SUPPORTED = 7;
    public static final int ERR_CLASS_HAS_CHILDREN = 8;
    public static final int ERR_CLASS_HAS_INSTANCES = 9;
    public static final int ERR_INVALID_SUPERCLASS = 10;
    public static final int ERR_ALREADY_EXISTS = 11;
    public static final int ERR_NO_SUCH_PROPERTY = 12;
    public static final int ERR_TYPE_MISMATCH = 13;
    public static final int ERR_QUERY_LANGUAGE_NOT_SUPPORTED = 14;
    public static final int ERR_INVALID_QUERY = 15;
    public static final int ERR_METHOD_NOT_AVAILABLE = 16;
    public static final int ERR_METHOD_NOT_FOUND = 17;



}
