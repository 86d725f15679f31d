package com.talranix.cxws.utils;

import com.talranix.cxws.Printer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxFlavor;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifiable;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxType;
import com.talranix.cxws.Provider;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MofDistiller
{
    private CxNamespace namespace;
    private PrintStream s;
    /**
     * When true, dumpQualifiers skips qualifiers named Description, compared case-insensitively.
     */
    private boolean noDescriptions;

    public MofDistiller(CxNamespace namespace, 
			PrintStream s,
			boolean noDescriptions)
    {
        this.namespace = namespace;
        this.s = s;
        this.noDescriptions = noDescriptions;
    }

    public void distill()
    {
        s.println();
        s.println("#pragma namespace(\"" + namespace.getName() + "\")");
        s.println();

        dumpQualifierDefinitions(namespace);

        // Holds every class already written. selectNextClass and readyToDump test membership in it
        // to decide what may come next.
        Set gone = new HashSet();
        gone.add(null);		// a null class counts as already dumped

        CxClass cc;
        // Each pass rescans the whole namespace, so writing n classes takes up to n scans. The
        // loop ends when selectNextClass returns null, meaning no unwritten class is left.
        while ((cc = selectNextClass(gone)) != null) {
            dumpMof(cc);
            gone.add(cc);
        }

        s.println("#pragma namespace(\"root/reflection\")");
        s.println();
        // The result of getExistingNamespaceOrNull is used without a null check, so
        // root/reflection must exist when distill runs.
        dumpQualifierDefinitions(CxNamespace.getExistingNamespaceOrNull("root/reflection"));

        // These three classes are written in fixed order, without the readiness check used for the
        // main namespace.
        cc = CxNamespace.getExistingNamespaceOrNull("root/reflection").getClassOrNull("Cxws_Class");
        dumpMof(cc);

        cc = CxNamespace.getExistingNamespaceOrNull("root/reflection").getClassOrNull("Cxws_Provider");
        dumpMof(cc);

        cc = CxNamespace.getExistingNamespaceOrNull("root/reflection").getClassOrNull("Cxws_ClassToProvider");
        dumpMof(cc);

        Iterator classes = namespace.getClasses();
        while (classes.hasNext())
        {
            cc = (CxClass) classes.next();
            Provider prov = cc.getProvider();
            if (prov != null)
            {
                // Each key is split across adjacent MOF string literals that join into one. For
                // provider class p.P and class Foo in namespace ns, Antecedent reads
                // root/reflection:Cxws_Provider.JavaName="p.P" and Dependent reads
                // root/reflection:Cxws_Class.NamespaceName="ns",Name="Foo".
                s.println("instance of CXWS_ClassToProvider");
                s.println("{");
                s.println("    Antecedent = \"root/reflection:Cxws_Provider.\"");
                s.print("        \"JavaName=\\\"");
                s.print(prov.getClass().getName());
                s.println("\\\"\";");
                s.println("    Dependent = \"root/reflection:Cxws_Class.\"");
                s.print("        \"NamespaceName=\\\"");
                s.print(cc.getNamespace().getName());
                s.println("\\\",\"");
                s.print("        \"Name=\\\"");
                s.print(cc.getName());
                s.println("\\\"\";");
                s.println("};");
                s.println();
            }
        }
    }

    /**
     * The parameter shadows the field, so this writes whichever namespace is passed. Each
     * definition prints as name : type = default, followed on the next line by its scope.
     */
    private void dumpQualifierDefinitions(CxNamespace namespace)
    {
        Iterator qualdefs = namespace.getQualifierDefinitions();
        while (qualdefs.hasNext()) {
            CxQualifierDefinition qd = (CxQualifierDefinition) qualdefs.next();
            s.print("qualifier ");
            s.print(qd.getName());
            s.print(" : ");
            s.print(qd.getType().getName());
            s.print(" = ");
            value(qd.getDefaultValue(), s);
            s.println(",");
            s.print("    ");
            s.print(qd.getScope().toString());
            // A default flavor of 0 writes no flavor clause, so the definition ends right after
            // the scope.
            if (qd.getDefaultFlavor() != 0) {
                s.println(",");
                s.print("    ");
                s.print(CxFlavor.toString(qd.getDefaultFlavor()));
            }
            s.println(";");
            s.println();
        }
    }

    /**
     * Returns the first unwritten class, in namespace iteration order, that readyToDump accepts,
     * or null when all are written. For example, if B extends A and A has a reference property to
     * C, the order is C, A, B. If unwritten classes remain but none is ready, it rescans with
     * sayWhy true to print each blocker to System.err. It then throws, naming the last unwritten
     * class seen.
     */
    private CxClass selectNextClass(Set gone)
    {
        CxClass candidate = null;
        Iterator classes = namespace.getClasses();
        while (classes.hasNext()) {
            CxClass cc = (CxClass) classes.next();
            if (!gone.contains(cc)) {
                candidate = cc;
                if (readyToDump(cc, gone, false))
                    return cc;
            }
        }
        if (candidate != null) {
            classes = namespace.getClasses();
            while (classes.hasNext()) {
                CxClass cc = (CxClass) classes.next();
                if (!gone.contains(cc)) {
                    readyToDump(cc, gone, true);
                }
            }
            throw new RuntimeException("Can't dump class " + candidate.getName());
        } else {
            return null;
        }

    }

    /**
     * Returns true only when cc's superclass, property reference types, method return reference
     * types and parameter reference types are all in gone. Parameters pointing to purged classes
     * are the exception. With sayWhy, the first blocker found is printed to System.err.
     */
    private static boolean readyToDump(CxClass cc, Set gone, boolean sayWhy)
    {
        // All references must be to classes that have already been
        // dumped.

        if (cc.getSuperclass() != null && !gone.contains(cc.getSuperclass())) {
            if (sayWhy) {
                System.err.println(cc.getName() + " has superclass " + cc.getSuperclass().getName());
            }
            return false;
        }

        {
            Iterator props = cc.getProperties();
            while (props.hasNext()) {
                CxProperty prop = (CxProperty) props.next();
                if (prop.getType().isReferenceType() && !gone.contains(prop.getType().getReferenceClass())) {
                    if (sayWhy) {
                        System.err.println(cc.getName() + "." + prop.getName() + " has type " +
                                           prop.getType().getName());
                    }
                    return false;
                }
            }
        }

        {
            Iterator meths = cc.getMethods();
            while (meths.hasNext()) {
                CxMethod method = (CxMethod) meths.next();
                if (method.getReturnType().isReferenceType() &&
                    !gone.contains(method.getReturnType().getReferenceClass())) {
                    if (sayWhy) {
                        System.err.println(cc.getName() + "." + method.getName() + "() returns " +
                                           method.getReturnType().getName());
                    }
                    return false;
                }
                CxParameter[] params = method.getParameters();
                for (int i = 0; i < params.length; i++) {
                    if (params[i].getType().isReferenceType() &&
			!gone.contains(params[i].getType().getReferenceClass())) {
			// A parameter whose class has no namespace, or is no longer the class its namespace
			// holds under that name, is reported as purged even without sayWhy. It does not block.
			// The break skips only this method's remaining parameters, and checking goes on with
			// the next method.
			CxClass refClass = params[i].getType().getReferenceClass();
			CxNamespace namespace = refClass.getNamespace();
			if ((namespace == null)
			    || (namespace.getClassOrNull(refClass.getName())
				!= refClass)) {
			    System.err.println("// Method " + cc.getName()
					       + "." + method.getName() + "()'s"
					       + " parameter " 
					       + params[i].getName() 
					       + " refers to a purged class.");
			    break;   // don't hold up universe
			} else {
			    if (sayWhy) {
				System.err.println(cc.getName() + "." 
						   + method.getName() + "(" 
						   + params[i].getName() + ") "
						   + "has type " + 
						   params[i].getType().getName());
				System.err.println("  reference class = "
						   + params[i].getType().getReferenceClass());
			    }
			    return false;
			}
		    }
                }
            }
        }

        return true;
    }

    /**
     * Writes cc's qualifiers, then a header with its superclass, then only the properties whose
     * domain is cc itself, so inherited properties are not repeated. After those come all methods
     * that getMethods returns, with no such filter.
     */
    private void dumpMof(CxClass cc)
    {
        dumpQualifiers(cc);
        s.print("class ");
        s.print(cc.getName());
        CxClass sup = cc.getSuperclass();
        if (sup != null) {
            s.print(" : ");
            s.print(sup.getName());
        }
        s.println();
        s.println("{");
        {
            Iterator props = cc.getProperties();
            while (props.hasNext()) {
                CxProperty prop = (CxProperty) props.next();
                if (prop.getDomain() == cc) {
                    dumpQualifiers(prop);
                    s.print("    ");
                    CxType type = prop.getType();
                    // Embedded types are written as string. The scalar type name plus a [] suffix
                    // after the property name gives MOF array syntax, so an array property Data of
                    // scalar type T prints as T Data[].
                    if (type.isEmbeddedType()) {
                        type = CxType.STRING;
                    }
                    s.print(type.getScalarType().getName());
                    s.print(" ");
                    s.print(prop.getName());
                    // This tests the original type, not the replacement, so an embedded array
                    // still gets its [] suffix.
                    if (prop.getType().isArrayType()) {
                        s.print("[]");
                    }
                    if (prop.getDefaultValue() != null) {
                        s.print(" = ");
                        value(prop.getDefaultValue(), s);
                    }
                    s.println(";");
                }
            }
        }
        {
            Iterator meths = cc.getMethods();
            while (meths.hasNext()) {
                CxMethod method = (CxMethod) meths.next();
                dumpQualifiers(method);
                s.print("    ");
                CxType returnType = method.getReturnType();
                // The return type is printed with getName rather than getScalarType, relying on it
                // being scalar as the assertion expects.
                assert !returnType.isArrayType();
                if (returnType.isEmbeddedType()) {
                    returnType = CxType.STRING;
                }
                s.print(returnType.getName());
                s.print(" ");
                s.print(method.getName());
                s.print("(");
                CxParameter[] params = method.getParameters();
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        s.print(", ");
                    }
                    // dumpQualifiers starts with four spaces and ends with a newline when it
                    // prints anything. A qualified parameter therefore puts its qualifier block on
                    // its own line inside the parameter list.
                    dumpQualifiers(params[i]);
                    CxType type = params[i].getType();
                    if (type.isEmbeddedType()) {
                        type = CxType.STRING;
                    }
                    s.print(type.getScalarType().getName());
                    s.print(" ");
                    s.print(params[i].getName());
                    if (params[i].getType().isArrayType()) {
                        s.print("[]");
                    }
                }
                s.println(");");
            }
        }
        s.println("};");
        s.println();
    }

    /**
     * Prints qualifiers as one bracketed block. The first follows "    [", and each later one
     * follows a comma, a newline and five spaces so they line up. If none remain after skipping
     * Description, nothing is printed.
     */
    private void dumpQualifiers(CxQualifiable q)
    {
        CxQualifier[] quals = q.getQualifiers();
        boolean first = true;
        for (int i = 0; i < quals.length; i++) {
            if (noDescriptions &&
                quals[i].getName().equalsIgnoreCase("Description"))
		continue;
            if (first) {
                s.print("    [");
            } else {
                s.println(",");
                s.print("     ");
            }
            s.print(quals[i].getName());
            Object o = quals[i].getValue();
            // getValue must be non-null. A value equal to the default of its definition's type
            // prints as the bare name. Otherwise arrays go to value with no added parentheses, and
            // scalars are wrapped in parentheses.
            if (!o.equals(quals[i].getDefinition().getType().getDefaultValue())) {
                if (o instanceof Object[]) {
                    value((Object[]) o, s);
                } else {
                    s.print('(');
                    value(o, s);
                    s.print(')');
                }
            }
            first = false;
        }
        if (!first) {
            s.println("]");
        }
    }

    private static void value(Object o, PrintStream s)
    {
        // Every literal, whether a default value or a qualifier value, is formatted by
        // Printer.print.
        s.print(Printer.print(o));
    }

}
