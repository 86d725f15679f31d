/*
 * Formats a MessageFormat pattern with its arguments and prints the result to standard output; the
 * fixed-arity overloads only pack their arguments into an array.
 */
package com.talranix.utils;

import java.text.MessageFormat;

public class Printf {
	
	static public void println (String pattern, Object[] args) {
		String message = MessageFormat.format (pattern, args);
		System.out.println (message);
	}

	static public void println (String pattern) {
		// With a null argument array, placeholders such as {0} are printed as literal text, while
		// quote rules still apply, so a lone apostrophe is dropped.
		println (pattern, (Object[])null);
	}

	static public void println (String pattern, Object arg1) {
		println (pattern, new Object[] { arg1 });
	}

	static public void println (String pattern, Object arg1, Object arg2) {
		println (pattern, new Object[] { arg1, arg2 });
	}
	
	static public void println (String pattern, Object arg1, Object arg2, Object arg3) {
		println (pattern, new Object[] { arg1, arg2, arg3 });
	}

	static public void println (String pattern, Object arg1, Object arg2, Object arg3, Object arg4) {
		println (pattern, new Object[] { arg1, arg2, arg3, arg4 });
	}

}
