/*
 * Declares the CIM class TALRANIX_FCPortStatistics in root/cimv2, derived from
 * CIM_FCPortStatistics, as string constants plus metadata handles resolved once when the interface
 * is first initialized. The namespace is resolved first, the class inside it next, and then one
 * CxProperty handle per property-name constant, so each handle depends on the two lookups before
 * it. FCPortStatisticsProvider implements this interface and hands stats instances to its
 * receiver; the handles let code set properties on instances of the class by handle rather than by
 * name.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface FCPortStatisticsProviderInterface extends Provider {
  /**
   * Same text as ROOT_CIMV2 below; this is the one used to resolve _namespace.
   */
  public static final String _NAMESPACE = "root/cimv2";
  /**
   * _SUPER names the parent class and matches CIM_FCPORT_STATISTICS; nothing in this interface
   * looks it up.
   */
  public static final String _SUPER = "CIM_FCPortStatistics";
  /**
   * _CLASS is the name resolved into _class, and equals TALRANIX_FCPORT_STATISTICS.
   */
  public static final String _CLASS = "TALRANIX_FCPortStatistics";

  /**
   * Class names along the inheritance chain of TALRANIX_FCPortStatistics, kept as constants for
   * callers that need them by name.
   */
  public static final String TALRANIX_FCPORT_STATISTICS    = "TALRANIX_FCPortStatistics";
  public static final String CIM_FCPORT_STATISTICS      = "CIM_FCPortStatistics";
  public static final String CIM_MANAGED_ELEMENT        = "CIM_ManagedElement";
  public static final String CIM_NETWORK_PORT_STATISTICS = "CIM_NetworkPortStatistics";
  public static final String CIM_STATISTICAL_DATA       = "CIM_StatisticalData";
  public static final String ROOT_CIMV2                 = "root/cimv2";
  /**
   * This name gets no CxProperty handle below, unlike every constant from CAPTION onward.
   */
  public static final String RESET_SELECTED_STATS       = "ResetSelectedStats";

  /**
   * From here on each constant is a property name passed to getExpectedProperty, so its text must
   * match the class definition exactly, case included.
   */
  public static final String CAPTION                    = "Caption";
  public static final String DESCRIPTION                = "Description";
  public static final String ELEMENT_NAME               = "ElementName";
  public static final String INSTANCE_ID                = "InstanceID";
  public static final String START_STATISTIC_TIME       = "StartStatisticTime";
  public static final String STATISTIC_TIME             = "StatisticTime";
  public static final String SAMPLE_INTERVAL            = "SampleInterval";
  public static final String BYTES_RECEIVED             = "BytesReceived";
  public static final String BYTES_TRANSMITTED          = "BytesTransmitted";

  /**
   * Class 1 and class 2 counters with FBSY, FRJT, PBSY and PRJT suffixes; the handles below list
   * them in a different order, which is harmless because each lookup stands alone.
   */
  public static final String CLASS1_FBSY                = "Class1FBSY";
  public static final String CLASS1_FRJT                = "Class1FRJT";
  public static final String CLASS1_PBSY                = "Class1PBSY";
  public static final String CLASS1_PRJT                = "Class1PRJT";
  public static final String CLASS2_FBSY                = "Class2FBSY";
  public static final String CLASS2_FRJT                = "Class2FRJT";
  public static final String CLASS2_PBSY                = "Class2PBSY";
  public static final String CLASS2_PRJT                = "Class2PRJT";

  /**
   * Frame and link counters; bare-word constant names such as FBSYFRAMES and CRCERRORS map to
   * mixed-case text like FBSYFrames and CRCErrors.
   */
  public static final String CLASS3_FRAMES_DISCARDED    = "Class3FramesDiscarded";
  public static final String DUMPED_FRAMES              = "DumpedFrames";
  public static final String ERROR_FRAMES               = "ErrorFrames";
  public static final String FBSYFRAMES                 = "FBSYFrames";
  public static final String BUFFER_CREDIT_NOT_PROVIDED = "BufferCreditNotProvided";
  public static final String BUFFER_CREDIT_NOT_RECEIVED = "BufferCreditNotReceived";
  public static final String CRCERRORS                  = "CRCErrors";
  public static final String DELIMITER_ERRORS           = "DelimiterErrors";
  public static final String ENCODING_DISPARITY_ERRORS  = "EncodingDisparityErrors";
  public static final String INVALID_TRANSMISSION_WORDS = "InvalidTransmissionWords";
  public static final String FRAMES_TOO_LONG            = "FramesTooLong";
  public static final String FRAMES_TOO_SHORT           = "FramesTooShort";
  public static final String FRJTFRAMES                 = "FRJTFrames";
  public static final String LINK_FAILURES              = "LinkFailures";
  public static final String LINK_RESETS_RECEIVED       = "LinkResetsReceived";
  public static final String LINK_RESETS_TRANSMITTED    = "LinkResetsTransmitted";
  /**
   * LIPCOUNT and NOSCOUNT keep their acronyms in the property text, LIPCount and NOSCount, which
   * the handles lipCount and nosCount resolve.
   */
  public static final String LIPCOUNT                   = "LIPCount";
  public static final String ADDRESS_ERRORS             = "AddressErrors";
  public static final String PRIMITIVE_SEQ_PROTOCOL_ERR_COUNT = "PrimitiveSeqProtocolErrCount";
  public static final String MULTICAST_FRAMES_RECEIVED  = "MulticastFramesReceived";
  public static final String MULTICAST_FRAMES_TRANSMITTED = "MulticastFramesTransmitted";
  public static final String NOSCOUNT                   = "NOSCount";
  public static final String LOSS_OF_SIGNAL_COUNTER     = "LossOfSignalCounter";
  public static final String LOSS_OF_SYNC_COUNTER       = "LossOfSyncCounter";
  /**
   * Packet and byte counters pair a received and a transmitted name; each of the four has its own
   * handle.
   */
  public static final String PACKETS_RECEIVED           = "PacketsReceived";
  public static final String PACKETS_TRANSMITTED        = "PacketsTransmitted";
  public static final String PBSYFRAMES                 = "PBSYFrames";
  public static final String PRJTFRAMES                 = "PRJTFrames";
  /**
   * Broadcast and per-class frame counts in RX and TX pairs, classes 1 to 3.
   */
  public static final String RXBROADCAST_FRAMES         = "RXBroadcastFrames";
  public static final String RXCLASS1_FRAMES            = "RXClass1Frames";
  public static final String RXCLASS2_FRAMES            = "RXClass2Frames";
  public static final String RXCLASS3_FRAMES            = "RXClass3Frames";
  public static final String TXBROADCAST_FRAMES         = "TXBroadcastFrames";
  public static final String TXCLASS1_FRAMES            = "TXClass1Frames";
  public static final String TXCLASS2_FRAMES            = "TXClass2Frames";
  public static final String TXCLASS3_FRAMES            = "TXClass3Frames";

  /**
   * Resolved first; _class below calls into it, so it must not move below that line.
   */
  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  /**
   * Every property handle that follows is looked up on this class, so this line must stay above
   * them.
   */
  public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
  
  /**
   * Each handle reads only _class and one constant, so the handles can be reordered among
   * themselves but not moved above _class.
   */
  public static final CxProperty caption = _class.getExpectedProperty(CAPTION);
  public static final CxProperty description = _class.getExpectedProperty(DESCRIPTION);
  public static final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
  public static final CxProperty instanceID = _class.getExpectedProperty(INSTANCE_ID);
  public static final CxProperty startStatisticTime = _class.getExpectedProperty(START_STATISTIC_TIME);
  public static final CxProperty statisticTime = _class.getExpectedProperty(STATISTIC_TIME);
  public static final CxProperty sampleInterval = _class.getExpectedProperty(SAMPLE_INTERVAL);
  /**
   * Traffic volume handles: bytes and packets, each in both directions.
   */
  public static final CxProperty bytesTransmitted = _class.getExpectedProperty(BYTES_TRANSMITTED);
  public static final CxProperty bytesReceived = _class.getExpectedProperty(BYTES_RECEIVED);
  public static final CxProperty packetsTransmitted = _class.getExpectedProperty(PACKETS_TRANSMITTED);
  public static final CxProperty packetsReceived = _class.getExpectedProperty(PACKETS_RECEIVED);
  /**
   * Example of the naming pattern: lipCount is _class.getExpectedProperty(LIPCOUNT), that is the
   * property named LIPCount.
   */
  public static final CxProperty lipCount = _class.getExpectedProperty(LIPCOUNT);
  public static final CxProperty nosCount = _class.getExpectedProperty(NOSCOUNT);
  public static final CxProperty errorFrames = _class.getExpectedProperty(ERROR_FRAMES);
  public static final CxProperty dumpedFrames = _class.getExpectedProperty(DUMPED_FRAMES);
  public static final CxProperty linkFailures = _class.getExpectedProperty(LINK_FAILURES);
  public static final CxProperty lossOfSignalCounter = _class.getExpectedProperty(LOSS_OF_SIGNAL_COUNTER);
  public static final CxProperty lossOfSyncCounter = _class.getExpectedProperty(LOSS_OF_SYNC_COUNTER);
  public static final CxProperty primitiveSeqProtocolErrCount = _class.getExpectedProperty(PRIMITIVE_SEQ_PROTOCOL_ERR_COUNT);
  public static final CxProperty crcErrors = _class.getExpectedProperty(CRCERRORS);
  public static final CxProperty invalidTransmissionWords = _class.getExpectedProperty(INVALID_TRANSMISSION_WORDS);
  public static final CxProperty framesTooShort = _class.getExpectedProperty(FRAMES_TOO_SHORT);
  public static final CxProperty framesTooLong = _class.getExpectedProperty(FRAMES_TOO_LONG);
  public static final CxProperty addressErrors = _class.getExpectedProperty(ADDRESS_ERRORS);
  /**
   * Buffer-credit handles, then delimiter, encoding and link reset counters.
   */
  public static final CxProperty bufferCreditNotProvided = _class.getExpectedProperty(BUFFER_CREDIT_NOT_PROVIDED);
  public static final CxProperty bufferCreditNotReceived = _class.getExpectedProperty(BUFFER_CREDIT_NOT_RECEIVED);
  public static final CxProperty delimiterErrors = _class.getExpectedProperty(DELIMITER_ERRORS);
  public static final CxProperty encodingDisparityErrors = _class.getExpectedProperty(ENCODING_DISPARITY_ERRORS);
  /**
   * Link reset counts come in a received and transmitted pair, as do the multicast frame counts
   * after them.
   */
  public static final CxProperty linkResetsReceived = _class.getExpectedProperty(LINK_RESETS_RECEIVED);
  public static final CxProperty linkResetsTransmitted = _class.getExpectedProperty(LINK_RESETS_TRANSMITTED);
  public static final CxProperty multicastFramesReceived = _class.getExpectedProperty(MULTICAST_FRAMES_RECEIVED);
  public static final CxProperty multicastFramesTransmitted = _class.getExpectedProperty(MULTICAST_FRAMES_TRANSMITTED);
  /**
   * Four frame counts not split by class, FBSY, PBSY, FRJT and PRJT; the class-specific versions
   * follow per class.
   */
  public static final CxProperty fbsyFrames = _class.getExpectedProperty(FBSYFRAMES);
  public static final CxProperty pbsyFrames = _class.getExpectedProperty(PBSYFRAMES);
  public static final CxProperty frjtFrames = _class.getExpectedProperty(FRJTFRAMES);
  public static final CxProperty prjtFrames = _class.getExpectedProperty(PRJTFRAMES);
  /**
   * From here handles are grouped by class: for class 1 and class 2, an RX and a TX frame count
   * and then the four FBSY, PBSY, FRJT and PRJT counts.
   */
  public static final CxProperty rxClass1Frames = _class.getExpectedProperty(RXCLASS1_FRAMES);
  public static final CxProperty txClass1Frames = _class.getExpectedProperty(TXCLASS1_FRAMES);
  public static final CxProperty class1FBSY = _class.getExpectedProperty(CLASS1_FBSY);
  public static final CxProperty class1PBSY = _class.getExpectedProperty(CLASS1_PBSY);
  public static final CxProperty class1FRJT = _class.getExpectedProperty(CLASS1_FRJT);
  public static final CxProperty class1PRJT = _class.getExpectedProperty(CLASS1_PRJT);
  public static final CxProperty rxClass2Frames = _class.getExpectedProperty(RXCLASS2_FRAMES);
  public static final CxProperty txClass2Frames = _class.getExpectedProperty(TXCLASS2_FRAMES);
  public static final CxProperty class2FBSY = _class.getExpectedProperty(CLASS2_FBSY);
  public static final CxProperty class2PBSY = _class.getExpectedProperty(CLASS2_PBSY);
  public static final CxProperty class2FRJT = _class.getExpectedProperty(CLASS2_FRJT);
  public static final CxProperty class2PRJT = _class.getExpectedProperty(CLASS2_PRJT);
  /**
   * Class 3 has only RX and TX frame counts and a discarded-frame count, with none of the FBSY,
   * PBSY, FRJT or PRJT handles.
   */
  public static final CxProperty rxClass3Frames = _class.getExpectedProperty(RXCLASS3_FRAMES);
  public static final CxProperty txClass3Frames = _class.getExpectedProperty(TXCLASS3_FRAMES);
  public static final CxProperty class3FramesDiscarded = _class.getExpectedProperty(CLASS3_FRAMES_DISCARDED);
  /**
   * Broadcast frame handles close the list, making 53 handles, one for every property-name
   * constant from CAPTION to TXCLASS3_FRAMES.
   */
  public static final CxProperty rxBroadcastFrames = _class.getExpectedProperty(RXBROADCAST_FRAMES);
  public static final CxProperty txBroadcastFrames = _class.getExpectedProperty(TXBROADCAST_FRAMES);
}
