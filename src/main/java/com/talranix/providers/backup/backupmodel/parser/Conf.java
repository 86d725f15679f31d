/*
 * Serializable name and type pair, filled through its public fields and read through getters.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class Conf  extends BUObject {

	public String name;
	public String type;
	
	public String getName() {
		return name;
	}
	public String getType() {
		return type;
	}
}
