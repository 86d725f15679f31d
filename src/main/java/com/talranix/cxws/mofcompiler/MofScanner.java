/*
 * next_token is the parser's entry point. It skips blanks and comments, then picks a token kind
 * from the first character, leaving strings, characters, words and numbers to helper readers. Each
 * helper stops on the first character that is not its own and pushes it back through unread. Every
 * Symbol carries left and right offsets taken from position, and literals and names also carry a
 * value: String, Character, Long, Double, a CxType or the identifier text. forceEmbedded sets the
 * only state a caller controls, and the next "instance" word clears it.
 */
package com.talranix.cxws.mofcompiler;

import com.talranix.cxws.CxType;

import java.io.IOException;
import java.util.HashMap;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Tokens of the MOF language for MofParser.  Characters are taken one at a time
 * from the FileReaderStack and no token reads past its own end, so a file or an
 * embedded instance that an action pushes on the stack is read right after the
 * token the parser last read.  Keywords and type names are case-insensitive.
 */
public class MofScanner implements Scanner
{
    /**
     * Maps each lowercase keyword to its symbol id; lookups lowercase the word first.
     */
    private static HashMap keywords=new HashMap();

    private static void keyword(String word, int sym) {
        keywords.put(word, new Integer(sym));
    }

    static {
        keyword("any", MofSymbols.ANY);
        keyword("as", MofSymbols.AS);
        keyword("association", MofSymbols.ASSOCIATION);
        keyword("class", MofSymbols.CLASS);
        keyword("disableoverride", MofSymbols.DISABLE_OVERRIDE);
        keyword("enableoverride", MofSymbols.ENABLE_OVERRIDE);
        keyword("false", MofSymbols.FALSE);
        keyword("flavor", MofSymbols.FLAVOR);
        keyword("indication", MofSymbols.INDICATION);
        keyword("instance", MofSymbols.INSTANCE);
        keyword("method", MofSymbols.METHOD);
        keyword("null", MofSymbols.NULL);
        keyword("of", MofSymbols.OF);
        keyword("parameter", MofSymbols.PARAMETER);
        keyword("property", MofSymbols.PROPERTY);
        keyword("qualifier", MofSymbols.QUALIFIER);
        keyword("ref", MofSymbols.REF);
        keyword("reference", MofSymbols.REFERENCE);
        keyword("restricted", MofSymbols.RESTRICTED);
        keyword("scope", MofSymbols.SCOPE);
        keyword("tosubclass", MofSymbols.TO_SUBCLASS);
        keyword("translatable", MofSymbols.TRANSLATABLE);
        keyword("true", MofSymbols.TRUE);
    }

    /** The names CxType.getType accepts. */
    private static final String[] dataTypes={
        "uint8", "sint8", "uint16", "sint16", "uint32", "sint32", "uint64", "sint64",
        "real32", "real64", "char16", "boolean", "datetime", "string"
    };

    private FileReaderStack reader;
    /** A character read ahead and not yet used, or NONE. */
    private int pending=NONE;
    /**
     * -2 differs from the -1 that marks end of input and from every character value.
     */
    private static final int NONE=-2;
    /** Characters read so far: the left and right positions of the tokens. */
    private int position=0;
    /** Set by forceEmbedded: the next "instance" keyword is EMBEDDED_INSTANCE. */
    private boolean embedded=false;

    public MofScanner(FileReaderStack reader) {
        this.reader=reader;
    }

    /**
     * Called once the text of an embedded instance has been pushed on the reader:
     * its "instance" keyword is given as EMBEDDED_INSTANCE.
     */
    public void forceEmbedded() {
        embedded=true;
    }

    /**
     * One character of pushback. position counts every character handed out, and unread subtracts
     * one again, so a returned character is not counted twice.
     */
    private int read() throws IOException {
        int ch;
        if (pending!=NONE) {
            ch=pending;
            pending=NONE;
        } else {
            ch=reader.read();
        }
        position+=1;
        return ch;
    }

    /**
     * Holds a single character, so two unreads in a row without a read between them would lose the
     * first.
     */
    private void unread(int ch) {
        pending=ch;
        position-=1;
    }

    private IOException error(String message) {
        return new IOException(message+" at "+reader.where());
    }

    public Symbol next_token() throws IOException {
        int ch=skipSpaceAndComments();
        // left is the offset of the token's first character and the right end is position after
        // its last one. Example: a '{' at offset 10 gives left 10 and right 11.
        int left=position-1;
        if (ch<0) {
            // End of input yields a zero-width EOF symbol.
            return new Symbol(MofSymbols.EOF, left, left);
        }
        switch (ch) {
        case '{': return new Symbol(MofSymbols.LBRACE, left, position);
        case '}': return new Symbol(MofSymbols.RBRACE, left, position);
        case '(': return new Symbol(MofSymbols.LPAR, left, position);
        case ')': return new Symbol(MofSymbols.RPAR, left, position);
        case '[': return new Symbol(MofSymbols.LBRACKET, left, position);
        case ']': return new Symbol(MofSymbols.RBRACKET, left, position);
        case ',': return new Symbol(MofSymbols.COMMA, left, position);
        case ';': return new Symbol(MofSymbols.SEMI, left, position);
        case '=': return new Symbol(MofSymbols.EQUALS, left, position);
        case ':': return new Symbol(MofSymbols.COLON, left, position);
        case '"': return new Symbol(MofSymbols.STRING, left, position, readQuoted('"'));
        case '\'': {
            String s=readQuoted('\'');
            // After escapes exactly one character must remain: '\n' is accepted, while 'ab' and ''
            // are errors.
            if (s.length()!=1) {
                throw error("Bad character literal '"+s+"'");
            }
            return new Symbol(MofSymbols.CHAR, left, position, new Character(s.charAt(0)));
        }
        case '#': {
            String word=readWord(read());
            if (!word.equalsIgnoreCase("pragma")) {
                throw error("Unknown directive #"+word);
            }
            return new Symbol(MofSymbols.PRAGMA, left, position);
        }
        // The alias keeps its leading '$' in the value.
        case '$': return new Symbol(MofSymbols.ALIAS_IDENTIFIER, left, position, "$"+readWord(read()));
        default:
            break;
        }
        // A sign or a dot also starts a number. A lone "-" then fails in readNumber as "Bad number
        // -".
        if (ch=='-' || ch=='+' || ch=='.' || Character.isDigit((char)ch)) {
            return readNumber(ch, left);
        }
        if (isWordStart(ch)) {
            String word=readWord(ch);
            String lower=word.toLowerCase();
            // The flag is consumed by the first "instance" word in any case, so later ones are
            // ordinary keywords again.
            if (embedded && lower.equals("instance")) {
                embedded=false;
                return new Symbol(MofSymbols.EMBEDDED_INSTANCE, left, position);
            }
            // Keywords are checked before type names, and type names before identifiers.
            Integer sym=(Integer)keywords.get(lower);
            if (sym!=null) {
                return new Symbol(sym.intValue(), left, position);
            }
            for (int i=0; i<dataTypes.length; i++) {
                if (dataTypes[i].equals(lower)) {
                    // CxType.getType receives the word as written, not lowercased.
                    return new Symbol(MofSymbols.DATA_TYPE, left, position, CxType.getType(word));
                }
            }
            return new Symbol(MofSymbols.IDENTIFIER, left, position, word);
        }
        // Any other character, such as '@', is an error.
        throw error("Unexpected character '"+(char)ch+"'");
    }

    /** Returns the first character of the next token, or -1 at the end. */
    private int skipSpaceAndComments() throws IOException {
        while (true) {
            int ch=read();
            // The reader gives one '\0' as it runs out of its last file.
            if (ch==0 || (ch>0 && Character.isWhitespace((char)ch))) {
                continue;
            }
            if (ch!='/') {
                return ch;
            }
            // MOF has no '/' operator, so a '/' that opens no comment is an error.
            int next=read();
            if (next=='/') {
                do {
                    // A line comment ends at \n, \r or end of input. The line end is consumed and
                    // the loop goes on to the next token.
                    ch=read();
                } while (ch>=0 && ch!='\n' && ch!='\r');
            } else if (next=='*') {
                int prev=0;
                while ((ch=read())>=0 && !(prev=='*' && ch=='/')) {
                    prev=ch;
                }
                if (ch<0) {
                    throw error("Unterminated comment");
                }
            } else {
                throw error("Unexpected character '/'");
            }
        }
    }

    private static boolean isWordStart(int ch) {
        // Digits cannot start a word; they go to readNumber.
        return ch>=0 && (Character.isLetter((char)ch) || ch=='_');
    }

    private String readWord(int ch) throws IOException {
        StringBuffer sb=new StringBuffer();
        while (ch>=0 && (Character.isLetterOrDigit((char)ch) || ch=='_')) {
            sb.append((char)ch);
            ch=read();
        }
        // The first non-word character, or the end value, is pushed back for the next token.
        unread(ch);
        if (sb.length()==0) {
            throw error("Name expected");
        }
        return sb.toString();
    }

    /** Reads up to the closing quote, resolving backslash escapes. */
    private String readQuoted(char quote) throws IOException {
        StringBuffer sb=new StringBuffer();
        while (true) {
            int ch=read();
            // Strings and characters cannot span lines.
            if (ch<0 || ch=='\n' || ch=='\r') {
                throw error("Unterminated "+(quote=='"' ? "string" : "character"));
            }
            if (ch==quote) {
                return sb.toString();
            }
            if (ch=='\\') {
                ch=read();
                // Unknown escapes keep the character itself, so \" gives a quote and \\ a
                // backslash.
                switch (ch) {
                case 'b': sb.append('\b'); break;
                case 't': sb.append('\t'); break;
                case 'n': sb.append('\n'); break;
                case 'f': sb.append('\f'); break;
                case 'r': sb.append('\r'); break;
                case 'x': case 'X': {
                    StringBuffer hex=new StringBuffer();
                    // Takes at most four hex digits. The length test comes first, so a fifth
                    // character is never read.
                    while (hex.length()<4 && (ch=read())>=0 && Character.digit((char)ch, 16)>=0) {
                        hex.append((char)ch);
                    }
                    // Fewer than four digits means a non-hex character was read and must go back.
                    // For example "\x4g" gives code 4, then 'g'.
                    if (hex.length()<4) {
                        unread(ch);
                    }
                    if (hex.length()==0) {
                        throw error("Bad \\x escape");
                    }
                    sb.append((char)Integer.parseInt(hex.toString(), 16));
                    break;
                }
                default:
                    if (ch<0) {
                        throw error("Unterminated string");
                    }
                    sb.append((char)ch);
                }
            } else {
                sb.append((char)ch);
            }
        }
    }

    /** Integers (decimal, or hexadecimal after 0x) become Long, reals Double. */
    private Symbol readNumber(int ch, int left) throws IOException {
        StringBuffer sb=new StringBuffer();
        boolean real=false;
        // A '-' is kept in sb but '+' is dropped. After a sign, sb is non-empty only when it was
        // '-'.
        if (ch=='-' || ch=='+') {
            if (ch=='-') {
                sb.append('-');
            }
            ch=read();
        }
        if (ch=='0') {
            int next=read();
            if (next=='x' || next=='X') {
                StringBuffer hex=new StringBuffer();
                // An empty digit run, as in "0x;", makes parseLong fail and reports "Bad number
                // 0x".
                while ((ch=read())>=0 && Character.digit((char)ch, 16)>=0) {
                    hex.append((char)ch);
                }
                unread(ch);
                long v;
                try {
                    v=Long.parseLong(hex.toString(), 16);
                } catch (NumberFormatException e) {
                    throw error("Bad number "+sb+"0x"+hex);
                }
                // Examples: "-0x1F" gives -31, and "+0x10" gives 16.
                return new Symbol(MofSymbols.INTEGER, left, position, new Long(sb.length()>0 ? -v : v));
            }
            // Without the x, the 0 is an ordinary digit, so "007" becomes Long 7.
            sb.append('0');
            ch=next;
        }
        // A sign is accepted only right after e or E. Any '.', 'e', 'E' or exponent sign makes the
        // value real: "1.5e-3" gives Double 0.0015, ".5" gives 0.5 and "1e5" gives 100000.0.
        while (ch>=0 && (Character.isDigit((char)ch) || ch=='.' || ch=='e' || ch=='E'
                         || ((ch=='-' || ch=='+') && sb.length()>0 && (sb.charAt(sb.length()-1)=='e' || sb.charAt(sb.length()-1)=='E')))) {
            if (!Character.isDigit((char)ch)) {
                real=true;
            }
            sb.append((char)ch);
            ch=read();
        }
        unread(ch);
        try {
            if (real) {
                return new Symbol(MofSymbols.REAL, left, position, Double.valueOf(sb.toString()));
            }
            return new Symbol(MofSymbols.INTEGER, left, position, Long.valueOf(sb.toString()));
        } catch (NumberFormatException e) {
            // Malformed text such as "1..2", or a bare "+", is reported with what was collected.
            throw error("Bad number "+sb);
        }
    }
}
