/*
 * Exposes one LSI performance manager service instance per Win32 host and implements its extrinsic
 * GetLsiPerformanceManagerData method. Enumeration builds the instance from the connection's
 * system name, and getSystemName reads that name back from a condition. The method call forwards
 * the four input strings to the host through Win32HostJNI, on the connection for the instance's
 * SystemName. It slices the fixed-layout text reply into drive data, writes that data to the out
 * parameters, and returns 0 on success or 1 when anything throws.
 */
package com.talranix.providers.win32;

import com.talranix.cim.LsiPerformanceManagerService;
import com.talranix.cim.win32.Win32LsiPerformanceManagerService;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt32;

public class Win32LsiPerformanceManagerServiceProvider extends Win32ProxyProvider
	                   implements Win32LsiPerformanceManagerService,
				   LsiPerformanceManagerService.MethodGetLsiPerformanceManagerData
{
    private Win32LsiPerformanceManagerServiceProperties props;
    
    private static final TalraNixLogger logger =
        TalraNixLogger.getLogger(Win32LsiPerformanceManagerServiceProvider.class.getName());
    
    public Win32LsiPerformanceManagerServiceProvider(CxClass cc)
    {
        super(cc);
        props = Win32LsiPerformanceManagerServiceProperties.getProperties(cc);
    }

    public static Win32LsiPerformanceManagerServiceProvider forClass(CxClass cc)
    {
        return (Win32LsiPerformanceManagerServiceProvider)cc.getProvider();
    }
	
	protected void enumerateDirectInstances(Connection conn, CxCondition cond,
                                                InstanceReceiver r) throws Exception
    {
        // Each enumeration yields exactly one instance, for the host reached by the connection,
        // whatever the condition.
        r.test(makeInstance((Win32Connection)conn));
    }
    
    protected String getSystemName(CxCondition cond)
    {
        // The SystemName restriction, when present, chooses the host; null means no specific host
        // was named.
        return (cond.hasRestriction(props.systemName))
            ? (String)cond.getRestriction(props.systemName)
            : null;
    }

	/**
	 * Implementation of the extrinsic method GetLsiPerformanceManagerData.
	 * 
	 * @param self The instance on which the method was invoked.
	 * @param Controller1Id
	 * @param Controller2Id
	 * @param SYMbolManufacturer
	 * @param SYMbolProductID
	 * @param ControllerBufferSize
	 * @param Controller1Buffer
	 * @param Controller2Buffer
	 * @param NumberOfDrives
	 * @param DrivesTraySlotLookupBuffer
	 * @param IndividualDriveBufferSize
	 * @param Controller1DrivesBuffer
	 * @param Controller2DrivesBuffer
	 * @return The method return value.
	 * @exception Exception Thrown if an unexpected error occurs during the 
         * execution of this method.
	 */
	public UnsignedInt32 GetLsiPerformanceManagerData(
		CxInstance self, 
		java.lang.String Controller1Id, 
		java.lang.String Controller2Id, 
		java.lang.String SYMbolManufacturer, 
		java.lang.String SYMbolProductID, 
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
	try	{
		// Concatenating with an empty string turns a null argument into the text null rather than
		// a null value.
		CIMArgument[] params = new CIMArgument[] {
			new CIMArgument("controller1", new CIMValue("" + Controller1Id)),
			new CIMArgument("controller2", new CIMValue("" + Controller2Id)),
			new CIMArgument("manufacturer", new CIMValue("" + SYMbolManufacturer)),
			new CIMArgument("productID", new CIMValue("" + SYMbolProductID))
		};
		
		logger.trace1("Entering GetLsiPerformanceManagerData: " + Controller1Id + "," + Controller2Id + "," +
									SYMbolManufacturer + "," + SYMbolProductID); 

        // The connection is chosen by the SystemName of the instance the method was invoked on.
        Win32Connection conn =  (Win32Connection)getConnectionManager().getConnection(
            (String)props.systemName.get(self));

        String returnBuffer = Win32HostJNI.executeMethod(conn, "GetLsiPerformanceManagerData", params);
        
		logger.trace1("Win32HostElementManager.GetLsiPerformanceManagerData() returned: " + returnBuffer);
        
        //here compute the output and set the values that are output parameters in the method signature
        int numberOfDrives = -1;
        int individualDriveBufferSize = 0;
        String drivesTraySlotLookupBuffer = "";
        String controller1DrivesBuffer = ""; 
        String controller2DrivesBuffer = "";

        String numberOfDrivesString = "";
        
        //parse returnBuffer
        if(returnBuffer != null)
        {
			// The reply starts with a five-character field holding the drive count; a blank field
			// is read as -1.
			numberOfDrivesString = 
			    returnBuffer.substring(
					    0, 
					    5).trim();
                
                if(numberOfDrivesString.equals("")) numberOfDrivesString = "-1";

        }

        // If the reply is null, the count string stays empty and parsing it throws, so the call
        // ends in the catch block and returns 1. A reply shorter than five characters fails the
        // same way.
        numberOfDrives = new Integer(numberOfDrivesString);
        
        //if success then set all other strings
        if (numberOfDrives > 0)
        {
            // After the count come six characters per drive of tray and slot lookup data, then a
            // five-character per-drive buffer size, then one buffer per drive for controller 1,
            // and the rest for controller 2. For example, with 2 drives and a size of 4, the
            // lookup spans characters 5 to 17, the size 17 to 22 and controller 1 data 22 to 30,
            // while controller 2 data starts at 30.
            drivesTraySlotLookupBuffer = returnBuffer.substring(5, 5 + numberOfDrives * 6);
            logger.trace2("drivesTraySlotLookupBuffer:"+drivesTraySlotLookupBuffer);
            
            individualDriveBufferSize = 
		    new Integer(
			    returnBuffer.substring(
                            5 + (numberOfDrives * 6),10 + (numberOfDrives * 6))
                                .trim()
                    ).intValue();
            
            controller1DrivesBuffer = 
			returnBuffer.substring(
					10 + (numberOfDrives * 6),
					10 + (numberOfDrives * 6) + 
                    (numberOfDrives * individualDriveBufferSize));

            logger.trace2("controller1DrivesBuffer:"+controller1DrivesBuffer);
		
            
            controller2DrivesBuffer = 
			returnBuffer.substring(
					10 + (numberOfDrives * 6) + 
					(numberOfDrives * individualDriveBufferSize));

            logger.trace2("controller2DrivesBuffer:"+controller2DrivesBuffer);
        }

        // The controller buffers are fixed 15-character strings, and 15 matches their length.
        ControllerBufferSize.setValue(new UnsignedInt32(15));
        Controller1Buffer.setValue("CONTROLLERDATA1");
        Controller2Buffer.setValue("CONTROLLERDATA2");
        // Masking to the unsigned 32-bit range keeps a count of -1 from being negative, so it is
        // sent as 4294967295.
        NumberOfDrives.setValue(new UnsignedInt32(numberOfDrives & 0xFFFFFFFFL));
        DrivesTraySlotLookupBuffer.setValue(drivesTraySlotLookupBuffer);
        IndividualDriveBufferSize.setValue(new UnsignedInt32(individualDriveBufferSize));
        Controller1DrivesBuffer.setValue(controller1DrivesBuffer);
        Controller2DrivesBuffer.setValue(controller2DrivesBuffer);

		logger.trace1("Exiting GetLsiPerformanceManagerData");
			
		return new UnsignedInt32(0);
	}
	catch (Throwable e)
	{
	    // Any Throwable, including parsing and substring errors, is logged and reported through
	    // return code 1 instead of being thrown.
	    logger.trace1("Failure in Win32LsiPerformanceManagerProvider.GetLsiPerformanceManagerData", e);
		StackTraceElement[] st = e.getStackTrace();
	    String results = e.toString();
	    for( int i=0; i < st.length; ++i ) 
		{
	        results += st[i].toString();
        }

		return new UnsignedInt32(1);
	}
	} //end GetLsiPerformanceManagerData

	private CxInstance makeInstance(Win32Connection conn)
	{
            Object[] values = props.cc.getDefaultValues();

            props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
            props.systemName.set(values, conn.getSystemName());
            props.creationClassName.set(values, "TALRANIX_Win32LsiPerformanceManagerService");
            // Name is set to the system name too, so each host has one service keyed by its own
            // name.
            props.name.set(values, conn.getSystemName());

            return new CxInstance(props.cc, values);
	}
	
}
