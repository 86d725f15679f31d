/*
 * Caches one holder of the five property handles of the VxVM volume-on-partition association per
 * CxClass object. It uses the same grow-only linked list as the other property holders.
 * getProperties matches classes by reference and adds a new holder at the head on a miss.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmVolumeBasedOnPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmVolumeBasedOnPartitionProperties
    implements Win32VxvmVolumeBasedOnPartition
{

    /**
     * Synchronized, so concurrent first calls for one class object cannot both add a holder.
     */
    public static synchronized Win32VxvmVolumeBasedOnPartitionProperties getProperties( CxClass cc )
    {
        if (head != null)
        {
            Win32VxvmVolumeBasedOnPartitionProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new Win32VxvmVolumeBasedOnPartitionProperties( cc );
    }

    private static Win32VxvmVolumeBasedOnPartitionProperties head = null;
	public CxClass cc;
	private Win32VxvmVolumeBasedOnPartitionProperties next;

    private Win32VxvmVolumeBasedOnPartitionProperties( CxClass cc )
    {
        this.cc = cc;
        
        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.startingAddress = cc.getExpectedProperty("StartingAddress");
        this.endingAddress = cc.getExpectedProperty("EndingAddress");
        this.orderIndex = cc.getExpectedProperty("OrderIndex");
        // The holder is linked only after all five lookups succeed. It becomes head only when
        // getProperties assigns it.
        this.next = head;
    }
    
    private Win32VxvmVolumeBasedOnPartitionProperties getPropertiesFor(CxClass cc) 
    { 
       return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc); 
    }     
    
    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;
}
