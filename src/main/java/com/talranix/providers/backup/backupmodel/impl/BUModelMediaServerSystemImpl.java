/*
 * Adds no members; media-server system objects get all their behaviour from BUModelObjectImpl.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelMediaServerSystem;

public class BUModelMediaServerSystemImpl extends BUModelObjectImpl implements BUModelMediaServerSystem
{

}
