/*
 * Parses CIM-XML into model objects: instances, property assignments, instance references, key
 * conditions and namespaces. Stream and reader input is parsed with a non-validating JDOM builder,
 * and the root element goes to the element-level methods. Those methods resolve class and property
 * names against a namespace and convert VALUE text according to the property's declared type.
 * References are turned into key conditions by objectPath and resolved with
 * CxInstance.getInstance. Their namespace comes either from the path inside the reference or from
 * the namespace the caller supplies.
 */
package com.talranix.cxws.wbem;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Parses CIMXML.
 */
public class FromXml implements XmlConstants {
    /**
     * Parses instances and passes each to the receiver.
     */
    public static void instances(InputStream s, CxNamespace ns, InstanceReceiver rcvr) 
	throws NotFoundException, JDOMException, IOException 
    {
        // The stream is decoded with the platform default charset, because no charset is given to
        // InputStreamReader.
        instances(new InputStreamReader(s), ns, rcvr);
    }
        
    /**
     * Parses instances and passes each to the receiver.
     */
    public static void instances(Reader reader, CxNamespace ns, InstanceReceiver rcvr) 
	throws NotFoundException, JDOMException, IOException 
    {
        instances(newBuilder().build(reader).getRootElement(), ns, rcvr);
    }
    
    /**
     * Parses instances and passes each to the receiver.
     */
    public static void instances(Element xml, CxNamespace ns, InstanceReceiver rcvr) throws NotFoundException {
	// The root may be a single INSTANCE or any element whose direct INSTANCE children are each
	// parsed. Deeper descendants are not searched.
	if (xml.getName().equals("INSTANCE")) {
	    rcvr.test(instance(xml, ns));
	}
	else {
	    List insts = xml.getChildren("INSTANCE");
	    Iterator it = insts.iterator();
	    while (it.hasNext()) {
		rcvr.test(instance((Element) it.next(), ns));
	    }
	}
    }

    /**
     * Returns an instance.
     */
    public static CxInstance instance(InputStream s, CxNamespace ns) 
	throws NotFoundException, JDOMException, IOException
    {
        return instance(new InputStreamReader(s), ns);
    }

    /**
     * Returns an instance.
     */
    public static CxInstance instance(Reader reader, CxNamespace ns) 
	throws NotFoundException, JDOMException, IOException
    {
        return instance(newBuilder().build(reader).getRootElement(), ns);
    }

    // Non-validating builder that does not resolve external entities or DTDs.
    private static SAXBuilder newBuilder() {
        SAXBuilder builder = new SAXBuilder(false);
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builder;
    }

    /**
     * Returns an instance.
     */
    public static CxInstance instance(Element inst, CxNamespace ns) throws NotFoundException {
        assert inst.getName().equals("INSTANCE");
        CxClass cc = ns.getClass(inst.getAttributeValue("CLASSNAME"));
        // Parsing starts from the class defaults, so properties missing from the XML keep their
        // default values. Child elements other than the three property kinds are ignored.
        Object[] values = cc.getDefaultValues();

	for (Iterator children = inst.getChildren().iterator(); children.hasNext();) {
	    Element child = (Element) children.next();
	    if (child.getName().equals("PROPERTY")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert CxType.getType(child.getAttributeValue("TYPE")) == prop.getType();
		// A PROPERTY with no VALUE child sets the property to null, because value() returns null
		// for a missing element.
		prop.set(values, value(child.getChild("VALUE"), prop.getType()));
	    }
	    else if (child.getName().equals("PROPERTY.ARRAY")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert CxType.getType(child.getAttributeValue("TYPE")) == prop.getType().getScalarType();
		prop.set(values, valueArray(child.getChild("VALUE.ARRAY"), prop.getType().getScalarType()));
	    }
	    else if (child.getName().equals("PROPERTY.REFERENCE")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert ns.getClass(child.getAttributeValue("REFERENCECLASS")) == prop.getType().getReferenceClass();
		prop.set(values, valueReference(child.getChild("VALUE.REFERENCE"), prop.getType().getReferenceClass()));
	    }
	}
	
        return new CxInstance(cc, values);
    }

    /**
     * Unlike instance, this returns assignments only for properties present in the XML, in
     * document order, so absent properties are left untouched rather than defaulted. Reference
     * classes are checked against the class's own namespace.
     */
    public static CxProperty.Assignment[] assignments(Element inst, CxClass cc) throws NotFoundException {
        assert inst.getName().equals("INSTANCE");
	ArrayList result = new ArrayList();

	for (Iterator children = inst.getChildren().iterator(); children.hasNext();) {
	    Element child = (Element) children.next();
	    if (child.getName().equals("PROPERTY")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert CxType.getType(child.getAttributeValue("TYPE")) == prop.getType();
		result.add(new CxProperty.Assignment(prop, value(child.getChild("VALUE"), prop.getType())));
	    }
	    else if (child.getName().equals("PROPERTY.ARRAY")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert CxType.getType(child.getAttributeValue("TYPE")) == prop.getType().getScalarType();
		result.add(new CxProperty.Assignment(prop, valueArray(child.getChild("VALUE.ARRAY"), prop.getType().getScalarType())));
	    }
	    else if (child.getName().equals("PROPERTY.REFERENCE")) {
		CxProperty prop = cc.getProperty(child.getAttributeValue("NAME"));
		assert cc.getNamespace().getClass(child.getAttributeValue("REFERENCECLASS")) == prop.getType().getReferenceClass();
		result.add(new CxProperty.Assignment(prop, valueReference(child.getChild("VALUE.REFERENCE"), prop.getType().getReferenceClass())));
	    }
	}

	return (CxProperty.Assignment[]) result.toArray(new CxProperty.Assignment[result.size()]);
    }

    public static CxInstance valueReference(Element ref, CxClass refClass) throws NotFoundException {
        return valueReference(ref, refClass.getNamespace());
    }

    public static CxInstance valueReference(Element ref, CxNamespace ns) throws NotFoundException {
	if (ref == null) {
            return null;
        }
	// Only the first child is examined, and an empty VALUE.REFERENCE makes get(0) throw. Full and
	// local instance paths carry their own namespace, while a bare INSTANCENAME is resolved in ns.
	Element first = (Element) ref.getChildren().get(0);
	if (first.getName().equals("INSTANCEPATH") || first.getName().equals("LOCALINSTANCEPATH")) {
	    return CxInstance.getInstance(objectPath(first.getChild("INSTANCENAME"), extractNamespace(first)));
	} else if (first.getName().equals("INSTANCENAME")) {
	    return CxInstance.getInstance(objectPath(first, ns));
	}
	throw new RuntimeException("Not implemented: " + first.getName() 
				   + " within VALUE.REFERENCE");
    }

    public static CxCondition objectPath(Element name, CxNamespace ns)
        throws NotFoundException
    {
        assert name.getName().equals("INSTANCENAME");
        if (name == null) {
            return null;
        }
        CxClass cc = ns.getClass(name.getAttributeValue("CLASSNAME"));
	// The key bindings are folded into a conjunction that starts from ALWAYS. For example,
	// bindings Name=a and Id=3 give and(and(ALWAYS, Name=a), Id=3), restricted to class cc.
	// Children other than KEYBINDING are skipped.
	CxCondition cond = CxCondition.ALWAYS;
        for (Iterator bindings = name.getChildren().iterator(); bindings.hasNext();)  {
	    Element kb = (Element) bindings.next();
	    if (kb.getName().equals("KEYBINDING")) {
		CxProperty prop = cc.getProperty(kb.getAttributeValue("NAME"));
		assert cc.getQualifierDefinition("Key").getBoolean(prop);
		Object kv = 
		    prop.getType().isReferenceType()
		    ? valueReference(kb.getChild("VALUE.REFERENCE"), prop.getType().getReferenceClass())
		    : value(kb.getChild("KEYVALUE"), prop.getType());
		cond = CxCondition.and(cond, CxCondition.equals(prop, kv));
	    }
        }

        return CxCondition.domain(cc, cond);
    }

    public static Object[] valueArray(Element array, CxType scalarType) throws NotFoundException {
	if (array == null) {
            return null;
        }
	// Only children whose tag matches the scalar kind are collected, and the others are ignored.
	// The result is an Object[] in document order.
	String childElement = (scalarType.isReferenceType() ? "VALUE.REFERENCE" : "VALUE");
	ArrayList values = new ArrayList();
        for (Iterator children = array.getChildren().iterator(); children.hasNext();) {
            Element child = (Element) children.next();
	    if (child.getName().equals(childElement)) {
		values.add(scalarType.isReferenceType()
			   ? valueReference(child, scalarType.getReferenceClass())
			   : value(child, scalarType));
	    }
	}
        return values.toArray();
    }

    public static Object value(Element value, CxType type) {
        if (value == null) {
            return null;
        }
        assert value.getName().equals("VALUE") || value.getName().equals("KEYVALUE");
        String vstr = value.getText();
        // Boolean.valueOf yields true only for "true" in any letter case; any other text becomes
        // false.
        if (type == CxType.BOOLEAN) {
            return Boolean.valueOf(vstr);
        }
        else if (type == CxType.CHAR16) {
            // Only the first character is kept.
            assert vstr.length() == 1;
            return new Character(vstr.charAt(0));
        }
	else if ((type == CxType.DATETIME) || (type == CxType.STRING)) {
	    return vstr;
	}
	else if (type == CxType.REAL32 || type == CxType.REAL64) {
	    return type.convertValue(new Double(vstr));
	}
	else {
            if (type.isReferenceType()) {
                return type.convertValue(vstr);
            }
            else {
                // Long.decode also accepts hex and octal forms. For example, "0x1F" gives 31 and
                // "010" gives 8. Text that does not parse throws NumberFormatException.
                return type.convertValue(Long.decode(vstr));
            }
	}
    }

    public static CxNamespace namespace(Element namespaceElement)
	throws NamespaceNotFoundException
    {
	if (namespaceElement.getName().equals("LOCALNAMESPACEPATH")) {
	    List elements = namespaceElement.getChildren("NAMESPACE");
	    StringBuffer sb = new StringBuffer();
	    // NAMESPACE names are joined with '/'. For example, root and cimv2 give "root/cimv2",
	    // which must already exist.
	    for (int i = 0; i < elements.size(); i++) {
		Element child = (Element) elements.get(i);
		if (sb.length() > 0) {
		    sb.append('/');
		}
		sb.append(child.getAttributeValue("NAME"));
	    }
	    
	    return CxNamespace.getExistingNamespace(sb.toString());
	}

	// Any element other than LOCALNAMESPACEPATH is rejected.
	throw new NamespaceNotFoundException("<unspecified>");
    }

    /**
     * This returns either a class (if element is a LOCALCLASSPATH), or an
     * instance (if a LOCALINSTANCEPATH).
     */
    public static Object localPath(Element elt) throws NotFoundException {
        assert elt.getName().equals("LOCALINSTANCEPATH") || elt.getName().equals("LOCALCLASSPATH");
	CxNamespace ns = extractNamespace(elt);
	if (elt.getName().equals("LOCALINSTANCEPATH")) {
	    return CxInstance.getInstance(objectPath(elt.getChild("INSTANCENAME"), ns));
	} else {
	    return ns.getClass(elt.getChild("CLASSNAME").getAttributeValue("NAME"));
	}
    }

    public static CxNamespace extractNamespace(Element e) 
	throws NamespaceNotFoundException
    {
	// For a NAMESPACEPATH the method recurses into it to reach its LOCALNAMESPACEPATH, so the HOST
	// element is never consulted.
	Element nspath = e.getChild("NAMESPACEPATH");
	if (nspath != null) {
	    return extractNamespace(nspath);
	}
	Element local = e.getChild("LOCALNAMESPACEPATH");
	if (local != null) {
	    return namespace(local);
	}
	
	throw new NamespaceNotFoundException("<unspecified>");
    }

}
