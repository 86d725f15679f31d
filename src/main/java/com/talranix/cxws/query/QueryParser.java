/*
 * Turns a query string into a Query object by running a table-driven LR parser from the java_cup
 * runtime over tokens supplied by QueryScanner. The three packed tables hold the productions, the
 * parse actions and the goto states, and lr_parser reads them through the accessor methods. Each
 * reduction is passed through do_action to an action object, which builds the result. The static
 * parse method is the entry point: it joins a scanner to a new parser, stores the namespace, then
 * runs parse(), during which init_actions and then user_init hand the namespace to the action
 * object's query before the first token is read. Any failure is logged and becomes a null return.
 */
package com.talranix.cxws.query;

import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.log.TalraNixLogger;

import java.io.StringReader;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/** CUP generated parser. */
public class QueryParser extends lr_parser {

    /** Default constructor. */
    public QueryParser() {super();}

    /** Constructor which sets the default scanner. */
    public QueryParser(Scanner s) {super(s);}

    /** Names the expected tokens when a syntax error is reported. */
    public Class getSymbolContainer() {return QuerySymbols.class;}

    /** Production table. */
    protected static final short _production_table[][] = 
        unpackFromStrings(new String[] {
    "\000\065\000\002\017\010\000\002\002\004\000\002\012" +
    "\004\000\002\013\002\000\002\013\004\000\002\016\003" +
    "\000\002\016\005\000\002\016\003\000\002\016\005\000" +
    "\002\011\003\000\002\011\004\000\002\011\003\000\002" +
    "\011\003\000\002\020\004\000\002\020\004\000\002\006" +
    "\003\000\002\006\005\000\002\005\003\000\002\005\004" +
    "\000\002\024\002\000\002\005\007\000\002\003\002\000" +
    "\002\003\006\000\002\015\002\000\002\015\004\000\002" +
    "\021\003\000\002\021\005\000\002\010\003\000\002\010" +
    "\005\000\002\004\003\000\002\004\004\000\002\022\003" +
    "\000\002\022\003\000\002\022\005\000\002\022\005\000" +
    "\002\022\005\000\002\022\006\000\002\022\005\000\002" +
    "\022\005\000\002\023\003\000\002\023\005\000\002\023" +
    "\007\000\002\023\005\000\002\023\006\000\002\007\003" +
    "\000\002\007\003\000\002\007\003\000\002\007\003\000" +
    "\002\007\003\000\002\007\003\000\002\007\003\000\002" +
    "\014\003\000\002\014\004" });

    /** Access to production table. */
    public short[][] production_table() {return _production_table;}

    /** Parse-action table. */
    protected static final short[][] _action_table = 
        unpackFromStrings(new String[] {
    "\000\126\000\004\016\005\001\002\000\004\002\130\001" +
    "\002\000\026\007\017\014\012\017\011\027\013\030\007" +
    "\031\021\032\006\033\020\034\026\035\014\001\002\000" +
    "\026\002\uffd5\004\uffd5\010\uffd5\011\uffd5\012\uffd5\015\uffd5" +
    "\022\uffd5\023\uffd5\025\uffd5\026\uffd5\001\002\000\006\031" +
    "\127\035\014\001\002\000\004\010\051\001\002\000\020" +
    "\002\uffd1\004\uffd1\010\uffd1\011\uffd1\015\uffd1\022\uffd1\023" +
    "\uffd1\001\002\000\026\002\uffcf\004\uffcf\010\uffcf\011\uffcf" +
    "\012\uffcf\015\uffcf\022\uffcf\023\uffcf\025\uffcf\026\uffcf\001" +
    "\002\000\006\010\ufffa\023\ufffa\001\002\000\030\002\uffce" +
    "\004\uffce\010\uffce\011\uffce\012\uffce\015\uffce\022\uffce\023" +
    "\uffce\025\uffce\026\uffce\035\014\001\002\000\026\002\uffd2" +
    "\004\uffd2\010\uffd2\011\uffd2\012\uffd2\015\uffd2\022\uffd2\023" +
    "\uffd2\025\uffd2\026\uffd2\001\002\000\026\002\ufff6\004\ufff6" +
    "\010\ufff6\011\ufff6\012\ufff6\015\ufff6\022\ufff6\023\ufff6\025" +
    "\ufff6\026\ufff6\001\002\000\020\002\uffd0\004\uffd0\010\uffd0" +
    "\011\uffd0\015\uffd0\022\uffd0\023\uffd0\001\002\000\026\002" +
    "\uffd4\004\uffd4\010\uffd4\011\uffd4\012\uffd4\015\uffd4\022\uffd4" +
    "\023\uffd4\025\uffd4\026\uffd4\001\002\000\034\002\uffda\004" +
    "\uffda\010\uffda\011\uffda\012\uffda\015\uffda\021\043\022\uffda" +
    "\023\uffda\024\uffda\025\uffda\026\uffda\030\uffda\001\002\000" +
    "\026\002\ufff8\004\ufff8\010\ufff8\011\ufff8\012\ufff8\015\ufff8" +
    "\022\ufff8\023\ufff8\025\ufff8\026\ufff8\001\002\000\010\010" +
    "\ufffc\011\041\023\ufffc\001\002\000\006\010\ufffe\023\036" +
    "\001\002\000\014\010\ufff5\011\ufff5\023\ufff5\024\030\030" +
    "\007\001\002\000\026\002\uffd3\004\uffd3\010\uffd3\011\uffd3" +
    "\012\uffd3\015\uffd3\022\uffd3\023\uffd3\025\uffd3\026\uffd3\001" +
    "\002\000\026\002\ufff7\004\ufff7\010\ufff7\011\ufff7\012\ufff7" +
    "\015\ufff7\022\ufff7\023\ufff7\025\ufff7\026\ufff7\001\002\000" +
    "\010\006\033\027\031\031\032\001\002\000\006\010\ufff9" +
    "\023\ufff9\001\002\000\034\002\uffd9\004\uffd9\010\uffd9\011" +
    "\uffd9\012\uffd9\015\uffd9\022\uffd9\023\uffd9\024\uffd9\025\uffd9" +
    "\026\uffd9\027\034\030\uffd9\001\002\000\032\002\uffd7\004" +
    "\uffd7\010\uffd7\011\uffd7\012\uffd7\015\uffd7\022\uffd7\023\uffd7" +
    "\024\uffd7\025\uffd7\026\uffd7\030\uffd7\001\002\000\004\031" +
    "\035\001\002\000\032\002\uffd8\004\uffd8\010\uffd8\011\uffd8" +
    "\012\uffd8\015\uffd8\022\uffd8\023\uffd8\024\uffd8\025\uffd8\026" +
    "\uffd8\030\uffd8\001\002\000\026\007\017\014\012\017\011" +
    "\027\013\030\007\031\021\032\006\033\020\034\026\035" +
    "\014\001\002\000\004\010\uffff\001\002\000\004\010\ufffd" +
    "\001\002\000\004\031\042\001\002\000\006\010\ufffb\023" +
    "\ufffb\001\002\000\024\007\017\014\012\017\011\030\007" +
    "\031\021\032\006\033\020\034\026\035\014\001\002\000" +
    "\004\022\047\001\002\000\026\002\ufff5\004\ufff5\011\ufff5" +
    "\012\ufff5\015\ufff5\022\ufff5\024\046\025\ufff5\026\ufff5\030" +
    "\007\001\002\000\006\006\033\031\032\001\002\000\032" +
    "\002\uffd6\004\uffd6\010\uffd6\011\uffd6\012\uffd6\015\uffd6\022" +
    "\uffd6\023\uffd6\024\uffd6\025\uffd6\026\uffd6\030\uffd6\001\002" +
    "\000\026\002\uffcd\004\uffcd\010\uffcd\011\uffcd\012\uffcd\015" +
    "\uffcd\022\uffcd\023\uffcd\025\uffcd\026\uffcd\001\002\000\006" +
    "\021\053\031\054\001\002\000\012\002\uffec\005\065\020" +
    "\uffec\022\uffec\001\002\000\004\016\uffee\001\002\000\016" +
    "\002\ufff0\005\ufff0\020\ufff0\022\ufff0\023\ufff0\031\060\001" +
    "\002\000\014\002\ufff2\005\ufff2\020\ufff2\022\ufff2\023\056" +
    "\001\002\000\006\021\053\031\054\001\002\000\012\002" +
    "\ufff1\005\ufff1\020\ufff1\022\ufff1\001\002\000\014\002\uffef" +
    "\005\uffef\020\uffef\022\uffef\023\uffef\001\002\000\004\016" +
    "\005\001\002\000\004\022\063\001\002\000\004\031\064" +
    "\001\002\000\014\002\uffed\005\uffed\020\uffed\022\uffed\023" +
    "\uffed\001\002\000\004\031\021\001\002\000\010\002\uffea" +
    "\020\067\022\uffea\001\002\000\030\007\077\013\071\014" +
    "\012\017\073\021\101\030\007\031\021\032\006\033\020" +
    "\034\026\035\014\001\002\000\006\002\001\022\001\001" +
    "\002\000\026\007\077\014\012\017\073\021\101\030\007" +
    "\031\021\032\006\033\020\034\026\035\014\001\002\000" +
    "\012\002\uffe4\004\uffe4\015\uffe4\022\uffe4\001\002\000\022" +
    "\002\uffe2\004\uffe2\011\uffd1\012\uffd1\015\uffe2\022\uffe2\025" +
    "\uffd1\026\uffd1\001\002\000\012\002\uffe8\004\106\015\uffe8" +
    "\022\uffe8\001\002\000\012\002\uffe6\004\uffe6\015\uffe6\022" +
    "\uffe6\001\002\000\012\011\112\012\111\025\110\026\113" +
    "\001\002\000\022\002\uffe1\004\uffe1\011\uffd0\012\uffd0\015" +
    "\uffe1\022\uffe1\025\uffd0\026\uffd0\001\002\000\010\002\uffe9" +
    "\015\104\022\uffe9\001\002\000\030\007\077\013\071\014" +
    "\012\017\073\021\101\030\007\031\021\032\006\033\020" +
    "\034\026\035\014\001\002\000\006\015\104\022\103\001" +
    "\002\000\012\002\uffe0\004\uffe0\015\uffe0\022\uffe0\001\002" +
    "\000\030\007\077\013\071\014\012\017\073\021\101\030" +
    "\007\031\021\032\006\033\020\034\026\035\014\001\002" +
    "\000\012\002\uffe7\004\106\015\uffe7\022\uffe7\001\002\000" +
    "\030\007\077\013\071\014\012\017\073\021\101\030\007" +
    "\031\021\032\006\033\020\034\026\035\014\001\002\000" +
    "\012\002\uffe5\004\uffe5\015\uffe5\022\uffe5\001\002\000\024" +
    "\007\017\014\012\017\011\030\007\031\021\032\006\033" +
    "\020\034\026\035\014\001\002\000\004\031\120\001\002" +
    "\000\006\013\115\014\116\001\002\000\024\007\017\014" +
    "\012\017\011\030\007\031\021\032\006\033\020\034\026" +
    "\035\014\001\002\000\012\002\uffdc\004\uffdc\015\uffdc\022" +
    "\uffdc\001\002\000\004\014\117\001\002\000\012\002\uffde" +
    "\004\uffde\015\uffde\022\uffde\001\002\000\012\002\uffdd\004" +
    "\uffdd\015\uffdd\022\uffdd\001\002\000\012\002\uffdb\004\uffdb" +
    "\015\uffdb\022\uffdb\001\002\000\012\002\uffdf\004\uffdf\015" +
    "\uffdf\022\uffdf\001\002\000\012\002\uffe3\004\uffe3\015\uffe3" +
    "\022\uffe3\001\002\000\006\012\124\024\046\001\002\000" +
    "\004\031\125\001\002\000\010\002\uffeb\020\uffeb\022\uffeb" +
    "\001\002\000\026\002\ufff3\004\ufff3\010\ufff3\011\ufff3\012" +
    "\ufff3\015\ufff3\022\ufff3\023\ufff3\025\ufff3\026\ufff3\001\002" +
    "\000\026\002\ufff4\004\ufff4\010\ufff4\011\ufff4\012\ufff4\015" +
    "\ufff4\022\ufff4\023\ufff4\025\ufff4\026\ufff4\001\002\000\004" +
    "\002\000\001\002" });

    /** Access to parse-action table. */
    public short[][] action_table() {return _action_table;}

    /** <code>reduce_goto</code> table. */
    protected static final short[][] _reduce_table = 
        unpackFromStrings(new String[] {
    "\000\126\000\004\017\003\001\001\000\002\001\001\000" +
    "\020\007\021\011\022\012\007\014\014\016\023\020\015" +
    "\023\024\001\001\000\002\001\001\000\004\014\125\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\004\014\047\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\004\013\036\001\001\000\004\020\026\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\020\007\021\011\022\012\037\014" +
    "\014\016\023\020\015\023\024\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\014\007\021\011\043\014\014\020\015\023\044\001\001" +
    "\000\002\001\001\000\004\020\026\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\006\005\054" +
    "\006\051\001\001\000\004\003\065\001\001\000\004\024" +
    "\060\001\001\000\002\001\001\000\002\001\001\000\006" +
    "\005\054\006\056\001\001\000\002\001\001\000\002\001" +
    "\001\000\004\017\061\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\004\023\122\001\001\000" +
    "\004\015\067\001\001\000\024\004\074\007\021\010\073" +
    "\011\075\014\014\020\015\021\077\022\071\023\044\001" +
    "\001\000\002\001\001\000\016\007\021\011\075\014\014" +
    "\020\015\022\121\023\044\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\024\004" +
    "\074\007\021\010\073\011\075\014\014\020\015\021\101" +
    "\022\071\023\044\001\001\000\002\001\001\000\002\001" +
    "\001\000\022\004\074\007\021\010\104\011\075\014\014" +
    "\020\015\022\071\023\044\001\001\000\002\001\001\000" +
    "\020\004\106\007\021\011\075\014\014\020\015\022\071" +
    "\023\044\001\001\000\002\001\001\000\014\007\021\011" +
    "\120\014\014\020\015\023\044\001\001\000\002\001\001" +
    "\000\002\001\001\000\014\007\021\011\113\014\014\020" +
    "\015\023\044\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001" });

    /** Access to <code>reduce_goto</code> table. */
    public short[][] reduce_table() {return _reduce_table;}

    /** Instance of action encapsulation class. */
    protected CUP$QueryParser$actions action_obj;

    /** Action encapsulation object initializer. */
    protected void init_actions()
      {
	  // The action object is built with this parser so its reduction code can reach the parser.
	  // lr_parser.parse calls this before user_init, so action_obj is never null when user_init
	  // reads action_obj.query.
	  action_obj = new CUP$QueryParser$actions(this);
      }

    /** Invoke a user supplied parse action. */
    public Symbol do_action(
        int                        act_num,
        lr_parser                  parser,
        Stack                      stack,
        int                        top)
        throws Exception
      {
	  /* call code in generated class */
	  return action_obj.CUP$QueryParser$do_action(act_num, parser, stack, top);
      }

    /** Indicates start state. */
    public int start_state() {return 0;}
    /** Indicates start production. */
    public int start_production() {return 1;}

    /** <code>EOF</code> Symbol index. */
    public int EOF_sym() {return 0;}

    /** <code>error</code> Symbol index. */
    public int error_sym() {return 1;}

    /**
     * Called by lr_parser.parse once per parse, after the tables are loaded and init_actions has
     * run but before the first token is scanned, so the namespace is in place before any reduction
     * touches the query.
     */
    public void user_init() throws Exception {
        // A null namespace skips the call entirely; for example, parse(q, null) builds the query
        // with no namespace defined on it, rather than passing null through.
        if (namespace != null)
            action_obj.query.defineNamespace(namespace);
    }

    /**
     * Shared by every parser instance; parse uses it to record the query text and the exception
     * when parsing fails.
     */
    public static TalraNixLogger logger = TalraNixLogger.getLogger(QueryParser.class.getName());

    /**
     * Four noise levels numbered 0 to 3, from silence up to trace.
     */
    public final static int NOISE_SILENCE      = 0;
    public final static int NOISE_FATAL_ONLY   = 1;
    public final static int NOISE_ERROR_ONLY   = 2;
    public final static int NOISE_TRACE   = 3;

    /**
     * Package-private and null until defineNamespace sets it; user_init reads it during parse(),
     * so it must be set before parse() is called to take effect.
     */
    String namespace;

    /** Parse a query.
     *@param qry A query
     *@param namespace The namespace to use
     *@return The query that results.  null on failure.
     */
    public static Query parse(String qry, String namespace) {
        // The scanner reads the query text through a StringReader, and the parser takes it as its
        // token source, so each call parses exactly this one string with a fresh parser and
        // scanner.
        QueryScanner qs = new QueryScanner(new StringReader(qry));
        QueryParser qp = new QueryParser(qs);
        try {
            // Must come before qp.parse(), because user_init copies the stored namespace into the
            // query at the start of parsing; setting it afterwards would have no effect on this
            // result.
            qp.defineNamespace(namespace);
            // Drives the LR tables until the start production is accepted and returns the
            // resulting start symbol, whose value field holds whatever the action object produced
            // for the whole query.
            Symbol sym = qp.parse();
            // If the start symbol's value is not a Query, the cast throws ClassCastException,
            // which the catch below turns into a null return like any other failure.
            Query result = (Query) sym.value;
            return result;
        } catch (Exception e) {
            // Every exception, including syntax errors, scanner errors, cast failures and a
            // NamespaceNotFoundException, ends here. The stack trace goes to standard error and
            // the trace log, and the caller only sees null, so callers must check for null rather
            // than expect an exception.
            e.printStackTrace();
            logger.trace1("Query parsing failure for " + qry + "", e);
            return null;
        }
    }

    /**
     * Only stores the value; applying it to the query happens later in user_init. The declared
     * NamespaceNotFoundException is part of the signature that parse handles through its catch.
     */
    void defineNamespace(String namespace) throws NamespaceNotFoundException {
        this.namespace = namespace; 
    } 

}
