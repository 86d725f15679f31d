/*
 * Checks by reflection whether an object has a public no-argument method of a given name that
 * returns Boolean true. A missing method, a null or non-Boolean result, or any exception during
 * lookup or the call all yield false.
 */
package com.talranix.utils;

import java.lang.reflect.Method;

public class ReflectionUtils {
    public static boolean objectHasBooleanFunctionThatReturnsTrue (
            Object object, String methodName
        ) {
        // object must be non-null, since getClass is called outside any try.
        Class objectClass = object.getClass();
        Method method = null;
        // Walk up the class hierarchy until the method is found or Object is reached
        for (;;) {
            try {
                // A null parameter-type array asks for the no-argument overload.
                method = objectClass.getMethod(methodName, null);
            } catch (Exception e) {
            }
            if (method != null || objectClass == Object.class)
               break;
            objectClass = objectClass.getSuperclass();
        }
        if (method == null)
            return false;
        try {
            // invoke boxes a primitive boolean result, so both boolean and Boolean methods pass
            // the class check below.
            Object retValue = method.invoke(object, null);
            if (retValue == null)
                return false;
            Class returnClass = retValue.getClass();
            if (returnClass != Boolean.class)
                return false;
            Boolean retBoolean = (Boolean)retValue;
            if (!retBoolean.booleanValue())
                return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
