/*
 * Pairs an image identifier with its list of fragment entries.
 */
package com.talranix.providers.backup.backupmodel.parser;

import java.util.ArrayList;

public class Image  extends BUObject {

	public String image;
	public ArrayList frags = new ArrayList();

	/**
	 * The copy gets its own frags list holding the same elements. Adding to or removing from
	 * either list does not affect the other, but the element objects themselves are shared.
	 */
	public Object clone() throws CloneNotSupportedException {
		BUObject result = null;
		result = (BUObject) super.clone();
		((Image) result).image = this.image;
		((Image) result).frags = new ArrayList(this.frags);
		return result;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public ArrayList getFrags() {
		return frags;
	}
	public void setFrags(ArrayList frags) {
		this.frags = frags;
	}
}
