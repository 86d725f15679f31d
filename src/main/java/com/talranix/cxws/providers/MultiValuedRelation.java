package com.talranix.cxws.providers;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

/**
 * A convenient class to implement a relation that cannot use
 * the additional information in the condition to improve performance.
 */

public abstract class MultiValuedRelation
    extends Relation
{
    public void values(CxInstance src, CxCondition cond, InstanceReceiver rcvr)
    {
        values(src, rcvr);
    }

    public void values(CxInstance src, InstanceReceiver rcvr)
    {
    }
}
