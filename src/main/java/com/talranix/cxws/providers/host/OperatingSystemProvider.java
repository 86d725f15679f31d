/*
 * Supplies the single operating-system instance for a host, using a native library chosen by name.
 * The instance is built in three steps. First, createCIMInstance fills in class defaults, both
 * creation class names and an OperationalStatus of OK. Next, the native layer adds system data,
 * and finally setCIMInstanceValues derives the display strings from Name and Version. Enumeration
 * ignores its condition and hands exactly one instance to the receiver.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public abstract class OperatingSystemProvider 
    implements OperatingSystemProviderInterface
{
    private NativeMethod nativeMethod;
    /**
     * Stored as given and written through the csCreationClassName handle into each new instance's
     * default values.
     */
    private String computerSystemClassName;

    public OperatingSystemProvider(
        String nativeLibraryName, String computerSystemClassName)
    {
        nativeMethod = NativeMethod.get(nativeLibraryName);
        this.computerSystemClassName = computerSystemClassName;
    }

    public abstract CxClass getCIMClass();

    public abstract String getSystemName();

    protected CxInstance getCIMInstance()
    {
        CxInstance cimInstance = createCIMInstance();
        
        cimInstance = setCIMInstanceNativeValues(cimInstance);
        
        cimInstance = setCIMInstanceValues(cimInstance);

        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance)
    {
        return getNativeMethod().getOperatingSystem(
            cimInstance );
    }

    protected CxInstance setCIMInstanceValues(CxInstance cimInstance)
    {
        String sysName = (String)name.get(cimInstance);
        String sysVersion = (String)version.get(cimInstance);
        // Caption, Description and ElementName all get Name and Version joined by one space: Name
        // "Host OS" with Version "5.10" gives "Host OS 5.10", and a null part appears as the text
        // null.
        elementName.set(cimInstance, sysName + " "+sysVersion);
        caption.set(cimInstance, sysName + " "+sysVersion);
        description.set(cimInstance, sysName + " "+sysVersion);
        return cimInstance;
    }

    protected CxInstance createCIMInstance()
    {
        Object[] values = getCIMClass().getDefaultValues();
        csCreationClassName.set(values, computerSystemClassName);
        creationClassName.set(values, getCIMClass().getName());

        // OperationalStatus is array-valued, so OK is wrapped in a one-element array.
        operationalStatus.set(values, 
            new Object[] {OPERATIONAL_STATUS_OK});


        return new CxInstance(getCIMClass(), values);
    }

    public NativeMethod getNativeMethod()
    {
        return nativeMethod;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // Each enumeration builds a fresh instance through getSelf, so the native data is read
        // again on every call.
        r.test(getSelf());
    }
    

    public CxInstance getSelf()
    {
        return getCIMInstance();
    }
}
