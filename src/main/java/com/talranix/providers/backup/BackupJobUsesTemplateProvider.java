/*
 * Serves the association between backup templates and the jobs run under them. The constructor
 * registers the Antecedent and Dependent properties with AssociationProvider and installs
 * JobsForTemplateRelation. For a given template, that relation enumerates every job from the job
 * provider and keeps those whose TemplateName equals the template's own TemplateName. makeInstance
 * builds one association instance from a template and a job.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupJobUsesTemplateProvider extends AssociationProvider implements BackupJobUsesTemplate
{
    private BackupJobUsesTemplateProperties props;
    private BackupTemplateProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupJobUsesTemplateProvider(CxClass cc)
    {
	// Each getProperties call returns the same cached node; the middle argument to super is null.
	super(BackupJobUsesTemplateProperties.getProperties(cc).antecedent,
	      null,
	      BackupJobUsesTemplateProperties.getProperties(cc).dependent);
	
	props = BackupJobUsesTemplateProperties.getProperties(cc);
	// Template and job accessors come from the classes that the two reference properties point to.
	antecedentProps =
	    BackupTemplateProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());

	setRelation(new JobsForTemplateRelation());
    }
    
    public static BackupJobUsesTemplateProvider forClass(CxClass cc)
    {
	return (BackupJobUsesTemplateProvider) cc.getProvider();
    }

    private class JobsForTemplateRelation extends MultiValuedRelation
    {

	public void values(CxInstance template, final InstanceReceiver r) 
	{
		
	    // A template with a null TemplateName matches no job, so r receives nothing.
	    final String name = (String)antecedentProps.templateName.get(template);
	    BackupJobProvider provider = (BackupJobProvider)dependentProps.cc.getProvider();
	    // Hands on the jobs run under this template; a failure is passed on to the caller.
	    try {
		provider.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
			protected void accept(CxInstance job) {
			    // String.equals is exact, so "Weekly" and "weekly" name different templates.
			    if (name != null && name.equals(dependentProps.templateName.get(job)))
				r.test(job);
			}
		    });
	    } catch (Exception e) {
		throw new RuntimeException(e);
	    }
	}
    }

    protected CxInstance makeInstance(CxInstance template, CxInstance job)
    {
	// Starts from the class defaults and sets only the template and job references.
	Object[] values = props.cc.getDefaultValues();

	props.antecedent.set(values, template);
	props.dependent.set(values, job);

	return new CxInstance(props.cc, values);
    }
}
