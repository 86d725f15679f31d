/*
 * Writes CIM-XML response documents for classes, instances, qualifier declarations and error
 * results through the element writer inherited from ToXml. The response-header methods open the
 * CIM, MESSAGE and SIMPLERSP wrappers and a method-response element, and leave them open for the
 * caller to fill and close. Class and instance output goes through shared property, method and
 * qualifier writers. Those writers consult per-writer filters: a descendant bound, an ancestor
 * bound, a sorted lowercase property-name list, and flags for qualifiers and class origin. Object
 * paths write HOST and NAMESPACE elements, and impliedHost can replace this host's name in them.
 */
package com.talranix.cxws.wbem;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifiable;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.wbem.cim.CIMException;

/**
 * Extends {@link ToXml} with WBEM requirements.
 */
public class CxToXml extends ToXml implements XmlConstants {
    /**
     * When true, QUALIFIER elements are written for classes, instances, methods, parameters and
     * properties.
     */
    private boolean includeQualifiers;
    /**
     * When true, methods and properties carry a CLASSORIGIN attribute naming their declaring
     * domain.
     */
    private boolean includeClassOrigin;
    /**
     * Lower bound: a member is kept only if its domain derives from this class.
     */
    private CxClass atOrBelow;
    /**
     * Upper bound: a member is kept only if this class derives from its domain.
     */
    private CxClass atOrAbove;
    /**
     * Sorted lowercase names; null means every property is written.
     */
    private String[] propertyNames;

    // If non-null, written in place of this host's name in namespace paths.
    private String impliedHost;

    public CxToXml(PrintWriter w) {
        this(w, false, false, null);
    }

    public CxToXml(PrintWriter w, boolean includeQualifiers, boolean includeClassOrigin) {
        this(w, includeQualifiers, includeClassOrigin, null);
    }

    public CxToXml(PrintWriter w, String host) {
        this(w, false, false, host);
    }

    public CxToXml(PrintWriter w, boolean includeQualifiers, boolean includeClassOrigin, String host) {
        this(w, includeQualifiers, includeClassOrigin, null, null, host);
    }
    
    /**
     * @param localOnly If non-null, include only properties and methods declared in this
     * class or below it.
     * @param propertyNames If non-null, include only properties named in this set.
     * @param host If non-null, override this host's name in the namespace with
     * this.
     */
    public CxToXml(PrintWriter w, boolean includeQualifiers, boolean includeClassOrigin, 
		   CxClass localOnly, String[] propertyNames, String host) {
        super(w);
        this.includeQualifiers = includeQualifiers;
        this.includeClassOrigin = includeClassOrigin;
        this.atOrBelow = localOnly;
        this.propertyNames = propertyNames;
        this.impliedHost = host;
        // The array is changed in place, so the caller's copy is lowercased and reordered. For
        // example, {"Name","Caption"} becomes {"caption","name"}. The sort is what lets isRequired
        // use binarySearch.
        if (propertyNames != null) {
            // Lowercase, because for simplicity and flexibility, we'll
            // lowercase the incoming property name in the instance.

            for (int i = 0; i < propertyNames.length; i++) {
                propertyNames[i] = propertyNames[i].toLowerCase();
            }
            Arrays.sort(propertyNames);
        }
    }

    /**
     * Only describe members declared in the specified class or above it.
     */
    public void setAtOrAbove(CxClass cc) {
        atOrAbove = cc;
    }

    // Body Elements

    public void iMethodResponse(String msgId, String opName) {
        // Every element begun here stays open. The caller must write the body and then call end()
        // once per open element: four times after this, five after iReturnValue.
        begin("CIM");
        attribute("CIMVERSION", "2.0");
        attribute("DTDVERSION", "2.0");
        begin("MESSAGE");
        attribute("ID", "" + msgId);
        attribute("PROTOCOLVERSION", "1.0");
        begin("SIMPLERSP");
        begin("IMETHODRESPONSE");
        attribute("NAME", opName);
    }

    public void iReturnValue(String msgId, String opName) {
        iMethodResponse(msgId, opName);
        begin("IRETURNVALUE");
    }

    public void methodResponse(String msgId, String methName) {
        begin("CIM");
        attribute("CIMVERSION", "2.0");
        attribute("DTDVERSION", "2.0");
        begin("MESSAGE");
        attribute("ID", "" + msgId);
        attribute("PROTOCOLVERSION", "1.0");
        begin("SIMPLERSP");
        begin("METHODRESPONSE");
        attribute("NAME", methName);
    }

    public void returnValue(String msgId, String methName) {
        methodResponse(msgId, methName);
        begin("RETURNVALUE");
    }

    /**
     * Only ERROR is closed here. The CIM, MESSAGE, SIMPLERSP and IMETHODRESPONSE wrappers opened
     * by iMethodResponse still need end() from the caller.
     */
    public void error(int statusCode, String msgId, String opName) {
        iMethodResponse(msgId, opName);
        begin("ERROR");
        attribute("CODE", "" + statusCode);
        CIMException ce = new CIMException();
        // The CIMException instance is used only to look up a text for the code. The DESCRIPTION
        // attribute is left out when the lookup returns null.
        String description = ce.getXmlCode(statusCode);
        if (description != null) {
            attribute("DESCRIPTION", description);
        }
        end();
    }

    public void classElement(CxClass cc) {
        begin("CLASS");
        attribute("NAME", cc.getName());
        if (cc.getSuperclass() != null) {
            attribute("SUPERCLASS", cc.getSuperclass().getName());
        }

        if (includeQualifiers) {
            qualifiers(cc);
        }
        // Properties are written with their class default values, and each one passes through the
        // same filters as instance properties.
        for (Iterator props = cc.getProperties(); props.hasNext();) {
            CxProperty prop = (CxProperty) props.next();
            property(prop, prop.getDefaultValue());
        }
        for (Iterator meths = cc.getMethods(); meths.hasNext();) {
            CxMethod meth = (CxMethod) meths.next();
            method(meth);
        }

        end();
    }


    public void classElement(CxClass cc, boolean localOnly) {
	// Both bounds must be unset on entry. With localOnly, both bounds become cc, so only members
	// whose domain both derives from cc and is derived from by cc are written. Both bounds are
	// cleared afterwards whatever localOnly was, which also drops a value set by setAtOrAbove or
	// the constructor.
	assert atOrAbove == null && atOrBelow == null;
	if (localOnly) {
	    atOrBelow = cc;
	    atOrAbove = cc;
	}
	classElement(cc);
	atOrBelow = null;
	atOrAbove = null;
    }

    public void className(CxClass cc) {
        begin("CLASSNAME");
        attribute("NAME", cc.getName());
        end();
    }

    private void method(CxMethod meth) {
	// A method is skipped when its declaring domain falls outside either bound. The same two tests
	// appear in property.
	if (atOrBelow != null && ! meth.getDomain().derivesFrom(atOrBelow)) {
	    return;
	}
	if (atOrAbove != null && ! atOrAbove.derivesFrom(meth.getDomain())) {
	    return;
	}
        begin("METHOD");
        attribute("NAME", meth.getName());
        attribute("TYPE", specificType(meth.getReturnType()));
        if (includeClassOrigin) {
            attribute("CLASSORIGIN", meth.getDomain().getName());
        }
        if (includeQualifiers) {
            qualifiers(meth);
        }
        CxParameter[] params = meth.getParameters();
        for (int i = 0; i < params.length; i++) {
            parameter(params[i]);
        }
        end();
    }

    /**
     * Reference parameters carry REFERENCECLASS and no TYPE. A parameter with a null type gets a
     * plain PARAMETER element with neither attribute.
     */
    private void parameter(CxParameter param) {
        CxType type = param.getType();
        if (type != null && type.isReferenceType()) {
            begin(type.isArrayType() ? "PARAMETER.REFARRAY" : "PARAMETER.REFERENCE");
            attribute("NAME", param.getName());
            attribute("REFERENCECLASS", type.getReferenceClass().getName());
        }
        else {
            begin((type != null && type.isArrayType()) ? "PARAMETER.ARRAY" : "PARAMETER");
            attribute("NAME", param.getName());
            if (type != null) {
                attribute("TYPE", specificType(type));
            }
        }

        // ARRAYSIZE is written only when the type reports a length of zero or more.
        if ((type != null) && (type.getArrayLength() >= 0)) {
            attribute("ARRAYSIZE", "" + type.getArrayLength());
        }

        if (includeQualifiers) {
            qualifiers(param);
        }
        end();
    }

    public void instance(CxInstance inst) {
        begin("INSTANCE");
        attribute("CLASSNAME", inst.getCimClass().getName());
        if (includeQualifiers) {
            // The instance is given its class's qualifiers, not qualifiers of its own.
            qualifiers(inst.getCimClass());
        }
        for (Iterator props = inst.getCimClass().getProperties(); props.hasNext();) {
            property((CxProperty) props.next(), inst);
        }
        end();
    }

    public void instanceName(CxInstance inst) {
        begin("INSTANCENAME");
        attribute("CLASSNAME", inst.getCimClass().getName());
        for (Iterator keys = inst.getCimClass().getKeyProperties(); keys.hasNext();) {
            keyBinding((CxProperty) keys.next(), inst);
        }
        end();
    }

    public void property(CxProperty prop, CxInstance inst) {
        // Reads the property's value out of the instance and hands it to the value-level writer,
        // which applies the filters.
        Object val = prop.get(inst);
        property(prop, val);
    }

    private void property(CxProperty prop, Object val) {
	if (atOrBelow != null && ! prop.getDomain().derivesFrom(atOrBelow)) {
	    return;
	}
	if (atOrAbove != null && ! atOrAbove.derivesFrom(prop.getDomain())) {
	    return;
	}
	// The name filter runs after the domain bounds, so a property must pass all three checks to be
	// written.
	if (! isRequired(prop)) {
	    return;
	}

        CxType type = prop.getType();
        // The declared type is kept for the value while the element's TYPE is rewritten. This way
        // an embedded object is declared as string (or string array), but value() still sees the
        // embedded type and serializes the instance as nested XML text.
        CxType valueType = type;
        if (type.isEmbeddedType()) {
	    type = CxType.STRING;
	} else if (type.isArrayType() && type.getScalarType().isEmbeddedType()) {
	    type = CxType.STRING.getArrayType();
	}
        if (type.isReferenceType()) {
            begin("PROPERTY.REFERENCE");
            attribute("NAME", prop.getName());
            attribute("REFERENCECLASS", type.getReferenceClass().getName());
            if (includeClassOrigin) {
                attribute("CLASSORIGIN", prop.getDomain().getName());
            }
            if (includeQualifiers) {
                qualifiers(prop);
            }
            // A null reference value produces an empty PROPERTY.REFERENCE element, because
            // valueReference writes nothing for null.
            valueReference((CxInstance) val);
            end();
        }
        else {
            begin(type.isArrayType() ? "PROPERTY.ARRAY" : "PROPERTY");
            attribute("NAME", prop.getName());
            attribute("TYPE", specificType(type));
            if (includeClassOrigin) {
                attribute("CLASSORIGIN", prop.getDomain().getName());
            }
            if (type.getArrayLength() >= 0) {
                attribute("ARRAYSIZE", "" + type.getArrayLength());
            }
            if (includeQualifiers) {
                qualifiers(prop);
            }
	    value(val, valueType);
            end();
        }
    }

    private boolean isRequired(CxProperty prop) {
	// The lookup uses the lowercased property name against the array sorted in the constructor.
	// For example, "Caption" becomes "caption" and is found in {"caption","name"}.
	return propertyNames == null || (Arrays.binarySearch(propertyNames, prop.getName().toLowerCase()) >= 0);
    }

    private void keyBinding(CxProperty prop, CxInstance inst) {
        keyBinding(prop, prop.get(inst));
    }

    private void keyBinding(CxProperty prop, Object val) {
        begin("KEYBINDING");
        attribute("NAME", prop.getName());
        CxType type = prop.getType();
        if (type.isReferenceType()) {
            valueReference((CxInstance) val);
        }
        else {
            begin("KEYVALUE");
            attribute("VALUETYPE", specificType(prop.getType()));
            // The value is written through its string form. A reference-typed key writes a nested
            // VALUE.REFERENCE instead.
            content((val + ""));
            end();
        }
        end();
    }

    private void qualifiers(CxQualifiable q) {
        CxQualifier[] quals = q.getQualifiers();
        for (int i = 0; i < quals.length; i++) {
            begin("QUALIFIER");
            attribute("NAME", quals[i].getName());
            CxType type = quals[i].getDefinition().getType();
            attribute("TYPE", specificType(type));
            // The qualifier's value is typed by its definition, not by any type stored on the
            // qualifier itself.
            value(quals[i].getValue(), type);
            end();
        }
    }

    public void qualifierDefinition(CxQualifierDefinition qd) {
        begin("QUALIFIER.DECLARATION");
        attribute("NAME", qd.getName());
        CxType type = qd.getType();
        attribute("TYPE", specificType(type));
	if (qd.getType().isArrayType()) {
	    attribute("ISARRAY", "true");
	}
        value(qd.getDefaultValue(), type);
        end();
    }

    private void valueReference(CxInstance inst) {
        if (inst != null) {
            begin("VALUE.REFERENCE");
            instanceName(inst);
            end();
        }
    }

    /**
     * Arrays become a VALUE.ARRAY of per-element values written with the scalar type, so nested
     * arrays recurse. A null value writes nothing at all.
     */
    public void value(Object v, CxType type) {
        if (v instanceof Object[]) {
	    CxType scalarType = type.getScalarType();
            Object[] values = (Object[]) v;
            begin("VALUE.ARRAY");
            for (int i = 0; i < values.length; i++) {
                value(values[i], scalarType);
            }
            end();
        }
        else if (v != null) {
            if (v instanceof CxInstance) {
                if (type.isEmbeddedType()) {
                    StringWriter content = new StringWriter();
                    // The nested writer uses default settings (no qualifiers, no class origin, no
                    // filters) and keeps only this writer's impliedHost. It must be flushed before
                    // its buffer is read, or the text may be incomplete.
                    CxToXml inner = new CxToXml(new PrintWriter(content), impliedHost);
                    inner.instance((CxInstance) v);
                    inner.flush();
                    begin("VALUE");
                    content(content.toString());
                    end();
                } else {
		    valueReference((CxInstance) v);
		}
            }
            else {
                begin("VALUE");
                content(v.toString());
                end();
            }
        }
    }

    /**
     * An array type maps to the name of its scalar type. Reference and any other unlisted types
     * are excluded by the assertions; with assertions disabled they return null.
     */
    private String specificType(CxType type) {
        if (type.isArrayType()) {
            return specificType(type.getScalarType());
        }
        assert ! type.isReferenceType();

        String result = 
            type == CxType.BOOLEAN ? "boolean"
            : type == CxType.CHAR16 ? "char16" 
            : type == CxType.DATETIME ? "datetime"
            : type == CxType.REAL32 ? "real32"
            : type == CxType.REAL64 ? "real64"
            : type == CxType.SINT8 ? "sint8"
            : type == CxType.SINT16 ? "sint16"
            : type == CxType.SINT32 ? "sint32"
            : type == CxType.SINT64 ? "sint64"
            : type == CxType.UINT8 ? "uint8"
            : type == CxType.UINT16 ? "uint16"
            : type == CxType.UINT32 ? "uint32"
            : type == CxType.UINT64 ? "uint64"
            : type == CxType.STRING ? "string"
            : null;
        assert result != null;
        return result;
    }

    /**
     * Writes the instance name followed by the full instance. objectWithPath differs in writing
     * the namespace path with host in front of the name.
     */
    public void value_namedInstance(CxInstance inst) {
        begin("VALUE.NAMEDINSTANCE");
        instanceName(inst);
        instance(inst);
        end();
    }

    public void objectWithPath(CxInstance inst) {
        begin("VALUE.OBJECTWITHPATH");
        instancePath(inst);
        instance(inst);
        end();
    }

    private void instancePath(CxInstance inst) {
        begin("INSTANCEPATH");
        namespacePath(inst.getCimClass().getNamespace());
        instanceName(inst);
        end();
    }

    private void namespacePath(CxNamespace ns) {
        begin("NAMESPACEPATH");
        host(ns);
        localNamespacePath(ns);
        end();
    }

    private void host(CxNamespace ns) {
        begin("HOST");
	String hostName = ns.getHostName();
	// The host name is replaced only when it matches this host's name, ignoring case. Other hosts
	// are written as they are.
	if (impliedHost != null && hostName.equalsIgnoreCase(CxNamespace.getThisHostName())) {
	    hostName = impliedHost;
	}
        content(hostName);
        end();
    }

    private void localNamespacePath(CxNamespace ns) {
        begin("LOCALNAMESPACEPATH");
        // Each slash-separated segment becomes its own NAMESPACE element. For example,
        // "root/cimv2" yields root and then cimv2. StringTokenizer skips empty segments, so
        // "/root//x" yields just root and x.
        for (StringTokenizer tok = new StringTokenizer(ns.getName(), "/"); tok.hasMoreElements();) {
            begin("NAMESPACE");
            attribute("NAME", tok.nextToken());
            end();
        }
        end();
    }

    /**
     * Writes the full instance path of the given instance as an OBJECTPATH.
     */
    public void objectPath(CxInstance inst) {
        begin("OBJECTPATH");
        instancePath(inst);
        end();
    }

    /**
     * Returns the CIM type name of the scalar type; embedded objects are
     * reported as strings.
     */
    public String typeName(CxType type) {
        // Array types are reduced to their scalar type first, so an array of uint8 reports the
        // uint8 name.
        type = type.getScalarType();
        return (type.isReferenceType()
                ? "reference"
                : (type.isEmbeddedType()
                   ? "string"
                   : type.getName()));
    }

}
