/*
 * Groups an ordered list of provisioning tasks under a job ID and a long time value; addTaskData
 * appends tasks in call order.
 */
package com.talranix.utils.autoProvision;

import java.util.LinkedList;
import java.util.List;

public class ApJob
{
    private List tasksData = new LinkedList();
    private String jobID = null;
    private long time = 0;
    public ApJob() {    }
    
    public void setJobID(String id)
    {
        this.jobID = id;
    }
    
    public String getJobID()
    {
        return jobID;
    }   
    public void addTaskData(ApTask taskData)
    {
        tasksData.add(taskData);
    }
    
    /**
     * Returns the live list, not a copy, so changes made through it alter this job.
     */
    public List getTasksData()
    {
        return tasksData;
    }
    
    public void setTasksData(List tasks)
    {
        this.tasksData = tasks;
    }    
    
    public void setDate(long time)
    {
        this.time = time;
    }
    
    public long getDate()
    {
        return time;
    }
}
