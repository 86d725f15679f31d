/*
 * Exposes one agent instance for each Windows host whose agent version could be read, and
 * implements methods to start, stop and check file-system scans and to run a test scan. StartScan
 * gets a job id from makeNewDiskScanJob, builds drive strings and hands the work to a DiskScanner
 * thread. That thread runs a Poller beside the blocking native scan call. The Poller turns
 * agent-written TALRANIX_Win32DiskScanIndication instances into alert indications through
 * sendIndication. TALRANIX_Win32DiskScanJob instances are the shared state: sendIndication finds
 * the Owner host by InstanceID, so a job's indications go out only while its job instance exists.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32Agent;
import com.talranix.cim.win32.Win32AlertIndication;
import com.talranix.cim.win32.Win32ComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxDatetime;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.wbemext.client.ObjectPathUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Provider for TALRANIX_Win32Agent. It starts, stops and checks file-system scans and test scans on a
 * Windows host. Scan progress is forwarded as TALRANIX_Win32AlertIndication events.
 */
public class
Win32AgentProvider
    extends Win32ProxyProvider
    implements Win32Agent, Win32ComputerSystem,
               Win32Agent.MethodStartScan,
               Win32Agent.MethodStopScan,
	       Win32Agent.MethodStartTestScan,
	       Win32Agent.MethodCheckScanStatus

{
    /**
     * Property handles of the agent class, used to build agent instances and to read SystemName
     * from the method's target instance.
     */
    private Win32AgentProperties props;
    /**
     * Property handles of the alert indication class, resolved once in the constructor and reused
     * by both indication senders.
     */
    private Win32AlertIndicationProperties indicationProps;
    private static final TalraNixLogger logger=
        TalraNixLogger.getLogger(Win32AgentProvider.class.getName());

    /**
     * Status codes for scan indications. Poller passes the agent-written status value directly to
     * sendIndication as its type, so these values must match the switch cases there.
     */
    public static final int DISK_SCAN_STARTED = 0;
    public static final int DISK_SCAN_DONE = 1;
    public static final int DISK_SCAN_FAILED = 2;
    public static final int SCAN_JOB_STARTED = 3;
    public static final int SCAN_JOB_ENDED = 4;
    public static final int DISK_NOT_FOUND = 5;
    /**
     * In Java source this is two backslashes, the start of a share name: provider "srv" and volume
     * "data" give \\srv\data.
     */
    public static final String SHARNAME_PREFIX = "\\\\";

    /**
     * Result codes of StartTestScan, stored in TestScanner.returnedStatus and returned as the
     * method's value.
     */
    public static final int VERSION_FAILED = 2;
    public static final int CIM_EXTN_FAILED = 3;
    public static final int XGATHER_DLL_NOT_ACCESSIBLE = 4;
    public static final int CREATE_BDB_FAILED = 5;
    public static final int TEST_FAILED = 6;
    public static final int TEST_COMPLETED = 1;
    

    /**
     * Status value marking a test-scan indication. TestScanPoller forwards only this value and
     * Poller skips it, so each agent indication is handled by exactly one kind of poller.
     */
    public static final int TEST_INDICATION = 8;

    /**
     * Lowest agent version that supports a test scan, compared part by part in
     * checkVersionForTestScan. Because a build of 0 or more always passes, any 4.0.0.x or later
     * version qualifies.
     */
    public static final int initialMajor = 4;
    public static final int initialMinor = 0;
    public static final int initialSmall = 0;
    public static final int initialBuild = 0;

    
    /**
     * Builds the property handles for this class and for the alert indication class found in the
     * same namespace, so indications can be built without further lookups.
     */
    public Win32AgentProvider(CxClass cc) {
        super(cc);
        props = Win32AgentProperties.getProperties(cc);
	CxClass alert = cc.getNamespace().getExpectedClass("TALRANIX_Win32AlertIndication");
	indicationProps = Win32AlertIndicationProperties.getProperties(alert);
    }

    /**
     * Casts the provider registered for the class, so it only works for classes served by this
     * provider.
     */
    public static Win32AgentProvider
    forClass(CxClass cc) {
        return (Win32AgentProvider)cc.getProvider();
    }


    /**
     * Emits at most one instance for the connection, and none when the condition's receiver test
     * rejects it.
     */
    protected void enumerateDirectInstances(Connection conn,
                                            CxCondition cond,
                                            InstanceReceiver r)
        throws Exception
    {
        // Only if we were able to connect to the host...
        if (((Win32Connection)conn).getMajor() > 0) {
            r.test(makeInstance((Win32Connection)conn));
        }
    }


    /**
     * Returns the SystemName restriction of the query, or null when the query does not restrict
     * it.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName)
            ? (String)cond.getRestriction(props.systemName) : null;
    }
    
    
    /**
     * Fills only the key properties, which leaves the version and capability properties at their
     * class defaults. Name and SystemName both take the connection's system name.
     */
    private CxInstance
    makeObjectPath(Win32Connection conn) {
        Object[] values = props.cc.getDefaultValues();
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());
        props.creationClassName.set(values, "TALRANIX_Win32Agent");
        props.name.set(values, conn.getSystemName());
        return new CxInstance(props.cc, values);
    }

    
    /**
     * Builds the full agent instance. It has the same keys as makeObjectPath plus the version
     * parts and three capability flags, each flag being the result of conn.checkAgentVersion with
     * a fixed four-part version.
     */
    private CxInstance
    makeInstance(Win32Connection conn) {
        Object[] values = props.cc.getDefaultValues();
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());
        props.creationClassName.set(values, "TALRANIX_Win32Agent");
        props.name.set(values, conn.getSystemName());
        props.majorVersion.set(values,new UnsignedInt32(conn.getMajor()));
        props.minorVersion.set(values,new UnsignedInt32(conn.getMinor()));
        props.smallVersion.set(values,new UnsignedInt32(conn.getSmall()));
        props.doesFsrm.set(values,
                           Boolean.valueOf(conn.checkAgentVersion(3,0,0,60)));
        props.supportsOsDeviceNameMapping.set(values,
                                              Boolean.valueOf(conn.checkAgentVersion(3,1,0,59)));
        props.doesLsiPerformanceManager.set(values,
                                            Boolean.valueOf(conn.checkAgentVersion(3,5,0,66)));
        return new CxInstance(props.cc, values);
    }
    
    /**
     * Returns the object name of a new job instance at once and runs the scan on a background
     * thread. KnownDrivesToScan, OtherScanConfigurationOptions and NumberOfThreads must be
     * non-null, because their length or value is read without a check.
     */
    public String StartScan(CxInstance self,
                            Boolean ScanUnknownLocal,
                            Boolean ScanUnknownShared,
                            Boolean ScanUnknownMounted,
                            Object[] KnownDrivesToScan,
                            Object[] KnownDrivesToExclude,
                            UnsignedInt32 NumberOfThreads,
                            Object[] OtherScanConfigurationOptions)
        throws Exception
    {
        String host = (String)props.systemName.get(self);
        Win32Connection c =
            (Win32Connection)getConnectionManager().getConnection(host);
	
	// Keyed by drive letter, so a drive listed twice appears once and the later entry's share name
	// wins.
	HashMap diskAndShareNameMap = new HashMap();
	for(int i=0;i<KnownDrivesToScan.length;i++){
	    Object o = KnownDrivesToScan[i];
	    CIMObjectPath objPath = ObjectPathUtils.makeObjectPath((String)o);
	    // DeviceID is normalized by removing spaces and colons, so "C: " becomes "C".
	    String driveLetter = (String)objPath.getKey("DeviceID").getValue().getValue();
	    driveLetter = driveLetter.replaceAll(" ","").replaceAll(":","");
	    
	  
	    CIMProperty providerProp = objPath.getKey("ProviderName");
	    CIMProperty volumeProp = objPath.getKey("VolumeName");
	    // A path without ProviderName or VolumeName keys, or with a null value in either, is a
	    // local drive and maps to itself.
	    if(providerProp == null || volumeProp == null)
		diskAndShareNameMap.put(driveLetter,driveLetter);
	    else{
		String providerName = providerProp.getValue() == null ? null : (String)providerProp.getValue().getValue();
		String volumeName = volumeProp.getValue() == null ? null : (String)volumeProp.getValue().getValue();
		
		if (providerName == null || volumeName == null){
		    diskAndShareNameMap.put(driveLetter,driveLetter);
		}else{
		    String shareName = SHARNAME_PREFIX  + providerName+"\\"+volumeName;
		    diskAndShareNameMap.put(driveLetter,shareName);
		}
	    }
	}

        // Both strings are built in the same key-set walk, so they list drives in the same order,
        // though HashMap order is arbitrary. For local C and share D on \\srv\data, old is "C#D"
        // and new is "C:C#D:\\srv\data#". With no drives both stay null.
        String disksForOldAgent = null;
	String disksForNewAgent = null;
        Iterator diskIterator = diskAndShareNameMap.keySet().iterator();
        while(diskIterator.hasNext()) {
            String driveLetter = (String)diskIterator.next();
	    disksForOldAgent = (disksForOldAgent == null)
                ? driveLetter : (disksForOldAgent + "#" + driveLetter);
	    String newDriveStr = driveLetter + ":" + (String)diskAndShareNameMap.get(driveLetter)+"#";
	    disksForNewAgent = 
		(disksForNewAgent==null) ? newDriveStr :(disksForNewAgent+newDriveStr);
        }
        
        // Allocates the next job id and creates its job instance owned by this host. The scan's
        // indications need that instance to exist.
        CxInstance jobInstance = makeNewDiskScanJob(host);

        String jobIdString = (String)jobInstance.getCimClass()
            .getPropertyOrNull("InstanceID")
            .get(jobInstance);
        // Parsing cannot fail for ids made by makeNewDiskScanJob, which writes decimal numbers
        // from 1 to 9999.
        int jobId = Integer.parseInt(jobIdString);

        // Copied into a Vector because DiskScanner may append the credentials to the options it
        // passes to the agent.
        Vector options = new Vector(OtherScanConfigurationOptions.length);
        for (int i = 0; i < OtherScanConfigurationOptions.length; ++i) {
            options.add(OtherScanConfigurationOptions[i]);
        }

        Runnable r =
            new DiskScanner(c, jobId, jobInstance, disksForOldAgent, 
			    NumberOfThreads.intValue(), options, disksForNewAgent);
        // The thread name carries host, job id and drive list, so log lines from concurrent scans
        // can be told apart.
        Thread t =
            new Thread(r,
                       "DiskScanner:" + c.getHostAddress() + ":" + jobId + ":" + disksForNewAgent);
        t.start();

        return ToJws.objectName(jobInstance).toString();
    }
	
 /**
  * Runs one scan job in its own thread. The connection's address, namespace and credentials are
  * copied at construction, and the job instance is destroyed when run ends.
  */
 class DiskScanner implements Runnable
    {
        String host;
        String namespace;
        String userName;
        String password;
        int jobId;
	CxInstance jobInstance;
        String disksForOldAgents;
	String disksForNewAgents;
	int numberOfThreads;
	Vector otherOptions;
	private Win32Connection connection;

        public DiskScanner(Win32Connection c,
                           int jobId,
			   CxInstance jobInstance,
                           String disksForOldAgents,
			   int numberOfThreads,
			   Vector otherOptions,
			   String disksForNewAgents) {
            this.connection = c;
            this.host = c.getHostAddress();
            this.namespace = c.getNamespace();
            this.userName = c.getUsername();
            this.password = c.getPassword();
            this.jobId = jobId;
            this.jobInstance = jobInstance;
            this.disksForOldAgents = disksForOldAgents;
            this.disksForNewAgents = disksForNewAgents;
            this.numberOfThreads = numberOfThreads;
            this.otherOptions = otherOptions;
        }
	
	/**
	 * Asks the host through the native layer whether it has the newer gather method. The answer
	 * selects the drive string format and whether credentials are appended to the options.
	 */
	private boolean isNewAgent(){
	    return (Win32HostJNI.checkMethodForXGather(this.host, 
						       this.namespace, 
						       this.userName, 
						       this.password));
	    
	}
               

        private void startXGatherAsProcess() {        
            // Starts the scan as a remote process and polls until that process is gone.
            while(true){
                try{
                    String procId = Win32HostJNI.startScanAsProcess(this.host, 
                                                                    this.namespace, 
                                                                    this.userName, 
                                                                    this.password,
                                                                    this.jobId,
                                                                    this.disksForOldAgents,
                                                                    this.numberOfThreads,
                                                                    this.otherOptions
								    );

                    // WQL query that matches the started process by its handle.
                    String query = "select * from Win32_Process where HANDLE = '"+procId + "'";
                    boolean running = Win32HostJNI.isXGatherProcessRunning(this.host, 
                                                                           this.namespace, 
                                                                           this.userName, 
                                                                           this.password,
                                                                           query);
                    
                    // A running process is checked again after 60 seconds. An exception is only
                    // logged, and the loop goes round again without that sleep.
                    if(!running)
                        break;
                    else
                        Thread.sleep(60*1000);
                }catch(Exception e){
                    logger.debug(e);
                }
            }
        }

        /**
         * Order matters: start indication, poller start, blocking native scan, poller finish with
         * its final pass, end indication, then job deletion. The job instance must outlive every
         * indication, because sendIndication finds the host through it.
         */
        public void run() {
            try {
                logger.debug("Sending Start Scan Job indication for JobId "
                             + this.jobId);
                sendIndication(SCAN_JOB_STARTED, String.valueOf(this.jobId),
                               null, null);


                // With zero or negative threads no scan runs. Only the start and end indications
                // are sent and the job is removed.
                if (numberOfThreads > 0) {
                    Poller p = new Poller(connection);
		    boolean newAgent = isNewAgent();
		    String disksForScan = newAgent ? this.disksForNewAgents : this.disksForOldAgents;
		    if(newAgent) {
			// Username and password are appended after the caller's options, so they always take
			// the last two positions.
			this.otherOptions.add(this.userName);
			this.otherOptions.add(this.password);
		    }

                    Thread t = new Thread(p,
                                          "Poller:" + host 
                                          + ":" + this.jobId
                                          + ":" + disksForScan);
                    logger.debug("Starting poller for JobId " + this.jobId
                                 + " on host " + this.host
                                 + " scanning disks " + disksForScan);
                    t.start();
                    try {
                        logger.debug("Calling startScan for JobId " + this.jobId
                                         + " on host " + this.host
                                         + " scanning disks " + disksForScan);
                        // Blocks until the agent ends the scan. Progress arrives meanwhile through
                        // the Poller thread.
                        Win32HostJNI.startScan(this.host, 
                                               this.namespace, 
                                               this.userName, 
                                               this.password,
                                               this.jobId,
                                                disksForScan,
                                               this.numberOfThreads,
                                               this.otherOptions
					       );
                        
                        logger.debug("Returned from startScan for JobId "
                                         + this.jobId
                                         + " on host " + this.host
                                         + " scanning disks " + disksForScan);
                    } finally {
                        logger.debug("Stopping poller for JobId " + this.jobId
                                         + " on host " + this.host
                                         + " scanning disks " + disksForScan);
			// Runs even if startScan throws, so the poller always makes its final pass before the
			// end indication. finish blocks until that pass is done.
			p.finish(t);
                    }
                }
            } catch (Exception e) {
                logger.debug("Exception in DiskScanThread", e);
            } finally {
                // Both steps share one try block, so an exception while sending the end indication
                // skips the job deletion and is only logged.
                try {
                    logger.debug("Sending Stop Scan Job indication for JobId "
                                 + this.jobId);
                    sendIndication(SCAN_JOB_ENDED, String.valueOf(this.jobId),
                                   null, null);
                    logger.debug("Trying to delete instance of JobId "
                                 + this.jobInstance.toString());
                    this.jobInstance.destroy();
                    logger.debug("Successfully deleted instance of JobId "
                                 + this.jobId);
                } catch (Exception e) {
                    logger.debug("Exception in DiskScanThread", e);
                }
            }
        }
    }


    /**
     * JobId is a job object path. Drives is optional and, when given, limits stopping to those
     * drives. Returns 0 on success; lookup failures and native errors are thrown.
     */
    public UnsignedInt32 StopScan(CxInstance self,
                           String JobId,
                           Object[] Drives)
        throws Exception
    {
        
        CxClass jobCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32DiskScanJob");
        CxProperty instanceIdProp = jobCC.getPropertyOrNull("InstanceID");
        CxProperty ownerProp = jobCC.getPropertyOrNull("Owner");



	// Finds the InstanceID key by case-insensitive name. The last matching key wins, and
	// instanceId stays null when none matches.
	CIMObjectPath objPath = ObjectPathUtils.makeObjectPath(JobId);
	Vector keys = objPath.getKeys();
	String instanceId = null;
	for(int i=0; i<keys.size();i++){
	    if((((CIMProperty)keys.get(i)).getName()).equalsIgnoreCase("InstanceID"))
		instanceId =  (String)((CIMProperty)keys.get(i)).getValue().getValue();
	}

        CxCondition cond =
            CxCondition.equals(instanceIdProp, instanceId);
	try{
	    CxInstance jobInstance = jobCC.getUniqueInstance(cond);
	    if(jobInstance == null)
		throw new CIMException("CIM_ERR_NOT_FOUND");
	    // Owner holds the host name given when the job was created. It selects the connection, and
	    // the address is then taken from that connection.
	    String host = (String)ownerProp.get(jobInstance);
	    String job = (String)instanceIdProp.get(jobInstance);
	    int jobNumber = Integer.parseInt(job);
	    Win32Connection c = (Win32Connection)getConnectionManager().getConnection(host);
	    
	    String namespace = c.getNamespace();
	    String userName = c.getUsername();
	    String password = c.getPassword();        
	    host = c.getHostAddress();

	    String disks = null;
	    if(Drives != null){
		HashMap disksToStopScanning = new HashMap();
		for(int i=0;i<Drives.length;i++){
		    Object o = Drives[i];
		    // Each drive path is resolved to its instance to read DeviceID. Letters are normalized
		    // as in StartScan, and duplicates collapse in the map.
		    CxInstance drive = FromJws.getInstance(ObjectPathUtils.makeObjectPath((String)o));
		    String driveLetter = (String) drive.getCimClass().getPropertyOrNull("DeviceID").get(drive);
		    driveLetter = driveLetter.replaceAll(" ","").replaceAll(":","");
		    disksToStopScanning.put(driveLetter,drive);
		}
		Iterator diskIterator = disksToStopScanning.keySet().iterator();
		while(diskIterator.hasNext()) {
		    String driveLetter = (String)diskIterator.next();
		    // Drives are joined in the old-agent form without a trailing '#', for example "C#D". A
		    // null Drives array leaves disks null.
		    disks = disks == null
			? driveLetter : (disks + "#" + driveLetter);
		}
	    }

	    Win32HostJNI.stopScan(host, namespace, userName, password, jobNumber, disks);
	    
	}catch(CIMException e){
	    throw e;
	}
        
        return new UnsignedInt32(0);
    }

    /**
     * Runs the whole test scan synchronously in the caller's thread. A job instance is created
     * only so the agent and the indications have a job id, and TestScanner deletes it at the end.
     */
    public  UnsignedInt32 StartTestScan(CxInstance self,
					Object[] OtherScanConfigurationOptions,
					CxOutParameter summary,
					CxOutParameter detail
					)
        throws Exception {
	String host = (String)props.systemName.get(self);
        Win32Connection c = (Win32Connection)getConnectionManager().getConnection(host);
	CxInstance jobInstance = makeNewDiskScanJob(host);
        String jobIdString = (String)jobInstance.get("InstanceID");
        int jobId = Integer.parseInt(jobIdString);
	Vector options = new Vector(OtherScanConfigurationOptions.length);
        for(int i=0; i<OtherScanConfigurationOptions.length ; i++){
            options.add(OtherScanConfigurationOptions[i]);
        }

	TestScanner testScanStart = new TestScanner(c, jobInstance, jobId, options);
	Vector returnValues = testScanStart.performTestScan();
	// Element 0 of the result is the status as a decimal string, element 1 the summary Vector and
	// element 2 the detail Vector. Element 2 is never null, which makes toArray below work.
	UnsignedInt32 returnValue = new UnsignedInt32((String)returnValues.get(0));
	summary.setValue(((Vector)returnValues.get(1)).toArray()
			     );
	detail.setValue(((Vector)returnValues.get(2)).toArray()
			    );
	return returnValue;
    }
    
    
    /**
     * Returns 0 while a job instance with the given InstanceID exists and 1 otherwise. DiskScanner
     * and TestScanner destroy their job when they finish, so 1 also covers finished jobs.
     */
    public UnsignedInt32 CheckScanStatus(CxInstance self,
                                         String JobId,
                                         String Drive)
        throws Exception
    { 
	CxClass job = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32DiskScanJob");
        CIMObjectPath objPath = ObjectPathUtils.makeObjectPath(JobId);
        Vector keys = objPath.getKeys();
        String instanceId = null;
        for(int i=0; i<keys.size();i++)
	{
	    if((((CIMProperty)keys.get(i)).getName()).equalsIgnoreCase("InstanceID"))
	    {
		instanceId =  (String)((CIMProperty)keys.get(i)).getValue().getValue();
	    }
	}
        CxCondition cond =
	    CxCondition.equals(job.getPropertyOrNull("InstanceID"),
						      instanceId);
	CxInstance inst = job.getUniqueInstance(cond);
	
	return(inst != null ? new UnsignedInt32(0) : new UnsignedInt32(1) );
    }


    /**
     * Synchronized, so two calls on this provider cannot read the same counter and hand out the
     * same id. The counter is kept in the ErrorCode property of an TALRANIX_Win32DiskScanJob instance
     * whose InstanceID is "CurrentJobId".
     */
    private synchronized CxInstance makeNewDiskScanJob(String host)
        throws Exception
    {
        // The counter instance and the job instances belong to the same class. They are told apart
        // by InstanceID: "CurrentJobId" versus a decimal id.
        CxClass jobCC = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32DiskScanJob");
        CxProperty instanceIdProp = jobCC.getPropertyOrNull("InstanceID");
        CxProperty errorCodeProp = jobCC.getPropertyOrNull("ErrorCode");
        CxProperty ownerProp = jobCC.getPropertyOrNull("Owner");
	CxCondition cond =
	    CxCondition.equals(instanceIdProp,
						      "CurrentJobId");
        
        // With no counter instance yet, numbering starts at 1 and the counter is created below.
        int jobId = 1;
        boolean found = false;
	CxInstance jobInstance = jobCC.getUniqueInstance(cond);
        if (jobInstance != null) {
            UnsignedInt16 id = (UnsignedInt16)errorCodeProp.get(jobInstance);

            int nextId = id.intValue() + 1;
            // Ids run from 1 to 9999 and then wrap: a stored 41 gives 42, and a stored 9999 gives
            // 1. The range fits in UnsignedInt16.
            jobId = nextId > 9999 ? 1 : nextId;
            found = true;
        }

        CxProperty.Assignment[] propAssigns = new CxProperty.Assignment[2];
        propAssigns[0] = new CxProperty.Assignment(instanceIdProp,
                                                   "CurrentJobId");
        propAssigns[1] = new CxProperty.Assignment(errorCodeProp,
                                                   new UnsignedInt16(jobId));
        // The counter is updated in place when it exists, so only one "CurrentJobId" instance is
        // ever created by this method.
        if (found) {
            jobInstance.setProperties(propAssigns);
        } else {
            jobCC.createInstance(propAssigns);
        }

        // The array is reused for the job itself: InstanceID is the id as decimal text, for
        // example "42", and Owner is the host name.
        String jobIdString = (new UnsignedInt16(jobId)).toString();
        propAssigns[0] = new CxProperty.Assignment(instanceIdProp,
                                                   jobIdString);
        propAssigns[1] = new CxProperty.Assignment(ownerProp,
                                                   host);
        return jobCC.createInstance(propAssigns);
    }
    
    
    /**
     * Builds an in-memory logical disk instance only to obtain its object name. A one-character
     * value such as "C" becomes "C:", and longer values pass through unchanged.
     */
    private String
    makeLogicalDiskObjectPath(String systemName, String driveLetter)
        throws Exception
    {
        if (driveLetter.length() == 1) {
            driveLetter = driveLetter + ':';
        }
        // XXX: This can be done a bit more OO-ly...
        CxClass cc = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32LogicalDisk");
        Win32LogicalDiskProperties diskProps = Win32LogicalDiskProperties.getProperties(cc);
        Object[] values = cc.getDefaultValues();
        diskProps.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        diskProps.creationClassName.set(values, "TALRANIX_Win32LogicalDisk");
        diskProps.systemName.set(values, systemName);
        diskProps.deviceID.set(values, driveLetter);
        CxInstance inst = new CxInstance(cc, values);
        return ToJws.objectName(inst).toString();
    }
    
    
    /**
     * Sends one alert for a scan event. It returns silently when no job instance matches jobId,
     * and an unknown type throws CIM_ERR_INVALID_PARAMETER only after a matching job has been
     * found.
     */
    private void
    sendIndication(int type, String jobId,
                   String logicalDiskObjectPath,
                   String file)
        throws CIMException
    {
	String now = CxDatetime.now();
	CxNamespace ns = props.cc.getNamespace();
	CxClass cc = indicationProps.cc;
	Object[] values = cc.getDefaultValues();
	String descr = null;
	String otherAlertType = null;
	CxClass scanJobCC = ns.getExpectedClass("TALRANIX_Win32DiskScanJob");

	ArrayList scanJobs = new ArrayList();
	// Reads every job instance, including the counter instance. "CurrentJobId" never equals a
	// numeric id, so it is never matched.
	scanJobCC.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, scanJobs));

	CxInstance jobIdInstance = null;
	String host = null;

	if(scanJobs.size() < 1){
	    logger.debug("In sendIndication:  No saved JobIds");
	    return;
	}

	for (int i=0; i < scanJobs.size(); i++){
	    try{
		jobIdInstance = (CxInstance) scanJobs.get(i);
		String id = (String)jobIdInstance.get("InstanceID");
		// The comparison is case-insensitive, and the first match supplies the host. Instances
		// lacking a property are skipped by the empty catch.
		if(id.equalsIgnoreCase(jobId)){
		    host = (String)jobIdInstance.get("Owner");
		    break;
		}
	    }catch(PropertyNotFoundException e){
	    }
	}
	if(host == null) {
	    logger.debug("In sendIndication:  Could not find Job ID"+jobId + " (type=" + type + ")");
	    return;
	}
	

	switch (type) {
	case DISK_SCAN_STARTED:
	    descr = "Disk Scan Started";
	    otherAlertType = "START_DRIVE_SCAN";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_OTHER);
	    this.indicationProps.probableCauseDescription.set(values,logicalDiskObjectPath);
	    break;

	case DISK_SCAN_DONE:
	    descr = "Disk Scan Completed Successfully";
	    otherAlertType = "END_DRIVE_SCAN_OK";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_OTHER);
	    // The description joins the file and the disk path with ':', so a file value containing
	    // ':' would make the two parts ambiguous. For file "f1" the description is "f1:" followed
	    // by the disk path.
	    assert(file == null || file.indexOf(':') < 0);
	    this.indicationProps.probableCauseDescription.set(values,file+":"+logicalDiskObjectPath);
	    this.indicationProps.indicationIdentifier.set(values,file);
	    break;

	case DISK_SCAN_FAILED:
	    descr = "Disk Scan Failed";
	    otherAlertType = "END_DRIVE_SCAN_FAILED";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_OTHER);
	    this.indicationProps.probableCauseDescription.set(values,logicalDiskObjectPath);
	    break;

	case SCAN_JOB_STARTED:
	    descr = "Scan Job Started";
	    otherAlertType = "START_XGATHER";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_UNKNOWN);
	    break;

	case SCAN_JOB_ENDED:
	    descr = "Scan Job Ended";
	    otherAlertType = "END_XGATHER";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_UNKNOWN);
	    break;

	case DISK_NOT_FOUND:
	    descr = "Disk not found";
	    otherAlertType = "DISK_NOT_FOUND";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_OTHER);
	    this.indicationProps.probableCauseDescription.set(values,logicalDiskObjectPath);
	    break;
	    
	default:
	    throw new CIMException("CIM_ERR_INVALID_PARAMETER");
	}
	
	// Fields common to all types are set after the switch. The event id is the type number as
	// text, for example "1" for a completed disk scan.
	this.indicationProps.description.set(values,descr);
	this.indicationProps.eventID.set(values,Integer.toString(type));
	// The alerting element is the job id string, not an object path, so receivers match alerts to
	// jobs by that id.
	this.indicationProps.alertingManagedElement.set(values,jobId);
	this.indicationProps.indicationTime.set(values,now);
	this.indicationProps.eventTime.set(values,now);
	this.indicationProps.alertType.set(values,Win32AlertIndication.ALERT_TYPE_OTHER);
	this.indicationProps.otherAlertType.set(values, otherAlertType);
	this.indicationProps.perceivedSeverity.set(values,Win32AlertIndication.PERCEIVED_SEVERITY_INFORMATION);
	this.indicationProps.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
	this.indicationProps.systemName.set(values,host);
	this.indicationProps.providerName.set(values,"WMIProvider");
	
	logger.debug("Raising an indication:"+
			  "Date: " + now + 
			  "; Descr: " + descr + 
			  "; AlertingManagedElement: " + jobId + 
			  "; Severity: " + Win32AlertIndication.PERCEIVED_SEVERITY_INFORMATION );
	CxEventService.deliver((new CxInstance(this.indicationProps.cc, values)));
	
    }


    /**
     * Same job lookup as sendIndication, but only TEST_INDICATION is accepted, and all fields are
     * set inside its case.
     */
    private void
    sendIndicationForTestScan(int type, String jobId)
        throws CIMException
    {
	String now = CxDatetime.now();
	CxNamespace ns = props.cc.getNamespace();
	CxClass cc = indicationProps.cc;
	Object[] values = cc.getDefaultValues();
	String descr = null;
	String otherAlertType = null;
	CxClass scanJobCC = ns.getExpectedClass("TALRANIX_Win32DiskScanJob");

	ArrayList scanJobs = new ArrayList();
	scanJobCC.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, scanJobs));

	CxInstance jobIdInstance = null;
	String host = null;

	if(scanJobs.size() < 1){
	    logger.debug("In sendIndication:  No saved JobIds");
	    return;
	}

	for (int i=0; i < scanJobs.size(); i++){
	    try{
		jobIdInstance = (CxInstance) scanJobs.get(i);
		String id = (String)jobIdInstance.get("InstanceID");
		if(id.equalsIgnoreCase(jobId)){
		    host = (String)jobIdInstance.get("Owner");
		    break;
		}
	    }catch(PropertyNotFoundException e){
	    }
	}
	if(host == null) {
	    logger.debug("In sendIndication:  Could not find Job ID"+jobId + " (type=" + type + ")");
	    return;
	}
	

	switch (type) {

	case TEST_INDICATION:
	    descr = "Test indication";
	    otherAlertType = "TEST_INDICATION";
	    this.indicationProps.probableCause.set(values,Win32AlertIndication.PROBABLE_CAUSE_UNKNOWN);
	    this.indicationProps.description.set(values,descr);
	    this.indicationProps.eventID.set(values,Integer.toString(type));
	    this.indicationProps.alertingManagedElement.set(values,jobId);
	    this.indicationProps.indicationTime.set(values,now);
	    this.indicationProps.eventTime.set(values,now);
	    this.indicationProps.alertType.set(values,Win32AlertIndication.ALERT_TYPE_OTHER);
	    this.indicationProps.otherAlertType.set(values, otherAlertType);
	    this.indicationProps.perceivedSeverity.set(values,Win32AlertIndication.PERCEIVED_SEVERITY_INFORMATION);
	    this.indicationProps.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
	    this.indicationProps.systemName.set(values,host);
	    this.indicationProps.providerName.set(values,"WMIProvider");

	    logger.debug("Raising an indication:"+
			 "Date: " + now + 
			 "; Descr: " + descr + 
			 "; AlertingManagedElement: " + jobId + 
			 "; Severity: " + Win32AlertIndication.PERCEIVED_SEVERITY_INFORMATION );
	    CxEventService.deliver((new CxInstance(cc, values)));
	    break;
	    
	default:
	    throw new CIMException("CIM_ERR_INVALID_PARAMETER");
	}
	
    }





    /**
     * Runs a test scan and fills outParams: slot 0 holds the summary lines, and slot 1 holds the
     * details or null. returnedStatus holds one of the test result codes.
     */
    class TestScanner {

	String host;
	String namespace;
	String userName;
	String password;
	Vector otherOptions;
	CxInstance jobInstance;
	int jobId;
	/**
	 * Set only when the version query fails for a reason other than a provider load failure.
	 */
	boolean EXTN_FAILED = false;
	private Vector outParams[];
	private int returnedStatus;
	/**
	 * Empty until all four version attributes have been parsed, so a non-empty value means the
	 * version was read.
	 */
	String VERSION_STRING;
	private Win32Connection connection;

	public TestScanner( Win32Connection connection, CxInstance jobInstance, int jobId,  Vector otherOptions ){
	    this.connection = connection;
	    this.host = connection.getHostAddress();
	    this.namespace = connection.getNamespace();
	    this.userName = connection.getUsername();
	    this.password = connection.getPassword();
	    this.jobInstance = jobInstance;
	    this.otherOptions = otherOptions;
	    this.jobId = jobId;
	    outParams = new Vector[2];
	}

	/**
	 * Queries GetAgentVersion, reads four integer attributes from the XML root and compares them
	 * to the initial version. A missing attribute throws NullPointerException, and the catch turns
	 * it into a false result.
	 */
	private boolean checkVersionForTestScan( Win32Connection connection )
	    throws Exception {
	    VERSION_STRING = "";
	    try{
		String xml = Win32HostJNI.executeMethod(connection, "GetAgentVersion", null);
		SAXBuilder builder = new SAXBuilder(false);
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = builder.build(new StringReader(xml));
		Element root = doc.getRootElement();
		
		Attribute major = root.getAttribute("major");
		
		Attribute minor = root.getAttribute("minor");
		
		Attribute small = root.getAttribute("small");
		
		Attribute build = root.getAttribute("build");
		
		int maj = Integer.parseInt(major.getValue());
		int min = Integer.parseInt(minor.getValue());
		int sma = Integer.parseInt(small.getValue());
		int bui = Integer.parseInt(build.getValue());
		VERSION_STRING = maj+"."+min+"."+sma+"."+bui;
		return maj > initialMajor || maj == initialMajor && min >  initialMinor || 
		    maj ==initialMajor && min == initialMinor && sma > initialSmall || 
		    maj ==initialMajor && min == initialMinor && sma == initialSmall && bui >=initialBuild;
	    
	    }catch(Exception e){
		try{
		    // A provider load failure returns false with EXTN_FAILED still false. The test uses >
		    // 0, so that text at the very start of the message is not matched.
		    if( (e.toString().indexOf("WMI: Provider load failure")) > 0){
			return false;
		    }
		}catch(Exception ex){
		    logger.warnMessage("Exception in GetIndication", ex);
		}
		EXTN_FAILED = true;
		return false;
	    }
	}
	

	/**
	 * Details always hold seven entries in a fixed order: status, server, port, file, error, list
	 * and the agent version. A missing attribute throws, and performTestScan reports that as
	 * TEST_FAILED.
	 */
	private Vector[] parseXMLStringAndFillOutParams(String xmlString) throws Exception {
	    SAXBuilder builder = new SAXBuilder(false);
	    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    Document doc = builder.build(new StringReader(xmlString));
	    Element root = doc.getRootElement();
	    
	    Attribute status = root.getAttribute("STATUS");
	    
	    Attribute server = root.getAttribute("SERVER");
	    
	    Attribute port = root.getAttribute("PORT");
	    
	    Attribute file = root.getAttribute("FILE");
	    
	    Attribute error = root.getAttribute("ERROR");
	    
	    Attribute list = root.getAttribute("LIST");
	    
	    outParams = new Vector[2];
	    Vector summary = new Vector(1);
	    Vector details = new Vector(7);
	    details.add(status.getValue());
	    details.add(server.getValue());
	    details.add(port.getValue());
	    details.add(file.getValue());
	    details.add(error.getValue());
	    details.add(list.getValue());
	    details.add(VERSION_STRING);

	    summary.add(new String("Test scan completed on agent"));
	    outParams[0] = summary;
	    outParams[1] = details;
	    return outParams;
	}
	


	/**
	 * Decides the result from the version check, the native test scan and its returned text. Job
	 * deletion in the finally block can override the result.
	 */
	public Vector performTestScan() {
	    
	    Vector summary = new Vector(1);
	    try{
		logger.debug("Starting test scan on host "+host+".....");
		// A false result with EXTN_FAILED set leaves VERSION_STRING empty and is reported as CIM_EXTN_FAILED.
		if(!checkVersionForTestScan(connection)){
		    // Once VERSION_STRING is set nothing later can throw, so a non-empty version here
		    // means the agent is older than the initial version.
		    if(!EXTN_FAILED || VERSION_STRING.equalsIgnoreCase("")){
			if(VERSION_STRING.equalsIgnoreCase("")){
			    summary.add(new String("Error while getting agent info"));
			    outParams[0] = summary;
			    outParams[1] = null;
			    returnedStatus = CIM_EXTN_FAILED;
			}else{

			    // Reached only when the version was read but is below 4.0.0.0. The version is
			    // returned as the only detail.
			    summary.add(new String("Test scan not supported for the Version"));
			    outParams[0] = summary;
			    Vector details = new Vector(1);
			    details.add(VERSION_STRING);
			    outParams[1] = details;
			    returnedStatus = VERSION_FAILED;
			}
		    }
		}else{

		    // The poller runs for the length of the blocking native call, so test indications
		    // written meanwhile are forwarded.
		    TestScanPoller poller = new TestScanPoller(connection);
		    Thread pollThread = new Thread(poller,"Poller:" + host );
		    logger.debug("Starting poller for JobId on host " + host);
		    pollThread.start();
		    try {
			logger.debug("Calling TestScan for JobId " + " on host " + host);
			String returnedValue = Win32HostJNI.startTestScan(
									  this.host, 
									  this.namespace, 
									  this.userName, 
									  this.password,
									  this.jobId,
									  this.otherOptions
									  );
			
			logger.debug("Returned from TestScan for JobId " + " on host " + host);
			
			// Both error markers are checked before any XML parsing, because such replies are not
			// the result XML.
			if(returnedValue.indexOf("XGATHER_DLL_NOT_ACCESSIBLE") != -1){
			    summary.add("Can't load File SRM Gatherer");
			    outParams[0] = summary;
			    outParams[1] = null;
			    returnedStatus = XGATHER_DLL_NOT_ACCESSIBLE;
			}else if(returnedValue.indexOf("CREATE_BDB_FAILED") != -1){
			    summary.add(new String("Can't create DB File"));
			    outParams[0] = summary;
			    outParams[1] = null;
			    returnedStatus = CREATE_BDB_FAILED;
			}else{
			    parseXMLStringAndFillOutParams(returnedValue);
			    returnedStatus = TEST_COMPLETED;
			}
		    } finally {
			logger.debug("Stopping TestScanPoller " + " on host " + host);
			// Blocks until the poller's final pass completes, so no test indication is left behind
			// after the method returns.
			poller.finish(pollThread);
		    }
		}
	    }catch(Exception e){
		summary.add(new String("Test scan failed"));
		outParams[0] = summary;
		Vector details = new Vector(1);
		details.add(e.getMessage());
		outParams[1] = details;
		returnedStatus = TEST_FAILED;
		logger.debug("Exception in TestScanThread", e);
	    }finally{
			// The job is deleted on every path. If deletion fails, the result is replaced by
			// TEST_FAILED with the exception message.
			try {
			    logger.debug("Trying to delete instance of " + this.jobInstance.toString());
			    this.jobInstance.destroy();
			    logger.debug("Successfully Deleted instance of " + jobId);
			} catch (Exception e) {
			    summary.add(new String("Test scan failed"));
			    outParams[0] = summary;
			    Vector details = new Vector(1);
			    details.add(e.getMessage());
			    outParams[1] = details;
			    returnedStatus = TEST_FAILED;
			    logger.debug("Exception in TestScanThread", e);
			}
		}
	    
	    // Builds the vector that StartTestScan reads: status, summary, details.
	    Vector v = new Vector(2);
	    v.add(new String("" + returnedStatus));
	    v.add(outParams[0]);

	    Vector garbage = new Vector();
	    garbage.add("Filling garbage values");
	    // Null details are replaced with a one-element placeholder, so the caller's toArray never
	    // meets null.
	    if(outParams[1] == null){
		outParams[1] = garbage;
	    }
	    v.add(outParams[1]);

	    return v;
	}

    }

	/**
	 * Forwards only test indications for this connection's host, polling once a minute until
	 * finish is called.
	 */
	class TestScanPoller implements Runnable{
	    Win32Connection connection;
	    /**
	     * Handshake between the two threads: finish sets finished, and run sets lastPollFinished
	     * after its last pass.
	     */
	    private boolean finished = false;
	    private boolean lastPollFinished = false;
	    private static final String TALRANIX_WIN32_DISK_SCAN_INDICATION = "TALRANIX_Win32DiskScanIndication";
	    
	    public TestScanPoller( Win32Connection connection ){
		this.connection = connection;
	    }
	    
	    /**
	     * One more pass runs after finished is seen, so indications the agent writes just before
	     * the scan call returns are still forwarded.
	     */
	    public void run(){
		try{
		    while(!finished){
			scanForIndications();
			sleep();
		    }
		    scanForIndications();
		    lastPollFinished = true;
		}catch(Exception e){
		    e.printStackTrace();
		}
	    }
	    
	
	    /**
	     * Synchronized wait, so finish can take the lock and wake this thread early with
	     * notifyAll; once finish has run, it does not wait.
	     */
	    private synchronized void sleep() {
		try{
		    // No wait starts once finish has run. Otherwise finish's notifyAll cuts the 60-second
		    // wait short.
		    if (!finished) wait(60*1000);
		}catch(InterruptedException e){
		    logger.debug("Thread was interrupted");
		}
	    }
	    
	    /**
	     * Synchronized with sleep and finish, so finish cannot proceed in the middle of a pass.
	     * finish's wait releases the lock, which lets the final pass run.
	     */
	    private synchronized void scanForIndications(){ 
		logger.debug("scanning for indications...");
		try{
		    CxClass indicationCC = props.cc.getNamespace().getExpectedClass(TALRANIX_WIN32_DISK_SCAN_INDICATION);
		    CxProperty systemNameProp = indicationCC.getPropertyOrNull("SystemName");
		    CxProperty statusProp = indicationCC.getPropertyOrNull("status");
		    CxProperty jobIdProp = indicationCC.getPropertyOrNull("jobId");
		    CxProperty diskProp = indicationCC.getPropertyOrNull("disk");

		    // now poll the indications
		    CxCondition cond =
			CxCondition.equals(systemNameProp,
							  this.connection.getSystemName());
		    ArrayList indications = new ArrayList();
		    indicationCC.getAllInstances(cond, InstanceReceiver.collector(cond, indications));
		    Iterator indicationIterator = indications.iterator();
		    while(indicationIterator.hasNext()){
			CxInstance indication = (CxInstance)indicationIterator.next();
			UnsignedInt32 status = (UnsignedInt32)statusProp.get(indication);
			// Statuses other than TEST_INDICATION are left in place for Poller.
			if(status.intValue() != TEST_INDICATION) continue;		
			UnsignedInt32 jobId = (UnsignedInt32)jobIdProp.get(indication);
			sendIndicationForTestScan(status.intValue(), jobId.toString());
			// Deleted after forwarding, so the next pass does not send it again.
			indication.destroy();
		    }
		}catch(Throwable e){
		    logger.debug("In polling thread for FSRM disk scan events, could not get WMI event class", e);
		}
	    }
	    
	    /**
	     * Sets the flag, wakes a sleeping poller, then waits in one-second steps until run reports
	     * its final pass. It returns only after that.
	     */
	    public synchronized void finish(Thread pollThread) {
		finished = true;
		notifyAll();
		int count = 0;
		while(!lastPollFinished) {
		    try {
			logger.debug("Waiting " + (++count) + " seconds for final poll to complete");
			wait(1000);
		    } catch(InterruptedException e) {
		    }
		}
		logger.debug("Final poll completed");
	    }
	}


    /**
     * Poller for real scans. It works like TestScanPoller but forwards every status except
     * TEST_INDICATION, adding a logical disk path and file name.
     */
    class Poller implements Runnable{
	Win32Connection connection;
	private boolean finished = false;
	private boolean lastPollFinished = false;
	private static final String TALRANIX_WIN32_DISK_SCAN_INDICATION = 
	    "TALRANIX_Win32DiskScanIndication";
	
	public Poller( Win32Connection connection ){
	    this.connection = connection;
	}

	public void run(){
	    try{
		while(!finished){
		    scanForIndications();
		    sleep();
		}
		scanForIndications();
		lastPollFinished = true;
	    }catch(Exception e){
		e.printStackTrace();
	    }
	}


	private synchronized void sleep() {
	    try{
		if (!finished) wait(60*1000);
	    }catch(InterruptedException e){
		logger.debug("Thread was interrupted");
	    }
	}

	private synchronized void scanForIndications(){
	    logger.debug("scanning for indications...");
	    try{
		CxClass indicationCC = props.cc.getNamespace().getExpectedClass(TALRANIX_WIN32_DISK_SCAN_INDICATION);
		CxProperty systemNameProp = indicationCC.getPropertyOrNull("SystemName");
		CxProperty statusProp = indicationCC.getPropertyOrNull("status");
		CxProperty jobIdProp = indicationCC.getPropertyOrNull("jobId");
		CxProperty diskProp = indicationCC.getPropertyOrNull("disk");
		CxProperty fileProp = indicationCC.getPropertyOrNull("file");

		// now poll the indications
		CxCondition cond =
		    CxCondition.equals(systemNameProp,
						      this.connection.getSystemName());
		ArrayList indications = new ArrayList();
		indicationCC.getAllInstances(cond, InstanceReceiver.collector(cond, indications));
		Iterator indicationIterator = indications.iterator();
		while(indicationIterator.hasNext()){
		    CxInstance indication = (CxInstance)indicationIterator.next();
		    UnsignedInt32 status = (UnsignedInt32)statusProp.get(indication);
		    // Test indications are left for TestScanPoller.
		    if(status.intValue() == TEST_INDICATION) continue;
		    UnsignedInt32 jobId = (UnsignedInt32)jobIdProp.get(indication);
		    // The agent's disk value is turned into an TALRANIX_Win32LogicalDisk object path for the
		    // alert.
		    String diskPath=makeLogicalDiskObjectPath((String)systemNameProp.get(indication),
							(String)diskProp.get(indication));
		    // A status outside 0 to 5 makes sendIndication throw. The catch below ends this pass
		    // and leaves that instance in place.
		    sendIndication(status.intValue(), jobId.toString(), diskPath, (String)fileProp.get(indication));
		    // Deletion comes after a successful send, so a failed send leaves the instance to be
		    // tried on the next pass.
		    indication.destroy();

		}
	    }catch(Throwable e){
		logger.debug("In polling thread for FSRM disk scan events, could not get WMI event class", e);
	    }
	}

	/**
	 * Same handshake as TestScanPoller.finish. DiskScanner calls it in its finally block, so the
	 * end indication always follows the final pass.
	 */
	public synchronized void finish(Thread pollThread) {
	    finished = true;
	    notifyAll();
	    int count = 0;
	    while(!lastPollFinished) {
		try {
		    logger.debug("Waiting " + (++count) + " seconds for final poll to complete");
		    wait(1000);
		} catch(InterruptedException e) {
		}
	    }
	    logger.debug("Final poll completed");
	}
    }

}
