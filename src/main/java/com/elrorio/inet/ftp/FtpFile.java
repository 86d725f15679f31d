package com.elrorio.inet.ftp;

import java.io.Serializable;

/**
 * This class holds various information about a file,
 * including filename, filesize, owner, group, user
 * permissions, date, and time.
 *
 * @see	NTParser
 */
public class FtpFile implements Serializable {
	
	/**
	 * UNIX-style file listing
	 * @see		#getStyle
	 */
	public static final int UNIX_STYLE		= 0;
	
	/**
	 * MSDOS-style file listing
	 * @see		#getStyle
	 */
	public static final int MSDOS_STYLE		= 1;
	
	// raw listing line this file was parsed from
	private String line;

	protected FtpFile(String filename) {
		this.filename = filename;
	}
	
	protected FtpFile(String filename, String line, FtpFileParser parser) {
		this(filename);
		this.line = line;
		this.parser = parser;
	}
	
	protected FtpFile(String filename, FtpFileParser parser) {
		this(filename);
		this.parser = parser;
	}
	
	protected void setFilename(String filename) {
		this.filename = filename;
	}
	
	/**
	 *  Gets the filename of the file.
	 *
	 *  @return	the filename
	 *  @see	#setFilename
	 */
	public String getFilename() {
		return filename;
	}
	
	protected void setFilesize(String filesize) {
		long size = 0L;
		try {
			size = Long.parseLong(filesize);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		this.filesize = size;
	}
	
	/**
	 *  Gets the filesize of the file.
	 *
	 *  @return	the filesize
	 */
	public long getFilesize() {
		return filesize;
	}
	
	protected void setOwner(String owner) {
		this.owner = owner;		
	}
	
	/**
	 * Gets the owner of the file.
	 * NOTE: This value will be null for MSDOS-style listing.
	 *
	 * @return		the owner
	 */
	public String getOwner() {
		return owner;
	}
	
	protected void setGroup(String group) {
		this.group = group;
	}
	
	/**
	 * Gets the group of the file.	
	 * NOTE: This value will be null for MSDOS-style listing.
	 *
	 * @return	the group
	 */
	public String getGroup() {
		return group;
	}
	
	
	protected void setPermission(String permission) {
		int idx = permission.indexOf('d');
		if (idx != -1) {
			directory = true;
		}
		
		idx = permission.indexOf('l');
		if (idx != -1) {
			link = true;
		}
		
		this.permission = permission;
	}
	
	/**
	 * Gets the permission string for the file.
	 *
	 * @return	the permission for the file
	 *		(null for (NTParser) MSDOS-style listing)
	 */
	public String getPermission() {
		return permission;
	}
	
	/**
	 * Checks if the file is a directory.
	 *
	 * @return		is file a directory
	 */
	public boolean isDirectory() {
		return directory;
	}
	
	protected void setDirectory(boolean directory) {
		this.directory = directory;
	}
	
	/**
	 * Checks if the file is a symbolic link (UNIX only)
	 *
	 * @return		is file a symbolic link
	 */
	public boolean isLink() {
		return link;
	}
	
	protected void setLinkTarget(String linkTarget) {
		this.linkTarget = new String(linkTarget);
	}
	
	/**
	 * Get the symbolic link target of the file (must be link)
	 *
	 * @return		ptr to link target
	 * @see			#isLink
	 */
	public String getLinkTarget() {
		return linkTarget;
	}
	
	protected void setDate(String date) {
		this.date = date;
	}
	
	/**
	 *  Gets the date for the file.
	 *
	 *  @return		the date
	 */
	public String getDate() {
		return date;
	}
	
	protected void setTime(String time) {
		this.time = time;
	}
	
	/**
	 * Gets the time for the file.
	 *
	 * @return		the time
	 */
	public String getTime() {
		return time;
	}
	
	protected void setStyle(int style) {
		this.style = style;
	}
	
	/**
	 * Gets the style of the directory listing
	 * for this file (UNIX or MSDOS).
	 *
	 * @return	one of the style values, UNIX_STYLE
	 *		or MSDOS_STYLE
	 */
	public int getStyle() {
		return style;
	}
	
	public String toString() {
		return line;
	}
	
	public FtpFileParser getFtpFileParser()
	{
		return parser;
	}

	public void setLine(String line)
	{
		this.line = line;
	}
	
	public String getLine()
	{
		return line;
	}

	private FtpFileParser parser; 
	private String filename;
	private long filesize;
	private String owner;
	private String group;
	private String permission;
	private String date;
	private String time;
	private boolean directory;
	private boolean link;
	private String linkTarget;
	private int style = UNIX_STYLE;
}
