/*
 * Adds no members; master-server system objects get all their behaviour from BUModelObjectImpl.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelMasterServerSystem;

public class BUModelMasterServerSystemImpl extends BUModelObjectImpl implements BUModelMasterServerSystem
{

}
