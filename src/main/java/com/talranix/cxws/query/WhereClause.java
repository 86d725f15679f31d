/*
 * Represents the WHERE filter of a query as a tree of boolean nodes: constants, equality,
 * any-element array equality, class membership tests, not, and, or, and an ordered precondition.
 * The tree is used in three ways. inferTypes types the operands and folds constant parts, and
 * returns the node that should replace the receiver. test evaluates the tree against the current
 * values of its expressions. makeCondition turns it into a CxCondition that narrows the candidates
 * for one variable. toString prints the tree, adding parentheses only where operator precedence
 * needs them.
 */
package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxComparison;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.TypeException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public abstract class WhereClause {
    private static TalraNixLogger logger = TalraNixLogger
	    .getLogger(WhereClause.class.getName());
    public abstract boolean test();

    /**
     * The necessary flag is passed unchanged through And, Or and PreCondition and inverted under
     * each Not, so a leaf that cannot decide passes indeterminate the polarity of the position it
     * sits in.
     */
    protected abstract CxCondition makeCondition1(Variable v,
	    boolean necessary);

    public abstract WhereClause inferTypes(AssumingClause assumptions)
	    throws Exception;

    public static WhereClause and(WhereClause left, WhereClause right) {
	return new And(left, right);
    }

    public static WhereClause or(WhereClause left, WhereClause right) {
	return new Or(left, right);
    }

    public static WhereClause not(WhereClause inner) {
	return new Not(inner);
    }

    /**
     * The top call starts with necessary set to true, and the result is limited to the variable's
     * reference class.
     */
    public CxCondition makeCondition(Variable v) {
	return CxCondition.domain(v.getType().getReferenceClass(),
		makeCondition1(v, true));
    }

    public static class Constant extends WhereClause {
	private boolean value;

	public Constant(boolean value) {
	    this.value = value;
	}

	protected CxCondition makeCondition1(Variable v, boolean necessary) {
	    return CxCondition.constant(value);
	}

	public boolean test() {
	    return value;
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws TypeException {
	    return this;
	}

	/**
	 * Precedence 3 is higher than any context that toString passes down (at most 2), so a constant
	 * is never put in parentheses.
	 */
	int getPrecedence() {
	    return precedence;
	}

	private static final int precedence = 3;

	public String toString1() {
	    return value ? "true" : "false";
	}
    }

    public static class Equals extends WhereClause {
	protected Expr left;
	protected Expr right;

	public Equals(Expr left, Expr right) {
	    this.left = left;
	    this.right = right;
	    // Runs in the constructor, before type inference, so a symbolic constant on either side
	    // takes its context from the opposite operand.
	    if (left instanceof Expr.SymbolicConstant) {
		((Expr.SymbolicConstant) left).inferContext(right);
	    }
	    if (right instanceof Expr.SymbolicConstant) {
		((Expr.SymbolicConstant) right).inferContext(left);
	    }
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws Exception {
	    left = left.inferTypesNoAs(assumptions);
	    right = right.inferTypesNoAs(assumptions);
	    // A constant on the left is coerced to the right operand's scalar type. If both sides are
	    // constants, the equality is settled now and replaced by a Constant node.
	    if (left instanceof Expr.Constant) {
		((Expr.Constant) left).coerceValueType(right.getType()
			.getScalarType());
		if (right instanceof Expr.Constant) {
		    return new WhereClause.Constant(CxComparison.equal(left.getType(),
			    ((Expr.Constant) left).getValue(), ((Expr.Constant) right)
				    .getValue()));
		}
	    }
	    if (right instanceof Expr.Constant) {
		((Expr.Constant) right).coerceValueType(left.getType()
			.getScalarType());
	    }
	    // An array compared with a scalar matches if any element is equal
	    if (left.getType() != null && left.getType().isArrayType()
		    && right.getType() != null && !right.getType().isArrayType()) {
		return new EqualsArray(left, right);
	    }
	    // The two types must be related as subtype in one direction or the other. Otherwise a
	    // TypeException is thrown with the right operand.
	    if (!left.getType().isSubtypeOf(right.getType())
		    && !right.getType().isSubtypeOf(left.getType())) {
		throw new TypeException(right);
	    }
	    return this;
	}

	public CxCondition makeCondition1(Variable v, boolean necessary) {
	    // If both sides mention v, the equality cannot be reduced to a property or class match on
	    // v.
	    if (left.usesFreely(v) && right.usesFreely(v)) {
		return CxCondition.indeterminate(necessary);
	    } else if (left.usesFreely(v)) {
		return makeSimpleCondition(v, left, right, necessary);
	    } else if (right.usesFreely(v)) {
		return makeSimpleCondition(v, right, left, necessary);
	    }

	    // If neither side mentions v, the equality is evaluated now. It becomes a constant only
	    // when both values are known; two nulls count as equal.
	    Object l = left.evaluate();
	    Object r = right.evaluate();

	    if (l != Expr.NO_VALUE && r != Expr.NO_VALUE) {
		return CxCondition.constant(l == r
			|| (l != null && l.equals(r)));
	    } else {
		return CxCondition.indeterminate(necessary);
	    }
	}

	/**
	 * free is the side that mentions v, and bound is the side whose value is evaluated here. Only
	 * a class-name match, a property match or an instance match gives a specific condition;
	 * anything else stays indeterminate.
	 */
	private CxCondition makeSimpleCondition(Variable v, Expr free,
		Expr bound, boolean necessary) {
	    Object b = bound.evaluate();
	    if (b == Expr.NO_VALUE) {
		return CxCondition.indeterminate(necessary);
	    } else if (free instanceof Expr.Class && b instanceof String) {
		Expr.Class access = (Expr.Class) free;
		try {
		    CxClass vClass = v.getType().getReferenceClass();
		    assert vClass != null;
		    CxNamespace ns = vClass.getNamespace();
		    // The string is looked up as a class name in v's namespace. An unknown name gives
		    // NEVER, because no instance can belong to a class that does not exist.
		    return access.getSource().makeCondition(
			    CxCondition.directDomain(ns.getClass((String) b),
				    CxCondition.ALWAYS));
		} catch (CimClassNotFoundException e) {
		    return CxCondition.NEVER;
		}

	    } else if (free instanceof Expr.Property) {
		Expr.Property access = (Expr.Property) free;

		return access.getSource().makeCondition(
			CxCondition.equals(access.getProperty(), b));

	    } else if (b instanceof CxInstance) {
		return free.makeCondition(new CxCondition.Equals((CxInstance) b));
	    }

	    return CxCondition.indeterminate(necessary);
	}

	public boolean test() {
	    Object l = left.evaluate();
	    Object r = right.evaluate();
	    assert l != Expr.NO_VALUE;
	    assert r != Expr.NO_VALUE;
	    // The comparison always uses the left operand's type, which inferTypes has coerced a
	    // constant right side to.
	    boolean b = CxComparison.equal(left.getType(), l, r);
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(b + ": " + this);
	    return b;
	}

	int getPrecedence() {
	    return precedence;
	}

	private static final int precedence = 3;

	String toString1() {
	    return left.toString() + " = " + right.toString();
	}

    }

    /**
     * Built by Equals.inferTypes when the left operand is an array and the right is a scalar.
     */
    public static class EqualsArray extends Equals {
	public EqualsArray(Expr left, Expr right) {
	    super(left, right);
	    if (right instanceof Expr.Constant) {
		((Expr.Constant) right).coerceValueType(left.getType()
			.getScalarType());
	    }
	}

	public boolean test() {
	    Object l = left.evaluate();
	    Object r = right.evaluate();
	    assert l != Expr.NO_VALUE;
	    assert r != Expr.NO_VALUE;
	    boolean b = false;
	    // A left value that is not an array, such as null, gives false. For [1, 2, 3] compared
	    // with 2, the loop stops after index 1 with b true.
	    if (l instanceof Object[]) {
		Object[] ll = (Object[]) l;
		for (int i = 0; !b && i < ll.length; i++) {
		    b = CxComparison.equal(left.getType().getScalarType(),
			    ll[i], r);
		}
	    }
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(b + ": " + this);
	    return b;
	}

	/**
	 * No narrowing is attempted for array elements, so the result is always indeterminate.
	 */
	public CxCondition makeCondition1(Variable v, boolean necessary) {
	    return CxCondition.indeterminate(necessary);
	}

	String toString1() {
	    return "ANY " + left.toString() + " [*] = " + right.toString();
	}

    }

    public static class DomainTest extends WhereClause {
	protected Expr inner;
	protected CxClass domain;

	public DomainTest(Expr inner, CxClass domain) {
	    this.inner = inner;
	    this.domain = domain;
	}

	public boolean test() {
	    Object v = inner.evaluate();
	    // null or any value that is not a CxInstance fails the test instead of throwing.
	    boolean b = v instanceof CxInstance
		    && ((CxInstance) v).instanceOf(domain);

	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(b + ": " + this);
	    return b;
	}

	protected CxCondition makeCondition1(Variable v, boolean necessary) {
	    if (inner.usesFreely(v)) {
		return inner.makeCondition(CxCondition.domain(domain));
	    } else {
		return CxCondition.indeterminate(necessary);
	    }
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws Exception {
	    inner = inner.inferTypesNoAs(assumptions);
	    return this;
	}

	int getPrecedence() {
	    return precedence;
	}

	private static final int precedence = 3;

	String toString1() {
	    return inner + " ISA " + domain.getName();
	}
    }

    public static class Not extends WhereClause {
	protected WhereClause inner;

	public Not(WhereClause inner) {
	    this.inner = inner;
	}

	protected CxCondition makeCondition1(Variable v, boolean necessary) {
	    // Inverting necessary keeps indeterminate leaves correct once they are negated.
	    return CxCondition.not(inner.makeCondition1(v, !necessary));
	}

	public boolean test() {
	    return !inner.test();
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws Exception {
	    inner = inner.inferTypes(assumptions);
	    // A folded inner node is replaced by its negation, so "not true" becomes NEVER-valued.
	    if (inner instanceof Constant) {
		return new Constant(!inner.test());
	    } else {
		return this;
	    }
	}

	String toString1() {
	    return "not " + inner.toString(2);
	}

	/**
	 * Passing 2 to the inner node puts And and Or in parentheses, for example "not (a and b)", but
	 * not equalities.
	 */
	int getPrecedence() {
	    return 2;
	}

	private static final int precedence = 2;
    }

    public static class And extends WhereClause {
	protected WhereClause left;
	protected WhereClause right;

	public And(WhereClause left, WhereClause right) {
	    this.left = left;
	    this.right = right;
	}

	public CxCondition makeCondition1(Variable v, boolean necessary) {
	    return CxCondition.and(left.makeCondition1(v, necessary), right
		    .makeCondition1(v, necessary));
	}

	public boolean test() {
	    return left.test() && right.test();
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws Exception {
	    left = left.inferTypes(assumptions);
	    right = right.inferTypes(assumptions);
	    // Folding follows the usual identities. "true and x" becomes x, and "false and x" becomes
	    // the false constant whatever x is.
	    if (left instanceof Constant) {
		return left.test() ? right : left;
	    } else if (right instanceof Constant) {
		return right.test() ? left : right;
	    } else {
		return this;
	    }
	}

	String toString1() {
	    // Context 1 wraps an Or operand, as in "(a or b) and c", but leaves a nested And without
	    // parentheses.
	    return left.toString(1) + " and " + right.toString(1);
	}

	int getPrecedence() {
	    return precedence;
	}

	private static final int precedence = 1;
    }

    public static class Or extends WhereClause {
	protected WhereClause left;
	protected WhereClause right;

	public Or(WhereClause left, WhereClause right) {
	    this.left = left;
	    this.right = right;
	}

	protected CxCondition makeCondition1(Variable v, boolean necessary) {
	    return CxCondition.or(left.makeCondition1(v, necessary), right
		    .makeCondition1(v, necessary));
	}

	public boolean test() {
	    return left.test() || right.test();
	}

	public WhereClause inferTypes(AssumingClause assumptions)
		throws Exception {
	    left = left.inferTypes(assumptions);
	    right = right.inferTypes(assumptions);
	    // "true or x" folds to the true constant, and "false or x" folds to x.
	    if (left instanceof Constant) {
		return left.test() ? left : right;
	    } else if (right instanceof Constant) {
		return right.test() ? right : left;
	    } else {
		return this;
	    }
	}

	String toString1() {
	    // Context 0 never adds parentheses, because no node has a lower precedence.
	    return left.toString(0) + " or " + right.toString(0);
	}

	int getPrecedence() {
	    return precedence;
	}

	private static final int precedence = 0;
    }

    /**
     * left is the context and is always tested first. Because And.inferTypes is inherited,
     * constant folding can replace this node with a plain child.
     */
    public static class PreCondition extends And {
	public PreCondition(WhereClause context, WhereClause consequent) {
	    super(context, consequent);
	}

	public boolean test() {
	    if (left.test()) {
		return right.test();
	    } else {
		return false;
	    }
	}

	/**
	 * Unlike And, the two child conditions are combined with precondition, which keeps the context
	 * and the consequent as separate parts.
	 */
	public CxCondition makeCondition1(Variable v, boolean necessary) {
	    return CxCondition.precondition(left.makeCondition1(v, necessary),
		    right.makeCondition1(v, necessary));
	}

    }

    /**
     * Shared true and false nodes, built once when the class is loaded.
     */
    public static final WhereClause ALWAYS;
    public static final WhereClause NEVER;

    static {
	ALWAYS = new Constant(true);
	NEVER = new Constant(false);
    }

    public String toString() {
	return toString(0);
    }

    /**
     * Uses the same rule as toString(int): the text is wrapped in parentheses only when the
     * surrounding context binds tighter than the given precedence.
     */
    String toString(int context, int precedence, String s) {
	if (context <= precedence) {
	    return s;
	} else {
	    return "(" + s + ")";
	}
    }

    /**
     * The context is the precedence of the enclosing operator. For an Or under an And, context 1
     * is greater than 0, so the Or text is wrapped.
     */
    public String toString(int context) {
	int prec = getPrecedence();
	if (context <= prec) {
	    return toString1();
	} else {
	    return "(" + toString1() + ")";
	}
    }

    abstract String toString1();

    abstract int getPrecedence();
}
