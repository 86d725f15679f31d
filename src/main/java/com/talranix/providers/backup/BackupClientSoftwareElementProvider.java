/*
 * Provides the association that links a client system instance to its client software instance.
 * The constructor resolves the property caches for the association class and for the classes its
 * two references point to. It then installs a relation that, given a system, finds the matching
 * software through the client provider by system name. makeInstance builds the association
 * instance from the two ends.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClientSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class BackupClientSoftwareElementProvider extends AssociationProvider
implements BackupClientSoftwareElement {

    private BackupClientSoftwareElementProperties props;
    private BackupClientProperties softwareProps;
    private BackupClientSystemProperties systemProps;
   
    public BackupClientSoftwareElementProvider(CxClass cc) {
        // Passes System as the first end and Software as the last; makeInstance fills those same
        // properties from its first and second arguments.
        super(BackupClientSoftwareElementProperties.getProperties(cc).system, 
                null, 
                BackupClientSoftwareElementProperties.getProperties(cc).software);
        
        props = BackupClientSoftwareElementProperties.getProperties(cc);
        
        softwareProps = BackupClientProperties.getProperties(
                (props.software.getType().getReferenceClass()));
        
        systemProps = BackupClientSystemProperties.getProperties(
                props.system.getType().getReferenceClass());

        setRelation(new SoftwareForSystem());
    }
    
    public static BackupClientSoftwareElementProvider forClass(CxClass cc) {
        return (BackupClientSoftwareElementProvider)cc.getProvider();
    }
   
    private class SoftwareForSystem extends SingleValuedRelation {
        public CxInstance value(CxInstance system) {
            // The system's Name value is the key. The client provider compares it with each
            // client's system name, and null comes back when none matches.
            String name = (String)systemProps.name.get(system);
            BackupClientProvider provider = 
        		(BackupClientProvider)softwareProps.cc.getProvider();
            
    		return provider.getClientCxInstanceBySystemName(name);
        }
    }

    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
    	
    		Object[] values = props.cc.getDefaultValues();
    		props.system.set(values, fr);
    		props.software.set(values, t);
    			   
    		return new CxInstance(props.cc, values);
    }

}
