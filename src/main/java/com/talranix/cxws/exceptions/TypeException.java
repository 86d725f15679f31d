package com.talranix.cxws.exceptions;

import com.talranix.cxws.query.Expr;
import com.talranix.cxws.query.WhereClause;

/*
 * This publicly available exception class is thrown when we fail a type check.
 * (We're usually polite enough to show the expression(s) and property(-ies) to
 * help us explain just why we're so upset.)
 */
@SuppressWarnings("serial")
public class TypeException extends Exception {

	public TypeException(Expr queryExpr) {
		// The message relies on the expression's toString.
		super("Type exception for expression " + queryExpr);
	}

	public TypeException(WhereClause where) {
		// The message relies on the clause's toString.
		super("Type exception for WHERE clause " + where);
	}

}
