package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;

/**
 * A chain of assuming clauses, each declaring that an expression
 * is of a given class; used to cast references.
 */
class AssumingClause {
	
	private Expr expr;
	private CxClass type;
	public AssumingClause next;
	
	
	public AssumingClause(Expr expr, CxClass type, AssumingClause next) {
		this.expr = expr;
		this.type = type;
		this.next = next;
	}
	
	/**
	 * Returns the corresponding cast type 
	 */
	public CxClass getDeclaredClass(Expr expr) {
		// The first clause in the chain whose expression is sameAs the argument wins. If none
		// matches, the result is null.
		return (expr.sameAs(this.expr)) ? type :
				(next == null) ? null :
					next.getDeclaredClass(expr);	
	}
	
	private WhereClause guard(WhereClause consequent){
		return new WhereClause.PreCondition(
				new WhereClause.DomainTest(expr,
						type),
						consequent);
	}
	
	/**
	 * Applies cast to a WhereClause
	 */
	public static WhereClause guard(AssumingClause a, WhereClause wc){
		// Each clause wraps the previous result, so the last clause in the chain ends up as the
		// outermost precondition.
		while (a != null) {
			wc = a.guard(wc);
			a = a.next;
		}
		return wc;
	}
	
	/**
	 * Links inner onto the end of outer's chain by changing outer's own nodes. When outer is null,
	 * inner is returned unchanged.
	 */
	public static AssumingClause conjoin(AssumingClause inner, AssumingClause outer){
		if (outer == null){
			return inner;
		}
		outer.next = conjoin(inner, outer.next);
		return outer;
	}
	
	public String toString() {
		return " assuming "+ expr + " isa " + type.getName() + 
		(next != null ? next.toString() : "");
	}
}
