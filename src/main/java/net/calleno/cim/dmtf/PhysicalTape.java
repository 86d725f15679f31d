/*
 * Adds the tape class name and two property names to everything PhysicalMedia and its supertypes
 * declare.
 */
package net.calleno.cim.dmtf;

public interface PhysicalTape extends PhysicalMedia 
{

     static final String CIM_PHYSICAL_TAPE = "CIM_PhysicalTape";
     static final String UNLOAD_ANYWHERE = "UnloadAnywhere";
     static final String TAPE_LENGTH = "TapeLength";
    
}
