package com.talranix.cxws;

import java.util.Vector;

/**
 * Represents a set of scopes.
 * 
 * The possible scopes are: "Class", "Association", "Indication", "Property",
 * "Reference", "Method", "Parameter", "Any"
 */
public class CxScope {
	public static final String CLASS = "Class";
	public static final String ASSOCIATION = "Association";
	public static final String INDICATION = "Indication";
	/**
	 * Not in allScopes, so specify and hasScope reject it with UnknownScopeException.
	 */
	public static final String QUALIFIER = "Qualifier";
	public static final String PROPERTY = "Property";
	public static final String REFERENCE = "Reference";
	public static final String METHOD = "Method";
	public static final String PARAMETER = "Parameter";
	public static final String ANY = "Any";
	
	/*
	 * Order is important here
	 */
	private static final String[] allScopes = { ANY, CLASS, ASSOCIATION,
			INDICATION, PROPERTY, REFERENCE, METHOD, PARAMETER };

	public CxScope() {
		// Default everything to false
	}

	public CxScope(String first) throws UnknownScopeException {
		specify(first);
	}

	public CxScope(String first, String second) throws UnknownScopeException {
		specify(first);
		specify(second);
	}

	public CxScope(String first, String second, String third)
			throws UnknownScopeException {
		specify(first);
		specify(second);
		specify(third);
	}

	public CxScope(String first, String second, String third, String fourth)
			throws UnknownScopeException {
		specify(first);
		specify(second);
		specify(third);
		specify(fourth);
	}

	public CxScope(String first, String second, String third, String fourth,
			String fifth) throws UnknownScopeException {
		specify(first);
		specify(second);
		specify(third);
		specify(fourth);
		specify(fifth);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("scope(");
		boolean any = false;
		for (int i = 0; i < allScopes.length; i++) {
			if (hasScope(allScopes[i])) {
				if (any)
					sb.append(", ");
				any = true;
				sb.append(allScopes[i]);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	public boolean equals(Object obj) {
		return obj instanceof CxScope && ((CxScope) obj).bits == bits;
	}

	public boolean agreesWith(CxScope other) {
		// Starts at 1 to ignore Any, so it compares only the seven concrete scopes.
		for (int i = 1; i < allScopes.length; i++) {
			if (hasScope(allScopes[i]) != other.hasScope(allScopes[i]))
				return false;
		}
		return true;
	}
	public int hashCode() {
		return bits;
	}

	private int bits = 0;

	/**
	 * Scopes match case-insensitively. The index into allScopes is the bit position, so reordering
	 * allScopes changes bits, equals and hashCode. Any must stay at 0, which specify and
	 * agreesWith treat specially.
	 */
	private static int getIndex(String scope) {
		for (int i = 0; i < allScopes.length; i++) {
			if (allScopes[i].equalsIgnoreCase(scope)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns true if this scope specifies that a certain element in the model
	 * is affected.
	 * 
	 * @param scope
	 *            The scope which may or may not be specified
	 * @return true if the scope is specified, false otherwise.
	 * @exception UnknownScopeException
	 *                if the argument is not a legal scope.
	 */
	public boolean hasScope(String scope) throws UnknownScopeException {
		int index = getIndex(scope);
		if (index < 0) {
			throw new UnknownScopeException(scope);
		}
		return (bits & (1 << index)) != 0;
	}

	/**
	 * Adds an area of application to this scope; "Any" specifies all of them.
	 * 
	 * @param scope
	 *            The scope being specified
	 * @exception UnknownScopeException
	 *                if the argument is not a legal scope
	 */
	public void specify(String scope) throws UnknownScopeException {
		int index = getIndex(scope);
		if (index < 0) {
			throw new UnknownScopeException(scope);
		}
		if (index == 0) {
			// Any sets all 32 bits, so hasScope is then true for every scope. Listing the seven
			// scopes one by one gives 0xFE instead. hasScope(ANY) then stays false and equals
			// fails against an Any scope, though agreesWith, which skips index 0, still holds.
			bits = ~0;
		} else {
			bits |= 1 << index;
		}
	}

	public Vector getScopeNames() {
		Vector result = new Vector();
		for (int i = 0; i < allScopes.length; i++) {
			if (hasScope(allScopes[i]))
				result.add(allScopes[i]);
		}
		return result;
	}

	public static class UnknownScopeException extends RuntimeException {
		public UnknownScopeException(String element) {
			super("Unknown scope element: " + element);
		}
	}
}
