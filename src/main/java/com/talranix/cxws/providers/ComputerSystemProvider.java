package com.talranix.cxws.providers;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Supplies a single instance describing the local computer, filled from the local host name and
 * address and from the OS system properties. The instance is built once and cached, but only after
 * a host name has resolved.
 */
public class ComputerSystemProvider
    implements ComputerSystemProviderInterface
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(ComputerSystemProvider.class.getName());

    /**
     * Cached only once a host name has resolved. Until then each request builds a fresh instance.
     */
    private CxInstance self;


    public ComputerSystemProvider()
    {
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
    {
        // TODO: use cond
        r.test(getSelf());
    }

    /**
     * If the host name lookup fails, the uncached instance is returned, so a later call retries
     * the lookup.
     */
    private CxInstance getSelf()
    {
        if (self == null)
        {
            CxInstance inst = makeThisComputerSystem();
            if (getHostName() == null)
            {
                return inst;
            }
            self = inst;
        }

        return self;
    }

    private CxInstance makeThisComputerSystem()
    {
        // Starts from the class defaults and overwrites only the properties set below. For
        // example, the description reads like "amd64 running Linux version 5.x".
        Object[] values = _class.getDefaultValues();
        name.set(values, getHostName());
        creationClassName.set(values, "TALRANIX_CXWSComputerSystem");
        dedicated.set(values, new Object[] { DEDICATED_NOT_DEDICATED });
        description.set(values,
                        System.getProperty("os.arch") + " running " +
                        System.getProperty("os.name") + " version " +
                        System.getProperty("os.version"));
        hostAddress.set(values, getHostAddress());

        return new CxInstance(_class, values);
    }


    /**
     * Returns null instead of throwing when the local host cannot be resolved, which getSelf
     * treats as "do not cache".
     */
    public static String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            logger.warnMessage("Exception in getHostName ", e);
            return null;
        }
    }

    public static String getHostAddress()
    {
        try
        {
            return InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e)
        {
            logger.warnMessage("Exception in getHostAddress ", e);
            return null;
        }
    }
}
