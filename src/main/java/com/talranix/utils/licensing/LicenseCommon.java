/*
 * Signs and verifies license data with SHA1withDSA, and loads DSA private keys (PKCS8) and public
 * keys (X509) from files. The main reader, readFileAndCheckSignature, reads a license text file
 * whose last line is a Base64 signature. It parses the earlier "key = value" lines into a
 * LicenseMap and rebuilds their exact signed text with CRLF separators. It then verifies that text
 * against a given key, the file's own key, or a cached default public key. Helpers resolve the
 * licenses directory, move imported files out of the temp folder, list files and interpret string
 * flags.
 */
package com.talranix.utils.licensing;

import com.talranix.localization.LocalizationUtilities;
import com.talranix.utils.Base64;
import com.talranix.utils.EnvironmentFactory;
import com.talranix.utils.FileUtilities;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This provides the security features.
 */
public class LicenseCommon {
    /**
     * Lazily filled by getLicensesPath and then reused for the life of the class.
     */
    private static String LICENSES_PATH = null;

    /**
     * ISO-8859-1 maps each character 0–255 to exactly one byte, so text that is signed and text
     * that is verified give identical bytes.
     */
    public static final String charset = "ISO-8859-1";

    // Changing the below could result in havoc!
    public static final String LINE_SEPARATOR = "\r\n";

    // cache
    private static PublicKey publicTalraNixLicenseKey = null;

    /**
     * If loading fails the cache stays null and the next call tries the key file again.
     */
    protected static PublicKey getPublicTalraNixLicenseKey() {
        if (publicTalraNixLicenseKey == null)
            publicTalraNixLicenseKey = getPublicKey(EnvironmentFactory.getEnvironment()
                    .getKeysAndReportLicenseDirectory()
                    + File.separator + "TalraNixPublicKey");

        return publicTalraNixLicenseKey;
    }

    /*
     * This method sign a String using the given private key.
     */
    public static byte[] sign(String byteData, PrivateKey privateKey) throws Exception {
        byte[] mysignature = LicenseCommon.sign(byteData.getBytes(charset), privateKey);
        return mysignature;
    }

    /*
     * Signs the content of the given file; returns null if it is not a regular file.
     */
    public static byte[] sign(File file, PrivateKey privateKey) throws Exception {
        // Missing files and directories yield null rather than an exception.
        if ((file.exists() == false) || (file.isDirectory() == true)) {
            return null;
        }
        FileInputStream fis = new FileInputStream(file);
        // The buffer is sized to the whole file, so the full content is signed.
        byte[] b = new byte[((int) file.length())];
        fis.read(b);
        byte[] mysignature = sign(b, privateKey);
        return mysignature;
    }

    /*
     * This method signs a stream of bytes - byteData - using the given private key.
     */
    public static byte[] sign(byte[] byteData, PrivateKey privateKey) throws Exception {
        // Must stay the same algorithm as in verify, or signatures produced here will not verify.
        Signature dsa = Signature.getInstance("SHA1withDSA");
        dsa.initSign(privateKey);
        dsa.update(byteData);
        byte[] sig = dsa.sign();
        return sig;
    }

    public static PrivateKey getPrivateKey(String filename) {
        PrivateKey privateKey = null;
        try {
            DataInputStream privateIS = new DataInputStream(new FileInputStream(filename));
            // The buffer is sized from available(), which for a local file stream is normally the
            // file size.
            byte[] encodedPrivateKey = new byte[privateIS.available()];
            privateIS.readFully(encodedPrivateKey);
            privateIS.close();
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
            KeyFactory keyFactory = KeyFactory.getInstance("DSA");
            // Any read or decoding error is printed and null is returned, so callers must handle a
            // null key.
            privateKey = keyFactory.generatePrivate(privateKeySpec);
        } catch (Exception e) {
            System.out.println("Error while trying to read the private key from the file : "
                    + filename);
            e.printStackTrace();
        }
        return privateKey;
    }

    public static byte[] readFileContent(String filename) {
        byte[] encodedpublicKey = null;

        try {
            DataInputStream publicIS = new DataInputStream(new FileInputStream(filename));
            encodedpublicKey = new byte[publicIS.available()];
            publicIS.readFully(encodedpublicKey);
            publicIS.close();
        } catch (Exception e) {
            System.out.println("Cannot read file " + filename);
            e.printStackTrace();
        }
        return encodedpublicKey;
    }

    public static PublicKey getPublicKey(String filename) {
        return getPublicKey(readFileContent(filename));
    }

    public static PublicKey getPublicKey(byte[] fileContent) {
        PublicKey publicKey = null;
        try {
            // A null or malformed byte array ends in the catch block and gives null.
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(fileContent);
            KeyFactory keyFactory = KeyFactory.getInstance("DSA");
            publicKey = keyFactory.generatePublic(publicKeySpec);
        } catch (Exception e) {
            System.out.println("Error while trying to read the public key.");
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * This method is used to verify the signature of a String with an already signed string
     * signature and a given public key.
     * 
     * @return true if the signature has been verified
     */
    public static boolean verify(PublicKey publicLicenseKey, byte[] signature, byte[] byteData)
            throws Exception {
        Signature dsa = Signature.getInstance("SHA1withDSA");
        dsa.initVerify(publicLicenseKey);
        dsa.update(byteData);

        try {
            // A signature that is merely wrong returns false; a malformed one raises the localized
            // "license invalid" exception.
            return dsa.verify(signature);
        } catch (Exception e) {
            throw new Exception(LocalizationUtilities.localize("Security", "TheLicenseisInvalid"));
        }
    }

    /**
     * This method is used to verify the signature of a file. Doing that we suppose that in the end
     * of the file there is space for the signature.
     */
    public static boolean verify(File file, PublicKey publicLicenseKey, byte[] signature,
            int signatureLength) throws Exception {
        boolean retval = false;
        if ((file.exists() == true) && (file.isDirectory() == false)) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                // Checks everything except the trailing signature, for example a 1000-byte file
                // with a 46-byte signature has its first 954 bytes verified.
                byte[] b = new byte[((int) file.length()) - signatureLength];
                fis.read(b);
                retval = verify(publicLicenseKey, signature, b);
            } finally {
                if (fis != null)
                    fis.close();
            }
        }
        // False also when the file is missing or is a directory.
        return retval;
    }

    /**
     * This method reads the content of the given file, verifies the signature and returns the
     * license map if the signature is correctly verified.
     */
    public static LicenseMap readFileAndCheckSignatureWithItsOwnPublicKey(String folder,
            String filename) throws Exception {
        // A null key makes readFileAndCheckSignature choose the license's own key or the default
        // key.
        return readFileAndCheckSignature(null, folder + filename);
    }

    public static LicenseMap readFileAndCheckSignature(PublicKey publicLicenseKey, String filename)
            throws Exception {
        ArrayList fileContent = new ArrayList();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(filename));
            String input;
            while ((input = reader.readLine()) != null) {
                fileContent.add(input);
            }
        } finally {
            if (reader != null)
                reader.close();
        }

        // An empty file is rejected before any parsing.
        if (fileContent.size() == 0) { // no lines at all
            throw new Exception(LocalizationUtilities.localize("Security", "FileCouldNotBeLoaded"));
        }

        String licenseOnlyContent = "";
        LicenseMap license = new LicenseMap();
        int nrLines = fileContent.size();
        String[] values = new String[nrLines];
        // The last line is the signature. Therefore, I have to remove this from verification.
        for (int i = 0; i < (nrLines - 1); i++) {
            String line = (String) fileContent.get(i);
            // Every content line is rejoined with CRLF, including a trailing one, regardless of
            // the file's real line endings; verification depends on the signer having used the
            // same form.
            licenseOnlyContent = licenseOnlyContent + line + LINE_SEPARATOR;
            int idx = line.indexOf(" = ");
            if (idx == -1) {
                values[i] = line;
            } else {
                // The value starts two characters past the match and is trimmed, for example "KEY
                // = abc" gives idx 3, substring " abc" and value "abc".
                values[i] = line.substring(line.indexOf(" = ") + " = ".length() - 1).trim();
                license.put(line.substring(0, idx).trim(), values[i]);
            }
        }
        // Added after parsing, so these entries override same-named lines from the file and are
        // not covered by the signature.
        license.put("LICENSE_FILE_NAME", filename.substring(filename
                .lastIndexOf(File.separator) + 1));
        license.put("LICENSE_IMPORT_DATE", LicenseCommonFields.timeFormatter
                .format(getImportDate(filename)));

        // With a one-line file this is the only line, and the signature is checked against an
        // empty string.
        String signature = (String) fileContent.get(nrLines - 1);
        boolean ok = false;
        if (publicLicenseKey != null) {
            ok = verify(publicLicenseKey, Base64.decode(signature), licenseOnlyContent
                    .getBytes(charset));
        } else {
            String itsOwnPublicKeyFileContentOrName = (String) license
                    .get("LICENSE_SPECIFIC_PUBLIC_KEY");
            PublicKey itsOwnPublicKey = getPublicTalraNixLicenseKey();
            if (itsOwnPublicKeyFileContentOrName != null) {
                // Values shorter than 255 characters are treated as a key file name in the keys
                // directory; longer values are decoded as Base64 key bytes.
                if (itsOwnPublicKeyFileContentOrName.length() < 255) {
                    itsOwnPublicKey = getPublicKey(EnvironmentFactory.getEnvironment()
                            .getKeysAndReportLicenseDirectory()
                            + File.separator + itsOwnPublicKeyFileContentOrName);
                } else {
                    byte[] b = Base64.decode(itsOwnPublicKeyFileContentOrName);
                    itsOwnPublicKey = getPublicKey(b);
                }
            }
            ok = verify(itsOwnPublicKey, Base64.decode(signature), licenseOnlyContent
                    .getBytes(charset));
        }
        // Both a false verify result and a failed key lookup end here or earlier in an exception,
        // so a returned map has always passed verification.
        if (!ok) {
            String pattern = LocalizationUtilities
                    .localize("Security", "SignatureCannotBeVerified");
            Object arguments[] = { filename };
            throw new SignatureException(MessageFormat.format(pattern, arguments));
        }
        return license;
    }

    private static Date getImportDate(String filename) {
        Date date = new Date();
        try {
            int idx = filename.indexOf("LicenseFile__");
            // When the marker is absent, or at position 0, the current time is used.
            if (idx <= 0) {
                return date;
            }
            int extIdx = filename.lastIndexOf(".txt");

            // The text between "LicenseFile__" and ".txt" is parsed; a missing ".txt" or an
            // unparsable date falls into the catch and gives the current time.
            String dateStr = filename.substring(idx + "LicenseFile__".length(), extIdx);
            date = LicenseCommonFields.timeFormatterInFilename.parse(dateStr);
            return date;
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * @return the licenses directory, ending with a file separator.
     */
    public static synchronized String getLicensesPath() {
        // Synchronized, so concurrent first calls build the path only once.
        if (LICENSES_PATH == null) {
            LICENSES_PATH = EnvironmentFactory.getEnvironment().getSettingsDirectory()
                    + File.separator + "Licenses" + File.separator;
        }
        return LICENSES_PATH;
    }

    public static String getOldLicensesPath() {
        // Built fresh on each call, not cached.
        return EnvironmentFactory.getEnvironment().getJBossDist() + File.separator + "licenses"
                + File.separator;
    }

    /**
     * Moves the given file from the temporary directory (/tmp under *nix) to the new licensing
     * directory.
     */
    public static void moveFileFromTempFolder(String tempFileName) throws Exception {
        // move the file
        String fileFullNameNew = getLicensesPath() + tempFileName;
        // The temp directory property is concatenated directly with the file name.
        String fileFullNameOld = System.getProperty("java.io.tmpdir") + tempFileName;
        FileUtilities.copy(fileFullNameOld, fileFullNameNew);
        File fOld = new File(fileFullNameOld);
        // The source is deleted only after the copy call returns without throwing.
        fOld.delete();
    }

    /**
     * Gets a list of the names of the files in the given path.
     * 
     * @return An ArrayList containing the names of the files in the given path.
     */
    public static ArrayList getListOfFilesInPath(String path) {
        return LicenseCommon.getListOfFilesInPath(path, false);
    }

    public static ArrayList getListOfFilesInPath(String path, boolean withFolders) {
        File file = new File(path);

        // listFiles returns null for a path that is not a readable directory, which yields an
        // empty list.
        File[] files = file.listFiles();
        ArrayList scriptNames = new ArrayList();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Folder names are included only when withFolders is true; plain files are
                    // always listed.
                    if (withFolders)
                        scriptNames.add(files[i].getName());
                } else {
                    scriptNames.add(files[i].getName());
                }
            }
        }
        return scriptNames;
    }

    static public boolean getBoolean(Object o) {
        if (o == null)
            return false;
        // Only String values count; for example Boolean.TRUE returns false, while " Enabled "
        // returns true after trimming and case-insensitive matching.
        if (o instanceof String) {
            String s = (String) o;
            s = s.trim();
            if ((s.equalsIgnoreCase("on"))
                    || (s.equalsIgnoreCase("true"))
                    || (s.equalsIgnoreCase("enable"))
                    || (s.equalsIgnoreCase("enabled"))
                    || (s.equalsIgnoreCase("active"))) {
                return true;
            }
        }
        return false;
    }

}
