/*
 * Keeps a process-wide registry of namespaces keyed by canonical name. Each namespace holds its
 * own qualifier definitions and classes, keyed by lowercase name. Lookups come in three forms: one
 * throws a checked not-found exception, one wraps that exception in Unexpected, and an OrNull form
 * returns null. Constructing a CxNamespace registers it in the static map, so each canonical name
 * can be constructed once; getOrCreateNamespace reuses an existing namespace. The class also picks
 * the interop namespace from a system property and reports the local host name.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.QualifierNotFoundException;
import com.talranix.cxws.exceptions.Unexpected;
import com.talranix.utils.FilteringIterator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Each namespace we have requires its own versions of CxClass and
 * CxQualifier so we lump them together with this class.
 */

public class CxNamespace {
    ////////////////////////////////////////////////////////
    //
    // Interoperability namespace management
    //

    private static final String DEFAULT_INTEROP_NAMESPACE = "root/cimv2";
    /**
     * Name of the system property whose value selects the interop namespace.
     */
    private static final String INTEROP_SCHEMA_NAMESPACE = "cxws.interop.namespace";

    /**
     * Keyed by the output of canonicalize and shared by every namespace in the JVM.
     */
    private static HashMap namespaces = new HashMap();
    private String name;

    /**
     * Because names are canonicalized first, "/Root/CIMV2" and "root\cimv2" map to the same key,
     * and constructing the second one throws.
     */
    public CxNamespace(String name) {
        this.name = canonicalize(name);
        if (namespaces.get(this.name) != null) {
            throw new IllegalArgumentException("Two namespaces named "+name);
        }
        namespaces.put(this.name, this);
    }

    public String getName() { return name; }

    //////////////////////////////////////////////
    //
    // Declarations of all the known qualifiers.
    //

    private HashMap qualifierDefs = new HashMap();

    public CxQualifierDefinition getQualifierDefinition(String qualName) {
	// Passing true lets an intrinsic definition stand in when this namespace has none registered.
	CxQualifierDefinition qd = getQualifierDefinitionOrNull(qualName, true);
	if (qd == null) { 
            throw new Unexpected(new QualifierNotFoundException(this, qualName));
        }
	return qd;
    }

    public CxQualifierDefinition getQualifierDefinitionOrNull(String qualName, boolean buildToSuit) {
	CxQualifierDefinition defn = (CxQualifierDefinition) qualifierDefs
	    .get(qualName.toLowerCase());
        // An intrinsic fallback is returned but not stored, so it never shows up in
        // getQualifierDefinitions.
        if (defn == null && buildToSuit) {
            defn = CxQualifierDefinition.getIntrinsicQualifierDefinition(qualName);
        }
        return defn;
    }

    public Iterator getQualifierDefinitions() {
        return qualifierDefs.values().iterator();
    }

    //////////////////////////////////////////////
    //
    // Hashtable of our CxClass's.
    //

    private HashMap classes = new HashMap();

    /**
     * Throws the checked exception, while getExpectedClass wraps the same exception in Unexpected
     * and declares no throws clause.
     */
    public CxClass getClass(String className) throws CimClassNotFoundException {
	CxClass c = getClassOrNull(className);
	if (c == null) {
	    throw new CimClassNotFoundException(this, className);
	}
	return c;
    }

    public CxClass getExpectedClass(String className) {
	CxClass c = getClassOrNull(className);
	if (c == null) {
	    throw new Unexpected(new CimClassNotFoundException(this, className));
	}
	return c;
    }
    
    public CxClass getClassOrNull(String className) { 
	return (CxClass) classes.get(className.toLowerCase());
    }

    public Iterator getClasses() {
	return classes.values().iterator();
    }

    /**
     * Top classes are those with no superclass; the filter is applied lazily while the caller
     * iterates.
     */
    public Iterator getTopClasses() {
	return new FilteringIterator(getClasses()) {
            public boolean test(Object x) {
                return ((CxClass) x).getSuperclass() == null;
            }
        };
    }

    ///////////////////////////////////////////
    //
    // Registration methods
    //

    public void register(CxQualifierDefinition qualifierDefinition) throws AlreadyExistsException {
	// Passes false so only a definition registered earlier counts as a duplicate; an intrinsic
	// definition with the same name does not block registration.
	if (getQualifierDefinitionOrNull(qualifierDefinition.getName(), false)
            != null) 
        {
	    throw new AlreadyExistsException(this, "qualifier", qualifierDefinition.getName());
	}
	
	qualifierDefs.put(qualifierDefinition.getName().toLowerCase(), qualifierDefinition);
    }

    /**
    * This method does NOT register derived classes with their parents.
    */
    public void register(CxClass classDef) throws AlreadyExistsException {
        // Names differing only in case collide; the error reports where the existing class was
        // defined.
        CxClass original = getClassOrNull(classDef.getName());
        if (original != null) {
	    throw new AlreadyExistsException(this, "class", classDef.getName(), original.getMofWhere());
        }

	classes.put(classDef.getName().toLowerCase(), classDef);
    }

    /**
     * Removes the class from the lookup map only.
     */
    void unregister(CxClass classDef) {
        classes.remove(classDef.getName().toLowerCase());
    }

    /////////////////////////////////////////////////
    //
    // Static methods to manage group of namespaces
    //

    public static CxNamespace getExistingNamespace(String namespaceName) throws NamespaceNotFoundException {
        CxNamespace ns = getExistingNamespaceOrNull(namespaceName);
        if (ns == null) {
            throw new NamespaceNotFoundException(namespaceName);
        }
        return ns;
    }

    public static CxNamespace getExistingNamespaceOrNull(String namespaceName) {
        return (CxNamespace) namespaces.get(canonicalize(namespaceName));
    }

    /**
     * Unlike getExistingNamespace, this never fails for an unknown name; it constructs the
     * namespace, which registers itself.
     */
    public static CxNamespace getOrCreateNamespace(String namespaceName) {
        CxNamespace ns = (CxNamespace) namespaces.get(canonicalize(namespaceName));
        if (ns == null) {
            ns = new CxNamespace(namespaceName);
        }
        return ns;
    }

    public static Iterator getNamespaces() {
        return namespaces.values().iterator();
    }

    /**
     * Null or empty maps to the default. Otherwise leading slashes and backslashes are stripped,
     * remaining backslashes become slashes, and the result is lowercased. For example,
     * "\Root\CIMV2" becomes "root/cimv2".
     */
    public static String canonicalize(String namespaceName) {

        if ((namespaceName == null) || (namespaceName.length() == 0)) {
            return DEFAULT_INTEROP_NAMESPACE;
        }

        while ((namespaceName.length() > 0)
               && ((namespaceName.charAt(0) == '/')
                   || (namespaceName.charAt(0) == '\\'))
            )
        {
            namespaceName = namespaceName.substring(1);
        }

	StringBuffer sb = new StringBuffer(namespaceName);
	for (int i=0; i<sb.length(); i++) {
	    if (sb.charAt(i) == '\\') { sb.setCharAt(i, '/'); }
	}

	return sb.toString().toLowerCase();
    }

    public static CxNamespace getInteropNamespace() {
        // Returns null if no namespace with the configured name has been created yet.
        String name = System.getProperty(INTEROP_SCHEMA_NAMESPACE, DEFAULT_INTEROP_NAMESPACE);

        return getExistingNamespaceOrNull(name);
    }
    
    public String getHostName() {
        return getThisHostName();
    }

    /**
     * Tries the host name, then the host address. If the lookup fails, the loopback literal is
     * used, so the result is never null.
     */
    public static String getThisHostName() {
        String s= null;
        try {
            InetAddress local = InetAddress.getLocalHost();
            s = local.getHostName();
            if (s == null) {
                s = local.getHostAddress();
            }
        } catch (UnknownHostException e) { }
        if (s == null) { s = "127.0.0.1"; }
        return s;
    }
}
