/*
 * Command-line check that a signed jar was signed with the key of a given X.509 certificate;
 * args[0] is the certificate file and args[1] the jar. Every entry is read in full so the jar's
 * signatures are checked. Each entry that is neither a directory nor under META-INF must then
 * carry certificates whose first one is currently valid and holds the given public key. Results
 * are printed to standard output.
 */
package com.talranix.cxws.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CheckSignatures {

	/**
	 * Check whether the entire contents of a signed jar match a given
	 * certificate
	 */

	public static void main(String[] args) {

		try {
			Vector v = new Vector();
			java.io.InputStream inStream = null;
			byte[] buffer = new byte[8192];
			JarEntry je = null;
			JarFile myJar = new JarFile(args[1]);
			try {
			inStream = new FileInputStream(args[0]);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate c = (X509Certificate) cf.generateCertificate(inStream);
			inStream.close();
			PublicKey pk = c.getPublicKey();
			try {
				// Verifying with the certificate's own public key succeeds only if the certificate
				// is self-signed by that key.
				c.verify(pk);
			} catch (Exception ex) {
				System.out.println("Certificate is invalid");
				System.out.println(ex);
				return;
			}
			Enumeration entries = myJar.entries();
			while (entries.hasMoreElements()) {
				je = (JarEntry) entries.nextElement();
				int item_number = 0;
				if (!(je.isDirectory() || je.getName().startsWith("META-INF"))) {
					try {
						java.io.InputStream is = myJar.getInputStream(je);
						int n;
						// An entry's certificates are known only after its data has been read to
						// the end, which is why the bytes are read and thrown away.
						while ((n = is.read(buffer, 0, buffer.length)) != -1) {
							// Need to read the full contents
						}
						is.close();
					} catch (Exception ex) {
						System.out.println("ERROR: Invalid entry");
						System.out.println(ex);
					}
					Certificate[] certs = je.getCertificates();
					if (certs == null) {
						System.out.println("ERROR: Found unsigned element");
						return;
					} else {
						((X509Certificate) certs[0]).checkValidity();
						// Only the first certificate of each entry's chain is compared with the
						// given key.
						if (!certs[0].getPublicKey().equals(pk)) {
							System.out
									.println("ERROR: Entry public key does not match certificate");
							return;
						}
					}
					item_number++;
				}
			}
			myJar.close();
			System.out.println("SUCCESS: File validity OK");
			return;
			} finally {
				myJar.close();
			}
		} catch (Exception ex) {
			System.out.println("Error checking certificate");
			System.out.println(ex);
		}
	}
}
