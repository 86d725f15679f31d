/*
 * Turns query text into java_cup Symbols, one per next_token call, each carrying start and end
 * character offsets kept in position. Whitespace is skipped and punctuation maps to single tokens.
 * Words are looked up in a lowercase keyword table or become identifiers. Quoted text and numbers
 * carry their parsed values. Two-character operators need one character of lookahead, and the
 * pushback reader provides it. Bad input surfaces as an IOException.
 */
package com.talranix.cxws.query;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Tokens of a query for QueryParser.  Keywords are case-insensitive.  "as" is
 * given as IS and "::" as STAR, since QuerySymbols has no tokens of their own for
 * them (see QueryParser.cup).  "..." is a string; '...' is a character when it
 * holds one character, and a string otherwise.
 */
public class QueryScanner implements Scanner {

    /**
     * A static table shared by every scanner and filled once by the static initializer; its keys
     * are lowercase, which matches the lowercasing in next_token.
     */
    private static HashMap keywords = new HashMap();

    private static void keyword(String word, int sym) {
        keywords.put(word, new Integer(sym));
    }

    static {
        keyword("and", QuerySymbols.AND);
        keyword("as", QuerySymbols.IS);
        keyword("assuming", QuerySymbols.ASSUMING);
        // Both spellings map to the same class pseudo-property token.
        keyword("_class", QuerySymbols.CLASS_PSEUDOPROP);
        keyword("__class", QuerySymbols.CLASS_PSEUDOPROP);
        keyword("false", QuerySymbols.FALSE);
        keyword("from", QuerySymbols.FROM);
        keyword("is", QuerySymbols.IS);
        keyword("isa", QuerySymbols.ISA);
        keyword("not", QuerySymbols.NOT);
        keyword("null", QuerySymbols.NULL);
        keyword("or", QuerySymbols.OR);
        keyword("select", QuerySymbols.SELECT);
        keyword("true", QuerySymbols.TRUE);
        keyword("where", QuerySymbols.WHERE);
    }

    private PushbackReader in;
    private int position = 0;

    public QueryScanner(Reader in) {
        this.in = new PushbackReader(in, 2);
    }

    private int read() throws IOException {
        // Reading end of input still advances position, so unread can step back evenly for -1 too.
        position++;
        return in.read();
    }

    private void unread(int ch) throws IOException {
        position--;
        // End of input is not pushed back, yet position still steps back; the next read returns -1
        // again.
        if (ch >= 0)
            in.unread(ch);
    }

    public Symbol next_token() throws IOException {
        int ch = read();
        while (ch >= 0 && Character.isWhitespace((char) ch))
            ch = read();
        // The offset of the token's first character: for "  (" three reads leave position at 3, so
        // left is 2 and the symbol spans 2..3.
        int left = position - 1;
        switch (ch) {
        case -1: return new Symbol(QuerySymbols.EOF, left, left);
        case '(': return new Symbol(QuerySymbols.LPAR, left, position);
        case ')': return new Symbol(QuerySymbols.RPAR, left, position);
        case ',': return new Symbol(QuerySymbols.COMMA, left, position);
        case '.': return new Symbol(QuerySymbols.DOT, left, position);
        case '=': return new Symbol(QuerySymbols.EQUALS, left, position);
        case '*': return new Symbol(QuerySymbols.STAR, left, position);
        case '#': return new Symbol(QuerySymbols.SHARP, left, position);
        case '"': return new Symbol(QuerySymbols.STRING, left, position, readQuoted('"'));
        case '\'': {
            String s = readQuoted('\'');
            // 'a' becomes a CHAR, while '' and 'ab' become STRINGs.
            if (s.length() == 1)
                return new Symbol(QuerySymbols.CHAR, left, position, new Character(s.charAt(0)));
            return new Symbol(QuerySymbols.STRING, left, position, s);
        }
        case ':':
            // A lone ':' (and likewise '<' or '!') falls through to the IOException below; its
            // second character has already been consumed.
            if (read() == ':')
                return new Symbol(QuerySymbols.STAR, left, position);
            break;
        case '<':
            if (read() == '>')
                return new Symbol(QuerySymbols.NE, left, position);
            break;
        case '!':
            if (read() == '=')
                return new Symbol(QuerySymbols.NE, left, position);
            break;
        default:
            // A '-' always starts a number, so a '-' with no digits after it ends as "Bad number
            // -".
            if (ch == '-' || Character.isDigit((char) ch))
                return readNumber(ch, left);
            if (Character.isLetter((char) ch) || ch == '_') {
                StringBuffer sb = new StringBuffer();
                while (ch >= 0 && (Character.isLetterOrDigit((char) ch) || ch == '_')) {
                    sb.append((char) ch);
                    ch = read();
                }
                // The character that stopped the word is pushed back, so the next token begins
                // with it.
                unread(ch);
                String word = sb.toString();
                // Keywords match in any case, while an IDENTIFIER keeps the original spelling.
                Integer sym = (Integer) keywords.get(word.toLowerCase());
                if (sym != null)
                    return new Symbol(sym.intValue(), left, position);
                return new Symbol(QuerySymbols.IDENTIFIER, left, position, word);
            }
        }
        throw new IOException("Unexpected character in query at " + left);
    }

    private String readQuoted(char quote) throws IOException {
        StringBuffer sb = new StringBuffer();
        int ch;
        while ((ch = read()) != quote) {
            if (ch < 0)
                throw new IOException("Unterminated string in query");
            if (ch == '\\') {
                ch = read();
                if (ch < 0)
                    throw new IOException("Unterminated string in query");
                // Only \n, \t and \r are translated; any other escaped character is kept
                // literally, so \' yields '.
                sb.append(ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : (char) ch);
            } else {
                sb.append((char) ch);
            }
        }
        return sb.toString();
    }

    /** Integers become Long, numbers with a point or an exponent Double. */
    private Symbol readNumber(int ch, int left) throws IOException {
        StringBuffer sb = new StringBuffer();
        boolean real = false;
        // For "1e-5": 'e' is accepted and sets real, and '-' is then taken because it directly
        // follows e, giving Double 1.0E-5. "5." gives 5.0, and "1.2.3" is collected whole but
        // fails as a bad number.
        do {
            if (ch == '.' || ch == 'e' || ch == 'E')
                real = true;
            sb.append((char) ch);
            ch = read();
        } while (ch >= 0 && (Character.isDigit((char) ch) || ch == '.' || ch == 'e' || ch == 'E'
                 || ((ch == '-' || ch == '+') && real && Character.toLowerCase(sb.charAt(sb.length() - 1)) == 'e')));
        unread(ch);
        try {
            if (real)
                return new Symbol(QuerySymbols.REAL, left, position, Double.valueOf(sb.toString()));
            // An integer outside the long range also throws NumberFormatException and is reported
            // as a bad number.
            return new Symbol(QuerySymbols.INTEGER, left, position, Long.valueOf(sb.toString()));
        } catch (NumberFormatException e) {
            throw new IOException("Bad number " + sb + " in query");
        }
    }
}
