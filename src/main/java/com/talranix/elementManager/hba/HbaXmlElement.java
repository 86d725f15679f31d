package com.talranix.elementManager.hba;

import com.talranix.wbemext.cim.WrappingCimException;

import java.io.StringReader;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt64;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * An XML reply of the host agent's HBA methods; the values are the root element's attributes.
 */
abstract class HbaXmlElement
{
    protected Element root;

    HbaXmlElement(String xml) throws CIMException
    {
        try
        {
            // Parsed without validation and without reading external entities.
            SAXBuilder builder = new SAXBuilder(false);
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            root = builder.build(new StringReader(xml)).getRootElement();
        }
        catch (Exception e)
        {
            throw new WrappingCimException(e);
        }
    }

    HbaXmlElement(Element root)
    {
        this.root = root;
    }

    /**
     * The attribute's text, or null when the reply does not carry it.
     */
    protected String get(String name)
    {
        return root.getAttributeValue(name);
    }

    /**
     * The attribute as a number, decimal or 0x-prefixed hex; 0 when absent or empty.
     */
    protected long getLong(String name)
    {
        String value = get(name);
        if (value == null || value.trim().length() == 0)
        {
            return 0;
        }
        value = value.trim();
        if (value.startsWith("0x") || value.startsWith("0X"))
        {
            return Long.parseLong(value.substring(2), 16);
        }
        return Long.parseLong(value);
    }

    protected UnsignedInt64 getUnsignedInt64(String name)
    {
        return new UnsignedInt64(Long.toString(getLong(name)));
    }
}
