/*
 * Joins two sources of instances for each connection: a subclass supplies a map of "few" instances
 * keyed by hash key and an iterator of "many" generator instances, and each generator whose
 * computed key is in the map is combined with the matching entry through makeInstance.
 * enumerateDirectInstances picks a path from the condition: an object path builds one instance
 * directly, a reference anchored to one role is served by references or associators, and anything
 * else enumerates the full join. Per-class results can be kept in a Cache held on the connection
 * through a SoftReference, so the collector may drop it and it is then rebuilt.
 */
package com.talranix.providers;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.log.TalraNixLogger;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract class ManyToOneProvider extends ProxyProvider
{
  protected static final TalraNixLogger logger=TalraNixLogger.getLogger(ManyToOneProvider.class.getName());

  CxClass cc;
  private AssociationRefs references;
  /**
   * Reference properties for the two ends of the association; references and associators compare
   * the anchored reference to roleForTheMany by identity (==), so any other object falls to the
   * slow path.
   */
  protected CxProperty roleForTheFew, roleForTheMany;
  /**
   * When false, freshly computed results are returned but not stored, so every call recomputes
   * them.
   */
  public boolean cacheTheFew=true, cacheTheMany=true;

  protected abstract HashMap hashTheFew(Connection conn) throws Exception;
  /**
   * @return an iterator over CxInstance.
   */
  protected abstract Iterator iterateTheMany(Connection conn) throws Exception;
  protected abstract Object computeHashKey(CxInstance generator) throws Exception;
  protected abstract CxInstance makeInstance(CxInstance generator, CxInstance modifier) throws Exception;

  protected ManyToOneProvider(CxClass cc, ConnectionManager connectionManager)
  {
    super(cc, connectionManager);
    this.cc=cc;
    references=new AssociationRefs(cc);
  }
  
  /**
   * Always returns a non-null Cache: if the connection has no entry for className, or the soft
   * reference was cleared, a new empty Cache is stored and returned, so its fields may still be
   * null.
   */
  protected Cache getCache(Connection conn, String className) 
  {
    SoftReference ref = (SoftReference)conn.getCache(className); 
    if (ref!=null) {
      Cache c = (Cache)ref.get();
      if (c!=null) {
        return c;
      }
    }
    Cache c = new Cache();
    conn.setCache(className, new SoftReference(c));
    return c;
  }
  
  /**
   * @return a map from hashkeys to CxInstances
   */
  protected Map getTheFewFromCache(Connection conn, String className) throws Exception
  {  
    Cache c = getCache(conn, className);   
    if (c.theFew!=null) {
      return c.theFew;
    }
    Map theFew=hashTheFew(conn);
    // Stored only when caching is on; the map is returned either way.
    if (cacheTheFew) {
      c.theFew = theFew;
    }
    return theFew;
  }

  protected Iterator getTheManyFromCache(Connection conn, String className) throws Exception
  {
    Cache c = getCache(conn, className);
    if (c.theMany!=null) {
      return c.theMany.iterator();
    }
    Iterator theMany=iterateTheMany(conn);
    // With caching off the live iterator is handed back undrained, so it can be walked only once.
    if (!cacheTheMany) {
      return theMany;
    }
    // Drained into a list so later calls can replay it through a fresh iterator.
    List drained=new ArrayList();
    while (theMany.hasNext()) {
      drained.add(theMany.next());
    }
    c.theMany=drained;
    return drained.iterator();
  }

  protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver r) throws Exception
  {
    // An object path carries both role references as restrictions, so the single instance is built
    // directly without a join.
    if (cond.isObjectPath()) {
      r.test(getInstance(cond));
      return;
    }

    CxProperty ref = references.findAnchoredReference(cond);

    if (ref != null)
    {
      CxInstance inst = (CxInstance) cond.getRestriction(ref);
      AssociatorReceiver assocRcvr = r.getAssociatorReceiver();
      // An associator request wants the objects at the far end, not the association instances
      // themselves.
      if (assocRcvr != null)
        associators(conn, inst, ref, assocRcvr.getReferenceReceiver());
      else
        references(conn, inst, ref, r);
    }
    else
    {
      // No anchored reference: the whole join is built and every result goes to the receiver.
      CxInstance[] insts = enumerateInstances(conn);
      for (int i = 0; i < insts.length; i++)
        r.test(insts[i]);
    }
  }

  /**
   * Bypasses the Cache and calls both subclass hooks each time. This is an inner join: with few
   * keys {A,B} and generators keyed A, C, A, two instances come back and the C generator is only
   * logged.
   */
  private CxInstance[] enumerateInstances(Connection conn) throws Exception
  {
    Map theFew = hashTheFew(conn);
    Iterator theMany = iterateTheMany(conn);
    Vector instances=new Vector();
    while (theMany.hasNext()) {
      CxInstance generator=(CxInstance)theMany.next();
      Object hashKey=computeHashKey(generator);
      if (theFew.containsKey(hashKey)) {
        instances.add(makeInstance(generator, (CxInstance)theFew.get(hashKey)));
      } else {
        logger.trace1("No match for "+hashKey+" in "+generator.getCimClass().getName());
      }
    }
    return (CxInstance[])instances.toArray(new CxInstance[instances.size()]);
  }

  private void associators(Connection conn, CxInstance inst, CxProperty ref, InstanceReceiver r) throws Exception
  {
    ArrayList assocInstances = new ArrayList();
    references(conn, inst, ref, InstanceReceiver.collector(CxCondition.ALWAYS, assocInstances));

    for (int i = 0; i < assocInstances.size(); i++)
    {
      CxInstance assocInstance = (CxInstance) assocInstances.get(i);

      // Anchored on the many side, the far end is the few-side object, and the other way round.
      CxProperty prop = (ref == roleForTheMany) ? roleForTheFew : roleForTheMany;
      r.test((CxInstance) prop.get(assocInstance));
    }
  }

  private void references(Connection conn, CxInstance inst, CxProperty ref, InstanceReceiver r) throws Exception
  { 
    // Anchored on the many side, the given instance is itself the generator, so one lookup in the
    // few map yields at most one association.
    if (ref == roleForTheMany) {
      Map theFew=getTheFewFromCache(conn, cc.getName());
      Object hashKey=computeHashKey(inst);
      if (theFew.containsKey(hashKey)) {
        r.test(makeInstance(inst, (CxInstance)theFew.get(hashKey)));
      }
    } else {
      //oops, hashJoin is not symmetrical!
      CxInstance[] insts = enumerateInstances(conn);
      for (int i=0; i<insts.length; i++) {
        CxInstance assocInst=insts[i];
        CxInstance propInst=(CxInstance)roleForTheFew.get(assocInst);
        if (propInst.equals(inst)) {
          r.test(assocInst);
        }
      }
    }
  }

  /**
   * The many-side restriction acts as generator and the few-side one as modifier, the same order
   * enumerateInstances uses.
   */
  private CxInstance getInstance(CxCondition cond) throws Exception
  {
    return makeInstance(
      (CxInstance)cond.getRestriction(roleForTheMany),
      (CxInstance)cond.getRestriction(roleForTheFew));
  }

  /**
   * A null field means that part has not been computed, or was not cached, for this class.
   */
  private static class Cache
  {
    public Map theFew;
    public List theMany;
  }
}
