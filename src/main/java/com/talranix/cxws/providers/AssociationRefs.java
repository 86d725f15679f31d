package com.talranix.cxws.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects the reference-typed properties of an association class and reports which one a query
 * condition restricts. For non-association classes references stays null and no reference is ever
 * found.
 */
public class AssociationRefs
{
    private CxProperty[] references;
    public AssociationRefs(CxClass cc)
    {
        if (cc.isAssociation())
        {
            // find refs
            ArrayList refs = new ArrayList();
            Iterator props = cc.getProperties();

            while (props.hasNext())
            {
                CxProperty prop = (CxProperty)props.next();
                if (prop.getType().isReferenceType())
                {
                    refs.add (prop);
                }
            }

            // The order follows the class's property iterator, which decides which reference wins
            // in findAnchoredReference.
            references = (CxProperty[])refs.toArray(new CxProperty[refs.size()]);
        }
    }

    /**
     * Returns the first reference the condition restricts, or null when none is restricted or the
     * class is not an association.
     */
    public CxProperty findAnchoredReference(CxCondition cond)
    {
        if (references == null)
            return null;

        for (int i = 0; i < references.length; ++i)
        {
            if (cond.hasRestriction(references[i]))
                return references[i];
        }

        return null;
    }

}
