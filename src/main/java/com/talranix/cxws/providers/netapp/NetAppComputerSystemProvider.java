/*
 * Turns each filer connection into a TALRANIX_NetAppComputerSystem instance. It queries the filer
 * through NetAppNativeMethod for a NetAppComputerSystem record and copies that record's fields
 * into the class's default value array. enumerateDirectInstances walks every open connection and
 * hands each instance to the receiver, while getInstance resolves one connection by system name.
 * Both go through makeThisComputerSystem, so the property mapping lives in one place.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;

/**
 * Reports one TALRANIX_NetAppComputerSystem per filer connection, each built from a live query
 * through NetAppNativeMethod.
 */
public class NetAppComputerSystemProvider implements NetAppComputerSystemProviderInterface {
    /**
     * Holds the same CxClass reference as the interface's _class constant.
     */
    public static final CxClass _hack = _class;

    /**
     * Static, so the nested NetAppComputerSystem.describe logs through this same logger.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppComputerSystemProvider.class.getName());

    /**
     * The condition is not consulted: every connection yields one instance, and any filtering is
     * left to the receiver. An exception for one filer is logged and the loop moves on, so one
     * unreachable filer does not hide the rest. With no connections, nothing is reported.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) {
        NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
        for(int i=0; i<filerConn.length; i++){
           try {
               r.test(makeThisComputerSystem(filerConn[i]));
           } catch (Exception e) {
               logger.errorMessage("Error while trying to create TALRANIX_NetAppComputerSystem", e);
           }
        }
    }     

    /**
     * Each call runs a fresh query on the given connection, and any failure propagates to the
     * caller, which logs it. Because the array starts from the class defaults, properties not set
     * below keep those defaults.
     */
    private CxInstance makeThisComputerSystem(NetAppFilerConnection conn) throws Exception{

        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);

        Object[] values = _class.getDefaultValues();

        NetAppComputerSystem netAppInfo = nativeMethod.getSystemInfo();
       
        // Name carries the system id rather than the system name, which is why nameFormat below is
        // "SystemID"; the readable name goes to elementName and caption instead.
        name.set(values, netAppInfo.getSystemId());
        creationClassName.set(values, _CLASS);
        hostAddress.set(values, netAppInfo.getIpAddress());
        otherIdentifyingInfo.set(values, netAppInfo.getIpAddresses());
        identifyingDescriptions.set(values, netAppInfo.getAddressDescriptions());
        elementName.set(values,netAppInfo.getSystemName());
        caption.set(values,netAppInfo.getSystemName());
        nameFormat.set(values, "SystemID");
        status.set(values, netAppInfo.getStatus());
        primaryOwnerContact.set(values, netAppInfo.getContactInfo());
        // Dedicated is array-valued, so the single constant is wrapped in a one-element array.
        dedicated.set(values,new Object[]{DEDICATED_FILE_SERVER});
        description.set(values,netAppInfo.getDescription());
        return new CxInstance(_class,values);
    }

    /**
     * Returns null both when no connection matches systemName and when the query or mapping
     * throws; only the log tells the two cases apart.
     */
    public CxInstance getInstance(String systemName) {


        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
        
        if (filerConn != null) {
           try {              
               return makeThisComputerSystem(filerConn);
           } catch (Exception e) {
               logger.errorMessage("Error while trying to get TALRANIX_NetAppComputerSystem for " + systemName, e);     
               return null;
           }
        }else{
           return null;
        }
    }    


/**
 * Holds one filer's details as returned by getSystemInfo. makeThisComputerSystem copies only some
 * of these fields into the instance; resetCapability, fwVersion and location are read only through
 * their getters or describe.
 */
public static class NetAppComputerSystem{

    private String      systemName;
    private String      systemId;
    private String      ipAddress;
    private String[]    ipAddresses;
    private String[]    addressDescriptions;
    private String      resetCapability;
    private String      fwVersion;
    private String      description;
    private String      status;
    private String      contactInfo;
    private String      location;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }


    public String[] getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(String[] ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    
    public String[] getAddressDescriptions() {
        return addressDescriptions;
    }

    public void setAddressDescriptions(String[] addressDescriptions) {
        this.addressDescriptions = addressDescriptions;
    }

    
    public String getResetCapability() {
        return resetCapability;
    }

    public void setResetCapability(String resetCapability) {
        this.resetCapability = resetCapability;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    
    public String toString(){
        return "<ComputerSystem "+getSystemName()+">";
    }

    /**
     * Logs at trace1 level, using this record's toString as the header line. Address, contact and
     * location fields are left out.
     */
    public void describe(){
        logger.trace1("");
        logger.trace1(this+":");
        logger.trace1("  systemName = \""+getSystemName()+"\"");
        logger.trace1("  resetCapability = "+getResetCapability());
        logger.trace1("  fwVersion = "+getFwVersion());
        logger.trace1("  description = "+getDescription());
        logger.trace1("  status = "+getStatus());
        logger.trace1("");
    }
    
}  // end of class NetAppComputerSystem

}
