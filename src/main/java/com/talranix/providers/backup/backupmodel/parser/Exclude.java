/*
 * Records a class name with its list of exclusion entries.
 */
package com.talranix.providers.backup.backupmodel.parser;

import java.util.ArrayList;

public class Exclude  extends BUObject {

	public String className;
	public ArrayList exclude = new ArrayList();
	
	/**
	 * The copy keeps className but gets a fresh empty exclude list, so entries are never carried
	 * over or shared with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		BUObject result = null;
		result = (BUObject) super.clone();
		((Exclude) result).exclude = new ArrayList();
		return result;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public ArrayList getExclude() {
		return exclude;
	}
	
	public void setExclude(ArrayList exclude) {
		this.exclude = exclude;
	}
}
