package com.talranix.elementManager.hba;

import java.util.ArrayList;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

import org.jdom.Element;

/**
 * The attributes of one host bus adapter port, named as in the HBA API's port attributes:
 * &lt;Port NodeWWN PortWWN PortFcId PortType PortState PortSupportedClassofService
 * PortSupportedFc4Types PortActiveFc4Types PortSymbolicName OSDeviceName PortSupportedSpeed
 * PortSpeed PortMaxFrameSize FabricName NumberofDiscoveredPorts/&gt;. Codes and bit masks are the
 * HBA API's; the getters give them in CIM terms.
 */
public class HbaPortAttributes extends HbaXmlElement
{
    public HbaPortAttributes(String xml) throws CIMException
    {
        super(xml);
    }

    HbaPortAttributes(Element root)
    {
        super(root);
    }

    public String getNodeWwn() { return get("NodeWWN"); }
    public String getPortWwn() { return get("PortWWN"); }
    public String getPortFcId() { return get("PortFcId"); }
    public String getPortSymbolicName() { return get("PortSymbolicName"); }
    public String getOsDeviceName() { return get("OSDeviceName"); }
    public String getFabricName() { return get("FabricName"); }
    public UnsignedInt64 getPortMaxFrameSize() { return getUnsignedInt64("PortMaxFrameSize"); }
    public long getNumberOfDiscoveredPorts() { return getLong("NumberofDiscoveredPorts"); }

    public PortType getPortType() { return new PortType((int) getLong("PortType")); }
    public PortState getPortState() { return new PortState((int) getLong("PortState")); }
    public ClassOfService getPortSupportedCOS() { return new ClassOfService(getLong("PortSupportedClassofService")); }
    public Fc4Types getPortSupportedFc4Types() { return new Fc4Types(get("PortSupportedFc4Types")); }
    public Fc4Types getPortActiveFc4Types() { return new Fc4Types(get("PortActiveFc4Types")); }
    public PortSpeed getPortSupportedSpeed() { return new PortSpeed(getLong("PortSupportedSpeed")); }
    public PortSpeed getPortSpeed() { return new PortSpeed(getLong("PortSpeed")); }

    /**
     * An HBA API port type (5 N_Port, 6 NL_Port, 7 FL_Port, 8 F_Port, 9 E_Port, 10 G_Port).
     */
    public static class PortType
    {
        private int hbaType;

        PortType(int hbaType) { this.hbaType = hbaType; }

        /**
         * The CIM FCPort PortType: 10 N, 11 NL, 14 E, 15 F, 16 FL, 18 G, 1 other, 0 unknown.
         */
        public UnsignedInt16 getPortType()
        {
            switch (hbaType)
            {
                case 2: return new UnsignedInt16(1);
                case 5: return new UnsignedInt16(10);
                case 6: return new UnsignedInt16(11);
                case 7: return new UnsignedInt16(16);
                case 8: return new UnsignedInt16(15);
                case 9: return new UnsignedInt16(14);
                case 10: return new UnsignedInt16(18);
                default: return new UnsignedInt16(0);
            }
        }
    }

    /**
     * An HBA API port state: 1 unknown, 2 online, 3 offline, 4 bypassed, 5 diagnostics, 6 link
     * down, 7 error, 8 loopback (the PortState values of the CIM class).
     */
    public static class PortState
    {
        private int state;

        PortState(int state) { this.state = state; }

        public UnsignedInt16 getPortState()
        {
            return new UnsignedInt16(state < 1 || state > 8 ? 1 : state);
        }

        /**
         * The OperationalStatus the state implies: online OK (2), offline and bypassed Stopped
         * (10), diagnostics and loopback In Service (11), link down Lost Communication (13), error
         * Error (6), otherwise Unknown (0).
         */
        public Vector getInferredOperationalStatus()
        {
            int status;
            switch (state)
            {
                case 2: status = 2; break;
                case 3: case 4: status = 10; break;
                case 5: case 8: status = 11; break;
                case 6: status = 13; break;
                case 7: status = 6; break;
                default: status = 0; break;
            }
            Vector v = new Vector(1);
            v.add(new UnsignedInt16(status));
            return v;
        }
    }

    /**
     * An HBA API class-of-service mask: bit n set means class n is supported.
     */
    public static class ClassOfService
    {
        private long mask;

        ClassOfService(long mask) { this.mask = mask; }

        public UnsignedInt16[] getCosTypes()
        {
            ArrayList types = new ArrayList();
            for (int n = 1; n <= 6; n++)
            {
                if ((mask & (1L << n)) != 0)
                    types.add(new UnsignedInt16(n));
            }
            return (UnsignedInt16[]) types.toArray(new UnsignedInt16[types.size()]);
        }
    }

    /**
     * An FC-4 types bit map as 64 hex digits: eight big-endian 32-bit words, word w bit b standing
     * for type 32w + b (so "000001" followed by zeros is type 8, SCSI-FCP).
     */
    public static class Fc4Types
    {
        private String hex;

        Fc4Types(String hex) { this.hex = hex == null ? "" : hex.trim(); }

        public UnsignedInt16[] getBits()
        {
            ArrayList types = new ArrayList();
            for (int i = 0; i + 1 < hex.length() && i / 2 < 32; i += 2)
            {
                int b = Integer.parseInt(hex.substring(i, i + 2), 16);
                int byteIndex = i / 2;
                int base = (byteIndex / 4) * 32 + (3 - byteIndex % 4) * 8;
                for (int bit = 0; bit < 8; bit++)
                {
                    if ((b & (1 << bit)) != 0)
                        types.add(new UnsignedInt16(base + bit));
                }
            }
            return (UnsignedInt16[]) types.toArray(new UnsignedInt16[types.size()]);
        }
    }

    /**
     * An HBA API port speed mask: 1 1Gbit, 2 2Gbit, 4 10Gbit, 8 4Gbit, 0x10 8Gbit, 0x20 16Gbit.
     */
    public static class PortSpeed
    {
        private long mask;

        PortSpeed(long mask) { this.mask = mask; }

        /**
         * The highest speed in the mask in bits per second; 0 when unknown.
         */
        public UnsignedInt64 getPortSpeed()
        {
            long[] gbits = { 1, 2, 10, 4, 8, 16 };
            long max = 0;
            for (int i = 0; i < gbits.length; i++)
            {
                if ((mask & (1L << i)) != 0 && gbits[i] > max)
                    max = gbits[i];
            }
            return new UnsignedInt64(Long.toString(max * 1000000000L));
        }
    }
}
