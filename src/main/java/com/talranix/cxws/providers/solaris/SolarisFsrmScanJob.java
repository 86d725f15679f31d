/*
 * Runs file-system scans over a set of volumes through a native library and reports progress as
 * FSRM indications. The constructor turns volume path strings into object paths, and scan() sends
 * a job-started indication, then calls native startScan once for each volume's deviceid, stopping
 * early if stopScan is set, and then sends a job-ended indication. callbackMethod takes per-disk
 * results; when a disk scan is done it uploads the database file by FTP to the first host in a
 * '#'-separated list that accepts it, and reports the scan as failed if none does. StartTestScan
 * runs a native test scan and reads the file name and drive list that callbackMethodForTestScan
 * stored in static fields, then uploads the file and returns per-host details through an
 * out-parameter. stopScan and scanInProgress are static, so every instance shares them.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxDatetime;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.log.TalraNixLogger;
import com.talranix.wbemext.client.ObjectPathUtils;
import com.elrorio.inet.ftp.Ftp;
import com.elrorio.inet.ftp.FtpException;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Vector;

import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt32;

public class SolarisFsrmScanJob implements SolarisFsrmIndicationProviderInterface
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisFsrmScanJob.class.getName());

	private final static String FSRM_INDICATION = "FSRM Indication";
	private final static String CREATION_CLASS_NAME = "CreationClassName";
	private final static String SOLARIS_PROVIDER = "SolarisProvider";

	private final static String START_DRIVE_SCAN = "START_DRIVE_SCAN";
	private final static String END_DRIVE_SCAN_OK = "END_DRIVE_SCAN_OK";
	private final static String END_DRIVE_SCAN_FAILED = "END_DRIVE_SCAN_FAILED";
	private final static String END_XGATHER = "END_XGATHER";
	private final static String START_XGATHER = "START_DRIVE_SCAN"; 

	// Scan status codes reported in the indications.
	final public static int DISK_SCAN_STARTED = 0; 
	final public static int DISK_SCAN_DONE = 1; 
	final public static int DISK_SCAN_FAILED = 2; 
	final public static int SCAN_JOB_STARTED = 3; 
	final public static int SCAN_JOB_ENDED = 4;
	
	private final static int TEST_COMPLETED = 1;
	private final static int TEST_INDICATION = 8;
	
	public final static int SCAN_IN_PROGESS = 7;
	
	/**
	 * Written by callbackMethodForTestScan and read by StartTestScan right after startTestScan
	 * returns, so they hold whatever the last test-scan callback stored.
	 */
	private static String dbFileName;
    private static String listOfDrives;
    /**
     * One FTP error text per host, indexed by position in the host list; StartTestScan sizes it
     * before calling doFtpForTestScan, which writes into it.
     */
    private String reason[];
    private String succIpAdd;
	
	public final static int FILE_FAILED = 19;
	public final static int FILE_SUCCESSFUL = 20;
	
	private static final int XGATHER_DLL_NOT_ACCESSIBLE = 4;
	private static final int CREATE_BDB_FAILED = 5;
	        	        
	private CIMObjectPath[] volumesToScan = null;
	/**
	 * Index 0 is a '#'-separated host list, 1 the user name, 2 the password, 3 the port as text.
	 */
	private Object[] otherScanConfigurationOptions;
	
	private static boolean fsrmLibraryLoaded = false;
	
	// Used only in the context of non-Test Scan.
	public static boolean stopScan = false;
    public static boolean scanInProgress = false;
	
	public native void startScan(int jobId, String volumeNames, int option);

	public native int startTestScan();
	
	
	public SolarisFsrmScanJob()
	{}
	
	/**
	 * If a volume string fails to parse, the error is logged and the loop ends, so that entry and
	 * all later entries stay null; getVolumeNames skips null entries.
	 */
	public SolarisFsrmScanJob(Object[] volumes, Object[] otherScanConfigurationOptions)
	{
		try
		{
		
		this.otherScanConfigurationOptions = otherScanConfigurationOptions;
		
		volumesToScan = new CIMObjectPath[volumes.length];
		
		for (int i=0; i<volumes.length; i++)
		{
			volumesToScan[i] = ObjectPathUtils.makeObjectPath(volumes[i].toString());
		}
		
		}
		catch(ParseException ex)
		{
			logger.error(ex);
		}
	}
	
	/**
	 * Loads the XGatherJni native library required for
	 * file system operations.
	 */
	private static boolean loadFsrmLibrary()
	{
		// The flag is set only after loadLibrary returns; a failed load throws, and the flag stays
		// false so a later call tries again.
		if(!fsrmLibraryLoaded)
		{
			System.loadLibrary("XGatherJni");
			fsrmLibraryLoaded = true;
		}
		
		return fsrmLibraryLoaded;
	}
	
	
	public ArrayList getVolumeNames() throws Exception
	{
		ArrayList volumeList = new ArrayList();
		
		// Also stops early once stopScan is set.
		for (int i=0; i<volumesToScan.length && !stopScan; i++)
		{
			CIMObjectPath op = volumesToScan[i];
			if (op == null)
				continue;
			
			Vector keys = op.getKeys();
			CIMProperty property;

			String volumeName = null;
			
			for(int j=0; j<keys.size(); j++)
			{
				property = (CIMProperty)keys.elementAt(j);
				// The key name is matched case-insensitively; a deviceid of "/export" yields
				// "/export/".
				if(property.getName().equalsIgnoreCase("deviceid") && (property.getValue() != null)&&(property.getValue().getValue() != null))
					{
						volumeName = (String)property.getValue().getValue();
						volumeName = volumeName + "/";
						break;
					}
			}

			// A volume with no usable deviceid key adds null to the list.
			volumeList.add(volumeName);
		}
		
		return volumeList;
	}

	
    public boolean doFtp(String hostname, String username, String password,String file)
    {
    	try
    	{
    		Ftp ftp=null;
    				
    		ftp = new Ftp(hostname, username, password);  
    		// The port comes from option index 3; a non-numeric value throws
    		// NumberFormatException, which is not an FtpException and propagates to the caller.
    		ftp.setPort((new Integer(otherScanConfigurationOptions[3].toString())).intValue());
		
    		ftp.connect();
    		try
    		{
    			ftp.setBinary();	
    			ftp.setLocalDir(new File(getLocalDir(file)));
    			ftp.upload(getDBFile(file));
    		}
    		catch(FtpException e){
    			// Disconnects before reporting failure so the control connection is not left open.
    			logger.debug("Error in transfering file "+e);
    			ftp.disconnect();
    			return false;
    		}
    		ftp.disconnect();
    		return true;
    	}
    	catch(FtpException e)
    	{
    		return false;
    	}

    }

	private String getLocalDir(String file)
	{
		// For "/var/tmp/scan.db" this returns "/var/tmp"; a path with no '/' makes substring(0,
		// -1) throw.
		return (file.substring(0,file.lastIndexOf('/')));
	}

	private String getDBFile(String file)
	{
		// For "/var/tmp/scan.db" this returns "scan.db"; a path with no '/' is returned whole.
		return (file.substring((file.lastIndexOf('/')+1)));	
	}
	
	
	public String getLocalDir()
	{
		return (System.getProperty("localdir"));
	}
   
	private ArrayList getIpAddresses(String ipList)
	{
		ArrayList list=null;
		
		// "h1#h2" gives two entries; the list stays null only when split yields no elements, as it
		// does for "#".
		String contents[]=ipList.split("#");
	    
		for(int i=0;i< contents.length;i++)
		{
			String content=contents[i];
			if(list==null){
			 list=new ArrayList();
			}
			list.add(content);
		}
		return (list);
	}
    
	public void callbackMethod(String[] arr)
	{
		// arr holds the job ID, disk name, scan status as a decimal string and database file path,
		// in that order.
		String jobId = arr[0];
		String diskName = arr[1];
		boolean ftpSucc=false;
		int scanStatus=new Integer(arr[2]).intValue();
		String dbFileName=arr[3];
		ArrayList ipList=getIpAddresses(otherScanConfigurationOptions[0].toString());
		String userName=otherScanConfigurationOptions[1].toString();
		String password=otherScanConfigurationOptions[2].toString();
		try
		{
			// Uploads only for a finished disk scan while no stop is requested, trying hosts in
			// order and stopping at the first success; if every host fails, the status is
			// downgraded so the indication reports a failed scan.
			if(scanStatus==SolarisFsrmScanJob.DISK_SCAN_DONE && !stopScan)
			{
				for(int i=0;i<ipList.size();i++){
					logger.getLogger().debug("Trying to FTP file "+dbFileName+" for IP Address "+(String)ipList.get(i));
					if(doFtp((String)ipList.get(i),userName,password,dbFileName)){
						ftpSucc=true;
						break;
					}
				}
				if(!ftpSucc)
				{
					scanStatus= SolarisFsrmScanJob.DISK_SCAN_FAILED;
				}
	        	
			}
			sendIndication(scanStatus, jobId, diskName, dbFileName);
		}
		catch(Exception ex)
		{
			// Any failure, including one in sending the indication, is logged and not rethrown.
			logger.getLogger().warn("ftp and indication production failed:",ex);
		}
	}
	
	private void sendIndication(int scanStatus, String jobId, String diskName, String dbFileName)
	{
		String descr = new String();
		String now = CxDatetime.now();
		
		Object values[] = _class.getDefaultValues(); 
		
		CIMObjectPath path = new CIMObjectPath("TALRANIX_SolarisLogicalDisk");
		
		// Job-level indications pass a null disk name, so the path has no keys; a disk name of
		// "/export/" gives DeviceID "/export".
		if(diskName != null)
		{
			path.addKey("SystemCreationClassName", new CIMValue("TALRANIX_SolarisComputerSystem"));
			path.addKey("CreationClassName", new CIMValue("TALRANIX_SolarisLogicalDisk"));
			path.addKey("SystemName", new CIMValue(SolarisComputerSystemProvider.getSystemName()));
			path.addKey("DeviceID", new CIMValue(diskName.substring(0, diskName.lastIndexOf('/'))));
		}
		
		// A status not handled here leaves the description empty and the alert-type fields at
		// their defaults.
		switch(scanStatus)
		{
			case SolarisFsrmScanJob.DISK_SCAN_STARTED:
				descr = "Disk Scan Started";
				otherAlertType.set(values, START_DRIVE_SCAN);
				probableCause.set(values, PROBABLE_CAUSE_OTHER);
				// Identifies what disk parameters are the probable cause
				probableCauseDescription.set(values, path.toString());
				break;
			case SolarisFsrmScanJob.DISK_SCAN_DONE:
				descr = "Disk Scan Completed Successfully";
				otherAlertType.set(values, END_DRIVE_SCAN_OK);
				probableCause.set(values, PROBABLE_CAUSE_OTHER);
				// Prefixes the database file name, e.g. "scan.db:" followed by the disk path.
				probableCauseDescription.set(values, getDBFile(dbFileName)+":"+path.toString());
				indicationIdentifier.set(values,dbFileName);
				break;
			case SolarisFsrmScanJob.DISK_SCAN_FAILED:
				descr = "Disk Scan Failed";
				otherAlertType.set(values, END_DRIVE_SCAN_FAILED);
				probableCause.set(values, PROBABLE_CAUSE_OTHER);
				probableCauseDescription.set(values, path.toString());
				break;
			case SolarisFsrmScanJob.SCAN_JOB_STARTED:
				descr = "Scan Job Started";
				otherAlertType.set(values, START_DRIVE_SCAN);
				probableCause.set(values, PROBABLE_CAUSE_UNKNOWN);
				break;
			case SolarisFsrmScanJob.SCAN_JOB_ENDED:
				descr = "Scan Job Ended";
				otherAlertType.set(values, END_XGATHER);
				probableCause.set(values, PROBABLE_CAUSE_UNKNOWN);
				break;
		}

		description.set(values, descr);
		eventID.set(values, Integer.toString(scanStatus));
		indicationIdentifier.set(values,FSRM_INDICATION);
		alertingManagedElement.set(values, jobId);
		indicationTime.set(values, now);
		eventTime.set(values, now);
		alertType.set(values, ALERT_TYPE_OTHER);
		perceivedSeverity.set(values, PERCEIVED_SEVERITY_INFORMATION);
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		providerName.set(values, SOLARIS_PROVIDER);

		logger.debug("Raising an indication:Date: "+now+"; Descr: "+descr+"; AlertingManagedElement: "+jobId+"; Severity: "+PERCEIVED_SEVERITY_INFORMATION);

		// Delivers the completed indication to the event service.
		CxEventService.deliver(new CxInstance(_class, values));
	}
	
	
	/**
     * Signals to the scan job that it should
     * stop scanning the next round of drives.
     * 
     * @param b <code>true</code> to stop scanning; set to
     *           <code>false</code> when starting a new scan job.
     */
    public static void setStopScan(boolean b)
    {
        stopScan = b;
    }
	/**
	 * Returns the job ID, which is the hash of the system name, so every scan on the same host
	 * gets the same ID.
	 */
	public String scan() throws Exception
	{
		if (!loadFsrmLibrary())
			return "Incapable of performing FSRM"+
					"operations.";
		scanInProgress = true;
		int jobId = SolarisComputerSystemProvider.getSystemName().hashCode();
	    
		try
        {
            // Clears any stop request left by an earlier job before this job begins.
            setStopScan(false);
            sendIndication(SCAN_JOB_STARTED, (new Integer(jobId)).toString(), null, null );
            
            ArrayList volumes = getVolumeNames();
            
            
    	    for (int i=0; i<volumes.size() && !stopScan; i++)
    	    {
    	    	// One native scan per volume with option 1; a stop request is checked only between
    	    	// volumes.
    	    	startScan(jobId, (String)volumes.get(i), 1);
    	    }
    	    
            sendIndication(SCAN_JOB_ENDED, (new Integer(jobId)).toString(), null, null);
        }
        finally
        {
            // Clears the running flag even when the scan throws, so isScanRunning does not stay
            // true.
            scanInProgress = false;
        }
	    
	    return (new Integer(jobId)).toString();
	}
	
	/**
	 * Returns <code>true</code> if an
	 * FSRM Scan job is currently in progress.
     */
	public static boolean isScanRunning()
	{
		return (scanInProgress);
	}
	
	
	public void callbackMethodForTestScan(String[] arr)throws Exception
    {
		// Stored statically for StartTestScan to read after startTestScan returns.
		dbFileName = arr[0];
		listOfDrives= arr[1];
    }
	
	private void sendIndicationForTestScan(int scanStatus, String jobId)
	{
		String descr = new String();
		String now = CxDatetime.now();
		
		Object values[] = _class.getDefaultValues(); 
		
		
		
		// Only TEST_INDICATION sets alert details; any other status is sent with an empty
		// description.
		switch(scanStatus)
		{
			case SolarisFsrmScanJob.TEST_INDICATION:
				descr = "Test indication";
				otherAlertType.set(values, "TEST_INDICATION");
				probableCause.set(values, PROBABLE_CAUSE_UNKNOWN);
				break;
		}

		description.set(values, descr);
		eventID.set(values, Integer.toString(scanStatus));
		indicationIdentifier.set(values,FSRM_INDICATION);
		alertingManagedElement.set(values, jobId);
		indicationTime.set(values, now);
		eventTime.set(values, now);
		alertType.set(values, ALERT_TYPE_OTHER);
		perceivedSeverity.set(values, PERCEIVED_SEVERITY_INFORMATION);
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		providerName.set(values, SOLARIS_PROVIDER);

		CxEventService.deliver(new CxInstance(_class, values));
	}
	
	public int doFtpForTestScan(String hostname, String username, String password,String port,String file,int pos)
	{
		// Preset for this host and replaced by the FTP error message if the transfer fails.
		reason[pos] = "No Error";
    	Ftp ftp=null;
    				
    	ftp = new Ftp(hostname, username, password);  
    	ftp.setPort((new Integer(port)).intValue());
    	try
    	{
    		ftp.connect();
    		try
    		{
    			ftp.setLocalDir(new File(getLocalDir(file)));
    			ftp.setBinary();	
    			ftp.upload(getDBFile(file));
    		}
    		finally
    		{
    			// Disconnects whether or not the upload succeeded; an FtpException from disconnect
    			// is also caught below.
    			ftp.disconnect();
    		}
    		return FILE_SUCCESSFUL;
    	}
    	
    	catch(FtpException fe)
    	{
    		reason[pos] = fe.getMessage();
    		return FILE_FAILED;
    	}
    }
    
    /**
     * Returns 4 when the library cannot load, 5 when the native test scan reports it could not
     * create the database file, and otherwise 1 with details in SupportInfo; ftpOptions uses the
     * same host, user, password and port layout as otherScanConfigurationOptions.
     */
    public UnsignedInt32 StartTestScan(Object[] ftpOptions,CxOutParameter Summary,CxOutParameter SupportInfo)
	{
		int status;
		String jobId = new Integer(SolarisComputerSystemProvider.getSystemName().hashCode()).toString();     
		logger.debug("Starting Test scan  ");
		try
        { 
			if (!loadFsrmLibrary()){
			   logger.debug("Status returned from Test scan  "+"\"SO NOT REACHABLE\"");
			   Summary.setValue("Can't load File SRM Gatherer");
			   SupportInfo.setValue(null);
			   return (new UnsignedInt32(""+XGATHER_DLL_NOT_ACCESSIBLE));
			}
        } catch(Throwable t) {
			logger.debug("Status returned from Test scan  "+"\"SO NOT REACHABLE\"");
			logger.warn(t);
			Summary.setValue("Can't load File SRM Gatherer");
			SupportInfo.setValue(null);
			return (new UnsignedInt32(""+XGATHER_DLL_NOT_ACCESSIBLE));
		}
		
		status = startTestScan();
		if(status==CREATE_BDB_FAILED)
		{
			Summary.setValue("Can't create DB File");
			SupportInfo.setValue(null);
			return (new UnsignedInt32(""+CREATE_BDB_FAILED));
		}
			
		// sending indication 
		logger.debug("Test scan completed ");
		sendIndicationForTestScan(TEST_INDICATION,jobId);
		
		ArrayList ipAddList= getIpAddresses((String)ftpOptions[0]);
		
		// One slot per host, filled as each host is tried.
		reason=new String[ipAddList.size()];
		
		succIpAdd = null;
		
		for(int i=0;i<ipAddList.size();i++)
		{
			String ipAdd = (String)ipAddList.get(i);
			status = doFtpForTestScan(ipAdd,(String)ftpOptions[1],(String)ftpOptions[2],(String)ftpOptions[3],dbFileName,i);
			if(status==FILE_SUCCESSFUL)
			{
				succIpAdd = ipAdd;
				break; 
			}
		}
		StringBuffer buf=new StringBuffer();
		// Reasons are joined only when no host succeeded, e.g. two failed hosts give "r1#r2#".
		for(int i = 0; i < reason.length && status!=FILE_SUCCESSFUL; i++)
			buf.append(reason[i]).append("#");
		// Layout: upload status, host (the successful one, or the whole list on failure), port,
		// database file name, error text, drive list.
		String details[]=new String[6];
		if(status==FILE_SUCCESSFUL)
		{
			// No need to pass error string
			details[0] = ""+status; 
			details[1] =succIpAdd;
			details[2]=(String)ftpOptions[3];
			details[3]=getDBFile(dbFileName);
			details[4] = "No Error";
			details[5] =listOfDrives;
		 }
		 else
		{
			 details[0] =""+status;
			 details[1] = (String)ftpOptions[0];
			 details[2]=(String)ftpOptions[3];
			 details[3]=getDBFile(dbFileName);
			 details[4] = buf.toString();
			 details[5] =listOfDrives;
		}
		SupportInfo.setValue(details);
		// Returns TEST_COMPLETED even when every upload failed; details[0] carries 20 for success
		// or 19 for failure.
		return (new UnsignedInt32(""+TEST_COMPLETED));
	}
}
