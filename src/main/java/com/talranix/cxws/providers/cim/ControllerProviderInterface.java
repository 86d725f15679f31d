/*
 * Adds CIM_Controller to the device hierarchy: the ProtocolSupported codes, the names of three
 * more properties, and handles to the class and four of its properties. Unlike its sibling
 * interfaces, it declares no _namespace of its own, so the class lookup uses the inherited field.
 * The superclass handle is named CIM_Controller_super rather than _super. All handle fields are
 * set in declaration order when the interface is first initialized.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface ControllerProviderInterface extends LogicalDeviceProviderInterface { 


    // enum constants for ProtocolSupported
    public final String PROTOCOL_SUPPORTED = "ProtocolSupported";
    /**
     * The 48 ProtocolSupported codes below use each value from 1 to 48 exactly once, with no 0,
     * but they are ordered by name. To find the constant for a number, search the values: 5 is PCI
     * and 16 is UNIVERSAL_SERIAL_BUS. Here OTHER is 1 and UNKNOWN is 2, the reverse of the
     * Dedicated codes in ComputerSystemProviderInterface. Each constant is its own object, so
     * compare numbers rather than references.
     */
    public final UnsignedInt16 PROTOCOL_SUPPORTED_1496 = new UnsignedInt16(8);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_AGP = new UnsignedInt16(43);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ANSI_X3_T9_5_FDDI = new UnsignedInt16(34);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ATA_ATAPI = new UnsignedInt16(6);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_CMD = new UnsignedInt16(38);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_DIAGNOSTIC = new UnsignedInt16(19);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_DSSI = new UnsignedInt16(40);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_EISA = new UnsignedInt16(3);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ENHANCED_ATA_IDE = new UnsignedInt16(42);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ESCON = new UnsignedInt16(18);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ESDI = new UnsignedInt16(36);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_FIR__FAST_INFRARED_ = new UnsignedInt16(45);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_FLEXIBLE_DISKETTE = new UnsignedInt16(7);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_HIPPI = new UnsignedInt16(22);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_I2_C = new UnsignedInt16(20);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IDE = new UnsignedInt16(37);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_488 = new UnsignedInt16(26);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_3_100_BASEVG = new UnsignedInt16(32);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_3_10_BASE2 = new UnsignedInt16(29);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_3_10_BASE5 = new UnsignedInt16(28);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_3_10_BROAD36 = new UnsignedInt16(31);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_3_1_BASE5 = new UnsignedInt16(30);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IEEE_802_5_TOKEN_RING = new UnsignedInt16(33);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IPI = new UnsignedInt16(25);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_IR_BUS = new UnsignedInt16(47);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ISA = new UnsignedInt16(4);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_MCA = new UnsignedInt16(35);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_MULTI_BUS = new UnsignedInt16(23);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_OTHER = new UnsignedInt16(1);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_PARALLEL_PROTOCOL = new UnsignedInt16(17);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_PCI = new UnsignedInt16(5);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_PCMCIA = new UnsignedInt16(15);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_POWER = new UnsignedInt16(21);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_QIC2 = new UnsignedInt16(41);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_RS232 = new UnsignedInt16(27);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SCSI_FIBRE_CHANNEL_PROTOCOL = new UnsignedInt16(10);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SCSI_PARALLEL_INTERFACE = new UnsignedInt16(9);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SCSI_SERIAL_BUS_PROTOCOL = new UnsignedInt16(11);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SCSI_SERIAL_BUS_PROTOCOL_2__1394_ = new UnsignedInt16(12);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SCSI_SERIAL_STORAGE_ARCHITECTURE = new UnsignedInt16(13);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SERIAL_ATA = new UnsignedInt16(48);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_SIR__SERIAL_INFRARED_ = new UnsignedInt16(46);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_ST506 = new UnsignedInt16(39);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_TWIRP__TWO_WAY_INFRARED_ = new UnsignedInt16(44);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_UNIVERSAL_SERIAL_BUS = new UnsignedInt16(16);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_UNKNOWN = new UnsignedInt16(2);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_VESA = new UnsignedInt16(14);
    public final UnsignedInt16 PROTOCOL_SUPPORTED_VME = new UnsignedInt16(24);

    public final String CIM_CONTROLLER = "CIM_Controller";


    /**
     * CIM_CONTROLLER and _CLASS hold the same text. Both are compile-time constants, so reading
     * either one does not initialize the interface.
     */
    public final String _CLASS = "CIM_Controller";
    public final String TIME_OF_LAST_RESET = "TimeOfLastReset";
    public final String MAX_NUMBER_CONTROLLED = "MaxNumberControlled";
    public final String PROTOCOL_DESCRIPTION = "ProtocolDescription";


    /**
     * Because this interface does not declare _namespace, the name resolves to the field inherited
     * through LogicalDeviceProviderInterface. Reading it initializes the interface that declares
     * it before this lookup runs. If that field is null, this line throws and initializing
     * ControllerProviderInterface fails with ExceptionInInitializerError.
     */
    public final CxClass _class = _namespace.getExpectedClass("CIM_Controller");

    public final CxProperty timeOfLastReset = _class.getExpectedProperty("TimeOfLastReset");
    /**
     * ProtocolSupported is looked up by its literal name, the same text as PROTOCOL_SUPPORTED, and
     * its values are the codes listed above.
     */
    public final CxProperty protocolSupported = _class.getExpectedProperty("ProtocolSupported");
    public final CxProperty maxNumberControlled = _class.getExpectedProperty("MaxNumberControlled");
    public final CxProperty protocolDescription = _class.getExpectedProperty("ProtocolDescription");
    /**
     * The name must be qualified because the _class declared here hides the inherited one; an
     * unqualified _class would give CIM_Controller instead of its superclass.
     */
    public final CxClass CIM_Controller_super = LogicalDeviceProviderInterface._class;

}
