/*
 * Checked exception for powermt output that does not match the expected layout. It keeps the full
 * response, the rejected line and a detail text, and builds its message from all three.
 */
package com.talranix.elementManager.powerpath;

import com.talranix.elementManager.ProviderUtils;

public class PowerpathParseException extends Exception
{
	private String[] response;
	private String invalidLine;
	private String details;
	
	public PowerpathParseException(String[] response, String invalidLine, String details)
	{
		super(details+"\nORIGINAL RESPONSE:\n"+ProviderUtils.arrayToString(response)+"\nINVALID LINE:\n"+invalidLine);
		this.response = response;
		this.invalidLine = invalidLine;
		this.details = details;
	}
	
	public String[] getResponse()
	{
		return response;
	}
	
	public String getInvalidLine()
	{
		return invalidLine;
	}
	
	public String getDetails()
	{
		return details;
	}
}
