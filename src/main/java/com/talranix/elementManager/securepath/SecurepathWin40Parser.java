/*
 * Scans spmgr display line by line against two regular expressions. A device row starts a new
 * SecurepathPseudoDevice, and each later path row is added to the most recent device. Other lines
 * are ignored, and a path row before any device row raises SecurepathParseException.
 */
package com.talranix.elementManager.securepath;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads "spmgr display" of SecurePath 4.0 for Windows (see SecurepathParser). Lines outside the
 * device list (server, storage, controller summaries) are skipped.
 */
public class SecurepathWin40Parser implements SecurepathParser
{
	// "0/ 1     Disk2   6005-...  2  Online"
	private static final Pattern DEVICE = Pattern.compile("^\\s*\\d+/\\s*\\d+\\s+Disk(\\d+)\\s+\\S+\\s+\\d+\\s+(\\S+)\\s*$");
	// "P66C5E1AAQ20AL  Port2-Bus0-Tgt0-Lun1  QLA2342-0  YES  Active  Normal"
	private static final Pattern PATH = Pattern.compile(
		"^\\s*\\S+\\s+(Port(\\d+)-Bus(\\d+)-Tgt(\\d+)-Lun(\\d+))\\s+\\S+\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*$");

	public SecurepathPseudoDevice[] spmgrOutput(String[] response) throws SecurepathParseException
	{
		ArrayList devices = new ArrayList();
		SecurepathPseudoDevice current = null;
		for (int i = 0; i < response.length; i++)
		{
			String line = response[i];
			Matcher m = DEVICE.matcher(line);
			if (m.matches())
			{
				// Name and id come from the same group, so Disk2 gives name Disk2 and id 2; group
				// 2 is the Status column.
				current = new SecurepathPseudoDevice("Disk" + m.group(1), m.group(2), Integer.parseInt(m.group(1)));
				devices.add(current);
				continue;
			}
			m = PATH.matcher(line);
			if (m.matches())
			{
				if (current == null)
					throw new SecurepathParseException(response, line, "Path row before any device");
				// Groups: 1 path instance, 2 to 5 port, bus, target and lun, 6 Preferred?, 7
				// Path_Status, 8 Mode; since the numbers match \d+, parsing fails only when a
				// value overflows int or long.
				current.addUnderlyingDevice(new SecurepathUnderlyingDevice(m.group(1), m.group(7), m.group(8), m.group(6),
					Integer.parseInt(m.group(2)), Long.parseLong(m.group(3)), Integer.parseInt(m.group(4)),
					Integer.parseInt(m.group(5))));
			}
		}
		return (SecurepathPseudoDevice[]) devices.toArray(new SecurepathPseudoDevice[devices.size()]);
	}
}
