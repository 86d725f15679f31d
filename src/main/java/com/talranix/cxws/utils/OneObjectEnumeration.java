/*
 * Enumerates one object once: the first nextElement returns it and clears the field, so later
 * calls throw. A null object gives an empty enumeration.
 */
package com.talranix.cxws.utils;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class OneObjectEnumeration implements Enumeration
{
	private Object obj;
	
	public OneObjectEnumeration(Object obj)
	{
		this.obj=obj;
	}

	public synchronized boolean hasMoreElements()
	{
		return obj!=null;
	}

	public synchronized Object nextElement()
	{
		Object ret=obj;
		obj=null;
		if (ret==null)
			throw new NoSuchElementException();
		return ret;
	}
}
