/*
 * Reads a VMS-style FTP directory listing and turns each entry into an FtpFile holding name,
 * directory flag, byte size, date, time, group, owner and permission text. parse reads the lines,
 * joins an entry that spans several lines into one string and hands it to parseEntry. parseEntry
 * walks that string left to right, and after each field it cuts remainingLine so the next scan
 * starts where the last one stopped. getDateTime later turns the stored date and time strings back
 * into a Date.
 */
package com.elrorio.inet.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class VMSParser implements FtpFileParser {

  /**
   * Sizes are given in blocks, and each block counts as this many bytes when the byte size is
   * computed.
   */
  private static final int blockSize = 512;

  public VMSParser(){}

  /**
   * Reads the reader to its end and returns an Enumeration over the parsed entries; any entry for
   * which parseEntry returns null is dropped.
   */
  public Enumeration parse (BufferedReader br) throws IOException {
    Vector v = new Vector();
    String line;
    while( (line = br.readLine()) != null ) {
      // skip blank lines and lines carrying one of these markers
      if( line.equals("") )
        continue;
      if( line.startsWith(xorDecode("")) )
        continue;
      if( line.startsWith(xorDecode("")) )
        continue;
      if( line.endsWith("") )
        continue;

      FtpFile ff = null;
      boolean first = line.endsWith("");
      if( !first )
        first = line.endsWith("");

      if( !first ) {
        // the entry continues on the following lines
        StringBuffer lineBuffer = new StringBuffer(line);
        String next;
        // Continuation lines are appended with no separator until the closing marker or end of
        // input, so a cut-off final entry is still parsed.
        while( (next = br.readLine()) != null ) {
          lineBuffer.append(next);
          if( next.endsWith("") )
            break;
        }
        ff = parseEntry(lineBuffer.toString());
      } else
        ff = parseEntry(line);
      if( ff != null )
        v.addElement(ff);
    }
    return v.elements();
  }//end of parse()

  /**
   * Joins date and time with a single space and parses them with one fixed pattern. It uses
   * Locale.US when no locale is given and the JVM default zone when tz is null. It returns null if
   * either field is unset, and throws ParseException when the text does not match.
   */
  public Date getDateTime(FtpFile f, TimeZone tz, Locale l) throws ParseException {
    String pattern = xorDecode("");
    Date d1 = null;
    String date = f.getDate();
    String time = f.getTime();
    if( ( date == null) || ( time == null) )
      return d1;

    SimpleDateFormat sdf;
    if( l != null ) {
      sdf = new SimpleDateFormat(pattern, l);
    } else
      sdf = new SimpleDateFormat(pattern, Locale.US);

    if( tz != null ) {
      sdf.setTimeZone(tz);
    }
    d1 = sdf.parse(f.getDate()+ " " + f.getTime());
    return d1;
  }//end of getDateTime()

  public Date getDateTime(FtpFile f) throws ParseException{
    return getDateTime(f, null, null);
  }

  /**
   * Returns null when the name separator is absent; otherwise it returns an FtpFile filled in as
   * far as the fields could be read.
   */
  private FtpFile parseEntry(String str) {
    FtpFile ff = null;

    String s1 = null;
    String filename = s1;
    boolean dir = false;
    String leadingDigits = "";
    String blockDigits = "";
    String date = "";
    String time = "";
    String owner = "";
    String permStr = "";
    String remainingLine = s1;

    int index = 0;

    index = str.indexOf("");
    if( index == -1 )
      return null;
    try {
      filename = str.substring(0, index);
      boolean isDir = filename.trim().endsWith(xorDecode(""));
      if( isDir ) {
        isDir = true;
        dir = isDir;
        filename = filename.substring(0, filename.indexOf(xorDecode("")));
      }
      ff = new FtpFile(filename, str, this);
      ff.setDirectory(dir);
    } catch(Exception e) {}

    // Everything after the name separator is scanned next.
    remainingLine = str.substring(index + 1);
    index = 0;
    strLoop1:
    for(int i = 0; ; i++) {
      if( i >= remainingLine.length() )
        break strLoop1;
      char c = remainingLine.charAt(i);
      if( Character.isDigit(c) ) {
        leadingDigits = leadingDigits + c;
      } else {
        index = i+1;
        break strLoop1;
      }
    } //end of strLoop1:
    // all digits: keep only the last character
    if( index == 0 )
      index = remainingLine.length() - 1;
    remainingLine = remainingLine.substring(index);

    // digits are collected only before a '/'
    boolean slashSeen = false;
    index = 0;
    bufferLoop1:
    for( int i = 0; ; i++ ) {
      if( i >= remainingLine.length() )
        break bufferLoop1;
      char c = remainingLine.charAt(i);
      if( slashSeen ) {
        if( Character.isWhitespace(c) ) {
          index = i;
          break bufferLoop1;
        }
      } else if( c == '/' ) {
        slashSeen = true;
      } else if( Character.isWhitespace(c) ) {
        if( blockDigits.length() > 0 ) {
          index = i;
          break bufferLoop1;
        }
      } else if( Character.isDigit(c) ) {
        blockDigits = blockDigits + c;
      }
    } //end of bufferLoop1

    // If no digits were found, parseInt throws and the entry is returned with only its name and
    // directory flag set. The long cast keeps large block counts from overflowing int.
    try {
      int numBlocks = Integer.parseInt(blockDigits);
      ff.setFilesize(Long.toString((long) numBlocks * blockSize));
    } catch( Exception e ) {
      return ff;
    } 

    remainingLine = remainingLine.substring(index);
    index = 0;
    // Each remaining scan skips leading whitespace and then takes the next blank-delimited token:
    // date, time, owner field and permissions, in that order.
    strLoop2:
    for( int i = 0; ; i++ ) {
      if( i >= remainingLine.length() )
        break strLoop2;
      char c = remainingLine.charAt(i);

      if( Character.isWhitespace(c) ) {
        if( date.length() > 0 ) {
          index = i;
          break strLoop2;
        }
      } else {
        date = date + c;
      }
    } //end of strLoop2

    ff.setDate(date);
    remainingLine = remainingLine.substring(index);
    index = 0;
    strLoop3:
    for( int i = 0; ; i++ ) {
      if( i >= remainingLine.length() )
        break strLoop3;
      char c = remainingLine.charAt(i);
      if( Character.isWhitespace(c) ) {
        if( time.length() > 0 ) {
          index = i;
          break strLoop3;
        }
      } else {
        time = time + c;
      }
    } //end of strLoop3 

    ff.setTime(time);

    remainingLine = remainingLine.substring(index);
    index = 0;

    try {
      String ownerField = "";
      strLoop4:
      for( int i = 0; ; i++ ) {
        if( i >= remainingLine.length() )
          break strLoop4;
        char c = remainingLine.charAt(i);

        if( Character.isWhitespace(c) ) {
          if( ownerField.length() > 0 ) {
            index = i;
            break strLoop4;
          }
        } else {
          ownerField = ownerField + c;
        }
      } //end of strLoop4
  
      // Drops the first and last characters of the bracketed owner field, then splits the rest at
      // the separator into group and owner. If this fails, both stay unset, but index is already
      // set, so parsing continues.
      ownerField = ownerField.substring(1, ownerField.length() - 1);
      String group = ownerField.substring(0, ownerField.indexOf(""));
      owner = ownerField.substring(ownerField.indexOf("") + 1);
      ff.setGroup(group);
      ff.setOwner(owner);
    } catch( Exception e ) {
      // a malformed owner field is skipped
    }
  
    remainingLine = remainingLine.substring(index);
    index = 0;
    strLoop5:
    for( int i = 0; ; i++ ) {
      if( i >= remainingLine.length() )
        break strLoop5;
      char c = remainingLine.charAt(i);

      if( Character.isWhitespace(c) ) {
        if( permStr.length() > 0 ) {
          index = i;
          break strLoop5;
        }
      } else {
        permStr = permStr + c;
      }
    } //end of strLoop5
  
    // The permission token is stored as it appears in the listing, without interpretation.
    ff.setPermission(permStr);

    remainingLine = remainingLine.substring(index);
    index = 0;
  
    return ff;
  }//end of parseEntry()

  /**
   * XORs each character with a key that repeats every five positions, so applying the method twice
   * returns the input.
   */
  private static String xorDecode(String s) {
    char[] chars = s.toCharArray();
    for (int i=0, l=chars.length; i < l; i++)
      chars[i] = (char)(chars[i] ^ (i%5 == 0 ? 'g' : i%5 == 1 ? 'f' : i%5 == 2 ? 'G' : i%5 == 3 ? 'h' : '\n'));
    return new String(chars);
  }
}//end of class VMSParser
