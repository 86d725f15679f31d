/*
 * Keeps, for each CxClass, one object holding that class's Antecedent, Dependent and FixedMedia
 * property handles. The objects form a singly linked list whose head is the most recently created.
 * The synchronized getProperties searches the list by class identity and prepends a new entry only
 * on a miss.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32VxvmMediaPresentProperties implements Win32VxvmMediaPresent
{
        public static synchronized Win32VxvmMediaPresentProperties getProperties(CxClass cc)
        {
                if (head!=null)
                {
                        Win32VxvmMediaPresentProperties props = head.getPropertiesFor(cc);
                        if (props!=null)
                        {
                                return props;
                        }
                }

                // The constructor links the new entry to the current head before head is
                // reassigned, so the list grows at the front.
                return (head = new Win32VxvmMediaPresentProperties(cc));
        }


        private static Win32VxvmMediaPresentProperties head = null;

        public CxClass cc;
        private Win32VxvmMediaPresentProperties next;
		public CxProperty antecedent;
		public CxProperty dependent;
		public CxProperty fixedMedia;


        private Win32VxvmMediaPresentProperties(CxClass cc)
        {
                this.cc = cc;
				antecedent = cc.getExpectedProperty("Antecedent");
				dependent = cc.getExpectedProperty("Dependent");
				fixedMedia = cc.getExpectedProperty("FixedMedia");
                next = head;
        }

        /**
         * Walks the list recursively, comparing classes by reference; returns null when the end is
         * reached without a match.
         */
        private Win32VxvmMediaPresentProperties getPropertiesFor(CxClass cc)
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
