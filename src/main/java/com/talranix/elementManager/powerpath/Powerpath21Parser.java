/*
 * Turns the text lines of a multipath device listing into PowerpathPseudoDevice objects, one per
 * record. Each record has three keyed lines (pseudo name, frame and volume IDs, state), then four
 * header lines that must match exactly, then one row per underlying path until a blank line. Any
 * mismatch prints all lines to standard output through Powerpath30Parser.displayPowermtOutput and
 * throws PowerpathParseException carrying the lines and the offending line. It differs from
 * Powerpath30Parser in the layout of the ID line and in the header text.
 */
package com.talranix.elementManager.powerpath;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Powerpath21Parser
    implements PowerpathParser, PowerpathConstants
{
    public PowerpathPseudoDevice[] parsePowermtOutput(String[] lines)
        throws PowerpathParseException
    {
        ArrayList ret = new ArrayList();
        int lineIndex = 0;

        // A new record starts only while more than MIN_LINES_PER_PSEUDO_DEVICE lines remain, so a
        // shorter tail is left unparsed; the fixed lines of a record are then read with no further
        // bounds checks.
        while (lineIndex < lines.length - MIN_LINES_PER_PSEUDO_DEVICE) {

            /****/
            /**** LINE 1: Pseudo-device name. Note that this is not the same
             **** as the name of the underlying Symmetrix device (see below
             **** for that).
             ****/
            
            String currentLine = lines[lineIndex++];

            if (!currentLine.startsWith("Pseudo name=")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'Pseudo name=' expected");
            }

            // Everything after the prefix is the name; for example, "Pseudo name=dev7" gives
            // "dev7".
            String pseudoDeviceName = currentLine.substring("Pseudo name=".length());

            /**** 
             **** LINE 2: Symmetrix frame ID and volume ID.
             ****/

            // get the Symmetrix ID
            currentLine = lines[lineIndex++];

            if (!currentLine.startsWith("Symmetrix frame ID=")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'Symmetrix frame ID=' expected");
            }
            // The first semicolon ends the frame ID. For "Symmetrix frame ID=1234; volume ID=05A",
            // symmId is "1234", and symDevName, everything after "volume ID=", is "05A".
            int charPos = currentLine.indexOf(';');
            if (charPos == -1) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "';' expected after Symmetrix frame ID");
            }
            String symmId = currentLine.substring("Symmetrix frame ID=".length(),
                                                  charPos);

            charPos = currentLine.indexOf("volume ID=");
            if (charPos == -1) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'volume ID=' expected");
            }
            String symDevName = currentLine.substring(charPos + "volume ID=".length());

            /**** LINE 3: Pseudo device state
             ****/

            // Parse this line: state=alive; policy=SymmOpt; queued-IOs=0 
            currentLine = lines[lineIndex++];
            if (!currentLine.startsWith("state=")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "'state=' expected");
            }
            // Only the text up to the first semicolon is kept, so "state=dead; policy=x" yields
            // "dead"; the rest of the line is ignored.
            charPos = currentLine.indexOf(';');
            if (charPos == -1) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "';' expected after pseudo-device state");
            }
            String pseudoDeviceState = currentLine.substring("state=".length(), 
                                                             charPos);
            
            /**** LINE 4-7: four-line header, each line checked verbatim.
             ****/
            
            currentLine = lines[lineIndex++];
            // Header lines are compared whole, so any change of spacing or wording in them fails
            // the parse.
            if (!currentLine.equals("==============================================================================")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed"); 
            }
            
            currentLine = lines[lineIndex++];
            if (!currentLine.equals("------------- Host Devices ------------  - Symm -  --- Path ----  -- Stats ---")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed"); 
            }                
            
            currentLine = lines[lineIndex++];
            if (!currentLine.equals("### HW-path                   device     director  mode    state  q-IOs errors")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed"); 
            }

            currentLine = lines[lineIndex++];
            if (!currentLine.equals("==============================================================================")) {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine,
                                                  "four-line header expected before underlying devices are listed"); 
            }

            PowerpathPseudoDevice pseudoDevice = 
                new PowerpathPseudoDevice(pseudoDeviceName ,
                                          symmId,
                                          symDevName,
                                          pseudoDeviceState);

            /**** LINE 8-n: underlying devices.
             **** If the line is empty (or has no length), then we're at 
             **** the end of the "underlying devices" listing for a given
             **** pseudo-device. There's a blank line between each 
             **** pseudo-device record.
             ****/
            while (lineIndex < lines.length) {
                // Rows are read until an empty line or the end of the input; the empty line is
                // consumed, so the next record starts on the line after it.
                currentLine = lines[lineIndex++];

                if (currentLine.length() == 0) {
                    // we're done!
                    break;
                }

                // Runs of spaces count as one separator. The first column is skipped, the next two
                // become hardware path and device, two more are skipped, then mode and state are
                // taken and later columns are ignored. For example, "0 hw/0 dsk1 d1 p1 active
                // alive 0 0" gives hw/0, dsk1, active and alive. A row with fewer than seven
                // columns makes nextToken throw NoSuchElementException rather than a parse
                // exception.
                StringTokenizer tokenizer = new StringTokenizer(currentLine, " ");
                tokenizer.nextToken(); // skip "###"
                String hardwarePath = tokenizer.nextToken(); // Host -hardware- path
                String device = tokenizer.nextToken(); // Host device
                tokenizer.nextToken(); // Symm director
                tokenizer.nextToken(); // Symm path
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
        // Input with no complete record yields an empty array, not null.
        PowerpathPseudoDevice[] pseudoDevices = new PowerpathPseudoDevice[ret.size()];
        ret.toArray(pseudoDevices);
        return pseudoDevices;
    }
}
