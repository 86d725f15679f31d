package com.talranix.cxws.mofcompiler;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.jws.FromJws;
import com.talranix.wbemext.client.ObjectPathUtils;

/**
 * Reads an object path given as a string (a REF value in MOF, such as
 * "root/cimv2:CIM_Foo.Name=\"x\"") as the condition that selects its instance.
 */
public class ObjectPathParser
{
    public static CxCondition parse(String path) throws Exception {
        return FromJws.getCondition(ObjectPathUtils.makeObjectPath(path));
    }
}
