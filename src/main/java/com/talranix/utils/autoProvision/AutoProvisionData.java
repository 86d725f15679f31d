package com.talranix.utils.autoProvision;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;


public class AutoProvisionData
{

    private List jobsData = new LinkedList();

    public AutoProvisionData()
    {
    }

    public AutoProvisionData(String str)
    {
        try
        {
            jobsData = (List) StringToObject(str);
        }
        catch (Exception e)
        {
            System.out.println("Error: " + e.getClass().getName() + " " + e.getMessage());
            throw new IllegalArgumentException("Invalid job data", e);
        }
    }

    public void addJobData(ApJob jobData)
    {
        jobsData.add(jobData);
    }

    public List getJobsData()
    {
        return jobsData;
    }

    public void setJobsData(List jobs)
    {
        this.jobsData = jobs;
    }

    public void deleteJobData(String jobid)
    {
        for (int i = 0; i < jobsData.size(); i++)
        {
            ApJob job = (ApJob) jobsData.get(i);
            String jobID = job.getJobID();
            if (jobID.equals(jobid))
            {
                jobsData.remove(i);
            }
        }
    }


    static public String ObjectToString(Object obj) throws Exception
    {
        ByteArrayOutputStream output = null;
        try
        {
            output = new ByteArrayOutputStream();
            XMLEncoder xmlEncoder = new XMLEncoder(output);
            xmlEncoder.writeObject(obj);
            xmlEncoder.close();
            output.close();

            System.out.println(output.toString());
        }
        catch (Exception e)
        {
            throw new Exception("Invalid object", e);
        }
        return output.toString();
    }

    static public Object StringToObject(String str) throws Exception
    {
        Object obj = null;
        XMLDecoder decoder = null;
        try
        {
            InputStream input = new ByteArrayInputStream(str.getBytes());
            decoder = new XMLDecoder(input);
            obj = decoder.readObject();
            return obj;
        }
        catch (Exception e)
        {
            throw new Exception("Invalid String", e);
        }
    }
}
