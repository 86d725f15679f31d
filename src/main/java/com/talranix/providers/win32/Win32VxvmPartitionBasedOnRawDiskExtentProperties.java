/*
 * Keeps, for each CxClass, one object holding that class's Antecedent, Dependent, StartingAddress,
 * EndingAddress and OrderIndex property handles. getProperties is synchronized, returns the entry
 * whose class is the same object as the argument, and otherwise creates an entry and puts it at
 * the head of the list. Repeated calls with one class therefore share one object.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmPartitionBasedOnRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmPartitionBasedOnRawDiskExtentProperties implements Win32VxvmPartitionBasedOnRawDiskExtent
{
        public static synchronized Win32VxvmPartitionBasedOnRawDiskExtentProperties getProperties(CxClass cc)
        {
                if (head!=null)
                {
                        Win32VxvmPartitionBasedOnRawDiskExtentProperties props = head.getPropertiesFor(cc);
                        if (props!=null)
                        {
                                return props;
                        }
                }

                // On a miss, the new entry becomes the head; its constructor has already linked it
                // to the previous head.
                return (head = new Win32VxvmPartitionBasedOnRawDiskExtentProperties(cc));
        }


        /**
         * Head of the list, newest first; it is changed only inside the synchronized
         * getProperties.
         */
        private static Win32VxvmPartitionBasedOnRawDiskExtentProperties head = null;

        public CxClass cc;
        private Win32VxvmPartitionBasedOnRawDiskExtentProperties next;
		public CxProperty antecedent;
		public CxProperty dependent;
		public CxProperty startingAddress;
		public CxProperty endingAddress;
		public CxProperty orderIndex;


        private Win32VxvmPartitionBasedOnRawDiskExtentProperties(CxClass cc)
        {
                this.cc = cc;
				antecedent = cc.getExpectedProperty("Antecedent");
				dependent = cc.getExpectedProperty("Dependent");
				startingAddress = cc.getExpectedProperty("StartingAddress");
				endingAddress = cc.getExpectedProperty("EndingAddress");
				orderIndex = cc.getExpectedProperty("OrderIndex");
                // Reads head before getProperties overwrites it, so earlier entries stay
                // reachable.
                next = head;
        }

        /**
         * Recursive search by reference equality of the class; null means no entry exists for cc.
         */
        private Win32VxvmPartitionBasedOnRawDiskExtentProperties getPropertiesFor(CxClass cc)
        {
                return (
                        (this.cc==cc)
                        ? this
                        : ((next==null)
                                ? null
                                : next.getPropertiesFor(cc))
                );
        }

}
