/*
 * Immutable event holding a listing's text exactly as given, together with its source object.
 */
package com.elrorio.inet.ftp;

import java.util.EventObject;

public class FtpListingEvent extends EventObject {
	private String listing;

	public FtpListingEvent(Object source, String listing) {
		super(source);
		this.listing = listing;
	}

	public String getListing() {
		return listing;
	}
}
