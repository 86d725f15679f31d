/*
 * Serves the association between a backup template, held in Antecedent, and a client, held in
 * Dependent. Its relation, TemplatesForClient, starts from a client. It reads the client's name
 * and asks the template class's provider to enumerate the templates for that name directly into
 * the receiver. makeInstance places the client and template back into their ends.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTemplateIncludesClient;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupTemplateIncludesClientProvider extends AssociationProvider
    implements BackupTemplateIncludesClient
{
    private BackupTemplateIncludesClientProperties    props;
    private BackupTemplateProperties    antecedentProps;
    private BackupClientProperties      dependentProps;
    
    public BackupTemplateIncludesClientProvider(CxClass cc)
    {
        // Dependent is passed first and Antecedent third, the reverse of the schedule association.
        // This matches TemplatesForClient, which starts from a client, and makeInstance's
        // client-then-template parameters.
        super(BackupTemplateIncludesClientProperties.getProperties(cc).dependent,
                null, 
                BackupTemplateIncludesClientProperties.getProperties(cc).antecedent);
        
        props = BackupTemplateIncludesClientProperties.getProperties(cc);
        
        // Each end's reference class picks its cached property table. The client table supplies
        // the name handle, and the template table supplies the class whose provider is asked.
        antecedentProps = BackupTemplateProperties.getProperties(
            props.antecedent.getType().getReferenceClass());
        dependentProps = BackupClientProperties.getProperties(
            props.dependent.getType().getReferenceClass());
 
        setRelation(new TemplatesForClient()); 
    }
    
    public static BackupTemplateIncludesClientProvider forClass(
            CxClass cc)
    {
        return (BackupTemplateIncludesClientProvider) cc.getProvider();
    }
    
    private class TemplatesForClient extends MultiValuedRelation {
        
    /**
     * A client with no name makes toString throw NullPointerException. That is caught below
     * together with any failure from the template provider.
     */
    public void values(CxInstance client, InstanceReceiver r) 
    {
        try {
            String name = dependentProps.name.get(client).toString();
            // The template class's provider must be a BackupTemplateProvider. A failed cast is
            // caught below and rethrown.
            BackupTemplateProvider provider = 
                (BackupTemplateProvider)
                	antecedentProps.cc.getProvider();
            provider. enumerateDirectInstancesByClientName( name, r); 
        } catch (Exception e) {
            // values declares no checked exceptions, so every failure leaves as RuntimeException,
            // with the original as its cause.
            throw new RuntimeException(e);
        }

          }       
        }
    
  /**
   * The template goes into Antecedent and the client into Dependent, although the client is the
   * first argument.
   */
  protected CxInstance makeInstance(CxInstance client,
      CxInstance template)
  {
      Object[] values = props.cc.getDefaultValues();
      
      props.antecedent.set(values, template);
      props.dependent.set(values, client);
      
      return new CxInstance(props.cc, values);
  }      


}
