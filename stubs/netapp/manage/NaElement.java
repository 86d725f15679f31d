// Stand-in for netapp.manage.NaElement of the filer SDK (not served): an XML element tree (name,
// text content, child elements) with the members the callers use.
package netapp.manage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NaElement {

    private String name;
    private String content;
    private List children = new ArrayList();

    public NaElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void addChildElem(NaElement child) {
        children.add(child);
    }

    public void addNewChild(String childName, String childContent) {
        NaElement child = new NaElement(childName);
        child.setContent(childContent);
        addChildElem(child);
    }

    public List getChildren() {
        return children;
    }

    /**
     * The first child with this name, or null.
     */
    public NaElement getChildByName(String childName) {
        for (Iterator i = children.iterator(); i.hasNext();) {
            NaElement child = (NaElement) i.next();
            if (child.getName().equals(childName)) {
                return child;
            }
        }
        return null;
    }

    /**
     * The text of the first child with this name, or null when there is none.
     */
    public String getChildContent(String childName) {
        NaElement child = getChildByName(childName);
        return child == null ? null : child.getContent();
    }

    /**
     * The first child's text as an int; the default when the child is missing or not a number.
     */
    public int getChildIntValue(String childName, int defaultValue) {
        String s = getChildContent(childName);
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
