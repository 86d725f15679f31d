/*
 * Wraps another enumeration and yields only the elements that the subclass's test accepts. Both
 * hasMoreElements and nextElement pull from the source until one element passes, then hold it in
 * next; nextElement hands it out and clears the slot.
 */
package com.talranix.cxws.utils;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class FilteredEnumeration implements Enumeration
{
	/**
	 * Sentinel meaning no accepted element is buffered. It is distinct from null, so a null
	 * element that passes test is still returned.
	 */
	private static final Object NOT_SET=new Object();
	private Enumeration e;
	private Object next=NOT_SET;

	public FilteredEnumeration(Enumeration e)
	{
		this.e=e;
	}

	private void setNext()
	{
		while (next==NOT_SET && e.hasMoreElements())
		{
			Object candidate=e.nextElement();
			boolean acceptable=test(candidate);
			if (acceptable)
				next=candidate;
		}
	}
	
	public synchronized boolean hasMoreElements()
	{
		setNext();
		return next!=NOT_SET;
	}

	public synchronized Object nextElement()
	{
		setNext();
		if (next==NOT_SET)
			throw new NoSuchElementException();
		Object ret=next;
		next=NOT_SET;
		return ret;
	}

	public abstract boolean test(Object p);
}
