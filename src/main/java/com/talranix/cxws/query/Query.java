/*
 * Models one select query: named variables ranging over CIM classes or nested subqueries, a list
 * of select expressions, a where clause, and a chain of class assumptions. Building happens in a
 * set order. First the namespace and the variables are defined, and unknown names become
 * placeholders. Then noMoreVariables turns leftover placeholders into property references. Then
 * the where clause and the select expressions are defined, and subqueries can be merged in.
 * execute reorders the variables and runs a nested-loop join. Each variable enumerates its class's
 * instances, is bound, recurses to the next variable, and is unbound. A row is emitted only when
 * all variables are bound and the where clause holds. symtab and variables are the state that
 * every phase reads and rewrites.
 */
package com.talranix.cxws.query;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
* Represents a single CIM-XML query.
*/
public class Query {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(Query.class.getName());
    private CxNamespace namespace;
    private Expr [] exprs;
    protected AssumingClause assumptions = null;
    private WhereClause where;
    /**
     * Keys are always lowercased before use, so lookups ignore case. A value is a Variable, an
     * Expr.Placeholder (during definition) or an Expr.Property (found by property-name matching).
     */
    private Map symtab = new TreeMap(); // name -> variable


    // While true, unknown names become placeholders that are resolved
    // once the matching variable is defined.
    private boolean assumingNewVariables = true;

    // variables in execution order; optimize() may re-order them.
    private List variables = new ArrayList();

    /**
     * Property names checked by specialHack so that an assumption about one property is copied to
     * its sibling property.
     */
    private static final String SOURCE_INSTANCE = "SourceInstance";
    private static final String PREVIOUS_INSTANCE = "PreviousInstance";

    /**
    * Receives the result rows of a query.
    */
    public interface Receiver {
        /**A single row of results.*/
        void accept(Object [] row);
    }

    //////////////////////////////////////////////////////////////
    // Building & analysis
    //

    /**Perform query with conventional optimizations*/
    public void execute(Receiver r) {
        // optimize changes the variables list in place, so every later execution and toString see
        // the reordered list.
        optimize();
        executeAsIs(r);
    }

    // Outer loop for execution.
    public void executeAsIs(Receiver r) {
        execute1(0, r);
    }

    /**
     * Each recursion level binds the variable at position index, so the depth equals the number of
     * bound variables. Once all are bound, the where clause is tested against the current
     * bindings. Example: if A yields 3 instances and B yields 2 that pass their conditions, the
     * where clause is tested 6 times and up to 6 rows are emitted.
     */
    private void execute1(final int index, final Receiver r) {
        if (index >= getVariableCount()) {
            if (where.test()) {
                logger.trace2("Q:row ACCEPTED");
                evaluateExpressions(r);
            } else {
                logger.trace2("Q:row rejected");
            }
        } else {
            Variable var = getVariable(index);
            // The same condition is given both to the receiver and to getAllInstances, so the
            // class can narrow the enumeration using the where clause before the full test at the
            // leaf.
            CxCondition cond = where.makeCondition(var);
            if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                logger.trace2(indent(index) + "Q:Seeking " + var.getName() + "=" + cond);
            InstanceReceiver rr =
                new InstanceReceiver(cond) {
                    protected void accept(CxInstance inst) {
                        if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                            logger.trace2(indent(index) + "Q:Considering " + var.getName() + "=" + inst);
                        // Locking the Variable keeps test() or another execution from rebinding it
                        // mid-row. The finally clause unbinds it even if a deeper level or the
                        // Receiver throws, so the next candidate starts from a clean binding.
                        synchronized (var) {
                            var.setValue(inst);
                            try {
                                execute1(index + 1, r);
                            } finally {
                                var.unbind();
                            }
                        }
                    }


                };
            // Control nests inside the enumeration callbacks: deeper variables are enumerated from
            // within accept, once for each instance of this variable.
            var.getType()
                .getReferenceClass()
                .getAllInstances(cond, rr);
        }

    } // execute1

    /**
     * Two spaces per depth level for trace output; index 3 gives 6 spaces.
     */
    private String indent(int index) {
        StringBuffer sb = new StringBuffer(index + index);
        for (int i = 0; i < index + index; i++)
            sb.append(' ');
        return sb.toString();
    }

    private Variable getVariable(int i) {
        return (Variable)variables.get(i);
    }

    /**
     * Before noMoreVariables, an unknown name gets a placeholder that is later bound to a
     * variable. After it, the name must match a property of exactly one defined variable.
     */
    public Expr getVariable(String s) {
        s = s.toLowerCase();

        // Always consider the symtab first.
        Expr ex = (Expr)symtab.get(s);
        if (ex != null)
            return ex;

        if (assumingNewVariables) {
            // o.k., we'll define it later.
            Expr var = new Expr.Placeholder(s);
            // The placeholder is stored under the lowercased name, so a later defineVariable with
            // that name finds it and redirects it to the real Variable.
            symtab.put(s, var);
            return var;
        } else {

            return findSuitableExpression(s);
        }
    }

    /**
     * Scans every property of every defined variable's class with case-insensitive matching, and
     * records a match in symtab as an Expr.Property. Example: if variables a and b both have a
     * Name property, asking for "name" throws the ambiguity error. Callers must make sure the name
     * is absent from symtab beforehand, as the assertion states.
     */
    private Expr findSuitableExpression(final String name_) {
        String name = name_;

        assert symtab.get(name) == null;

        // Match the name against the properties of all defined variables;
        // it must belong to exactly one of them.
        for (int i = 0; i < variables.size(); i++) {
            Variable var = (Variable)variables.get(i);
            CxClass cc = var.getType().getReferenceClass();
            Iterator props = cc.getProperties();
            while (props.hasNext()) {
                CxProperty prop = (CxProperty)props.next();
                if (prop.getName().equalsIgnoreCase(name)) {
                    // Because the name was absent at entry, any entry found here was put by this
                    // same loop, so it is an Expr.Property from an earlier match.
                    Expr.Property conflict = (Expr.Property)symtab.get(name);
                    if (conflict != null) {
                        throw new RuntimeException("Ambiguous property name: " + 
                            cc.getName() + "." + name + " or " + 
                            conflict.getSource() + "." + name);
                    }

                    // note: case-sensitivity check is above.
                    symtab.put(name, new Expr.Property(var, prop));
                }
            }
        }

        Expr ex = (Expr)symtab.get(name);
        if (ex == null) {
            
            throw new RuntimeException("No variable named " + name + " exists.");
        }
        return ex;
    }

    public int getVariableCount() {
        return variables.size();
    }

    /**
    * Move association variables ahead of the first non-association variable,
    * otherwise keeping the stated order.
    */
    public void optimize() {
        logger.trace2("Q:Optimizing");

        // If every variable is an association, this stays -1 and nothing is moved.
        int firstNonAssoc = -1;
        for (int i = 0; i < variables.size(); i++) {
            if (!((Variable)variables.get(i))
                .getType()
                .getReferenceClass()
                .isAssociation()) {
                firstNonAssoc = i;
                break;
            }
        }

        if (firstNonAssoc >= 0) {
            // Each association found later is moved to firstNonAssoc, which then advances, so both
            // groups keep their relative order. Example: [N1, A1, N2, A2] becomes [A1, A2, N1,
            // N2]. After the move, the element at i is one already seen, so --i just re-examines
            // it and nothing is skipped.
            for (int i = firstNonAssoc + 1; i < variables.size(); i++) {
                Variable var = (Variable)variables.get(i);
                CxClass cc = var.getType().getReferenceClass();
                if (cc.isAssociation()) {
                    variables.remove(i);
                    variables.add(firstNonAssoc, var);
                    --i;
                    ++firstNonAssoc;
                    if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
                        StringBuffer sb = new StringBuffer();
                        for (int v = 0; v < variables.size(); v++) {
                            Variable member = (Variable)variables.get(v);
                            sb.append(", ").append(
                                member
                                    .getType()
                                    .getReferenceClass())
                                .append(" as ")
                                .append(member.getName());
                        }
                        // Drops the leading ", " left by the loop.
                        sb.delete(0, 2);
                        logger.trace2("Q:After moving " + var.getName() + ", execution order is " + sb.toString());
                    }
                }
            }
        }
    } // optimize

    ///////////////////////////////////////////////////////////////////////

    public CxNamespace getNamespace() throws NamespaceNotFoundException {
        // Falls back to root/cimv2 the first time a namespace is needed. defineNamespace asserts
        // that none is set yet, so it must run before any variable or assumption names a class.
        if (namespace == null) {
            // default
            namespace = CxNamespace.getExistingNamespace("root/cimv2");
        }
        return namespace;
    }

    public void defineNamespace(String ns) throws NamespaceNotFoundException {
        assert namespace == null;
        namespace = CxNamespace.getExistingNamespace(ns);
    }

    /**
     * Single-name form: the variable is named after its class.
     */
    public void defineVariable(String s) throws CimClassNotFoundException, AlreadyExistsException, NamespaceNotFoundException {
        defineVariable(s, s);
    }

    public void defineVariable(String s, String className) throws NamespaceNotFoundException, CimClassNotFoundException, AlreadyExistsException {

        defineVariable(s, getNamespace().getClass(className));
    }

    public void defineVariable(String ss, CxClass cc) throws AlreadyExistsException {
        defineVariable(new Variable(ss, cc));
    }

    public void defineVariable(String s, Query subq) throws AlreadyExistsException {
        defineVariable(new Variable(s, subq));
    }

    /**
     * Every variable passes through here. A name already held by a Variable is rejected; a name
     * held by a placeholder has that placeholder redirected to this variable, so expressions
     * parsed earlier now refer to it. Appending keeps definition order until optimize runs.
     */
    private void defineVariable(Variable var) throws AlreadyExistsException {
        String s = var.getName().toLowerCase();
        Expr placeholder = (Expr)symtab.get(s);
        if (placeholder != null) {
            if (placeholder instanceof Variable)
                throw new AlreadyExistsException("Variable " + var.getName() + " multiply defined.");
            assert placeholder instanceof Expr.Placeholder;

            // Here's where we resolve anything that depended on this.
            ((Expr.Placeholder)placeholder).setReplacement(var);
        }
        symtab.put(s, var);

        // this forces 'lexical' order.
        variables.add(var);
    }

    /**
     * Placeholders are first taken out of symtab, through the iterator to avoid modifying the map
     * while iterating. This is needed because findSuitableExpression requires the name to be
     * absent. A name that matches no property throws a RuntimeException.
     */
    public void noMoreVariables() {
        assumingNewVariables = false;

        // Resolve the remaining placeholders against the properties
        // of the defined variables.
        List placeholders = new ArrayList();
        for (Iterator entries = symtab.entrySet().iterator(); entries.hasNext(); ) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (entry.getValue() instanceof Expr.Placeholder) {
                placeholders.add(entry.getValue());
                entries.remove();
            }
        }

        for (int i = 0; i < placeholders.size(); i++) {
            Expr.Placeholder pl = (Expr.Placeholder)placeholders.get(i);
            pl.setReplacement(findSuitableExpression(pl.getName().toLowerCase()));
        }
    } // noMoreVariables

    ///////////////////////////////////////////////////////////////

    /**
    * Try to come up with a reasonable construct for a CxClass
    * just big enough to support the expression types we have here.
    */

    public CxClass makeErsatzClass(String stem) {
        // Builds an Association-qualified class named "BOGUS_" plus stem in the "_bogus"
        // namespace. It has one property per select expression, using that expression's
        // pseudo-property name and inferred type, so defineExprs must have run first. Being an
        // association, a variable of this class is moved forward by optimize. On any of the caught
        // exceptions it prints the trace and returns null.
        CxNamespace ns = CxNamespace.getOrCreateNamespace("_bogus");
        try {
            CxQualifierDefinition assocdef =
                CxQualifierDefinition.getIntrinsicQualifierDefinition("Association");
            CxClass cc =
                new CxClass(
                    ns,
                    "BOGUS_" + stem,
                    null,
                    new CxQualifier[] { CxQualifier.get(assocdef, Boolean.TRUE, 0)});
            for (int i = 0; i < exprs.length; i++) {
                Expr e = exprs[i];
                cc.declareProperty(e.getPseudoPropertyName(), e.getType(), new CxQualifier[0], null);
            }
            return cc;
        } catch (AlreadyExistsException ae) {
            ae.printStackTrace();
        } catch (CxQualifierDefinition.InapplicableException e) {
            e.printStackTrace();
        } catch (PropertyNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // parse annotations
    //

    private void defineExprs(Expr [] exprs) throws Exception {  //FIXME: throws Exception
        // Types are inferred under the assumptions present now, and each element is replaced in
        // place by its typed form. Assumptions added later reach these expressions only when
        // integrateOneSubquery re-infers them.
        assert this.exprs == null;
        assert assumingNewVariables == false ;

        for (int i = 0; i < exprs.length; i++) {
            exprs[i] = exprs[i].inferTypes(assumptions);
        }

        this.exprs = exprs;
    }

    public void defineExprs(List exprs_) throws Exception {  //FIXME: throws Exception
        List exprs = exprs_ ;

        // expand star expressions into multiples
        for (int i = 0; i < exprs.size(); i++) {
            Expr ex = (Expr)exprs.get(i);
            if (ex instanceof Expr.Star) {
                List newExprs = ((Expr.Star)ex).expand(variables);
                exprs.remove(i);
                exprs.addAll(i, newExprs);
                --i;
            }

        }

        defineExprs((Expr[])exprs.toArray(new Expr[exprs.size()]));
    }

    /**
     * Order matters: assumptions are removed first so the rest of the clause is typed under them,
     * and then the clause is wrapped so the assumptions are enforced as well.
     */
    public void defineWhereClause(WhereClause wc_) throws Exception {  //FIXME: throws Exception

        // Clauses of the form (expr DOMAIN ClassName) are pulled out as
        // assumptions; the rest is typed under them and guarded by them.
        WhereClause wc = wc_ ;
        wc = extractAssumptions(wc);
        wc = wc.inferTypes(assumptions);
        wc = AssumingClause.guard(assumptions, wc);
        this.where = wc;
    }

    /**
     * Only takes DomainTest clauses at the top or as a direct side of an And chain, checking the
     * left side first and recursing into the other side. Example: (a DOMAIN X) AND ((b DOMAIN Y)
     * AND p) yields assumptions for a and b and leaves p. A DomainTest under an Or, or deeper in
     * an And whose two sides are not DomainTests, stays in the clause.
     */
    private WhereClause extractAssumptions(WhereClause wc) throws Exception {  //FIXME: throws Exception

        logger.getLogger().info("Extracting assumptions from " + wc);

        if (wc instanceof WhereClause.And) {
            WhereClause.And wc1 = (WhereClause.And)wc;
            if (wc1.left instanceof WhereClause.DomainTest) {
                addAssumption((WhereClause.DomainTest)wc1.left);
                return extractAssumptions(wc1.right);
            }
            if (wc1.right instanceof WhereClause.DomainTest) {
                addAssumption((WhereClause.DomainTest)wc1.right);
                return extractAssumptions(wc1.left);
            }
        }

        if (wc instanceof WhereClause.DomainTest) {
            addAssumption((WhereClause.DomainTest)wc);
            // A clause that was only a domain test leaves nothing else to check.
            return WhereClause.ALWAYS;
        }

        return wc;
    }

    public void addAssumption(Expr e, String className) throws Exception {  //FIXME: throws Exception
        addAssumption(e, getNamespace().getClass(className));
    }

    /**
     * When the assumption concerns the SourceInstance property of some source whose class also has
     * PreviousInstance, the same class assumption is added for PreviousInstance. Example:
     * x.SourceInstance DOMAIN Foo also adds x.PreviousInstance DOMAIN Foo.
     */
    private void specialHack(Expr e, CxClass cc) throws PropertyNotFoundException {

        logger.getLogger().info("specialHack(" + e + ", " + cc + ")");
        if (e instanceof Expr.Property
            && ((Expr.Property)e).getPropertyName().equalsIgnoreCase(
                SOURCE_INSTANCE)) {
            Expr src = ((Expr.Property)e).getSource();
            CxProperty prevprop =
                src.getType().getReferenceClass().getPropertyOrNull(
                    PREVIOUS_INSTANCE);
            if (prevprop != null) {
                // an assumption about SourceInstance also applies to PreviousInstance
                assumptions =
                    new AssumingClause(
                        new Expr.Property(src, prevprop),
                        cc,
                        assumptions);
                logger.getLogger().info("-> hack: " + assumptions);
            }
        }
    }

    public void addAssumption(Expr e, CxClass cc)    //FIXME: throws Exception
        throws Exception {

        // The expression is typed against the assumptions made so far, and then becomes the head
        // of the chain, with the old chain as its tail.
        e = e.inferTypesNoAs(assumptions);
        assumptions = new AssumingClause(e, cc, assumptions);

        specialHack(e, cc);
    }

    private void addAssumption(WhereClause.DomainTest wc) throws Exception {  //FIXME: throws Exception
        addAssumption(wc.inner, wc.domain);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // parse/analysis-time subquery integration
    ////////////////////////////////////////////////////////////////////////////////

    public void integrateSubqueries() throws Exception {  //FIXME: throws Exception
        // After each integration, the scan restarts from the beginning, because the variables list
        // has just been changed. Subquery variables that are themselves subqueries are appended
        // and picked up by later passes. The loop ends when a full pass finds no Query-valued
        // variable.
        boolean changed = false;

        do {
            changed = false;
            for (int i = 0; !changed && i < variables.size(); i++) {
                Variable v = (Variable)variables.get(i);
                if (v.evaluate() instanceof Query) {
                    integrateOneSubquery(v);
                    changed = true;
                }
            }
        } while (changed);
    }

    private void integrateOneSubquery(Variable v) throws Exception {  //FIXME: throws Exception
        // Requires exprs and where to be defined already, since both are re-typed here.
        Query subq = (Query)v.evaluate();

        // v leaves both symtab and the variable list before anything is re-typed.
        symtab.remove(v.getName().toLowerCase());
        variables.remove(v);

        v.setIntegrating(true);
        for (int i = 0; i < exprs.length; i++) {
            exprs[i] = exprs[i].inferTypes(assumptions);
        }

        where = where.inferTypes(assumptions);
        // The subquery's assumptions are conjoined with this query's own assumptions.
        assumptions =
            AssumingClause.conjoin(subq.assumptions, assumptions);

        // take over the subquery's variables, renaming them on name clashes
        for (Iterator subvs = subq.variables.iterator();
            subvs.hasNext();
            ) {
            Variable subv = (Variable)subvs.next();
            // Underscores are appended until the name is free, and the subquery's own Variable
            // object is renamed. Example: if "a" and "a_" are taken, the variable becomes "a__".
            while (symtab.get(subv.getName().toLowerCase()) != null) {
                subv.setName(subv.getName()+ "_");
            }

            defineVariable(subv);
        }

        // The class behind v is destroyed only after v is removed and the subquery's variables are
        // moved over. The combined where clause is then typed under the merged assumptions.
        v.getType().getReferenceClass().destroy();
        where =
            WhereClause.and(where, subq.where).inferTypes(assumptions);
    } // integrateOneSubquery

    ////////////////////////////////////////////////////////////////////////////////
    //
    // These methods are used during execution..
    //

    private void evaluateExpressions(Receiver r) {
        // A new array is filled for each row in select-list order, so a Receiver can keep the row
        // it is given.
        Object[] values = new Object[exprs.length];
        for (int i = 0; i < exprs.length; i++) {
            values[i] = exprs[i].evaluate();
        }
        r.accept(values);
    }

    /**
    *   Select an expression by pseudoPropertyName, unwrapping an 'as' expression.
    */

    Expr selectExpression(String name) {
        // The first case-insensitive match wins. If it is an as-expression, its inner expression
        // is returned instead.
        for (int i = 0; i < exprs.length; i++) {
            if (exprs[i].getPseudoPropertyName()
                .equalsIgnoreCase(name)) {
                Expr result = exprs[i];
                if (result instanceof Expr.AsExpr)
                    result = ((Expr.AsExpr)result).getInnerExpression();
                return result;
            }
        }
        throw new IllegalArgumentException(
            "No expression named "
                + name
                + " available from "
                + this);
    }

    /**
    * Is this a query over exactly one variable?
    */

    public boolean isForSingleVariable() {
        return getVariableCount() == 1;
    }

    /**
    * Given a query determined by isForSingleVariable, find the
    * goal class.
    */

    public CxClass getDomain() {
        // Reads variable 0, so it is meaningful only when isForSingleVariable is true.
        return getVariable(0).getType().getReferenceClass();
    }


    /**
    * Does the object pass the where clause of this single-variable query?
    */

    public boolean test(CxInstance inst) {
        assert isForSingleVariable();
        // Binds the candidate under the same lock that execute1 uses, and always unbinds it
        // afterwards, so the variable is left unbound whatever the outcome.
        Variable var = getVariable(0);
        synchronized (var) {
            var.setValue(inst);
            try {
                return where.test();
            } finally {
                var.unbind();
            }
        }
    }

    /**
    * Extract the necessary condition on the single variable of this query.
    */

    public CxCondition getNecessaryCondition() {
        assert isForSingleVariable();
        return where.makeCondition(getVariable(0));
    }

    ////////////////////////////////////////////////////////////////////////////////

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("select ");
        for (int i = 0; i < exprs.length; i++) {
            if (i > 0)
                sb.append(", ");
            sb.append(exprs[i].toString());
        }
        sb.append(" from ");
        for (int i = 0; i < getVariableCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Variable v = getVariable(i);
            // Subquery variables are shown as the nested query in parentheses, followed by the
            // alias. Class variables print the alias only when it differs from the class name,
            // ignoring case.
            if (v.evaluate() instanceof Query) {
                sb.append("(").append(v.evaluate())
                    .append(") ")
                    .append(v.getName());
            } else {
                String cname = v.getType().getReferenceClass().getName();
                sb.append(cname);
                if (!v.getName().equalsIgnoreCase(cname)) {
                    sb.append(' ').append(v.getName());
                }
            }
        }

        // The assumption chain is printed between the from list and the where clause.
        if (assumptions != null) {
            sb.append(assumptions.toString());
        }
        sb.append(" where ").append(where.toString());
        return sb.toString();
    }
}
