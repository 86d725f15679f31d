package com.talranix.providers.backup.backupmodel.parser;

import java.io.Serializable;

/**
 * Abstract class for all Netbackup Info Objects
 *
 */
public abstract class BUObject implements Serializable,Cloneable {

	/**
	 * This is a shallow copy, so list fields are shared with the copy unless a subclass overrides
	 * this.
	 */
	public Object clone() throws CloneNotSupportedException{
		BUObject result = null;
		result = (BUObject) super.clone();
		return result;
	}
}
