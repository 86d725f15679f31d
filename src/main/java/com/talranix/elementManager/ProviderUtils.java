package com.talranix.elementManager;

import java.util.Vector;

import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;

/**
 * Helpers shared by the element manager output parsers.
 */
public class ProviderUtils
{
	/**
	 * Joins the response lines, one per line, so an exception message shows the whole response.
	 */
	public static String arrayToString(String[] lines)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; lines != null && i < lines.length; i++)
		{
			buf.append(lines[i]).append('\n');
		}
		return buf.toString();
	}

	/**
	 * The 32 bits as eight hex digits, zero-padded: 0x200000 gives "00200000".
	 */
	public static String toHexString32(int value)
	{
		String hex = Integer.toHexString(value);
		return "00000000".substring(hex.length()) + hex;
	}

	/**
	 * The value of the named key of the object path as a string, or null when the path has no
	 * such key or it has no value.
	 */
	public static String getKeyValueString(CIMObjectPath op, String keyName)
	{
		CIMProperty key = op.getKey(keyName);
		if (key == null || key.getValue() == null || key.getValue().getValue() == null)
		{
			return null;
		}
		return key.getValue().getValue().toString();
	}

	/**
	 * A one-element array value of the given CIM array type (a CIMDataType code such as 16 for
	 * uint16[] or 22 for string[]).
	 */
	public static CIMValue makeCIMArray(int arrayType, Object element)
	{
		Vector v = new Vector(1);
		v.addElement(element);
		return new CIMValue(v, new CIMDataType(arrayType));
	}
}
