/*
 * Turns backup model job objects into instances of the job class. The constructor resolves the
 * class's property accessors once. Enumeration is handed to the BackupProvider base with two fixed
 * arguments. createCxInstance converts one model object by writing each job field into a copy of
 * the class's default values through its accessor, then wrapping the array in a CxInstance. The
 * association providers in this package reach this provider through getProvider and read the
 * ClientName, ScheduleName and TemplateName values set here to match jobs.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJob;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelJob;
import com.talranix.providers.backup.backupmodel.BUModelObject;

public class BackupJobProvider extends BackupProvider implements Provider, BackupJob
{
    private BackupJobProperties props;
    
    public BackupJobProvider(CxClass cc)
    {
    	// createCxInstance uses props on every call, so it has to be set before any instance is
    	// built.
    	props=BackupJobProperties.getProperties(cc);
    }
    
    /**
     * Returns the provider registered on cc, cast to this type; a class whose provider is of
     * another type throws ClassCastException.
     */
    public static BackupJobProvider forClass(CxClass cc)
    {
	return (BackupJobProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception {
         super.enumerateDirectInstances(cond, r, 2, 12);
    }
    
    protected synchronized CxInstance createCxInstance(BUModelObject object) 
    {
            
        	// The cast requires each object passed in to be a BUModelJob; any other model object
        	// throws ClassCastException here.
        	BUModelJob job=(BUModelJob)object;
            	
        	Object[] values=props.cc.getDefaultValues();
        	
        	// InstanceID and ElementName both hold the job id as text, so getJobId must return a
        	// non-null value or toString throws.
        	props.instanceID.set(values, job.getJobId().toString());
        	props.elementName.set(values, job.getJobId().toString());
        	props.jobId.set(values, job.getJobId());
        	props.jobType.set(values, job.getJobType());
        	props.jobState.set(values, job.getJobState());
        	props.clientName.set(values, job.getClientName());
        	props.templateName.set(values, job.getTemplateName());
        	props.scheduleName.set(values, job.getScheduleName());
        	props.storageUnit.set(values, job.getStorageUnit());
        	props.retentionPeriod.set(values, job.getRetentionPeriod());
        	props.startTime.set(values, job.getStartTime());
        	props.untilTime.set(values, job.getEndTime());
        	props.jobStatus.set(values, job.getStatus());
        	props.mediaServer.set(values, job.getMediaServer());
        	props.kbLastWritten.set(values, job.getKbLastWritten());
        	props.jobElapsedTime.set(values, job.getElapsedTime());
        	props.description.set(values, job.getDescription());
        	// Priority arrives as a string and is parsed as a decimal long. Null or empty leaves
        	// 0, "5" gives 5, and a non-numeric value such as "high" prints a stack trace and also
        	// leaves 0, so building the instance still goes on.
        	long priorityValue=0;
        	try{
        	if ((job.getPriority()!=null)&&(!job.getPriority().equalsIgnoreCase(""))){
        	    priorityValue=new Long(((job.getPriority())));
        	}
        	} catch (Exception ex){ex.printStackTrace();}
        	props.priority.set(values, new Long(priorityValue));
        	props.compression.set(values, job.getCompression());
        	props.filesLastWritten.set(values, job.getFilesLastWritten());
        	props.fileListCount.set(values, job.getFileListCount());
        // The filled array becomes the values of the new instance for this class.
        return new CxInstance(props.cc, values);
    }
}
