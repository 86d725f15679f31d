package com.talranix.cxws.providers.linux;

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
import javax.wbem.cim.UnsignedInt32;

/**
 * File SRM scan of this host through the XGatherJni gatherer library. The gatherer calls back
 * callbackMethod / callbackMethodForTestScan with the database file it wrote, which is then sent
 * by FTP to the first server that takes it.
 */
public class LinuxFsrmScanJob
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger(LinuxFsrmScanJob.class.getName());

	// Scan status codes the gatherer reports.
	final public static int DISK_SCAN_STARTED = 0;
	final public static int DISK_SCAN_DONE = 1;
	final public static int DISK_SCAN_FAILED = 2;

	private final static int TEST_COMPLETED = 1;

	public final static int FILE_FAILED = 19;
	public final static int FILE_SUCCESSFUL = 20;

	private static final int XGATHER_DLL_NOT_ACCESSIBLE = 4;
	private static final int CREATE_BDB_FAILED = 5;

	private static String dbFileName;
	private static String listOfDrives;
	private String reason[];

	private CIMObjectPath[] volumesToScan = null;
	private Object[] otherScanConfigurationOptions;

	private static boolean fsrmLibraryLoaded = false;

	// Used only in the context of non-Test Scan.
	public static boolean stopScan = false;
	public static boolean scanInProgress = false;

	public native void startScan(int jobId, String volumeNames, int option);

	public native int startTestScan();

	public LinuxFsrmScanJob()
	{}

	public LinuxFsrmScanJob(Object[] volumes, Object[] otherScanConfigurationOptions)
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
	 * Loads the XGatherJni native library required for file system operations; false when this
	 * host has none.
	 */
	private static boolean loadFsrmLibrary()
	{
		if(!fsrmLibraryLoaded)
		{
			try
			{
				System.loadLibrary("XGatherJni");
				fsrmLibraryLoaded = true;
			}
			catch(UnsatisfiedLinkError e)
			{
				logger.debug("Can't load XGatherJni: " + e.getMessage());
			}
		}
		return fsrmLibraryLoaded;
	}

	/**
	 * The DeviceID key of each volume path, with a trailing '/'.
	 */
	private ArrayList getVolumeNames()
	{
		ArrayList volumeList = new ArrayList();
		for (int i=0; i<volumesToScan.length && !stopScan; i++)
		{
			if (volumesToScan[i] == null)
				continue;
			Vector keys = volumesToScan[i].getKeys();
			String volumeName = null;
			for(int j=0; j<keys.size(); j++)
			{
				CIMProperty property = (CIMProperty)keys.elementAt(j);
				if(property.getName().equalsIgnoreCase("deviceid") && property.getValue() != null && property.getValue().getValue() != null)
				{
					volumeName = (String)property.getValue().getValue() + "/";
					break;
				}
			}
			volumeList.add(volumeName);
		}
		return volumeList;
	}

	private int upload(String hostname, String username, String password, String port, String file) throws FtpException
	{
		Ftp ftp = new Ftp(hostname, username, password);
		ftp.setPort(Integer.parseInt(port));
		ftp.connect();
		try
		{
			ftp.setBinary();
			ftp.setLocalDir(new File(file.substring(0, file.lastIndexOf('/'))));
			ftp.upload(getDBFile(file));
		}
		finally
		{
			ftp.disconnect();
		}
		return FILE_SUCCESSFUL;
	}

	private String getDBFile(String file)
	{
		return (file.substring((file.lastIndexOf('/')+1)));
	}

	/**
	 * Called by the gatherer per drive: {jobId, drive, status, dbFile}. A finished drive's file goes
	 * by FTP to the first of the '#'-separated servers in option 0 that takes it.
	 */
	public void callbackMethod(String[] arr)
	{
		int scanStatus = Integer.parseInt(arr[2]);
		String dbFile = arr[3];
		if(scanStatus != DISK_SCAN_DONE || stopScan)
			return;
		String ipList[] = otherScanConfigurationOptions[0].toString().split("#");
		for(int i=0; i<ipList.length; i++)
		{
			try
			{
				logger.debug("Trying to FTP file "+dbFile+" for IP Address "+ipList[i]);
				upload(ipList[i], otherScanConfigurationOptions[1].toString(), otherScanConfigurationOptions[2].toString(), otherScanConfigurationOptions[3].toString(), dbFile);
				return;
			}
			catch(FtpException e)
			{
				logger.debug("Error in transfering file "+e);
			}
		}
		logger.getLogger().warn("Scan of "+arr[1]+" in job "+arr[0]+": no server took "+dbFile);
	}

	/**
	 * Signals to the scan job that it should stop scanning the next round of drives.
	 *
	 * @param b <code>true</code> to stop scanning; set to <code>false</code> when starting a new
	 *           scan job.
	 */
	public static void setStopScan(boolean b)
	{
		stopScan = b;
	}

	public String scan() throws Exception
	{
		if (!loadFsrmLibrary())
			return "Incapable of performing FSRM operations.";
		scanInProgress = true;
		int jobId = LinuxComputerSystemProvider.getSystemName().hashCode();
		try
		{
			setStopScan(false);
			ArrayList volumes = getVolumeNames();
			for (int i=0; i<volumes.size() && !stopScan; i++)
			{
				startScan(jobId, (String)volumes.get(i), 1);
			}
		}
		finally
		{
			scanInProgress = false;
		}
		return Integer.toString(jobId);
	}

	/**
	 * Returns <code>true</code> if an FSRM Scan job is currently in progress.
	 */
	public static boolean isScanRunning()
	{
		return (scanInProgress);
	}

	public void callbackMethodForTestScan(String[] arr) throws Exception
	{
		dbFileName = arr[0];
		listOfDrives = arr[1];
	}

	/**
	 * Scans through the gatherer's test entry, then sends its file by FTP to the first of the
	 * '#'-separated servers in ftpOptions[0] (user, password, port in 1..3) that takes it.
	 */
	public UnsignedInt32 StartTestScan(Object[] ftpOptions, CxOutParameter Summary, CxOutParameter SupportInfo)
	{
		logger.debug("Starting Test scan  ");
		if (!loadFsrmLibrary())
		{
			Summary.setValue("Can't load File SRM Gatherer");
			SupportInfo.setValue(null);
			return (new UnsignedInt32(""+XGATHER_DLL_NOT_ACCESSIBLE));
		}

		int status = startTestScan();
		if(status==CREATE_BDB_FAILED)
		{
			Summary.setValue("Can't create DB File");
			SupportInfo.setValue(null);
			return (new UnsignedInt32(""+CREATE_BDB_FAILED));
		}
		logger.debug("Test scan completed ");

		String ipAddList[] = ((String)ftpOptions[0]).split("#");
		reason = new String[ipAddList.length];
		String succIpAdd = null;
		for(int i=0; i<ipAddList.length && succIpAdd == null; i++)
		{
			try
			{
				status = upload(ipAddList[i], (String)ftpOptions[1], (String)ftpOptions[2], (String)ftpOptions[3], dbFileName);
				reason[i] = "No Error";
				succIpAdd = ipAddList[i];
			}
			catch(FtpException fe)
			{
				reason[i] = fe.getMessage();
				status = FILE_FAILED;
			}
		}
		StringBuffer buf = new StringBuffer();
		for(int i = 0; i < reason.length && status!=FILE_SUCCESSFUL; i++)
			buf.append(reason[i]).append("#");
		String details[] = new String[6];
		details[0] = ""+status;
		details[1] = (status==FILE_SUCCESSFUL) ? succIpAdd : (String)ftpOptions[0];
		details[2] = (String)ftpOptions[3];
		details[3] = getDBFile(dbFileName);
		details[4] = (status==FILE_SUCCESSFUL) ? "No Error" : buf.toString();
		details[5] = listOfDrives;
		SupportInfo.setValue(details);
		return (new UnsignedInt32(""+TEST_COMPLETED));
	}
}
