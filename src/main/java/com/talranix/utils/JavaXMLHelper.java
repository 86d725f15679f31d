/*
 * Converts objects to and from XML strings with an XStream instance built on the DOM driver. Each
 * helper owns its own instance.
 */
package com.talranix.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

public class JavaXMLHelper {
    private XStream xstream;
    
    public JavaXMLHelper() {
    	xstream = new XStream(new DomDriver());
    }
        
    public String fromObjectToXml(Object objectToSerialize) throws Exception{
        return xstream.toXML(objectToSerialize);
    }
    
    public Object fromXmlToObject(String strXml) throws Exception{
        // A null input returns null instead of being passed to XStream.
        if (strXml == null)
            return null;
        
        return xstream.fromXML(strXml);
    }
}
