/*
 * Builds the association that places logical devices in one computer system. PartComponent is the
 * from side and GroupComponent the to side, and the relation maps every device to the single
 * computer system instance given at construction. makeInstance writes the device and the system
 * into those two properties of a new instance.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * AssociationProvider class for the class <code>TALRANIX_SystemDevice</code><br>
 */

public abstract class SystemDeviceProvider
    extends AssociationProvider implements SystemDeviceProviderInterface
{
    public abstract CxClass getCIMClass();

    public SystemDeviceProvider(CxInstance computerSystemInstance) {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(GROUP_COMPONENT);
        setToProperty(to);
        setRelation(
            getRelation(computerSystemInstance));
    }

    protected Relation getRelation(final CxInstance computerSystemInstance) {
        return new SingleValuedRelation() {
            public CxInstance value(CxInstance device) {
                return computerSystemInstance;
            }
        };
    }

    protected CxInstance makeInstance (CxInstance fr, CxInstance t) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance( getCIMClass(), values );
    }

    /**
     * This is set before the constructor body runs, so getCIMClass is called during construction
     * and cannot rely on subclass fields.
     */
    private  CxProperty from = getCIMClass().getExpectedProperty(PART_COMPONENT);

    private CxProperty to;
}
