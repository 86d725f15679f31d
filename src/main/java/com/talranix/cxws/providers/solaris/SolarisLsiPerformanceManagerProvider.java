/*
 * Serves a single CIM instance of TALRANIX_SolarisLsiPerformanceManagerService, plus a method that
 * fetches LSI controller performance data through a SCSI interrogation and splits the returned
 * text into out parameters. getSelf builds the instance on its first call and reuses it
 * afterwards; enumerateDirectInstances hands only that instance to the receiver.
 * GetLsiPerformanceManagerData parses the fixed-width buffer, fills eight out parameters and
 * returns 99. If any Throwable occurs, it instead writes the error text into Controller1Buffer and
 * returns 1.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;

import javax.wbem.cim.UnsignedInt32;

public class SolarisLsiPerformanceManagerProvider
    implements SolarisLsiPerformanceManagerProviderInterface
	{
	   /**
	    * Built once per provider object by getSelf, so name and system name reflect the system
	    * name at that first call.
	    */
	   private CxInstance singleton;

	   private static TalraNixLogger logger = TalraNixLogger.getLogger( SolarisLsiPerformanceManagerProvider.class.getName() );

	   public CxInstance getSelf()
	      {
	         if (singleton == null)
	         {
		         String sysName = SolarisComputerSystemProvider.getSystemName();
		         Object values[] = SolarisLsiPerformanceManagerProviderInterface._class.getDefaultValues();
		         SolarisLsiPerformanceManagerProviderInterface.creationClassName.set(values, "TALRANIX_SolarisLsiPerformanceManagerService");
		         SolarisLsiPerformanceManagerProviderInterface.name.set(values, sysName);
		         SolarisLsiPerformanceManagerProviderInterface.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		         SolarisLsiPerformanceManagerProviderInterface.systemName.set(values, sysName);
		  
		         singleton = new CxInstance(SolarisLsiPerformanceManagerProviderInterface._class, values);
	         }
	         return singleton;

	      }

	   public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
		         throws Exception
	   {
			r.test(getSelf());
	   }

     public UnsignedInt32 GetLsiPerformanceManagerData(
        CxInstance self,
        String Controller1Id,
        String Controller2Id,
        String SYMbolManufacturer,
        String SYMbolProductID,
        CxOutParameter ControllerBufferSize,
        CxOutParameter Controller1Buffer,
        CxOutParameter Controller2Buffer, 
        CxOutParameter NumberOfDrives,
        CxOutParameter DrivesTraySlotLookupBuffer,
        CxOutParameter IndividualDriveBufferSize,
        CxOutParameter Controller1DrivesBuffer,
        CxOutParameter Controller2DrivesBuffer)
         throws Exception
      {
         int numberOfDrives = -1;
         int individualDriveBufferSize = 0;
         String performanceBufferIndividualDrivesRefIds = "";
         String performanceBufferIndividualDrives1 = "";
         String performanceBufferIndividualDrives2 = "";
         try {
         logger.trace1("GetLsiPerformanceManagerData: " + Controller1Id + "," + Controller2Id);
         
           String returnBuffer = SolarisScsiInterrogator.scsiInterrogate(Controller1Id, Controller2Id, SYMbolManufacturer, SYMbolProductID);
         	
	         logger.trace1("GetLsiPerformanceManagerData:SolarisScsiInterrogator.scsiInterrogate() returned:" + returnBuffer);
	       	
	         String numberOfDrivesString = "";  
	         /*
			  * Layout of returnBuffer:
			  * 5 chars drive count;
			  * 6 chars tray/slot lookup per drive;
			  * 5 chars size of one drive's buffer;
			  * drive buffers of controller 1, then the rest for controller 2
			  */
	         if (returnBuffer != null)
	         {
	        	 // Only the first five characters hold the drive count. After trimming, a blank
	        	 // field is replaced by -1.
	        	 numberOfDrivesString = returnBuffer.substring(0, 5).trim();
	        	 if (numberOfDrivesString.length() == 0)
	        		 numberOfDrivesString = "-1";
	         }
	         
	         // When returnBuffer is null the string stays empty, so the parse below throws and the
	         // method takes the failure path, returning 1.
	         logger.trace2("numberOfDrives:" + numberOfDrivesString);
	         
	         // -1 if the count field is blank
	         numberOfDrives = new Integer(numberOfDrivesString).intValue();
	         
	         if (numberOfDrives > 0)
	         {         
		         // Example with 2 drives and a per-drive size of 4: lookup is chars 5 to 17, the
		         // size field is 17 to 22, controller 1 is 22 to 30, and controller 2 is
		         // everything from 30 on.
		         performanceBufferIndividualDrivesRefIds = returnBuffer.substring(5, 5+(numberOfDrives*6));
		         logger.trace2("drivesTraySlotLookupBuffer:" + performanceBufferIndividualDrivesRefIds);
		         
		         String tempIndividualDriveBufferSize = returnBuffer.substring(5+(numberOfDrives*6), 10+(numberOfDrives*6)).trim();
		         // A non-numeric size field throws here, and a buffer too short for the computed
		         // offsets throws in substring; both reach the Throwable catch and return 1.
		         individualDriveBufferSize = new Integer(tempIndividualDriveBufferSize).intValue();
	
	        	 performanceBufferIndividualDrives1 = returnBuffer.substring(10+(numberOfDrives*6), 10 + (numberOfDrives*6) + (numberOfDrives*individualDriveBufferSize));
	        	 logger.trace2("controller1DrivesBuffer:" + performanceBufferIndividualDrives1);
	        	 // Controller 2 gets the whole remainder, with no check that its length equals
	        	 // numberOfDrives times individualDriveBufferSize.
	        	 performanceBufferIndividualDrives2 = returnBuffer.substring(10 + (numberOfDrives*6) + (numberOfDrives*individualDriveBufferSize));
	        	 logger.trace2("controller2DrivesBuffer:" + performanceBufferIndividualDrives2); 
	         }
	         
	         // Masking turns a count of -1 into 4294967295, since UnsignedInt32 cannot hold a
	         // negative value.
	         NumberOfDrives.setValue(new UnsignedInt32(numberOfDrives & 0xFFFFFFFFL));

	         DrivesTraySlotLookupBuffer.setValue(performanceBufferIndividualDrivesRefIds);
	         IndividualDriveBufferSize.setValue(new UnsignedInt32(individualDriveBufferSize));
	         Controller1DrivesBuffer.setValue(performanceBufferIndividualDrives1);
	         Controller2DrivesBuffer.setValue(performanceBufferIndividualDrives2);
	         // These three values are fixed; 15 equals the length of each placeholder string.
	         ControllerBufferSize.setValue(new UnsignedInt32(15));
	         Controller1Buffer.setValue("CONTROLLERDATA1");
	         Controller2Buffer.setValue("CONTROLLERDATA2");
	         logger.trace1("Exiting GetLsiPerformanceManagerData");
	            
	            return new UnsignedInt32(99);
         }
         catch (Throwable e) {
    			logger.trace1("Failure in SolarisLsiPerformanceManagerProvider.GetLsiPerformanceManagerData", e);
    			
    			StackTraceElement[] st = e.getStackTrace();
    			
    			// Joins the exception text and every stack frame with no separator, giving one
    			// long string for the caller.
    			String results = e.toString();
    			for (int i = 0; i < st.length; i++)
    				results += st[i].toString();

    			Controller1Buffer.setValue(results);
    			
    			return new UnsignedInt32(1);
    		}
			
      }
 }
