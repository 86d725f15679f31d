/*
 * Builds the association between one computer system and one operating system. The constructor
 * makes Dependent the from side and Antecedent the to side, and installs a pair of constant
 * relations made inverses of each other. makeInstance writes the two ends into those properties on
 * a fresh instance of the class.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * AssociationProvider class for the class <code>TALRANIX_RunningOs</code><br>
 */

public abstract class RunningOSProvider
    extends AssociationProvider implements RunningOsProviderInterface
{
    public abstract CxClass getCIMClass();

    public RunningOSProvider(CxInstance computerSystemInstance, CxInstance operatingSystemInstance) {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(ANTECEDENT);
        setToProperty(to);
        setRelation(
            getRelation(computerSystemInstance, operatingSystemInstance));
    }

    protected Relation getRelation(final CxInstance computerSystemInstance, final CxInstance operatingSystemInstance) {
        // Both relations ignore their argument: the first always yields the operating system
        // instance and the second the computer system instance.
        return Relation.makeInverses(
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance src) {
                        return operatingSystemInstance;
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance src) {
                        return computerSystemInstance;
                    }
                });
    }

    protected CxInstance makeInstance (CxInstance fr, CxInstance t) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance( getCIMClass(), values );
    }

    /**
     * This is initialized before the constructor body runs, so getCIMClass is called while the
     * subclass is still being constructed and must not depend on subclass instance fields.
     */
    private  CxProperty from = getCIMClass().getExpectedProperty(DEPENDENT);

    private CxProperty to;
}
