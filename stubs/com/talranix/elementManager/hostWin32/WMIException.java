// Stand-in for the WMI client library's exception: a failed WMI call with its HRESULT.
package com.talranix.elementManager.hostWin32;

import javax.wbem.cim.CIMException;

public class WMIException extends CIMException
{
    public int hr;

    public WMIException(int hr, String description)
    {
        super(CIM_ERR_FAILED, description);
        this.hr = hr;
    }
}
