package com.elrorio.inet.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Enumeration;

/**
 * Parses a directory listing received from the server into
 * <a href=FtpFile.html>FtpFile</a> entries.
 *
 * @see	UnixParser
 * @see	NTParser
 * @see	VMSParser
 */
public interface FtpFileParser {

	/**
	 * Returns an enumeration of the directory listing.
	 *
	 * @param br a buffered reader on the listing
	 * @return an enumeration of FtpFile
	 * @throws IOException if an I/O error occurs.
	 */
	Enumeration parse(BufferedReader br) throws IOException;
}
