package com.talranix.elementManager;

/**
 * Names shared by the element manager providers.
 */
public interface BaseMofConstants
{
}
