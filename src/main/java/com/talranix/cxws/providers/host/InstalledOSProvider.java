/*
 * Associates one fixed computer system instance with one fixed operating system instance, both
 * given to the constructor. The constructor binds PartComponent as the from property and
 * GroupComponent as the to property, then installs two mappings that ignore their input and return
 * those stored instances.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 *      Abstract class which associates CIM_ComputerSystem and CIM_OperatingSystem
 */
public abstract class InstalledOSProvider extends AssociationProvider
        implements InstalledOsProviderInterface
{
    /**
     * This initializer runs before the constructor body and calls the abstract getCIMClass, so
     * subclasses must answer it without their own fields.
     */
    private CxProperty from = 
        getCIMClass().getExpectedProperty(PART_COMPONENT);
    private CxProperty to;

    /**
     * Creates the relationship between computerSystemInstance and
     * operatingSystemInstance instances
     *
     * @param computerSystemInstance the instance of the CIM_ComputerSystem 
     * @param operatingSystemInstance the instance of the CIM_OperatingSystem 
     */
    public InstalledOSProvider(
        final CxInstance computerSystemInstance,
        final CxInstance operatingSystemInstance)
    {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(GROUP_COMPONENT);
        setToProperty(to);
        setRelation(getRelation(computerSystemInstance, operatingSystemInstance));
    }

    public abstract CxClass getCIMClass();

    protected Relation getRelation(final CxInstance computerSystemInstance,
        final CxInstance operatingSystemInstance)
    {
        return Relation.makeInverses(
            new SingleValuedRelation()
            {
                // Whatever source is passed, the result is always the constructor's computer
                // system instance; the second mapping likewise always yields the operating system
                // instance.
                public CxInstance value(CxInstance src)
                {
                    return computerSystemInstance;
                }
            },
            new SingleValuedRelation()
            {
                public CxInstance value(CxInstance src)
                {
                    return operatingSystemInstance;
                }
            }
        );
    }

    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        // PrimaryOS is not set here and keeps its class default.
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance(getCIMClass(), values);
    }

}
