/*
 * Wraps an iterator and yields only the elements for which the subclass's test returns true,
 * looking ahead one element. hasNext and next both call prime, which pulls from the wrapped
 * iterator until it finds a match (state 1) or runs out (state 2); next then resets state to 0 so
 * the following call searches again.
 */
package com.talranix.utils;

import java.util.Iterator;

/**
 * @ADT_EXCLUDE
 */
public abstract class FilteringIterator implements Iterator
{
    public FilteringIterator( Iterator nested )
    {
        state = 0;
        this.nested = nested;
        state = 0;
    }

    private void prime()
    {
        if( state != 0 ) return;
        for( ; nested.hasNext(); )
            if( test( next = nested.next() ) )
                {state = 1; return;}
        state = 2;
    }

    public abstract boolean test( Object object );

    public boolean hasNext()
    {
        prime();
        return state == 1;
    }

    public Object next()
    {
        prime();
        state = 0;
        return next;
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    private Iterator nested;

    private Object next;

    private static final int UNLOADED = 0;

    private static final int PRIMED = 1;

    private static final int FINISHED = 2;

    private int state;
}
