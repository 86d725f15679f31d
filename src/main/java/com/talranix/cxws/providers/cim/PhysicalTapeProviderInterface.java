/*
 * Resolves CIM_PhysicalTape and its two tape-specific properties. Its _class hides the media
 * interface's, so the property lookups here run against the tape class, and the parent's class is
 * reached through CIM_PhysicalTape_super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface PhysicalTapeProviderInterface
    extends PhysicalMediaProviderInterface
{
    public static final CxClass _class =
        _namespace.getExpectedClass( "CIM_PhysicalTape" );
    
    String _CLASS = "CIM_PhysicalTape";
    String CIM_PHYSICAL_TAPE = "CIM_PhysicalTape";
    String TAPE_LENGTH = "TapeLength";
    CxProperty tapeLength =
        _class.getExpectedProperty( "TapeLength" );
    
    String UNLOAD_ANYWHERE = "UnloadAnywhere";
    CxProperty unloadAnywhere =
        _class.getExpectedProperty( "UnloadAnywhere" );
    
    CxClass CIM_PhysicalTape_super =
    	PhysicalMediaProviderInterface._class;
    
}
