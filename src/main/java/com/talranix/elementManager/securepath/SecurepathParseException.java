/*
 * Checked exception for rejected spmgr output; the message joins details, full response and
 * rejected line, and getters return each part separately.
 */
package com.talranix.elementManager.securepath;

import com.talranix.elementManager.ProviderUtils;

/**
 * Keeps the whole response and the rejected line so callers can report both.
 */
public class SecurepathParseException extends Exception
{
	private String[] response;
	private String invalidLine;
	private String details;

	public SecurepathParseException(String[] response, String invalidLine, String details)
	{
		// SecurepathWin40Parser passes the path row that came before any device row, so INVALID
		// LINE shows that row.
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
