/*
 * Handles one CIM-XML request read from a Reader and writes the reply through a small Response
 * interface, so the same code can run in a servlet or another server. The document is parsed with
 * JDOM and walked CIM → MESSAGE → SIMPLEREQ, then sent either to processIntrinsicMethod
 * (IMETHODCALL, dispatched by its NAME) or to processMethod (METHODCALL on an instance or class
 * path). Parameters are found by case-insensitive NAME among the call's parameter elements and
 * converted with FromXml. Each handler calls resp.ok() and then streams a CxToXml reply to
 * resp.getWriter(), or calls error(), which writes a CIM error reply to resp.getErrorWriter(). A
 * class named __NAMESPACE that the namespace lacks is built on demand from NamespaceProvider's
 * class.
 */
package com.talranix.cxws.wbem.http;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.MethodNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.providers.reflection.NamespaceProvider;
import com.talranix.cxws.wbem.CxToXml;
import com.talranix.cxws.wbem.FromXml;
import com.talranix.cxws.wbem.XmlConstants;
import com.talranix.log.TalraNixLogger;
import com.talranix.utils.DumpClassLoader;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * WbemHttp processes HTTP requests that conform to the CIM XML specification.
 * You can use it in a servlet or other kind of server.   To support this, it
 * has an autonomous Response interface.
 */
public class WbemHttp implements XmlConstants {
    /**
     * Log records appear under the servlet class's name, not under WbemHttp.
     */
    protected static TalraNixLogger logger = TalraNixLogger.getLogger( WbemHttpServlet.class.getName() );

    /**
     * Class name that getClass, enumerateInstances and enumerateInstanceNames build with
     * synthesizeNamespaceClass when the namespace has no class by that name; the match is
     * case-insensitive.
     */
    private final static String __NAMESPACE = "__NAMESPACE";

    /**
     * Read once, when the class loads, from a JVM system property; when true, processRoot echoes
     * every parsed request to System.err.
     */
    private static boolean debugging = Boolean.getBoolean("com.talranix.cxws.wbem.http.debugging");

    /**
     * Transport hooks used by every handler: ok() is called before any reply body is written,
     * including error bodies, while fail() reports request-level failures and may be given a null
     * message (parse errors). close() is called once, by process, after the reader is closed.
     */
    public interface Response {
	PrintWriter getWriter() throws IOException;
	PrintWriter getErrorWriter() throws IOException;
	void ok();
	void fail(String msg);
	void close() throws IOException;
    }

    /**
     * Process one CIM XML/HTTP request.
     */
    static void process(Reader in, Response resp, String ipaddr) throws IOException {
	String host = (ipaddr != null) ? ipaddr.split(":")[0] : null;

	Element root;
	// Parsing and dispatch share one try, so a parse failure never reaches processRoot and nothing
	// has been written when fail() runs.
	try {
	    root = newRequestBuilder().build(in).getRootElement();
	    processRoot(root, resp, host);
	} catch (NoClassDefFoundError t) {
	    // A missing class at run time is logged together with a class-loader description before it
	    // is reported through fail().
	    logger.getLogger().warn("Unexpected exception:", t);
	    t.printStackTrace();
	    DumpClassLoader.describe( WbemHttp.class, t);
	    resp.fail( t.toString() );
        return;
	} catch (JDOMException e) {
	    // Malformed XML is reported through fail() with no message text.
	    resp.fail( null );
	    return;
	} catch (IOException e) {
	    resp.fail( e.toString() );
	    return;
	} catch (Throwable t) {// programming errors
	    // Failures that escape processRoot are answered with a success status and a plain-text
	    // line, not a CIM-XML body.
	    logger.getLogger().warn("Unexpected exception:", t);
	    resp.ok();
	    resp.getWriter().println("Unexpected exception: " + t);
	    return;
	} finally {
	    // The nested finally makes resp.close() run even when closing the reader throws.
	    try {
		in.close();
	    } finally {
		resp.close();
	    }
	}
    }

    /**
     * Non-validating builder with external general and parameter entities turned off, and any
     * entity the document still declares resolves to empty input, so parsing reads nothing beyond
     * the request stream.
     */
    private static SAXBuilder newRequestBuilder() {
	SAXBuilder builder = new SAXBuilder(false);
	builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	builder.setEntityResolver(new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}
	    });
	return builder;
    }

    /**
     * Process a complete XML request.
     */
    static void processRoot(Element root, Response resp, String ipaddr) {
	// Echo failures are swallowed so the debug dump can never change how the request is handled.
	if (debugging) {
	    System.err.println(">>>>>>>>> Begin REQUEST >>>>>>>>>>>>>>>>>>>");
	    try {
		org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter();
		outputter.output(root, System.err);
		System.err.println();
		System.err.println(">>>>>>>>>>> End REQUEST >>>>>>>>>>>>>>>>>>>");
	    } catch (Throwable t) {}
	}
	// getChild returns null when there is no MESSAGE element; the resulting exception is caught by
	// the Throwable handler in process.
	if (root.getName().equals("CIM"))
	    processMessage(root.getChild("MESSAGE"), resp, ipaddr);
	else
	    resp.fail("Missing CIM element");
    }

    static void processMessage(Element msg, Response resp, String ipaddr) {
	// The MESSAGE ID attribute becomes msgId, which every reply, success or error, echoes back.
	if (msg.getName().equals("MESSAGE"))
	    processSimpleRequest(msg.getChild("SIMPLEREQ"),
				 msg.getAttributeValue("ID"), resp, ipaddr);
	else
	    resp.fail("Missing MESSAGE element");
    }

    static void processSimpleRequest(Element req, String msgId, Response resp, String ipaddr) {
	// Checked only when assertions are enabled; otherwise any element is accepted here.
	assert req.getName().equals("SIMPLEREQ");
	// When a request holds both call kinds, IMETHODCALL wins and METHODCALL is ignored.
	Element imeth = req.getChild("IMETHODCALL");
	if (imeth != null)
	    processIntrinsicMethod(imeth, msgId, resp, ipaddr);
	else {
	    Element meth = req.getChild("METHODCALL");
	    if (meth != null)
		processMethod(meth, msgId, resp, ipaddr);
	    else
		resp.fail("Missing METHODCALL or IMETHODCALL element");
	}
    }

    /* extrinsic method call */
    private static void processMethod(Element meth, String msgId, Response resp, String ip) {
	// The receiver path is the first child element of METHODCALL: an instance path leads to
	// mm.invoke on that instance, and a class path leads to mm.invokeStatic.
	String methName = meth.getAttributeValue("NAME");
	// Declared outside the try so the exit trace in finally can print it; it stays null when the
	// path cannot be parsed.
	Object rcvr = null;

	try {
	    rcvr = FromXml.localPath( (Element) meth.getChildren().get( 0));
	    logger.trace1( "=> invoke " + methName + " on " + rcvr);

	    assert rcvr instanceof CxInstance || rcvr instanceof CxClass;
	    List xargs = meth.getChildren("PARAMVALUE");
	    boolean isStatic = !(rcvr instanceof CxInstance);
	    CxClass cc = (isStatic) ? (CxClass) rcvr :
		((CxInstance) rcvr).getCimClass();
	    CxMethod mm = cc.getMethod(methName);

	    CxParameter[] params = mm.getInputParameters();

	    // Any PARAMVALUE whose NAME matches no declared input parameter rejects the whole call
	    // with ERR_INVALID_PARAMETER before anything is invoked.
	    if ( !allParametersUnderstood( xargs, params)) {
		error(ERR_INVALID_PARAMETER, msgId, methName, resp);
		return;
	    }

	    // Arguments follow the declared parameter order, not the request order; a declared
	    // parameter the request omits is passed as null.
	    Object[] args = new Object[params.length];
	    for (int p = 0; p < params.length; p++) {
		args[p] = getParamValue(params[p].getName(), params[p].getType(), xargs);
		logger.trace1( " > " + params[p].getName() + " = " + args[p]);
	    }
	    // The result array holds the return value at index 0 and output parameter p at index p+1,
	    // so for two output parameters x has length 3.
	    Object[] x = (isStatic)
		? mm.invokeStatic(args)
		: mm.invoke((CxInstance) rcvr, args);

	    logger.trace1( " << " + x[0]);
	    // ok() runs before getWriter() so the success status is set before the body starts.
	    resp.ok();

	    CxToXml xml = new CxToXml(resp.getWriter(), ip);
	    xml.returnValue(msgId, methName);
	    xml.value(x[0], mm.getReturnType());
	    xml.end();

	    // Output parameters are written after the return value element is closed by end(), each as
	    // its own PARAMVALUE; a null output is left out of the reply.
	    CxParameter[] oparams = mm.getOutputParameters();
	    for (int p = 0; p < oparams.length; p++) {
		if (x[p+1] != null) {
		    logger.trace1( " < " + oparams[p].getName() + " = " + x[p+1]);
		    xml.begin("PARAMVALUE");
		    xml.attribute("NAME", oparams[p].getName());

		    CxType type = oparams[p].getType();
		    xml.attribute("PARAMTYPE", xml.typeName(type));
		    xml.value(x[p+1], type);
		    xml.end();
		}
	    }
	    xml.close();
	} catch (NamespaceNotFoundException nnfe) {
	    error(ERR_INVALID_NAMESPACE, msgId, methName, resp);
        } catch (MethodNotFoundException me) {
	    error(ERR_METHOD_NOT_FOUND, msgId, methName, resp);
	} catch (NotFoundException nfe) {
	    error(ERR_NOT_FOUND, msgId, methName, resp);
	} catch (Throwable t) {
	    logger.getLogger().warn("invokemethod: ", t);
	    error(ERR_FAILED, msgId, methName, resp);
	} finally {
	    logger.trace1( "<= invoke " + methName + " on " + rcvr);
	}
    }

    /* check that all parameters understood */
    private static boolean allParametersUnderstood(List xargs, CxParameter[] params) {
	// Returns true for an empty request list; it keeps scanning after a miss and only reports
	// whether any name went unmatched. Example: request names {"a","Z"} against declared {"A","B"}
	// gives false because "Z" matches nothing.
	boolean allfound = true;
	for (int i = 0; i < xargs.size(); i++ ) {
	    Element pv = (Element) xargs.get( i);
	    String name = pv.getAttributeValue("NAME");
	    boolean found = false;

	    for (int p = 0; p < params.length; p++) {
		if ( params[p].getName().equalsIgnoreCase(name)) {
		    found = true;
		    break;
		}
	    }

	    if ( !found) allfound = false;
        }
	return allfound;
    }

    private static void processIntrinsicMethod(Element imeth, String msgId, Response resp, String ip) {
	// Dispatches on the case-insensitive operation NAME. Java evaluates all argument expressions
	// before the handler runs, so a conversion failure in a parameter is thrown here and mapped by
	// the catches below. Boolean defaults differ per operation, for example IncludeQualifiers is
	// true for GetClass but false for GetInstance, and DeepInheritance is true for
	// EnumerateInstances but false for EnumerateClasses. A null NAME throws NullPointerException,
	// which ends up as ERR_FAILED. Unsupported operations get ERR_NOT_SUPPORTED, while unknown
	// names go to fail().
	String name = imeth.getAttributeValue("NAME");
	List iparams = imeth.getChildren("IPARAMVALUE");

	try {
	    if (name.equalsIgnoreCase("GetClass"))
		getClass(FromXml.extractNamespace(imeth),
			 getClassName("CLASSNAME", iparams),
			 getBooleanParam("LocalOnly", iparams, true),
			 getBooleanParam("IncludeQualifiers", iparams, true),
			 getBooleanParam("IncludeClassOrigin", iparams, false),
			 getStringListParam("PropertyList", iparams),
			 name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("GetInstance"))
		getInstance(getInstanceName("INSTANCENAME", iparams,
					    FromXml.extractNamespace(imeth)),
			    getBooleanParam("LocalOnly", iparams, true),
			    getBooleanParam("IncludeQualifiers", iparams, false),
			    getBooleanParam("IncludeClassOrigin", iparams, false),
			    getStringListParam("PropertyList", iparams),
			    name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("DeleteClass"))
		deleteClass(FromXml.extractNamespace(imeth),
			    getClassName("CLASSNAME", iparams),
			    name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("DeleteInstance"))
		deleteInstance(getInstanceName("INSTANCENAME", iparams,
					       FromXml.extractNamespace(imeth)),
			       name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("CreateClass"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("CreateInstance"))
		createInstance(FromXml.extractNamespace(imeth),
			       getParamValue("NewInstance", iparams).getChild("INSTANCE"),
			       name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("ModifyClass"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("ModifyInstance"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("EnumerateClasses"))
		enumerateClasses(FromXml.extractNamespace(imeth),
				 getClassName("CLASSNAME", iparams),
				 getBooleanParam("DeepInheritance", iparams, false),
				 getBooleanParam("LocalOnly", iparams, true),
				 getBooleanParam("IncludeQualifiers", iparams, true),
				 getBooleanParam("IncludeClassOrigin", iparams, false),
				 name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("EnumerateClassNames"))
		enumerateClassNames(FromXml.extractNamespace(imeth),
				    getClassName("CLASSNAME", iparams),
				    getBooleanParam("DeepInheritance", iparams, false),
				    name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("EnumerateInstances"))
		enumerateInstances(FromXml.extractNamespace(imeth),
				   getClassName("CLASSNAME", iparams),
				   getBooleanParam("LocalOnly", iparams, true),
				   getBooleanParam("DeepInheritance", iparams, true),
				   getBooleanParam("IncludeQualifiers", iparams, false),
				   getBooleanParam("IncludeClassOrigin", iparams, false),
				   getStringListParam("PropertyList", iparams),
				   name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("EnumerateInstanceNames"))
		enumerateInstanceNames(FromXml.extractNamespace(imeth),
				       getClassName("CLASSNAME", iparams),
				       name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("ExecQuery"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("Associators"))
		associators(getInstanceName("ObjectName", iparams,
					    FromXml.extractNamespace(imeth)),
			    getClassName("AssocClass", iparams),
			    getClassName("ResultClass", iparams),
			    getStringParam("Role", iparams),
			    getStringParam("ResultRole", iparams),
			    getBooleanParam("IncludeQualifiers", iparams, false),
			    getBooleanParam("IncludeClassOrigin", iparams, false),
			    getStringListParam("PropertyList", iparams),
			    name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("AssociatorNames"))
		associatorNames(getInstanceName("ObjectName", iparams,
						FromXml.extractNamespace(imeth)),
				getClassName("AssocClass", iparams),
				getClassName("ResultClass", iparams),
				getStringParam("Role", iparams),
				getStringParam("ResultRole", iparams),
				name, msgId, resp, ip);

	    else if (name.equalsIgnoreCase("References")) {
		// ObjectName may hold an instance path or a class name; the instance form is tried first
		// and, when it yields null, the parameter is read again as a class name.
		CxNamespace ns = FromXml.extractNamespace(imeth);
		CxCondition instanceName = getInstanceName("ObjectName", iparams, ns);
		if (instanceName != null)
		    references(instanceName,
			       getClassName("ResultClass", iparams),
			       getStringParam("Role", iparams),
			       getBooleanParam("IncludeQualifiers", iparams, false),
			       getBooleanParam("IncludeClassOrigin", iparams, false),
			       getStringListParam("PropertyList", iparams),
			       name, msgId, resp, ip);
		else {
		    // An empty or absent class name is treated as missing and answered with
		    // ERR_INVALID_PARAMETER; an unknown class makes ns.getClass throw and is mapped below.
		    String cname = getClassName("ObjectName", iparams);
		    if (cname != null)
			references(ns.getClass(cname),
				   getClassName("ResultClass", iparams),
				   getStringParam("Role", iparams),
				   name, msgId, resp, ip);
		    else
			error(ERR_INVALID_PARAMETER, msgId, name, resp);
		}
	    } else if (name.equalsIgnoreCase("ReferenceNames")) {
		CxNamespace ns = FromXml.extractNamespace(imeth);
		CxCondition instanceName = getInstanceName("ObjectName", iparams, ns);
		if (instanceName != null)
		    referenceNames(instanceName,
				   getClassName("ResultClass", iparams),
				   getStringParam("Role", iparams),
				   name, msgId, resp, ip);
		else {
		    String cname = getClassName("ObjectName", iparams);
		    // Same class-name fallback as References, but only the names of the association
		    // classes are written.
		    if (cname != null)
			referenceNames(ns.getClass(cname),
				       getClassName("ResultClass", iparams),
				       getStringParam("Role", iparams),
				       name, msgId, resp, ip);
		    else
			error(ERR_INVALID_PARAMETER, msgId, name, resp);
		}
	    } else if (name.equalsIgnoreCase("GetProperty"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("SetProperty"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("GetQualifier"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("SetQualifier"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("DeleteQualifier"))
		error(ERR_NOT_SUPPORTED, msgId, name, resp);

	    else if (name.equalsIgnoreCase("EnumerateQualifiers"))
		enumerateQualifiers(FromXml.extractNamespace(imeth),
				    name, msgId, resp, ip);
	    else
		resp.fail( "Unknown intrinsic method " + name);
	} catch (NamespaceNotFoundException nnfe) {
	    // Exceptions from any handler are mapped to CIM status codes here; a general
	    // NotFoundException becomes ERR_INVALID_PARAMETER in this path, whereas processMethod
	    // reports it as ERR_NOT_FOUND.
	    error(ERR_INVALID_NAMESPACE, msgId, name, resp);
	} catch (CimClassNotFoundException cnfe) {
	    error(ERR_INVALID_CLASS, msgId, name, resp);
	} catch (MethodNotFoundException me) {
	    error(ERR_METHOD_NOT_FOUND, msgId, name, resp);
	} catch (PropertyNotFoundException pnfe) {
	    error(ERR_NO_SUCH_PROPERTY, msgId, name, resp);
    } catch (NotFoundException nfe) {
        error(ERR_INVALID_PARAMETER, msgId, name, resp);
    } catch (Throwable t) {
	    logger.getLogger().warn(name + ": ", t);
	    error(ERR_FAILED, msgId, name, resp);
	}
    }

    /**
     * A class missing from the namespace gets ERR_NOT_FOUND unless its name is __NAMESPACE, in
     * which case a synthesized class is returned. With LocalOnly the class itself is given to
     * CxToXml as the class argument, otherwise null is passed, the same pattern getInstance and
     * enumerateInstances use.
     */
    private static void getClass(CxNamespace ns,
				 String className,
				 boolean localOnly,
				 boolean includeQualifiers,
				 boolean includeClassOrigin,
				 String [] propertyNames,
				 String opName, String msgId, Response resp, String ipaddr)
                throws IOException {
        logger.trace1( "=> getClass(" + className + ")");

        try{
            CxClass cc = ns.getClassOrNull( className);
            // The synthesized class is consulted only after the real lookup fails, so a real class
            // named __NAMESPACE takes precedence.
            if ((cc == null) && className.equalsIgnoreCase( __NAMESPACE)) {
            cc = synthesizeNamespaceClass(ns);
            }

            // synthesizeNamespaceClass can also return null, which leads to the same not-found
            // reply.
            if (cc == null)
            error(ERR_NOT_FOUND, msgId, opName, resp);
            else {
            logger.trace1( " << " + cc.shortForm());
            resp.ok();

            CxToXml xml = new CxToXml(resp.getWriter(),
                          includeQualifiers, includeClassOrigin,
                          (localOnly? cc : null),
                          propertyNames,
                          ipaddr);
            xml.iReturnValue(msgId, opName);
            xml.classElement(cc);
            xml.close();
            }
        } finally {
            logger.trace1( "<= getClass(" + className + ")");
        }
    }

    /**
     * Instance source for the synthesized __NAMESPACE class: it walks the direct instances of
     * NamespaceProvider's class and rebuilds each one as an instance of cc, copying values
     * property by property. The condition passed in is not consulted; enumeration always uses
     * CxCondition.ALWAYS.
     */
    private static class SynthNamespaceProvider implements Provider {
        /**
         * The synthesized class whose instances this provider builds.
         */
        private CxClass cc;

        public SynthNamespaceProvider( CxClass cc) {
            this.cc = cc;
        }

        public void enumerateDirectInstances(CxCondition cond, final InstanceReceiver r)
        throws Exception {
            NamespaceProvider._class.getDirectInstances(CxCondition.ALWAYS,
                                new InstanceReceiver() {
                    protected void accept(CxInstance inst) {
                        // Each rebuilt instance starts from cc's default values; any property the
                        // copy loop skips keeps its default.
                        Object[] values = cc.getDefaultValues();
                        Iterator props = NamespaceProvider._class.getProperties();
                        while (props.hasNext()) {
                            CxProperty prop = (CxProperty) props.next();
                            try {
                                // Values are matched by property name; a property cc does not
                                // declare is skipped silently rather than failing the whole
                                // enumeration.
                                cc.getProperty(prop.getName()).set(values,
                                       prop.get(inst));
                            } catch (PropertyNotFoundException e) {
                            }
                        }
                        // Each rebuilt instance is handed to the caller's receiver through test().
                        r.test(new CxInstance(cc, values));
                    }
                });
        }
    }

    /**
     * Builds a new __NAMESPACE class in ns with the qualifiers of NamespaceProvider's class and
     * one property per property of that class, each with the same name, type, qualifiers and
     * default. Every call constructs a new class. Any of the three caught exceptions makes it
     * return null, which callers treat as an unknown class.
     */
    private static CxClass synthesizeNamespaceClass(CxNamespace ns) {
	CxClass nsc = NamespaceProvider._class;
	try {
	    CxClass cc = new CxClass(ns, __NAMESPACE, null, nsc.getQualifiers());

	    Iterator props = nsc.getProperties();
	    while (props.hasNext()) {
		CxProperty prop = (CxProperty) props.next();
		cc.declareProperty(prop.getName(), prop.getType(),
				   prop.getQualifiers(), prop.getDefaultValue());
	    }
	    cc.setProvider(new SynthNamespaceProvider( cc));
	    return cc;
	} catch (AlreadyExistsException e) {
	} catch (CxQualifierDefinition.InapplicableException e) {
	} catch (PropertyNotFoundException e) {
	}
	return null;
    }

    private static void getInstance(CxCondition cond,
				    boolean localOnly,
				    boolean includeQualifiers,
				    boolean includeClassOrigin,
				    String [] propertyNames,
				    String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	logger.trace1( "=> getInstance(" + cond + ")");

	try {
	    // A null result means no instance matches the path and is reported as ERR_NOT_FOUND.
	    CxInstance inst = cond.getDomain().getUniqueInstance(cond, true);

	    if (inst == null)
		error(ERR_NOT_FOUND, msgId, opName, resp);
	    else {
		resp.ok();

		CxToXml xml = new CxToXml(resp.getWriter(),
					  includeQualifiers, includeClassOrigin,
					  (localOnly ? inst.getCimClass() : null),
					  propertyNames,
					  ipaddr);
		xml.iReturnValue(msgId, opName);
		xml.instance(inst);
		xml.close();
	    }
	} finally {
	    logger.trace1( "<= getInstance(" + cond + ")");
	}
    }

    private static void deleteClass(CxNamespace ns,
				    String className,
				    String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	logger.trace1( "=> deleteClass(" + className + ")");

	try {
	    // An unknown class is caught locally and reported as ERR_NOT_FOUND, not as the
	    // dispatcher's ERR_INVALID_CLASS; failures from destroy() propagate to the dispatcher.
	    CxClass cc = ns.getClass(className);

	    cc.destroy();

	    // Success returns an IMETHODRESPONSE with no return value.
	    resp.ok();
	    CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iMethodResponse(msgId, opName);
	    xml.close();
	} catch (CimClassNotFoundException cnfe) {
	    error(ERR_NOT_FOUND, msgId, opName, resp);
	} finally {
	    logger.trace1( "<= deleteClass(" + className + ")");
	}
    }

    private static void deleteInstance(CxCondition cond,
					  String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	logger.trace1( "=> deleteInstance(" + cond + ")");

	try {
	    // A path that matches no instance throws InstanceNotFoundException, reported as
	    // ERR_NOT_FOUND.
	    CxInstance inst = CxInstance.getInstance(cond);

	    inst.destroy();

	    resp.ok();

	    CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iMethodResponse(msgId, opName);
	    xml.close();
	} catch (InstanceNotFoundException nfe) {
	    error(ERR_NOT_FOUND, msgId, opName, resp);
	} finally {
	    logger.trace1( "<= deleteInstance(" + cond + ")");
	}
    }

    /**
     * Receives the INSTANCE child of NewInstance; an absent NewInstance parameter makes the caller
     * throw NullPointerException before this runs, ending as ERR_FAILED. An unknown CLASSNAME
     * propagates to the dispatcher, and a duplicate instance is reported as ERR_ALREADY_EXISTS.
     */
    private static void createInstance(CxNamespace ns,
				       Element instance,
				       String opName, String msgId, Response resp, String ipaddr)
	    throws NotFoundException, IOException {
	// Declared outside the try so the exit trace can print it; it stays null if reading the
	// attribute fails.
	String className = null;

	try {
	    assert instance.getName().equals("INSTANCE");
	    className = instance.getAttributeValue("CLASSNAME");

	    logger.trace1( "=> createInstance(" + className + ")");

	    CxClass cc = ns.getClass(className);
	    // Property values are converted against the class's declarations before creation, so a
	    // conversion failure stops the call before any instance exists.
	    CxProperty.Assignment[] assignments = FromXml.assignments(instance, cc);
	    CxInstance inst = cc.createInstance(assignments);

	    logger.trace1( " << " + inst.shortForm());

	    resp.ok();
	    CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iMethodResponse(msgId, opName);
	    // The reply carries only the new instance's name, not its property values.
	    xml.instanceName(inst);
	    xml.close();
	} catch (AlreadyExistsException e) {
	    error(ERR_ALREADY_EXISTS, msgId, opName, resp);
	} finally {
	    logger.trace1( "<= createInstance(" + className + ")");
	}
    }

    private static void enumerateClasses(CxNamespace ns,
					 String className,
					 boolean deep, boolean localOnly,
					 boolean includeQualifiers, boolean includeClassOrigin,
					 String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	logger.trace1( "=> enumerateClasses(" + className + ")");

	try {
	    // A null class name means the whole namespace; a name the namespace lacks gets
	    // ERR_INVALID_CLASS before ok() is called.
	    CxClass top = className == null ? null : ns.getClassOrNull(className);

	    if (className != null && top == null)
		error(ERR_INVALID_CLASS, msgId, opName, resp);
	    else {
		resp.ok();
		CxToXml xml =
		    new CxToXml(resp.getWriter(), includeQualifiers, includeClassOrigin, ipaddr);
		// Selection: no class with deep gives every class in the namespace; no class without deep
		// gives the top classes; a class with deep gives all its subclasses; a class without deep
		// gives only its direct subclasses.
		Iterator classes = top == null
		    ? deep ? ns.getClasses() : ns.getTopClasses()
		    : deep ? top.getAllSubclasses() : top.getDirectSubclasses();
		xml.iReturnValue(msgId, opName);

		while (classes.hasNext()) {
		    CxClass cc = (CxClass) classes.next();
		    logger.trace1( " << " + cc.shortForm());
		    // LocalOnly is applied per class here, since this writer was built without a class or
		    // property filter.
		    xml.classElement(cc, localOnly);
		}
		xml.close();
	    }
	} finally {
	    logger.trace1( "<= enumerateClasses(" + className + ")");
	}
    }

    private static void enumerateClassNames(CxNamespace ns,
					    String className,
					    boolean deep,
					    String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	logger.trace1( "=> enumerateClassNames(" + className + ")");

	try {
	    // Uses the same four-way class selection as enumerateClasses but writes only class names.
	    CxClass top = className == null ? null : ns.getClassOrNull(className);

	    if (className != null && top == null)
		error(ERR_INVALID_CLASS, msgId, opName, resp);
	    else {
		resp.ok();
		CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
		Iterator classes = top == null
		    ? deep ? ns.getClasses() : ns.getTopClasses()
		    : deep ? top.getAllSubclasses() : top.getDirectSubclasses();
		xml.iReturnValue(msgId, opName);

		while (classes.hasNext()) {
		    CxClass cc = (CxClass) classes.next();
		    logger.trace1( " << " + cc.shortForm());
		    xml.className(cc);
		}

		xml.close();
	    }
	} finally {
	    logger.trace1( "<= enumerateClassNames(" + className + ")");
	}
    }

    private static void enumerateInstances(final CxNamespace ns,
					   String className,
					   boolean localOnly, final boolean deepInheritance,
					   boolean includeQualifiers, boolean includeClassOrigin,
					   String [] propertyNames,
					   String opName, String msgId, Response resp, String ipaddr)
                throws CimClassNotFoundException, IOException {
        logger.trace1( "=> enumerateInstances(" + className + ")");

        try {
            // Unlike getClass, a missing class is thrown as CimClassNotFoundException before ok(),
            // so the dispatcher answers with ERR_INVALID_CLASS and no partial reply is written.
            CxClass cc = ns.getClassOrNull(className);
            if ((cc == null) && className.equalsIgnoreCase( __NAMESPACE)) {
            cc = synthesizeNamespaceClass(ns);
            }

            if (cc == null)
            throw new CimClassNotFoundException( ns, className);
            resp.ok();
            final CxToXml xml = new CxToXml(resp.getWriter(),
                            includeQualifiers, includeClassOrigin,
                            (localOnly? cc : null),
                            propertyNames,
                            ipaddr);
            // When DeepInheritance is false, the writer is told the requested class through
            // setAtOrAbove before any instance is written.
            if ( !deepInheritance)
            xml.setAtOrAbove( cc);

            xml.iReturnValue(msgId, opName);
            // Instances are streamed into the reply as the class produces them; xml is final so
            // the anonymous receiver can use it.
            cc.getAllInstances(CxCondition.ALWAYS,
                       new InstanceReceiver(CxCondition.ALWAYS, logger) {
                    protected void accept(CxInstance inst) {
                        xml.value_namedInstance(inst);
                    }
                });
            xml.close();
        } finally {
            logger.trace1( "<= enumerateInstances(" + className + ")");
        }
    }

    private static void enumerateInstanceNames(CxNamespace ns,
						  String className,
						  String opName, String msgId, Response resp, String ipaddr)
	    throws CimClassNotFoundException, IOException {
	logger.trace1( "=> enumerateInstanceNames(" + className + ")");

	try {
	    CxClass cc = ns.getClassOrNull(className);
	    // Same lookup and __NAMESPACE fallback as enumerateInstances, but only instance names are
	    // written and DeepInheritance plays no part.
	    if (cc == null && className.equalsIgnoreCase( __NAMESPACE)) {
		cc = synthesizeNamespaceClass(ns);
	    }

	    if (cc == null)
		throw new CimClassNotFoundException( ns, className);
	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iReturnValue(msgId, opName);
	    cc.getAllInstances(CxCondition.ALWAYS,
			       new InstanceReceiver( CxCondition.ALWAYS, logger) {
		    protected void accept(CxInstance inst) {
			xml.instanceName(inst);
		    }
		});
	    xml.close();
	} finally {
	    logger.trace1( "<= enumerateInstanceNames(" + className + ")");
	}
    }

    private static void associators(CxCondition cond,
				    String assocClass,
				    String resultClass,
				    String role, String resultRole,
				    boolean includeQualifiers, boolean includeClassOrigin,
					String [] propertyList,
				    String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	// Follows associations from one instance: the origin is found from its path, and the
	// association and result class names are looked up in the origin's namespace before ok(), so
	// an unknown name still yields a clean error reply. AssociatorReceiver wraps the inner
	// receiver and is given the origin, result role and result class; each object it passes on is
	// written with its path.
	logger.trace1( "=> associators(" + cond + ", assocClass=" + assocClass +
		       ", resultClass=" + resultClass +
		       ", role=" + role +
		       ", resultRole=" + resultRole);
	try {
	    CxInstance origin = CxInstance.getInstance(cond);
	    CxNamespace ns = origin.getCimClass().getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);
	    CxClass rclass = (resultClass == null) ? null : ns.getClass(resultClass);

	    // An empty Role or ResultRole is treated like an absent one, so "" becomes null; the exit
	    // trace prints these normalized values.
	    if (role != null && role.length() == 0)
		role = null;
	    if (resultRole != null && resultRole.length() == 0)
		resultRole = null;

	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), includeQualifiers, includeClassOrigin,
					    null, propertyList, ipaddr);
	    xml.iReturnValue(msgId, opName);
	    origin.getReferences(role, aclass, resultRole, rclass, true,
				 new AssociatorReceiver(origin, resultRole, rclass,
							new InstanceReceiver( CxCondition.ALWAYS, logger) {
				protected void accept(CxInstance inst) {
				    xml.objectWithPath(inst);
				}
			    }));
	    xml.close();
	} finally {
	    logger.trace1( "<= associators(" + cond + ", assocClass=" + assocClass +
			   ", resultClass=" + resultClass +
			   ", role=" + role +
			   ", resultRole=" + resultRole);
	}
    }

    /**
     * Same traversal as associators, but each associated object is written as an object path only,
     * without properties.
     */
    private static void associatorNames(CxCondition cond,
					String assocClass,
					String resultClass,
					String role, String resultRole,
					String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	logger.trace1( "=> associatorNames(" + cond + ", assocClass=" + assocClass +
		       ", resultClass=" + resultClass +
		       ", role=" + role +
		       ", resultRole=" + resultRole);
	try {
	    CxInstance origin = CxInstance.getInstance(cond);
	    CxNamespace ns = origin.getCimClass().getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);
	    CxClass rclass = (resultClass == null) ? null : ns.getClass(resultClass);

	    if (role != null && role.length() == 0)
		role = null;
	    if (resultRole != null && resultRole.length() == 0)
		resultRole = null;

	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iReturnValue(msgId, opName);
	    origin.getReferences(role, aclass, resultRole, rclass, true,
				 new AssociatorReceiver(origin, resultRole, rclass,
							new InstanceReceiver( CxCondition.ALWAYS, logger) {
				protected void accept(CxInstance inst) {
				    xml.objectPath(inst);
				}
			    }));
	    xml.close();
	} finally {
	    logger.trace1( "<= associatorNames(" + cond + ", assocClass=" + assocClass +
			   ", resultClass=" + resultClass +
			   ", role=" + role +
			   ", resultRole=" + resultRole);
	}
    }

    /**
     * Instance form of References: result role and result class are passed as null, and each
     * reference object the origin yields is written with its path.
     */
    private static void references(CxCondition cond,
				   String assocClass,
				   String role,
				   boolean includeQualifiers, boolean includeClassOrigin,
				       String [] propertyList,
				   String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	logger.trace1( "=> references(" + cond + ", assocClass=" + assocClass +
		       ", role=" + role);
	try {
	    CxInstance origin = CxInstance.getInstance(cond);
	    CxNamespace ns = origin.getCimClass().getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);

	    if (role != null && role.length() == 0)
		role = null;

	    resp.ok();
	    final CxToXml xml = new
		CxToXml(resp.getWriter(), includeQualifiers, includeClassOrigin,
			null, propertyList,
			ipaddr);
	    xml.iReturnValue(msgId, opName);
	    origin.getReferences(role, aclass, null, null, true,
				 new InstanceReceiver( CxCondition.ALWAYS, logger) {
		    protected void accept(CxInstance inst) {
			xml.objectWithPath(inst);
		    }
		});
	    xml.close();
	} finally {
	    logger.trace1( "<= references(" + cond + ", assocClass=" + assocClass +
			   ", role=" + role);
	}
    }

    /**
     * Class form of References: writes the CLASS element of each association class returned by
     * getReferenceClasses for the given role and association class.
     */
    private static void references(CxClass cc,
				   String assocClass,
				   String role,
				   String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	logger.trace1( "=> references(" + cc + ", assocClass=" + assocClass +
		       ", role=" + role);
	try {
	    CxNamespace ns = cc.getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);

	    if (role != null && role.length() == 0)
		role = null;

	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iReturnValue(msgId, opName);
	    for (Iterator expClasses = cc.getReferenceClasses(role, aclass); expClasses.hasNext(); )
		xml.classElement((CxClass) expClasses.next());
		xml.close();
	    } finally {
		logger.trace1( "<= references(" + cc + ", assocClass=" + assocClass +
			   ", role=" + role);
	    }
    }

    /**
     * Instance form of ReferenceNames: same traversal as the instance form of references, writing
     * object paths only.
     */
    private static void referenceNames(CxCondition cond,
				       String assocClass,
				       String role,
				       String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	logger.trace1( "=> referenceNames(" + cond + ", assocClass=" + assocClass +
		       ", role=" + role);
	try {
	    CxInstance origin = CxInstance.getInstance(cond);
	    CxNamespace ns = origin.getCimClass().getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);

	    if (role != null && role.length() == 0)
		role = null;

	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iReturnValue(msgId, opName);
	    origin.getReferences(role, aclass, null, null, true,
				 new InstanceReceiver( CxCondition.ALWAYS, logger) {
		    protected void accept(CxInstance inst) {
			xml.objectPath(inst);
		    }
		});
	    xml.close();
	} finally {
	    logger.trace1( "<= referenceNames(" + cond + ", assocClass=" + assocClass +
			   ", role=" + role);
	}
    }

    /**
     * Class form of ReferenceNames: writes only the names of the classes returned by
     * getReferenceClasses.
     */
    private static void referenceNames(CxClass cc,
				       String assocClass,
				       String role,
				       String opName, String msgId, Response resp, String ipaddr) throws NotFoundException, IOException {
	logger.trace1( "=> referenceNames(" + cc + ", assocClass=" + assocClass +
		       ", role=" + role);
	try {
	    CxNamespace ns = cc.getNamespace();
	    CxClass aclass = (assocClass == null) ? null : ns.getClass(assocClass);

	    if (role != null && role.length() == 0)
		role = null;

	    resp.ok();
	    final CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	    xml.iReturnValue(msgId, opName);
	    for (Iterator expClasses = cc.getReferenceClasses(role, aclass); expClasses.hasNext(); )
		xml.className((CxClass) expClasses.next());
		xml.close();
	    } finally {
		logger.trace1( "<= referenceNames(" + cc + ", assocClass=" + assocClass +
			   ", role=" + role);
	    }
    }

    /**
     * Writes every qualifier definition of the namespace; unlike the other handlers it has no
     * entry or exit trace.
     */
    private static void enumerateQualifiers(CxNamespace ns, String opName, String msgId, Response resp, String ipaddr)
	    throws IOException {
	resp.ok();
	CxToXml xml = new CxToXml(resp.getWriter(), ipaddr);
	xml.iReturnValue(msgId, opName);
	Iterator qdefs = ns.getQualifierDefinitions();
	while (qdefs.hasNext())
	    xml.qualifierDefinition((CxQualifierDefinition) qdefs.next());
	xml.close();
    }

    /* parameter parsing and conversion */

    private static CxCondition getInstanceName(String paramName,
				       List    iparams,
				       CxNamespace ns) throws NotFoundException {
	// Reads the INSTANCENAME child of the named parameter as an object path relative to ns; an
	// absent parameter makes getChild throw NullPointerException, which ends as ERR_FAILED.
	return FromXml.objectPath(getParamValue(paramName, iparams).getChild("INSTANCENAME"),
			    ns);
    }

    /**
     * Each step tolerates a missing element, and an empty NAME counts as absent. Example:
     * <CLASSNAME NAME=""/> gives null, so enumerateClasses treats the request as covering the
     * whole namespace.
     */
    private static String getClassName(String paramName, List iparams) {
	Element paramValue = getParamValue(paramName, iparams);
	Element classNameElt = paramValue == null ? null : paramValue.getChild("CLASSNAME");
	String className = classNameElt == null ? null : classNameElt.getAttributeValue("NAME");
	return className == null ? null : className.length() == 0 ? null : className;
    }

    /**
     * Linear scan that returns the first element whose NAME matches case-insensitively; elements
     * without a NAME are skipped, and null means the parameter was not sent.
     */
    private static Element getParamValue(String paramName, List paramValues) {
	for (int i = 0; i < paramValues.size(); i++) {
	    Element pv = (Element) paramValues.get(i);
	    String name = pv.getAttributeValue("NAME");
	    if (name != null && name.equalsIgnoreCase(paramName)) {
		assert pv.getName().equalsIgnoreCase("IPARAMVALUE")
		    || pv.getName().equalsIgnoreCase("PARAMVALUE");
		return pv;
	    }
	}
	return null;
    }

    /**
     * The declared type chooses the expected child: VALUE for a plain scalar, VALUE.REFERENCE for
     * a reference, VALUE.REFARRAY for a reference array, VALUE.ARRAY for a plain array. A
     * mismatch, such as a boolean parameter sent as VALUE.ARRAY, is logged and returns null, just
     * like an absent parameter.
     */
    private static Object getParamValue(String paramName, CxType type, List paramValues) throws NotFoundException {
	Element pv = getParamValue(paramName, paramValues);
	if (pv == null) logger.trace1( "No " + paramName + " parameter found.");
	if (pv == null)
	    return null;

	Element value = pv.getChild("VALUE");
	if (value != null && !type.isReferenceType() && !type.isArrayType())
	    return FromXml.value(value, type);

	value = pv.getChild("VALUE.REFERENCE");
	if (value != null && type.isReferenceType() && !type.isArrayType())
	    return FromXml.valueReference(value, type.getReferenceClass());

	value = pv.getChild("VALUE.REFARRAY");
	if (value != null && type.isReferenceType() && type.isArrayType())
	    return FromXml.valueArray(value, type.getScalarType());

	value = pv.getChild("VALUE.ARRAY");
	if (value != null && !type.isReferenceType() && type.isArrayType())
	    return FromXml.valueArray(value, type.getScalarType());

	logger.getLogger().warn("Unrecognized parameter XML for " + paramName);
	return null;
    }

    private static boolean getBooleanParam(String paramName, List paramValues, boolean def)
	    throws NotFoundException {
	// An absent or unrecognized value falls back to def, so a missing LocalOnly on GetClass reads
	// as true.
	Boolean b = (Boolean) getParamValue(paramName, CxType.BOOLEAN, paramValues);
	return b == null ? def : b.booleanValue();
    }

    private static String getStringParam(String paramName, List iparams)
	    throws NotFoundException {
	// Returns null when the parameter is absent; callers then also turn an empty string into null.
	return (String) getParamValue(paramName, CxType.STRING, iparams);
    }

    private static String[] getStringListParam(String paramName, List iparams)
	    throws NotFoundException {
	// An absent list returns null rather than an empty array; the present list is read from its
	// VALUE.ARRAY child and each element is cast to String.
	Element pv = getParamValue(paramName, iparams);
	if (pv == null)
	    return null;
	else {
	    Object[] raw = FromXml.valueArray(pv.getChild("VALUE.ARRAY"), CxType.STRING);
	    String[] result = new String[ raw.length];
	    for (int i = 0; i < raw.length; i++)
		result[i] = (String) raw[i];
	    return result;
	}
    }


    /* error handling; codes are the CIM status codes */

    private static String decodeError(int ecode) {
	// The text is used only in the log line written by error(); the reply itself carries the
	// numeric code. Codes not listed here produce "Unknown error code" followed by the number.
	switch (ecode) {
	case ERR_FAILED: return "failed";
	case ERR_ACCESS_DENIED: return "access denied";
	case ERR_INVALID_NAMESPACE: return "invalid namespace";
	case ERR_INVALID_PARAMETER: return "invalid parameter";
	case ERR_INVALID_CLASS: return "invalid class";
	case ERR_NOT_FOUND: return "not found";
	case ERR_NOT_SUPPORTED: return "not supported";
	case ERR_CLASS_HAS_CHILDREN: return "class has children";
	case ERR_CLASS_HAS_INSTANCES: return "class has instances";
	case ERR_INVALID_SUPERCLASS: return "invalid superclass";
	case ERR_ALREADY_EXISTS: return "already exists";
	case ERR_NO_SUCH_PROPERTY: return "no such property";
	case ERR_TYPE_MISMATCH: return "type mismatch";
	case ERR_QUERY_LANGUAGE_NOT_SUPPORTED: return "Query language not supported";
	case ERR_INVALID_QUERY: return "invalid query";
	case ERR_METHOD_NOT_AVAILABLE: return "method not available";
	case ERR_METHOD_NOT_FOUND: return "method not found";
	default:				     return "Unknown error code " + ecode;
	}
    }

    /**
     * Errors are still sent with ok() status, as a CIM-XML error body on the error writer, built
     * without qualifiers, class origin or client address. An IOException while writing is
     * swallowed so reporting an error never throws back into a handler.
     */
    private static void error(int ecode, String msgId, String opName, Response resp) {
	try {
	    logger.getLogger().warn(" !! error \"" + decodeError( ecode) + "\" in " + opName);
	    resp.ok();
	    CxToXml xml = new CxToXml(resp.getErrorWriter(), false, false, null);
	    xml.error(ecode, msgId, opName);
	    xml.close();
	} catch (IOException ee) {
	}
    }
}
