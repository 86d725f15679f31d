/*
 * Presents the TALRANIX_Win32Provider class as one synthesized instance and answers three
 * extrinsic method calls aimed at remote Win32 hosts. Enumeration builds that instance from the
 * class defaults, with only CreationClassName filled in. CreateConfigInstance passes its arguments
 * to the provider of TALRANIX_Win32ProviderConfig and returns the new object path through an out
 * parameter. TestConnection probes a host over WMI in stages: it first counts the
 * Win32_ComputerSystem names, then runs discovery on a fresh Win32Connection. It maps each outcome
 * or WMI error code to a summary string and a status. GetFileSize uses the managed connection for
 * a host and turns the native call's text result into a 64-bit unsigned value.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32Provider;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.elementManager.hostWin32.WMIException;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

/**
 * Provider for the TALRANIX_Win32Provider class: it exposes a single instance and implements the
 * GetFileSize, CreateConfigInstance and TestConnection methods.
 */
public class Win32ProviderProvider implements
Provider,
Win32Provider,
Win32Provider.MethodGetFileSize,
com.talranix.cim.Provider.MethodCreateConfigInstance,
com.talranix.cim.Provider.MethodTestConnection
{
    /**
     * Property handles for the class this provider was built for, used to put values into instance
     * value arrays.
     */
    private Win32ProviderProperties props;

    public Win32ProviderProvider(CxClass cc) {
        this.props = Win32ProviderProperties.getProperties(cc);
    }

    /**
     * Returns the provider registered on the class; the cast throws ClassCastException if another
     * provider type serves that class.
     */
    public static Win32ProviderProvider forClass(CxClass cc) {
        return (Win32ProviderProvider)cc.getProvider();
    }

    /**
     * Starts from the class default values, so every property not set here keeps its declared
     * default; a new instance is built on each call.
     */
    private CxInstance makeSingleton() {
        Object []values = props.cc.getDefaultValues();

        props.creationClassName.set(values, "TALRANIX_Win32Provider");
    return new CxInstance(props.cc, values);
    }

    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r)
    throws Exception
    {
        // Exactly one instance is passed to the receiver on every call, and the condition is not
        // consulted here.
        r.test(makeSingleton());
    }

    /**
     * The work is delegated to the TALRANIX_Win32ProviderConfig provider. On success, Config receives
     * a one-element array holding the new instance's object path; a null config yields FALSE and
     * leaves Config unset.
     */
    public Boolean CreateConfigInstance(CxInstance self,
          String Host,
          String Username,
          String Password,
          CxOutParameter Config)
          throws Exception
   {
        CxClass cc = self.getCimClass();
        CxNamespace ns = cc.getNamespace();
        CxClass configCC = ns.getExpectedClass("TALRANIX_Win32ProviderConfig");
    CxInstance config = Win32ProviderConfigProvider.forClass(configCC).createConfig(Host, Username, Password);

        if (config != null) {
            Config.setValue(new Object[] {config.getObjectPathString()});
            return Boolean.TRUE;
        } else {
        return Boolean.FALSE;
        }
    }

        public UnsignedInt32 TestConnection(CxInstance self,
                String Address,
                String Username,
                String Password,
                CxOutParameter Summary,
                CxOutParameter Detail)
                throws Exception
        {
            try {
                CIMObjectPath win32ComputerName = new CIMObjectPath(
                        "Win32_ComputerSystem",
                        ROOT_V2_NAMESPACE);

                // The credentials are first tried with a plain enumeration of Win32_ComputerSystem
                // names; a WMI or CIM failure here skips every later stage and goes straight to
                // the catch blocks.
                CIMObjectPath []win32Computers = Win32HostJNI.enumInstNamesNoCatch(
                        win32ComputerName,
                        Address, ROOT_V2_NAMESPACE,
                        Username, Password);

                // Exactly one computer system name is needed to continue; null, zero or several
                // names each end as DEGRADED, with a summary saying which case occurred.
                if (win32Computers == null) {
                    Summary.setValue("Can't retrieve system name");
                    return TEST_CONNECTION_DEGRADED;
                }

                if (win32Computers.length == 0) {
                    Summary.setValue("Responds as a Win32 system, but can't determine the system name.");
                    return TEST_CONNECTION_DEGRADED;
                }

                if (win32Computers.length > 1) {
                    Summary.setValue("Responds as multiple Win32 systems");
                    return TEST_CONNECTION_DEGRADED;
                }

                // Discovery runs on a new connection built from the caller's address and
                // credentials, not on one taken from the connection manager.
                Win32Connection conn = new Win32Connection(Username, Password, Address);

                conn.setEnabled(true);
                if (conn.discover()) {
                    // When the version check fails, the summary says either that no CIM Extensions
                    // were found (major version -1) or which version was seen, and the result
                    // returned is still OK.
                    if (!conn.checkAgentVersion(1,7,0,33)) {
                        if (conn.getMajor() == -1) {
                            Summary.setValue(conn.getSystemName() + " responds as a Win32 system with no CIM Extensions.");
                        } else {
                            Summary.setValue(conn.getSystemName() +
                                    " responds as a Win32 system, but doesn't " +
                                    "have the right CIM Extensions (" +
                                    conn.getAgentVersion() + " detected).");
                        }

                        return TEST_CONNECTION_OK;
                    }

                    Summary.setValue(conn.getSystemName() + " responds as a Win32 system " +
                            "with CIM Extensions " + conn.getAgentVersion());

                    // Detail is filled only on this full success path.
                    Detail.setValue(conn.testSystemFeatures());

                    return TEST_CONNECTION_OK;

                } else {
                    // No return here, so this case falls through to the final DEGRADED return.
                    Summary.setValue("Discovery fails for unknown reasons");
                }
            } catch (WMIException w) {
                // Every case that breaks leaves its summary set and ends at the final DEGRADED
                // return; only the two access codes and WBEM_E_LOCAL_CREDENTIALS return
                // INVALID_CREDENTIALS, and only the RPC code returns FAILED.
                switch (w.hr) {
                case 0x80041001: // WBEM_E_FAILED
                    Summary.setValue("Failed for unspecified reasons (" + "WBEM_E_FAILED" + ")");
                    break;

                case 0x80041004: // WBEM_E_PROVIDER_FAILURE
                    Summary.setValue("Failed due to WBEM_E_PROVIDER_FAILURE: Provider has failed at some time other than during initialization");
                    break;

                case 0x80041067: // WBEM_E_CLIENT_TOO_SLOW
                    Summary.setValue("Failed due to WBEM_E_CLIENT_TOO_SLOW");
                    break;

                case 0x8004100B: // WBEM_E_INVALID_STREAM
                    Summary.setValue("Failed due to WBEM_E_INVALID_STREAM");
                    break;

                case 0x80041045: // WBEM_E_SERVER_TOO_BUSY
                    Summary.setValue("Failed due to WBEM_E_SERVER_TOO_BUSY");
                    break;

                case 0x80041015: // WBEM_E_TRANSPORT_FAILURE
                    Summary.setValue("Failed due to WBEM_E_TRANSPORT_FAILURE");
                    break;

                case 0x80041033: // WBEM_E_SHUTTING_DOWN
                    Summary.setValue("Failed due to WBEM_E_SHUTTING_DOWN");
                    break;

                case 0x80041002: // WBEM_E_NOT_FOUND
                    Summary.setValue("Failed due to " + "WBEM_E_NOT_FOUND");
                    break;

                case 0x80041060: // WBEM_E_BACKUP_RESTORE_WINMGMT_RUNNING
                    Summary.setValue("Failed due to WBEM_E_BACKUP_RESTORE_WINMGMT_RUNNING");
                    break;

                case 0x80041003: // WBEM_E_ACCESS_DENIED
                case 0x80070005: // E_ACCESSDENIED
                    Summary.setValue("Credentials failed for user " + Username);
                    return TEST_CONNECTION_INVALID_CREDENTIALS;

                case 0x80004005: // E_FAIL
                    Summary.setValue("Failed due to E_FAIL");
                    break;

                case 0x80041064: // WBEM_E_LOCAL_CREDENTIALS
                    Summary.setValue("Failed due to WBEM_E_LOCAL_CREDENTIALS");
                    return TEST_CONNECTION_INVALID_CREDENTIALS;

                case 0x800706BA: // RPC_S_SERVER_UNAVAILABLE
                    Summary.setValue("Doesn't respond as a Win32 RPC server");
                    return TEST_CONNECTION_FAILED;

                default:
                    // The code is appended in signed decimal, so a value with the high bit set,
                    // such as those above, prints as a negative number.
                    Summary.setValue("Failed.  Return code value unknown. " + w.hr);
                    break;

                }
            }
        catch (CIMException e) {
                    // A CIM failure puts its ID in the summary and a two-element Detail array of
                    // ID and message, and the result is DEGRADED.
                    Summary.setValue("Failed due to " + e.getID());
                    Detail.setValue(new String[] {e.getID(), e.getMessage()});
                }

            // Reached after a failed discovery, after any WMI code whose case only breaks, or
            // after a CIMException.
            return TEST_CONNECTION_DEGRADED;
        }

        public UnsignedInt64 GetFileSize(
            CxClass cc,
            String Host,
            String Filename)
            throws Exception
        {
            Win32Connection conn;
            // The connection is looked up by the Host argument in the shared WMI manager, so this
            // method takes no credentials of its own.
            conn = (Win32Connection)WMIConnectionManager.getConnectionManager().getConnection(Host);

            String fileSizeString = Win32HostJNI.getFileSize(conn.getHostAddress(),
                                        conn.getNamespace(),
                                        conn.getUsername(),
                                        conn.getPassword(),
                                        Filename);

            // The native call signals failure by returning the text -1, which becomes a
            // CIMException with CIM_ERR_FAILED; any other text is parsed as a decimal number, so
            // "1048576" yields an UnsignedInt64 of 1048576.
            if(fileSizeString.equalsIgnoreCase("-1")) {
                logger.trace1("Error in executing GetFileSize");
                CIMException e;
                e = new CIMException("CIM_ERR_FAILED");
                 throw e;
            } else {

            return new UnsignedInt64(fileSizeString);
            }
        }

    /**
     * The Java literal yields \root\cimv2 with single backslashes; it is used both in the object
     * path and as the namespace of the enumeration.
     */
    private static final String ROOT_V2_NAMESPACE = "\\root\\cimv2";

    private static final TalraNixLogger logger = TalraNixLogger.getLogger(Win32ProviderProvider.class.getName());


}
