/*
 * Records a class name with its list of inclusion entries.
 */
package com.talranix.providers.backup.backupmodel.parser;

import java.util.ArrayList;

public class Include extends BUObject {

	public String className;
	public ArrayList include = new ArrayList();

	/**
	 * The copy keeps className but starts with a new empty include list, so the original's entries
	 * are neither copied nor shared.
	 */
	public Object clone() throws CloneNotSupportedException {
		BUObject result = null;
		result = (BUObject) super.clone();
		((Include) result).include = new ArrayList();
		return result;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public ArrayList getInclude() {
		return include;
	}
	public void setInclude(ArrayList include) {
		this.include = include;
	}
}
