/*
 * Serves an association from a property to the property it overrides. Only one direction is
 * installed, as a single-valued relation from the overriding end. makeInstance stores two endpoint
 * instances in a fresh set of default values.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.PropertyOverrides;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class PropertyOverridesProvider extends AssociationProvider implements Provider, PropertyOverrides {
    private PropertyOverridesProperties props;
    private PropertyProperties overridingPropertyProps;
    private PropertyProperties overriddenPropertyProps;

    public PropertyOverridesProvider(CxClass cc) {
	props = PropertyOverridesProperties.getProperties(cc);
	overridingPropertyProps = PropertyProperties.getProperties(props.overridingProperty.getType().
								   getReferenceClass());
	overriddenPropertyProps = PropertyProperties.getProperties(props.overriddenProperty.getType().
								   getReferenceClass());

	setFromProperty(props.overridingProperty);
	setToProperty(props.overriddenProperty);

	setRelation(
		    new SingleValuedRelation() { 
			public CxInstance value (CxInstance src) {
			    try {
				// The provider is found from the class the source instance belongs to, not from
				// the overriding endpoint's reference class.
				CxProperty prop = PropertyProvider.forClass(
					  src.getCimClass()).fromInstance(src);

				// Yields null both when the property overrides nothing and when the source cannot
				// be resolved.
				return (prop.getOverriddenProperty() == null)
				  ? null
				  : PropertyProvider.forClass(overriddenPropertyProps.cc).
				      makeInstance(prop.getOverriddenProperty());

			    } catch (NotFoundException nfe) {}
			    return null;
			}
		    }
		    );
    }


    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
	Object[] values = props.cc.getDefaultValues();
	
	props.overridingProperty.set(values, fr);
	props.overriddenProperty.set(values, t);

	return new CxInstance(props.cc, values);
    }


    public static PropertyOverridesProvider forClass (CxClass cc) {
	return (PropertyOverridesProvider) cc.getProvider();	
    }
}
