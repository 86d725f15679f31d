/*
 * Connection to a Windows host's agent, built on ConnectionToAgent. It reaches the host through
 * Win32HostJNI calls in the \root\cimv2 namespace and reads the agent version from an XML reply.
 * The six-argument constructor probes the agent at once through reestablishConnection; the
 * three-argument one does not. In that case discover finds the system name from the Name key of
 * the first Win32_ComputerSystem instance, then probes only if a name was found.
 * isConnectionFailure decides whether an error means the host cannot be reached, and annotate
 * turns that verdict into the exception reported upward.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.exceptions.ConnectionFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.cxws.providers.proxy.ConnectionToAgent;
import com.talranix.elementManager.hostWin32.WMIException;
import com.talranix.elementManager.hostWin32.Win32HostJNI;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;

import org.jdom.input.SAXBuilder;

public class Win32Connection extends ConnectionToAgent
{
    /**
     * Minimum agent version compared after probeAgent records the host's version. A host below it
     * is only logged and still used.
     */
    public static final int MIN_MAJOR = 1;
    public static final int MIN_MINOR = 7;
    public static final int MIN_SMALL = 0;
    public static final int MIN_BUILD = 33;

    public Win32Connection(String username, String password, String hostAddress) {
        super(username,password,hostAddress);
    }

    public Win32Connection(String username, String password, String hostAddress, String systemName, String instanceID, boolean enabled) {
        super(username,password,hostAddress,systemName,instanceID, enabled);
        reestablishConnection();
    }

    public ConnectionFailureException makeConnectionFailure() {
	return new ConnectionFailureException(getHostAddress(),
					      getSystemName(),
					      "TALRANIX_Win32ComputerSystem");
    }

    /**
     * Returns true for a WMIException whose hr is one of the listed codes, for a CIMException that
     * mentions RMI, or for any RemoteException. Every other throwable, including null, gives
     * false.
     */
    public boolean isConnectionFailure(Throwable t) {
	boolean isFailure = false;
	if(t instanceof WMIException) {
	    WMIException we = (WMIException)t;
	    // WMI and RPC HRESULTs that mean the host could not be reached or accessed
	    isFailure = (we.hr == 0x80041003 ||
			 we.hr == 0x80041067 ||
			 we.hr == 0x8004100B ||
			 we.hr == 0x80041045 ||
			 we.hr == 0x80041033 ||
			 we.hr == 0x80041015 ||
			 we.hr == 0x800706BA ||
			 we.hr == 0x80004005);
	}
	else if(t instanceof CIMException) {
	    CIMException ce = (CIMException)t;
	    // The description may end with a nested-cause trace that starts after a line separator,
	    // CAUSED BY: and another separator. Cutting that trace off limits the RMI test to the
	    // exception's own text. Example: "bad query" + nl + "CAUSED BY:" + nl + "RMI timeout"
	    // becomes "bad query", which counts as a failure only if the ID mentions RMI.
	    String nl = System.getProperty("line.separator");
	    String traceMarker = nl + "CAUSED BY:" + nl;
	    String description = ce.getDescription();
            int traceMarkerPos = description.indexOf(traceMarker);
            if(traceMarkerPos >= 0)
                description = description.substring(0, traceMarkerPos);
	    isFailure = ce.getID().indexOf("RMI") >= 0 || description.indexOf("RMI") >= 0;
	}
	else if(t instanceof RemoteException) {
	    isFailure = true;
	}
	return isFailure;
    }

    /**
     * On a connection failure the original exception is dropped in favour of a fresh
     * ConnectionFailureException. Otherwise it is wrapped together with the system name.
     */
    public Exception annotate(Throwable exception, boolean isConnectionFailure) {
	if (isConnectionFailure) {
	    return makeConnectionFailure();
	}
	return new UnknownPartialFailureException(exception,
						  getSystemName(),
						  "TALRANIX_Win32ComputerSystem");
    }

    /**
     * The system name is looked up only when it is not set yet. Any exception from the lookup or
     * the probe is logged at trace level and swallowed, so the result depends only on whether a
     * system name is set afterwards.
     */
    public boolean discover() {
        try {
	    if (getSystemName() == null) {
		initializeSystemName(discoverSystemName());
	    }
	    if (getSystemName() != null) {
		probeAgent();
	    }
        }
        catch (Exception e) {
            logger.trace1("Exception while discovering host " + getHostAddress() + ": " + e);
        }
	return getSystemName() != null;
    }

    /**
     * Calls the agent's GetAgentVersion method and parses the reply without validation, with
     * external entities turned off. It then records the root element's major, minor, small and
     * build attributes. CIM, parse and IO errors are logged at trace level and leave the stored
     * version unchanged.
     */
    public void probeAgent() {
	String xml = null;
	try {
	    xml = Win32HostJNI.executeMethod(this, "GetAgentVersion", null);
	    SAXBuilder builder = new SAXBuilder(false);
	    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    org.jdom.Element root = builder.build(new java.io.StringReader(xml)).getRootElement();
	    logger.trace2("Agent on Win32 host " +
			  getIdentificationForUser() +
			  ": " + root.getAttribute("summary").getValue());
	    String major = root.getAttribute("major").getValue();
	    String minor = root.getAttribute("minor").getValue();
	    String small = root.getAttribute("small").getValue();
	    String build = root.getAttribute("build").getValue();

	    setAgentVersion(major, minor, small, build);

	    if (!checkAgentVersion(MIN_MAJOR, MIN_MINOR, MIN_SMALL, MIN_BUILD)) {
		logger.infoMessage(getIdentificationForUser() +
				   " has Win32 CIM Extensions version " +
				   major + "." + minor + "." + small + "." + build + "; " +
				   "version " +
				   MIN_MAJOR + "." + MIN_MINOR + "." +
				   MIN_SMALL + "." + MIN_BUILD + " is current.");
	    }
	}
        catch(CIMException e) {
	    logger.trace2("CIMException trying to obtain agent version", e);
        }
	catch (org.jdom.JDOMException e) {
	    logger.trace2("Unparsable response from Win32 CIM Extension: " + xml);
	}
	catch (java.io.IOException e) {
	    logger.trace2("IOException response from Win32 CIM Extension: " + xml);
	}
    }

    protected void dropConnection(Throwable e) {}
    
    /**
     * Always returns true. It only refreshes the stored agent version, and probeAgent logs the
     * CIM, parse and IO errors it catches instead of throwing them.
     */
    public boolean reestablishConnection() {
        probeAgent();
        return true;
    }

    /**
     * Enumerates Win32_ComputerSystem instance names with the connection's credentials. Returns
     * the value of the first key named Name, matched ignoring case, that has a value, taken from
     * the first returned path. Returns null when nothing comes back or no such key has a value.
     */
    private  String discoverSystemName() {
       CIMObjectPath win32ComputerName = new CIMObjectPath("Win32_ComputerSystem", getNamespace());
       String result = null;
       CIMObjectPath win32Computer[] = Win32HostJNI.enumInstNames(win32ComputerName,
								  getHostAddress(),
								  getNamespace(),
								  getUsername(),
								  getPassword());

       if (win32Computer == null || win32Computer.length == 0 || win32Computer[0] == null)
	   return null;

       Vector keys = win32Computer[0].getKeys();
       Iterator keyIterator = keys.iterator();
       while (keyIterator.hasNext()) {
	   CIMProperty keyProperty = (CIMProperty) keyIterator.next();

	   if (keyProperty.getName().equalsIgnoreCase("Name") &&
	       keyProperty.getValue() != null) {
	       result = (String) keyProperty.getValue().getValue(); 
	       break;
	   }
       }

       return result;
    }

    public String[] testSystemFeatures() {
	try {
	    java.util.ArrayList results = new java.util.ArrayList();

	    if (!checkAgentVersion(3, 1, 0, 86)) {
		results.add("Windows host does not support remote testing");
	    }

	    TestSpecificFeatures(results);

	    return (String[]) results.toArray(new String[0]);
	}
	catch (Throwable e) {
	    StackTraceElement[] st = e.getStackTrace();
	    java.util.ArrayList results = new java.util.ArrayList();

	    results.add(e.toString());
	    for (int i= 0; i < st.length; i++) {
		results.add(st[i].toString());
	    }

	    return (String[]) results.toArray(new String[0]);
	}
    }

    /**
     * Runs the HBA test, then six static test methods of other provider classes in a fixed order,
     * each adding one line. An exception from any of them skips the rest and reaches
     * testSystemFeatures.
     */
    private void TestSpecificFeatures(java.util.ArrayList results) throws CIMException {
	String ret = "";

	TestHBA(results);

	ret = Win32VxvmVolumeProvider.testVxvm(this);
	results.add(ret);

	ret = Win32HdlmRawDiskExtentProvider.testHdlm(this);
	results.add(ret);
	
	ret = Win32PowerpathRawDiskExtentProvider.testPowerpath(this);
	results.add(ret);

	ret = Win32SecurepathRawDiskExtentProvider.testSecurepath(this);
	results.add(ret);

	ret = Win32RDACDiskDrivePropertyTranslator.testRdac(this);
	results.add(ret);

	ret = Win32DynamicVolumeInfo.testDynamicVolume(this);
	results.add(ret);
    }

    /**
     * Adds the text of each message child of the reply's root element. On CIM, parse or IO errors
     * it adds a heading line and details instead, so an HBA problem never stops the later tests.
     */
    private void TestHBA(java.util.ArrayList results) {
	String xml = null;
	try {
	    xml = Win32HostJNI.executeMethod(this, "TestHBA", null);
	    SAXBuilder builder = new SAXBuilder(false);
	    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    org.jdom.Element root = builder.build(new java.io.StringReader(xml)).getRootElement();

	    java.util.Iterator msgs = root.getChildren("message").iterator();
	    while (msgs.hasNext()) {
		results.add(((org.jdom.Element)msgs.next()).getText());
	    }
	}
        catch(CIMException e) {
	    results.add("HBA testing fails:");
	    results.add(e.getMessage());
	    results.add(e.toString());
        }
	catch (org.jdom.JDOMException e) {
	    results.add("Unparsable response from HBA testing:");
	    results.add(xml);
	}
	catch (java.io.IOException e) {
	    results.add("IOException parsing HBA test results:");
	    results.add(e.getMessage());
	}
    }

    /**
     * Single backslashes. getFullNamespace prefixes two backslashes and the host address; for
     * example, host hostA gives \\hostA\root\cimv2.
     */
    public String getNamespace() {
	return "\\root\\cimv2";
    }

    public String getFullNamespace() {
	return "\\\\" + getHostAddress() + getNamespace();
    }
}
