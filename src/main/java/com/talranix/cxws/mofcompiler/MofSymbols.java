/*
 * Defines the integer token codes of the MOF grammar, which a scanner and a parser compare token
 * values against. Code 0 marks end of input and 1 an error, keywords take 2 to 26, and
 * identifiers, punctuation and the remaining token kinds take 27 to 43. Every value is distinct
 * and the run is unbroken.
 */
package com.talranix.cxws.mofcompiler;

public class MofSymbols
{
    /**
     * A zero token code therefore means input is exhausted.
     */
    public static final int EOF         = 0;
    public static final int error       = 1;

    /**
     * The trailing comment gives the keyword as written in MOF source, e.g. DISABLE_OVERRIDE is
     * "disableoverride" with no underscore.
     */
    public static final int PRAGMA      = 2; //  pragma
    public static final int ANY         = 3; //  any
    public static final int AS          = 4; //  as
    public static final int ASSOCIATION = 5; //  association
    public static final int CLASS       = 6; //  class
    public static final int DISABLE_OVERRIDE = 7; //  disableoverride
    public static final int EMBEDDED_INSTANCE     = 8; //  EmbeddedInstance
    public static final int ENABLE_OVERRIDE  = 9; //  enableoverride
    public static final int FALSE       = 10; //  false
    public static final int FLAVOR      = 11; //  flavor
    public static final int INDICATION  = 12; //  indication
    public static final int INSTANCE    = 13; //  instance
    public static final int METHOD      = 14; //  method
    public static final int NULL        = 15; //  null
    public static final int OF          = 16; //  of
    public static final int PARAMETER   = 17; //  parameter
    public static final int PROPERTY    = 18; //  property
    public static final int QUALIFIER   = 19; //  qualifier
    public static final int REF         = 20; //  ref
    public static final int REFERENCE   = 21; //  reference
    public static final int RESTRICTED  = 22; //  restricted
    public static final int SCOPE       = 23; //  scope
    public static final int TO_SUBCLASS = 24; //  tosubclass
    public static final int TRANSLATABLE= 25; //  translatable
    public static final int TRUE        = 26; //  true

    /**
     * IDENTIFIER directly follows TRUE at 26, so keywords fill exactly 2 to 26.
     */
    public static final int IDENTIFIER         = 27; //  Identifier
    /**
     * Single-character punctuation occupies 28 to 37, each commented with its character.
     */
    public static final int LBRACE      = 28; //  {
    public static final int RBRACE      = 29; //  }
    public static final int LPAR        = 30; //  (
    public static final int RPAR        = 31; //  )
    public static final int LBRACKET    = 32; //  [
    public static final int RBRACKET    = 33; //  ]
    public static final int COMMA       = 34; //  ,
    public static final int SEMI        = 35; //  ;
    public static final int EQUALS      = 36; //  =
    public static final int COLON       = 37; //  :
    /**
     * Codes 38 to 43 close the range, so 43 is the highest; a new token needs 44 or above to stay
     * distinct.
     */
    public static final int ALIAS_IDENTIFIER  = 38; //  AliasIdentifier
    public static final int DATA_TYPE          = 39; //  DataType
    public static final int INTEGER            = 40; //  Integer
    public static final int REAL               = 41; //  Real
    public static final int CHAR               = 42; //  Char
    public static final int STRING             = 43; //  String
}
