/*
 * Names CIM_SettingData and its InstanceID property; ManagedElement supplies the rest.
 */
package net.calleno.cim.dmtf;

public interface SettingData extends ManagedElement {
	public static final String CIM_SETTING_DATA = "CIM_SettingData";
	public static final String INSTANCE_ID = "InstanceID";
}
