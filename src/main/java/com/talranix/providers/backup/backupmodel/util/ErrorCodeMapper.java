/*
 * Loads an XML file of code/value pairs from the backup directory into a table, so that error
 * codes can be looked up as text. init must run before getValue can find anything; until then, or
 * for an unknown code, the lookup returns null.
 */
package com.talranix.providers.backup.backupmodel.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ErrorCodeMapper {


	private Hashtable ht = new Hashtable();

	private String xmlFile = "errors.xml";

	/**
	 * Read once when the class loads; if the backupdir property is unset this is null, and the
	 * file name is then resolved against the working directory.
	 */
	private static final String filePath = com.talranix.providers.backup.backupmodel.util.Helper.getBackupDirectory();
	private File file = null;

    public ErrorCodeMapper() {
    }
    
    public ErrorCodeMapper(String xmlFile){
		this.xmlFile = xmlFile;
    }
    
    
    public void init() throws Exception {
		file = new File(filePath, xmlFile);
		if (!file.exists())
		    throw new FileNotFoundException(file.getAbsolutePath());

		SAXBuilder builder = new SAXBuilder(false);
		// do not resolve external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = builder.build(file);

		Element element = doc.getRootElement();
		List list = element.getChildren();
		int size = list.size();
		for(int i=0; i<size;i++){
		    Element e = (Element)list.get(i);
		    // Each direct child of the root supplies one entry from its code and value attributes;
		    // a repeated code keeps the last value, and a missing attribute makes Hashtable throw
		    // NullPointerException out of init.
		    ht.put(e.getAttributeValue("code"), e.getAttributeValue("value"));
		}

    }    
	
	public Hashtable getHt() {
		return ht;
	}

	public void setHt(Hashtable ht) {
		this.ht = ht;
	}
	
	public String getValue(String value){
		return (String)ht.get(value);
	}
}
