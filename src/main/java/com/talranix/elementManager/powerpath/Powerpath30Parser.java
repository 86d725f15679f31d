/*
 * Parses a multipath device listing in a second layout into PowerpathPseudoDevice objects, one per
 * record, and provides displayPowermtOutput, which both parsers use to print the raw lines before
 * throwing. A record here has a pseudo name line, an array ID line with one of two prefixes, a
 * logical device ID line, a state line, up to three optional lines, a four-line header, and then
 * one row per underlying path, ending at a blank line. Each failed check throws
 * PowerpathParseException with all lines and the offending line.
 */
package com.talranix.elementManager.powerpath;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Powerpath30Parser
    implements PowerpathParser, PowerpathConstants
{
    public PowerpathPseudoDevice[] parsePowermtOutput(String[] lines)
        throws PowerpathParseException
    {
        ArrayList ret = new ArrayList();
        int lineIndex = 0;

        // A record is started only while more than MIN_LINES_PER_PSEUDO_DEVICE lines remain; a
        // shorter leftover tail is ignored, and the fixed lines are read without further bounds
        // checks.
        while (lineIndex < lines.length - MIN_LINES_PER_PSEUDO_DEVICE) {

            /****/
            /**** LINE 1: Pseudo-device name. Note that this is not the same
             **** as the name of the underlying Symmetrix device (see below
             **** for that).
             ****/
            
            String currentLine = lines[lineIndex++];

            if (!currentLine.startsWith("Pseudo name=")) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'Pseudo name=' expected");
            }

            String pseudoDeviceName = currentLine.substring("Pseudo name=".length());

            /**** 
             **** LINE 2: Symmetrix or CLARiiON ID, followed by the
             **** logical device ID.
             ****/

            // get the Symmetrix or CLARiiON ID
            currentLine = lines[lineIndex++];
            // Either accepted prefix is stripped and the whole rest of the line is the ID, unlike
            // Powerpath21Parser, which stops at a semicolon; for example, the prefix followed by
            // "ABC123" gives "ABC123".
            String symmOrClarId = null;
            if (currentLine.startsWith("Symmetrix ID=")) {
		symmOrClarId = currentLine.substring("Symmetrix ID=".length());
            } else if (currentLine.startsWith("CLARiiON ID=")) {
		symmOrClarId = currentLine.substring("CLARiiON ID=".length());
            } else {
		displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'Symmetrix ID=' or 'CLARiiON ID=' expected");
            } 

            currentLine = lines[lineIndex++];
	    if (!currentLine.startsWith("Logical device ID=")) {
		displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'Logical device ID=' expected");
	    } 
            // The logical device ID fills the symDevName slot of the pseudo device, where
            // Powerpath21Parser stores the volume ID.
            String symDevName = currentLine.substring("Logical device ID=".length());


	    /**** Pseudo device state
             ****/

            // Parse this line: state=alive; policy=SymmOpt; queued-IOs=0
            currentLine = lines[lineIndex++];
            if (!currentLine.startsWith("state=")) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'state=' expected");
            }
            // Only the text between "state=" and the first semicolon is kept; "state=dead;
            // policy=x" gives "dead".
            int charPos = currentLine.indexOf(';');
            if (charPos == -1) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "';' expected after pseudo-device state");
            }
            String pseudoDeviceState = currentLine.substring("state=".length(),
                                                             charPos);

            /**** Up to three extra lines may precede the four-line header;
             **** skip them if a separator line follows within reach.
             ****/

            if (lineIndex >= lines.length || !lines[lineIndex].
		equals("==============================================================================")) {
                // When the line after the state line is not the separator, the nearest separator
                // one, two or three lines ahead is found and the lines before it are skipped; for
                // example, one extra line moves lineIndex by one. Each lookahead is
                // bounds-checked. If no separator is found, lineIndex stays put and the separator
                // check below fails on that line.
                if (lineIndex + 1 < lines.length && lines[lineIndex + 1].
                    equals("==============================================================================")) {
                    lineIndex++;
                } else if (lineIndex + 2 < lines.length && lines[lineIndex + 2].
                    equals("==============================================================================")) {
                    lineIndex += 2;
                } else if (lineIndex + 3 < lines.length && lines[lineIndex + 3].
                    equals("==============================================================================")) {
                    lineIndex += 3;
                }
            }

            currentLine = lines[lineIndex++];
            if (!currentLine.equals("==============================================================================")) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed");
            }

	    /* Header layout of "powermt display dev=all" in PowerPath 3.x.
	     */
            currentLine = lines[lineIndex++];
	    // These column titles differ from Powerpath21Parser's header, and the exact match ties
	    // each parser to its own layout.
	    if (!currentLine.equals("---------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---")) {
		displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed");
	    }

            currentLine = lines[lineIndex++];
            if (!currentLine.equals("### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors")) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed");
            }

            currentLine = lines[lineIndex++];
            if (!currentLine.equals("==============================================================================")) {
                displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed");
            }

            PowerpathPseudoDevice pseudoDevice =
                new PowerpathPseudoDevice(pseudoDeviceName ,
                                          symmOrClarId, 
                                          symDevName,
                                          pseudoDeviceState);

            /**** Underlying devices.
             **** If the line is empty (or has no length), then we're at
             **** the end of the "underlying devices" listing for a given
             **** pseudo-device. There's a blank line between each
             **** pseudo-device record.
             ****/
            while (lineIndex < lines.length) {
                // An empty line ends the rows and is consumed, so the next record begins right
                // after it; the end of the input also ends the rows.
                currentLine = lines[lineIndex++];

                if (currentLine.length() == 0) {
                    // we're done!
                    break;
                }

                // Runs of spaces count as one separator, and the column positions are the same as
                // in Powerpath21Parser. For example, "1 hw/1 sdb a0 x active alive 0 0" gives
                // hw/1, sdb, active and alive, while a row with fewer than seven columns makes
                // nextToken throw NoSuchElementException.
                StringTokenizer tokenizer = new StringTokenizer(currentLine, " ");
                tokenizer.nextToken(); // skip "###"
                String hardwarePath = tokenizer.nextToken(); // Host -hardware- path
                String device = tokenizer.nextToken(); // Host device
                tokenizer.nextToken(); //  path
                tokenizer.nextToken(); //  path
                String mode = tokenizer.nextToken();
                String state = tokenizer.nextToken();

                PowerpathUnderlyingDevice underlyingDevice =
                    new PowerpathUnderlyingDevice(hardwarePath,
                                                  device,
                                                  mode,
                                                  state);
                pseudoDevice.addUnderlyingDevice(underlyingDevice);
            }
            ret.add(pseudoDevice);
        }
        // If no complete record was found, this is an empty array rather than null.
        PowerpathPseudoDevice[] pseudoDevices = new PowerpathPseudoDevice[ret.size()];
        ret.toArray(pseudoDevices);
        return pseudoDevices;
    }

    /**
     * Prints each input line unchanged to standard output; both parsers call it just before
     * throwing PowerpathParseException, so the full input appears next to the error.
     */
    public static void displayPowermtOutput(String[] lines)
    {
        for (int i=0; i<lines.length; i++)
            System.out.println(lines[i]);
    }
}
