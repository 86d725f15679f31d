package com.talranix.elementManager.securepath;

/**
 * Each implementation reads one "spmgr display" output format; the provider picks one by the
 * SecurePath version and passes the output line by line.
 */
public interface SecurepathParser
{
	/**
	the output of spmgr lists each device (an LU seen as a Windows disk) with a row per path below
	it:
	<pre>
	  TGT/LUN  Device  WWLUN_ID                                 #_Paths  Status
	  0/ 1     Disk2   6005-08B4-0010-4E39-0000-C000-0049-0000  2        Online
	           Controller      Path_Instance          HBA        Preferred?  Path_Status  Mode
	           P66C5E1AAQ20AL  Port2-Bus0-Tgt0-Lun1   QLA2342-0  YES         Active       Normal
	           P66C5E1AAQ20AK  Port3-Bus0-Tgt0-Lun1   QLA2342-1  NO          Standby      Normal
	</pre>
	@param response the output of spmgr, BY LINE
	@return the devices, in output order
	@throws SecurepathParseException if the output couldn't be understood
	 */
	public SecurepathPseudoDevice[] spmgrOutput(String[] response) throws SecurepathParseException;
}
