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

    /** Production table. */
    protected static final short _production_table[][] = 
        unpackFromStrings(new String[] {
    ""});

    /** Access to production table. */
    public short[][] production_table() {return _production_table;}

    /** Parse-action table. */
    protected static final short[][] _action_table = 
        unpackFromStrings(new String[] {
    ""});

    /** Access to parse-action table. */
    public short[][] action_table() {return _action_table;}

    /** <code>reduce_goto</code> table. */
    protected static final short[][] _reduce_table = 
        unpackFromStrings(new String[] {
    ""});

    /** Access to <code>reduce_goto</code> table. */
    public short[][] reduce_table() {return _reduce_table;}

    /** Instance of action encapsulation class. */
    protected CUP$QueryParser$actions action_obj;

    /** Action encapsulation object initializer. */
    protected void init_actions()
      {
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

    public void user_init() throws Exception {
        if (namespace != null)
            action_obj.query.defineNamespace(namespace);
    }

    public static TalraNixLogger logger = TalraNixLogger.getLogger(QueryParser.class.getName());

    public final static int NOISE_SILENCE      = 0;
    public final static int NOISE_FATAL_ONLY   = 1;
    public final static int NOISE_ERROR_ONLY   = 2;
    public final static int NOISE_TRACE   = 3;

    String namespace;

    /** Parse a query.
     *@param qry A query
     *@param namespace The namespace to use
     *@return The query that results.  null on failure.
     */
    public static Query parse(String qry, String namespace) {
        QueryScanner qs = new QueryScanner(new StringReader(qry));
        QueryParser qp = new QueryParser(qs);
        try {
            qp.defineNamespace(namespace);
            Symbol sym = qp.parse();
            Query result = (Query) sym.value;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            logger.trace1("Query parsing failure for " + qry + "", e);
            return null;
        }
    }

    void defineNamespace(String namespace) throws NamespaceNotFoundException {
        this.namespace = namespace; 
    } 

}
