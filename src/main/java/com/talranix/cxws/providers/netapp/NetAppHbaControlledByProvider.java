/*
 * Enumerates association instances that link a host bus adapter instance (the antecedent) to each
 * of its port instances (the dependent), passing each one to the receiver. The condition chooses
 * the path. A restricted adapter is expanded to its ports, and a restricted port is resolved to
 * its adapter by node WWN. With neither restricted, every connection from
 * NetAppFilerConnection.getAllConnections is walked. Each path opens a NetAppNativeMethod on a
 * connection and builds instances through NetAppHostBusAdapterProvider and NetAppHbaPortProvider
 * before makeInstance pairs them.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;

import java.util.Iterator;

public class NetAppHbaControlledByProvider implements NetAppHbaControlledByProviderInterface
{
   private static TalraNixLogger logger    = TalraNixLogger.getLogger(NetAppHbaControlledByProvider.class.getName());
   
    /**
     * Only the unrestricted branch catches exceptions and logs them; failures in the two
     * restricted branches propagate to the caller.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
    {
        // The antecedent restriction is checked first, so a condition restricting both ends is
        // answered from the adapter side alone and the dependent restriction is not applied here.
        if( cond.hasRestriction(antecedent))
        {
            CxInstance hbaInstance      = (CxInstance) cond.getRestriction(antecedent); 
            String system               = (String) hbaInstance.get("SystemName");         
            String[] adapters           = (String[]) hbaInstance.get("IdentifyingDescriptions");         
            NetAppFilerConnection conn  = NetAppFilerConnection.getConnectionBySystemName(system);
            NetAppNativeMethod nativeMethod  = new NetAppNativeMethod(conn);
            
            // Every identifying description is queried as an adapter name. An adapter with two
            // names of three ports each yields six associations, all sharing the hbaInstance taken
            // from the condition.
            for (int i=0; i < adapters.length; i++)
            {
                NetAppHbaPortProvider.NetAppHbaPort[] ports = nativeMethod.getHbaPorts(adapters[i]);         
                
                 for (int j=0; j < ports.length; j++)
                 {
                    NetAppHbaPortProvider portProvider = new NetAppHbaPortProvider();
                    CxInstance portInstance = portProvider.makeInstance(ports[j]);
                    
                    if( portInstance != null)
                    {
                       r.test(makeInstance( hbaInstance, portInstance));
                    }
                 }  
            }              
        }
        else if( cond.hasRestriction(dependent))
        { 
            CxInstance portInstance         = (CxInstance) cond.getRestriction(dependent); 
            String system                   = (String) portInstance.get("SystemName");   
            String nodeWWN                  = (String) portInstance.get("NodeWWN");              
            NetAppFilerConnection conn      = NetAppFilerConnection.getConnectionBySystemName(system);
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
            // The port's NodeWWN is the only key used to find its adapter on that system.
            NetAppHostBusAdapterProvider.NetAppHostBusAdapter hba = nativeMethod.getHBA(nodeWWN);
            NetAppHostBusAdapterProvider hbaProvider = new NetAppHostBusAdapterProvider();
            CxInstance hbaInstance          = hbaProvider.makeInstance(hba);
            
            // A null from makeInstance means no association is produced for this port.
            if( hbaInstance != null)
            {
               r.test(makeInstance( hbaInstance, portInstance));
            }       
        }
        else
        {
           try     
           {   
              NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
              
              for (int i=0; i < filerConn.length; i++)
              {   
                 NetAppNativeMethod nativeMethod     = new NetAppNativeMethod(filerConn[i]);
                 NetAppHostBusAdapterProvider.NetAppHostBusAdapter[] adapters = nativeMethod.getHBAs();
                 
                 for (int j=0; j < adapters.length; j++)
                 {
                     NetAppHostBusAdapterProvider hbaProvider = new NetAppHostBusAdapterProvider();
                     // The adapter instance is built once and reused for every port of every
                     // adapter name it reports. If it is null, ports are still fetched but no
                     // association is emitted.
                     CxInstance hbaInstance                  = hbaProvider.makeInstance(adapters[j]);
                     Iterator iter                           = adapters[j].getAdapterNames().iterator();
                     
                     while( iter.hasNext())
                     {
                         String adapter                          = (String) iter.next();
                         NetAppHbaPortProvider.NetAppHbaPort[] ports = nativeMethod.getHbaPorts(adapter);
                         
                          for (int k=0; k < ports.length; k++)
                          {
                              NetAppHbaPortProvider portProvider = new NetAppHbaPortProvider();
                              CxInstance portInstance = portProvider.makeInstance(ports[k]);
                              
                              if( hbaInstance != null && portInstance != null)
                              {
                                 r.test(makeInstance( hbaInstance, portInstance));
                              }
                          }
                     }
                 }
              }
           }   
           catch(Exception e)
           {
             // The catch is outside the connection loop, so a failure on one filer also ends the
             // walk for all later filers.
             logger.warnMessage("Can't make association for " + TALRANIX_NETAPP_HBA_CONTROLLED_BY,  e);  
           }
        }
    }


    protected CxInstance makeInstance(CxInstance antecedentInstance , CxInstance dependentInstance)
    {
        // Starts from the class's default property values and overwrites only the two reference
        // properties, so every other property keeps its default.
        Object[] values = _class.getDefaultValues();
        antecedent.set(values,  antecedentInstance);
        dependent.set(values, dependentInstance);  
        return new CxInstance(_class, values);
    }
}
