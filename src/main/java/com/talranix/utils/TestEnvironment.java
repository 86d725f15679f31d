/*
 * Interactive console loop that reads host names or IP addresses from standard input and prints
 * whether the platform environment's connection test reports each one reachable.
 */
package com.talranix.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Test the environment.
 */
public class TestEnvironment {
    public static void main(String[] args) {
        Environment environment = EnvironmentFactory.getEnvironment();
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

        while (true) {
            System.out.print("Enter IP Address (newline to exit): ");
            String ipAddress = null;

            // A read failure only prints the trace, and ipAddress stays null, so the check below
            // ends the loop.
            try {
                ipAddress = br.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // End of input (null) or an empty line stops the loop.
            if (ipAddress == null || ipAddress.length() == 0) {
                break;
            }

            boolean reachable = environment.testConnection(ipAddress, 1, 1,
                    null);
            System.out.println(ipAddress + " reachable = " + reachable);
        }
    }
}
