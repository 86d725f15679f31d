/*
 * Adds only the CIM_LocalFileSystem class name, inheriting every FileSystem name and code.
 */
package net.calleno.cim.dmtf;

public interface LocalFileSystem extends FileSystem {
	public static final String CIM_LOCAL_FILE_SYSTEM = "CIM_LocalFileSystem";
}
