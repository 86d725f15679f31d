/*
 * Fixes the integer token codes shared by the scanner, the parser tables and syntax-error
 * reporting through getSymbolContainer. Codes 0 and 1 are the runtime's end-of-input and error
 * symbols, matching EOF_sym and error_sym; the rest are keywords, punctuation and literal kinds.
 * Changing any value breaks agreement with the packed tables.
 */
package com.talranix.cxws.query;

public class QuerySymbols {
    public static final int EOF = 0;
    public static final int error = 1;
    public static final int AND = 2;
    public static final int ASSUMING = 3;
    public static final int CLASS_PSEUDOPROP = 4;
    public static final int FALSE = 5;
    public static final int FROM = 6;
    public static final int IS = 7;
    public static final int ISA = 8;
    public static final int NOT = 9;
    public static final int NULL = 10;
    public static final int OR = 11;
    public static final int SELECT = 12;
    public static final int TRUE = 13;
    public static final int WHERE = 14;
    public static final int LPAR = 15;
    public static final int RPAR = 16;
    public static final int COMMA = 17;
    public static final int DOT = 18;
    public static final int EQUALS = 19;
    public static final int NE = 20;
    public static final int STAR = 21;
    public static final int SHARP = 22;
    public static final int IDENTIFIER = 23;
    public static final int INTEGER = 24;
    public static final int REAL = 25;
    public static final int CHAR = 26;
    public static final int STRING = 27;
}
