package com.talranix.providers.backup.backupmodel;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD> This class provides all the attributes and methods related to a pool of tapes.
 * </DL>
 * 
 */
public interface BUModelTapePool extends BUModelObject {

    /**
     * Returns the pool number
     * @return
     */
     public Long getPoolNumber();

    /**
     * Sets the pool number
     * @param poolNumber
     */
    public void setPoolNumber(Long poolNumber);

    /**
     * Returns the pool name
     * @return
     */
     public String getPoolName();

    /**
     * Sets the pool name
     * @param poolName
     */
    public void setPoolName(String poolName);

    /**
     * Returns the pool host
     * @return
     */
     public String getPoolHost() ;

    /**
     * Sets the pool host
     * @param poolHost
     */
    public void setPoolHost(String poolHost);

    /**
     * Returns the pool user
     * @return
     */
     public String getPoolUser() ;

    /**
     * Sets the pool user
     * @param poolUser
     */
    public void setPoolUser(String poolUser);

    /**
     * Returns the pool group
     * @return
     */
     public String getPoolGroup();

    /**
     * Sets the the pool group
     * @param poolGroup
     */
    public void setPoolGroup(String poolGroup);

    /**
     * Returns the pool description
     * @return
     */
     public String getDescription();

    /**
     * Sets the pool description
     * @param description
     */
    public void setDescription(String description);

}
