package com.talranix.elementManager.hdlm;

/**
 * Each implementation reads one "dlnkmgr view -path" output format. The provider picks one by the
 * HDLM version and passes the output line by line.
 */
public interface HdlmParser
{
	/**
	the output of dlnkmgr lists one row per path, below a summary and a heading; the paths to one
	LU (same storage and iLU) make up one HDLM device:
	<pre>
	  Paths:000002 OnlinePaths:000002
	  PathStatus   IO-Count     IO-Errors
	  Online              40             0

	  PathID PathName                       DskName                  iLU  ChaPort Status  Type IO-Count IO-Errors DNum HDevName
	  000000 0003.0000.0000000000000000.0001 HITACHI .OPEN-V      .15001 0012 1A      Online  Own        20         0  0    E
	  KAPL01001-I The HDLM command completed normally. ...
	</pre>
	PathName is HBA port.bus.target id (hex).host LU number (hex).
	@param systemName the host the output comes from
	@param response the output of dlnkmgr, BY LINE
	@return the HDLM devices, in the order of their first path
	@throws HdlmParseException if the output couldn't be understood
	 */
	public HdlmPseudoDevice[] parseDlnkmgrOutput(String systemName, String[] response) throws HdlmParseException;
}
