/*
 * Turns backup-model schedule objects into CxInstances of a schedule class, using the property
 * handles from the shared BackupScheduleProperties cache, so every provider built for the same
 * CxClass uses the same handles. Instance lists come either from the inherited
 * enumerateDirectInstances, which is passed the values 9 and 12 unchanged, or from
 * enumerateDirectInstancesByTemplate. That method walks the model's templates itself and feeds
 * only the matching templates' schedules through createCxInstance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelSchedule;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is for the model class BUModelSchedule 
 *
 */
public class BackupScheduleProvider extends BackupProvider implements Provider, BackupSchedule

{

    public BackupScheduleProvider(CxClass cc)
    {
        // Shares the cached property handles with any other provider built on the same cc.
        props = BackupScheduleProperties.getProperties(cc);
    }

    public static BackupScheduleProvider forClass(CxClass cc)
    {
        // The cast throws ClassCastException if cc's registered provider is of some other type.
        return (BackupScheduleProvider)cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // Passes cond and r straight through to BackupProvider together with these two fixed
        // arguments.
        super.enumerateDirectInstances(cond, r, 9, 12);
    }


    /**
     * Synchronized on the provider, so concurrent callers build one instance at a time. It starts
     * from the class's default values, so properties not set here (Caption, Owner, RunMonth and
     * the rest) keep those defaults.
     */
    protected synchronized CxInstance createCxInstance(BUModelObject object)
    {
                
        BUModelSchedule schedule = (BUModelSchedule)object;
        
        Object[] values = props.cc.getDefaultValues();
        // InstanceID joins the schedule name and template name with '&': schedule "daily" in
        // template "gold" gives "daily&gold", so schedules with the same name in different
        // templates get distinct IDs.
        props.instanceID.set( values,schedule.getName() + "&" + schedule.getTemplateName()  );
        props.elementName.set( values, schedule.getName() );
        
        props.scheduleName.set( values, schedule.getName() );
        props.scheduleType.set( values, schedule.getScheduleType() );
        props.frequency.set( values, schedule.getFrequency() );
        props.retentionPeriod.set( values, schedule.getRetentionPeriod() );
        props.maxMpx.set( values, schedule.getMaxMpx() );
        props.storageUnit.set( values, schedule.getStorageUnit() );
        props.volumePool.set(values, schedule.getVolumePool() );
        props.window.set(values, schedule.getWindow() );
        props.excludeDates.set(values, schedule.getExcludeDates() );
        props.daysOfWeek.set(values, schedule.getDaysOfWeek() );
        
        
        return new CxInstance( props.cc,values );
    }

    /**
	 * Optimize for the enumerateDirectInstances() with given templateName.
	 * Only check relevant templates and schedules.
	 * 
	 */
    public void enumerateDirectInstancesByTemplate( String templateName, InstanceReceiver r)
    	throws Exception
    {
    	// The iterator runs over a freshly filled list, not over the templates' own schedule
    	// collections.
    	Iterator si = getRelevantSchedulesIterator(templateName);
    	while( si.hasNext() ){
    		BUModelSchedule schedule = (BUModelSchedule)si.next();
    		CxInstance instance = createCxInstance( schedule );
    		// Every collected schedule is handed to r; the result of test is ignored, so no
    		// schedule is skipped here.
    		r.test(instance);
    	}
    }

    
    /**
     * Given a certain schedule, what template will it be found in.
     * Returns the name of the first template containing a schedule with the same name.
     *
     */
    private String getTemplateNameForSchedule( BUModelSchedule schedule ){
    	BUModelTemplate template = null;
    	
    	Iterator templateIt;
        templateIt = BUModelFactory.getObjectIterator(8, 12);
    	while( templateIt.hasNext() ){
    		template = (BUModelTemplate)templateIt.next();
    		
    		Iterator schedIt = template.getSchedules().iterator();
    		
    		// look for a schedule with said name in this template
    		while(schedIt.hasNext()){
    			BUModelSchedule sched = (BUModelSchedule)schedIt.next();
    			if( schedule.getName().equals(sched.getName()) ){
    				return template.getName();
    			}
    		}
    	}
    	return null;
    }

    
    /**
     * Collect the schedules of all templates with the given name.
     * Return an iterator over them.
     *
     */
    private Iterator getRelevantSchedulesIterator( String templateName)
    {
    	// Every template with a matching name contributes, in iterator order. If none matches,
    	// including when templateName is null, the returned iterator is empty.
    	ArrayList  schedules = new ArrayList();
    	BUModelTemplate template = null;
    	
    	// Walks every template the factory returns for the arguments 8 and 12 and compares names
    	// exactly, case included.
    	Iterator templateIt = BUModelFactory.getObjectIterator(8, 12);
    	while( templateIt.hasNext() ){
    		template = (BUModelTemplate)templateIt.next();
    		
    		if( template.getName().equals( templateName ) ){
    			schedules.addAll( template.getSchedules() );
    		}
    	}
    	return schedules.iterator();
    }
    
    
    
    private BackupScheduleProperties props;


}
