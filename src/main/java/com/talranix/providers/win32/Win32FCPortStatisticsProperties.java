/*
 * Keeps one bundle of property handles per CIM class object for the Fibre Channel port statistics
 * class, so each property is looked up by name only once. Bundles sit in a static singly linked
 * list whose newest entry is head. getProperties searches that list by object identity and, on a
 * miss, constructs a bundle that resolves every statistics property and links itself ahead of the
 * previous head. The search and the insertion both run under the class lock taken by the
 * synchronized getProperties.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32FCPortStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32FCPortStatisticsProperties implements Win32FCPortStatistics {
    /**
     * Lookup-or-create under the class lock, so concurrent first requests for one class yield a
     * single shared bundle. Two CxClass objects that compare equal but are different objects get
     * separate bundles.
     */
    public static synchronized Win32FCPortStatisticsProperties getProperties(CxClass cc) {
	// With no bundles yet, the search is skipped and the first bundle is created with a null next.
	if (head != null) {
	    Win32FCPortStatisticsProperties props = head.getPropertiesFor(cc);
	    if (props != null)
		return props;
	}
	// The new bundle's constructor captures the current head before this assignment replaces it.
	// For example, head X followed by a miss for Y leaves the list as Y, X.
	return head = new Win32FCPortStatisticsProperties(cc);
    }

    /**
     * Newest bundle, or null until the first call. Nothing removes entries, so there is one per
     * distinct class object ever requested.
     */
    private static Win32FCPortStatisticsProperties head = null;

    /**
     * Class these handles belong to. It is the identity key that getPropertiesFor matches with ==.
     */
    public CxClass cc;
    /**
     * Older neighbour in the list, or null for the first bundle ever created.
     */
    private Win32FCPortStatisticsProperties next;

    /**
     * Handles resolved once by CIM property name in the constructor. Callers write a statistic by
     * passing an instance's values array to the handle's set.
     */
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    public CxProperty instanceID;
    public CxProperty startStatisticTime;
    public CxProperty statisticTime;
    public CxProperty sampleInterval;
    public CxProperty bytesTransmitted;
    public CxProperty bytesReceived;
    public CxProperty packetsTransmitted;
    public CxProperty packetsReceived;
    public CxProperty lipCount;
    public CxProperty nosCount;
    public CxProperty errorFrames;
    public CxProperty dumpedFrames;
    public CxProperty linkFailures;
    public CxProperty lossOfSignalCounter;
    public CxProperty lossOfSyncCounter;
    public CxProperty primitiveSeqProtocolErrCount;
    public CxProperty crcErrors;
    public CxProperty invalidTransmissionWords;
    public CxProperty framesTooShort;
    public CxProperty framesTooLong;
    public CxProperty addressErrors;
    public CxProperty bufferCreditNotProvided;
    public CxProperty bufferCreditNotReceived;
    public CxProperty delimiterErrors;
    public CxProperty encodingDisparityErrors;
    public CxProperty linkResetsReceived;
    public CxProperty linkResetsTransmitted;
    public CxProperty multicastFramesReceived;
    public CxProperty multicastFramesTransmitted;
    public CxProperty fbsyFrames;
    public CxProperty pbsyFrames;
    public CxProperty frjtFrames;
    public CxProperty prjtFrames;
    public CxProperty rxClass1Frames;
    public CxProperty txClass1Frames;
    public CxProperty class1FBSY;
    public CxProperty class1PBSY;
    public CxProperty class1FRJT;
    public CxProperty class1PRJT;
    public CxProperty rxClass2Frames;
    public CxProperty txClass2Frames;
    public CxProperty class2FBSY;
    public CxProperty class2PBSY;
    public CxProperty class2FRJT;
    public CxProperty class2PRJT;
    public CxProperty rxClass3Frames;
    public CxProperty txClass3Frames;
    public CxProperty class3FramesDiscarded;
    public CxProperty rxBroadcastFrames;
    public CxProperty txBroadcastFrames;
    public CxProperty secondsSinceLastReset;
    public CxProperty wordsTransmitted;
    public CxProperty wordsReceived;

    /**
     * Reachable only through getProperties, so it always runs with the class lock held while it
     * reads head.
     */
    private Win32FCPortStatisticsProperties(CxClass cc) {
	this.cc = cc;

	this.caption = cc.getExpectedProperty("Caption");
	this.description = cc.getExpectedProperty("Description");
	this.elementName = cc.getExpectedProperty("ElementName");
	this.instanceID = cc.getExpectedProperty("InstanceID");
	this.startStatisticTime = cc.getExpectedProperty("StartStatisticTime");
	this.statisticTime = cc.getExpectedProperty("StatisticTime");
	this.sampleInterval = cc.getExpectedProperty("SampleInterval");
	this.bytesTransmitted = cc.getExpectedProperty("BytesTransmitted");
	this.bytesReceived = cc.getExpectedProperty("BytesReceived");
	this.packetsTransmitted = cc.getExpectedProperty("PacketsTransmitted");
	this.packetsReceived = cc.getExpectedProperty("PacketsReceived");
	this.lipCount = cc.getExpectedProperty("LIPCount");
	this.nosCount = cc.getExpectedProperty("NOSCount");
	this.errorFrames = cc.getExpectedProperty("ErrorFrames");
	this.dumpedFrames = cc.getExpectedProperty("DumpedFrames");
	this.linkFailures = cc.getExpectedProperty("LinkFailures");
	this.lossOfSignalCounter = cc
		.getExpectedProperty("LossOfSignalCounter");
	this.lossOfSyncCounter = cc.getExpectedProperty("LossOfSyncCounter");
	this.primitiveSeqProtocolErrCount = cc
		.getExpectedProperty("PrimitiveSeqProtocolErrCount");
	this.crcErrors = cc.getExpectedProperty("CRCErrors");
	this.invalidTransmissionWords = cc
		.getExpectedProperty("InvalidTransmissionWords");
	this.framesTooShort = cc.getExpectedProperty("FramesTooShort");
	this.framesTooLong = cc.getExpectedProperty("FramesTooLong");
	this.addressErrors = cc.getExpectedProperty("AddressErrors");
	this.bufferCreditNotProvided = cc
		.getExpectedProperty("BufferCreditNotProvided");
	this.bufferCreditNotReceived = cc
		.getExpectedProperty("BufferCreditNotReceived");
	this.delimiterErrors = cc.getExpectedProperty("DelimiterErrors");
	this.encodingDisparityErrors = cc
		.getExpectedProperty("EncodingDisparityErrors");
	this.linkResetsReceived = cc.getExpectedProperty("LinkResetsReceived");
	this.linkResetsTransmitted = cc
		.getExpectedProperty("LinkResetsTransmitted");
	this.multicastFramesReceived = cc
		.getExpectedProperty("MulticastFramesReceived");
	this.multicastFramesTransmitted = cc
		.getExpectedProperty("MulticastFramesTransmitted");
	this.fbsyFrames = cc.getExpectedProperty("FBSYFrames");
	this.pbsyFrames = cc.getExpectedProperty("PBSYFrames");
	this.frjtFrames = cc.getExpectedProperty("FRJTFrames");
	this.prjtFrames = cc.getExpectedProperty("PRJTFrames");
	this.rxClass1Frames = cc.getExpectedProperty("RXClass1Frames");
	this.txClass1Frames = cc.getExpectedProperty("TXClass1Frames");
	this.class1FBSY = cc.getExpectedProperty("Class1FBSY");
	this.class1PBSY = cc.getExpectedProperty("Class1PBSY");
	this.class1FRJT = cc.getExpectedProperty("Class1FRJT");
	this.class1PRJT = cc.getExpectedProperty("Class1PRJT");
	this.rxClass2Frames = cc.getExpectedProperty("RXClass2Frames");
	this.txClass2Frames = cc.getExpectedProperty("TXClass2Frames");
	this.class2FBSY = cc.getExpectedProperty("Class2FBSY");
	this.class2PBSY = cc.getExpectedProperty("Class2PBSY");
	this.class2FRJT = cc.getExpectedProperty("Class2FRJT");
	this.class2PRJT = cc.getExpectedProperty("Class2PRJT");
	this.rxClass3Frames = cc.getExpectedProperty("RXClass3Frames");
	this.txClass3Frames = cc.getExpectedProperty("TXClass3Frames");
	this.class3FramesDiscarded = cc
		.getExpectedProperty("Class3FramesDiscarded");
	this.rxBroadcastFrames = cc.getExpectedProperty("RXBroadcastFrames");
	this.txBroadcastFrames = cc.getExpectedProperty("TXBroadcastFrames");
	this.secondsSinceLastReset = cc
		.getExpectedProperty("SecondsSinceLastReset");
	this.wordsTransmitted = cc.getExpectedProperty("WordsTransmitted");
	this.wordsReceived = cc.getExpectedProperty("WordsReceived");

	// Makes the previous head this bundle's successor. The assignment in getProperties then puts
	// this bundle at the front.
	this.next = head;
    }

    /**
     * Walks from this bundle toward the oldest entry and returns the first whose class is
     * identical to cc, or null once past the end. Each bundle visited adds one level of recursion.
     */
    private Win32FCPortStatisticsProperties getPropertiesFor(CxClass cc) {
	return this.cc == cc ? this
		: (next == null ? null : next.getPropertiesFor(cc));
    }
}
