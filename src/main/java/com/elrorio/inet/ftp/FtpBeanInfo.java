/*
 * Describes an FTP bean class to JavaBeans introspection: a display name, three property
 * descriptors and colour icons at 16 and 32 pixels. Every name passes through decode, which XORs
 * each character with a key picked by its position modulo 5. The static block fills beanClass and
 * the icon names before any method reads them.
 */
package com.elrorio.inet.ftp;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean info for FTP bean.
 */
public class FtpBeanInfo extends SimpleBeanInfo
{
	// override method
	public BeanDescriptor	getBeanDescriptor()
	{
		BeanDescriptor descriptor = new BeanDescriptor(beanClass);

		descriptor.setDisplayName(decode(""));

		return descriptor;
	}

	// override method
	public PropertyDescriptor[]	getPropertyDescriptors()
	{
		try 
		{
			PropertyDescriptor	firstDescriptor = new PropertyDescriptor(decode(""), beanClass, decode(""), decode(""));
			PropertyDescriptor	secondDescriptor = new PropertyDescriptor(decode(""), beanClass, decode(""), decode(""));	
			PropertyDescriptor	thirdDescriptor	= new PropertyDescriptor(decode(""), beanClass, decode(""), decode(""));
			// Each descriptor pairs a property name with read and write method names; construction
			// throws IntrospectionException if beanClass lacks those methods.
			PropertyDescriptor[] pd = new PropertyDescriptor[] { firstDescriptor, secondDescriptor, thirdDescriptor };	

			return pd;
		}
		catch (IntrospectionException e)
		{
			e.printStackTrace();
			return null;
		}

	}

	// override method
	public Image getIcon(int iconType) 
	{
		switch (iconType)
			{
			case BeanInfo.ICON_COLOR_16x16:
				// Only the colour names are set in the static block; the mono names stay null, so
				// the two mono cases return null.
				return (iconColor16 != null) ? loadImage(iconColor16) : null;
	
			case BeanInfo.ICON_COLOR_32x32:
				return (iconColor32 != null) ? loadImage(iconColor32) : null;
	
			case BeanInfo.ICON_MONO_16x16:
				return (iconMono16 != null) ? loadImage(iconMono16) : null;
	
			case BeanInfo.ICON_MONO_32x32:
				return (iconMono32 != null) ? loadImage(iconMono32) : null;

			default:
				return null;
			}
	}

	static Class loadClass(String cname)
	{
		try
		{
			return Class.forName(cname);
		}
		catch (ClassNotFoundException e)
		{
			// Rethrows as an Error so a missing class can escape the static initializer, which
			// cannot throw checked exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static String decode(String value)
	{
		char[]	chars = value.toCharArray();

		for (int i = 0, c = chars.length; i < c; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 17;
					break;
				case 1:
					key = 70;
					break;
				case 2:
					key = 11;
					break;
				case 3:
					key = 124;
					break;
				default:
					key = 1;
					break;
			}
			chars[i] ^= key;
		}

		return new String(chars);
	}

	private static Class beanClass;
	private static String iconColor16;
	private static String iconColor32;
	private static String iconMono16	= null;
	private static String iconMono32	= null;

	static Class	cachedClass;

	static
	{
		Class cls = cachedClass;
		// The class is loaded and cached only while FtpException.flag is false; otherwise
		// beanClass takes whatever cachedClass already holds.
		if (!FtpException.flag)
		{
			if (cls == null)
			{
				cls = loadClass(decode(""));
				cachedClass = cls;
			}
			else
			{
				cls = cachedClass;
			}
		}
		beanClass = cls;
		iconColor16 = decode("");
		iconColor32 = decode("");
	}
}
