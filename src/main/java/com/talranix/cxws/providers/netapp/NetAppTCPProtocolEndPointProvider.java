/*
 * Serves TALRANIX_NetAppTCPProtocolEndPoint instances, one per network port that a NetApp filer
 * reports. enumerateDirectInstances either looks up a single endpoint, when the condition pins
 * both SystemName and Name, or walks every filer connection and converts each port. makeInstance
 * maps one port to the instance's properties, and getInstance performs the single-port lookup
 * through the connection for that system. Filer errors are logged, not thrown.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public class NetAppTCPProtocolEndPointProvider
    implements NetAppTCPProtocolEndPointProviderInterface 
{
    private static TalraNixLogger logger = 
        TalraNixLogger.getLogger(NetAppTCPProtocolEndPointProvider.class.getName());
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception 
    {
        // The direct lookup needs both keys; a condition restricting only one of them falls
        // through to the full enumeration.
        if (cond.hasRestriction(systemName) && cond.hasRestriction(name)) 
        {
            String tcpSystemName = (String)cond.getRestriction(systemName);
            String tcpName = (String)cond.getRestriction(name);
            
            CxInstance ci = getInstance(tcpSystemName, tcpName);
            
            // getInstance returns null when no connection matches the system or the filer call
            // fails, so nothing is reported in that case.
            if (ci != null) 
            {
                r.test(ci);
            }
        } 
        else
        {
            try
            {
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for(int i = 0; i < filerConn.length; i++)
                {
                    try
                    {
                        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
                        NetAppNetworkPortProvider.NetAppNetworkPort[] ports = nativeMethod.getNetworkPorts();
                        
                        for(int j=0; j< ports.length; j++)
                        {
                            CxInstance instance = makeInstance(ports[j]);
                            if(instance != null)
                            {
                                r.test(instance);
                            }
                        }
                    } catch (Exception e) {
                        // The failure is logged and this filer is skipped. Filers after the failing
                        // one are still enumerated.
                        logger.errorMessage("Error while trying to get connection to NetApp filer", e);
                        continue;
                    }
                }
            } catch (Exception e) {
                // This is reached only if fetching the connection list fails, because each filer's
                // own errors are caught inside the loop.
                logger.warnMessage("Can't enumerate TALRANIX_NetAppTCPProtocolEndPoint:", e);
            }
        }
    }
    
    /**
     * Name, Caption, ElementName and Description all take the port name, and Name is the key
     * getInstance later looks up; the scoping system class is fixed to the NetApp computer system.
     * port must be non-null.
     */
    public CxInstance makeInstance(NetAppNetworkPortProvider.NetAppNetworkPort port)
    {
        Object[] values = _class.getDefaultValues();
        systemName.set( values, port.getSystemName());
        systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set(values, TALRANIX_NETAPP_TCP_PROTOCOL_END_POINT);
        
        // Guarding the trace keeps the string concatenation out of the path when TRACE2 is
        // disabled.
        if(logger.isEnabledFor(TalraNixPriority.TRACE2))
        {
            logger.trace2("TCPProtocolEndPoint: " + port.getName());
        }
        
        name.set(values, port.getName());
        caption.set(values, port.getName());
        elementName.set(values, port.getName());
        description.set(values, port.getName());
        protocolType.set(values, PROTOCOL_TYPE_TCP);
        
        return new CxInstance(_class, values);
    }
    
    /**
     * Logs and returns null when no filer connection matches systemName, or when fetching or
     * converting the port throws; otherwise builds a new instance from the single port named
     * portName.
     */
    public CxInstance getInstance(String systemName, String portName)
    {
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        if(filerConn != null)
        {
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
                
                return makeInstance(nativeMethod.getNetworkPort(portName));
            }
            catch (Exception e)
            {
                logger.warnMessage("Can't get TALRANIX_NetAppTCPProtocolEndPoint for " + portName, e);
                return null;
            }
        }
        else
        {
            logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppTCPProtocolEndPoint: systemName="+systemName+" name="+portName);
            return null;
        }
    }
}
