package com.talranix.cxws.providers;

/**
   A relation is a bidirectional association between two classes,
   the "from" side and the "to" side.
*/
public abstract class Relation {
    private Relation inverse;

    public Relation getInverse() {
	return inverse;
    }

    /**
     * Sets each relation as the other's inverse and returns start.
     */
    public static Relation makeInverses(Relation start, Relation end) {
	start.inverse = end;
	end.inverse = start;
	return start;
    }
}
