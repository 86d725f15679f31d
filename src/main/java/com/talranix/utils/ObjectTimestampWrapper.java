/*
 * Pairs an arbitrary object with a timestamp object so they serialize together. The getters treat
 * the pair as all or nothing: each returns null unless both members are set, and getErrorMessage
 * names the missing member.
 */
package com.talranix.utils;

import java.io.Serializable;

public class ObjectTimestampWrapper implements Serializable {
	
	Object object;
	Object timestamp;
	
	public ObjectTimestampWrapper(Object object, Object timestamp) {
		this.object = object;
		this.timestamp = timestamp;
	}
	
	public boolean hasNullMembers() {
		if (object == null || timestamp == null)
			return true;
		else 
			return false;
	}
	
	public String getErrorMessage() {
		
		// Stays empty when both members are set; when both are null, the two notes are joined.
		String ret = "";
		
		if (object == null)
			ret += " * Object is null * ";
		if (timestamp == null)
			ret += " * Timestamp is null * ";
		
		return ret;
	}
	/**
	 * @return Returns the object.
	 */
	public Object getObject() {
		if (object == null || timestamp == null)
			return null;
		return object;
	}
	/**
	 * @return Returns the timestamp.
	 */
	public Object getTimestamp() {
		if (object == null || timestamp == null)
			return null;
		return timestamp;
	}
	/**
	 * @param object The object to set.
	 */
	public void setObject(Object object) {
		this.object = object;
	}
	/**
	 * @param timestamp The timestamp to set.
	 */
	public void setTimestamp(Object timestamp) {
		this.timestamp = timestamp;
	}
}
