/*
 * Lazily creates one shared Environment, choosing the Windows or Unix variant from the os.name
 * prefix and calling load once; synchronization stops concurrent first calls from building two.
 */
package com.talranix.utils;

public class EnvironmentFactory
{
    private static Environment env = null;
    public synchronized static Environment getEnvironment()
    {
        if ( env == null )
        {
            String OS = System.getProperty( "os.name" );
            if ( OS.startsWith( "Window" ) )
            {
                env =new WindowsEnvironment();
            }
            else
            {
                env =new UnixEnvironment();
            }
        env.load();
        }
        return env;
    }
}
