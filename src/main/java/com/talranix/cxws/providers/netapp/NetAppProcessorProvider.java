/*
 * Builds processor instances for filers, either one at a time or for every filer connection. When
 * a condition pins both SystemName and DeviceID, enumerateDirectInstances goes through getInstance
 * for a single lookup on that filer's connection. Otherwise it asks a NetAppNativeMethod on each
 * connection for all processors and passes each one, converted by makeInstance, to the receiver.
 * NetAppProcessor is the plain value holder the native layer returns, and the static logger is
 * shared by the provider and the holder.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public class NetAppProcessorProvider implements NetAppProcessorProviderInterface
{
    /**
     * Reading the interface's _class makes initializing this class also initialize the interface,
     * which runs its class lookup; a class does not otherwise initialize the interfaces it
     * implements.
     */
    public static final CxClass _hack = NetAppProcessorProviderInterface._class;

    private static TalraNixLogger logger = TalraNixLogger.getLogger( NetAppProcessorProvider.class.getName() );


    ////////////////////////////////////////////////////////////////////////////////

    public CxInstance makeInstance (NetAppProcessor proc)
    {
        // Starts from the class defaults, so any property not set below keeps its default value.
        Object [] values = _class.getDefaultValues();

        systemName.set (values, proc.getSystemName());
        // The system creation class is a fixed name, so every processor is attributed to the filer
        // computer system class.
        systemCreationClassName.set (values, "TALRANIX_NetAppComputerSystem");
        creationClassName.set (values, TALRANIX_NETAPP_PROCESSOR);

        deviceID.set (values, proc.getDeviceId());

        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2 ("Processor: " + proc.getDeviceId());
        }

        // For example, a processor "cpu0" on filer "filer1" gives "cpu0 on filer filer1", which is
        // used for both Caption and Description.
        String desc = proc.getName() + " on filer " + proc.getSystemName();

        name.set (values, proc.getName());
        caption.set (values, desc);
        elementName.set (values, proc.getName());
        description.set (values, desc);

        return new CxInstance (_class, values);
    }


    ////////////////////////////////////////////////////////////////////////////////

    public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r)
    {
        // Both keys are needed for the direct lookup; a condition that restricts only one of them
        // takes the full walk over all filers instead.
        if (cond.hasRestriction (systemName) && cond.hasRestriction (deviceID)) {
            String procSystemName = (String) cond.getRestriction (systemName);
            String deviceId = (String) cond.getRestriction (deviceID);

            CxInstance ci = getInstance (procSystemName, deviceId);
            // getInstance returns null on any failure, and in that case nothing is delivered.
            if (ci != null) {
                r.test (ci);
            }
        }
        else {
            // An exception on one filer is logged and the walk goes on with the next filer;
            // instances already passed to r stay delivered.
            try {
                NetAppFilerConnection [] filerConn = NetAppFilerConnection.getAllConnections();
                for (int i = 0; i < filerConn.length; ++ i) {
                    try {
                    // A fresh native-method wrapper is built per connection, so a failure on one
                    // filer does not carry over to the next.
                    NetAppNativeMethod nativeMethod = new NetAppNativeMethod (filerConn[i]);
                    NetAppProcessor [] cpu = nativeMethod.getProcessors();
                    for (int j = 0; j < cpu.length; ++ j) {
                        CxInstance instance = makeInstance (cpu [ j ]);
                        if (instance != null) {
                            r.test (instance);
                        }
                    }
                    } catch (Exception e) {
                        logger.warnMessage ("Can't enumerate " + TALRANIX_NETAPP_PROCESSOR, e);
                    }
                }
            }
            catch (Exception e) {
                logger.warnMessage ("Can't enumerate " + TALRANIX_NETAPP_PROCESSOR, e);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////

    public CxInstance getInstance (String systemName, String deviceId)
    {
        // A null result means no connection is known for that system name, which leads to the
        // error log below.
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName (systemName);
        if (filerConn != null) {
            try {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod (filerConn);
                // Any exception from building the wrapper, fetching the processor or building the
                // instance is logged as a warning and gives null.
                return makeInstance (nativeMethod.getProcessor (deviceId));
            }
            catch (Exception e) {
                logger.warnMessage ("Can't get " + TALRANIX_NETAPP_PROCESSOR + " for " + deviceId, e);
                return null;
            }
        }
        
        // Reached only when no connection exists; this case is logged at error level, whereas a
        // failed fetch is logged as a warning.
        logger.errorMessage ("Could not get a filer connection for " +
                             TALRANIX_NETAPP_PROCESSOR + ": systemName=" + systemName +
                             " deviceID=" + deviceId);
        
        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////

    public static class NetAppProcessor
    {
        /**
         * makeInstance reads only name, systemName and deviceId; type, frequency and location are
         * read here only by describe.
         */
        private String name;
        private String systemName;
        private String deviceId;
        private String type;
        private String frequency;
        private String location;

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
        public String getDeviceId()
        {
            return deviceId;
        }
        public void setDeviceId(String deviceId)
        {
            this.deviceId = deviceId;
        }
        public String getType()
        {
            return type;
        }
        public void setType(String type)
        {
            this.type = type;
        }
        public String getFrequency()
        {
            return frequency;
        }
        public void setFrequency(String frequency)
        {
            this.frequency = frequency;
        }
        public String getLocation()
        {
            return location;
        }
        public void setLocation(String location)
        {
            this.location = location;
        }
        public String toString()
        {
            // Shows only the name; for example "cpu0" gives "<Processor cpu0 >", with a space
            // before the closing bracket.
            return ("<Processor " + name + " " + ">");
        }
        public void describe ()
        {
            // These trace1 calls are not guarded by a level check, unlike the trace2 call in
            // makeInstance; the blank lines frame the block in the log.
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  name = \"" + getName() + "\"");
            logger.trace1("  location = \"" + getLocation() + "\"");
            logger.trace1("  type = \"" + getType() + "\"");
            logger.trace1("  frequency = \"" + getFrequency() + "\"");
            logger.trace1("");
        }
    }

}
