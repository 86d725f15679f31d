/*
 * Adapts a provider written against the javax.wbem provider interfaces to the cxws lifecycle,
 * partial-instance, reflecting and method-dispatch interfaces. The constructor turns the CxClass
 * into a CIMClass and resolves the provider from an "adapter:className" string. Loaded provider
 * instances are cached in a static map that every converter shares, keyed by class name. Each
 * operation names the provider in the log context, converts conditions and instances to JWS object
 * paths with ToJws, calls the provider, and converts the results back with FromJws. The associator
 * and method interfaces are used only when the loaded provider also implements them.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.DispatchingMethodProvider;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.LogContext;
import com.talranix.cxws.PartialInstanceProvider;
import com.talranix.cxws.ReflectingProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.log.TalraNixLogger;

import java.util.HashMap;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.CIMOMHandle;
import javax.wbem.provider.CIMAssociatorProvider;
import javax.wbem.provider.CIMInstanceProvider;
import javax.wbem.provider.CIMMethodProvider;
import javax.wbem.provider.CIMProvider;

public class JwsProviderConverter
   implements LifecycleProvider, PartialInstanceProvider,
              ReflectingProvider, DispatchingMethodProvider
{
   /**
    * The logger is named after this class.
    */
   public static TalraNixLogger logger = TalraNixLogger.getLogger(JwsProviderConverter.class.getName());

   /**
    * One shared CIMOM handle, passed to initialize on every provider instance this class creates.
    */
   public static CxwsCimomHandle jwsCimom = new CxwsCimomHandle();

   /**
    * Its namespace is the one every returned CIMInstance is converted into.
    */
   private CxClass cc;
   /**
    * Built from cc and used to find a reference property that a condition pins to a specific
    * instance.
    */
   private AssociationRefs references;

   private CIMInstanceProvider jwsProvider;
   /**
    * The same object as jwsProvider when that provider also handles associations, otherwise null.
    */
   private CIMAssociatorProvider jwsAssocProvider;
   /**
    * Converted once in the constructor and passed as the class argument to every getInstance and
    * enumerateInstances call.
    */
   private CIMClass jwsClass;
   /**
    * The unparsed "adapter:className" string, kept so recoverInitializationArgument can hand it
    * back.
    */
   private String jwsProvName;

   public JwsProviderConverter(CxClass cc, String[] args)
      throws Exception
   {
      // Only the first element is read, so args must hold at least one entry.
      this(cc, args[0]);
   }

   private JwsProviderConverter(CxClass cc, String jwsProvName) throws Exception {
      logger.debug("Using JwsProviderConverter for : " + cc.getName());

      this.cc = cc;
      references = new AssociationRefs(cc);

      jwsClass = ToJws.convertClass(cc, false, false, true, null);
      this.jwsProvName = jwsProvName;
      jwsProvider = getJwsProvider(jwsProvName);
      jwsAssocProvider = (jwsProvider instanceof CIMAssociatorProvider) ?
         (CIMAssociatorProvider) jwsProvider : null;
      }

   /**
    * Returns the argument array that rebuilds this converter through the public constructor, or
    * null when no provider was resolved, as with the internal adapter.
    */
   public String[] recoverInitializationArgument() {
      if (jwsProvider == null) {
         return null;
      } else {
         return new String[]{jwsProvName};
      }
   }

   public CIMInstanceProvider getJwsProvider() {
      return jwsProvider;
   }

   public CIMClass getJwsClass() {
      return jwsClass;
   }

   private CIMInstanceProvider getJwsProvider(String provName)
      throws Exception
   {
      // Splits at the first colon: "java:a.b.Prov" gives adapter "java" and class "a.b.Prov".
      // Without a colon, indexOf is -1 and substring(0, -1) throws
      // StringIndexOutOfBoundsException.
      int colon = provName.indexOf(':');
      String adapterName = provName.substring(0, colon);
      String provClassName = provName.substring(colon+1);

      // The internal adapter resolves to no provider, and enumerateDirectInstances then returns
      // nothing.
      if (adapterName.equalsIgnoreCase("internal")) {
         return(null);
      }

      if (adapterName.equalsIgnoreCase("wrappedJava")
       || adapterName.equalsIgnoreCase("java"))
      {
         // Reuses the instance cached for this class name, so a provider class that loaded is
         // created and initialized once across all converters.
         CIMInstanceProvider prov = getRawJwsProvider(provClassName);

         if (prov != null) {
            return prov;
         }

         CIMProvider prov0 = null;

         try {
            // Loads the class by reflection through its no-argument constructor, then initializes
            // it with the shared handle.
            prov0 = (CIMProvider) Class.forName(provClassName).newInstance();
            prov0.initialize(jwsCimom);
         } catch (Throwable e) {
            logger.getLogger().warn("JWS provider " + provClassName + " failed to load: " + e);

            // Any Throwable, including linkage errors, is logged and replaced with an empty
            // provider, so later calls get empty results instead of failing.
            prov0 = new NullProvider();
         }

         // A CIMProvider that is not an instance provider leaves prov null. Caching that null does
         // not stop a reload, because the lookup above treats a stored null as absent.
         if (prov0 instanceof CIMInstanceProvider) {
            prov = (CIMInstanceProvider) prov0;
         }

         setRawJwsProvider(provClassName, prov);

         return prov;
      }

      // Every adapter name other than internal, wrappedJava and java is rejected, and the message
      // names the class and its MOF location.
      throw new UnsupportedOperationException(adapterName + " provider adapter for " + cc.getName() + " in " + cc.getMofWhere());
   }

   /**
    * A raw HashMap from provider class name to instance, read and written only through the two
    * synchronized accessors below.
    */
   private static HashMap allJwsProviders = new HashMap();

   private static synchronized CIMInstanceProvider getRawJwsProvider(String provClassName) {
      return(CIMInstanceProvider) allJwsProviders.get(provClassName);
   }

   private static synchronized void setRawJwsProvider(String provClassName,
      CIMInstanceProvider prov)
   {
      allJwsProviders.put(provClassName, prov);
   }

    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r)
       throws Exception
    {
       if (jwsProvider == null) {
          return;
       }

       // Puts the provider's class name in the log context for the duration of the call.
       LogContext.switchProvider(jwsProvider.getClass().getName());

       // A condition that names one object is served by getInstance instead of an enumeration.
       if (cond.isObjectPath()) {
          try {
             logger.trace1("... dispatched to " + jwsProvider.getClass().getName() + ".getInstance");

             handle(jwsProvider.getInstance(ToJws.objectName(cond), false,
                false, false, null, jwsClass), r);
          } catch (CIMException e) {
             // These four error IDs mean "no such instance" and produce no result. Every other
             // CIMException propagates.
             if (e.getID().equals("CIM_ERR_INVALID_NAMESPACE")
              || e.getID().equals("CIM_ERR_INVALID_CLASS")
              || e.getID().equals("CIM_ERR_NOT_FOUND")
              || e.getID().equals("CIM_ERR_FAILED"))
             {
             } else {
                throw e;
             }
          } catch (RuntimeException e) {
             // Runtime exceptions and errors thrown by the provider are logged and swallowed, so a
             // faulty provider yields no instance instead of aborting the request.
             logger.getLogger().warn("Exception from " + jwsProvider.getClass().getName()
                + ".getInstance: ", e);
          } catch (Error e) {
             logger.getLogger().warn("Error from " + jwsProvider.getClass().getName()
                + ".getInstance: ", e);
          }
       } else {
          // When the condition fixes a reference property to an instance and the provider handles
          // associations, only that instance's associations are requested rather than every
          // instance.
          CxProperty ref = references.findAnchoredReference(cond);

          if (ref != null
           && jwsAssocProvider != null)
          {
             CxInstance inst = (CxInstance) cond.getRestriction(ref);

             AssociatorReceiver assocRcvr = r.getAssociatorReceiver();

             // The receiver wants the far-end objects, so associators is called with the reference
             // name as the role and the receiver's result class and result role. Its results go to
             // the receiver's reference receiver.
             if (assocRcvr != null) {
                logger.trace1("... dispatched to " + jwsProvider.getClass().getName() + ".associators");

                handle(jwsAssocProvider.associators(ToJws.className(cc),
                           ToJws.objectName(inst),
                           (assocRcvr.getResultClass() == null) ? null :
                              assocRcvr.getResultClass().getName(),
                           ref.getName(),
                           assocRcvr.getResultRole(),
                           false, false, null),
                           assocRcvr.getReferenceReceiver());
             } else {
                // Otherwise references returns the association instances themselves, and they go
                // to r.
                logger.trace1("... dispatched to " + jwsProvider.getClass().getName() + ".references");

                handle(jwsAssocProvider.references(ToJws.className(cc), ToJws.objectName(inst),
                   ref.getName(), false, false, null),
                   r);
             }
          } else {
             // Fallback: enumerate every instance of the class and let r.test filter them against
             // the condition.
             logger.trace1("... dispatched to " + jwsProvider.getClass().getName() + ".enumerateInstances");

             handle(jwsProvider.enumerateInstances(ToJws.className(cc),
                                                   false,
                                                   false, false, null,
                                                   jwsClass),
                    r);
          }
       }
    }

   private void handle(CIMInstance x, InstanceReceiver r)
      throws CimClassNotFoundException, NamespaceNotFoundException,
             InstanceNotFoundException, PropertyNotFoundException
   {
      // Null results are skipped. Each instance is converted into cc's namespace before r tests
      // it.
      if (x != null) {
         r.test(FromJws.instance(x, cc.getNamespace().getName()));
      }
   }

   private void handle(CIMInstance[] x, InstanceReceiver r)
      throws CimClassNotFoundException, NamespaceNotFoundException,
             InstanceNotFoundException, PropertyNotFoundException
   {
      // A null array yields nothing. Each element goes through the single-instance overload, so
      // null elements are skipped too.
      if (x != null) {
         for (int i=0; i < x.length; i++) {
            handle(x[i], r);
         }
      }
   }

    /**
     * Fills values by cc's property positions. A property the returned instance lacks leaves its
     * slot unchanged.
     */
    public void retrieveValues(CxCondition cond, Object[] values)
       throws Exception
    {
       LogContext.switchProvider(jwsProvider.getClass().getName());

       try {
          CIMInstance inst = jwsProvider.getInstance(ToJws.objectName(cond), false,
                                                     false, false, null, jwsClass);
          if (inst == null) {
             // A null result from the provider is reported as a missing instance.
             throw new InstanceNotFoundException(cc, cond);
          } else {
             int n = cc.getPropertyCount();

             for (int i=0; i < n; i++) {
                CxProperty prop = cc.getProperty(i);
                CIMProperty jprop = inst.getProperty(prop.getName());

                if (jprop != null) {
                   prop.set(values, FromJws.value(jprop.getValue()));
                }
             }
          }
       } catch (CIMException e) {
          // Prints the stack trace and then rethrows the same exception to the caller.
          e.printStackTrace();
          throw e;
       }
    }


   public CxInstance createInstance(CxProperty.Assignment[] propValues)
      throws AlreadyExistsException, Exception
   {
      LogContext.switchProvider(jwsProvider.getClass().getName());

      // The local instance is built first, so both the object path and the full instance sent to
      // the provider derive from the given assignments. The path the provider returns is ignored.
      CxInstance inst = new CxInstance(cc, propValues);
      jwsProvider.createInstance(ToJws.objectName(inst),
                                 ToJws.instance(inst, false, false, null));
      return inst;
   }

   public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues)
      throws WrongTypeException, Exception
   {
      LogContext.switchProvider(jwsProvider.getClass().getName());

      // A parallel array: propNames[i] names the property assigned by propValues[i], and
      // duplicates are kept.
      String[] propNames = new String[propValues.length];

      //
      // Apply the new values locally and collect the changed property names.
      //
      for (int i=0; i < propNames.length; i++) {
         CxProperty prop = propValues[i].getProperty();
         prop.set(inst, propValues[i].getValue());
         propNames[i] = prop.getName();
      }

      // Only the changed properties are converted, and the same names are passed as the provider's
      // change list.
      jwsProvider.setInstance(ToJws.objectName(inst), ToJws.instance(inst, false, false, propNames), false,
                              propNames);
   }

   public void deleteInstance(CxCondition cond)
      throws InstanceNotFoundException, Exception
   {
      LogContext.switchProvider(jwsProvider.getClass().getName());

      jwsProvider.deleteInstance(ToJws.objectName(cond));
   }


   public Object invoke(CxMethod meth, Object[] args)
      throws Exception
   {
      if (jwsProvider instanceof CIMMethodProvider) {
         LogContext.switchProvider(jwsProvider.getClass().getName());

         try {
            // A CxClass target becomes a class path and a CxInstance target becomes an instance
            // path.
            CIMObjectPath op
               = (args[0] instanceof CxClass) ?
                    ToJws.className((CxClass) args[0]) :
                    ToJws.objectName((CxInstance) args[0]);

            CxParameter params[] = meth.getParameters();

            // Both arrays are sized from the method's parameter counts. The in array is filled in
            // parameter order.
            CIMArgument inArgs[] = new CIMArgument[meth.getInputParameterCount()];
            CIMArgument outArgs[] = new CIMArgument[meth.getOutputParameterCount()];

            int inIndex = 0;
            int outIndex = 0;

            //
            // args[0] is the object/class to run the method on
            // and params[0] is the first parameter.
            //
            for (int i=0; i < params.length; i++) {
               Object arg = args[i+1];

               if (params[i].isInParameter()) {
                  if (params[i].isOutParameter()) {
                     // An in-out argument arrives wrapped in its holder, so the current value is
                     // unwrapped before conversion.
                     arg = ((CxOutParameter) arg).getValue();
                  }

                  inArgs[inIndex++] = new CIMArgument(params[i].getName(), ToJws.value(arg));
               }
            }
                  
            CIMValue r
               = ((CIMMethodProvider) jwsProvider).invokeMethod(op, meth.getName(),
                    inArgs, outArgs);

            // Out arguments are read back in the same parameter order. For params (a in, b out, c
            // in-out), inArgs is [a, c] and outArgs is [b, c], so outArgs[0] goes to b and
            // outArgs[1] goes to c. An empty slot becomes a null value.
            for (int i=0; i < params.length; i++) {
               if (params[i].isOutParameter()) {
                  CIMArgument outArg = outArgs[outIndex++];
                  CIMValue value = (outArg == null) ? null : outArg.getValue();

                  CxOutParameter outParam = (CxOutParameter) args[i+1];

                  // A null holder means the caller ignores that output, so its value is dropped.
                  if (outParam != null) {
                     outParam.setValue(FromJws.value(value));
                  }
               }
            }

            return FromJws.value(r);
         } catch (CIMException e) {
            // NOT_SUPPORTED becomes NoSuchMethodException, the same result as a provider without
            // method support.
            if (e.getID().equals("CIM_ERR_NOT_SUPPORTED")) {
               throw new NoSuchMethodException();
            } else {
               throw e;
            }
         }
      } else {
         throw new NoSuchMethodException();
      }
   }

   
//
// Placeholder provider used when a JWS provider class fails to load.
//
   private static class NullProvider implements CIMProvider, CIMInstanceProvider  {
      /**
       * Every operation is a no-op or returns an empty array or null.
       */
      public void initialize(CIMOMHandle ch) throws CIMException {}

      public void cleanup() throws CIMException {}

      public CIMObjectPath[] enumerateInstanceNames(CIMObjectPath path, CIMClass cc)
         throws CIMException
      {
          return new CIMObjectPath[0];
      }

      public CIMInstance[] enumerateInstances(CIMObjectPath classPath,
                           boolean deep,
                           boolean localOnly,
                           boolean includeQualifiers,
                           String[] propertyList,
                           CIMClass cc)
                              throws CIMException
      {
         return new CIMInstance[0];
      }

      public CIMInstance getInstance(CIMObjectPath path,
         boolean deep, 
         boolean includeQualifiers,
         boolean includeClassOrigin, 
         String propertyList[],
         CIMClass cc)
         throws CIMException
      {
         // A null instance makes enumerateDirectInstances yield nothing and makes retrieveValues
         // throw InstanceNotFoundException.
         return null;
      }

      public CIMObjectPath createInstance(CIMObjectPath path,
                                          CIMInstance inst)
                                             throws CIMException
      {
         return null;
      }

      public void deleteInstance(CIMObjectPath path) throws CIMException
      {
      }

      public void setInstance(CIMObjectPath path,
                              CIMInstance inst,
                              boolean includeQualifiers,
                              String[] changeProperties)
                                 throws CIMException
      {
      }

      public CIMInstance[] execQuery(CIMObjectPath path, String query,
         String ql, CIMClass cc)
         throws CIMException
      {
         return new CIMInstance[0];
      }
   }
}
