package com.talranix.wbemext.cimom.security;

/**
 * Checks CIMOM client credentials against the authentication.username and
 * authentication.password system properties, the same pair that guards the
 * CIM-XML server. As there, with no pair set every client is accepted.
 */
public class SimplePasswordProvider {
    public boolean authenticateUser(String username, String password) {
        String user = System.getProperty("authentication.username", null);
        String pword = System.getProperty("authentication.password", null);
        if (user == null || pword == null) {
            return true;
        }
        return user.equals(username) && pword.equals(password);
    }
}
