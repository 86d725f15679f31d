/*
 * Resolves CIM_DeviceStatisticalInformation in root/cimv2 with handles to six properties: Name and
 * CreationClassName, plus SystemCreationClassName, SystemName, DeviceCreationClassName and
 * DeviceID. Each String constant spells the literal passed to the matching lookup, so the two must
 * be changed together.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface DeviceStatisticalInformationProviderInterface extends StatisticalInformationProviderInterface { 

    public final String CIM_DEVICE_STATISTICAL_INFORMATION = "CIM_DeviceStatisticalInformation";

    public final String _CLASS = "CIM_DeviceStatisticalInformation";
    public final String NAME = "Name";
    public final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public final String SYSTEM_NAME = "SystemName";
    public final String DEVICE_CREATION_CLASS_NAME = "DeviceCreationClassName";
    public final String DEVICE_ID = "DeviceID";
    public final String CREATION_CLASS_NAME = "CreationClassName";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_DeviceStatisticalInformation");

    public final CxProperty name = _class.getExpectedProperty("Name");
    public final CxProperty systemCreationClassName = _class.getExpectedProperty("SystemCreationClassName");
    public final CxProperty systemName = _class.getExpectedProperty("SystemName");
    public final CxProperty deviceCreationClassName = _class.getExpectedProperty("DeviceCreationClassName");
    public final CxProperty deviceID = _class.getExpectedProperty("DeviceID");
    public final CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
    /**
     * The superclass handle is read by qualified name, since the _class declared here hides the
     * inherited one. Reading it initializes the interface that declares it.
     */
    public final CxClass _super = StatisticalInformationProviderInterface._class;

}
