package com.talranix.cxws.client;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifierDefinition;

import javax.wbem.cim.MOFFormatter;

public class InstanceResponsePrinter
{
    private static final String PASSWORD = "Password";

    public static String shortForm(InstanceResponse resp, CxClass cc)
    {
        assert cc.getName().equalsIgnoreCase(resp.getClassName());
        assert cc.getNamespace().getName().equalsIgnoreCase(
            resp.getNamespace());

        StringBuffer sb = new StringBuffer();
        sb.append(resp.getNamespace());
        sb.append("://");
        sb.append(resp.getClassName());
        sb.append("[");
        int k = 0;
        CxQualifierDefinition KEY = cc.getQualifierDefinition("Key");
        InstanceResponse.PropertyValue[] values = resp.getValues();
        for (int i = 0; i < values.length; i++) {
            CxProperty prop = cc.getExpectedProperty(values[i]
                .getPropertyName());
            if (KEY.getBoolean(prop)) {
                // k counts the pairs written so far, so a comma goes before every pair but the
                // first.
                if (k++ > 0)
                    sb.append(",");
                showProperty(i, values, sb);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Creates a short string describing this object.
     */
    public static String shortForm(InstanceResponse response)
    {
        CxNamespace ns = CxNamespace.getExistingNamespaceOrNull(response
            .getNamespace());
        if (ns == null)
            return longForm(response); // can't be any more

        CxClass cc = ns.getClassOrNull(response.getClassName());
        if (cc == null) {
            return longForm(response);
        }
        else {
            return shortForm(response, cc);
        }
    }

    /**
     * Creates a long string describing this object.
     */
    public static String longForm(InstanceResponse resp)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(resp.getNamespace());
        sb.append("://");
        sb.append(resp.getClassName());
        sb.append("[");
        int k = 0;
        InstanceResponse.PropertyValue[] values = resp.getValues();
        for (int i = 0; i < values.length; i++) {
            if (k++ > 0)
                sb.append(",");
            showProperty(i, values, sb);
        }
        sb.append("]");
        return sb.toString();
    }

    private static void showProperty(int i, InstanceResponse.PropertyValue[] values,
        StringBuffer sb)
    {
        sb.append(values[i].getPropertyName()).append(
            '=');

        // The name match ignores case, so a property named password is hidden as well, but only
        // while MOFFormatter.suppressPasswords() is true.
        if (MOFFormatter.suppressPasswords()
            && values[i].getPropertyName().equalsIgnoreCase("Password")) {
            sb.append("...");
        }
        else {
            sb.append(values[i].getValue());
        }
    }

}
