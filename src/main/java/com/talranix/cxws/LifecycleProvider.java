package com.talranix.cxws;

import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;

/**
 * A Provider that may support creating, modifying and deleting instances.
 *
 * 
 */
public interface LifecycleProvider extends Provider {
    /**
     * Create a new instance based on the supplied properties.  If successful, return the created instance, otherwise
     *  throw an exception.
     */
    public CxInstance createInstance(CxProperty.Assignment[] props) throws AlreadyExistsException, IncompleteInstanceException,
    InstanceNotCreatableException, Exception;

    /**
     * Set the given properties on an existing instance.
     */
    public void setProperties(CxInstance ci, CxProperty.Assignment[] props) throws WrongTypeException, Exception;

    /**
     * Delete the instance identified by <tt>cc</tt>.
     */
    public void deleteInstance(CxCondition cc) throws InstanceNotFoundException, Exception;
}
