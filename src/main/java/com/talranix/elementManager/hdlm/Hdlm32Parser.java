package com.talranix.elementManager.hdlm;

/**
 * Reads "dlnkmgr view -path" of HDLM 3 and 4, whose rows have no DNum column: IO-Errors is
 * followed by HDevName only. Otherwise as Hdlm5xParser.
 */
public class Hdlm32Parser extends Hdlm5xParser
{
	protected int getColumnsAfterErrors()
	{
		return 1;
	}
}
