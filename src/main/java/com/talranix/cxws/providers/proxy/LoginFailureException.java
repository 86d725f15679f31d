/*
 * Checked exception raised when a login to a connection fails; it stores nothing.
 */
package com.talranix.cxws.providers.proxy;

public class LoginFailureException extends Exception
{
    public LoginFailureException(Connection c)
    {
    }
}
