package com.elrorio.inet.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class parses UNIX-style (ls -l) directory listing information.
 */
public class UnixParser implements FtpFileParser {

	// permission, links, owner, group, size, month and day, time or year, name
	private static final Pattern LINE = Pattern.compile(
		"^([-a-zA-Z][-a-zA-Z+.@]*)\\s+\\d+\\s+(\\S+)\\s+(\\S+)\\s+(\\d+)\\s+(\\S+\\s+\\d+)\\s+(\\S+)\\s+(.+)$");

	/**
	 * Returns an enumeration of the directory listing; lines that are
	 * no file entry (such as "total") are skipped.
	 *
	 * @param br a buffered reader
	 * @return an enumeration of the directory listing.
	 * @throws IOException if an I/O error occurs.
	 */
	public Enumeration parse(BufferedReader br) throws IOException {
		Vector list = new Vector();
		String line;
		while ((line = br.readLine()) != null) {
			Matcher m = LINE.matcher(line);
			if (!m.matches()) {
				continue;
			}
			String name = m.group(7);
			FtpFile file = new FtpFile(name, line, this);
			file.setPermission(m.group(1));
			file.setOwner(m.group(2));
			file.setGroup(m.group(3));
			file.setFilesize(m.group(4));
			file.setDate(m.group(5));
			file.setTime(m.group(6));
			int arrow = name.indexOf(" -> ");
			if (file.isLink() && arrow != -1) {
				file.setFilename(name.substring(0, arrow));
				file.setLinkTarget(name.substring(arrow + 4));
			}
			file.setStyle(FtpFile.UNIX_STYLE);
			list.addElement(file);
		}
		return list.elements();
	}
}
