/*
 * Builds a Query object while a CUP LR parser reduces grammar productions. The parser calls the
 * dispatch method once per reduction with the production's action number. Each case reads the
 * values of the right-hand-side symbols from the parse stack, builds an expression, where clause,
 * list or literal from them, and returns a new Symbol carrying that value and its source span.
 * Declarations, assumptions and the final select list are written into the shared query field
 * rather than only returned. Nested queries swap that field: one action saves the enclosing query
 * on stk and starts a fresh one, and a later action restores it and binds the finished subquery to
 * a variable, so the two must pair up.
 */
package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Holds the parse state that outlives a single reduction. The fields are initialised only when an
 * instance is constructed, so one instance carries one query through the whole parse.
 */
class CUP$QueryParser$actions {

	/**
	 * The query currently being filled. Namespace lookups, variable definitions and assumptions
	 * all go through it, so while a nested query is open they act on the innermost one. Case 19
	 * replaces it and case 20 restores it.
	 */
	Query query = new Query();
	/**
	 * Enclosing queries saved while a nested query is parsed. Case 19 pushes and case 20 pops, so
	 * its depth equals the number of subqueries still open. A pop with no matching push would
	 * throw EmptyStackException.
	 */
	Stack stk = new Stack();
	private final QueryParser parser;

	CUP$QueryParser$actions(QueryParser parser) {
		this.parser = parser;
	}

	/**
	 * Runs the semantic action for one reduction. actNum picks the production, and stack is the
	 * parser's symbol stack with top indexing its last element. For a production with n right-hand
	 * symbols, those symbols sit at top-(n-1) through top-0, left to right. Each case returns a
	 * new Symbol whose first argument is the nonterminal number the parse tables expect. Its left
	 * and right positions span the reduced symbols, and its value is the built result. The parser
	 * itself pops the right-hand symbols and pushes the returned one.
	 */
	public final Symbol CUP$QueryParser$do_action(int actNum, lr_parser lrParser, Stack stack, int top) throws Exception {
		switch (actNum) {
		case 0: {
			Query result = null;
			// The select list sits at top-4 and the where clause at top-0. The span starts at
			// top-5, so this production has six symbols. The first symbol and those between the
			// two read values only mark position.
			int elleft = ((Symbol) stack.elementAt(top-4)).left;
			int elright = ((Symbol) stack.elementAt(top-4)).right;
			List el = (List) ((Symbol) stack.elementAt(top - 4)).value;
			int wcleft = ((Symbol) stack.elementAt(top-0)).left;
			int wcright = ((Symbol) stack.elementAt(top-0)).right;
			WhereClause wc = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;

			// Expressions and the where clause are set before integrateSubqueries runs, so that
			// step sees the complete query. When every nested query has been closed by case 20,
			// query here is the outermost one, and it becomes the parse result.
			query.defineExprs(el);
			query.defineWhereClause(wc);
			query.integrateSubqueries();
			result = query;

			// The span runs from the left of the first right-hand symbol to the right of the last.
			// Every non-empty production below follows the same convention.
			Symbol symbol = new Symbol(13, ((Symbol) stack.elementAt(top - 5)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 1: {
			Object result = null;
			int start_valleft = ((Symbol) stack.elementAt(top - 1)).left;
			int start_valright = ((Symbol) stack.elementAt(top - 1)).right;
			// Start production: its value is simply the query built by case 0, passed up
			// unchanged.
			Query start_val = (Query) ((Symbol) stack.elementAt(top - 1)).value;
			result = start_val;

			Symbol symbol = new Symbol(0, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			// done_parsing tells the LR driver to stop and hand back this symbol. Without it, the
			// parser would not accept the input after reducing the start rule.
			lrParser.done_parsing();
			return symbol;
		}
		case 2: {
			List result = null;
			int eleft = ((Symbol) stack.elementAt(top - 1)).left;
			int eright = ((Symbol) stack.elementAt(top - 1)).right;
			Expr e = (Expr) ((Symbol) stack.elementAt(top - 1)).value;
			int tleft = ((Symbol) stack.elementAt(top - 0)).left;
			int tright = ((Symbol) stack.elementAt(top - 0)).right;
			List t = (List) ((Symbol) stack.elementAt(top - 0)).value;
			// The list is built right to left by prepending each head to its tail. For "a, b": the
			// empty tail from case 3 gives [], then b is added to give [b], case 4 passes [b] up,
			// and a is inserted at index 0 to give [a, b]. The list is mutated in place rather
			// than copied.
			t.add(0, e);
			result = t;

			Symbol symbol = new Symbol(8, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 3: {
			List result = null;
			result = new ArrayList();
			// Empty production. With nothing consumed, left and right are both taken from the
			// right edge of the symbol already on top, giving a zero-width span. A new ArrayList
			// is made per reduction, so lists never share storage.
			Symbol symbol = new Symbol(9, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 4: {
			List result = null;
			int elleft = ((Symbol) stack.elementAt(top - 0)).left;
			int elright = ((Symbol) stack.elementAt(top - 0)).right;
			List el = (List) ((Symbol) stack.elementAt(top - 0)).value;
			result = el;

			// The symbol at top-1, a separator in this rule, contributes only its position. The
			// list value from top-0 is passed through as the tail.
			Symbol symbol = new Symbol(9, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 5: {
			Expr result = null;
			int eleft = ((Symbol) stack.elementAt(top - 0)).left;
			int eright = ((Symbol) stack.elementAt(top - 0)).right;
			Expr e = (Expr) ((Symbol) stack.elementAt(top - 0)).value;
			result = e;

			Symbol symbol = new Symbol(12, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 6: {
			Expr result = null;
			int eleft = ((Symbol) stack.elementAt(top - 2)).left;
			int eright = ((Symbol) stack.elementAt(top - 2)).right;
			Expr e = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int nameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int nameright = ((Symbol) stack.elementAt(top - 0)).right;
			String name = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Wraps the expression at top-2 with the name at top-0. The middle symbol is not read.
			result = new Expr.AsExpr(e, name);

			Symbol symbol = new Symbol(12, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 7: {
			Expr result = null;
			// Unqualified star, built from a single symbol.
			result = new Expr.Star();

			Symbol symbol = new Symbol(12, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 8: {
			Expr result = null;
			int e1left = ((Symbol) stack.elementAt(top - 2)).left;
			int e1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr e1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			// Star qualified by the expression at top-2. The two symbols after it only extend the
			// span.
			result = new Expr.Star(e1);

			Symbol symbol = new Symbol(12, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 9: {
			Expr result = null;
			int cvleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cvright = ((Symbol) stack.elementAt(top - 0)).right;
			Object cv = ((Symbol) stack.elementAt(top - 0)).value;
			// Any literal value from the constant rules (cases 44–50), including null, becomes an
			// Expr.Constant.
			result = new Expr.Constant(cv);

			Symbol symbol = new Symbol(7, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 10: {
			Expr result = null;
			int exleft = ((Symbol) stack.elementAt(top - 1)).left;
			int exright = ((Symbol) stack.elementAt(top - 1)).right;
			Expr ex = (Expr) ((Symbol) stack.elementAt(top - 1)).value;
			int sleft = ((Symbol) stack.elementAt(top - 0)).left;
			int sright = ((Symbol) stack.elementAt(top - 0)).right;
			String s = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// The namespace is fetched from the current query at reduce time. Inside a nested
			// query this is the namespace copied in case 19.
			result = new Expr.SymbolicConstant(ex, s, query.getNamespace());

			Symbol symbol = new Symbol(7, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 11: {
			Expr result = null;
			int sleft = ((Symbol) stack.elementAt(top - 0)).left;
			int sright = ((Symbol) stack.elementAt(top - 0)).right;
			String s = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Same as case 10 but with no qualifying expression, so null is passed in its place.
			result = new Expr.SymbolicConstant(null, s, query.getNamespace());

			Symbol symbol = new Symbol(7, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 12: {
			Expr result = null;
			int exleft = ((Symbol) stack.elementAt(top - 0)).left;
			int exright = ((Symbol) stack.elementAt(top - 0)).right;
			Expr ex = (Expr) ((Symbol) stack.elementAt(top - 0)).value;
			result = ex;

			Symbol symbol = new Symbol(7, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 13: {
			String result = null;
			int sleft = ((Symbol) stack.elementAt(top - 0)).left;
			int sright = ((Symbol) stack.elementAt(top - 0)).right;
			String s = (String) ((Symbol) stack.elementAt(top - 0)).value;
			result = s;

			// Cases 13 and 14 are identical. Each passes on the string at top-0, with the span
			// also covering the preceding symbol at top-1.
			Symbol symbol = new Symbol(14, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 14: {
			String result = null;
			int sleft = ((Symbol) stack.elementAt(top - 0)).left;
			int sright = ((Symbol) stack.elementAt(top - 0)).right;
			String s = (String) ((Symbol) stack.elementAt(top - 0)).value;
			result = s;

			Symbol symbol = new Symbol(14, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 15: {
			Object result = null;
			int cnleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cnright = ((Symbol) stack.elementAt(top - 0)).right;
			Object cn = ((Symbol) stack.elementAt(top - 0)).value;
			// This alternative calls noMoreVariables on the current query. Case 16, the other
			// alternative for the same nonterminal, reads its values but changes no state.
			query.noMoreVariables();

			Symbol symbol = new Symbol(4, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 16: {
			Object result = null;
			int cnleft = ((Symbol) stack.elementAt(top - 2)).left;
			int cnright = ((Symbol) stack.elementAt(top - 2)).right;
			Object cn = ((Symbol) stack.elementAt(top - 2)).value;
			int clleft = ((Symbol) stack.elementAt(top - 0)).left;
			int clright = ((Symbol) stack.elementAt(top - 0)).right;
			Object cl = ((Symbol) stack.elementAt(top - 0)).value;

			Symbol symbol = new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 17: {
			Object result = null;
			int cnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String cname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// A declaration with only a class name passes that one string to defineVariable.
			query.defineVariable(cname);

			Symbol symbol = new Symbol(3, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 18: {
			Object result = null;
			int cnameleft = ((Symbol) stack.elementAt(top - 1)).left;
			int cnameright = ((Symbol) stack.elementAt(top - 1)).right;
			String cname = (String) ((Symbol) stack.elementAt(top - 1)).value;
			int varnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int varnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String varname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Here the two strings are passed as (variable name, class name), the reverse of their
			// order in the input.
			query.defineVariable(varname, cname);

			Symbol symbol = new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		// Begin a nested query: the enclosing one is saved on stk
		case 19: {
			Object result = null;
			// The enclosing query must be saved before the field is replaced, or case 20 would
			// have nothing to restore.
			stk.push(query);
			CxNamespace ns = query.getNamespace();
			// The fresh query is given the same namespace by name, so class and variable lookups
			// inside the subquery resolve against the same namespace as its parent.
			query = new Query();
			query.defineNamespace(ns.getName());

			Symbol symbol = new Symbol(18, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		// End of a nested query: restore the enclosing one and bind the subquery to a variable
		case 20: {
			Object result = null;
			// Copies the value of the symbol at top-3 into this result when that value is
			// non-null. Otherwise the result stays null.
			if (((Symbol) stack.elementAt(top - 3)).value != null) {
				result = ((Symbol) stack.elementAt(top - 3)).value;
			}
			int embleft = ((Symbol) stack.elementAt(top - 2)).left;
			int embright = ((Symbol) stack.elementAt(top - 2)).right;
			Query emb = (Query) ((Symbol) stack.elementAt(top - 2)).value;
			int varnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int varnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String varname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Restores the enclosing query first, so the variable is defined on the parent rather
			// than on the subquery just finished. The finished subquery, at top-2, is the value
			// case 0 produced for it.
			query = (Query) stk.pop();
			query.defineVariable(varname, emb);

			Symbol symbol = new Symbol(3, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 21: {
			Object result = null;
			// Empty alternative with a zero-width span. It records nothing.
			Symbol symbol = new Symbol(1, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 22: {
			Object result = null;
			int eleft = ((Symbol) stack.elementAt(top - 2)).left;
			int eright = ((Symbol) stack.elementAt(top - 2)).right;
			Expr e = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int cnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String cname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// The assumption is added to whichever query is current. Inside a subquery it
			// therefore belongs to that subquery.
			query.addAssumption(e, cname);

			Symbol symbol = new Symbol(1, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 23: {
			WhereClause result = null;
			// With no where clause present, the empty alternative defaults to ALWAYS. Case 0
			// therefore always receives a clause.
			result = WhereClause.ALWAYS;
			Symbol symbol = new Symbol(11, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 24: {
			WhereClause result = null;
			int wcleft = ((Symbol) stack.elementAt(top - 0)).left;
			int wcright = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause wc = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			result = wc;

			// The clause at top-0 is passed through. The symbol at top-1 only starts the span.
			Symbol symbol = new Symbol(11, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 25: {
			WhereClause result = null;
			int dleft = ((Symbol) stack.elementAt(top - 0)).left;
			int dright = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause d = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			result = d;

			// A single operand passes through unchanged. The two-operand rule in case 26 combines
			// its operands with or.
			Symbol symbol = new Symbol(15, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 26: {
			WhereClause result = null;
			int dleft = ((Symbol) stack.elementAt(top - 2)).left;
			int dright = ((Symbol) stack.elementAt(top - 2)).right;
			WhereClause d = (WhereClause) ((Symbol) stack.elementAt(top - 2)).value;
			int d2left = ((Symbol) stack.elementAt(top - 0)).left;
			int d2right = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause d2 = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			// Combines the operands at top-2 and top-0. The symbol between them is not read.
			result = WhereClause.or(d, d2);

			Symbol symbol = new Symbol(15, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 27: {
			WhereClause result = null;
			int cleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cright = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause c = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			result = c;

			// A single operand passes through. Case 28 combines two operands with and.
			Symbol symbol = new Symbol(6, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 28: {
			WhereClause result = null;
			int cleft = ((Symbol) stack.elementAt(top - 2)).left;
			int cright = ((Symbol) stack.elementAt(top - 2)).right;
			WhereClause c = (WhereClause) ((Symbol) stack.elementAt(top - 2)).value;
			int c2left = ((Symbol) stack.elementAt(top - 0)).left;
			int c2right = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause c2 = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			result = WhereClause.and(c, c2);

			Symbol symbol = new Symbol(6, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 29: {
			WhereClause result = null;
			int pleft = ((Symbol) stack.elementAt(top - 0)).left;
			int pright = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause p = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			result = p;

			Symbol symbol = new Symbol(2, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 30: {
			WhereClause result = null;
			int pleft = ((Symbol) stack.elementAt(top - 0)).left;
			int pright = ((Symbol) stack.elementAt(top - 0)).right;
			WhereClause p = (WhereClause) ((Symbol) stack.elementAt(top - 0)).value;
			// Negates the operand at top-0. The leading symbol at top-1 only contributes position.
			result = WhereClause.not(p);

			Symbol symbol = new Symbol(2, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 31: {
			WhereClause result = null;
			result = WhereClause.ALWAYS;

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			// Cases 31 and 32 map fixed tokens to the shared ALWAYS and NEVER clauses without
			// reading the stack value.
			return symbol;
		}
		case 32: {
			WhereClause result = null;
			result = WhereClause.NEVER;

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 33: {
			WhereClause result = null;
			int wcleft = ((Symbol) stack.elementAt(top - 1)).left;
			int wcright = ((Symbol) stack.elementAt(top - 1)).right;
			WhereClause wc = (WhereClause) ((Symbol) stack.elementAt(top - 1)).value;
			// Parenthesised clause: the value is read from the middle symbol, top-1, and the span
			// covers both outer symbols.
			result = wc;

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 34: {
			WhereClause result = null;
			int v1left = ((Symbol) stack.elementAt(top - 2)).left;
			int v1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr v1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int v2left = ((Symbol) stack.elementAt(top - 0)).left;
			int v2right = ((Symbol) stack.elementAt(top - 0)).right;
			Expr v2 = (Expr) ((Symbol) stack.elementAt(top - 0)).value;
			result = new WhereClause.Equals(v1, v2);

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 35: {
			WhereClause result = null;
			int v1left = ((Symbol) stack.elementAt(top - 2)).left;
			int v1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr v1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			// A three-symbol test of one expression is encoded as equality with a constant null.
			// No separate null-test clause type is used.
			result = new WhereClause.Equals(v1, new Expr.Constant(null));

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 36: {
			WhereClause result = null;
			int v1left = ((Symbol) stack.elementAt(top - 3)).left;
			int v1right = ((Symbol) stack.elementAt(top - 3)).right;
			Expr v1 = (Expr) ((Symbol) stack.elementAt(top - 3)).value;
			// The four-symbol form is the negation of the same null equality. The operand is
			// therefore at top-3 rather than top-2.
			result = WhereClause.not(new WhereClause.Equals(v1, new Expr.Constant(null)));

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 37: {
			WhereClause result = null;
			int v1left = ((Symbol) stack.elementAt(top - 2)).left;
			int v1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr v1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int v2left = ((Symbol) stack.elementAt(top - 0)).left;
			int v2right = ((Symbol) stack.elementAt(top - 0)).right;
			Expr v2 = (Expr) ((Symbol) stack.elementAt(top - 0)).value;
			// Inequality is expressed as not applied to Equals, so both cases 36 and 37 reuse the
			// equality clause.
			result = WhereClause.not(new WhereClause.Equals(v1, v2));

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 38: {
			WhereClause result = null;
			int v1left = ((Symbol) stack.elementAt(top - 2)).left;
			int v1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr v1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int cnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String cname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// The class name is resolved to a class of the current query's namespace at reduce
			// time.
			result = new WhereClause.DomainTest(v1, query.getNamespace().getClass(cname));

			Symbol symbol = new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 39: {
			Expr result = null;
			int vleft = ((Symbol) stack.elementAt(top - 0)).left;
			int vright = ((Symbol) stack.elementAt(top - 0)).right;
			String v = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Variables resolve against the current query when this reduction happens. Only names
			// defined by earlier reductions in that query are visible to this lookup.
			result = query.getVariable(v);

			Symbol symbol = new Symbol(17, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 40: {
			Expr result = null;
			int e1left = ((Symbol) stack.elementAt(top - 2)).left;
			int e1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr e1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			int pnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int pnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String pname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Property access by plain name. The string is stored as given, with no class lookup
			// here.
			result = new Expr.Property(e1, pname);

			Symbol symbol = new Symbol(17, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 41: {
			Expr result = null;
			int e1left = ((Symbol) stack.elementAt(top - 4)).left;
			int e1right = ((Symbol) stack.elementAt(top - 4)).right;
			Expr e1 = (Expr) ((Symbol) stack.elementAt(top - 4)).value;
			int domainleft = ((Symbol) stack.elementAt(top - 2)).left;
			int domainright = ((Symbol) stack.elementAt(top - 2)).right;
			String domain = (String) ((Symbol) stack.elementAt(top - 2)).value;
			int pnameleft = ((Symbol) stack.elementAt(top - 0)).left;
			int pnameright = ((Symbol) stack.elementAt(top - 0)).right;
			String pname = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// The domain class is looked up in the current namespace, and the property is then
			// taken from that class. The Property expression therefore holds a resolved property
			// rather than a name.
			CxClass cc = query.getNamespace().getClass(domain);
			result = new Expr.Property(e1, cc.getProperty(pname));

			Symbol symbol = new Symbol(17, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 42: {
			Expr result = null;
			int e1left = ((Symbol) stack.elementAt(top - 2)).left;
			int e1right = ((Symbol) stack.elementAt(top - 2)).right;
			Expr e1 = (Expr) ((Symbol) stack.elementAt(top - 2)).value;
			// Built from the expression at top-2 alone. The two later symbols only extend the
			// span.
			result = new Expr.Class(e1);

			Symbol symbol = new Symbol(17, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 43: {
			Expr result = null;
			int fleft = ((Symbol) stack.elementAt(top - 3)).left;
			int fright = ((Symbol) stack.elementAt(top - 3)).right;
			String f = (String) ((Symbol) stack.elementAt(top - 3)).value;
			int argleft = ((Symbol) stack.elementAt(top - 1)).left;
			int argright = ((Symbol) stack.elementAt(top - 1)).right;
			Expr arg = (Expr) ((Symbol) stack.elementAt(top - 1)).value;
			// The function name at top-3 and the single argument at top-1 are handed to
			// FunctionCall.call, which builds the expression. The surrounding symbols are used
			// only for position.
			result = Expr.FunctionCall.call(f, arg);

			Symbol symbol = new Symbol(17, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 44: {
			Object result = null;
			int ileft = ((Symbol) stack.elementAt(top - 0)).left;
			int iright = ((Symbol) stack.elementAt(top - 0)).right;
			// The value is cast to Number, so the scanner must supply a Number for this token or a
			// ClassCastException is thrown. Cases 45–47 do the same with Double, Character and
			// String.
			Number i = (Number) ((Symbol) stack.elementAt(top - 0)).value;
			result = i;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 45: {
			Object result = null;
			int rleft = ((Symbol) stack.elementAt(top - 0)).left;
			int rright = ((Symbol) stack.elementAt(top - 0)).right;
			Double r = (Double) ((Symbol) stack.elementAt(top - 0)).value;
			result = r;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 46: {
			Object result = null;
			int cleft = ((Symbol) stack.elementAt(top - 0)).left;
			int cright = ((Symbol) stack.elementAt(top - 0)).right;
			Character c = (Character) ((Symbol) stack.elementAt(top - 0)).value;
			result = c;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 47: {
			Object result = null;
			int sleft = ((Symbol) stack.elementAt(top - 0)).left;
			int sright = ((Symbol) stack.elementAt(top - 0)).right;
			String s = (String) ((Symbol) stack.elementAt(top - 0)).value;
			result = s;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 48: {
			Object result = null;
			// Boolean literals use the shared Boolean.TRUE and Boolean.FALSE instances.
			result = Boolean.TRUE;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 49: {
			Object result = null;
			result = Boolean.FALSE;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 50: {
			Object result = null;
			// The null literal yields a null value. Case 9 then wraps it as a constant holding
			// null.
			result = null;

			Symbol symbol = new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 51: {
			String result = null;
			int s1left = ((Symbol) stack.elementAt(top - 0)).left;
			int s1right = ((Symbol) stack.elementAt(top - 0)).right;
			String s1 = (String) ((Symbol) stack.elementAt(top - 0)).value;
			result = s1;

			Symbol symbol = new Symbol(10, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		case 52: {
			String result = null;
			int s1left = ((Symbol) stack.elementAt(top - 1)).left;
			int s1right = ((Symbol) stack.elementAt(top - 1)).right;
			String s1 = (String) ((Symbol) stack.elementAt(top - 1)).value;
			int s2left = ((Symbol) stack.elementAt(top - 0)).left;
			int s2right = ((Symbol) stack.elementAt(top - 0)).right;
			String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Joins two adjacent strings into one. For "ab" followed by "cd", the result is
			// "abcd".
			result = new StringBuffer().append(s1).append(s2).toString();

			Symbol symbol = new Symbol(10, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, result);
			return symbol;
		}
		default:
			// Reached only if the parse tables name an action number with no case here. The parse
			// then fails with this exception.
			throw new Exception("Invalid action number found in internal parse table");

		}
	}
}
