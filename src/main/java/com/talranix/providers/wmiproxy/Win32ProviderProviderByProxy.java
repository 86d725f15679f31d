/*
 * Provides the single Win32 provider instance and its extrinsic methods. Each method looks up the
 * config class's provider, casts it to the proxy-backed config provider, and delegates to it.
 * CreateConfigInstance calls createConfig. GetFileSize goes through a static method call, and
 * TestConnection through an instance method call. Loopback hosts are refused before any
 * delegation.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cim.Provider;
import com.talranix.cim.win32.Win32Provider;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.client.ToResponse;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.MappingProviderProvider;
import com.talranix.providers.win32.Win32ProviderProperties;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class Win32ProviderProviderByProxy extends MappingProviderProvider
    implements Win32Provider, 
    Provider.MethodCreateConfigInstance, 
    Win32Provider.MethodGetFileSize,
    Provider.MethodTestConnection
    {
    Win32ProviderProperties props;
    
    public Win32ProviderProviderByProxy(CxClass cc)
      {
      props = Win32ProviderProperties.getProperties(cc);
      }
    
    /**
     * Builds the single TALRANIX_Win32Provider instance.
     */
    public CxInstance makeSingleton()
      {
      Object[] values = props.cc.getDefaultValues();
      props.creationClassName.set(values, "TALRANIX_Win32Provider");
      return new CxInstance(props.cc, values);
      }


    private boolean isLoopbackAddress(String hostAddress)
        {
        try
            {
            InetAddress addr = InetAddress.getByName(hostAddress);
            if (!addr.isLoopbackAddress())
                {
                return false;
                }
            return true;
            }
        catch (UnknownHostException e)
            {
            return false;
            }
        }

    /**
     * Create a config through the proxy.
     */
    public Boolean CreateConfigInstance(
        CxInstance self,
        String hostAddress, String username,
        String password,
        CxOutParameter config) throws Exception
        {
        if (isLoopbackAddress(hostAddress))
            {
            // loopback addresses are refused
            return Boolean.FALSE;
            }
        
        // Assumes the config class is served by the proxy-backed config provider; a different
        // provider would fail the cast.
        CxClass cc = self.getCimClass().getNamespace().getExpectedClass("TALRANIX_Win32ProviderConfig");
        Win32ProviderConfigProviderByProxy provider = (Win32ProviderConfigProviderByProxy)cc.getProvider();
        CxInstance cfg = provider.createConfig(hostAddress, username, password);
        if (cfg == null)
            {
            return Boolean.FALSE;
            }
        
        // The out parameter is a one-element array holding the path string of the created or
        // reused config.
        config.setValue(new Object[] { cfg.getObjectPathString() });
        return Boolean.TRUE;
        }
    
       /**
        * Forwards GetFileSize to the proxy.
         */    
      public UnsignedInt64 GetFileSize(CxClass self, String host, 
             String filename) throws Exception
         {
      
         CxClass cc = self.getNamespace().getExpectedClass("TALRANIX_Win32ProviderConfig");
         Win32ProviderConfigProviderByProxy provider = 
             (Win32ProviderConfigProviderByProxy)cc.getProvider();
       
         Object[] result = 
             provider.invokeStaticMethod(self.getNamespace().getName(), 
                 self.getName(),
                 "GetFileSize", new Object[]{ host, filename });
         // The first element of the forwarded result is cast to UnsignedInt64 as the file size.
         return (UnsignedInt64)result[0];
         }		

      /* (non-Javadoc)
       * @see com.talranix.cim.Provider.MethodTestConnection#TestConnection(com.talranix.cxws.CxInstance, java.lang.String, java.lang.String, java.lang.String, com.talranix.cxws.CxOutParameter, com.talranix.cxws.CxOutParameter)
       */
       public UnsignedInt32 TestConnection(CxInstance self, 
           String address,
           String username, String password, 
           CxOutParameter summary, CxOutParameter detail) throws Exception
           {
           CxClass cc = self.getCimClass().getNamespace().getExpectedClass(
               "TALRANIX_Win32ProviderConfig");
           Win32ProviderConfigProviderByProxy provider = 
               (Win32ProviderConfigProviderByProxy)cc.getProvider();
           Object[] ret;
           try
               {
               ret = provider.invokeMethod(
                   ToResponse.instanceResponseForPath(self),
                   "TestConnection",
                   new Object[]{ address, username, password });
               }
           catch (ProxyProvider.NoConnectionAppliesException exc)
               {
               // Without a proxy connection, the method reports failure through the status and the
               // summary and leaves detail unset.
               summary.setValue("Connection to proxy unavailable.");
               return TEST_CONNECTION_FAILED;
               }
           // The result layout is status code in ret[0], summary in ret[1], and detail in ret[2],
           // which is set only if the proxy returned more than two elements.
           summary.setValue(ret[1]);
           if (ret.length > 2)
               {
               detail.setValue(ret[2]);
               }
           return (UnsignedInt32)ret[0];
           }

     
      
    }
