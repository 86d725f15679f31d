package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.exceptions.TypeException;

/** A class representing a free variable that (hopefully) is used only once in the query that comes from the constraint-satisfying path search.  Represents a continuation */
public class Variable extends Expr {
    private String name;
    private Object value = NO_VALUE;
    /** Set while the subquery bound to this variable is merged into the enclosing query. */
    private boolean integrating = false;

    public Variable(String name, CxClass cc) {
        this.name = name;
        setType(cc.getReferenceType());
    }

    /** A variable over the rows of a subquery, typed by the subquery's ersatz class. */
    public Variable(String name, Query subq) {
        this(name, subq.makeErsatzClass(name));
        value = subq;
    }

    public void setIntegrating(boolean integrating) {
        this.integrating = integrating;
    }

    public boolean isIntegrating() {
        return integrating;
    }

    public Object evaluate() {
        return value;
    }

    public void setValue(Object val) {
        assert type.isInstance(val);
        value = val;
    }

    public void unbind() {
        value = NO_VALUE;
    }
    /* (non-Javadoc)
     * @see com.talranix.cxws.query.Expr#usesFreely(com.talranix.cxws.query.Variable)
     */
    public boolean usesFreely(Variable v) {
	return v == this;
    }

    public boolean sameAs(Expr e) {
        return e instanceof Variable &&
            getName().equalsIgnoreCase(((Variable) e).getName());
    }

    public Expr inferTypes(AssumingClause assumptions) throws TypeException {
        assert type.getReferenceClass() != null;
        return this;
    }
    public CxCondition makeCondition(CxCondition continuation) {
        return continuation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
