package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;

/**
 * The attributes of one host bus adapter, as the host agent reports them: the attributes of the
 * root element of its XML reply, named as in the HBA API's adapter attributes, e.g.
 * &lt;Adapter Manufacturer="..." Model="..." NodeWWN="..." NumberOfPorts="2" .../&gt;.
 */
public class HbaAttributes extends HbaXmlElement
{
    public HbaAttributes(String xml) throws CIMException
    {
        super(xml);
    }

    public String getManufacturer() { return get("Manufacturer"); }
    public String getSerialNumber() { return get("SerialNumber"); }
    public String getModel() { return get("Model"); }
    public String getModelDescription() { return get("ModelDescription"); }
    public String getWwn() { return get("NodeWWN"); }
    public String getNodeSymbolicName() { return get("NodeSymbolicName"); }
    public String getHardwareVersion() { return get("HardwareVersion"); }
    public String getDriverVersion() { return get("DriverVersion"); }
    public String getOptionRomVersion() { return get("OptionROMVersion"); }
    public String getFirmwareVersion() { return get("FirmwareVersion"); }
    public long getVendorSpecificId() { return getLong("VendorSpecificID"); }
    public int getNumberOfPorts() { return (int) getLong("NumberOfPorts"); }
    public String getDriverName() { return get("DriverName"); }
}
