/*
 * Turns powermt listing lines into PowerpathPseudoDevice objects. Each pass of the outer loop
 * reads one block: an optional pseudo name line, an array ID line, a logical device ID line, a
 * state line, a four-line header, and then one path row per line until an empty line. Each path
 * row becomes a PowerpathUnderlyingDevice added to that block's pseudo device. The finished
 * devices are returned in the order they appear in the output. If a key or header line is not what
 * the layout requires, the whole output is passed to Powerpath30Parser.displayPowermtOutput, and
 * then PowerpathParseException is thrown with the offending line.
 */
package com.talranix.elementManager.powerpath;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Powerpath41Parser implements PowerpathParser, PowerpathConstants
{
    public PowerpathPseudoDevice[] parsePowermtOutput(String[] lines) throws PowerpathParseException
    {
        ArrayList ret = new ArrayList();
        int lineIndex = 0;
        while (true) {
            // A new block starts only while more than MIN_LINES_PER_HPUX_DEVICE (7) lines remain
            // after the cursor. With 12 lines, blocks may start at indexes 0 to 4, and the loop
            // stops once lineIndex reaches 5.
            if (lineIndex >= (lines.length-MIN_LINES_PER_HPUX_DEVICE)) {
                break;
            }
            
            boolean psedupDevice = false;

            /*
                ------------------------------------------------------------------------------
        Pseudo name=emcpowerc
        HP xp ID=0062
        Logical device ID=00078
        state=alive; policy=SymmOpt; priority=0; queued-IOs=0
        ==============================================================================
        --------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---
        ### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors
        ==============================================================================
        3 0/4/1/0                       0       3 0       active  alive      0      0
        0 0/6/1/0                       1       3 1       active  alive      0      0

            */

            // get the pseudo device name
            String currentLine = lines[lineIndex++];
            String pseudoDeviceName;
            if (!currentLine.startsWith(pseudoNameKeyValue))
            {
                pseudoDeviceName = null;
                // Without a name line, the cursor steps back so the same line is read again as the
                // ID line. The name stays null until the path rows supply one.
                lineIndex--;
            }
            else
            {
                pseudoDeviceName = currentLine.substring(pseudoNameKeyValue.length());
            }
			
            // get the Symmetrix, CLARiiON, Hitachi or HP xp ID
            currentLine = lines[lineIndex++];
            // Only the four array prefixes are accepted, checked in this order. The text after the
            // matched prefix is kept, so 'HP xp ID=0062' gives '0062'.
            String symmOrClarId = null;
            if (currentLine.startsWith(symmIdKeyValue41))
            {
                symmOrClarId = currentLine.substring(symmIdKeyValue41.length());
            }
            else if (currentLine.startsWith(clarIdKeyValue41))
            {
                symmOrClarId = currentLine.substring(clarIdKeyValue41.length());
            }
            else if (currentLine.startsWith(hitachiIdKeyValue41))
            {
                symmOrClarId = currentLine.substring(hitachiIdKeyValue41.length());
            }
			else if (currentLine.startsWith(hpxpIdKeyValue41))
			{
				symmOrClarId = currentLine.substring(hpxpIdKeyValue41.length());
			}
            else
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "'Symmetrix ID=' or 'CLARiiON ID=' or 'Hitachi ID=' or 'HP xp ID=' expected");
            }
			
            // get the device name
            currentLine = lines[lineIndex++];
            if (!currentLine.startsWith(devNameKeyValue41))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "'"+devNameKeyValue41+"' expected");
            }
            String symDevName = currentLine.substring(devNameKeyValue41.length());
			
            // get the device/pseudoDevice's state
            currentLine = lines[lineIndex++];
            if (!currentLine.startsWith(pseudoDeviceStateKeyValue))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "'"+pseudoDeviceStateKeyValue+"' expected");
            }
            // The state is the text between 'state=' and the first ';', so 'state=alive;
            // policy=SymmOpt' gives 'alive'. A state line without ';' is rejected.
            int charPos = currentLine.indexOf(';');
            if (charPos==-1)
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "';' expected after device state");
            }
            String deviceState = currentLine.substring(pseudoDeviceStateKeyValue.length(), charPos);
			
            // the header may start up to three lines further down
            if (lineIndex<lines.length)
            {
                if (lines[lineIndex].equals(headerLine1_41))
                {
                }
                else if ((lineIndex+1)<lines.length && lines[lineIndex+1].equals(headerLine1_41))
                {
                    lineIndex += 1;
                }
                else if ((lineIndex+2)<lines.length && lines[lineIndex+2].equals(headerLine1_41))
                {
                    lineIndex += 2;
                }
                else if ((lineIndex+3)<lines.length && lines[lineIndex+3].equals(headerLine1_41))
                {
                    lineIndex += 3;
                }
            }
			
            // read the header lines
            currentLine = lines[lineIndex++];
            // Each of the four header lines must equal its constant exactly, with no trimming, so
            // any difference in spacing or dash count is a parse error.
            if (!currentLine.equals(headerLine1_41))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "four-line header expected before underlying devices are listed");
            }
            currentLine = lines[lineIndex++];
            if (!currentLine.equals(headerLine2_41))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "four-line header expected before underlying devices are listed");
            }
            currentLine = lines[lineIndex++];
            if (!currentLine.equals(headerLine3_41))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "four-line header expected before underlying devices are listed");
            }
            currentLine = lines[lineIndex++];
            if (!currentLine.equals(headerLine4_41))
            {
                Powerpath30Parser.displayPowermtOutput(lines);
                throw new PowerpathParseException(lines, currentLine, "four-line header expected before underlying devices are listed");
            }
			
            PowerpathPseudoDevice pseudoDevice = new PowerpathPseudoDevice(pseudoDeviceName, symmOrClarId, symDevName, deviceState);
            // A false value here means the object was built with a null name, which is replaced
            // after the rows are read.
            psedupDevice = (pseudoDeviceName != null);
			
            // Path rows are read until an empty line or the end of the output.
            while (lineIndex < lines.length)
            {
                currentLine = lines[lineIndex++];
				
                if (currentLine.length()==0)
                {
                    // found end of enclosure
                    break;
                }

                // StringTokenizer treats a run of spaces as one separator. A row with fewer than
                // seven tokens makes nextToken throw NoSuchElementException, not
                // PowerpathParseException.
                StringTokenizer tokenizer = new StringTokenizer(currentLine, " ");
                // pop off the I/O path ID, we don't need it here
                tokenizer.nextToken();
                String hardwarePath = tokenizer.nextToken();
                // Tokens are taken by position. For the row '3 0/4/1/0 0 3 0 active alive 0 0',
                // the hardware path is '0/4/1/0', the device is '0', the tokens '3' and '0' are
                // skipped, the mode is 'active' and the state is 'alive'. Trailing tokens are
                // ignored.
                String device = tokenizer.nextToken();
                // pop off the I/O Paths, we don't need it here
                tokenizer.nextToken();
                // pop off the interface (e.g., SA or FA info, we don't need the info here)
                tokenizer.nextToken();
                String mode = tokenizer.nextToken();
                String state = tokenizer.nextToken();
                PowerpathUnderlyingDevice underlyingDevice = new PowerpathUnderlyingDevice(hardwarePath, device, mode, state);
                pseudoDevice.addUnderlyingDevice(underlyingDevice);
                // For an unnamed block the device tokens are joined with ':', so devices 'c2t2d0'
                // then 'c3t2d0' give the name 'c2t2d0:c3t2d0'.
                if (!psedupDevice)
                {
                    if (pseudoDeviceName == null)
                    {
                        pseudoDeviceName = device;
                    }
                    else
                    {
                        pseudoDeviceName += (":"+device);
                    }
                }
            }
			
            if (!psedupDevice)
            {
                // An unnamed block with no path rows keeps a null name.
                pseudoDevice.setPseudoDeviceName(pseudoDeviceName);
            }
            ret.add(pseudoDevice);
        }
		
        // With 7 or fewer lines the loop never runs, and an empty array is returned rather than
        // null.
        PowerpathPseudoDevice[] pseudoDevices = new PowerpathPseudoDevice[ret.size()];
        ret.toArray(pseudoDevices);
        return pseudoDevices;
    }
}
