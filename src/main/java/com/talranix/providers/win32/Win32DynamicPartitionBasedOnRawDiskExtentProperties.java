/*
 * Caches, per CxClass object, the five property handles for the association between dynamic
 * partitions and raw disk extents. It uses the same newest-first linked list and identity lookup
 * as the partition properties cache.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicPartitionBasedOnRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32DynamicPartitionBasedOnRawDiskExtentProperties implements Win32DynamicPartitionBasedOnRawDiskExtent
{
  /**
   * Synchronized so the head is read and replaced atomically; a miss builds an entry that links
   * itself in front of the old head.
   */
  public static synchronized Win32DynamicPartitionBasedOnRawDiskExtentProperties getProperties( CxClass cc )
  {
    if( head != null ) {
      Win32DynamicPartitionBasedOnRawDiskExtentProperties props= head.getPropertiesFor( cc );
      if( props != null )
        return props;
    }
    return head= new Win32DynamicPartitionBasedOnRawDiskExtentProperties( cc );
  }
  private static Win32DynamicPartitionBasedOnRawDiskExtentProperties head= null;
  public CxClass cc;
  private Win32DynamicPartitionBasedOnRawDiskExtentProperties next;

  public CxProperty antecedent;
  public CxProperty dependent;
  public CxProperty startingAddress;
  public CxProperty endingAddress;
  public CxProperty orderIndex;

  private Win32DynamicPartitionBasedOnRawDiskExtentProperties( CxClass cc )
  {
    this.cc= cc;

    antecedent= cc.getExpectedProperty( "Antecedent" );

    dependent= cc.getExpectedProperty( "Dependent" );

    startingAddress= cc.getExpectedProperty( "StartingAddress" );

    endingAddress= cc.getExpectedProperty( "EndingAddress" );

    orderIndex= cc.getExpectedProperty( "OrderIndex" );

    // Captures the old head before getProperties stores this entry as the new head.
    next= head;
  }

  /**
   * Returns this on an identity match, null at the end of the list, and otherwise recurses to
   * next.
   */
  private Win32DynamicPartitionBasedOnRawDiskExtentProperties getPropertiesFor( CxClass cc )
  {
    return ( this.cc == cc    ) ? this :
           ( next == null     ) ? null :
                                  next.getPropertiesFor( cc );
  }
}
