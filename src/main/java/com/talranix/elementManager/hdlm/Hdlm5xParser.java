package com.talranix.elementManager.hdlm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Reads "dlnkmgr view -path" of HDLM 5 and later, whose rows end with the DNum and HDevName
 * columns. Paths with the same storage (DskName) and iLU belong to one device, named
 * "&lt;storage&gt;.&lt;iLU&gt;" with the storage's blanks dropped, e.g. "HITACHI.OPEN-V.15001.0012".
 */
public class Hdlm5xParser implements HdlmParser
{
	/**
	 * Number of columns after IO-Errors: DNum and HDevName.
	 */
	protected int getColumnsAfterErrors()
	{
		return 2;
	}

	public HdlmPseudoDevice[] parseDlnkmgrOutput(String systemName, String[] response) throws HdlmParseException
	{
		LinkedHashMap devices = new LinkedHashMap();
		boolean inPaths = false;
		for (int i = 0; i < response.length; i++)
		{
			String line = response[i].trim();
			if (!inPaths)
			{
				inPaths = line.startsWith("PathID");
				continue;
			}
			if (line.length() == 0)
				continue;
			// the KAPL message line ends the list
			if (line.startsWith("KAPL"))
				break;
			parseRow(systemName, response, response[i], devices);
		}
		if (!inPaths)
			throw new HdlmParseException(response, "", "No path list heading in dlnkmgr output from " + systemName);
		HdlmPseudoDevice[] ret = new HdlmPseudoDevice[devices.size()];
		int n = 0;
		for (Iterator it = devices.values().iterator(); it.hasNext();)
			ret[n++] = (HdlmPseudoDevice) it.next();
		return ret;
	}

	private void parseRow(String systemName, String[] response, String line, LinkedHashMap devices) throws HdlmParseException
	{
		ArrayList tokens = new ArrayList();
		for (StringTokenizer st = new StringTokenizer(line); st.hasMoreTokens();)
			tokens.add(st.nextToken());
		int right = 6 + getColumnsAfterErrors(); // iLU ChaPort Status Type IO-Count IO-Errors + the rest
		if (tokens.size() < 3 + right)
			throw new HdlmParseException(response, line, "Too few columns in dlnkmgr path row from " + systemName);
		String pathId = (String) tokens.get(0);
		String pathName = (String) tokens.get(1);
		StringBuffer storage = new StringBuffer();
		for (int i = 2; i < tokens.size() - right; i++)
			storage.append((String) tokens.get(i));
		int r = tokens.size() - right;
		String iLu = (String) tokens.get(r);
		String chaPort = (String) tokens.get(r + 1);
		String status = (String) tokens.get(r + 2);
		String type = (String) tokens.get(r + 3);
		String hDevName = (String) tokens.get(tokens.size() - 1);

		// PathName: HBA port.bus.target id (hex).host LU number (hex)
		String[] parts = pathName.split("\\.");
		String[] address = new String[4];
		try
		{
			if (parts.length != 4)
				throw new NumberFormatException(pathName);
			address[0] = Long.toString(Long.parseLong(parts[0]));
			address[1] = Long.toString(Long.parseLong(parts[1]));
			address[2] = Long.toString(Long.parseLong(parts[2], 16));
			address[3] = Long.toString(Long.parseLong(parts[3], 16));
		}
		catch (NumberFormatException e)
		{
			throw new HdlmParseException(response, line, "Invalid path name " + pathName + " from " + systemName);
		}

		String name = storage + "." + iLu;
		HdlmPseudoDevice device = (HdlmPseudoDevice) devices.get(name);
		if (device == null)
		{
			device = new HdlmPseudoDevice(name, iLu, hDevName);
			devices.put(name, device);
		}
		device.addUnderlyingDevice(new HdlmUnderlyingDevice(pathName, pathId, iLu, chaPort, status, type,
			address[0], address[1], address[2], address[3]));
	}
}
