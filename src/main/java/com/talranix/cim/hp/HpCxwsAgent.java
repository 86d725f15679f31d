/*
 * Extends the agent type with one invocable method, declared as a nested interface holding the
 * method name and its signature.
 */
package com.talranix.cim.hp;

import com.talranix.cim.CxwsAgent;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface HpCxwsAgent extends CxwsAgent {
  public static final String TALRANIX_HP_CXWS_AGENT = "TALRANIX_HpCxwsAgent";

  public static interface MethodGetFileSize {
    public static final String GET_FILE_SIZE = "GetFileSize";
    /**
     * Returns an UnsignedInt32 and takes a CxOutParameter named FileSize for a second value.
     */
    UnsignedInt32 GetFileSize(CxInstance instance,
                              Object path[],
                              CxOutParameter FileSize
    ) throws Exception;
  }
}
