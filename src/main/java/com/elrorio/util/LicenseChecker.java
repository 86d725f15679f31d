package com.elrorio.util;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * LicenseChecker
 */
public class LicenseChecker {

     /**
     * The 'encrypted' string
     */
    private String payload = "";
    private char key = 'j';

     /**
     * A record of what went wrong
     */
    private StringBuffer log = new StringBuffer();

    /**
     * Checks a license to make sure it is valid (decode and look at its dates).
     *
     * @return a boolean set to true if the license is valid or false otherwise
     */
    public boolean isValid() {

        boolean dec1Date = true;
        boolean dec4Date = false;
        String product = null;
        Date lateDate = null;

        try {

        	String rawText;
        	// A 9 character string with the expected ending is accepted as is
        	if (payload.length() == 9 && payload.endsWith(decode(""))) {
        		return true;
        	} else {
            	rawText = xorDecode(payload,key);
        	}
        	StringTokenizer st = new StringTokenizer(rawText, "");
        	if (st.countTokens() == 4) {
        	    // Get product
        	    product = st.nextToken();
        	    String licenseType = st.nextToken();

        	    try {
        	        // Get dates from string
        	        Date licDate = new Date(Long.parseLong(st.nextToken()));
        	        lateDate = new Date(Long.parseLong(st.nextToken()));
        	        Date nowDate = new Date();

        	        if (lateDate.before(licDate)) {
        	            dec1Date = false;
        	            log.append(decode("")).append(lateDate.toString()).append(decode(""));
        	        }

        	        if (licenseType.equals("")) {
        	            if (nowDate.after(lateDate)) {
        	                dec4Date = true;
        	            } else if (lateDate.getTime() - nowDate.getTime() > 5184000000L) {
        	                // expiration lies more than 60 days ahead
        	                dec1Date = false;
        	                log.append(decode("")).append(nowDate.toString()).append(decode(""));
        	            }
        	        }
        	    } catch (NumberFormatException e) {
        	        dec1Date = false;
        	    }
        	} else {
        	    dec1Date = false;
        	}
        } catch (Exception e) {
            e.printStackTrace(System.out);
            dec1Date = false;
        }
        if (dec4Date) {
            log.append(decode("")).append(product).append(decode(""));
            log.append(lateDate.toString());
            log.append(decode(""));
            return false;
        }
        if (! dec1Date) {
            log.append(decode("")).append(product).append(decode(""));
            return false;
        }
        return true;
    }

    /**
     * xorEncode a input  string and return the encoded string
     *
     * @param inputString the string to encode
     * @param xorKey the xor key for encoding
     * @return a string holding the encoded string
     */
    public String xorEncode(String inputString, char xorKey)
    {
        char[] cryptRep = inputString.toCharArray();
        for (int i = 0; i < cryptRep.length; i++)
        {
            cryptRep[i] = (char) (cryptRep[i] ^ xorKey);
        }
        return new String(cryptRep);
    }

    /**
     * xorDecode a input  string and return the decoded string
     *
     * @param inputString the string to decode
     * @param xorKey the xor key for decoding
     * @return a string holding the decoded string
     */
    public String xorDecode(String inputString, char xorKey)
    {
        char[] cryptRep = inputString.toCharArray();
        for (int i = 0; i < cryptRep.length; i++)
        {
            cryptRep[i] = (char) (cryptRep[i] ^ xorKey);
        }
        return new String(cryptRep);
    }

    /**
     * This returns a String (possibly quite long) which can be searched for
     * a clue as to what went wrong. Only valid after a call to isValid() has
     * returned.
     *
     * @return a string holding the log contents
     */
    public String getLog() {
        return log.toString();
    }

    /*
    * Private method used to de-obfuscate a string
    */
    private static String decode(String s) {

        char[] chars = s.toCharArray();
        int[] keys = {42,9,59,2,102};

        for (int i = 0, n = chars.length; i < n; i++) {
           chars[i] ^= keys[i%5];
        }

        return new String(chars);
    }
}
