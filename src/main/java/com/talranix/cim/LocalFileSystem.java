/*
 * Extends the dmtf LocalFileSystem with a class-name constant and property names for the device
 * ID, block counts and used space.
 */
package com.talranix.cim;

public interface LocalFileSystem extends net.calleno.cim.dmtf.LocalFileSystem {
	final static String TALRANIX_LOCAL_FILE_SYSTEM = "TALRANIX_LocalFileSystem";
	final static String DEVICE_ID = "DeviceID";
	final static String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	final static String USED_SPACE = "UsedSpace";
	final static String NUMBER_OF_BLOCKS = "NumberOfBlocks";
}
