/*
 * Gives the JVM's own process id through ProcessHandle and prints the stack of every live thread
 * to standard output; the private constructor keeps the class from being instantiated.
 */
package com.talranix.elementManager;

import java.util.Iterator;
import java.util.Map;

/**
 * Process facilities the JVM provides itself.
 */
public class NativeMethods {
    public static long getJvmProcessId() {
        return ProcessHandle.current().pid();
    }

    /**
     * Prints the stack of every live thread to standard output.
     */
    public static void dumpThreads() {
        // A snapshot taken at this moment; the map does not specify an order, so threads may
        // appear in any order in the dump.
        Map traces = Thread.getAllStackTraces();
        StringBuffer sb = new StringBuffer("Full thread dump:\n");
        for (Iterator it = traces.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Thread t = (Thread) entry.getKey();
            StackTraceElement[] stack = (StackTraceElement[]) entry.getValue();
            // Each thread gets a header line such as "main" prio=5 RUNNABLE, with daemon added for
            // daemon threads, followed by one tab-indented at line per frame.
            sb.append('\n').append('"').append(t.getName()).append('"')
                .append(t.isDaemon() ? " daemon" : "").append(" prio=").append(t.getPriority())
                .append(' ').append(t.getState()).append('\n');
            for (int i = 0; i < stack.length; i++) {
                sb.append("\tat ").append(stack[i]).append('\n');
            }
        }
        System.out.print(sb.toString());
        System.out.flush();
    }

    private NativeMethods() {
    }
}
