package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt64;

/**
 * The statistics of one host bus adapter port, named as in the HBA API's port statistics:
 * &lt;PortStatistics SecondsSinceLastReset TxFrames TxWords RxFrames RxWords LIPCount NOSCount
 * ErrorFrames DumpedFrames LinkFailureCount LossOfSyncCount LossOfSignalCount
 * PrimitiveSeqProtocolErrCount InvalidTxWordCount InvalidCRCCount/&gt;. Frame, word and time counts
 * are numbers; the error counters are decimal text, as the FC port statistics classes hold them.
 */
public class HbaPortStatAttributes extends HbaXmlElement
{
    public HbaPortStatAttributes(String xml) throws CIMException
    {
        super(xml);
    }

    public UnsignedInt64 getSecondsSinceLastReset() { return getUnsignedInt64("SecondsSinceLastReset"); }
    public UnsignedInt64 getTxFrames() { return getUnsignedInt64("TxFrames"); }
    public UnsignedInt64 getTxWords() { return getUnsignedInt64("TxWords"); }
    public UnsignedInt64 getRxFrames() { return getUnsignedInt64("RxFrames"); }
    public UnsignedInt64 getRxWords() { return getUnsignedInt64("RxWords"); }
    public String getLipCount() { return Long.toString(getLong("LIPCount")); }
    public String getNosCount() { return Long.toString(getLong("NOSCount")); }
    public String getErrorFrames() { return Long.toString(getLong("ErrorFrames")); }
    public String getDumpedFrames() { return Long.toString(getLong("DumpedFrames")); }
    public String getLinkFailureCount() { return Long.toString(getLong("LinkFailureCount")); }
    public String getLossOfSyncCount() { return Long.toString(getLong("LossOfSyncCount")); }
    public String getLossOfSignalCount() { return Long.toString(getLong("LossOfSignalCount")); }
    public String getPrimitiveSeqProtocolErrCount() { return Long.toString(getLong("PrimitiveSeqProtocolErrCount")); }
    public String getInvalidTxWordCount() { return Long.toString(getLong("InvalidTxWordCount")); }
    public String getInvalidCrcCount() { return Long.toString(getLong("InvalidCRCCount")); }
}
