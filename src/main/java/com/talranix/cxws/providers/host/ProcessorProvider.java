/*
 * Serves processor instances from a native library bound by name at construction, along with the
 * host system name and creation class stored for stamping. A query restricted on the device ID
 * takes the single-instance path; any other query lists every processor. Each instance the native
 * side yields is then completed with the same key and display values before it reaches the
 * receiver. Subclasses supply the class through getCIMClass, which the base uses for default
 * values, native lookups and the CreationClassName value.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

/**
 * Instance provider for processors, backed by a native library.<br>
 */

public abstract class ProcessorProvider
    implements ProcessorProviderInterface {

    public abstract CxClass getCIMClass();

    public ProcessorProvider(String nativeLibraryName, String cimSystemName, String cimSystemCreationClassName) {
        nativeMethod = NativeMethod.get(nativeLibraryName);
        this.cimSystemName = cimSystemName;
        this.cimSystemCreationClassName = cimSystemCreationClassName;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // A device ID restriction becomes one native lookup; if that lookup yields null, the
        // receiver is handed null.
        if ( cond.hasRestriction(deviceID)){
            r.test(getCIMInstance( (String) cond.getRestriction(deviceID)));
        } else {
            enumerateCIMInstances(r);
        }
    }

    public NativeMethod getNativeMethod() {
        return nativeMethod;
    }

    protected void enumerateCIMInstances(InstanceReceiver r) throws Exception {
        Vector devices = getCIMNativeInstances(getCIMClass());
        int sz = devices.size();

        for (int i = 0; i < sz; i++) {
            CxInstance instance = (CxInstance) devices.get(i);
            // The native instances are completed in place; the returned reference is not used, and
            // an empty list means the receiver is never called.
            setCIMInstanceValues(instance);
            r.test(instance);
        }
    }

    protected Vector getCIMNativeInstances(CxClass cxClass) {
        return nativeMethod.getProcessors(cxClass);
    }


    protected CxInstance getCIMInstance(String name) {
        CxInstance cimInstance = createCIMInstance();
        // The native step may replace the blank instance or return null, so the result is
        // reassigned and checked before setCIMInstanceValues reads its device ID.
        cimInstance = setCIMInstanceNativeValues(cimInstance, name);
        if (cimInstance == null) return null;
        cimInstance = setCIMInstanceValues(cimInstance);
        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String name) {
        return nativeMethod.getProcessor(cimInstance, name);
    }

    protected CxInstance setCIMInstanceValues(CxInstance instance) {
        // Key properties: system name, system creation class name,
        // creation class name and the device ID.
        systemName.set(instance, cimSystemName);
        systemCreationClassName.set(instance, cimSystemCreationClassName);
        creationClassName.set(instance, getCIMClass().getName());
        // Name, Caption and ElementName all take the device ID that the native side filled in; a
        // device ID of cpu0 gives cpu0 in each.
        String n = (String)deviceID.get(instance);
        name.set(instance, n);

        // Description
        caption.set(instance, n);

        elementName.set(instance, n);
        return instance;
    }

    protected CxInstance createCIMInstance() {
        Object[] values = getCIMClass().getDefaultValues();
        return new CxInstance(getCIMClass(), values);
    }

    private String cimSystemName;
    private String cimSystemCreationClassName;
    private NativeMethod nativeMethod;

}
