/*
 * Adds the TALRANIX_Win32FCPortStatistics class name and three statistics property names to
 * FCPortStatistics; each static field is implicitly public and final.
 */
package com.talranix.cim.win32;

import com.talranix.cim.FCPortStatistics;

public interface Win32FCPortStatistics extends FCPortStatistics {
    static String TALRANIX_WIN32_FC_PORT_STATISTICS = "TALRANIX_Win32FCPortStatistics";

    static String SECONDS_SINCE_LAST_RESET = "SecondsSinceLastReset";
    static String WORDS_RECEIVED="WordsReceived";
    static String WORDS_TRANSMITTED="WordsTransmitted";
}
