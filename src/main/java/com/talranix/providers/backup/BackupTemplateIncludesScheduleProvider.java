/*
 * Serves the association between a backup template, held in Antecedent, and a schedule, held in
 * Dependent. The constructor passes Antecedent first and installs
 * TemplateIncludesScheduleRelation. For a given template, that relation reads the template's name
 * and asks the schedule class's provider to enumerate that template's schedules into the receiver.
 * makeInstance builds the association instance from a template and a schedule.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTemplateIncludesSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupTemplateIncludesScheduleProvider extends
		AssociationProvider implements BackupTemplateIncludesSchedule
{
	private BackupTemplateIncludesScheduleProperties     props;
	private BackupTemplateProperties  antecedentProps;
	private BackupScheduleProperties 		dependentProps;
	
	public BackupTemplateIncludesScheduleProvider  (CxClass cc)
	{
		// Antecedent is first and Dependent third, matching the relation, which starts from a
		// template.
		super(BackupTemplateIncludesScheduleProperties.getProperties(cc).antecedent,
				  null,
				  BackupTemplateIncludesScheduleProperties.getProperties(cc).dependent);
		
		props = BackupTemplateIncludesScheduleProperties.getProperties(cc);

		antecedentProps = BackupTemplateProperties.getProperties(
			props.antecedent.getType().getReferenceClass());

		dependentProps = BackupScheduleProperties.getProperties(
			props.dependent.getType().getReferenceClass());

		setRelation(new TemplateIncludesScheduleRelation());
	}

	public static BackupTemplateIncludesScheduleProvider forClass(CxClass cc)
	{
		return (BackupTemplateIncludesScheduleProvider)cc.getProvider();
	}
	
	private class TemplateIncludesScheduleRelation extends MultiValuedRelation
	{
		/**
		 * The name lookup and the provider cast both happen before the try block. A template
		 * without a name (NullPointerException), or a schedule class served by another provider
		 * type (ClassCastException), therefore escapes unwrapped and without the printed stack
		 * trace.
		 */
		public void values(CxInstance template, InstanceReceiver r)
		{
			String templateName = antecedentProps.templateName.get(template).toString();
			BackupScheduleProvider provider = (BackupScheduleProvider)dependentProps.cc.getProvider();
			try {
				// Only failures during the enumeration itself are caught; they are printed and
				// passed on to the caller.
				provider.enumerateDirectInstancesByTemplate(templateName,r);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The template goes into Antecedent and the schedule into Dependent, in the same order as the
	 * parameters.
	 */
	protected CxInstance makeInstance(CxInstance template, CxInstance schedule)
	{
		Object[] values = props.cc.getDefaultValues();
		
		props.antecedent.set(values, template);
		props.dependent.set(values, schedule);
		
		return new CxInstance(props.cc, values);
	}
	
}
