package com.talranix.providers.win32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.talranix.elementManager.hdlm.Hdlm32Parser;
import com.talranix.elementManager.hdlm.HdlmParseException;
import com.talranix.elementManager.hdlm.HdlmPseudoDevice;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;
import com.talranix.elementManager.powerpath.Powerpath41Parser;
import com.talranix.elementManager.powerpath.PowerpathPseudoDevice;
import com.talranix.elementManager.securepath.SecurepathParseException;
import com.talranix.elementManager.securepath.SecurepathWin40Parser;

import org.junit.jupiter.api.Test;

/**
 * The dlnkmgr, spmgr and powermt output parsers the Win32 multipath providers use, for the formats
 * and errors the stand-in host does not give.
 */
class MultipathParsersTest {

    @Test
    void hdlm3RowsHaveNoDNumColumn() throws Exception {
        // The input is a header row, one path row with no DNum column and the HDLM completion
        // message. The completion message must produce no device.
        HdlmPseudoDevice[] devs = new Hdlm32Parser().parseDlnkmgrOutput("H", new String[] {
            "PathID PathName DskName iLU ChaPort Status Type IO-Count IO-Errors HDevName",
            "000003 0002.0001.000000000000000A.0010 HITACHI .OPEN-3 .30051 0101 1B Offline(E) Non 5 2 G",
            "KAPL01001-I The HDLM command completed normally." });
        // The single path row produces exactly one pseudo device, named after its HDevName column.
        assertEquals(1, devs.length);
        assertEquals("G", devs[0].gethDevName());
        // The path row becomes the first underlying device.
        HdlmUnderlyingDevice path = devs[0].getUnderlyingDevices()[0];
        // From the PathName 0002.0001.000000000000000A.0010, the expected values take the bus from
        // the second field as 1. Target and LUN are read as hexadecimal from the third and fourth
        // fields, so A gives 10 and 0010 gives 16. Status and Type come from their own columns.
        assertEquals("1 10 16 Offline(E) Non", path.getHbaBusNum() + " " + path.getTargetId() + " "
                     + path.getHostLunNumber() + " " + path.getStatus() + " " + path.getType());
        // A PathName with only two dot-separated fields is rejected with HdlmParseException rather
        // than parsed.
        assertThrows(HdlmParseException.class, () -> new Hdlm32Parser().parseDlnkmgrOutput("H", new String[] {
            "PathID PathName DskName iLU ChaPort Status Type IO-Count IO-Errors HDevName",
            "000003 0002.0001 HITACHI .OPEN-3 .30051 0101 1B Online Own 5 2 G" }));
    }

    @Test
    void powermtOutputMayEndWithoutABlankLine() throws Exception {
        // The last path row is also the last line, so the device must be finished at end of input,
        // not only at a blank line.
        PowerpathPseudoDevice[] devs = new Powerpath41Parser().parsePowermtOutput(new String[] {
            "Pseudo name=harddisk4",
            "Symmetrix ID=000187400123",
            "Logical device ID=0123",
            "state=alive; policy=SymmOpt; priority=0; queued-IOs=0",
            "==============================================================================",
            "---------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---",
            "### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors",
            "==============================================================================",
            "3 port3\\path0\\tgt1\\lun0 c3t1d0 FA  3aA   active  alive      0      0",
            "4 port4\\path0\\tgt1\\lun0 c4t1d0 FA 14aA   active  alive      0      0" });
        // Both path rows belong to the single pseudo device harddisk4.
        assertEquals(1, devs.length);
        assertEquals("harddisk4", devs[0].getPseudoDeviceName());
        assertEquals(2, devs[0].getUnderlyingDevices().length);
        // The device ID is the I/O Paths column of the second row.
        assertEquals("c4t1d0", devs[0].getUnderlyingDevices()[1].getDeviceId());
    }

    @Test
    void spmgrPathWithoutItsDeviceIsRefused() throws Exception {
        // This line is a path row with no device line before it, and the parser must throw instead
        // of attaching the path to nothing.
        assertThrows(SecurepathParseException.class, () -> new SecurepathWin40Parser().spmgrOutput(new String[] {
            "         P66C5E1AAQ20AL  Port2-Bus0-Tgt0-Lun1   QLA2342-0  YES         Active       Normal" }));
    }
}
