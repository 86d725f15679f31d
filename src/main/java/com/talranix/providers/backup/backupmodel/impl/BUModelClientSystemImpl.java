/*
 * Adds nothing to BUModelObjectImpl beyond the BUModelClientSystem type.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelClientSystem;

public class BUModelClientSystemImpl extends BUModelObjectImpl implements
		BUModelClientSystem {


}
