package com.talranix.cxws.mofcompiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

public class MofParser extends java_cup.runtime.lr_parser
{
  
  /** Default constructor. */
  public MofParser() {super();}

  /** Constructor which sets the default scanner. */
  public MofParser(Scanner s) {super(s);}

  /** Production table. */
  protected static final short[][] _production_table = 
    unpackFromStrings(new String[] {
    ""});
  public  short[][] production_table()
    {return _production_table;}

  /** Access to action table. */
  protected static final short[][] _action_table = 
    unpackFromStrings(new String[] {
    ""});
  public  short[][] action_table() {return _action_table;}

  /** <code>reduce_goto</code> table. */
  protected static final short[][] _reduce_table = 
    unpackFromStrings(new String[] {
    ""});

  /** Access to reduce_goto table. */
  public  short[][] reduce_table() {return _reduce_table;}

// instance of the action encapsulation class
  protected CUP$MofParser$actions action_obj;

  /** Action encapsulation object initializer. */
  protected void init_actions()
    {
    action_obj = new CUP$MofParser$actions(this);
    }

  /** Invoke a user supplied parse action. */
  public java_cup.runtime.Symbol do_action(
    int                        act_num,
    java_cup.runtime.lr_parser parser,
    java.util.Stack            stack,
    int                        top)
    throws java.lang.Exception
    {
    /* call code in generated class */
    return action_obj.CUP$MofParser$do_action(act_num, parser, stack, top);
    }

  /** Indicates start state. */
  public int start_state() {return 0;}
  /** Indicates start production. */
  public int start_production() {return 1;}

  /** <code>EOF</code> Symbol index. */
  public int EOF_sym() {return 0;}

  /** <code>error</code> Symbol index. */
  public int error_sym() {return 1;}

  /** User initialization code. */
  public void user_init() throws java.lang.Exception
    {action_obj.setReader(reader); action_obj.setNoise(noise); action_obj.setCallback(callback);}

  private static TalraNixLogger logger = TalraNixLogger.getLogger(MofParser.class.getName());

  public static final int NOISE_SILENCE = 0;
  public static final int NOISE_FATAL_ONLY = 1;
  public static final int NOISE_ERROR_ONLY = 2;
  public static final int NOISE_TRACE = 3;      // show progress

  public static int totalClassMemory = 0;
  public static boolean measureMemory = false;

  private FileReaderStack reader;
  private int noise;
  private Callback callback;

  public static class Callback
  {
    public void setReader(FileReaderStack reader)
    {
    }
    
    public void changeNamespace(CxNamespace namespace)
    {
    }

    public void newClass(CxClass currentClassDef)
    {
    }

    public void newInstance(CxInstance inst)
    {
    }

    public void newQualifier(CxQualifierDefinition qual)
    {
    }
  }

  /** Convenience method that parses the MOF source at the given URL. */
  public static boolean parse(URL url, int noise) {
    return parse(url, noise, null);
  }

  /** Parses the MOF source at the given URL, reporting progress to the
   *  optional callback.  Returns false if parsing failed.
   */
  public static boolean parse(URL url, int noise, Callback cb) {
    FileReaderStack reader = null;

    try {
      reader = new FileReaderStack(url);
      
      MofScanner s = new MofScanner(reader);
      MofParser p = new MofParser(s);
      p.setReader(reader);
      p.setNoise(noise);

      p.setCallback(cb);
      if (cb != null) {
	cb.setReader(reader);
      }

      if (noise >= NOISE_TRACE) {
	System.out.println("");
      }
      
      p.parse();
      return true;
    } catch (Exception e) {
      System.err.println("");
      
      if (reader != null) {
	System.err.println("Parsing stops at " + reader.where());
      }

      e.printStackTrace();
      return false;
    }
  }

  public static boolean parse(File f, int noise) throws MalformedURLException {
    return parse(f, noise, null);
  }

  public static boolean parse(File f, int noise, Callback cb) throws MalformedURLException {
    return parse(f.toURL(), noise, cb);
  }

  public static void main(String[] argv) throws MalformedURLException {
    MofParser.parse(new File(argv[0]), NOISE_TRACE);
  }

  private void setReader(FileReaderStack reader) {
    this.reader = reader;
  }

  private void setNoise(int noise) {
    this.noise = noise;
  }

  private void setCallback(Callback callback) {
    this.callback = callback;
  }

  public void report_error(java.lang.String message, java.lang.Object info) {
    logger.getLogger().warn(reader.where() + ":");
    logger.getLogger().warn(message);

    super.report_error(reader.where() + ":" + System.getProperty("line.separator") + "  " + message, info);
  }

  public void syntax_error(Symbol s) {
    report_error
      ((s.value == null) ? "Syntax error" : "Syntax error at " + s.value, null);
  }
  
}
