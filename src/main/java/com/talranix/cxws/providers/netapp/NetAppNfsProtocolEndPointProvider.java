/*
 * Publishes each filer's NFS protocol endpoint as a TALRANIX_NetAppNFSProtocolEndPoint instance.
 * enumerateDirectInstances either resolves one endpoint through getInstance, when SystemName and
 * Name are both restricted, or asks every filer connection's NetAppNativeMethod for its endpoint.
 * makeInstance converts each NetAppNfsProtocolEndPoint holder into a CIM instance built on the
 * class default values. The static logger is shared with the holder's describe method.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Provider for TALRANIX_NetAppNFSProtocolEndPoint, which yields one endpoint per filer connection.
 */
public class NetAppNfsProtocolEndPointProvider implements NetAppNfsProtocolEndPointProviderInterface
{
    /**
     * Also used by the nested NetAppNfsProtocolEndPoint.describe.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger( NetAppNfsProtocolEndPointProvider.class.getName() );

    /**
     * Delivers results through r.test. Without both restrictions, every filer's endpoint is passed
     * to r regardless of any other condition.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        if (cond.hasRestriction( NetAppNfsProtocolEndPointProviderInterface.systemName )
            && cond.hasRestriction( NetAppNfsProtocolEndPointProviderInterface.name ))
        {
            String pepSystemName = (String)cond.getRestriction( NetAppNfsProtocolEndPointProviderInterface.systemName );
            String pepName = (String)cond.getRestriction( NetAppNfsProtocolEndPointProviderInterface.name );
            
            // getInstance yields null on a missing connection or a failed lookup, so only a
            // non-null result is passed on.
            CxInstance ci = getInstance( pepSystemName, pepName );
            if (ci != null) r.test( ci );
        }
        else
        {
            try
            {
                // A failure on one filer is logged as a warning and the remaining filers are still
                // enumerated; the caller sees no exception.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                // With zero connections the loop does not run and nothing is delivered.
                for (int i=0; i<filerConn.length; i++)
                {
                    try {
                    NetAppNativeMethod nativeMethod = new NetAppNativeMethod( filerConn[i] );
                    NetAppNfsProtocolEndPoint endPoint = nativeMethod.getNfsProtocolEndPoint();
                    CxInstance instance = makeInstance( endPoint );
                    if (instance != null) r.test( instance );
                    } catch (Exception e) {
                        logger.warnMessage( "Can't enumerate " + NetAppNfsProtocolEndPointProviderInterface.TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT + ":", e );
                    }
                }
            }
            catch (Exception e)
            {
                // Reached when getAllConnections itself throws, since failures inside the loop are
                // already caught per filer.
                logger.warnMessage( "Can't enumerate " + NetAppNfsProtocolEndPointProviderInterface.TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT + ":", e );
            }
        }
    }
    
    /**
     * Properties not set here keep the class defaults. A null endpoint throws NullPointerException
     * at the first getter, which the callers' catch blocks turn into a logged warning.
     */
    public CxInstance makeInstance( NetAppNfsProtocolEndPoint pep)
    {
        Object[] values = _class.getDefaultValues();
        
        
        systemName.set( values, pep.getSystemName() );	
        // Fixed creation class name of the hosting system, not taken from the endpoint.
        systemCreationClassName.set( values, "TALRANIX_NetAppComputerSystem" );	
        creationClassName.set( values, NetAppNfsProtocolEndPointProviderInterface.TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT );
        
        name.set( values, pep.getName() );
        caption.set( values, pep.getName() );
        description.set( values, pep.getName() );
        elementName.set( values, pep.getName() );
        
        // The status string from the holder is copied unchanged.
        status.set( values, pep.getStatus());
        // Every endpoint is typed as Ethernet CSMA/CD, using the constant from the inherited
        // protocol endpoint interface.
        protocolIFType.set( values, PROTOCOL_IF_TYPE_ETHERNET_CSMA_CD );
        
        if (logger.isEnabledFor( TalraNixPriority.TRACE2 ))
            logger.trace2( "NFSProtocolEndPoint: " + pep.getName() );

        return new CxInstance( _class, values );
        
    }
    
    /**
     * The filer is chosen by systemName. Its endpoint comes from getNfsProtocolEndPoint, which
     * takes no name argument, so pepName appears only in the log messages. Returns null, with a
     * logged message, when there is no connection or when the lookup throws.
     */
    public CxInstance getInstance(String systemName, String pepName)
    {
        CxInstance ret = null;

        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName( systemName );
        if (filerConn != null)
        {
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod( filerConn );
                ret = makeInstance( nativeMethod.getNfsProtocolEndPoint() );
            }
            catch (Exception e)
            {
                logger.warnMessage( "Can't get " + NetAppNfsProtocolEndPointProviderInterface.TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT + " for " + pepName, e );
            }
        }
        else
        {
            logger.errorMessage( "Could not get a filer connection for " + NetAppNfsProtocolEndPointProviderInterface.TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT + ": systemName=" + systemName + " name=" + pepName );
        }

        return ret;
    }
    
    /**
     * Mutable holder whose name, systemName and status are copied into the instance by
     * makeInstance.
     */
    public static class NetAppNfsProtocolEndPoint
    {
        private String name;
        private String systemName;
        private String status;
        
        
        public String getName()
        {
            return name;
        }
        public void setName(String name)
        {
            this.name = name;
        }
        public String getSystemName()
        {
            return systemName;
        }
        public void setSystemName(String systemName)
        {
            this.systemName = systemName;
        }
        public String getStatus()
        {
            return status;
        }
        public void setStatus( String status )
        {
            this.status = status;
        }
        public String toString()
        {
            return "<NFSProtocolEndPoint " + getName() + " " + ">";
        }
        
        /**
         * Logs every field at trace1 without a level check, so the strings are built on each call.
         */
        public void describe()
        {
            logger.trace1( "" );
            logger.trace1( this + ":" );
            logger.trace1( "  name = \"" + getName() + "\"" );
            logger.trace1( "  systemName = \"" + getSystemName() + "\"" );
            logger.trace1( "  status = \"" + getStatus() + "\"" );
            logger.trace1( "" );
        }
    }
}
