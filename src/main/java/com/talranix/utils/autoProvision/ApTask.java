package com.talranix.utils.autoProvision;

/**
 * One task of an auto-provisioning job (ApJob); the subclasses carry the data of each kind.
 * A JavaBean, so jobs can be written and read with XMLEncoder/XMLDecoder.
 */
public class ApTask
{
    public static final int HSG = 0;
    public static final int LUN = 1;
    public static final int MAP = 2;
    public static final int VOLUME = 3;
    public static final int ZONE = 4;

    private int type;

    public ApTask()
    {
    }

    public ApTask(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
