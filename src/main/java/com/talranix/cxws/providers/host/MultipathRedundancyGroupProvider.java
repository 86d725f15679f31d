/*
 * Builds redundancy-group instances for the class a subclass supplies, using data from a native
 * library chosen by name at construction. Enumeration takes one of two paths: a restriction on the
 * Name property fetches a single group by that name, otherwise the native layer returns all
 * groups. On both paths each instance passes through setCIMInstanceValues, which stamps
 * CreationClassName, before it reaches the receiver.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public abstract class MultipathRedundancyGroupProvider
    implements MultipathRedundancyGroupProviderInterface
{
    
    /**
     * Resolved once in the constructor and used by both the single-group and the all-groups native
     * lookups.
     */
    private NativeMethod nativeMethod;
    
    public MultipathRedundancyGroupProvider(String nativeLibraryName)
    {
        nativeMethod = NativeMethod.get(nativeLibraryName);        
    }
    
    abstract public CxClass getCIMClass();

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // A Name restriction skips full enumeration and asks the native layer for just that group.
        if (cond.hasRestriction(name)) {
            r.test(getCIMInstance((String)cond.getRestriction(name)));
        } else {
            enumerateCIMInstances(r);
        }
    }
    
    public NativeMethod getNativeMethod()
    {
        return nativeMethod;
    }

    protected void enumerateCIMInstances(InstanceReceiver r) throws Exception
    {
        java.util.Vector devices = getCIMNativeInstances(getCIMClass());
        
        int size = devices.size();
        
        for (int i = 0; i < size; i++) {
            CxInstance instance = (CxInstance)devices.get(i);
            setCIMInstanceValues(instance);
            r.test(instance);
        }
    }

    protected java.util.Vector getCIMNativeInstances(CxClass cxClass)
    {
        return nativeMethod.getRedundancyGroups(cxClass);
    }
    
    public CxInstance getCIMInstance(String name)
    {
        CxInstance cimInstance = createCIMInstance();
        
        // The native call returns the instance to keep, which may be null; null goes straight back
        // to the caller without any class values being stamped.
        cimInstance = setCIMInstanceNativeValues(cimInstance, name);
        if (cimInstance == null)
        {
            return null;
        }

        cimInstance = setCIMInstanceValues(cimInstance);

        return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(
        CxInstance cimInstance, String name)
    {
        return nativeMethod.getRedundancyGroup(
            cimInstance, name);
    }

    protected CxInstance setCIMInstanceValues(CxInstance instance)
    {
        creationClassName.set(instance, getCIMClass().getName());
        return instance;
    }

    protected CxInstance createCIMInstance()
    {
        Object[] values = getCIMClass().getDefaultValues();

        return new CxInstance(getCIMClass(), values);
    }
}
