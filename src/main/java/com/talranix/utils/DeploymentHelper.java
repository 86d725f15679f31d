package com.talranix.utils;

public class DeploymentHelper
{
    public static final String JBOSS_DEPLOYMENT_DIR_PROPERTY = "jboss.deployment.dir";
    public static final String JBOSS_DEPLOYMENT_DIR_MACRO = "%DEPLOYDIR%";

    /** returns the JBOSS deployment directory. The replaced \ of Windows are replaced
     * by / so that UNIX fully understands this
     */
    public static String getDeploymentDirectory()
    {
        String dir = System.getProperty(  JBOSS_DEPLOYMENT_DIR_PROPERTY );
        if( dir==null ) throw new NullPointerException( "Cannot find JBOSS deployment directory" );
        dir = dir.replace( '\\', '/' );
        return dir;
    }

    /** replaces the  macro %DEPLOYDIR% with the value of the  JBOSS_DEPLOYMENT_DIR_PROPERTY
     */
    public static String replaceMacro( String source )
    {
        String jboss_dir = getDeploymentDirectory();
        return source.replaceAll( JBOSS_DEPLOYMENT_DIR_MACRO, java.util.regex.Matcher.quoteReplacement( jboss_dir ) );
    }
}
