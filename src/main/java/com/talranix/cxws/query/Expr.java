package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifiable;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxType;
import com.talranix.cxws.exceptions.TypeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An Expr represents an expression in the query language. All kinds of
 * things that may have values (i.e., constants, variables) are Exprs. The
 * method <code>evaluate</code> returns the value of an expression if the
 * expression does not use any ``free'' variables. Thus,
 * <ul>
 * <li> A variable (that is in scope) is bound when it occurs in an
 *	expression. The effect of this is that the expression provides a value for the variable.
 * <li>Expressions imply conditions that the variable must satisfy.
 * <li>Value of an expression, if it exists, is represented as a
 *         CxInstance, a primitive type (Boolean, Integer, Double, String), or the object NO_VALUE.
 * </ul>
 */
public abstract class Expr {
    /** Type of the expression. */
    protected CxType type;
    /** Return type, not forcing class check */
    public CxType getType() { return type; }
    /** Set the type of the expression */
    public void setType(CxType t) { type = t; }

    /** An out-of-band value that indicates that no value is available (yet?). */
    public static final OutOfBand NO_VALUE = new Expr.OutOfBand();


    /** Evaluate expression or return NO_VALUE if not currently available. */
    public abstract Object evaluate();
    /** 
     * Use type assertions in AssumingClause to impose additional constraints on the type of expressions.
     * @throws a TypeException, RuntimeException if the types are not satisfiable
     */
    public abstract Expr inferTypes(AssumingClause a) throws Exception;
    /** Return true if the given expression uses the given variable without binding it. */
    public abstract boolean usesFreely(Variable v);
    /** Return true if the two expressions are the same as each other */
    public abstract boolean sameAs(Expr o);
    /** Convert this expression to a condition expecting to test the value of the given CxCondition */
    public abstract CxCondition makeCondition(CxCondition continuation);

    /**
     * @return a name for the expression.  For a Property, this is the property name.
     * For an As, this is the alias name.  Otherwise, null.
     */
    public String getPseudoPropertyName() { return null; }

    
    /**
     * A specialized version of inferTypes that ensures that any `As' node is stripped off.
     */
    public Expr inferTypesNoAs(AssumingClause a) throws Exception {
    	// A loop is used because one As may wrap another, and callers expect a bare expression
    	// back.
    	Expr e = inferTypes(a);
    	while (e instanceof AsExpr)
    		e = ((AsExpr)e).getInnerExpression();
    	return e;
    }
    

    // Confirm or narrow the type based on type assertions
    protected void checkType(AssumingClause a) throws TypeException {
    	// A null type here means inference could not decide a type for this node, which is
    	// reported as a type error.
    	if (getType() == null)
    		throw new TypeException(this);
    	if (a != null) {
    		CxClass t = a.getDeclaredClass(this);
    		// If a type was declared for this expression then every instance must satisfy it
    		if (t != null && getType().getReferenceClass() != t) {
    			// Combine the declared class with the current reference class, if any,
    			// and use that as the result type.
    			if (getType().getReferenceClass() != null)
    				t = t.meet(getType().getReferenceClass());
    			// The narrowed class keeps the original kind: an embedded type stays embedded and
    			// a reference stays a reference.
    			setType(getType().isEmbeddedType() ? t.getEmbeddedType() : t.getReferenceType());
    		}
    	}
    }

    // The following classes are derived from Expr
    
    /** A <code>Constant</code> is an expression for a literal constant, such as 3. */
    public static class Constant extends Expr {
	private Object value;
	
	public Constant(Object value) {
	    this.value = value;
	}

	public Object evaluate() {
	    return value;
	}

	public boolean usesFreely(Variable v) {
	    return false;
	}

	public boolean sameAs(Expr o) {
		// A constant never counts as the same as any other expression, not even an identical
		// literal.
		return false;
	}

	public Expr inferTypes(AssumingClause a) {
		return this;
	}
	
	public CxCondition makeCondition(CxCondition continuation) {
		// A constant does not depend on any row, so the test is decided once and fixed as a
		// constant condition.
		return CxCondition.constant(continuation.test((CxInstance)value));
	}
    
	public String toString() {
	    return "'" + value;
	}

	public Object getValue() {
		return value;
	}
	
	public void coerceValueType(CxType t) {
		type = t;
		// The type is stored first, then the value is converted to it, so value and type agree
		// afterward.
		value = t.convertValue(value);
	}
    }

   /** A <code>Property</code> is an expression that denotes a property of a CxInstance. */
    public static class Property extends Expr {
		private Expr source;
		private String propertyName;
		private CxProperty property;
		
		public Property(Expr source, String pname) {
			this.source = source;
			this.propertyName = pname;
		}
	
		/**
		 * Create an expression that accesses the given declared property of the expression.
		 * @param source
		 * @param property
		 */
		public Property(Expr source, CxProperty property) {
			this.source = source;
			this.property = property;
			this.propertyName = property.getName();
			
			type = property.getType();
		}

		public String getPropertyName() { return propertyName; }
	
		public String getPseudoPropertyName() { return propertyName; }
	
		public Object evaluate() {
			Object src = source.evaluate();
			// NO_VALUE from the source passes straight through instead of being read as an
			// instance.
			return src == NO_VALUE? NO_VALUE: property.get((CxInstance)src);
		}
	
		public boolean usesFreely(Variable v) {
			return source.usesFreely(v);
		}
	
		public boolean sameAs(Expr o) {
			return o instanceof Expr.Property && ((Expr.Property)o).getProperty() == getProperty() &&
			    getSource().sameAs(((Expr.Property)o).getSource());
		}
	
		/**
		 * Infer which class this property expression uses, based on the type of the source;
		 * also determine the resulting type.
		 * Additionally, if the source of this Expression is a query variable that binds a subquery
		 * result, look up the property in the corresponding select expression and in-line it.
		 */
		public Expr inferTypes(AssumingClause a) throws Exception {
			source = source.inferTypesNoAs(a);
			if (property == null) {
				if (source.getType().getReferenceClass() == null)
					throw new TypeException(this);
				// The property is found by name only once the source is typed, since its class is
				// unknown before.
				property = source.getType().getReferenceClass().getProperty(propertyName);
			}
	
			type = property.getType();
			checkType(a);
			// A property read through an integrating variable bound to a subquery is replaced by
			// the subquery's select expression for that alias.
			if (source instanceof Variable && source.evaluate() instanceof Query && ((Variable)source).isIntegrating()) {
				// Convert select-item aliases into the actual expressions
				Query subq = (Query)source.evaluate();
				Expr subst = subq.selectExpression(propertyName);
				// The substitute keeps the alias through AsExpr and is typed against the
				// subquery's own assumptions, not the outer ones.
				return new AsExpr(subst, propertyName).inferTypes(subq.assumptions);
			} else
				return this;
		}
		
		public CxCondition makeCondition(CxCondition continuation) {
			// If the given property is an embedded instance, then the resulting rows may have sub-fields of entirely different sub-type from 
			// the property type declared in the source.  Otherwise the property value is a reference, but the type actually used in the expression
			// can still be different from the declared property type.
			// We expect matching objects to have _CLASS  <= getType() but != property.getType();
			// when type != property type, then create a CONDITION over the domain of type.
			if (getType() != property.getType() && getType().getReferenceClass() != null)
				continuation = CxCondition.domain(getType().getReferenceClass(), continuation);
			// Conditions are built inside out: the property test wraps the continuation, and the
			// source then wraps that.
			return source.makeCondition(new CxCondition.Property(property, continuation));
		}
	
		public Expr getSource() {
			return source;
		}
			
		public CxProperty getProperty() {
			return this.property;
		}
	
		public String toString() {
			// Once resolved, the printed form names the property's declaring class, as
			// source.Class::name.
			return property == null? source + "." + propertyName: source + "." + property.getDomain().getName() + "::" + property.getName();
		}
    }
    
    /** A <code>Star</code> is an expression that denotes every property of a CxInstance. */
    public static class Star extends Expr {
		/** If non-null, this Expr expands to source.* instead of *. */
		private Expr source;
		
		public Star() {
			source = null;
		}

		public Star(Expr source) {
		    this.source = source;
		}

		public Object evaluate() {
		    throw new UnsupportedOperationException();
		}

		public boolean usesFreely(Variable v) {
		    throw new UnsupportedOperationException();
		}

		public boolean sameAs(Expr o) {
			return o instanceof Expr.Star && (getSource() == null ? ((Expr.Star)o).getSource() == null
			    : getSource().sameAs(((Expr.Star)o).getSource()));
		}

		/** Infer the types of the source expression */
		public Expr inferTypes(AssumingClause a) throws Exception {
			if (source != null)
				source = source.inferTypesNoAs(a);
			return this;
		}
		
		public CxCondition makeCondition(CxCondition continuation) {
			throw new UnsupportedOperationException();
		}
	
		public Expr getSource() {
		    return source;
		}
	
		/** Expand this Star expression as a list of Property expressions */
		public List expand(List variables) throws Exception {
			if (source != null)
				source = source.inferTypesNoAs(null);
			
			ArrayList exprs = new ArrayList();
			if (source != null)
				expand1(source, exprs);
			else
				for (int i = 0; i < variables.size(); ++i) {
					expand1((Variable)variables.get(i), exprs);
				}
			return exprs;
		}

		private void expand1(Expr src, List results) {
			CxClass cc = src.getType().getReferenceClass();
			// A source with no reference class adds nothing rather than failing.
			if (cc == null)
				return;
			
			Iterator properties = cc.getProperties();
			while (properties.hasNext())
				results.add(new Expr.Property(src, (CxProperty)properties.next()));
		}
	
		public String toString() {
		    return source == null? "*" : source + ".*";
		}
    }
    
    /** A <code>Placeholder</code> is an expression that stands for as-yet-undetermined expression.
     * Just before evaluation, a placeholder must be processed using <code>inferTypes</code>. */
    public static class Placeholder extends Expr {
		/** Name of the placeholder as expressed by the user */
		String name;
		
		/** The expression this placeholder stands for, set using setReplacement */
		Expr replacement;
		
		public Placeholder(String name) {
		    this.name = name;
		}
	
		public void setReplacement(Expr repl) {
		    this.replacement = repl;
		}
	
		public String getName() { return name; }
	
		/**
		 * @throws AssertionError if replacement is not filled in
		 */
		public Expr inferTypes(AssumingClause a) throws Exception {
		    assert replacement != null;
		    replacement = replacement.inferTypes(a);
		    this.setType(replacement.getType());
		    // The replacement, not the placeholder, is returned, so callers splice it into the
		    // tree; the placeholder keeps only a copy of its type.
		    return replacement;
		}
			
		public String getPseudoPropertyName() { return replacement.getPseudoPropertyName(); }
	
		public Object evaluate() {
		    assert replacement != null;
		    return replacement.evaluate();
		}
	
		public boolean usesFreely(Variable v) {
		    assert replacement != null;
		    return replacement.usesFreely(v);
		}
	
		public boolean sameAs(Expr o) {
			assert replacement != null;
			return replacement.sameAs(o);
		}

		public CxCondition makeCondition(CxCondition continuation) {
			assert replacement != null;
			return replacement.makeCondition(continuation);
		}
	
		public String toString() {
		    return replacement == null?
		    	"Placeholder(" + name + ")":
		    	"Placeholder(" + name + ") for (" + replacement + ")";
		}
    }

    /** 
     * A <code>SymbolicConstant</code> is a symbolic representation of an enumerated value associated with a given resource.
     */
    public static class SymbolicConstant extends Expr {
		/** The object whose symbolic constant is denoted by this expression */
		private Expr context;
		/** The symbolic name of the value, as expressed by the user */
		private String symbol;
		/** The namespace in which this constant is evaluated */
		private CxNamespace namespace;
		
		public SymbolicConstant(Expr context, String symbol, CxNamespace ns) {
			this.context = context;
			this.symbol = symbol;
			this.namespace = ns;
		}

		/**
		 * If there is currently no context, set it to the given expression.
		 * @param ctx
		 */
		public void inferContext(Expr ctx) {
			// Only the first context sticks; later calls cannot override a context given at
			// construction or inferred earlier.
			if (context == null)
				context = ctx;
		}
		
		/**
		 * @throws AssertionError if context is not filled in
		 */
		public Expr inferTypes(AssumingClause a) throws Exception {
			assert context != null;
			// Transform context into Property expression as necessary
			context = context.inferTypesNoAs(a);
			// The type must be set before getValue runs, because the looked-up number is converted
			// with getType() at its end.
			this.setType(context.getType());
			// After inference the symbol is replaced by a plain Constant holding the resolved
			// value, so the lookup is not repeated on every evaluation.
			return new Constant(getValue());
		}
			
		public Object evaluate() {
			return getValue();
		}
	
		public boolean usesFreely(Variable v) {
		    return false;
		}
	
		public boolean sameAs(Expr o) {
			return false;
		}

		public CxCondition makeCondition(CxCondition continuation) {
			return CxCondition.constant(continuation.test((CxInstance)getValue()));
		}
	
		private Object getValue() {
			if (context == null)
				throw new RuntimeException("No context provided for symbolic constant " + this);
			CxQualifierDefinition valuesDef = namespace.getQualifierDefinition("Values");
			CxQualifierDefinition valuemapDef = namespace.getQualifierDefinition("ValueMap");
			// Only a Property context has the Values and ValueMap qualifiers to look in; any other
			// context expression, even a typed one, is rejected.
			CxQualifiable q = context instanceof Property? ((Property)context).getProperty(): null;
			if (q == null)
				throw new RuntimeException("Insufficient context for symbolic constant " + this);
			Object[] values = (Object[])valuesDef.get(q);
			Object[] valuemap = (Object[])valuemapDef.get(q);
			if (values == null)
				throw new RuntimeException("No VALUES qualifier for symbolic constant " + this);
			Object value = null;
			for (int i = 0; i < values.length; ++i)
				if (symbol.equalsIgnoreCase((String)values[i])) {
					value = new Integer(i);
					break;
				}
			if (value == null)
				throw new RuntimeException("Symbolic constant " + this + " doesn't match any values");
			if (valuemap != null)
				value = Integer.decode((String)valuemap[((Integer)value).intValue()]);
			return getType().convertValue(value);
		}
	
		public String toString() {
		    return (context == null? "": context.toString()) + "#" + symbol;
		}
    }

   /**
     * A <code>Class</code> expression is for _CLASS property of an instance; it evaluates to
     * the class name of the instance, or NO_VALUE if the source has no value. */
    public static class Class extends Expr {
	private Expr source;
	
	public Class(Expr source) {
	    this.source = source;
	    // The type is fixed as a string when constructed, and inferTypes does not narrow it with
	    // assumptions.
	    type = CxType.STRING;
	}

	public Object evaluate() {
		Object sourceValue = source.evaluate();
		return sourceValue == NO_VALUE? NO_VALUE: ((CxInstance)sourceValue).getCimClass().getName();
	}

	public boolean usesFreely(Variable v) {
	    return source.usesFreely(v);
	}

	public boolean sameAs(Expr o) {
		return o instanceof Expr.Class && getSource().sameAs(((Expr.Class)o).getSource());
	}

	public Expr inferTypes(AssumingClause a) throws Exception {
		source = source.inferTypesNoAs(a);
		if (source.getType().getReferenceClass() == null)
			throw new TypeException(this);
		return this;
	}
	
	public CxCondition makeCondition(CxCondition continuation) {
		// We can implement this by testing property values of a CONDITION over source type; however this would require
		// constructing a CxClass inside this method.
		throw new UnsupportedOperationException("General testing of _CLASS pseudo-property");
	}
    
	public Expr getSource() {
	    return source;
	}

	public String toString() {
	    return source + "._CLASS";
	}
    }

    /** A <code>FunctionCall</code> is just a static routine that generates
     * a function expression for a particular function expression. This is
     * just to facilitate registration of the names of the "functions". */
    public static class FunctionCall {
		/**
		 * Create the expression for the named function applied to the given argument.
		 * @param fname
		 * @param arg
		 */
		public static Expr call(String fname, Expr arg) {
			// The function name is matched ignoring case; any name other than ObjectPath is
			// rejected.
			if (fname.equalsIgnoreCase("ObjectPath")) {
			    return new ObjectPath(arg);
			}
			throw new IllegalArgumentException("No function named " + fname + " supported.");
		}
    }

    /** An <code>ObjectPath</code> evaluates to the value of its argument. */
    public static class ObjectPath extends Expr {
		private Expr arg;
	
		public ObjectPath(Expr arg) {
		    this.arg = arg;
		}

		public Expr inferTypes(AssumingClause a) throws Exception {
		    arg = arg.inferTypesNoAs(a);
		    type = arg.getType();
		    return this;
		}
	
		public Object evaluate() {
		    return arg.evaluate();
		}
	
		public boolean usesFreely(Variable v) {
		    return arg.usesFreely(v);
		}
	
		public boolean sameAs(Expr o) {
			return o instanceof Expr.ObjectPath && arg.sameAs(((Expr.ObjectPath)o).arg);
		}

		public CxCondition makeCondition(CxCondition continuation) {
			return arg.makeCondition(continuation);
		}
	
		public String toString() {
		    return "objectpath(" + arg + ")";
		}
    }

    /** An <code>AsExpr</code> is just a wrapper for an expression; 
     * its only purpose is to convey an alias name for an expression. */
    public static class AsExpr extends Expr {
		private String name;
		private Expr sub;
		
		public AsExpr(Expr sub, String name) {
			this.sub = sub;
			this.name = name;
		}
	
		public String getPseudoPropertyName() { return name; }

		public Expr getInnerExpression() {
			return sub;
		}
	
		public Expr inferTypes(AssumingClause a) throws Exception {
			sub = sub.inferTypesNoAs(a);
			type = sub.getType();
			return this;
		}
		
		public Object evaluate() {
		    return sub.evaluate();
		}
	
		public boolean usesFreely(Variable v) {
		    return sub.usesFreely(v);
		}
	
		public boolean sameAs(Expr o) {
			return false;
		}

		public CxCondition makeCondition(CxCondition continuation) {
			return sub.makeCondition(continuation);
		}
	
		public String toString() {
		    return sub.toString() + " as " + name;
		}
    }
    
    /** Wrapper object to indicate the absence of a value */
    private static class OutOfBand {
    	public OutOfBand() {}
    }

}
