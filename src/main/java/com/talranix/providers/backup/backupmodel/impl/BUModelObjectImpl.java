package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelObject;

/**
 * Base of the model object beans: holds the name every model object carries.
 */
public class BUModelObjectImpl implements BUModelObject
{
    private String name;

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
