/*
 * Flattens an outer iterator by turning each outer element into an inner iterator through the
 * subclass's makeInner, then yielding inner elements in order. hasNext and next both call prime
 * first.
 */
package com.talranix.utils;

import java.util.Iterator;

/**
 * Flatten an Iterator of Iterators
 */
public abstract class TwoLevelIterator implements Iterator {
    private Iterator outer;

    private Iterator inner;

    public TwoLevelIterator(Iterator outer) {
        this.outer = outer;
    }

    private void prime() {
        // Skips empty inner iterators; when outer runs out, inner ends as null, which hasNext
        // reports as no more elements.
        while (inner != null ? (!inner.hasNext()) : outer.hasNext()) {
            inner = outer.hasNext() ? makeInner(outer.next()) : null;
        }
    }

    protected abstract Iterator makeInner(Object outerElement);

    public boolean hasNext() {
        prime();
        return inner != null;
    }

    public Object next() {
        prime();
        return inner.next();
    }

    public void remove() {
        throw new UnsupportedOperationException(
                "Unsupported: TwoLevelIterator.remove");
    }
}
