/*
 * Marker type for a media server's system; adds no members.
 */
package com.talranix.providers.backup.backupmodel;

public interface BUModelMediaServerSystem
                     extends BUModelObject
{


}
