/*
 * Turns a CxClass into Java source text and writes each result as a .java file in package
 * directories under the current directory. Two prefix-to-package rule tables, filled through the
 * static setters and shared by every call, decide where each file goes. Set them before calling
 * writeInterfaceFiles or getProviderName: a class with no matching implementation rule lands in
 * the default package, and one with no interface rule gets no constant interface. Each make method
 * builds one file in a StringBuffer from the shared helpers constantName, fieldName, quote and
 * javaType, and writeFile puts it on disk.
 */
package com.talranix.cxws.utils;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Generates Java source from CIM classes: the constant interface of a class
 * (interface package), and the provider interface and property-handle class
 * of its provider (implementation package). Packages are chosen by the
 * longest class-name prefix that has a rule.
 */
public class InterfaceGenerator
{
  /**
   * Keys are class-name prefixes and values are package names; being static, the rules last as
   * long as the class is loaded, and a later rule for the same prefix replaces the earlier one.
   */
  private static Map interfacePackageRules = new TreeMap();
  private static Map implementationPackageRules = new TreeMap();

  public static void setInterfacePackageRule(String prefix, String pkg)
  {
    interfacePackageRules.put(prefix, pkg);
  }

  public static void setImplementationPackageRule(String prefix, String pkg)
  {
    implementationPackageRules.put(prefix, pkg);
  }

  private static String packageFor(Map rules, CxClass cc)
  {
    // Keeps the longest matching prefix: with rules for CIM_ and CIM_Log, CIM_LogicalDisk takes
    // the CIM_Log package. With no match it returns null, which callers read as the default
    // package or as having no constant interface.
    String best = null, pkg = null;
    for (Iterator it = rules.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry) it.next();
      String prefix = (String) e.getKey();
      if (cc.getName().startsWith(prefix) && (best == null || prefix.length() > best.length()))
      {
        best = prefix;
        pkg = (String) e.getValue();
      }
    }
    return pkg;
  }

  /** The class name without its schema prefix: CIM_LogicalDisk gives LogicalDisk. */
  private static String shortName(CxClass cc)
  {
    // A name without '_' gives indexOf -1, so the whole name is kept; only the text up to the
    // first underscore is dropped, so CIM_Foo_Bar gives Foo_Bar.
    return cc.getName().substring(cc.getName().indexOf('_') + 1);
  }

  public static String getProviderName(CxClass cc)
  {
    String pkg = packageFor(implementationPackageRules, cc);
    // Names the provider class pkg.LogicalDiskProvider, in the same package where
    // writeInterfaceFiles puts LogicalDiskProviderInterface; with no rule it is the bare name.
    return (pkg == null ? "" : pkg + ".") + shortName(cc) + "Provider";
  }

  /**
   * Writes the class's constant interface, provider interface and properties class
   * under the current directory, one directory per package step.
   */
  public static void writeInterfaceFiles(CxClass cc) throws IOException
  {
    String intfpkg = packageFor(interfacePackageRules, cc);
    String implpkg = packageFor(implementationPackageRules, cc);
    String name = shortName(cc);
    // The constant interface is written only when an interface rule matches, while the provider
    // interface and properties class are always written, into the current directory when no
    // implementation rule matches.
    if (intfpkg != null)
      writeFile(intfpkg, name, makeConstantInterface(cc, intfpkg));
    writeFile(implpkg, name + "ProviderInterface", makeInterface(cc, implpkg));
    writeFile(implpkg, name + "Properties", makePropertiesClass(cc, implpkg, intfpkg));
  }

  private static void writeFile(String pkg, String className, String text) throws IOException
  {
    // Package com.x.y becomes the relative path com/x/y, and mkdirs creates any missing levels; an
    // existing file of the same name is overwritten.
    File dir = pkg == null ? new File(".") : new File(pkg.replace('.', File.separatorChar));
    dir.mkdirs();
    File f = new File(dir, className + ".java");
    FileWriter w = new FileWriter(f);
    try
    {
      w.write(text);
    }
    finally
    {
      w.close();
    }
    System.out.println("// Wrote " + f.getPath());
  }

  /**
   * The provider interface of cc in package pkg: method declarations, name constants,
   * and the namespace, class and property handles.
   */
  public static String makeInterface(CxClass cc, String pkg)
  {
    String name = shortName(cc) + "ProviderInterface";
    StringBuffer sb = new StringBuffer();
    header(sb, pkg);
    sb.append("import com.talranix.cxws.CxClass;\n");
    sb.append("import com.talranix.cxws.CxInstance;\n");
    sb.append("import com.talranix.cxws.CxNamespace;\n");
    sb.append("import com.talranix.cxws.CxOutParameter;\n");
    sb.append("import com.talranix.cxws.CxProperty;\n");
    sb.append("import com.talranix.cxws.Provider;\n\n");
    sb.append("/**\n * Interface for class ").append(cc.getName()).append("\n */\n");
    sb.append("public interface ").append(name).append(" extends Provider {\n");

    // Sorted by constant name, so the constants come out in alphabetical order; a method and a
    // property that map to the same constant name share one entry, holding the last value put.
    TreeMap constants = new TreeMap();
    for (Iterator methods = cc.getMethods(); methods.hasNext();)
    {
      CxMethod method = (CxMethod) methods.next();
      // Static methods take the CxClass as _self and instance methods the CxInstance; each
      // parameter follows as _ plus its field name, with out parameters typed CxOutParameter
      // whatever their CIM type.
      sb.append("\n\tpublic ").append(javaType(method.getReturnType())).append(' ')
        .append(method.getName()).append('(').append(method.isStatic() ? "CxClass" : "CxInstance")
        .append(" _self");
      CxParameter[] params = method.getParameters();
      for (int i = 0; i < params.length; i++)
      {
        sb.append(", ").append(params[i].isOutParameter() ? "CxOutParameter" : javaType(params[i].getType()))
          .append(" _").append(fieldName(params[i].getName()));
      }
      sb.append(") throws Exception;\n");
      constants.put(constantName(method.getName()), quote(method.getName()));
    }
    sb.append('\n');
    constants.put(constantName(cc.getName()), quote(cc.getName()));
    constants.put(constantName(cc.getNamespace().getName()), quote(cc.getNamespace().getName()));
    ArrayList props = new ArrayList();
    for (Iterator it = cc.getProperties(); it.hasNext();)
    {
      CxProperty prop = (CxProperty) it.next();
      props.add(prop);
      constants.put(constantName(prop.getName()), quote(prop.getName()));
    }
    for (Iterator it = constants.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry) it.next();
      sb.append("\tpublic static final String ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
    }
    // These and the handles below must follow the string constants: an interface's field
    // initializers may not refer to fields declared later, _class needs _namespace, and each
    // property handle needs _class.
    sb.append("\tpublic static final String _CLASS = ").append(constantName(cc.getName())).append(";\n");
    sb.append("\tpublic static final String _NAMESPACE = ").append(constantName(cc.getNamespace().getName())).append(";\n");
    sb.append("\tpublic static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);\n");
    sb.append("\tpublic static final CxClass _class = _namespace.getExpectedClass(_CLASS);\n");
    for (int i = 0; i < props.size(); i++)
    {
      CxProperty prop = (CxProperty) props.get(i);
      sb.append("\tpublic static final CxProperty ").append(fieldName(prop.getName()))
        .append(" = _class.getExpectedProperty(").append(constantName(prop.getName())).append(");\n");
    }
    sb.append("}\n");
    return sb.toString();
  }

  /**
   * The constant interface of cc: its name, the names of the properties and methods it
   * declares, and a constant for each ValueMap entry of those properties.
   */
  private static String makeConstantInterface(CxClass cc, String pkg)
  {
    StringBuffer sb = new StringBuffer();
    header(sb, pkg);
    CxClass sup = cc.getSuperclass();
    String suppkg = sup == null ? null : packageFor(interfacePackageRules, sup);
    // The superclass's constant interface is imported only when it sits in another package, and
    // extended only when the superclass has an interface rule at all.
    if (suppkg != null && !suppkg.equals(pkg))
      sb.append("import ").append(suppkg).append('.').append(shortName(sup)).append(";\n\n");
    sb.append("public interface ").append(shortName(cc));
    if (suppkg != null)
      sb.append(" extends ").append(shortName(sup));
    sb.append(" {\n");
    sb.append("\tpublic static final String ").append(constantName(cc.getName())).append(" = ")
      .append(quote(cc.getName())).append(";\n");
    // Both definitions map a property to its qualifier value; a property whose ValueMap and Values
    // are not both arrays gets no value constants.
    CxQualifierDefinition valueMap = cc.getQualifierDefinition(CxQualifierDefinition.VALUEMAP);
    CxQualifierDefinition values = cc.getQualifierDefinition(CxQualifierDefinition.VALUES);
    for (Iterator it = cc.getProperties(); it.hasNext();)
    {
      CxProperty prop = (CxProperty) it.next();
      // Only properties and methods that cc itself declares get constants here, since inherited
      // ones reach this interface through the extends clause.
      if (prop.getDomain() != cc)
        continue;
      String pconst = constantName(prop.getName());
      sb.append("\tpublic static final String ").append(pconst).append(" = ").append(quote(prop.getName())).append(";\n");
      Object map = valueMap.get(prop), names = values.get(prop);
      if (map instanceof Object[] && names instanceof Object[])
      {
        Object[] codes = (Object[]) map, labels = (Object[]) names;
        CxType type = prop.getType().getScalarType();
        Set seen = new HashSet();
        // Codes and labels pair by index up to the shorter array: property EnabledState with
        // ValueMap {"2"} and Values {"Enabled"} gives ENABLED_STATE_ENABLED, typed by the scalar
        // type and set to valueLiteral(type, "2").
        for (int i = 0; i < codes.length && i < labels.length; i++)
        {
          String literal = valueLiteral(type, String.valueOf(codes[i]));
          String vconst = pconst + "_" + constantName(String.valueOf(labels[i]));
          // Codes that valueLiteral cannot express are skipped, and when two labels give the same
          // constant name only the first is written.
          if (literal != null && seen.add(vconst))
            sb.append("\tpublic static final ").append(javaType(type)).append(' ').append(vconst)
              .append(" = ").append(literal).append(";\n");
        }
      }
    }
    for (Iterator it = cc.getMethods(); it.hasNext();)
    {
      CxMethod method = (CxMethod) it.next();
      if (method.getDomain() == cc)
        sb.append("\tpublic static final String ").append(constantName(method.getName())).append(" = ")
          .append(quote(method.getName())).append(";\n");
    }
    sb.append("}\n");
    return sb.toString();
  }

  /**
   * One instance per CxClass, holding the handles of all of cc's properties.
   */
  private static String makePropertiesClass(CxClass cc, String pkg, String intfpkg)
  {
    String name = shortName(cc) + "Properties";
    StringBuffer sb = new StringBuffer();
    header(sb, pkg);
    if (intfpkg != null && !intfpkg.equals(pkg))
      sb.append("import ").append(intfpkg).append('.').append(shortName(cc)).append(";\n");
    sb.append("import com.talranix.cxws.CxClass;\n");
    sb.append("import com.talranix.cxws.CxProperty;\n\n");
    sb.append("public class ").append(name);
    if (intfpkg != null)
      sb.append(" implements ").append(shortName(cc));
    sb.append(" {\n");
    // The generated getProperties walks the list from head, comparing CxClass by identity, and on
    // a miss builds a new instance that becomes the head; being synchronized, two threads cannot
    // both add one for the same class.
    sb.append("  public static synchronized ").append(name).append(" getProperties(CxClass cc) {\n");
    sb.append("    if (head != null) {\n");
    sb.append("      ").append(name).append(" props = head.getPropertiesFor(cc);\n");
    sb.append("      if (props != null) {\n        return props;\n      }\n    }\n");
    // In the generated head = new X(cc), the constructor runs first and links next to the old head
    // before head is reassigned.
    sb.append("    return head = new ").append(name).append("(cc);\n  }\n\n");
    sb.append("  private static ").append(name).append(" head = null;\n\n");
    sb.append("  public CxClass cc;\n");
    sb.append("  private ").append(name).append(" next;\n\n");
    // Built alongside the field declarations so the constructor assigns each handle by looking it
    // up on the given CxClass by its quoted name.
    StringBuffer init = new StringBuffer();
    for (Iterator it = cc.getProperties(); it.hasNext();)
    {
      CxProperty prop = (CxProperty) it.next();
      sb.append("  public CxProperty ").append(fieldName(prop.getName())).append(";\n");
      init.append("    ").append(fieldName(prop.getName())).append(" = cc.getExpectedProperty(")
        .append(quote(prop.getName())).append(");\n");
    }
    sb.append("\n  private ").append(name).append("(CxClass cc) {\n");
    sb.append("    this.cc = cc;\n").append(init);
    sb.append("    next = head;\n  }\n\n");
    sb.append("  private ").append(name).append(" getPropertiesFor(CxClass cc) {\n");
    sb.append("    return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));\n");
    sb.append("  }\n}\n");
    return sb.toString();
  }

  private static void header(StringBuffer sb, String pkg)
  {
    // With no package there is no package line, so the file belongs to the default package,
    // matching writeFile's use of the current directory.
    if (pkg != null)
      sb.append("package ").append(pkg).append(";\n\n");
  }

  /** The Java type a CIM value of this type takes, without java.lang. */
  private static String javaType(CxType type)
  {
    Class c = type.getRepresentation();
    String name = c == null ? "Object" : c.getCanonicalName();
    // The prefix java.lang. is ten characters, so indexOf('.', 10) finds any further dot:
    // java.lang.String gives String, while nested java.lang packages and every other name keep the
    // full name; a null representation gives Object.
    return name.startsWith("java.lang.") && name.indexOf('.', 10) < 0 ? name.substring(10) : name;
  }

  /** A Java literal for a ValueMap code, or null if the code is not a single value. */
  private static String valueLiteral(CxType type, String code)
  {
    // String codes are quoted as they stand; any other type needs a code that Long.decode accepts,
    // which includes hex such as 0x10 (16) and leading-zero octal such as 010 (8).
    if (type == CxType.STRING)
      return quote(code);
    try
    {
      long n = Long.decode(code).longValue();
      String t = javaType(type);
      // u, the simple name, picks the case, while t keeps the full name so the generated literal
      // needs no import.
      String u = t.substring(t.lastIndexOf('.') + 1);
      if (u.equals("UnsignedInt8"))
        return "new " + t + "((short) " + n + ")";
      if (u.equals("UnsignedInt16"))
        return "new " + t + "(" + n + ")";
      if (u.equals("UnsignedInt32"))
        return "new " + t + "(" + n + "L)";
      if (u.equals("UnsignedInt64"))
        return "new " + t + "(\"" + n + "\")";
      if (u.equals("Long"))
        return "Long.valueOf(" + n + "L)";
      if (u.equals("Integer"))
        return "Integer.valueOf(" + n + ")";
      // Short and Byte get a cast to their primitive: code 5 gives Short.valueOf((short) 5).
      if (u.equals("Short") || u.equals("Byte"))
        return u + ".valueOf((" + u.toLowerCase() + ") " + n + ")";
      // Any other Java type gets no literal, so its value constants are skipped.
      return null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static String quote(String s)
  {
    StringBuffer sb = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Only double quote and backslash are escaped, so a"b gives "a\"b"; every other character,
      // line breaks included, is copied unchanged.
      if (c == '"' || c == '\\')
        sb.append('\\');
      sb.append(c);
    }
    return sb.append('"').toString();
  }

  /**
   * EnabledDefault gives ENABLED_DEFAULT, root/cimv2 gives ROOT_CIMV2 and
   * "Enabled but Offline" gives ENABLED_BUT_OFFLINE: each other character becomes '_'.
   */
  static String constantName(String s)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (!Character.isLetterOrDigit(c))
      {
        sb.append('_');
        continue;
      }
      // An uppercase letter starts a new word after a lowercase letter or digit, or when it ends a
      // run of capitals and a lowercase letter follows: DeviceID gives DEVICE_ID and HBAPort gives
      // HBA_PORT.
      if (i > 0 && Character.isUpperCase(c))
      {
        char p = s.charAt(i - 1);
        boolean nextLower = i + 1 < s.length() && Character.isLowerCase(s.charAt(i + 1));
        if (Character.isLowerCase(p) || Character.isDigit(p) || (Character.isUpperCase(p) && nextLower))
          sb.append('_');
      }
      sb.append(Character.toUpperCase(c));
    }
    // Keeps the result a legal identifier: 8Gbit gives _8_GBIT and an empty string gives _.
    if (sb.length() == 0 || Character.isDigit(sb.charAt(0)))
      sb.insert(0, '_');
    return sb.toString();
  }

  /** DeviceID gives deviceID. */
  private static String fieldName(String s)
  {
    // Only the first character is lowered, so URL gives uRL; an empty name makes charAt(0) throw
    // StringIndexOutOfBoundsException.
    return Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }
}
