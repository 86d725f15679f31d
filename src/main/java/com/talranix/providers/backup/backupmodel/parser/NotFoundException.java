/*
 * Checked exception whose protected constructor allows creation only within this package or by
 * subclasses.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class NotFoundException extends Exception
{
    protected NotFoundException(String msg)
    {
        super(msg);
    }
}
