/*
 * Exposes the CIM_PhysicalMedia class, its properties and the numeric codes for its MediaType,
 * LabelFormats and LabelStates values as interface constants. All fields are implicitly public
 * static final and initialize in textual order when the interface is first initialized. The class
 * is looked up first and each property is then fetched from it, so the class field must stay above
 * every property lookup. Each property pairs a String name constant with a CxProperty handle. The
 * strings are compile-time constants, so callers can use them without running any lookup, while
 * reading any CxProperty field runs the whole initializer.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface PhysicalMediaProviderInterface
    extends PhysicalComponentProviderInterface
{
    /**
     * The MEDIA_TYPE_ codes run consecutively from 0 (unknown) to 66, each built as its own
     * UnsignedInt16 object; the same small numbers recur in the label groups below, so a code has
     * meaning only together with the property it is read against.
     */
    UnsignedInt16 MEDIA_TYPE_UNKNOWN = new UnsignedInt16( 0 );
    UnsignedInt16 MEDIA_TYPE_OTHER = new UnsignedInt16( 1 );
    UnsignedInt16 MEDIA_TYPE_TAPE_CARTRIDGE = new UnsignedInt16( 2 );
    UnsignedInt16 MEDIA_TYPE_QIC_CARTRIDGE = new UnsignedInt16( 3 );
    UnsignedInt16 MEDIA_TYPE_AIT_CARTRIDGE = new UnsignedInt16( 4 );
    UnsignedInt16 MEDIA_TYPE_DTF_CARTRIDGE = new UnsignedInt16( 5 );
    UnsignedInt16 MEDIA_TYPE_DAT_CARTRIDGE = new UnsignedInt16( 6 );
    UnsignedInt16 MEDIA_TYPE_8MM_TAPE_CARTRIDGE = new UnsignedInt16( 7 );
    UnsignedInt16 MEDIA_TYPE_19MM_TAPE_CARTRIDGE = new UnsignedInt16( 8 );
    UnsignedInt16 MEDIA_TYPE_DLT_CARTRIDGE = new UnsignedInt16( 9 );
    UnsignedInt16 MEDIA_TYPE_HALF_INCH_MAGNETIC_TAPE_CARTRIDGE = new UnsignedInt16( 10 );
    UnsignedInt16 MEDIA_TYPE_CARTRIDGE_DISK = new UnsignedInt16( 11 );
    UnsignedInt16 MEDIA_TYPE_JAZ_DISK = new UnsignedInt16( 12 );
    UnsignedInt16 MEDIA_TYPE_ZIP_DISK = new UnsignedInt16( 13 );
    UnsignedInt16 MEDIA_TYPE_SY_QUEST_DISK = new UnsignedInt16( 14 );
    UnsignedInt16 MEDIA_TYPE_WINCHESTER_REMOVABLE_DISK = new UnsignedInt16( 15 );
    UnsignedInt16 MEDIA_TYPE_CD_ROM = new UnsignedInt16( 16 );
    UnsignedInt16 MEDIA_TYPE_CD_ROM_XA = new UnsignedInt16( 17 );
    UnsignedInt16 MEDIA_TYPE_CD_I = new UnsignedInt16( 18 );
    UnsignedInt16 MEDIA_TYPE_CD_RECORDABLE = new UnsignedInt16( 19 );
    UnsignedInt16 MEDIA_TYPE_WORM = new UnsignedInt16( 20 );
    UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL = new UnsignedInt16( 21 );
    UnsignedInt16 MEDIA_TYPE_DVD = new UnsignedInt16( 22 );
    /**
     * MEDIA_TYPE_DVD_RW_ (23) and MEDIA_TYPE_DVD_RW (37) differ only by the trailing underscore
     * yet carry different codes, and MEDIA_TYPE_CD_ (35) sits apart from the other CD codes, so
     * pick these constants by their exact name.
     */
    UnsignedInt16 MEDIA_TYPE_DVD_RW_ = new UnsignedInt16( 23 );
    UnsignedInt16 MEDIA_TYPE_DVD_RAM = new UnsignedInt16( 24 );
    UnsignedInt16 MEDIA_TYPE_DVD_ROM = new UnsignedInt16( 25 );
    UnsignedInt16 MEDIA_TYPE_DVD_VIDEO = new UnsignedInt16( 26 );
    UnsignedInt16 MEDIA_TYPE_DIVX = new UnsignedInt16( 27 );
    UnsignedInt16 MEDIA_TYPE_FLOPPY_DISKETTE = new UnsignedInt16( 28 );
    UnsignedInt16 MEDIA_TYPE_HARD_DISK = new UnsignedInt16( 29 );
    UnsignedInt16 MEDIA_TYPE_MEMORY_CARD = new UnsignedInt16( 30 );
    UnsignedInt16 MEDIA_TYPE_HARD_COPY = new UnsignedInt16( 31 );
    UnsignedInt16 MEDIA_TYPE_CLIK_DISK = new UnsignedInt16( 32 );
    UnsignedInt16 MEDIA_TYPE_CD_RW = new UnsignedInt16( 33 );
    UnsignedInt16 MEDIA_TYPE_CD_DA = new UnsignedInt16( 34 );
    UnsignedInt16 MEDIA_TYPE_CD_ = new UnsignedInt16( 35 );
    UnsignedInt16 MEDIA_TYPE_DVD_RECORDABLE = new UnsignedInt16( 36 );
    UnsignedInt16 MEDIA_TYPE_DVD_RW = new UnsignedInt16( 37 );
    UnsignedInt16 MEDIA_TYPE_DVD_AUDIO = new UnsignedInt16( 38 );
    UnsignedInt16 MEDIA_TYPE_DVD_5 = new UnsignedInt16( 39 );
    UnsignedInt16 MEDIA_TYPE_DVD_9 = new UnsignedInt16( 40 );
    UnsignedInt16 MEDIA_TYPE_DVD_10 = new UnsignedInt16( 41 );
    UnsignedInt16 MEDIA_TYPE_DVD_18 = new UnsignedInt16( 42 );
    UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_REWRITEABLE = new UnsignedInt16( 43 );
    UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_WRITE_ONCE = new UnsignedInt16( 44 );
    UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_REWRITEABLE__LIMDOW_ = new UnsignedInt16( 45 );
    UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_WRITE_ONCE = new UnsignedInt16( 46 );
    UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_REWRITEABLE = new UnsignedInt16( 47 );
    UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_DUAL_REWRITEABLE = new UnsignedInt16( 48 );
    UnsignedInt16 MEDIA_TYPE_ABLATIVE_WRITE_ONCE = new UnsignedInt16( 49 );
    UnsignedInt16 MEDIA_TYPE_NEAR_FIELD_RECORDING = new UnsignedInt16( 50 );
    UnsignedInt16 MEDIA_TYPE_MINI_QIC = new UnsignedInt16( 51 );
    UnsignedInt16 MEDIA_TYPE_TRAVAN = new UnsignedInt16( 52 );
    UnsignedInt16 MEDIA_TYPE_8MM_METAL_PARTICLE = new UnsignedInt16( 53 );
    UnsignedInt16 MEDIA_TYPE_8MM_ADVANCED_METAL_EVAPORATE = new UnsignedInt16( 54 );
    UnsignedInt16 MEDIA_TYPE_NCTP = new UnsignedInt16( 55 );
    UnsignedInt16 MEDIA_TYPE_LTO_ULTRIUM = new UnsignedInt16( 56 );
    UnsignedInt16 MEDIA_TYPE_LTO_ACCELIS = new UnsignedInt16( 57 );
    UnsignedInt16 MEDIA_TYPE_9_TRACK_TAPE = new UnsignedInt16( 58 );
    UnsignedInt16 MEDIA_TYPE_18_TRACK_TAPE = new UnsignedInt16( 59 );
    UnsignedInt16 MEDIA_TYPE_36_TRACK_TAPE = new UnsignedInt16( 60 );
    UnsignedInt16 MEDIA_TYPE_MAGSTAR_3590 = new UnsignedInt16( 61 );
    UnsignedInt16 MEDIA_TYPE_MAGSTAR_MP = new UnsignedInt16( 62 );
    UnsignedInt16 MEDIA_TYPE_D2_TAPE = new UnsignedInt16( 63 );
    UnsignedInt16 MEDIA_TYPE_TAPE___DST_SMALL_ = new UnsignedInt16( 64 );
    UnsignedInt16 MEDIA_TYPE_TAPE___DST_MEDIUM = new UnsignedInt16( 65 );
    UnsignedInt16 MEDIA_TYPE_TAPE___DST_LARGE = new UnsignedInt16( 66 );
    
    /**
     * LabelFormats codes 0 to 5; numbering restarts at 0 instead of continuing after the media
     * type codes.
     */
    UnsignedInt16 LABEL_FORMATS_BARCODE = new UnsignedInt16( 0 );
    UnsignedInt16 LABEL_FORMATS_RADIO_FREQUENCY_IDENTIFICATION = new UnsignedInt16( 1 );
    UnsignedInt16 LABEL_FORMATS_OCR__OPTICAL_CHARACTER_RECOGNITION_ = new UnsignedInt16( 2 );
    UnsignedInt16 LABEL_FORMATS_MICR__MAGNETIC_INK_CHARACTER_RECOGNITION_ = new UnsignedInt16( 3 );
    UnsignedInt16 LABEL_FORMATS_7_CHARACTER_BARCODE = new UnsignedInt16( 4 );
    UnsignedInt16 LABEL_FORMATS_9_CHARACTER_BARCODE = new UnsignedInt16( 5 );

    /**
     * LabelStates codes 0 to 2, again starting from 0.
     */
    UnsignedInt16 LABEL_STATES_OK_READABLE = new UnsignedInt16( 0 );
    UnsignedInt16 LABEL_STATES_UNREADABLE = new UnsignedInt16( 1 );
    UnsignedInt16 LABEL_STATES_UPSIDE_DOWN = new UnsignedInt16( 2 );

    /**
     * _namespace is not declared here and comes from a super-interface; this field hides the
     * inherited _class, so an unqualified _class in this interface means CIM_PhysicalMedia, and
     * the parent's class is reachable only through its interface name, as in
     * CIM_PhysicalMedia_super.
     */
    CxClass _class =
        _namespace.getExpectedClass( "CIM_PhysicalMedia" );
    
    /**
     * _CLASS and CIM_PHYSICAL_MEDIA hold the same name that the lookup above passes.
     */
    String _CLASS = "CIM_PhysicalMedia";
    String CIM_PHYSICAL_MEDIA = "CIM_PhysicalMedia";
    String CAPACITY = "Capacity";
    /**
     * Each handle is resolved against _class with the same literal as its String constant;
     * changing one without the other leaves the name and the handle pointing at different
     * properties.
     */
    CxProperty capacity =
        _class.getExpectedProperty( "Capacity" );
    
    String MEDIA_TYPE = "MediaType";
    CxProperty mediaType =
        _class.getExpectedProperty( "MediaType" );
    
    String MEDIA_DESCRIPTION = "MediaDescription";
    CxProperty mediaDescription =
        _class.getExpectedProperty( "MediaDescription" );
    
    String WRITE_PROTECT_ON = "WriteProtectOn";
    CxProperty writeProtectOn =
        _class.getExpectedProperty( "WriteProtectOn" );
    
    String CLEANER_MEDIA = "CleanerMedia";
    CxProperty cleanerMedia =
        _class.getExpectedProperty( "CleanerMedia" );
    
    String MEDIA_SIZE = "MediaSize";
    CxProperty mediaSize =
        _class.getExpectedProperty( "MediaSize" );
    
    String MAX_MOUNTS = "MaxMounts";
    CxProperty maxMounts =
        _class.getExpectedProperty( "MaxMounts" );
    
    String MOUNT_COUNT = "MountCount";
    CxProperty mountCount =
        _class.getExpectedProperty( "MountCount" );
    
    String DUAL_SIDED = "DualSided";
    CxProperty dualSided =
        _class.getExpectedProperty( "DualSided" );
    
    /**
     * PhysicalLabels, LabelStates and LabelFormats are separate properties; the LABEL_STATES_ and
     * LABEL_FORMATS_ codes above are the values for the latter two.
     */
    String PHYSICAL_LABELS = "PhysicalLabels";
    CxProperty physicalLabels =
        _class.getExpectedProperty( "PhysicalLabels" );
    
    String LABEL_STATES = "LabelStates";
    CxProperty labelStates =
        _class.getExpectedProperty( "LabelStates" );
    
    String LABEL_FORMATS = "LabelFormats";
    CxProperty labelFormats =
        _class.getExpectedProperty( "LabelFormats" );
    
    String TIME_OF_LAST_MOUNT = "TimeOfLastMount";
    CxProperty timeOfLastMount =
        _class.getExpectedProperty( "TimeOfLastMount" );
    
    String TOTAL_MOUNT_TIME = "TotalMountTime";
    CxProperty totalMountTime =
        _class.getExpectedProperty( "TotalMountTime" );
    
    /**
     * Reading this field reads PhysicalComponentProviderInterface._class, which initializes that
     * interface first if it has not been initialized yet.
     */
    CxClass CIM_PhysicalMedia_super =
        PhysicalComponentProviderInterface._class;
    
}
