/*
 * Generates a C++ header that wraps one Java class for JNI. It loads the class named by the last
 * command-line argument and gathers the fields, methods and constructors that pass the option
 * filters. It prints a class whose nested Static part holds the jclass and lazily fetched field
 * and method IDs, and exposes static accessors and constructors. The outer part wraps a jobject
 * for instance access. Output and member state build up in shared fields. Names are settled in a
 * fixed order before any code is emitted: collection, C++ signatures with collision remapping,
 * prefix widening, then unique internal names.
 */
package com.talranix.cxws.utils;

import com.talranix.cxws.mofcompiler.MofParser;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Constructs a C++ header file to define the interface from C++ to a given Java class.
 *
 * Naming of generated members:
 *  1. Each field, method and constructor is first entered into a table under
 *     its simple name followed by its C++ argument list.
 *  2. Any collision in the table causes both members to be remapped to a long
 *     name: the simple name, then for each parameter its class's simple name
 *     (followed by "Array" once per array dimension), or for a primitive type
 *     its name with an initial capital; a field's type counts as its one
 *     parameter, so a field and a parameterless method of the same name part.
 *     If a long name collides as well, the program aborts.
 */

public class JniHeaderGenerator
{

/**
 * Collects the whole header, starting with the echoed command line and option notes from generate;
 * makeInterface appends to it and returns its full contents.
 */
private StringBuffer                  result               = new StringBuffer();
/**
 * Option flags set from the command line or the three-argument constructor; each false value
 * narrows what the acceptable checks or makeInterface keep.
 */
private boolean                       constructorsOK       = true;
private boolean                       stringsOK            = true;
private boolean                       numbersOK            = true;
private boolean                       nonpublicOK          = true;
private boolean                       fromObjectOK     = true;
/**
 * Null until -cname sets it or makeInterface derives it from the simple class name, e.g.
 * "a.b.Widget" gives "Widget".
 */
private String                        cname                = null;

/**
 * Prefixes for generated identifiers: f_, m_ and n_ name the cached ID members, while fld_, meth_
 * and new_ name the accessors that fill them; makeInterface may lengthen all six through
 * formAcceptablePrefix.
 */
private String                        f_                   = "f_";
private String                        fld_                 = "fld_";
private String                        m_                   = "m_";
private String                        meth_                = "meth_";
private String                        n_                   = "n_";
private String                        new_                 = "new_";
/**
 * Root name given to every constructor, replaceable with -constructor_name; overloads are told
 * apart by argument list or long name.
 */
private String                        make                 = "make";
/**
 * Names of the generated env and Class accessors and of the data members in the generated classes;
 * _class can be replaced with -jclass_name.
 */
private String                        env                  = "env";
private String                        Class_               = "Class";
private String                        self                 = "self";
private String                        _static              = "_static";
private String                        _env                 = "_env";
private String                        _class               = "_class";


/**
 * Every accepted member; as a HashSet it keeps a method seen through both getDeclaredMethods and
 * getMethods once, and its hash order sets output order and which overload gets which internal
 * name.
 */
private HashSet                               members              = new HashSet();
/**
 * Instance members and static members (with constructors) go in separate tables because they land
 * in different C++ classes; a key whose members collided maps to null.
 */
HashMap                               instanceNameToMember = new HashMap();
HashMap                               staticNameToMember   = new HashMap();
/**
 * Member to its final C++ signature, the text used in the generated declaration.
 */
private HashMap                               nameMap              = new HashMap();
/**
 * Member to a unique identifier used to name its cached ID member and its ID accessor.
 */
private HashMap                       internalNames        = new HashMap();

public static void main(String[] args)
{
  try
  {
    // Exceptions from loading the class or generating are printed rather than rethrown.
    new JniHeaderGenerator().generate(args);
  } catch (Exception e)
  {
    e.printStackTrace();
  }
}

private void generate(String[] args) throws Exception
{
  // Echoes the full command line as a C++ comment at the top of the output.
  result.append("// ").append(JniHeaderGenerator.class.getName());
  for (int i = 0; i < args.length; i++)
  {
    result.append(" ").append(args[i]);
  }
  result.append("\n");
  // Stops before the last argument, which is always taken as the class name; options with a value
  // advance i past it.
  for (int i = 0; i < args.length - 1; i++)
  {
    if (args[i].equals("-noconstructors"))
    {
      result.append("// No Java constructors\n");
      constructorsOK = false;
    } else if (args[i].equals("-nostrings"))
    {
      result.append("// No static final String constants\n");
      stringsOK = false;
    } else if (args[i].equals("-nonumbers"))
    {
      result.append("// No static final numeric constants\n");
      numbersOK = false;
    } else if (args[i].equals("-public_only"))
    {
      result.append("// Only public fields and methods\n");
      nonpublicOK = false;
    } else if (args[i].equals("-noobject"))
    {
      result.append("// No fields or methods inherited from Object\n");
      fromObjectOK = false;
    } else if (args[i].equals("-cname"))
    {
      result.append("// Use ").append(args[i+1]).append(" as the C++ class name\n");
      ++i;
      cname = args[i];
    } else if (args[i].equals("-constructor_name"))
    {
      result.append("// Use ").append(args[i+1]).append(" as the constructor name root\n");
      ++i;
      make = args[i];
    } else if (args[i].equals("-jclass_name")) {
      result.append("// Use ").append(args[i+1]).append(" as the jclass data member\n");
      ++i;
      _class = args[i];
    } else if (args[i].equals("-mof"))
    {
      result.append("// Processing MOF file ").append(args[i+1]).append("\n");
      try
      {
        // A parse failure is printed and option processing continues.
        MofParser.parse((new File(args[++i])).toURL(), 1);
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    } else
    {
      // Any unrecognised argument prints usage and ends the run with status 1.
      System.err.println("Usage:  "+JniHeaderGenerator.class.getName()+"<option>* <classname>");
      System.err.println("Options:");
      System.err.println("\t-noconstructors: don't generate any constructor methods.");
      System.err.println("\t-nostrings: don't generate accessors for static final String constants.");
      System.err.println("\t-nonumbers: don't generate accessors for numeric static final constants.");
      System.err.println("\t-cname <cname>: Use <cname> as the name of the C++ class.");
      System.err.println("\t-mof <moffile>: Parse <moffile> (may be necessary for loading providers).");
      System.err.println("\t-public_only: generate code only for public fields and methods.");
      System.err.println("\t-noobject: don't generate code for fields and methods inherited from Object.");
      System.err.println("\t-jclass_name <c>: Use <c> as the name for the jclass member variable.");
      System.exit(1);
    }
  }
  // Class.forName needs the class on the classpath; the finished header goes to standard output.
  System.out.println(makeInterface(Class.forName(args[args.length - 1])));
}

private String makeLongName(Method m)
{
  String shortName = m.getName();
  Class[] params   = m.getParameterTypes();
  return makeLongName(shortName, params);
}

private String makeLongName(Constructor c)
{
  String shortName = getName(c);
  Class[] params   = c.getParameterTypes();
  return makeLongName(shortName, params);
}

/**
 * Appends one token per parameter after an underscore: foo with (int, String[][]) gives
 * "foo_IntStringArrayArray". With no parameters the short name comes back unchanged, with no
 * underscore.
 */
private static String makeLongName(String shortName, Class[] params)
{
  StringBuffer sb = new StringBuffer(shortName);
  if (params.length > 0)
  {
    sb.append('_');
  }
  for (int i = 0; i < params.length; ++i)
  {
    if (!params[i].isPrimitive())
    {
      Class p = params[i];
      int arrayCount = 0;
      // Strips array dimensions, counting them, so the element class's name is used.
      while (p.isArray())
      {
        arrayCount++;
        p = p.getComponentType();
      }
      String pname = p.getName();
      // Keeps the text after the last dot, so a nested class keeps its '$' part, e.g.
      // "Outer$Inner".
      pname = pname.substring(1+pname.lastIndexOf('.'));
      sb.append(pname);
      while (arrayCount-- > 0)
      {
        sb.append("Array");
      }
    } else
    {
      // A primitive's toString is its keyword, so "int" becomes "Int".
      String pname = params[i].toString();
      sb.append(Character.toUpperCase(pname.charAt(0)));
      sb.append(pname.substring(1));
    }
  }
  return sb.toString();
}

/**
 * A field passes its type as its single parameter, so an int field "size" becomes "size_Int";
 * anything that is neither a Method nor a Field is cast to Constructor.
 */
private String makeLongName(AccessibleObject m)
{
  return (m instanceof Method
           ? makeLongName((Method)m)
           : (m instanceof Field
                ? makeLongName(((Field)m).getName(), new Class[] {((Field)m).getType()})
                : makeLongName((Constructor)m)));
}

/**
 * Serves both as the collision key and as the declaration text. Fields always get "()" because
 * their generated getter takes no arguments; method get(String) gives "get(jobject p0)".
 */
private String csignature(String cMemberName, AccessibleObject m)
{
  if (m instanceof Field)
  {
    return cMemberName+"()";
  } else if (m instanceof Method)
  {
    return cMemberName+arglist(((Method)m).getParameterTypes());
  } else
  {
    return cMemberName+arglist(((Constructor)m).getParameterTypes());
  }
}

/**
 * Parameters are named p0, p1, ..., matching the forwarding in the generated bodies. Because every
 * reference type maps to jobject, get(String) and get(Object) yield the same list.
 */
private String arglist(Class[] params)
{
  StringBuffer sb = new StringBuffer();
  sb.append("(");
  for (int i = 0; i < params.length; ++i)
  {
    if (i > 0)
    {
      sb.append(", ");
    }
    sb.append(jtype(params[i])).append(" p").append(i);
  }
  sb.append(")");
  return sb.toString();
}



/**
 * Constructors have no usable Java name here, so they take the root held in make.
 */
private String getName(AccessibleObject ao)
{
  return (ao instanceof Field
           ? ((Field)ao).getName()
           : ao instanceof Method
               ? ((Method)ao).getName()
               : make);
}


/**
 * Method size() and int field size both yield "size()". The second one found sets that key to
 * null, and both members are remapped. The field becomes "size_Int()", while the method's long
 * name is plain "size", so it takes back "size()", which passes the check because it now maps to
 * null. A third member with the same key finds null as previous, so only it is remapped.
 */
private void establishName(HashMap nameToMember, AccessibleObject ao)
{
  String csig = csignature(getName(ao), ao);
  if (!nameToMember.containsKey(csig))
  {
    nameToMember.put(csig, ao);
    nameMap.put(ao, csig);
  } else
  {
    AccessibleObject previous = (AccessibleObject)nameToMember.get(csig);
    // Marks the short key as contested, so later members with the same key are remapped too.
    nameToMember.put(csig, null);
    String longSig = csignature(makeLongName(ao), ao);
    // Aborts only when a live member holds the long key; a key mapped to null does not stop it.
    if (nameToMember.get(longSig) != null)
    {
      System.err.println("//!! Name collision: "+longSig);
      System.exit(1);
    }
    nameToMember.put(longSig, ao);
    nameMap.put(ao, longSig);
    // previous is null when the short key was already contested and its owners already remapped.
    if (previous != null)
    {
      String previousLongSig = csignature(makeLongName(previous), previous);
      if (nameToMember.get(previousLongSig) != null)
      {
        System.err.println("//!! Name collision: "+previousLongSig);
        System.exit(1);
      }
      nameToMember.put(previousLongSig, previous);
      nameMap.put(previous, previousLongSig);
    }
  }
}

private String getSignature(AccessibleObject ao)
{
  return (String)nameMap.get(ao);
}

/**
 * False when any static signature starts with p, so prefixed names in the Static class cannot
 * begin like a generated static accessor; the instance table is not consulted.
 */
private boolean isAcceptablePrefix(String p)
{
  for (Iterator names = staticNameToMember.keySet().iterator(); names.hasNext();)
  {
     if (((String)names.next()).startsWith(p))
     {
        return false;
     }
  }
  return true;
}

/**
 * Repeats the first character until acceptable, e.g. "f_", then "ff_", then "fff_"; it relies on
 * staticNameToMember already being filled.
 */
private String formAcceptablePrefix(String p)
{
  while (!isAcceptablePrefix(p))
  {
    p = p.charAt(0)+p;
  }
  return p;
}

/**
 * The first member seen with a name keeps it, and later ones take the first free name with _1, _2
 * and so on. Three overloads of get become get, get_1 and get_2 in set order, and constructors
 * become make, make_1. A member really named get_1 met after that becomes get_1_1.
 */
private void makeInternalNames()
{
  HashSet used = new HashSet();
  for (Iterator ms = members.iterator(); ms.hasNext();)
  {
    AccessibleObject m = (AccessibleObject)ms.next();
    String name = getName(m);
    if (!used.contains(name))
    {
      internalNames.put(m, name);
      used.add(name);
    } else
    {
      int suffix = 0;
      String unique;
      while (used.contains(unique = name+"_"+(++suffix)))
      {
         ;
      }
      internalNames.put(m, unique);
      used.add(unique);
    }
  }
}

private String getInternalName(AccessibleObject ao)
{
  return (String)internalNames.get(ao);
}


/**
 * Keeps each member whose kind-specific acceptable check passes; the runtime class picks the
 * check.
 */
private void addMembers(AccessibleObject[] mems)
{
  for (int i = 0; i < mems.length; ++i)
  {
    if ((mems[i] instanceof Field
           ? acceptable((Field)mems[i])
           : mems[i] instanceof Method
               ? acceptable((Method)mems[i])
               : (mems[i] instanceof Constructor && acceptable((Constructor)mems[i]))))
    {
      members.add(mems[i]);
    }
  }
}

public String makeInterface(Class c)
{
  if (cname == null)
  {
    cname = c.getName();
    cname = cname.substring(1+cname.lastIndexOf('.'));
  }
  // Declared lists add this class's non-public members, and the public lists add inherited public
  // ones; overlaps merge in the set. Constructors come only from getConstructors.
  addMembers(c.getDeclaredMethods());
  addMembers(c.getMethods());
  addMembers(c.getDeclaredFields());
  addMembers(c.getFields());
  addMembers(c.getConstructors());
  if (!fromObjectOK)
  {
    // Removing through the iterator deletes while iterating without a
    // ConcurrentModificationException.
    for (Iterator memberIterator = members.iterator(); memberIterator.hasNext();)
    {
      AccessibleObject ao = (AccessibleObject)memberIterator.next();
      if ((ao instanceof Constructor && ((Constructor)ao).getDeclaringClass() == Object.class)
            ||
          (ao instanceof Method && ((Method)ao).getDeclaringClass() == Object.class)
            ||
          (ao instanceof Field && ((Field)ao).getDeclaringClass() == Object.class))
      {
        memberIterator.remove();
      }
    }
  }
  // Constructors join the static table because their wrappers are emitted inside Static.
  for (Iterator memberIterator = members.iterator(); memberIterator.hasNext();)
  {
    AccessibleObject ao = (AccessibleObject)memberIterator.next();
    if (ao instanceof Constructor || Modifier.isStatic(((Member)ao).getModifiers()))
    {
      establishName(staticNameToMember, ao);
    } else
    {
      establishName(instanceNameToMember, ao);
    }
  }
  // Must follow the naming loop, since prefixes are tested against the filled static table, and
  // must precede any emission.
  f_              =  formAcceptablePrefix(f_);
  fld_            =  formAcceptablePrefix(fld_);
  m_              =  formAcceptablePrefix(m_);
  meth_           =  formAcceptablePrefix(meth_);
  n_              =  formAcceptablePrefix(n_);
  new_            =  formAcceptablePrefix(new_);
  // Runs before any generator calls getInternalName.
  makeInternalNames();
  // Include guard built from the upper-cased class name, e.g. __WIDGET_H.
  result.append("\n\n#ifndef __").append(cname.toUpperCase()).append("_H\n");
  result.append("#define __").append(cname.toUpperCase()).append("_H\n\n\n");
  result.append("class ").append(cname).append("\n{\n");
  result.append("public:\n");
  // Static holds the JNIEnv, the jclass from FindClass with the slash-separated class path, and
  // one ID member per member, each initialised to NULL.
  result.append("\tclass Static\n\t{\n");
  result.append("\t\tJNIEnv* ").append(_env).append(";\n");
  result.append("\t\tjclass ").append(_class).append(";\n");
  generateIDDeclarations(c);
  result.append("\n\tpublic:");
  result.append("\n\t\tStatic(JNIEnv* env)\n");
  result.append("\t\t\t  : ").append(_env).append("(env),\n");
  result.append("\t\t\t  ").append(_class).append("(env->FindClass(\"");
  result.append(c.getName().replace('.','/'));
  result.append("\"))");
  generateIDInitializers(c);
  result.append("\n\t\t{");
  result.append("\n\t\t}\n");
  result.append("\n\t\tJNIEnv* ").append(env).append("()\n\t\t{\n\t\t\treturn ").append(_env).append(";\n\t\t}\n");
  result.append("\n\t\tjclass ").append(Class_).append("()\n\t\t{\n\t\t\treturn ").append(_class).append(";\n\t\t}\n");

  // Adds to Static an ID accessor for every field and method, getters and callers for static ones,
  // and constructor wrappers.
  for (Iterator idIterator = members.iterator(); idIterator.hasNext();)
  {
    AccessibleObject ao = (AccessibleObject)idIterator.next();
    if (ao instanceof Field && acceptable((Field)ao))
    {
      generateFieldIDMethod((Field)ao);
      if (Modifier.isStatic(((Field)ao).getModifiers()))
      {
        generateStaticField((Field)ao);
      }
    } else if (ao instanceof Method && acceptable((Method)ao))
    {
      generateMethodIDMethod((Method)ao);
      if (Modifier.isStatic(((Method)ao).getModifiers()))
      {
        generateStaticMethod((Method)ao);
      }
    } else if (ao instanceof Constructor && acceptable((Constructor)ao))
    {
      generateConstructor((Constructor)ao);
    }
  }
  // The outer class holds a reference to Static and the wrapped jobject; its instance accessors
  // reach JNI through them.
  result.append("\t};\n\nprotected:\n");
  result.append("\tStatic& ").append(_static).append(";\n");
  result.append("\tjobject ").append(self).append(";\n");
  result.append("\npublic:\n");
  result.append("\n\t").append(cname).append("(Static& s, jobject x)\n\t\t: ").append(_static).append("(s),\n");
  result.append("\t\t  ").append(self).append("(x)\n\t{\n\t}\n");

  for (Iterator instanceIterator = members.iterator(); instanceIterator.hasNext();)
  {
    AccessibleObject ao = (AccessibleObject)instanceIterator.next();
    if (ao instanceof Field
            && acceptable((Field)ao)
            && !Modifier.isStatic(((Field)ao).getModifiers()))
    {
      generateInstanceField((Field)ao);
    } else
    if (ao instanceof Method
            && acceptable((Method)ao)
            && !Modifier.isStatic(((Method)ao).getModifiers()))
    {
      generateInstanceMethod((Method)ao);
    }
  }
  result.append("};\n");
  result.append("\n#endif\n\n");
  // Scans backward so replacing one character with four does not shift the positions still to
  // visit.
  for (int i = result.length() - 1; i >= 0; --i)
  {
     if (result.charAt(i) == '\t')
     {
        result.replace(i, i+1, "    ");
     }
  }
  return result.toString();
}

/**
 * Walks the same member set as generateIDInitializers, so declarations and initializers list
 * members in the same order.
 */
private void generateIDDeclarations(Class c)
{
  for (Iterator memberIterator = members.iterator(); memberIterator.hasNext();)
  {
    AccessibleObject ao = (AccessibleObject)memberIterator.next();
    if (ao instanceof Field && acceptable((Field)ao))
    {
      result.append("\t\tjfieldID ").append(f_).append(getInternalName((Field)ao)).append(";\n");
    } else
    if (ao instanceof Method && acceptable((Method)ao))
    {
      result.append("\t\tjmethodID ").append(m_).append(getInternalName((Method)ao)).append(";\n");
    } else
    if (ao instanceof Constructor && acceptable((Constructor)ao))
    {
      result.append("\t\tjmethodID ").append(n_).append(getInternalName((Constructor)ao)).append(";\n");
    }
  }
}

private void generateIDInitializers(Class c)
{
  for (Iterator memberIterator = members.iterator(); memberIterator.hasNext();)
  {
    AccessibleObject ao = (AccessibleObject)memberIterator.next();
    if (ao instanceof Field && acceptable((Field)ao))
    {
      result.append(",\n\t\t\t  ").append(f_).append(getInternalName((Field)ao)).append("(NULL)");
    } else
    if (ao instanceof Method && acceptable((Method)ao))
    {
      result.append(",\n\t\t\t  ").append(m_).append(getInternalName((Method)ao)).append("(NULL)");
    } else
    if (ao instanceof Constructor && acceptable((Constructor)ao))
    {
      result.append(",\n\t\t\t  ").append(n_).append(getInternalName((Constructor)ao)).append("(NULL)");
    }
  }
}

/**
 * Emits a lazy accessor that looks up the field ID on first call and caches it in the f_ member;
 * static fields use GetStaticFieldID, and the descriptor comes from signature(Class).
 */
private void generateFieldIDMethod(Field field)
{
  result.append("\n\t\tjfieldID ").append(fld_).append(getInternalName(field)).append("()\n\t\t{\n");
  result.append("\t\t\tif (").append(f_).append(getInternalName(field)).append(" == NULL)\n");
  result.append("\t\t\t\t").append(f_).append(getInternalName(field)).append(" = _env->Get");
  if (Modifier.isStatic(field.getModifiers()))
  {
    result.append("Static");
  }
  result.append("FieldID(").append(_class).append(", \"").append(field.getName()).append("\", \"");
  result.append(signature(field.getType())).append("\");\n");
  result.append("\t\t\treturn ").append(f_).append(getInternalName(field)).append(";\n");
  result.append("\t\t}\n");
}

/**
 * Emits a getter under the field's signature, e.g. "jint size_Int()" returning GetStaticIntField
 * on the class.
 */
private void generateStaticField(Field field)
{
  result.append("\n\t\t").append(jtype(field.getType()));
  result.append(" ").append(getSignature(field)).append("\n\t\t{\n\t\t\t");
  result.append("return _env->GetStatic").append(mtype(field.getType())).append("Field(").append(_class).append(", ");
  result.append(fld_).append(getInternalName(field)).append("());\n");
  result.append("\t\t}\n");
}

/**
 * Same lazy lookup for methods, with a full descriptor such as "(ILjava/lang/String;)V".
 */
private void generateMethodIDMethod(Method method)
{
  result.append("\n\t\tjmethodID ").append(meth_).append(getInternalName(method)).append("()\n\t\t{\n");
  result.append("\t\t\tif (").append(m_).append(getInternalName(method)).append(" == NULL)\n");
  result.append("\t\t\t\t").append(m_).append(getInternalName(method)).append(" = _env->Get");
  if (Modifier.isStatic(method.getModifiers()))
  {
    result.append("Static");
  }
  result.append("MethodID(").append(_class).append(", \"").append(method.getName()).append("\", \"");
  result.append(signature(method)).append("\");\n");
  result.append("\t\t\treturn ").append(m_).append(getInternalName(method)).append(";\n");
  result.append("\t\t}\n");
}

/**
 * Forwards p0..pn to CallStatic<Type>Method through the lazily fetched ID; "return" is left out
 * for void methods.
 */
private void generateStaticMethod(Method method)
{
  Class[] params = method.getParameterTypes();
  result.append("\n\t\t").append(jtype(method.getReturnType()));
  result.append(" ").append(getSignature(method));
  result.append("\n\t\t{\n\t\t\t");
  if (method.getReturnType() != void.class)
  {
    result.append("return ");
  }
  result.append("_env->CallStatic").append(mtype(method.getReturnType())).append("Method(").append(_class).append(", ");
  result.append(meth_).append(getInternalName(method)).append("()");
  for (int i = 0; i < params.length; ++i)
  {
    result.append(", p").append(i);
  }
  result.append(");\n");
  result.append("\t\t}\n");
}

/**
 * Constructor IDs are looked up with GetMethodID on "<init>" and a void return; the wrapper passes
 * its arguments to NewObject and returns the new jobject.
 */
private void generateConstructor(Constructor con)
{
  Class[] params = con.getParameterTypes();
  result.append("\n\t\tjmethodID ").append(new_).append(getInternalName(con)).append("()\n\t\t{\n");
  result.append("\t\t\tif (").append(n_).append(getInternalName(con)).append(" == NULL)\n");
  result.append("\t\t\t\t").append(n_).append(getInternalName(con));
  result.append(" = _env->GetMethodID(").append(_class).append(", \"<init>\", \"(");
  result.append(signature(params)).append(")V\");\n");
  result.append("\t\t\treturn ").append(n_).append(getInternalName(con)).append(";\n");
  result.append("\t\t}\n");
  result.append("\n\t\tjobject ").append(getSignature(con));
  result.append("\n\t\t{\n\t\t\t");
  result.append("return _env->NewObject(").append(_class).append(", ").append(new_).append(getInternalName(con)).append("()");
  for (int p = 0; p < params.length; ++p)
  {
    result.append(", p").append(p);
  }
  result.append(");\n");
  result.append("\t\t}\n");
}

/**
 * Gets the env and field ID from the Static reference and reads the field from self.
 */
private void generateInstanceField(Field field)
{
  result.append("\n\t").append(jtype(field.getType()));
  result.append(" ").append(getSignature(field)).append("\n\t{\n\t\t");
  result.append("return ").append(_static).append(".").append(env).append("()->Get").append(mtype(field.getType()));
  result.append("Field(").append(self).append(", ").append(_static).append(".");
  result.append(fld_).append(getInternalName(field)).append("());\n");
  result.append("\t}\n");
}

/**
 * Like generateStaticMethod, but calls Call<Type>Method on self using the env and ID from Static.
 */
private void generateInstanceMethod(Method method)
{
  Class[] params = method.getParameterTypes();
  result.append("\n\t").append(jtype(method.getReturnType()));
  result.append(" ").append(getSignature(method));
  result.append("\n\t{\n\t\t");
  if (method.getReturnType() != void.class)
  {
    result.append("return ");
  }
  result.append(_static).append(".").append(env);
  result.append("()->Call").append(mtype(method.getReturnType()));
  result.append("Method(").append(self).append(", ").append(_static).append(".");
  result.append(meth_).append(getInternalName(method)).append("()");
  for (int i = 0; i < params.length; ++i)
  {
    result.append(", p").append(i);
  }
  result.append(");\n");
  result.append("\t}\n");
}

/**
 * JNI type descriptors: one letter per primitive, "[" per array dimension and "L...;" with slashes
 * for classes. So int[][] gives "[[I" and String gives "Ljava/lang/String;".
 */
static String signature(Class c)
{
  if (c == boolean.class)
  {
    return "Z";
  }
  if (c == byte.class)
  {
    return "B";
  }
  if (c == char.class)
  {
    return "C";
  }
  if (c == short.class)
  {
    return "S";
  }
  if (c == double.class)
  {
    return "D";
  }
  if (c == float.class)
  {
    return "F";
  }
  if (c == int.class)
  {
    return "I";
  }
  if (c == long.class)
  {
    return "J";
  }
  if (c == void.class)
  {
    return "V";
  }
  if (c.isArray())
  {
    return "["+signature(c.getComponentType());
  }
  return "L"+c.getName().replace('.', '/')+";";
}

private static String signature(Method m)
{
  return "("+signature(m.getParameterTypes())+")"+signature(m.getReturnType());
}

/**
 * Concatenates descriptors without separators, as the descriptor format requires.
 */
private static String signature(Class[] ptypes)
{
  StringBuffer sb = new StringBuffer();
  for (int i = 0; i < ptypes.length; ++i)
  {
     sb.append(signature(ptypes[i]));
  }
  return sb.toString();
}

/**
 * Sets only three flags; nonpublicOK and fromObjectOK keep their initial true.
 */
public JniHeaderGenerator(boolean constructorsOK, boolean stringsOK, boolean numbersOK)
{
  this.constructorsOK = constructorsOK;
  this.stringsOK = stringsOK;
  this.numbersOK = numbersOK;
}


/**
 * Everything enabled; generate then narrows it through options.
 */
public JniHeaderGenerator()
{
  this(true, true, true);
}


/**
 * Names with '$' are rejected. For static final fields, the value read by reflection decides:
 * String values follow stringsOK and Number subclasses follow numbersOK. A null value or a failed
 * read prints an error and keeps the field, as does any other constant.
 */
private boolean acceptable(Field f)
{
  if (f.getName().indexOf('$') >= 0)
  {
    return false;
  }
  if (!nonpublicOK && !Modifier.isPublic(f.getModifiers()))
  {
    return false;
  }
  if (Modifier.isFinal(f.getModifiers()) && Modifier.isStatic(f.getModifiers()))
  {
    // Constants are classified by the runtime class of their value.
    try
    {
      // Lets non-public constants be read as well.
      f.setAccessible(true);
      Object value = f.get(null);
      Class valueClass = value.getClass();
      if (valueClass == String.class)
      {
        return stringsOK;
      }
      if (valueClass.isPrimitive())
      {
        return false;
      }
      if (Number.class.isAssignableFrom(valueClass))
      {
        return numbersOK;
      }
    } catch (Throwable e)
    {
      System.err.println("acceptable("+f.getName()+") fails.");
      e.printStackTrace();
    }
  }
  return true;
}

/**
 * Methods whose names contain '$' are rejected.
 */
private boolean acceptable(Method m)
{
  if (!nonpublicOK && !Modifier.isPublic(m.getModifiers()))
  {
    return false;
  }
  return m.getName().indexOf('$') < 0;
}

/**
 * Past the public check, every constructor follows constructorsOK.
 */
private boolean acceptable(Constructor c)
{
  if (!nonpublicOK && !Modifier.isPublic(c.getModifiers()))
  {
    return false;
  }
  return constructorsOK;
}

/**
 * C++ type for the declarations; every reference type, arrays and String included, becomes
 * jobject.
 */
private static String jtype(Class t)
{
  if (t == boolean.class)
  {
    return "jboolean";
  }
  if (t == byte.class)
  {
    return "jbyte";
  }
  if (t == char.class)
  {
    return "jchar";
  }
  if (t == short.class)
  {
    return "jshort";
  }
  if (t == int.class)
  {
    return "jint";
  }
  if (t == long.class)
  {
    return "jlong";
  }
  if (t == float.class)
  {
    return "jfloat";
  }
  if (t == double.class)
  {
    return "jdouble";
  }
  if (t == void.class)
  {
    return "void";
  }
  return "jobject";
}

/**
 * Type word inside JNI function names, e.g. int gives GetIntField or CallStaticIntMethod, and
 * references give Object.
 */
private static String mtype(Class t)
{
  if (t == boolean.class)
  {
    return "Boolean";
  }
  if (t == byte.class)
  {
    return "Byte";
  }
  if (t == char.class)
  {
    return "Char";
  }
  if (t == short.class)
  {
    return "Short";
  }
  if (t == int.class)
  {
    return "Int";
  }
  if (t == long.class)
  {
    return "Long";
  }
  if (t == float.class)
  {
    return "Float";
  }
  if (t == double.class)
  {
    return "Double";
  }
  if (t == void.class)
  {
    return "Void";
  }
  return "Object";
}

/**
 * Orders methods by name alone, so overloads compare equal.
 */
private static class MethodComparator implements Comparator
{
  public int compare(Object o, Object o1)
  {
    return ((Method)o).getName().compareTo(((Method)o1).getName());
  }

}

/**
 * Orders fields by name alone.
 */
private static class FieldComparator implements Comparator
{
  public int compare(Object o, Object o1)
  {
    return ((Field)o).getName().compareTo(((Field)o1).getName());
  }

}
}
