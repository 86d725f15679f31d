/*
 * Publishes each tape library of the backup model as an instance of the class given to the
 * constructor. Each library's instance is built by createCxInstance from one value array. The full
 * enumeration passes two fixed arguments to the inherited BackupProvider routine. The per-server
 * enumeration works without that routine: it gathers the libraries of every media server with a
 * matching name and feeds each built instance to the receiver.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapeLibrary;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelTapeLibrary;

import java.util.ArrayList;
import java.util.Iterator;

public class BackupTapeLibraryProvider extends
		BackupProvider implements Provider, BackupTapeLibrary 
{
	
    private BackupTapeLibraryProperties props;

	public BackupTapeLibraryProvider(CxClass cc) 
	{
		// The property table is fetched once here and reused by every later createCxInstance call
		// on this provider.
		props = BackupTapeLibraryProperties.getProperties(cc);
	}
	

	public static BackupTapeLibraryProvider forClass (CxClass cc)
	{
		// Throws ClassCastException if the class is served by a provider of another type.
		return (BackupTapeLibraryProvider)cc.getProvider();
	}
	
	public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r)
	throws Exception
	{
		super.enumerateDirectInstances(cond,r,6,12);
	}
	
	/**
	 * Locks on this provider. Any model object that is not a tape library fails the cast with
	 * ClassCastException. The library name fills both Name and ElementName, and CreationClassName
	 * is a fixed literal.
	 */
	protected synchronized CxInstance createCxInstance(BUModelObject object)
	{
		BUModelTapeLibrary tapeLibrary = (BUModelTapeLibrary)object;
		
		// Starting from the class defaults means any property not set below, such as Caption,
		// keeps its default value.
		Object[] values = props.cc.getDefaultValues();
  
		props.name.set(values, tapeLibrary.getName()); 
		props.elementName.set(values,tapeLibrary.getName());
		props.creationClassName.set(values, "TALRANIX_BackupTapeLibrary");       
		props.robotType.set(values, tapeLibrary.getRobotType());    
		props.type.set(values, tapeLibrary.getInquiry());            
		props.robotNumber.set(values, tapeLibrary.getRobotNumber()); 
		props.totalNoOfSlots.set(values, tapeLibrary.getTotalNoOfSlots()); 
		props.totalSlotsInUse.set(values, tapeLibrary.getTotalSlotsInUse()); 
		props.totalNumOfDrives.set(values, tapeLibrary.getTotalNumOfDrives()); 
		props.robotDevicePath.set(values, tapeLibrary.getRobotDevicePath()); 
		props.wwn.set(values, tapeLibrary.getWwn());
    
        return new CxInstance(props.cc, values);
	}
	
    
    /**
     * Instances are built and handed to r.test one at a time, so the receiver sees results as they
     * are made. An exception from the model or the receiver ends the loop and propagates.
     */
    public void enumerateDirectInstancesByMediaServer(String mediaServerName,
            InstanceReceiver r) throws Exception {
    	
        Iterator ti = getRelevantTapeLibrariesIterator(mediaServerName);
        while (ti.hasNext()) {
            BUModelTapeLibrary tapeLibrary = (BUModelTapeLibrary) ti.next();
            CxInstance instance = createCxInstance(tapeLibrary);
            r.test(instance);
        }

      }
      
    /**
     * Servers that share a name all add their libraries, and duplicates are kept. No match gives
     * an empty iterator. A null name throws NullPointerException as soon as the first server is
     * checked.
     */
    private Iterator getRelevantTapeLibrariesIterator(
            String mediaServerName) {

        ArrayList tapeLibraries = new ArrayList();
        Iterator mediaServerIt = BUModelFactory.getObjectIterator(3, 12);

        while (mediaServerIt.hasNext()) {
            BUModelMediaServer mediaServer = (BUModelMediaServer) mediaServerIt
                    .next();

            // get only the tape libraries of the named media server
            if (!mediaServerName.equals(mediaServer.getName()))
                continue;

            tapeLibraries.addAll(mediaServer.getTapeLibraries());
        }
        return tapeLibraries.iterator();
    }
   
    

}
