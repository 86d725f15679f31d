/*
 * Turns text such as namespace:Class.key=value,key2="text" into a CIMObjectPath. A Parser holds
 * the string, a read index and a shared buffer; its constructor strips surrounding quotes, then
 * makeObjectPath splits off the namespace at the last colon outside double quotes, reads the class
 * name up to a dot and adds one key per comma-separated pair. A Parser is single-use, since
 * parsing replaces its string and moves its index.
 */
package com.talranix.wbemext.client;

import java.text.ParseException;

import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

/**
 * Parses textual CIM object paths.
 */
public final class ObjectPathUtils {

	public static class Parser {
		private String string;
		private int index;

		public Parser(String string) throws java.text.ParseException {
			this.string = string;
			index = 0;
			  stripOuterQuotes();
		}

		/**
		 * Peels nested quoting one layer per call, so "'a:b'" becomes a:b; text left after a
		 * closing quote is a ParseException at that position.
		 */
		private void stripOuterQuotes() throws java.text.ParseException {
			if (!eof()) {
				char ch = getc();
				if (ch == '"' || ch == '\'') {
					String s = parseToStopWithEscapes(ch);
					if (!eof()) {
						throw new java.text.ParseException(string, index);
					}
					string = s;
					index = 0;
					stripOuterQuotes();
				} else {
					ungetc();
				}
			}
		}
		
		private char getc() {
			return string.charAt(index++);
		}
		
		private void ungetc()  {
			index--;
		}
		
		private boolean eof() {
			return index >= string.length();
		}
			
		private StringBuffer buf = new StringBuffer("");
		
		/**
		 * Consumes stopChar without returning it; at end of input it returns the text so far only
		 * when earlyStopOK, otherwise getc throws.
		 */
		private String parseToStop(char stopChar, boolean stripEscape, boolean earlyStopOK) {
			buf.setLength(0);
			while (true) {
				if (eof() && earlyStopOK) {
					return buf.toString();
				}
				char ch = getc();
				if (ch == stopChar) {
					return buf.toString();
				}
				if (ch == '\\' && stripEscape) {
					buf.append(getc());
				} else {
					buf.append(ch);
				}
			}
		}

		// Finds the last occurrence of the character outside double quotes.
		private int backscan(char colon) {
			boolean inquotes = false;
			for (int i = string.length() - 1; i >= 0; i--) {
				char c = string.charAt(i);
				if (c == '"') {
					int j = i - 1;
					while (j >= 0 && string.charAt(j) == '\\') {
						j--;
					}
					// An odd number of backslashes before the quote escapes it, so it does not
					// toggle inquotes.
					if ((i - j) % 2 == 0) {
						i = j;
					} else {
						inquotes = !inquotes;
					}
				} else if (c == colon && !inquotes) {
						return i;
				}
			}
			return -1;
		}
	

		public String parseToStop(char stopChar) {
			return parseToStop(stopChar, false, false);
		}

		public String parseToStopWithEscapes(char stopChar) {
			return parseToStop(stopChar, true, false);
		}
		
		public String parseToStopOrEnd(char stopChar) {
			return parseToStop(stopChar, false, true);
		}
		
		public void parseKeyValuePair(CIMObjectPath path) throws java.text.ParseException {
			String propname = parseToStop('=');
			String value;
			char ch = getc();
			if (ch == '"' || ch == '\'') {
				value = parseToStopWithEscapes(ch);
				path.addKey(propname, new CIMValue(value));
			} else {
				ungetc();
				value = parseToStopOrEnd(',');
				// Unquoted values try UnsignedInt16, then UnsignedInt32, then UnsignedInt64, and
				// fall back to a string when all three reject the text with NumberFormatException.
				try {
					path.addKey(propname, new CIMValue(new UnsignedInt16(value)));
				} catch (NumberFormatException nfe) {
					try {
						path.addKey(propname, new CIMValue(new UnsignedInt32(value)));
					} catch (NumberFormatException nfe2) {
						try {
							path.addKey(propname, new CIMValue(new UnsignedInt64(value)));
						} catch (NumberFormatException nfe3) {
							path.addKey(propname, new CIMValue(value));
						}
					}
				}
				// put back the separating comma for the check below
				if (!eof()) {
					ungetc();
				}
			}
			if (!eof()) {
				ch = getc();
				if (ch != ',') {
					throw new java.text.ParseException(string, index-1);
				}
			}
		}

		public CIMObjectPath makeObjectPath() throws java.text.ParseException {
				CIMObjectPath path = null;
			try {
				int colon = backscan(':');
				String namespace;
				if (colon >= 0) {
					namespace = string.substring(0, colon);
				} else {
					namespace = "";
				}
				// With no colon, colon is -1 and the whole string stays; for root:Foo.a=1 the rest
				// is Foo.a=1, read from index 0.
				string = string.substring(colon + 1);
				String classname = parseToStopOrEnd('.');
				path = new CIMObjectPath(classname, namespace);
				if (eof()) {
					// A class name followed by a dot and nothing else, as in Foo., is rejected at
					// the dot.
					if (string.length() > 0 && string.charAt(index-1) == '.') {
						throw new java.text.ParseException(string, index - 1);
					} else {
						return path;
					}
				} else {
					do {
						parseKeyValuePair(path);
					} while (!eof());
				}
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
				// Running off the end in getc, for example a key without '=' or an unclosed quoted
				// value, becomes a ParseException at the current index.
				throw new java.text.ParseException(string, index);
			}
			return path;
		}
	}

	public static CIMObjectPath makeObjectPath(String objectStr) throws java.text.ParseException {
		return (new Parser(objectStr)).makeObjectPath();
	}
}
