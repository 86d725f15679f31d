/*
 * Provides the association between the Solaris computer system and the LSI performance manager.
 * The constructor hands the superclass both reference properties and a pair of inverse relations.
 * The superclass then builds each association instance through makeInstance, using the endpoint
 * instances the relations return.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisHostedLsiPerformanceManagerServiceProvider extends
        	AssociationProvider implements SolarisHostedLsiPerformanceManagerServiceProviderInterface {
    
    public SolarisHostedLsiPerformanceManagerServiceProvider() {
        // Both relations ignore src and return the single instance each provider reports through
        // getSelf. The property order here, dependent then antecedent, matches makeInstance, which
        // writes fr into Dependent and t into Antecedent.
        super(dependent, Relation.makeInverses(
                        new SingleValuedRelation() {
                        	public CxInstance value(CxInstance src) {
                        		return ((SolarisComputerSystemProvider)
                        		        SolarisComputerSystemProvider._class.getProvider()).getSelf();
                        	}
                        },
                        new SingleValuedRelation() {
                            public CxInstance value(CxInstance src) {
                                return ((SolarisLsiPerformanceManagerProvider)
                                       SolarisLsiPerformanceManagerProvider._class.getProvider()).getSelf();
                                }
                        }),
                        antecedent);
    }
    
    /**
     * Starts from the class defaults, so every property other than the two references keeps its
     * default value.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = _class.getDefaultValues();
        dependent.set(values, fr);
        antecedent.set(values, t);
        return new CxInstance(_class, values);
    }
};
