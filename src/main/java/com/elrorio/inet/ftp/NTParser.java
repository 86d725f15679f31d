package com.elrorio.inet.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * This class parses MSDOS-style directory listing information.
 */
public class NTParser implements FtpFileParser {

	/**
	 * Returns an enumeration of the directory listing.
	 *
	 * @param br a buffered reader
	 * @return an enumeration of the directory listing.
	 * @throws IOException if an I/O error occurs.
	 */
	public Enumeration parse(BufferedReader br) throws IOException {
		Vector list = new Vector();
		String line = "";
		boolean flag = FtpException.flag;
		while (!flag && (line = br.readLine()) != null) {
			FtpFile file = parseLine(line);
			if (file != null) {
				list.addElement(file);
			}
			flag = false;
		}
		return list.elements();
	}

	/**
	 * Returns a date, given a timezone and locale.
	 *
	 * @param file the file that has the date
	 * @param zone the timezone for the date
	 * @param locale the locale for the date
	 * @return a date
	 * @throws ParseException when the date is not valid
	 */
	public Date getDateTime(FtpFile file, TimeZone zone, Locale locale) throws ParseException {
		Locale _locale = null;

		SimpleDateFormat sdf;
		if (locale != null) {
			sdf = new SimpleDateFormat(decode(""), locale);
		} else {
			sdf = new SimpleDateFormat(decode(""), Locale.US);
		}
		if (zone != null) {
			sdf.setTimeZone(zone);
		}

		return sdf.parse(file.getDate() + " " + file.getTime());
	}

	/**
	 * Returns a date, using the default timezone and the US locale.
	 *
	 * @param file the file that has the date
	 * @return a date
	 * @throws ParseException when the date is not valid
	 */
	public Date getDateTime(FtpFile file) throws ParseException {
		return getDateTime(file, null, null);
	}

	private FtpFile parseLine(String line) {
		String date;
		String time;
		String filename;
		String filesize;
		boolean flag = FtpException.flag;
		StringTokenizer st = new StringTokenizer(line);
		// a blank line or one short of date, time, size and name is no file entry
		if (st.countTokens() < 4) {
			return null;
		}

		FtpFile file = new FtpFile("", line, this);

		date = st.nextToken();
		file.setDate(date);
		time = st.nextToken();
		file.setTime(time);
		filesize = st.nextToken();
		if (!flag) {
			if (filesize.equalsIgnoreCase(decode(""))) {
				file.setDirectory(true);
			} else {
				file.setFilesize(filesize);
			}
		}
		if (flag) {
			file.setFilesize(filesize);
		}

		// the rest of the line is the filename, which may contain spaces
		StringBuffer sb = new StringBuffer(st.nextToken());
		boolean flag2 = !flag;
		while (flag2 && st.hasMoreElements()) {
			sb.append(" " + st.nextToken());
		}

		file.setFilename(sb.toString());
		file.setStyle(FtpFile.MSDOS_STYLE);

		return file;
	}

	private static String decode(String value)
	{
		char[]	chars = value.toCharArray();

		for (int i = 0, c = chars.length; i < c; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 116;
					break;
				case 1:
					key = 119;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 16;
					break;
				default:
					key = 74;
					break;
			}
			chars[i] ^= key;
		}

		return new String(chars);
	}

}
