/*
 * Presents the local host as one computer-system instance, built on first use from the host's name
 * and IP address and cached in a static field. Enumeration and the static getServerSystem return
 * that same object. Its class name constant is reused by CimomProvider as the system creation
 * class of the server's service instance.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.ComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ComputerSystemProvider
    implements Provider, ComputerSystem
{
    private ComputerSystemProperties props;
    /**
     * Shared by all provider objects; it stays null until a build succeeds.
     */
    private static CxInstance computerSystem=null;

    /**
     * Also the class name that getServerSystem looks up in the interop namespace.
     */
    public static final String CXWS_SERVER_COMPUTER_SYSTEM = "CXWS_ServerComputerSystem";
    public ComputerSystemProvider(CxClass cc) {
        this.props = ComputerSystemProperties.getProperties(cc);
    }

    public static ComputerSystemProvider forClass(CxClass cc) {
        return (ComputerSystemProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver r) throws Exception {
            // Passes one instance to the receiver per call, whatever the condition holds.
            r.test(getSingletonInstance());
    }

    private CxInstance getSingletonInstance()
    {
        if (computerSystem == null)
           {
               CxClass cc = this.props.cc;
               Object[] values = cc.getDefaultValues();

               String hostAddr = null;
               String hostName = null;
               // Only UnknownHostException is caught. On that failure no instance is built or cached,
               // and the error is passed to the caller so that a later request can try again.
               try {
              InetAddress host = InetAddress.getLocalHost();
              hostAddr = host.getHostAddress();
              hostName = host.getHostName();
                   
               } catch (UnknownHostException e) {
                   throw new IllegalStateException("Local host cannot be resolved", e);
                   
               }
              
              //Set proper values:
               
              this.props.name.set(values,hostAddr);
              // Name holds the IP address and NameFormat records that. ElementName joins host name
              // and address, so host srv1 with address A gives "srv1:A".
              this.props.nameFormat.set(values,"IP");
              this.props.creationClassName.set(values,CXWS_SERVER_COMPUTER_SYSTEM);
              this.props.elementName.set(values,hostName+":"+hostAddr);
              this.props.caption.set(values,hostName);
              this.props.resetCapability.set(values,RESET_CAPABILITY_UNKNOWN);
              // OperationalStatus and Dedicated are array-valued, so each gets a one-element
              // array.
              this.props.operationalStatus.set(values,new Object[] { OPERATIONAL_STATUS_OK });
              this.props.dedicated.set(values,new Object[] { DEDICATED_NOT_DEDICATED });
       
              
              // Caching happens only after every property is set, so a failed lookup leaves the
              // field null.
              computerSystem =  new CxInstance(cc,values);
              
           }

        return computerSystem;
    }


    /**
        Function used to grab a static reference to CxInstance stored inside this class (singleton pattern)
        @return CxInstance

    **/

    public static CxInstance getServerSystem() {

        //Grab the CXWS_ServerComputerSystem Instance
        CxNamespace  namespace  = CxNamespace.getInteropNamespace();
        // Resolves the provider through the class registered under the constant name in the
        // interop namespace, so the singleton is shared with enumeration.
        CxClass cc = namespace.getExpectedClass(CXWS_SERVER_COMPUTER_SYSTEM);
        ComputerSystemProvider cf = ComputerSystemProvider.forClass(cc);

        return cf.getSingletonInstance();

    }
}
