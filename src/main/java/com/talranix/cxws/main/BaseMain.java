/*
 * Parses startup options for a CIM server process, merging a parameters file with the command
 * line, then loads MOF class definitions and starts the requested services or tool actions. init
 * walks the arguments in order, setting protected flags and calling helpers such as
 * initialMofLoad, generateInterface, purgeClasses and processQueries. Once the loop ends it loads
 * the default MOF if no file argument did, then starts the binary agent listeners, an RMI
 * gatekeeper and HTTP/HTTPS as flagged. Subclasses supply the authenticator, native code version
 * and class name setup, and can extend parsing and startup through the hook methods. The
 * constructor must run before init so logging and the properties file are configured first.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.agency.agent.AgentMessageDispatcher;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.mofcompiler.MofParser;
import com.talranix.cxws.providers.WrappedJavaExceptionProviderInterface;
import com.talranix.cxws.providers.repository.RepositoryProvider;
import com.talranix.cxws.query.Query;
import com.talranix.cxws.query.QueryParser;
import com.talranix.cxws.utils.InterfaceGenerator;
import com.talranix.cxws.utils.MofDistiller;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.BindException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.PropertyConfigurator;

/**
 * Subclasses call init with the process arguments after construction; hooks may read or change the
 * protected flags before services start.
 */
abstract class BaseMain extends StartCXWS
{
  /**
   * Passes initLogging as true, so log4j is configured before the properties file is read.
   */
  public BaseMain(String mofName)
  {
    this(mofName, true);
  }

  /**
   * mofName names the default MOF resource that initialMofLoad loads when no MOF file argument is
   * given. Logging is configured before readCimomProperties runs, so a log4j.properties entry in
   * that properties file does not change the configuration chosen here.
   */
  public BaseMain(String mofName, boolean initLogging)
  {
    this.mofName = mofName;
    if (initLogging) initializeLogging();
    readCimomProperties();
  }

  private static void initializeLogging()
  {
    // The bundled resource is the default; a log4j.properties system property naming a file path
    // replaces it. If the path cannot become a URL, a warning is logged and the resource stays in
    // use.
    URL url = getURL("cxlog4j.properties");
    String propfile = System.getProperty("log4j.properties");
    if (propfile!=null) {
      try {
	url = new File(propfile).toURL();
      } catch (MalformedURLException e) {
	logger.warnMessage("Can't get cxlog4j.properties file "+propfile, e);
      }
    }
    PropertyConfigurator.configure(url);
  }

  /**
   * Address and port pair for one binary agent listener, built either from a network interface
   * address or from an -on argument.
   */
  private static class ListenerPort
  {
    InetAddress addr;
    int port;
    public ListenerPort(InetAddress addr, int port)
    {
      this.addr = addr;
      this.port = port;
    }

    public ListenerPort(String spec, int port) throws UnknownHostException
    {
      hostSpec: {
	  int colon = spec.lastIndexOf(':');
	  if (colon>=0) {
	    port = Integer.parseInt(spec.substring(colon+1));
	    spec = spec.substring(0, colon);
	  }
	}
      this.port = port;
      addr = InetAddress.getByName(spec);
    }
  }

  /**
   * Arguments are consumed left to right, so order matters: -port only affects later -on options
   * and the default listener set, -intfpkg and -implpkg must come before -provider, and MOF file
   * arguments must come before any option that calls initialMofLoad, or the default MOF is loaded
   * instead. Each branch checks that enough values follow; an option missing its value falls
   * through to the last branch and is treated as a file name.
   */
  protected void init(String args[]) throws Exception
  {
    // Default listening port for the binary agent service when no -port is given.
    int port = 17000;
    List listeners = null;
    // port1 is the RMI registry port; port2 and port3 stay 0 unless set and are passed through to
    // the gatekeeper.
    int port1 = getDefaultPort(), port2 = 0, port3 = 0;
    // Base authenticator; each -credentials option wraps whatever is current at that point.
    GatekeeperImpl.Authenticator auth = makeAuthenticator();

    int i = 0;
    boolean pcargs = true;

    String[] params= args;

    //first pass just to handle version
    for (int k=0; k<args.length; k++)
    {
      // -version prints and returns before any parameters file is read. The scan stops at the
      // first -authenticate, so a -version after it is not seen.
      if (args[k].equals("-version"))
      {
        System.out.println("CXWS for " + mofName);
        System.out.println("CXWS version 4.0.0.280, built on Wed 18-January-2006 15:11:37 by releaser");
        return;
      }
      if(args[k].equals("-authenticate"))
      {
        //only authenticating: skip the config file
        pcargs = false;
        break;
      }
    }

    logger.infoMessage("####################################");

    // Parameters file entries come first and command-line arguments are appended after them, so a
    // command-line value is processed later and wins for settings that are simply overwritten,
    // such as -port.
    if (pcargs)
        params = readConfigFile(args);

    //+usage=The following command line parameters are supported:\n

    for(i=0; i<params.length;)
    {
      // Prints true only when the value has a colon and the authenticator accepts the user and
      // password split at the first colon; a missing colon or any exception prints false. It uses
      // auth as built so far, so only -credentials options before it count. The method then
      // returns without loading MOF or starting services.
      if (params.length>i && params[i].equals("-authenticate"))
      {
          //-usage=  -authenticate user:password: outputs true or false depending on whether the \n
          //-usage=     given credentials are accepted. \n
    	  String u = params[i+1];
          String s = "false";
          try{
              int x = u.indexOf(':');
              if(x != -1)
              {  
                  String user = u.substring(0, x);
                  String password = u.substring(x+1);
                  boolean a = auth.authenticate(user, password);
                  s = (a) ? "true" : "false"; 
              }
          }catch(Exception e){}
          System.out.println(s);      
    	  return;
      }    	  
    	  
      // Loads MOF first so the named class can be looked up, and clears both assumeAgent and
      // startAgentService, so no agent starts for this run unless a later -agent sets it again.
      if (params.length>i+1 && params[i].equals("-provider"))
      {
	//-usage=  -provider [<namespace>:]<cim class>: Generate Java interface for one CIM class.
	initializeInterfaceGenerator();
	assumeAgent = false;
	if (!initialMofLoad()) return;
	generateInterface(params[i+1]);
	i+=2;
	startAgentService = false;
      }
      else if (params.length>i+1 && params[i].equals("-D"))
      {
	//-usage=  -D property=value: Set java system property. NOTE: there is a space after the -D
	String[] split = params[i+1].split("=", 2);
	if (split.length>1) System.setProperty(split[0], split[1]);
	else                System.setProperty(split[0], "1");
	i+=2;
      }
      else if (params.length>i+1 && params[i].equals("-U"))
      {
	//-usage=  -U property: Undefine java system property.
	System.getProperties().remove(params[i+1]);
	i+=2;
      }
      else if (params.length>i+2 && params[i].equals("-intfpkg"))
      {
	// The built-in prefix rules are registered before this user rule, so the user rule is always
	// added after the defaults.
	initializeInterfaceGenerator();
	//-usage=  -intfpkg <prefix> <java package>: Declare the Java package for interfaces from CIM classes with the named prefix.\n
	InterfaceGenerator.setInterfacePackageRule(params[i+1], params[i+2]);
	i+=3;
      }
      else if (params.length>i+2 && params[i].equals("-implpkg"))
      {
	initializeInterfaceGenerator();
	//-usage=  -implpkg <prefix> <java package>: Declare the Java package for imlementation classes from CIM classes with the named prefix.\n
	InterfaceGenerator.setImplementationPackageRule(params[i+1], params[i+2]);
	i+=3;
      }
      else if (params.length>i+1 && params[i].equals("-providers"))
      {
	//-usage=  -providers <mof file>: Generate Java interfaces for all CIM classes in a MOF file.
	//-usage=    (These options apply only to -provider and -providers, and must PRECEDE those options.)
	initializeInterfaceGenerator();
	// Like -provider, needs the loaded MOF before generating and turns off the agent service.
	assumeAgent = false;
	if (!initialMofLoad()) return;
	doProviders(params[i+1]);
	i+=2;
	startAgentService = false;
      }
      else if (params.length>i+1 && params[i].equals("-port"))
      {
	//-usage=  -port <portno>: Use <portno> as the CIM Extension's default listening port
        port = Integer.parseInt(params[i+1]);
        i+=2;
      }
      else if (params.length>i+1 && params[i].equals("-on"))
      {
	//-usage=  -on <ipaddr>         Listen on specified ip address (default port)
	//-usage=  -on <ipaddr>:<port>  Listen on specified ip address and port
	if (listeners==null) listeners = new ArrayList();
	// The current port is captured now; an address with its own :port suffix overrides it.
	listeners.add(new ListenerPort(params[i+1], port));
	i+=2;
      }
      else if (params.length>i && params[i].equals("-agentrmi"))
      {
	//-usage=  -agentrmi: Enables RMI interface for CIM Extension
	startAgentRmi = true;
        i+=1;
      }
      else if (params.length>i && params[i].equals("-noport"))
      {
        // Skips the binary agent listeners while still allowing the RMI gatekeeper and class name
        // setup.
        startAgentBinary = false;
        i+=1;
      }
      else if (params.length>i+1 && params[i].equals("-port1"))
      {
	//-usage=  -port1 <portno>: Use <portno> as the RMI registry port. (default is 1099)
	port1 = Integer.parseInt(params[i+1]);
	i+=2;
      }
      else if (params.length>i+1 && params[i].equals("-port2"))
      {
	//-usage=  -port2 <portno>: Use <portno> as the gatekeeper port (arbitrarily assigned by default)
	port2 = Integer.parseInt(params[i+1]);
	i+=2;
      }
      else if (params.length>i+1 && params[i].equals("-port3"))
      {
	//-usage=  -port3 <portno>: Use <portno> as the agent interface port (arbitrarily assigned by default)
	port3 = Integer.parseInt(params[i+1]);
	i+=2;
      }
      else if (params.length>i && params[i].equals("-purge"))
      {
	//-usage=  -purge: Purge unused classes before starting [experimental capability].
	doPurge = true;
	i+=1;
      }
      else if (params.length>i && params[i].equals("-moftrace"))
      {
	//-usage=  -moftrace: Enable tracing of MOF file processing
	setMofParserNoise(3);
	i+=1;
      }
      else if (params.length>i && params[i].equals("-help") || params.length>i && params[i].equals("-h"))
      {
	usage(false);
	return;
      }
      else if (params.length>i && params[i].equals("-helpall"))
      {
	usage(true);
	return;
      }
      else if (params.length>i && params[i].equals("-events"))
      {
	//-usage=  -events: Generate a test indication every ten seconds
	startGeneratingEvents();
        i+=1;
      }
      else if (params.length>i+1 && params[i].equals("-query"))
      {
	//-usage=  -query <namespace>: Start query processing in the specified namespace
	processQueries(params[i+1]);
        i+=2;
      }
      else if (params.length>i && params[i].equals("-agent"))
      {
	//-usage=  -agent: Start RMI service for host agent (default, unless other services requested
        startAgentService = true;
        i+=1;
      }
      else if (params.length>i && params[i].equals("-http"))
      {
	//-usage=  -http: Launch http server for CIM operations
        assumeAgent = false;
        startHttp = true;
        i+=1;
      }
      else if (params.length>i && params[i].equals("-https"))
      {
	//-usage=  -https: Launch https server for secure CIM operations
        assumeAgent = false;
        startHttps = true;
        i+=1;
      }
      else if (params.length>i+1 && params[i].equals("-agentnic"))
      {
	//-usage=  -agentnic <ip address>: Restrict CIM Extensions to listen only on designated\n
	//-usage=                          ip address (for multihomed systems)
	nicAddress = InetAddress.getByName(params[i+1]);
	i+=2;
      }
      else if (params.length>i+1 && params[i].equals("-credentials"))
      {
	//-usage=  -credentials <uname>:<pword> : Accept uname and pword as acceptable credentials
	String creds = params[i+1];
	int colon = creds.indexOf(':');
	final String uname = creds.substring(0,colon),
                pword = creds.substring(colon+1);
	final GatekeeperImpl.Authenticator original = auth;
	auth = new GatekeeperImpl.Authenticator()
	  {
	    public boolean authenticate(String username, String password)
	    {
	      return (uname.equals(username) && pword.equals(password)) || original.authenticate(username, password);
	    }
	  };
	i+=2;
      }
      else if (params.length>i && params[i].equals("-reloading"))
      {
	//-usage=  -reloading: Ignore 'already exists' errors during initial MOF load.
	RepositoryProvider.setReloading(true);
	i++;
      }
      else if (params.length>i+2 && params[i].equals("-distill"))
      {
	//-usage=  -distill <namespace> <file>: Generate mof output to <file> for contents of <namespace>
	doPurge = true;
	assumeAgent = false;
	if (!initialMofLoad()) return;
	CxNamespace ns = CxNamespace.getExistingNamespace(params[i+1]);
	File outf = new File(params[i+2]);
	PrintStream distillStream = new PrintStream(new FileOutputStream(outf));
	new MofDistiller(ns, distillStream, removeDescriptions).distill();
	distillStream.close();
	i+=3;
      }
      else if (params.length>i && params[i].equals("-nodescr"))
      {
	//+usage=  -nodescr: Remove non-essential qualifiers and values during MOF distillation
	removeDescriptions = true;
	i++;
      }
      else if (params.length>i && params[i].equals("-where"))
      {
	//-usage=  -where: Add WHERE qualifiers to classes
	CxClass.addWhereQualifiers(true);
	i++;
      }
      else
      {
        // A subclass returns an index past the arguments it consumed; any value not greater than i
        // means unhandled, and the argument is then loaded as a MOF file. A path that is not a
        // regular file, or a MOF that fails to parse, stops startup.
        int ni = commandLineHook(params, i);
	if (ni>i)
        {
	  i = ni;
	}
	else
        {
	  File f = new File(params[i]);
	  if (!f.isFile())
          {
	    System.err.println("File could not be opened: " + params[i]);
	    System.err.println("CIM Extension not started (Use -help option for usage information.)");
	    return;
	  }
	  URL url = f.toURL();
	  if (!MofParser.parse(url, getMofParserNoise()))
          {
	    System.err.println("CIM Extension not started (Use -help option for usage information.)");
	    return;
	  }
          i++;
          // Marks MOF as loaded so initialMofLoad skips the default MOF.
          mofLoaded = true;
	}
      }
    }
    // assumeAgent stays true unless -provider, -providers, -http, -https or -distill was given, so
    // a plain run starts the agent service.
    if (assumeAgent) startAgentService = true;

    // Loads the default MOF if no file argument did and runs a pending purge before the hook and
    // services see the classes.
    if (!initialMofLoad()) return;
    afterInitialMofHook();
    
    if (startAgentService)
    {
      // The RMI gatekeeper starts only with -agentrmi; a herald is printed when startService
      // returns an address.
      if(startAgentRmi){
          InetAddress localhost = startService(new GatekeeperImpl(port2, port3, auth, getNativeCodeVersion()), port1);
          if(localhost != null)
              printHerald(localhost);
      }
      
      if(startAgentBinary){
          try{
              // The bind failure has already been logged and printed by startAgentService, so the
              // process just exits with status 1.
              startAgentService(listeners, port, auth);
          }catch(BindException e){
              System.exit(1);
          }
      }
      
      //get all class names
      initializeClassNames();
      
    }

    if(startHttp || startHttps){
        // Class names are set up once: here only when the agent branch above did not already do
        // it.
        if (!startAgentService) initializeClassNames();
        startHttpService(startHttp, startHttps);
    }

    afterStartHook();
  }


  /**
   * With no -on options, listens on every address of every network interface at the default port,
   * falling back to the local host when none are found. IPv6 addresses are skipped. Listeners
   * start in list order; a BindException is logged, printed with a timestamp and rethrown, so the
   * remaining listeners are not started.
   */
  public void startAgentService(List listeners, int port, GatekeeperImpl.Authenticator auth)
    throws IOException, UnknownHostException
  {
    if (listeners==null)
    {
      listeners = new ArrayList();
      for (Enumeration nics = NetworkInterface.getNetworkInterfaces();
	   nics!=null && nics.hasMoreElements();)
      {
	NetworkInterface nic = (NetworkInterface)nics.nextElement();
	for (Enumeration addrs = nic.getInetAddresses(); addrs.hasMoreElements();)
	{
	  InetAddress addr = (InetAddress)addrs.nextElement();
	  listeners.add(new ListenerPort(addr, port));
	}
      }
    }
    if (listeners.isEmpty()) listeners.add(new ListenerPort(InetAddress.getLocalHost(), port));
    for (Iterator addrs = listeners.iterator(); addrs.hasNext();)
    {
      ListenerPort lp = (ListenerPort)addrs.next();
      if (lp.addr instanceof Inet6Address) continue;
      try
      {
        AgentMessageDispatcher.startAccepting(lp.addr, lp.port, auth, getNativeCodeVersion(), getDispatcherFactory());
        printHerald(lp.addr+":"+lp.port);
      }
      catch (BindException e)
      {
        String report = e.getMessage()+": Unable to accept connections on "+lp.addr+" port "+lp.port;
	logger.infoMessage("### "+report);
	System.out.println();
	System.out.println(new Date().toString());
	System.out.println(report);
	System.out.println();
	throw e;
      }
    }
  }

  /**
   * Subclasses override this to supply a different dispatcher factory for incoming agent
   * connections.
   */
  protected AgentMessageDispatcher.Factory getDispatcherFactory()
  {
    return new AgentMessageDispatcher.DefaultFactory();
  }

  /**
   * Receives all parameters and the current index; returning a larger index consumes those
   * arguments, returning a unchanged leaves the argument to be treated as a MOF file.
   */
  protected int commandLineHook(String args[], int a) throws Exception
  {
    return a;
  }


  /**
   * Runs after the MOF load and any purge, before any service starts.
   */
  protected void afterInitialMofHook() throws Exception
  {
  }

  /**
   * Runs last in init, after all requested services have been started.
   */
  protected void afterStartHook() throws Exception
  {
  }


  protected abstract void initializeClassNames();
  protected abstract String getNativeCodeVersion();
  /**
   * Supplies the starting authenticator that -authenticate checks and -credentials wraps.
   */
  protected abstract GatekeeperImpl.Authenticator makeAuthenticator();

  public String getMofName() {return mofName;}

  /**
   * 1 by default and 3 after -moftrace; passed to the MofParser.parse calls here except
   * doProviders, which uses 1.
   */
  public int getMofParserNoise() {return mofParserNoise;}
  public void setMofParserNoise(int mofParserNoise) {this.mofParserNoise = mofParserNoise;}

  /**
   * Loads the default MOF once; if parsing fails the process exits with status 1. A requested
   * purge runs once and its flag is cleared, and reloading mode is turned off so later loads
   * report 'already exists' errors again.
   */
  protected boolean initialMofLoad() throws Exception
  {
    if (!mofLoaded)
    {
      if (!MofParser.parse(getURL(getMofName()), getMofParserNoise()))
      {
	System.out.println("CIM Extension not started.");
	System.exit(1);
      }
      mofLoaded = true;
    }
    if (doPurge)
    {
      purgeClasses();
      doPurge = false;
    }
    RepositoryProvider.setReloading(false);
    return mofLoaded;
  }


  /**
   * verbose prints the full option list; otherwise only the port line follows the three common
   * options.
   */
  protected void usage(boolean verbose)
  {
    System.out.println("CIM Extension not started.");
    System.out.println("Command arguments:");
    System.out.println("  -help: Print normal usage options.");
    System.out.println("  -helpall: Print all options.");
    System.out.println("  -version: Display version information and quit.");

    if (verbose)
    {

System.out.println("  <mof file>: Load the specified MOF file.  If any <mof file> arguments are used,");
System.out.println("              the default MOF file will NOT be loaded.");
System.out.println("  -D property=value: Set java system property. NOTE: there is a space after the -D");
System.out.println("  -U property: Undefine java system property.");
System.out.println("  -provider [<namespace>:]<cim class>: Generate Java interface for one CIM class.");
System.out.println("  -providers <mof file>: Generate Java interfaces for all CIM classes in a MOF file.");
System.out.println("    (These options apply only to -provider and -providers, and must PRECEDE those options.)");
System.out.println("    -intfpkg <prefix> <java package>: Declare the Java package for interfaces from CIM classes with the named prefix.");
System.out.println("    -implpkg <prefix> <java package>: Declare the Java package for imlementation classes from CIM classes with the named prefix.");
System.out.println("  -port <portno>: Use <portno> as the CIM Extension's default listening port");
System.out.println("  -on <ipaddr>         Listen on specified ip address (default port)");
System.out.println("  -on <ipaddr>:<port>  Listen on specified ip address and port");
System.out.println("  -agentrmi: Enables RMI interface for CIM Extension");
System.out.println("  -port1 <portno>: Use <portno> as the RMI registry port. (default is 1099)");
System.out.println("  -port2 <portno>: Use <portno> as the gatekeeper port (arbitrarily assigned by default)");
System.out.println("  -port3 <portno>: Use <portno> as the agent interface port (arbitrarily assigned by default)");
System.out.println("  -purge: Purge unused classes before starting [experimental capability].");
System.out.println("  -moftrace: Enable tracing of MOF file processing");
System.out.println("  -events: Generate a test indication every ten seconds");
System.out.println("  -query <namespace>: Start query processing in the specified namespace");
System.out.println("  -agent: Start RMI service for host agent (default, unless other services requested");
System.out.println("  -http: Launch http server for CIM operations");
System.out.println("  -https: Launch https server for secure CIM operations");
System.out.println("  -credentials <uname>:<pword> : Accept uname and pword as acceptable credentials");
System.out.println("  -agentnic <ip address>: Restrict CIM Extensions to listen only on designated");
System.out.println("                          ip address (for multihomed systems)");
System.out.println("  -reloading: Ignore 'already exists' errors during initial MOF load.");
System.out.println("  -distill <namespace> < file>: Generate mof output to < file> for contents of <namespace>");
System.out.println("  -where: Add WHERE qualifiers to classes");
    }
    else
    {

System.out.println("  -port <portno>: Use <portno> as the RMI port. (default is 1099)");

    }
  }


  /**
   * Within each namespace, a class is destroyed when nothing keeps it: no provider, not marked by
   * the Indication qualifier, no direct subclasses, no direct references and not the target of any
   * reference-typed method parameter. Each pass destroys at most one class and then rescans, so
   * the class iterator is not reused after a change, and a class whose last subclass was just
   * removed becomes purgeable on a later pass.
   */
  protected void purgeClasses()
  {
    System.out.println("Purging of CIM classes begins...");
    int purgeCount = 0;
    for (Iterator namespaces = CxNamespace.getNamespaces(); namespaces.hasNext();)
    {
      CxNamespace namespace = (CxNamespace) namespaces.next();
      // Starts true so the first pass always runs; the loop ends after a pass purges nothing.
      boolean anyPurged = true;
      while (anyPurged)
      {
	anyPurged = false;
	// Rebuilt every pass so parameters of methods on classes already destroyed no longer keep
	// other classes alive.
	Set paramRefd = new HashSet();
	for (Iterator classes = namespace.getClasses(); classes.hasNext(); )
	{
	  CxClass cc = (CxClass) classes.next();
	  for (Iterator methods = cc.getMethods(); methods.hasNext();)
	  {
	    CxMethod method = (CxMethod)methods.next();
	    CxParameter[] params = method.getParameters();
	    for (int i=0; i<params.length; i++)
	    {
	      if (params[i].getType().isReferenceType()) paramRefd.add(params[i].getType().getReferenceClass());
	    }
	  }
	}
	// The !anyPurged test stops the scan right after one class is destroyed.
	for (Iterator classes = namespace.getClasses(); !anyPurged && classes.hasNext(); )
	{
	  CxClass c = (CxClass) classes.next();
	  if (   c.getProvider()!=null
                 ||  namespace.getQualifierDefinition("Indication").getBoolean(c)
                 ||  c.getDirectSubclasses().hasNext()
                 ||  c.getDirectReferences().hasNext()
                 ||  paramRefd.contains(c))
	    continue;
	  System.out.println(c.getMofWhere()+": "+namespace.getName()+":"+c.getName() + " purged.");
	  c.destroy();
	  anyPurged = true;
	  purgeCount++;
	}
      }
    }
    System.out.println();
    // Second walk over all namespaces counts and lists the classes that remain.
    int keptCount = 0;
    for (Iterator namespaces = CxNamespace.getNamespaces(); namespaces.hasNext(); )
    {
      CxNamespace namespace = (CxNamespace) namespaces.next();
      for (Iterator classes = namespace.getClasses(); classes.hasNext(); )
      {
	CxClass c = (CxClass)classes.next();
	keptCount++;
	System.out.println(c.getMofWhere()+": "+namespace.getName()+":"+c.getName() + " retained.");
      }
    }
    System.out.println();
    System.out.println("Class purge complete; " + purgeCount + " classes purged.");
    System.out.println("Total of "+keptCount+" classes retained.");
  }


  /**
   * Registers the built-in interface and implementation package rules on the first call only, so
   * later -intfpkg and -implpkg rules are added after them.
   */
  private void initializeInterfaceGenerator()
  {
    if (!interfaceGeneratorInitialized)
    {
      InterfaceGenerator.setInterfacePackageRule("CIM_", "net.calleno.cim.dmtf");
      InterfaceGenerator.setInterfacePackageRule("CXWS_", "com.talranix.cxws.cim");

      InterfaceGenerator.setInterfacePackageRule("TALRANIX_", "com.talranix.cim");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Aix", "com.talranix.cim.aix");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Altix", "com.talranix.cim.altix");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Backup", "com.talranix.cim.backup");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Hp", "com.talranix.cim.hp");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Irix", "com.talranix.cim.irix");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Linux", "com.talranix.cim.linux");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_NetApp", "com.talranix.cim.netapp");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Solaris", "com.talranix.cim.solaris");
      InterfaceGenerator.setInterfacePackageRule("TALRANIX_Win32", "com.talranix.cim.win32");

      InterfaceGenerator.setImplementationPackageRule("CIM_", "com.talranix.providers.dmtf");
      InterfaceGenerator.setImplementationPackageRule("CXWS_", "com.talranix.cxws.providers");

      InterfaceGenerator.setImplementationPackageRule("TALRANIX_", "com.talranix.providers");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Aix", "com.talranix.providers.aix");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Altix", "com.talranix.providers.altix");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Backup", "com.talranix.providers.backup");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Hp", "com.talranix.providers.hp");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Irix", "com.talranix.providers.irix");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Linux", "com.talranix.providers.linux");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_NetApp", "com.talranix.providers.netapp");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Solaris", "com.talranix.providers.solaris");
      InterfaceGenerator.setImplementationPackageRule("TALRANIX_Win32", "com.talranix.providers.win32");

    }
    interfaceGeneratorInitialized = true;
  }

  /**
   * Reads the file named by the cxws.properties system property, if set, and copies each entry
   * into the system properties, trimmed and with one pair of enclosing double quotes removed, so a
   * value written as "a b" becomes a b. Read errors are logged at debug level and startup goes on.
   */
  protected static void readCimomProperties() {
    String fileName = System.getProperty(CIMOM_PROPERTIES, null);
    if (fileName != null) {
      try {
        InputStream stream = new FileInputStream(fileName);
        Properties props = new Properties();
        props.load(stream);
        for (Iterator it = props.entrySet().iterator(); it.hasNext();) {
          Map.Entry entry = (Map.Entry) it.next();
          String propertyName = (String) entry.getKey();
          String value = (String) entry.getValue();
	
          value = value.trim();
          int len = value.length();
          //handle quoted strings
          if(len >= 2 && value.charAt(0) == '"' && value.charAt(len - 1) == '"') {
            value = value.substring(1, len - 1);
          }
          System.setProperty(propertyName, value);
        }
      }catch (IOException ioe){
        logger.debug("Error reading "+ fileName + ": ", ioe);
      }
    }
  }

  /**
   * MofParser calls newClass for each class it reads; each class gets its interface files written
   * and a binding appended, and getBindings returns all bindings in parse order.
   */
  protected class ProviderCallback extends MofParser.Callback
  {
    private StringBuffer sb = new StringBuffer();
    public void newClass(CxClass cc)
    {
      makeOneProvider(cc, sb);
    }
    public String getBindings()
    {
      return sb.toString();
    }
  }

  /**
   * Parses the file with noise level 1, generating through the callback per class, then prints the
   * collected bindings MOF after two blank lines.
   */
  protected void doProviders(String mofFileName) throws MalformedURLException
  {
    ProviderCallback callback = new ProviderCallback();
    MofParser.parse(new File(mofFileName), 1, callback);
    System.out.println();
    System.out.println();
    System.out.println(callback.getBindings());
  }


  /**
   * An exception for one class is printed to standard error as comment lines and does not stop the
   * others; the binding is appended before interface files are written, so a failure there still
   * leaves the binding in sb.
   */
  protected void makeOneProvider(CxClass cc, StringBuffer sb)
  {
    try
    {
      writeProviderBinding(cc, sb);
      InterfaceGenerator.writeInterfaceFiles(cc);
    }
    catch (Exception e)
    {
      System.err.println();
      System.err.println("// while processing " + cc.getName() + ":");
      System.err.println("// "+e);
      e.printStackTrace();
      System.err.println();
    }
  }

  /**
   * Appends a MOF instance linking the provider's Java name to the class by namespace and name;
   * each reference value is split across adjacent quoted literals with escaped inner quotes.
   */
  private void writeProviderBinding(CxClass cc, StringBuffer sb)
  {
    String cname = cc.getName();
    cname = cname.substring(cname.indexOf('_')+1);
    sb.append("instance of CXWS_ClassToProvider\n");
    sb.append("{\n");
    sb.append("    Antecedent = \"root/reflection:CXWS_Provider.\"\n");
    sb.append("        \"JavaName=\\\"").append(InterfaceGenerator.getProviderName(cc)).append("\\\"\";\n");
    sb.append("    Dependent = \"root/reflection:CXWS_Class.\"\n");
    sb.append("        \"NamespaceName=\\\"").append(cc.getNamespace().getName()).append("\\\",\"\n");
    sb.append("        \"Name=\\\"").append(cc.getName()).append("\\\"\";\n");
    sb.append("};\n\n");
  }

  /**
   * "root/test:Foo" splits into namespace root/test and class Foo; with no colon, indexOf gives -1
   * so substring(0) keeps the whole name, and an empty namespace, as in ":Foo", becomes
   * root/cimv2. The declared exceptions come from the namespace and class lookups.
   */
  protected void generateInterface(String cls) throws CimClassNotFoundException, NamespaceNotFoundException
  {
    int colon = cls.indexOf(':');
    String ns = colon>=0 ? cls.substring(0,colon) : "";
    cls = cls.substring(colon+1);
    if (ns.length()==0) ns="root/cimv2";
    StringBuffer sb = new StringBuffer();
    makeOneProvider(CxNamespace.getExistingNamespace(ns).getClass(cls), sb);
    System.out.println();
    System.out.println(sb.toString());
  }


  /**
   * After making sure the MOF is loaded, starts a thread that every ten seconds builds an instance
   * of the wrapped Java exception indication class with a numbered identifier and timestamps and
   * delivers it; delivery errors are printed and the loop keeps going without end.
   */
  protected void startGeneratingEvents()
  {
    try
    {
      if (!initialMofLoad()) return;
      System.out.println("Beginning test event generation...");
      Thread t = new Thread() {
	  public void run()
	  {
	    int i = 0;
	    while (true)
	    {
	      // Waiting on the thread's own monitor with a 10000 ms timeout acts as a sleep; an
	      // interrupt just makes the next event come early.
	      synchronized(this) {try {wait(10000);} catch(InterruptedException ie) {}}
	      SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss.000000-300");
	      String now = df.format(new Date());
	      CxClass cc = WrappedJavaExceptionProviderInterface._class;
	      // Starts from the class defaults so properties not set below keep their declared values.
	      Object values[] = cc.getDefaultValues();
	      WrappedJavaExceptionProviderInterface.indicationIdentifier.set(values, "Test indication "+i);
	      WrappedJavaExceptionProviderInterface.indicationTime.set(values, now);
	      WrappedJavaExceptionProviderInterface.description.set(values, "Test indication at "+now);
	      WrappedJavaExceptionProviderInterface.detailedDescription.set(values, "(Detail) Test indication at " + now);
	      CxInstance inst = new CxInstance(cc, values);
	      System.out.println("Delivering event #"+i+" at "+now);
	      try {CxEventService.deliver(inst);} catch(Throwable t) {t.printStackTrace();};
	      i++;
	    }
	  }
	};
      t.start();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Reads queries from standard input one character at a time; an ordinary newline becomes part of
   * the query and a blank line ends it. A blank line with no pending text, or end of input, ends
   * the session and returns.
   */
  private void processQueries(String namespace) throws Exception
  {
    if (!initialMofLoad()) return;
    CxNamespace ns = CxNamespace.getExistingNamespace(namespace);
    // Null when the namespace lacks this class, which skips the SourceInstance report below.
    CxClass instIndication = ns.getClassOrNull("CIM_InstIndication");
    Reader in = new InputStreamReader(new BufferedInputStream(System.in));
    while (true)
    {
      System.out.println("Query (end with blank line):");
      StringBuffer sb = new StringBuffer();
      boolean lineStart = true;
      try
      {
	int c;
	while ((c=in.read())>=0)
	{
	  if (c=='\r')
	  {
	    System.out.println("(Return)");
	    // A carriage return is handled as a newline.
	    c='\n';
	  }
	  // lineStart means the previous character was a newline, so this newline ends an empty line.
	  if (c=='\n' && lineStart)
	  {
	    if (sb.length()==0)
	    {
	      System.out.println("So long!");
	      return;
	    }
	    Query.Receiver r = new Query.Receiver()
	      {
		public void accept(Object[] row)
		{
		  System.out.println("Result:");
		  for (int i=0; i<row.length; i++)
		  {
		    System.out.println("    "+row[i]);
		  }
		}
	      };
	    System.out.println("Parsing query");
	    Query query = QueryParser.parse(sb.toString(), namespace);
	    if (query!=null)
	    {
	      // Diagnostic only: for a single-variable query over an instance indication class,
	      // reports which class the SourceInstance condition narrows to; the query runs the same
	      // way either way.
	      if (query.isForSingleVariable() && instIndication!=null && query.getDomain().derivesFrom(instIndication))
	      {
		System.out.println("Querying for CIM_InstIndication instances...");
		CxCondition cond = query.getNecessaryCondition();
		CxProperty srcProp = instIndication.getExpectedProperty("SourceInstance");
		CxCondition srcCond = cond.forReference(srcProp);
		CxClass dom = srcCond.getDomain();
		System.out.println(dom==null ? "  ** Can't infer SourceInstance type" : ("  You're looking for instances of "+dom.getName()));
	      }
	      System.out.println(query);
	      System.out.println("Query execution begins");
	      query.execute(r);
	      System.out.println("Query execution complete.");
	    }
	    // Clears the buffer for the next query; the ending newline itself is never appended.
	    sb.setLength(0);
	  }
	  else sb.append((char)c);
	  lineStart = (c=='\n');
	}
	return; // the end of the input ends the session too
      }
      catch (IOException e)
      {
	// After an I/O error the prompt is shown again and reading resumes with an empty query.
	e.printStackTrace();
      }
    }
  }

  /**
   * mofLoaded is set by MOF file arguments or initialMofLoad; doPurge is set by -purge or -distill
   * and cleared once purgeClasses runs.
   */
  private boolean mofLoaded = false, doPurge = false;
  private boolean removeDescriptions = false;

  /**
   * Returns parameters-file entries followed by args. Each line not starting with # is split at
   * its first space into option and value, both trimmed, with one pair of enclosing quotes removed
   * from the value, so the line -port "18000" yields -port and 18000. Lines without a space are
   * skipped, a missing file is only traced, and values after -credentials or -authenticate are
   * masked in the trace log.
   */
  public static String [] readConfigFile(String [] args){
      ArrayList ret = new ArrayList();
      try{
         
          logger.trace2("cxws.host.parameters file read on startup:");
          BufferedReader in = new BufferedReader(new FileReader(CXWS_PARAMETERS));
          String param = "";
          
          while ((param = in.readLine()) != null){
              if(param.startsWith("#")) continue;
              
              String param_value[] = param.split(" ", 2);
              if(param_value.length > 1){
                  //add param
                  ret.add(param_value[0].trim());
                  logger.trace2(param_value[0].trim());
                  //add value
                  String s = param_value[1].trim();
                  int len = s.length();
                  //handle quoted strings
                  if(len >= 2 && s.charAt(0) == '"' && s.charAt(len - 1) == '"'){
                      s = s.substring(1, len - 1);
                  }
                  ret.add(s);
                  logger.trace2(isCredentialOption(param_value[0].trim()) ? "********" : s);
              }
          }
      }catch (FileNotFoundException e){
          logger.trace2("Cannot find cxws.host.parameters file.  Skipping.");
      }catch (IOException e) {
          logger.debug("Cannot read file: " + CXWS_PARAMETERS, e);
      }
      logger.trace2("cxws.host.parameters end");
      
      //add the original command line args
      logger.trace2("args passed in:");
      for(int i = 0; i < args.length; i++){
          ret.add(args[i]);
          // Masks an argument when the one before it is a credential option.
          logger.trace2(i > 0 && isCredentialOption(args[i-1]) ? "********" : args[i]);
      }
      
      return (String[]) ret.toArray(new String[ret.size()]);
  }

  // options whose value holds a user name and password
  private static boolean isCredentialOption(String option){
      return option.equals("-credentials") || option.equals("-authenticate");
  }
  
  private boolean interfaceGeneratorInitialized = false;
  private String mofName;
  /**
   * 1 unless -moftrace raises it to 3.
   */
  private int mofParserNoise = 1;
  /**
   * assumeAgent turns the agent service on after parsing unless a tool or HTTP option cleared it;
   * startAgentService is the value init acts on.
   */
  protected boolean assumeAgent = true, startAgentService = false, useInet6Addresses = false;
  /**
   * startAgentBinary is cleared by -noport, startAgentRmi set by -agentrmi, and startHttp and
   * startHttps by -http and -https.
   */
  protected boolean startAgentBinary = true, startAgentRmi = false, startHttp = false, startHttps = false;
  
  //CIMOM configuration file
  private static final String CIMOM_PROPERTIES = "cxws.properties";
  //CXWS startup parameters file
  private static final String CXWS_PARAMETERS = "cxws.host.parameters";
}
