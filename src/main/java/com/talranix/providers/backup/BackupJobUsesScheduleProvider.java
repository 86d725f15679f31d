/*
 * Serves the association between backup schedules and the jobs they run. The constructor registers
 * the Antecedent and Dependent properties with AssociationProvider and installs
 * JobsForScheduleRelation. For a given schedule, that relation enumerates all jobs from the job
 * provider and keeps those whose schedule and template names, joined with an ampersand, equal the
 * schedule's InstanceID. makeInstance pairs one schedule with one job in a new association
 * instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupJobUsesScheduleProvider extends AssociationProvider implements BackupJobUsesSchedule
{
    private BackupJobUsesScheduleProperties props;
    private BackupScheduleProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupJobUsesScheduleProvider(CxClass cc)
    {
	// The three getProperties calls return the same cached node; the middle argument to super is
	// null.
	super(BackupJobUsesScheduleProperties.getProperties(cc).antecedent,
	      null,
	      BackupJobUsesScheduleProperties.getProperties(cc).dependent);
	
	props = BackupJobUsesScheduleProperties.getProperties(cc);
	antecedentProps =
	    BackupScheduleProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());

	setRelation(new JobsForScheduleRelation());
    }
    
    public static BackupJobUsesScheduleProvider forClass(CxClass cc)
    {
	return (BackupJobUsesScheduleProvider) cc.getProvider();
    }

    private class JobsForScheduleRelation extends MultiValuedRelation
    {

	public void values(CxInstance schedule, final InstanceReceiver r) 
	{
		
	    // Schedules are matched on their InstanceID rather than a plain name field; a null
	    // InstanceID matches no job.
	    final String name = (String)antecedentProps.instanceID.get(schedule);
	    BackupJobProvider provider = (BackupJobProvider)dependentProps.cc.getProvider();
	    // Hands on the jobs run by this schedule, matched on "<schedule>&<template>" as in the schedule's InstanceID.
	    try {
		provider.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
			protected void accept(CxInstance job) {
			    // String concatenation turns a null part into the text "null": ScheduleName
			    // "daily" with TemplateName "fs" yields "daily&fs", while a null schedule name
			    // yields "null&fs".
			    if (name != null && name.equals(dependentProps.scheduleName.get(job) + "&" + dependentProps.templateName.get(job)))
				r.test(job);
			}
		    });
	    } catch (Exception e) {
		// Checked exceptions from enumeration cannot pass through values, so they are wrapped
		// unchecked.
		throw new RuntimeException(e);
	    }
	}
    }

    protected CxInstance makeInstance(CxInstance schedule, CxInstance job)
    {
	// Only the schedule and job references are set; every other value stays at the class default.
	Object[] values = props.cc.getDefaultValues();

	props.antecedent.set(values, schedule);
	props.dependent.set(values, job);

	return new CxInstance(props.cc, values);
    }
}
