package com.talranix.cxws.providers;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;

/**
 * A convenient class to implement a relation that cannot use
 * the additional information in the condition to improve performance.
 */

public abstract class SingleValuedRelation
    extends Relation
{
    public CxInstance value(CxInstance src, CxCondition cond)
    {
        return value(src);
    }

    public CxInstance value(CxInstance src)
    {
        return null;
    }
}
