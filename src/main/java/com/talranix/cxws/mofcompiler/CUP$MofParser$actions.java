/*
 * Holds the semantic actions for the MOF grammar's LR parser: each reduction runs one case of
 * CUP$MofParser$do_action, which reads the matched symbols off the parse stack and builds classes,
 * properties, methods, parameters, qualifier definitions and instances in a CxNamespace. Small
 * values such as literals, types, qualifier arrays, parameter arrays and scopes travel upward as
 * symbol values and are consumed by the case of the enclosing rule. Larger state lives in fields
 * shared across cases: the namespace in force, the class being defined or instantiated, the
 * pending property assignments, a stack that saves that pair around embedded instances, an alias
 * table and a flavor accumulator. Several cases run partway through a rule so that this state is
 * in place before the rule's later parts reduce, and the case that closes the rule relies on it.
 * Finished objects are reported to an optional callback and, at noise level 3 or higher, printed
 * to standard output.
 */
package com.talranix.cxws.mofcompiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxFlavor;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxScope;
import com.talranix.cxws.CxType;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.utils.Sizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

class CUP$MofParser$actions {
	
	// ///////////////////////////////////////
	// /
	// / Actions
	// /
	// ///////////////////////////////////////
	
	private FileReaderStack reader;
	private int noise;
	/**
	 * Optional listener. Every use is behind a null check, so leaving it unset only skips the
	 * changeNamespace, newClass, newQualifier and newInstance notifications.
	 */
	private MofParser.Callback callback;
	private CxNamespace namespace;
	/**
	 * Maps an alias string to the top-level CxInstance declared under it. Entries are added when
	 * an instance declaration closes and are read when an alias appears as a value; the map uses
	 * raw types, so reads cast back to CxInstance.
	 */
	private HashMap aliasMap = new HashMap();
	/**
	 * Shared zero-length array. It is the value of an empty qualifier list and the typing argument
	 * to ArrayList.toArray; because its length is zero, toArray always allocates a new array and
	 * never writes into this one.
	 */
	private static CxQualifier[] noQualifiers = new CxQualifier[0];
	/**
	 * Class that property and method declarations are added to, or whose properties instance
	 * assignments resolve against. It is null between declarations and after a failed class
	 * creation, and the declaration cases skip their work while it is null.
	 */
	private CxClass currentClassDef;
	/**
	 * Saves the (currentClassDef, assignments) pair of each enclosing instance while an embedded
	 * instance is parsed; entries are pushed two at a time and popped in reverse order, one level
	 * per embedded instance.
	 */
	private Stack classDefs = new Stack();
	/**
	 * Property assignments collected for the instance being parsed, as CxProperty.Assignment
	 * objects; a new list replaces it at the start of each instance.
	 */
	private ArrayList assignments;
	/**
	 * Flavor accumulator. The empty end of a flavor list sets it to 0 and each flavor name is
	 * merged into it through CxFlavor.specify; qualifier and qualifier-definition cases read it
	 * when they reduce, after their flavor reductions have run.
	 */
	private int flavor;
	
	public void setReader(FileReaderStack reader) {
		this.reader = reader;
	}
	
	public void setNoise(int noise) {
		this.noise = noise;
	}
	
	public void setCallback(MofParser.Callback callback) {
		this.callback = callback;
	}
	
	private CxNamespace getNamespace() {
		if (namespace == null) {
			parser.report_error("No namespace yet established; assuming root/cimv2", null);
			namespace = CxNamespace.getOrCreateNamespace("root/cimv2");
		}
		return namespace;
	}
	
	/**
	 * Applies an optional array suffix to a type. A Long gives a fixed-size array of that length,
	 * Boolean.TRUE an array with no size and Boolean.FALSE the base type itself. Example: a base
	 * type with a Long of 4 returns baseType.getArrayType(4). A null base type is returned as null
	 * whatever the suffix, so an unresolved reference stays null.
	 */
	private CxType maybeMakeArrayType(CxType baseType, Object optArray) {
		if (baseType != null) {
			if (optArray instanceof Long) {
				return baseType.getArrayType(((Long) optArray).longValue());
			} else if (((Boolean) optArray).booleanValue()) {
				return baseType.getArrayType();
			}
		}
		return baseType;
	}
	
	/**
	 * The owning parser, used for error messages through report_error and to reach its scanner
	 * when embedded instance text is pushed.
	 */
	private final MofParser parser;
	
	/**
	 * Only the parser link is set here; reader, noise and callback come from their setters.
	 */
	CUP$MofParser$actions(MofParser parser) {
		this.parser = parser;
	}
	
  /**
   * Runs the action of production CUP__act_num. The production's right-hand symbols are the top
   * entries of CUP__stack: CUP__top-0 is the rightmost and CUP__top-(n-1) the leftmost of an
   * n-symbol rule. Each case returns a java_cup Symbol built from the left-hand side's number, the
   * left position of the leftmost symbol, the right position of the rightmost and the computed
   * RESULT; the parser then replaces the right-hand symbols with it. Empty rules take both
   * positions from the right of the current top, which gives a zero-width span.
   */
  public final java_cup.runtime.Symbol CUP$MofParser$do_action(
    int		CUP__act_num,
    java_cup.runtime.lr_parser CUP__parser,
    java.util.Stack CUP__stack,
    int CUP__top)
    throws java.lang.Exception
    {
      /* declare local variables used by actions */
      java_cup.runtime.Symbol CUP__result;
      /* select the action based on the action number */
      switch (CUP__act_num)
        {
          // Empty rule: RESULT stays null and the span is zero-width at the current top.
          case 0:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 1:
            {
              Object RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		// The accepting rule passes on the value of the symbol below the top as the parse result.
		Object start = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
RESULT = start;
CUP__result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
 // Sets the parser's done flag so its loop ends after this reduction and reads no further input.
 CUP__parser.done_parsing(); 
            }
          return CUP__result;
          case 2:
            {
              Object RESULT =null;
// Two-symbol rule that only spans its children; their effects took place when they reduced.
CUP__result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 3:
            {
              Object RESULT =null;
// Cases 3 to 6 wrap one already reduced item under the same left-hand side and add no action of
// their own.
CUP__result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 4:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 5:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 6:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 7:
            {
              Object RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int argleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int argright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String arg = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;

					   if (id.equalsIgnoreCase("include")) {
						   // Pushes the named file onto the reader so input continues from it; the
						   // where() printed next therefore already names the included file.
						   reader.push(arg);
						   if (noise >= 3) {
							   System.out.println(reader.indent() + "include " + reader.where());
						   }
					   } else if (id.equalsIgnoreCase("instancelocale") || id.equalsIgnoreCase("locale")) {
						   // accepted and ignored
					   } else if (id.equalsIgnoreCase("namespace")) {
						   namespace = CxNamespace.getOrCreateNamespace(arg);
						   // The callback is told after the field changes, so it receives the
						   // namespace that later classes and qualifiers go into.
						   if (callback != null) {
							   callback.changeNamespace(namespace);
						   }
						   if (noise >= 3) {
							   System.out.println(reader.indent() + "namespace(\"" + namespace.getName() + "\")");
						   }
					   } else if (id.equalsIgnoreCase("nonlocal") || id.equalsIgnoreCase("nonlocaltype") || id.equalsIgnoreCase("source") || id.equalsIgnoreCase("sourcetype")) {
						   // accepted and ignored
					   } else {
						   parser.report_error("Unrecognized #pragma: " + id, null);
					   }

CUP__result = new java_cup.runtime.Symbol(41, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 8:
            {
              Object RESULT =null;
		if (((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).value != null) {RESULT = ((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;};
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-4)).value;
		int arg1left = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int arg1right = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String arg1 = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
CUP__result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 9:
            {
              Object RESULT =null;
		int qualsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left;
		int qualsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).right;
		// Qualifiers, class name and superclass sit at CUP__top-3, -1 and -0. The class is created
		// now, before its body is parsed, so that the property and method cases can declare into
		// currentClassDef.
		CxQualifier[] quals = (CxQualifier[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-3)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int sczleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int sczright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxClass superClass = (CxClass)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
					// One may call declareProperty() and other methods on the CxClass we make here.
					try {
						// The superclass is null when the declaration names none; the qualifier
						// array is the shared empty array when there are no qualifiers.
						currentClassDef = new CxClass(getNamespace(), name, superClass, quals);
						// Stores the current source position on the class for later messages about
						// it.
						currentClassDef.setMofWhere(reader.where());
					} catch (AlreadyExistsException e) {
						// An AlreadyExistsException from the constructor becomes a parse error
						// message instead of ending the parse.
						parser.report_error(e.getMessage(), null);
						// With the field null, the body's property and method cases and the
						// closing case 10 skip this class, while the parser still consumes its
						// body.
						currentClassDef = null;
					}
// Zero-width symbol with a null value; case 10 finds it at CUP__top-4.
CUP__result = new java_cup.runtime.Symbol(42, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 10:
            {
              Object RESULT =null;
		// The offsets are those of case 9 moved down by five symbols that follow its action:
		// qualifiers at CUP__top-8, name at -6, superclass at -5, case 9's symbol at -4 and the
		// body list at -2. Case 9's symbol value is null, so RESULT stays null.
		if (((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).value != null) {RESULT = ((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-4)).value;};
		int qualsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-8)).left;
		int qualsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-8)).right;
		CxQualifier[] quals = (CxQualifier[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-8)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-6)).value;
		int sczleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left;
		int sczright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).right;
		CxClass superClass = (CxClass)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;
		int listleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int listright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		Object list = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;

				// The class is announced only after its whole body has been parsed, so a listener
				// sees all its properties and methods.
				if (callback != null && currentClassDef != null) {
					callback.newClass(currentClassDef);
				}
				// When MofParser.measureMemory is on, the static MofParser.totalClassMemory sums
				// Sizer's estimate of every completed class for the whole run, across files and
				// namespaces.
				if (MofParser.measureMemory && currentClassDef != null) {
					MofParser.totalClassMemory += Sizer.cxclass(currentClassDef);
				}
				// At noise 3 or more, the message includes this class's size and the running total
				// only when measuring is on; otherwise it just says the class was defined.
				if (noise >= 3 && currentClassDef != null) {
					System.out.println("        class " + name + " defined" +
							(MofParser.measureMemory ? (" (" + Sizer.cxclass(currentClassDef) + " bytes, total =" +
							MofParser.totalClassMemory +
							" bytes)") : "") +
							".");
				}
				// Cleared so that the next class or instance starts from null and nothing outside
				// a class body declares into this class.
				currentClassDef = null;
CUP__result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-8)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 11:
            {
              String RESULT =null;
// No alias given: null, which later keeps the instance out of aliasMap and out of the printed
// message.
RESULT =null;
CUP__result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 12:
            {
              String RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Alias given: the identifier after a leading token becomes the alias string.
RESULT = id;
CUP__result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 13:
            {
              CxClass RESULT =null;
// No superclass clause: null is handed to the CxClass constructor in case 9.
RESULT =null;
CUP__result = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 14:
            {
              CxClass RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = getNamespace().getClass(id);
CUP__result = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 15:
            {
              Object RESULT =null;
// Empty body list; cases 15 and 16 only span input, since each property or method declared itself
// when it reduced.
CUP__result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 16:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 17:
            {
              Object RESULT =null;
		int qualsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left;
		int qualsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).right;
		CxQualifier[] quals = (CxQualifier[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-4)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-3)).value;
		int optarrayleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int optarrayright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		Object optarray = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		// Qualifiers at CUP__top-5, type -4, name -3, array suffix -2 and optional default value
		// -1.
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
									try {
										// After a failed class creation the property is parsed but
										// not declared.
										if (currentClassDef != null) {
											// The array suffix is applied before declaring: a Long
											// suffix of 3 gives a three-element array type, and
											// the default value from case 41 or 42 (null when
											// absent) is passed as is.
											currentClassDef.declareProperty(name, maybeMakeArrayType(type, optarray), quals, value);
										}
									} catch(Exception e) {
										// Any exception from declareProperty is turned into a
										// message through report_error, and parsing moves on to
										// the next body item.
										parser.report_error(e.toString(), null);
									}
CUP__result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 18:
            {
              Object RESULT =null;
		int qualsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left;
		int qualsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).right;
		CxQualifier[] quals = (CxQualifier[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-6)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-4)).value;
		int paramsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int paramsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		// Qualifiers at CUP__top-6, return type -5, name -4 and the parameter array at -2.
		CxParameter[] params = (CxParameter[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
									try {
										if (currentClassDef != null) {
											// The return type is used as given, with no array
											// suffix, together with the parameter array built by
											// cases 43 and 44.
											currentClassDef.declareMethod(name, type, quals, params);
										}
									} catch (Exception e) {
										parser.report_error(e.toString(), null);
									}
CUP__result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 19:
            {
              CxQualifier[] RESULT =null;
// An empty qualifier list yields the shared zero-length array rather than null, so consumers can
// iterate it directly.
RESULT = noQualifiers;
CUP__result = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 20:
            {
              CxQualifier[] RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		CxQualifier first = (CxQualifier)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
// Puts the first qualifier ahead of the tail and copies the list into a typed array. Example: for
// qualifiers A, B, C the tail arrives as [B, C] and the result is [A, B, C].
rest.add(0, first); RESULT = (CxQualifier[])rest.toArray(noQualifiers);
CUP__result = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 21:
            {
              ArrayList RESULT =null;
// The tail list starts empty and is filled from the back by case 22.
RESULT = new ArrayList();
CUP__result = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 22:
            {
              ArrayList RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		CxQualifier first = (CxQualifier)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Each reduction puts its element at index 0 of the list built by the deeper one, because the far
// end of this right-recursive list reduces first: for B, C the same list goes [] then [C] then [B,
// C].
rest.add(0, first); RESULT = rest;
CUP__result = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 23:
            {
              CxQualifier RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int paramleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int paramright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		Object param = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
 // Qualifier with a parameter value. The flavor field is read at this point, so it holds what the
 // flavor reductions completed before this one accumulated.
 RESULT = CxQualifier.get(name, getNamespace(), param, flavor); 
CUP__result = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 24:
            {
              CxQualifier RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
 // Same lookup without a parameter value, again taking the accumulated flavor.
 RESULT = CxQualifier.get(name, getNamespace(), flavor); 
CUP__result = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 25:
            {
              Object RESULT =null;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
// Value in surrounding tokens: the middle symbol's value passes through unchanged.
RESULT = value;
CUP__result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 26:
            {
              Object RESULT =null;
		int arrayinitleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int arrayinitright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object[] arrayinit = (Object[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// An array initialiser passes through as an Object[] to become the qualifier's parameter.
RESULT = arrayinit;
CUP__result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 27:
            {
              Object RESULT =null;
 // An empty flavor list sets the accumulator to 0, so a qualifier with no flavors does not carry
 // over the flavor of the qualifier before it.
 flavor = 0; 
CUP__result = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 28:
            {
              Object RESULT =null;
		int flavorNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int flavorNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String flavorName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
 // Merges one flavor name into the accumulator; the names are the fixed strings produced by cases
 // 31 to 35.
 flavor = CxFlavor.specify(flavor, flavorName); 
CUP__result = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 29:
            {
              Object RESULT =null;
 // Cases 29 and 30 reset and merge the same shared field for a second flavor-list form.
 flavor = 0; 
CUP__result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 30:
            {
              Object RESULT =null;
		int flavorNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int flavorNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String flavorName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
 flavor = CxFlavor.specify(flavor, flavorName); 
CUP__result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 31:
            {
              String RESULT =null;
// Flavor keywords map to fixed names for CxFlavor.specify: EnableOverride here, then
// DisableOverride, Restricted, ToSubclass and Translatable in the next four cases.
RESULT = "EnableOverride";
CUP__result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 32:
            {
              String RESULT =null;
RESULT = "DisableOverride";
CUP__result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 33:
            {
              String RESULT =null;
RESULT = "Restricted";
CUP__result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 34:
            {
              String RESULT =null;
RESULT = "ToSubclass";
CUP__result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 35:
            {
              String RESULT =null;
RESULT = "Translatable";
CUP__result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 36:
            {
              CxType RESULT =null;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Both type forms pass their CxType through unchanged, so later cases receive a single kind of
// type symbol.
RESULT = type;
CUP__result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 37:
            {
              CxType RESULT =null;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = type;
CUP__result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 38:
            {
              Object RESULT =null;
// No array suffix: FALSE makes maybeMakeArrayType return the base type.
RESULT = Boolean.FALSE;
CUP__result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 39:
            {
              Object RESULT =null;
// Brackets with no size: TRUE makes maybeMakeArrayType build an array type without a size.
RESULT = Boolean.TRUE;
CUP__result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 40:
            {
              Object RESULT =null;
		int sizeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int sizeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		Number size = (Number)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
// Bracketed size: the number passes through, and maybeMakeArrayType uses it as a fixed length when
// it is a Long.
RESULT = size;
CUP__result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 41:
            {
              Object RESULT =null;
// No default value: null is handed on to declareProperty.
RESULT = null;
CUP__result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 42:
            {
              Object RESULT =null;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = value;
CUP__result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 43:
            {
              CxParameter[] RESULT =null;
// No parameters yields an empty array, so declareMethod always receives an array.
RESULT = new CxParameter[0];
CUP__result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 44:
            {
              CxParameter[] RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		CxParameter first = (CxParameter)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Same front insertion as for qualifiers: the first parameter joins the tail, which is copied into
// a CxParameter array in declaration order.
rest.add(0, first); RESULT = (CxParameter[])rest.toArray(new CxParameter[0]);
CUP__result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 45:
            {
              ArrayList RESULT =null;
// The parameter tail starts empty; case 46 adds each parameter at the front as the list unwinds.
RESULT = new ArrayList();
CUP__result = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 46:
            {
              ArrayList RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		CxParameter first = (CxParameter)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
rest.add(0, first); RESULT = rest;
CUP__result = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 47:
            {
              CxType RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
									// The referenced class must already be defined at this point.
									CxClass cls = getNamespace().getClassOrNull(id);
									// A class not yet defined cannot be referenced: the position
									// and name go to standard error regardless of noise, and
									// parsing continues.
									if (cls == null) {
										System.err.println("At " + reader.where() + ":");
										System.err.println("  Invalid forward reference to class " + id);
									}
									// A null here passes through maybeMakeArrayType unchanged and
									// reaches the property, parameter or qualifier definition that
									// uses the type.
									RESULT = cls == null ? null : cls.getReferenceType();
CUP__result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 48:
            {
              CxParameter RESULT =null;
		int qualsleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left;
		int qualsright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).right;
		CxQualifier[] quals = (CxQualifier[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-3)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int optArrayleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int optArrayright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object optArray = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// The parameter is built with the namespace in force and its array suffix applied, unlike a
// method's return type.
RESULT = new CxParameter(name, getNamespace(), maybeMakeArrayType(type, optArray), quals); 
CUP__result = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 49:
            {
              Object RESULT =null;
		int vleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int vright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object v = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Cases 49 to 51 pass a single value, an array of values or an embedded instance through as one
// Object.
RESULT =v;
CUP__result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 50:
            {
              Object RESULT =null;
		int arrayvleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int arrayvright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object[] arrayv = (Object[])((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT =arrayv;
CUP__result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 51:
            {
              Object RESULT =null;
		int instanceleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int instanceright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxInstance instance = (CxInstance)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT =instance;
CUP__result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 52:
            {
              Object[] RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		Object first = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
// Array literal: the first element is put ahead of the tail and the list copied into an Object[];
// elements 1, 2, 3 give {1, 2, 3}.
rest.add(0, first); RESULT = rest.toArray();
CUP__result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 53:
            {
              Object RESULT =null;
		int numberleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int numberright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Number number = (Number)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Cases 53 to 59 hand scanner values on as boxed objects: integers as Number, reals as Double,
// characters as Character and strings as String; true, false and null become Boolean.TRUE,
// Boolean.FALSE and null.
RESULT = number;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 54:
            {
              Object RESULT =null;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Double value = (Double)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = value;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 55:
            {
              Object RESULT =null;
		int characterleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int characterright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Character character = (Character)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = character;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 56:
            {
              Object RESULT =null;
		int stringleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int stringright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String string = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
RESULT = string;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 57:
            {
              Object RESULT =null;
RESULT = Boolean.TRUE;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 58:
            {
              Object RESULT =null;
RESULT = Boolean.FALSE;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 59:
            {
              Object RESULT =null;
// A null literal stays null; in a boolean qualifier definition case 63 turns it into
// Boolean.FALSE.
RESULT = null;
CUP__result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 60:
            {
              ArrayList RESULT =null;
// The element tail starts empty; case 61 adds each element at index 0 as the list unwinds, giving
// source order.
RESULT = new ArrayList();
CUP__result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 61:
            {
              ArrayList RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		Object first = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int restleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int restright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		ArrayList rest = (ArrayList)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
rest.add(0, first); RESULT = rest;
CUP__result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 62:
            {
              CxInstance RESULT =null;
		int aliasleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int aliasright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String alias = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// The alias is looked up when this value reduces, so only top-level instances already closed by
// case 84 are found; an alias defined later gives null.
RESULT = (CxInstance) aliasMap.get(alias);
CUP__result = new java_cup.runtime.Symbol(37, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 63:
            {
              Object RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-4)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-4)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).right;
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-3)).value;
		int scopeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int scoperight = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		// Name at CUP__top-5, type -4, default value -3 and scope -2; the flavor list between them
		// has already updated the flavor field.
		CxScope scope = (CxScope)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
					   // A boolean qualifier definition without a default gets FALSE; any other
					   // type keeps null as its default.
					   if (value == null &&
								type == CxType.BOOLEAN) {
									   value = Boolean.FALSE;
								   }
								   CxQualifierDefinition qdef =
										   CxQualifierDefinition.makeQualifierDefinition(name, type, value, flavor, scope);
								   // Registered in the namespace in force before the callback
								   // runs, so a listener can already find the definition there.
								   getNamespace().register(qdef);
								   if (callback != null) {
									   callback.newQualifier(qdef);
								   }
								   if (noise >= 3) {
									   System.out.println("        qualifier " + name + " defined.");
								   }
CUP__result = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 64:
            {
              String RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// A qualifier name may be a plain identifier or one of two keywords, which cases 65 and 66 map to
// the fixed spellings Association and Indication.
RESULT = id;
CUP__result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 65:
            {
              String RESULT =null;
RESULT = "Association";
CUP__result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 66:
            {
              String RESULT =null;
RESULT = "Indication";
CUP__result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 67:
            {
              CxType RESULT =null;
		int typeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		CxType type = (CxType)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int optArrayleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int optArrayright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object optArray = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Type of a qualifier definition, with its array suffix applied.
RESULT = maybeMakeArrayType(type, optArray);
CUP__result = new java_cup.runtime.Symbol(36, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 68:
            {
              CxScope RESULT =null;
		int scopeNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int scopeNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String scopeName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int scopeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int scoperight = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		CxScope scope = (CxScope)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
// Adds this scope name to the scope object built by the deeper reductions and passes the same
// object up; the span starts at CUP__top-5 to cover the surrounding tokens.
scope.specify(scopeName); RESULT = scope;
CUP__result = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 69:
            {
              String RESULT =null;
// Scope keywords map to fixed names: Class here, then Association, Indication, Property,
// Reference, Method, Parameter and Any.
RESULT = "Class";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 70:
            {
              String RESULT =null;
RESULT = "Association";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 71:
            {
              String RESULT =null;
RESULT = "Indication";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 72:
            {
              String RESULT =null;
RESULT = "Property";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 73:
            {
              String RESULT =null;
RESULT = "Reference";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 74:
            {
              String RESULT =null;
RESULT = "Method";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 75:
            {
              String RESULT =null;
RESULT = "Parameter";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 76:
            {
              String RESULT =null;
RESULT = "Any";
CUP__result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 77:
            {
              CxScope RESULT =null;
// The scope list ends with a new CxScope, so each qualifier definition gets its own object for
// cases 68 and 78 to add names to.
RESULT = new CxScope();
CUP__result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 78:
            {
              CxScope RESULT =null;
		int scopeNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int scopeNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String scopeName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int scopeleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int scoperight = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxScope scope = (CxScope)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Each further scope name is added to that same object as the list unwinds.
scope.specify(scopeName); RESULT = scope;
CUP__result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 79:
            {
              Object RESULT =null;
 // Cases 79 to 82 reset and merge the shared flavor field for two more flavor-list forms, in the
 // same way as cases 27 and 28.
 flavor = 0; 
CUP__result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 80:
            {
              Object RESULT =null;
		int flavorNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int flavorNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String flavorName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
 flavor = CxFlavor.specify(flavor, flavorName); 
CUP__result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 81:
            {
              Object RESULT =null;
 flavor = 0; 
CUP__result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 82:
            {
              Object RESULT =null;
		int flavorNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int flavorNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String flavorName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
 flavor = CxFlavor.specify(flavor, flavorName); 
CUP__result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 83:
            {
              Object RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int aliasleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int aliasright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String alias = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
					// Runs after the class name and alias but before any assignment, so cases 88
					// and 89 resolve property names against this class and add to a fresh list.
					currentClassDef = getNamespace().getClass(id);
					// A new list per instance keeps the previous instance's assignments out.
					assignments = new ArrayList();
CUP__result = new java_cup.runtime.Symbol(43, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 84:
            {
              Object RESULT =null;
		// Class name at CUP__top-7 and alias at -6; case 83's symbol at -5 has a null value, so
		// RESULT stays null.
		if (((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).value != null) {RESULT = ((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;};
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-7)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-7)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-7)).value;
		int aliasleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left;
		int aliasright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).right;
		String alias = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-6)).value;
								   // The array is filled in list order, which is the reverse of
								   // source order because case 89 puts each assignment at the
								   // front: a = 1 then b = 2 gives [b, a].
								   CxProperty.Assignment[] assignmentArray = new CxProperty.Assignment[assignments.size()];
								   assignments.toArray(assignmentArray);
								   // A top-level instance is built through the class's
								   // createInstance, while embedded instances in case 87 are
								   // assembled from default values.
								   CxInstance inst = currentClassDef.createInstance(assignmentArray);
								   if (callback != null) {
									   callback.newInstance(inst);
								   }
								   // Only a given alias is recorded; reusing an alias replaces the
								   // earlier mapping, as HashMap.put does.
								   if (alias != null) {
									   aliasMap.put(alias, inst);
								   }
								   if (noise >= 3) {
									   System.out.println("        instance" + (alias == null ? "" : " " + alias) + " of " + id + " defined.");
								   }
CUP__result = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-9)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 85:
            {
              CxInstance RESULT =null;
RESULT = null;
CUP__result = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 86:
            {
              Object RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int aliasleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int aliasright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String alias = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
					 // Save the enclosing instance's state while the embedded instance is built.
					 classDefs.push(currentClassDef);
					 // The class is pushed first and the assignment list second, so case 87 pops
					 // the list first and then the class; both sides must keep this order.
					 classDefs.push(assignments);
					 // The embedded instance's class stands in for the enclosing one until case 87
					 // restores it; a deeper embedded instance pushes another pair.
					 currentClassDef = getNamespace().getClass(id);
					 assignments = new ArrayList();
CUP__result = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 87:
            {
              CxInstance RESULT =null;
		// Case 86's symbol at CUP__top-5 carries a null value, so RESULT is null until the
		// instance is built below.
		if (((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).value != null) {RESULT = (CxInstance) ((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;};
		int idleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-7)).left;
		int idright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-7)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-7)).value;
		int aliasleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).left;
		int aliasright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-6)).right;
		String alias = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-6)).value;
							 // Starts from the class's default values, so properties with no
							 // assignment keep their defaults.
							 Object[] values = currentClassDef.getDefaultValues();
							 for (int i = 0; i < assignments.size(); i++) {
								 CxProperty.Assignment assignment = (CxProperty.Assignment) assignments.get(i);
								 // Each assignment writes its value into the array through its
								 // property. They apply in list order, so if a property is
								 // assigned twice, the earlier assignment in the source is written
								 // last.
								 assignment.getProperty().set(values, assignment.getValue());
							 }
							 // The embedded instance is built from the class and values directly
							 // and is not sent to the callback or entered in aliasMap.
							 RESULT = new CxInstance(currentClassDef, values);
							 // Restores the enclosing instance's list and then its class, so the
							 // outer instance's remaining assignments resolve and collect as
							 // before.
							 assignments = (ArrayList) classDefs.pop();
							 currentClassDef = (CxClass) classDefs.pop();
CUP__result = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-9)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 88:
            {
              Object RESULT =null;
		int propertyNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).left;
		int propertyNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).right;
		String propertyName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
							 // Runs right after the value and before the rest of the assignment,
							 // so embedded text can become the input that follows.
							 CxProperty property = currentClassDef.getProperty(propertyName);
							 // Only a string value for a property whose type is embedded takes
							 // this path; any other value leaves the input alone, and the instance
							 // slot reduces to null through case 85.
							 if (property.getType().isEmbeddedType() && value instanceof String) {
								 // Pushes the string as embedded input and switches the scanner
								 // into embedded mode, so its contents are scanned next and reduce
								 // to the instance that case 89 finds at CUP__top-0.
								 reader.pushEmbedded((String) value);
								 ((MofScanner) parser.getScanner()).forceEmbedded();
							 }
CUP__result = new java_cup.runtime.Symbol(45, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 89:
            {
              Object RESULT =null;
		if (((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-2)).value != null) {RESULT = ((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-2)).value;};
		int propertyNameleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left;
		int propertyNameright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).right;
		String propertyName = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-5)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-3)).right;
		Object value = (Object)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-3)).value;
		int instanceleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int instanceright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		CxInstance instance = (CxInstance)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
							 // Property name at CUP__top-5, value at -3, case 88's symbol at -2
							 // and the optional embedded instance at -0.
							 CxProperty property = currentClassDef.getProperty(propertyName);
							 // A parsed embedded instance replaces the string it came from; other
							 // values are stored as parsed. Adding at index 0 leaves the list in
							 // reverse source order.
							 assignments.add(0, new CxProperty.Assignment(property, (instance != null ? instance : value)));
CUP__result = new java_cup.runtime.Symbol(39, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-5)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 90:
            {
              Object RESULT =null;
// Cases 90 and 91 only span input; each assignment already added itself to the list.
CUP__result = new java_cup.runtime.Symbol(40, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 91:
            {
              Object RESULT =null;
CUP__result = new java_cup.runtime.Symbol(40, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 92:
            {
              String RESULT =null;
		int stringleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int stringright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String string = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// A single string literal passes through unchanged.
RESULT = string;
CUP__result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          case 93:
            {
              String RESULT =null;
		int firstleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left;
		int firstright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).right;
		String first = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-1)).value;
		int secondleft = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).left;
		int secondright = ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right;
		String second = (String)((java_cup.runtime.Symbol) CUP__stack.elementAt(CUP__top-0)).value;
// Adjacent string literals join with no separator: "ab" followed by "cd" gives "abcd", and longer
// runs join two at a time as the rule recurses.
RESULT = first + second;
CUP__result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-1)).left, ((java_cup.runtime.Symbol)CUP__stack.elementAt(CUP__top-0)).right, RESULT);
            }
          return CUP__result;
          default:
            // An action number with no case here means the parse tables and this switch disagree;
            // the exception ends the parse.
            throw new Exception(
               "Invalid action number found in internal parse table");

        }
    }
}
