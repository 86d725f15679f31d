/*
 * Finds the host's multipath disks and keeps the result in a time-limited cache. `luxadm probe`
 * lists the logical disk paths, and `luxadm display` is then run on each disk so its output can be
 * split into one Path per controller block. fillCache keeps only disks with more than one path.
 * For each kept disk it builds a raw disk extent and a redundancy group CxInstance, stored on the
 * Device, and one CxInstance per Path, stored on that Path. The multipathing type (read from
 * scsi_vhci.conf) and the version (read from pkginfo output) are fetched once per fill and copied
 * into every extent. The providers in this package read the Device list through one shared
 * instance of this cache, which the redundancy group provider holds.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.host.Util;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/** Discovers connection to storage.
 */

public class SolarisMpxioCache
    extends TimeLimitedCache
{
    private static TalraNixLogger logger = 
	TalraNixLogger.getLogger(SolarisMpxioCache.class.getName());
    /**
     * Read from the system property cache.ttl.mpxio. If that property is missing or not an
     * integer, the inherited STANDARD_TTL is used; the constructor passes this value to the
     * superclass.
     */
    private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.mpxio", STANDARD_TTL).intValue();

    /**
     * Used to rejoin the `luxadm display` lines into the single text block kept on a device's
     * first Path.
     */
    private static final String EOL = System.getProperty("line.separator");

    //patterns of lines in luxadm probe 
    private static final String LOGICAL_PATH = "Logical Path:" ;
    /**
     * The device name is cut from the text that starts right after this prefix's length.
     */
    private static final String PATH_PREFIX = "/dev/rdsk/" ;

    
    //patterns of lines in luxadm display
    private static final String CONTROLLER = "Controller" ;
    /**
     * Each keyword is matched anywhere in a trimmed `luxadm display` line, and its value is the
     * rest of the line after the keyword's length, trimmed; a line containing "Controller" starts
     * a new path.
     */
    private static final String DEVICE_ADDRESS = "Device Address" ;
    private static final String HOST_CONTROLLER = "Host controller port WWN" ;
    private static final String CLASS = "Class" ;
    private static final String STATE = "State" ;

    private static final String MPXIO_SOFTWARE = "Sun StorEdge Traffic Manager" ;
    
	/**
	 * Both prefixes include the opening quote, so the value test starts right at the setting's
	 * value; they are matched against trimmed lines of scsi_vhci.conf.
	 */
	private static final String MPXIO_DISABLE = "mpxio-disable=\"";
    private static final String LOAD_BALANCE = "load-balance=\"";
    /**
     * ROUND_ROBIN and ONE_PATH are the only two results getMultiPathingType can return.
     */
    private static final String ROUND_ROBIN = "round-robin";    
    private static final String ONE_PATH = "One path";	

    private static final String VERSION = "VERSION:" ;
   
    private static final String SOLARIS_MPXIO_MULTIPATHING_SOFTWARE =
       "MPxIO Multipathing Software.  Version: ";
    private static final String SOLARIS_MPXIO_MULTIPATHING_SOFTWARE_UNAVAILABLE =
       "MPxIO Multipathing Software not available";
    
    /**
     * Returned when pkginfo prints no VERSION: line or the command fails.
     */
    private static final String VERSION_UNKNOWN = "Version unknown";
    
    public SolarisMpxioCache() {
	super(TIME_TO_LIVE);
    }

    /**
     * Starts from the probe list, attaches paths and CxInstances to every device with two or more
     * paths, then drops the single-path devices, so each returned Device has non-null paths,
     * deviceCi and groupCi.
     */
    protected Object fillCache() throws Exception  {
	List deviceList = LuxadmProbe.getLuxadmProbeDevices();	
	
	// An empty probe returns early, which skips reading the config file and running pkginfo.
	if (deviceList.size() == 0) {
	    return deviceList ;
	}
	
	//compute these once
	String multiPathingType = getMultiPathingType();	
	String version = getVersion();
	    
	// Removal is deferred until after the loop, because removing by index during the loop would
	// shift the next device into slot i and skip it.
	ArrayList devicesToBeRemoved = new ArrayList() ;
	for (int i=0; i<deviceList.size(); i++) {
	    Device device = (Device) deviceList.get(i);
	    Path[] paths = LuxadmDisplayDevice.getPath(device) ;	    	
	    // getPath always returns at least one Path, so a device with empty display output or a
	    // single controller block ends up here and is dropped.
	    if (paths.length == 1) { //single path
		devicesToBeRemoved.add(device) ;
	    } else { //multiple paths
		device.setPaths(paths) ;

		String deviceId = null ;
		String caption = null ;
		
		// For two paths of device c4t60d0 this gives "[c4t60d0.1, c4t60d0.2]", matching the
		// entries in subpaths.
		String description="[";
		String state = "" ;
                Object [] subpaths = new Object[paths.length];
		for (int j=0; j<paths.length; j++) {
                    subpaths[j] = paths[j].getName() + "." + (j+1) ;
                    description += (j == 0 ? "" : ", ") + paths[j].getName() + "." + (j+1) ;
		    // The separator is added only when the accumulated state is non-empty, so a first path
		    // with a blank state and a second path in ONLINE yields just "ONLINE"; states ONLINE
		    // and STANDBY yield "ONLINE, STANDBY".
		    if (!state.equalsIgnoreCase("")) {
			state += ", " ;
		    }
		    state += paths[j].getState() ;
		}
		description += "]";

		CxInstance ci = null;

		// The extent starts from the class defaults, and the device name fills deviceID, caption,
		// elementName and name; makeInstance in the redundancy group provider finds a device by
		// matching deviceID against Device.name.
		Object[] values = 
		    SolarisMpxioRawDiskExtentProvider._class.getDefaultValues();
		SolarisMpxioRawDiskExtentProvider.creationClassName.set(values, "TALRANIX_SolarisMpxioRawDiskExtent");
		SolarisMpxioRawDiskExtentProvider.systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		SolarisMpxioRawDiskExtentProvider.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		//Use the logical name of the group.
		SolarisMpxioRawDiskExtentProvider.deviceID.set(values, device.name);	
		SolarisMpxioRawDiskExtentProvider.caption.set(values, device.name);
		SolarisMpxioRawDiskExtentProvider.description.set(values, description);
		SolarisMpxioRawDiskExtentProvider.elementName.set(values, device.name);
		SolarisMpxioRawDiskExtentProvider.name.set(values, device.name);   
		SolarisMpxioRawDiskExtentProvider.multipathingSoftware.set(values, MPXIO_SOFTWARE);
		SolarisMpxioRawDiskExtentProvider.multipathingSoftwareVersion.set(values, version);
		SolarisMpxioRawDiskExtentProvider.multipathingType.set(values, multiPathingType);
		SolarisMpxioRawDiskExtentProvider.subPaths.set(values, subpaths);
        // The status is the comma-joined state string of all paths, not the state of a single
        // path.
        SolarisMpxioRawDiskExtentProvider.status.set(values, state);

		ci = new CxInstance(SolarisMpxioRawDiskExtentProvider._class, values);
		
		//save the CxInstance
		device.deviceCi = ci ;

		//redundancy group
		values = SolarisMpxioRedundancyGroupProvider._class.getDefaultValues();
		// The group is keyed by the same device name as the extent; its caption reads, for
		// example, "round-robin multipathing for [c4t60d0.1, c4t60d0.2]".
		SolarisMpxioRedundancyGroupProvider.creationClassName.set(values, "TALRANIX_SolarisMpxioRedundancyGroup");
		SolarisMpxioRedundancyGroupProvider.name.set(values, device.name); 
		SolarisMpxioRedundancyGroupProvider.talranix_MultipathImplementation.set(values, MPXIO_SOFTWARE);
		SolarisMpxioRedundancyGroupProvider.typeOfAlgorithm.set(values, SolarisMpxioRedundancyGroupProvider.TYPE_OF_ALGORITHM_COPY);
		SolarisMpxioRedundancyGroupProvider.caption.set(values, multiPathingType+" multipathing for "+description);	
		ci = new CxInstance(SolarisMpxioRedundancyGroupProvider._class, values);

		//save the CxInstance
		device.groupCi = ci ;

		//Paths
		for (int j=0; j<paths.length; j++) {
		    //populate talranix_MultipathDetails only once.
		    if (j == 0) {
			// This runs before values is reassigned to the path defaults below, so it writes the
			// first path's full display text into the array the group instance was built from.
			SolarisMpxioRedundancyGroupProvider.talranix_MultipathDetails.set(values, paths[0].getText());
		    }
                    
		    //define caption
                    caption = paths[j].getDeviceAddress() + " " +
                            paths[j].getClassType() + " " + 
                                paths[j].getState() ;

                    // Each path instance gets the name plus its 1-based position, the same string
                    // placed in the extent's subpaths. Its description is the address, class and
                    // state joined by spaces.
                    values = SolarisMpxioPathProvider._class.getDefaultValues();
                    deviceId = paths[j].getName() + "." + (j+1) ;
                    SolarisMpxioPathProvider.deviceID.set(values, deviceId);
                    SolarisMpxioPathProvider.caption.set(values, deviceId);
                    SolarisMpxioPathProvider.description.set(values, caption) ;
                    SolarisMpxioPathProvider.name.set(values, deviceId);
                    SolarisMpxioPathProvider.creationClassName.set(values, "TALRANIX_SolarisMpxioPath") ;
                    SolarisMpxioPathProvider.systemName.set(values, SolarisComputerSystemProvider.getSystemName());
                    SolarisMpxioPathProvider.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");			    
                    SolarisMpxioPathProvider.status.set(values, paths[j].getState()) ;
                    ci = new CxInstance(SolarisMpxioPathProvider._class, values);
                    //save the CxInstance	    
                    paths[j].ci = ci ;
		} 
	    }
	}

	//remove data that is not needed (single paths)
	for (int i=0; i<devicesToBeRemoved.size(); i++) {
	    Device device = (Device) devicesToBeRemoved.get(i) ;
	    // Device does not override equals, so contains and remove match by identity on the exact
	    // objects collected above.
	    if (deviceList.contains(device)) {
		deviceList.remove(device) ;
	    }
	}
	return deviceList ;
    }

    public List getDeviceList() {	
	// Casts the inherited get() result to the device list that fillCache produces.
	return (List) get() ;
    }
    
    //Indicates if multiPathing is round-robin or one path
    public static String getMultiPathingType() {
  	// Reads scsi_vhci.conf through `cat`. A trimmed line `load-balance="round-robin";` returns
  	// ROUND_ROBIN, while a line starting with # never matches the prefix.
  	try {
            String cmd = "cat ";            
            String cmdline =  cmd  
                    + " /kernel/drv/scsi_vhci.conf";            
	
            ArrayList results = Util.executeCommand(cmdline) ;	    
            int size = results.size() ;
            for (int i=0; i<size; i++) {
                String line = (String) results.get(i) ;
                line = line.trim() ;
                if (line.startsWith(LOAD_BALANCE)) {
                    String value = line.substring(LOAD_BALANCE.length()) ;
                    if (value.startsWith(ROUND_ROBIN)) {
                        return ROUND_ROBIN ;
                    }
                }
            }
            return ONE_PATH ;
  	} catch(Throwable t) {
	    // Any Throwable, including a failed command, is logged and the method falls back to
	    // ONE_PATH.
	    logger.trace1("getMultiPathingType error", t) ;
  	}
           return ONE_PATH ;
    }

    //See if mpxio is disabled
    public static boolean isMpxioDisabled() {
  	// Returns true at the first trimmed line whose value after `mpxio-disable="` starts with yes
  	// in any case. A value of "no", no such line, or any failure gives false.
  	try {
            String cmd = "cat ";            
            String cmdline =  cmd  
                    + " /kernel/drv/scsi_vhci.conf";            
	
            ArrayList results = Util.executeCommand(cmdline) ;	    

            int size = results.size() ;
            for (int i=0; i<size; i++) {
                String line = (String) results.get(i) ;
                line = line.trim() ;
                if (line.startsWith(MPXIO_DISABLE)) {
                    String value = line.substring(MPXIO_DISABLE.length()) ;
                    if (value.toLowerCase().startsWith("yes")) {
                        return true;
                    }
                }
            }
            return false;
  	} catch(Throwable t) {
	    logger.trace1("isMpxioDisabled error", t) ;
  	}
           return false;
    }

    //Get mpxio version running
    public static String getVersion() {
  	// Takes the first trimmed line of `pkginfo -l` output that starts with VERSION: and returns
  	// the trimmed text after the colon.
  	try {
            String cmd = "pkginfo";            
            String cmdline =  cmd  
                    + " -l SUNWmdi";
            ArrayList results = Util.executeCommand(cmdline) ;
	
            int size = results.size() ;	
            for (int i=0; i<size; i++) {
                String line = (String) results.get(i) ;
                line = line.trim() ;
                
                if (line.startsWith(VERSION)) {      
                    String version = line.substring(VERSION.length()) ;	
                    version = version.trim();
                    return version;                
                }
            }
            
            return VERSION_UNKNOWN ;
            
  	} catch(Throwable t) {
	    logger.trace1("getVersion error", t) ;
            
  	}
        
           return VERSION_UNKNOWN ;
    }
    
    //Test whether MPxIO is present
    public static String testMpxio() throws Exception {	
	// The probe returns an empty list both when MPxIO is disabled and when luxadm fails, so either
	// case gives the unavailable message; otherwise the version is appended to the available
	// message.
	if (LuxadmProbe.getLuxadmProbeDevices().size() == 0) {
	    return SOLARIS_MPXIO_MULTIPATHING_SOFTWARE_UNAVAILABLE ;
	}
	return SOLARIS_MPXIO_MULTIPATHING_SOFTWARE + getVersion();
    }
    
    // reports multipathing information using luxadm probe
    public static class LuxadmProbe {
 	/**
 	 * Returns one Device per `Logical Path:` line that contains /dev/rdsk/, or an empty list when
 	 * scsi_vhci.conf marks MPxIO disabled.
 	 */
 	public static List getLuxadmProbeDevices() {
	    List deviceList = new ArrayList() ;
	    
	    String name = "" ;	
			
		    if (SolarisMpxioCache.isMpxioDisabled()) {
		    	return deviceList;
		    }
		    
		    ArrayList list = getLuxadmProbeData() ;
		    int size = list.size() ;
		    
		    for(int i=0; i<size; i++) {
		    	String line = (String) list.get(i) ;
		    	line = line.trim() ;
					
		    	int startIndex = 0 ;
					
		    	if(line.indexOf(LOGICAL_PATH,startIndex) != -1) {
		    		// Dropping the label's length assumes the label starts the trimmed line;
		    		// fullPathName keeps everything after it.
		    		line = line.substring(LOGICAL_PATH.length()) ;
		    		startIndex = line.indexOf(PATH_PREFIX,0);
		    		if(startIndex != -1){				    
		    			Device device = new Device() ;
		    			device.setFullPathName(line);				    
		    			startIndex = PATH_PREFIX.length() ;
		    			// For "/dev/rdsk/c4t60d0s2" the name is the text between the prefix and
		    			// the first "s2", giving "c4t60d0"; without "s2" it is the whole
		    			// remainder, trimmed.
		    			int endIndex = line.indexOf("s2",startIndex) ;
		    			if(endIndex != -1) {					    				
		    				name = line.substring(startIndex,endIndex).trim() ;				    				
		    			} else {
		    				name = line.substring(startIndex).trim() ;
		    			}
		    			device.setName(name) ;
					    
		    			deviceList.add(device);
		    		} 
		    	}
			    
		    }
		    return deviceList ;
 	}
	
 	// runs luxadm probe
 	private static ArrayList getLuxadmProbeData() {
                // Only an IOException is caught and turned into an empty list, which leaves no
                // devices; other exceptions reach the caller.
                try {
                    String cmd = "luxadm";                
                    String cmdline =  cmd  
                            + " probe";                
                    return Util.executeCommand(cmdline);                        
                } catch(IOException e) {
                    logger.trace1("Error getting luxadm probe info ", e) ;                
                }
                return new ArrayList(0) ;
        }    
    }
        
    // Reports multipathing information using luxadm display
    public static class LuxadmDisplayDevice {	
        /**
         * Builds one Path per controller block from `luxadm display` output, and every Path takes
         * the device's name.
         */
        public static Path [] getPath(Device device) {
            boolean firstTime = true ;
	
            // construct vector since there is no knowledge
            // of number of paths
            Vector pathList = new Vector() ;	 
		
                    
            // Only this first Path receives the full output text; the Paths created later in the
            // loop keep an empty text.
            Path path = new Path() ;
            path.setName(device.getName());
            ArrayList list = getLuxadmDeviceInfo(device);
            StringBuffer result = new StringBuffer();
		    for(int i=0; i<list.size(); i++) {		    	
		    			result.append(list.get(i)).append(EOL);				                   	    
		    }
            path.setText(result.toString());    		    
            
            for(int i=0; i<list.size(); i++) {                    	
		    	String line = (String) list.get(i) ;
		    	line = line.trim() ;

		    	int startIndex = 0 ;
			
		    	// The first Controller line only clears the flag, so it and any lines before it
		    	// fill the first Path. Each later Controller line saves the current Path and
		    	// starts a new one; for example, three Controller lines produce three Paths.
		    	if(line.indexOf(CONTROLLER,startIndex) != -1) {
                    if(firstTime){
                        firstTime = false ;
                    } else {
                        pathList.addElement(path);
                        path = new Path() ;
                        path.setName(device.getName());                                  
                    }
		    	}
			
		    	// If a keyword appears twice within one block, the later line overwrites the
		    	// earlier value.
		    	if(line.indexOf(DEVICE_ADDRESS,startIndex) != -1) {
		    		path.setDeviceAddress(line.substring(DEVICE_ADDRESS.length()).trim()) ;
		    	}
			
		    	if(line.indexOf(HOST_CONTROLLER,startIndex) != -1) {
		    		path.setHostController(line.substring(HOST_CONTROLLER.length()).trim()) ;
		    	}
			
		    	if(line.indexOf(CLASS,startIndex) != -1) {
		    		path.setClassType(line.substring(CLASS.length()).trim()) ;
		    	}
			
		    	if(line.indexOf(STATE,startIndex) != -1) {
		    		path.setState(line.substring(STATE.length()).trim()) ;		    		
		    	}		    	
		    }
            // The last Path is always added, so the array has at least one element even when the
            // output is empty.
            pathList.addElement(path);
            // create an array of appropriate size and
		    // populate with path objects
		    Path [] paths = new Path[pathList.size()] ;
		    pathList.copyInto(paths) ;
		    return paths ;
        }
	
        // runs luxadm display
        private static ArrayList getLuxadmDeviceInfo(Device device) {				
            // Runs `luxadm display` on the full path; an IOException gives an empty list, which
            // becomes one blank Path and causes the device to be dropped as single-path.
            try {
                    		
                String cmd = "luxadm";                
                String cmdline =  cmd  
                        + " display "
                        + device.getFullPathName();                
                return Util.executeCommand(cmdline);
            } catch(IOException e) {
                logger.trace1("Error getting luxadm display for " + device.getName(), e) ;                
            }
            return new ArrayList(0) ;
        }
    }
    
 
    
    /**
     * Holds one probed disk: its short name, the text after `Logical Path:`, and, only when kept
     * by fillCache, its paths and its extent and group instances.
     */
    public static class Device {
	String name = "" ;
	String fullPathName = "" ;    
	Path [] paths ;
	/**
	 * deviceCi and groupCi stay null for devices that fillCache later removes.
	 */
	CxInstance deviceCi ; 	
	CxInstance groupCi ; 	
	
	public String getName() {
	    return name ;
	}
	public void setName(String name) {
	    this.name = name ;
	}
	public Path [] getPaths() {
	    return paths ;
	}
	public void setPaths(Path[] paths) {
	    this.paths = paths ;
	}
	public String getFullPathName() {
	    return fullPathName ;
	}
	public void setFullPathName(String fullPathName) {
	    this.fullPathName = fullPathName ;
	}
	
	
    }
    
    
    /**
     * Holds one controller block of a device's display output; all Paths of a device share the
     * device name, and ci is set only by fillCache.
     */
    public static class Path {			
	String name = "" ;
	String deviceAddress = "" ;
	String hostController = "" ;
	String classType = "" ;
	String state = "" ;	
	String text = "" ;
	CxInstance ci ;
		
	public String getName() {
	    return name ;
	}
	public void setName(String name) {
	    this.name = name ;
	}
	public String getDeviceAddress() {
	    return deviceAddress ;
	}
	public void setDeviceAddress(String deviceAddress) {
	    this.deviceAddress = deviceAddress ;
	}
	public String getHostController() {
	    return hostController ;
	}
	public void setHostController(String hostController) {
	    this.hostController = hostController ;
	}
	public String getClassType() {
	    return classType ;
	}
	public void setClassType(String classType) {
	    this.classType = classType ;
	}
	public String getState() {
	    return state ;
	}
	public void setState(String state) {
	    this.state = state ;
	}
	public String getText() {
	    return text ;
	}
	public void setText(String text) {
	    this.text = text ;
	}
	
    }    
}
