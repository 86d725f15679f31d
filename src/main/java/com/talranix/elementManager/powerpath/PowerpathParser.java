package com.talranix.elementManager.powerpath;

/**
 * Each implementation reads one powermt output format. PowerpathRawDiskExtent picks one by the
 * multipathing software version and passes lines without separators.
 */
public interface PowerpathParser
{

	/**
	the output of powermt includes a list of pseudo devices, each with zero or more
	storage devices beneath it:
	<pre>
	  Pseudo name=emcpowera
	  Symmetrix ID=000182800181
	  Logical device ID=03A2
	  state=alive; policy=SymmOpt; priority=0; queued-IOs=0
	  ==============================================================================
	  --------------- Host ---------------   - Stor -   -- I/O Path --  -- Stats ---
	  ### HW Path                 I/O Paths    Interf.   Mode    State   Q-IOs Errors
	  ==============================================================================
	  0 c2t2d0                        0       2 c          active  alive      0      0

	  Pseudo name=emcpowerb
	  Symmetrix ID=000182800181
	  Logical device ID=03A3
	...
	</pre>
	@param response the response from the powermt command, BY LINE
	@return a list of all of the pseudo devices.
	@throws PowerpathParseException if the response from the powermt command couldn't be understood.
	 */
	public PowerpathPseudoDevice[] parsePowermtOutput(String[] response) throws PowerpathParseException;

}
