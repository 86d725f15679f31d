/*
 * Builds association instances by walking from instances at one end of a relation to the matching
 * instances at the other end. enumerateDirectInstances picks a direction from the query condition.
 * When the inverse relation exists, the from end is unrestricted and the to end is restricted, it
 * starts from the to end instead. The reverse builder swaps the pair back, so subclasses'
 * makeInstance always receives (from-end, to-end). Overloads split on whether the relation yields
 * one target or many per source. The three fields must be set before enumerating.
 */
package com.talranix.cxws.providers;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
* A convenient superclass for any association instance provider.
*/

public abstract class AssociationProvider
    implements Provider
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(AssociationProvider.class.getName());

    /**
     * Decouples how a source/target pair maps onto makeInstance from the walking code, so one
     * enumerate serves both directions.
     */
    private interface Builder
    {
        public CxInstance makeInstance(CxInstance from, CxInstance to);
    }

    protected CxProperty fromProperty;
    protected Relation relation;
    protected CxProperty toProperty;
    protected final Builder forwardBuilder =
        new Builder() {
            public CxInstance makeInstance(CxInstance fr, CxInstance t)
            {
                return AssociationProvider.this.makeInstance(fr,t);
            }
        };
    protected final Builder reverseBuilder =
        new Builder() {
            public CxInstance makeInstance(CxInstance fr, CxInstance t)
            {
                // Swaps the pair because in the reverse walk fr is an instance of the to end.
                return AssociationProvider.this.makeInstance(t,fr);
            }
        };


    public AssociationProvider()
    {
    }

    public AssociationProvider(CxProperty fromProperty,
                               Relation relation,
                               CxProperty toProperty)
    {
        this.fromProperty = fromProperty;
        this.relation = relation;
        this.toProperty = toProperty;
    }

    public void setRelation(Relation relation)
    {
        this.relation = relation;
    }

    public void setFromProperty(CxProperty fromProperty)
    {
        this.fromProperty = fromProperty;
    }

    public void setToProperty(CxProperty toProperty)
    {
        this.toProperty = toProperty;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // Example: a query that fixes the to reference to one instance and leaves the from
        // reference ALWAYS takes the else branch. It enumerates to-end instances matching that
        // restriction and follows the inverse relation, rather than scanning every from-end
        // instance.
        if (relation.getInverse() == null ||
            cond.forReference(fromProperty) != CxCondition.ALWAYS ||
            cond.forReference(toProperty) == CxCondition.ALWAYS)
            enumerate(fromProperty, relation, toProperty, cond,
                      forwardBuilder, r);
        else
            enumerate(toProperty, relation.getInverse(), fromProperty, cond,
                      reverseBuilder, r);
    }

    protected abstract CxInstance makeInstance(CxInstance fr, CxInstance t);

    protected void enumerate(CxProperty from, SingleValuedRelation relation,
                             CxProperty to,
                             final CxCondition acond, final Builder b,
                             final InstanceReceiver r)
    {
        if (logger.isEnabledFor(TalraNixPriority.TRACE2))
            logger.trace2("AssociationProvider.enumerate(from="
                          + from.getDomain().getName() + "." + from.getName()
                          + ", to="
                          + to.getDomain().getName() + "." + to.getName()
                          + ")");

        // Copied into a final local because the anonymous receiver below can only capture final
        // locals.
        final SingleValuedRelation relationCopy = relation;

        // fromcond narrows which source instances are fetched, and tocond filters the targets
        // reached.
        final CxCondition fromcond = acond.forReference(from);
        final CxCondition tocond = acond.forReference(to);

        if (logger.isEnabledFor(TalraNixPriority.TRACE3))
        {
            logger.trace3("  from.getType() = "
                          + from.getType().getName());
            logger.trace3("  from.getType().getReferenceClass() = "
                          + from.getType().getReferenceClass().getName());
            Provider provider = from.getType().getReferenceClass().getProvider();
            logger.trace3("  from.getType().getReferenceClass().provider = "
                          + (provider == null ? "null" : provider.getClass().getName()));
            logger.trace3("    fromcond = " + fromcond);
            logger.trace3("    tocond = " + tocond);
        }

        from.getType().getReferenceClass().getAllInstances(fromcond,
            new InstanceReceiver(fromcond)
            {
                public void accept(CxInstance fr)
                {
                    if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                        logger.trace3("    AssociationProvider accepting fr=" + fr.shortForm());

                    CxInstance t = relationCopy.value(fr, acond);

                    // A null value means the source has no related instance and produces no
                    // association.
                    if (t != null && tocond.test(t))
                        r.test(b.makeInstance(fr,t));
                }
            });
    }

    protected void enumerate(CxProperty from, MultiValuedRelation relation,
                             CxProperty to,
                             final CxCondition acond, final Builder b,
                             final InstanceReceiver r)
    {
        // Final copy for capture by the inner receiver, as in the single-valued overload.
        final MultiValuedRelation relationCopy = relation;

        final CxCondition fromcond =
            acond.forReference(from);
        final CxCondition tocond =
            acond.forReference(to);

        from.getType().getReferenceClass().getAllInstances(fromcond,
            new InstanceReceiver(fromcond)
            {
                public void accept(final CxInstance fr)
                {
                    relationCopy.values(fr, acond,
                        new InstanceReceiver(tocond)
                        {
                            protected void accept(CxInstance t)
                            {
                                r.test(b.makeInstance(fr,t));
                            }
                        });
                }
            });
    }

    protected void enumerate(CxProperty from, Relation relation,
                             CxProperty to,
                             CxCondition cond, Builder b,
                             InstanceReceiver r)
    {
        // Any relation that is not single-valued is cast to MultiValuedRelation, so relations must
        // be one of these two subtypes.
        if (relation instanceof SingleValuedRelation)
            enumerate(from, (SingleValuedRelation)relation, to, cond, b, r);
        else
            enumerate(from, (MultiValuedRelation)relation, to, cond, b, r);
    }
}
