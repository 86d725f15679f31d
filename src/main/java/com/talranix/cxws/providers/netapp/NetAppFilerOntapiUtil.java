/*
 * Checks which ONTAPI calls a version string supports and sends calls to an NaServer. A static
 * block builds one HashSet of API names per version, each a copy of the previous one plus new
 * names, and versionSupportsAPI picks a set by exact version text. Each call helper builds an
 * NaElement named after the API, adds parameter children, sends it with invokeElem, and then
 * returns the reply element or reads one child from it. getCliOutput and snmpGet build on this
 * path for the system-cli and snmp-get calls.
 */
package com.talranix.cxws.providers.netapp;

import java.io.IOException;
import java.util.HashSet;
import java.util.Vector;

import netapp.manage.NaElement;
import netapp.manage.NaException;
import netapp.manage.NaServer;

public class NetAppFilerOntapiUtil
implements NetAppFilerOntapiConstants
{
    //////////////////////////////////////////////
    ///// what APIs does each version have?
    //////////////////////////////////////////////
    private static HashSet  verOneDotOneAPIs       = new HashSet();
    private static HashSet  verOneDotTwoAPIs,
                            verOneDotThreeAPIs,
                            verOneDotFourAPIs,
                            verOneDotFiveAPIs;
    
    static
    {
        verOneDotOneAPIs.add( NetAppFilerOntapiConstants.SYSTEM_GET_VERSION  );
        verOneDotOneAPIs.add( NetAppFilerOntapiConstants.VOLUME_GET_ROOT_NAME  );
        
        // Copying the previous set makes each version's set hold everything from the one before,
        // so an API added for 1.2 stays supported through 1.5.
        verOneDotTwoAPIs = new HashSet( verOneDotOneAPIs );
        verOneDotTwoAPIs.add( NetAppFilerOntapiConstants.SYSTEM_GET_ONTAPI_VERSION  );
        verOneDotTwoAPIs.add( NetAppFilerOntapiConstants.QTREE_LIST  );     
        verOneDotTwoAPIs.add( NetAppFilerOntapiConstants.SYSTEM_CLI  );    
        verOneDotTwoAPIs.add( NetAppFilerOntapiConstants.FCP_ADAPTER_LIST_INFO  );

        verOneDotThreeAPIs = new HashSet( verOneDotTwoAPIs );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.DISK_LIST_INFO  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.CIFS_SHARE_LIST_ITER_START  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.CIFS_SHARE_LIST_ITER_NEXT  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.CIFS_SHARE_LIST_ITER_END  );

        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.NFS_EXPORTFS_LIST_RULES  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.NFS_EXPORTFS_LOAD_EXPORTS  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.NFS_STATUS  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.LICENSE_INFO  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.VOLUME_LIST  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.ROOT_VOLUME  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.SYSTEM_GET_INFO  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.SNMP_GET  );
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.SNMP_STATUS  );

        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.PERF_OBJECT_GET_INSTANCES );  
        verOneDotThreeAPIs.add( NetAppFilerOntapiConstants.PERF_OBJECT_INSTANCE_LIST_INFO );  

        verOneDotFourAPIs = new HashSet( verOneDotThreeAPIs );
        verOneDotFourAPIs.add( NetAppFilerOntapiConstants.AGGR_LIST_INFO  );  
        
        // Nothing is added after the copy, so "1.5" gets the same answers as "1.4".
        verOneDotFiveAPIs = new HashSet( verOneDotFourAPIs );        

    }

    /**
     * Matches the version text exactly, so "1.10", "1.4.0" or " 1.4" fall through to false, as
     * does a null version or API. For example ("1.3", "aggr-list-info") returns false, while
     * ("1.4", "aggr-list-info") returns true.
     */
    public static boolean versionSupportsAPI( String version, String api )
    {
        if( version == null )
            return false;

        if( api == null )
            return false;
    
        if( version.equals( "1.1" ))
            return verOneDotOneAPIs.contains( api );

        if( version.equals( "1.2" ))
            return verOneDotTwoAPIs.contains( api );

        if( version.equals( "1.3" ))
            return verOneDotThreeAPIs.contains( api );

        if( version.equals( "1.4" ))
            return verOneDotFourAPIs.contains( api );

        if( version.equals( "1.5" ))
            return verOneDotFiveAPIs.contains( api );

        return false;
    }  
    

    
    /**
     * Sends at most one parameter pair and returns the whole reply element for the caller to read.
     */
    public static NaElement makeOntapiCallElement( NaServer naServer, String api, NVPair args )
    throws NaException, IOException
    {
        NaElement elemIn = new NaElement( api );

        if( args != null )
            elemIn.addNewChild( args.getName(), args.getValue() ); 

        return naServer.invokeElem( elemIn );
    }


    public static String makeOntapiCallString( NaServer naServer, String api, String child )
    throws NaException, IOException
    {
        return makeOntapiCallString( naServer, api, child, null );
    }

    /**
     * Returns only the text of the one named reply child, so a caller needing several fields uses
     * makeOntapiCallElement or getChildElement instead.
     */
    public static String makeOntapiCallString( NaServer naServer, String api, String child, NVPair args )
    throws NaException, IOException
    {
        NaElement elemIn = new NaElement( api );

        if( args != null )
            elemIn.addNewChild( args.getName(), args.getValue() );

        NaElement elemOut = naServer.invokeElem( elemIn );

        return elemOut.getChildContent( child );
    }

    /**
     * Sends no parameters. -1 is both the default for the integer read and the failure mark: a
     * StringIndexOutOfBoundsException from the call or the read also sets -1, and any -1, even one
     * the server really returned, becomes an NaException naming the API.
     */
    public static int makeOntapiCallInt( NaServer naServer, String api, String child )
    throws NaException, IOException
    {
        NaElement elemIn = new NaElement( api );

        NaElement elemOut;
        int val;

        try
        {
            elemOut =  naServer.invokeElem( elemIn );
            val     =  elemOut.getChildIntValue( child, -1 );
        }
        catch( StringIndexOutOfBoundsException se )
        {
            val = -1;
        }

        if( val == -1 )
            throw new NaException( "Error making ONTAPI call "+api );

        return val;
    }

    /**
     * The empty array yields a request with no parameter children.
     */
    public static NaElement getChildElement( NaServer naServer, String api )
    throws NaException, IOException
    {
        return getChildElement( naServer, api, new NVPair[0] );
    }    

    /**
     * A null pair, or one whose name is null, is sent as no parameters instead of being added as a
     * child.
     */
    public static NaElement getChildElement( NaServer naServer, String api, NVPair param  )
    throws NaException, IOException
    {
        if( ( param == null ) || ( param.getName() == null ) )
            return getChildElement( naServer, api, new NVPair[0] );

        return getChildElement( naServer, api, new NVPair[] { param } );
    }    
    
    /**
     * Adds one child per pair in array order; a null array sends none, but every element of a
     * non-null array is dereferenced.
     */
    public static NaElement getChildElement( NaServer naServer, String api, NVPair[] params )
    throws NaException, IOException
    {
        NaElement elemIn    = new NaElement( api );
        
        if( params != null )
            for( int i=0; i<params.length; i+=1 )
                elemIn.addNewChild( params[i].getName(), params[i].getValue() ); 

        return naServer.invokeElem( elemIn );
    }

    /**
     * Copies the children of the child called name into a new Vector, so adding to or removing
     * from the result leaves elem unchanged.
     */
    public static Vector getChildren( NaElement elem, String name )
    {
        return new Vector( elem.getChildByName( name ).getChildren() );
    }

    public static String getCliOutput( NaServer naServer, String arg )
    throws NaException, IOException
    {
        return getCliOutput( naServer, new String[] {arg} );
    }



    /**
     * Builds a system-cli request with one args element holding an arg child per string, in order;
     * {"df", "-h"} gives two arg children.
     */
    public static String getCliOutput( NaServer naServer, 
                                       String[] args )
    throws NaException, IOException
    {
        NaElement cliInput   = new NaElement( SYSTEM_CLI );

        NaElement argElem   = new NaElement("args");
        for( int i=0 ; i<args.length ; i+=1 )
            argElem.addNewChild( "arg" , args[i] );

        cliInput.addChildElem( argElem );

        // In the return below, replaceAll treats its first argument as a regex, and removing each
        // \n joins lines with no separator, so "a\nb" becomes "ab" while any \r remains.
        NaElement cliOutput =  naServer.invokeElem( cliInput );

        // 
        //  Strip newline characters from the CLI output.
        //
        return cliOutput.getChildContent( "cli-output" ).replaceAll("\n","");
    }


    /**
     * Sends the OID as the object-id parameter of snmp-get and returns the text of the value child
     * of the reply.
     */
    public static String snmpGet( NaServer naServer,
                                      String oid )
    throws NaException, IOException
    {
        return makeOntapiCallString( naServer, 
                                     SNMP_GET,
                                     ONTAPI_PARAM_SNMP_VALUE,
                                     new NVPair( ONTAPI_PARAM_SNMP_OBJECT_ID, oid )
        );
    }
}
