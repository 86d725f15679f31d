/*
 * Builds an in-memory backup model from NetBackup-style records, rooted at the inherited
 * masterServer. populateModel parses an XML file with Parser and then runs the populate steps in a
 * fixed order. Each step reads records through getObjectsFromFile, or one record at a time through
 * BUFileReader, and attaches model objects to masterServer. Later steps find earlier results by
 * name: libraries hang off media servers, tapes and drives look up libraries, schedules attach to
 * templates, and jobs add client names to templates. Date strings and some robot fields are read
 * differently depending on Helper.getParseMode, which is either "old" or the newer format.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.log.TalraNixLogger;
import com.talranix.providers.backup.BackupModelException;
import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelClientSystem;
import com.talranix.providers.backup.backupmodel.BUModelImage;
import com.talranix.providers.backup.backupmodel.BUModelJob;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelMediaServerSystem;
import com.talranix.providers.backup.backupmodel.BUModelPhysicalTape;
import com.talranix.providers.backup.backupmodel.BUModelSchedule;
import com.talranix.providers.backup.backupmodel.BUModelTapeDrive;
import com.talranix.providers.backup.backupmodel.BUModelTapeLibrary;
import com.talranix.providers.backup.backupmodel.BUModelTapePool;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;
import com.talranix.providers.backup.backupmodel.BUNetbackupModel;
import com.talranix.providers.backup.backupmodel.parser.BUFileReader;
import com.talranix.providers.backup.backupmodel.parser.BUObject;
import com.talranix.providers.backup.backupmodel.parser.Client;
import com.talranix.providers.backup.backupmodel.parser.Conf;
import com.talranix.providers.backup.backupmodel.parser.DriveAndLibrary;
import com.talranix.providers.backup.backupmodel.parser.Exclude;
import com.talranix.providers.backup.backupmodel.parser.ImageInfo;
import com.talranix.providers.backup.backupmodel.parser.Include;
import com.talranix.providers.backup.backupmodel.parser.Job;
import com.talranix.providers.backup.backupmodel.parser.Media;
import com.talranix.providers.backup.backupmodel.parser.MediaInUse;
import com.talranix.providers.backup.backupmodel.parser.MediaPool;
import com.talranix.providers.backup.backupmodel.parser.Parser;
import com.talranix.providers.backup.backupmodel.parser.RobotInfo;
import com.talranix.providers.backup.backupmodel.parser.ScheduleInfo;
import com.talranix.providers.backup.backupmodel.parser.TemplateInfo;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public class BUNetbackupModelImpl extends BUNetbackupModel {
	/**
	 * Shared logger that Helper.log writes to for date parsing, skipped templates, bad job types
	 * and negative drive indexes.
	 */
	private static TalraNixLogger logger = TalraNixLogger.getLogger(BUNetbackupModelImpl.class.getName());

	/**
	 * Returns the inherited masterServer as populated so far, or null once term() has run.
	 */
	public BUModelMasterServer getMasterServer() {
		return masterServer;
	}
	
	

	/**
	 * Runs the whole build; any exception from parsing or a populate step is printed and rethrown
	 * as BackupModelException, and whatever was added before the failure stays in masterServer.
	 */
	public void populateModel() throws BackupModelException {
		
		try {
			Parser p = new Parser();
			
		// Parsing runs before every populate step, which then read their records through
		// getObjectsFromFile and BUFileReader.
		p.parse(Helper.getXmlFile());
			// Runs first because every later step adds to masterServer or reads from it.
			populateMasterServer();
			populateClients();
			populateMediaServers();
			// Libraries come after media servers because each library is attached to the media
			// server whose name matches the robot's host.
			populateTapeLibraries();
			populateTapePools();
			// Tapes and drives come after libraries because they match robot data against the
			// names of libraries already attached to media servers.
			populatePhysicalTapes();
			populateTapeDrives();
			populateTemplates();
			// Schedules need templates to attach to, and jobs call addClientToTemplate, so both
			// run after populateTemplates.
			populateSchedules();
			populateJobs();
		} catch (Exception e) {
			e.printStackTrace();
			throw new BackupModelException("Error populating Backup Model", e);
		} finally
		{
			// The finally block runs on success and failure alike; populateTerm is skipped only
			// when masterServer is still null, and modelTime is stamped either way.
			if (masterServer != null)
				masterServer.populateTerm();
			modelTime = new Date();
		}		
	}
	
	/**
	 * Creates one client and one client system per Client record, both named after the client; the
	 * version is left blank and the target OS is 0. Repeated client names are not merged here.
	 */
	private void populateClients() {
		Collection buClients = getObjectsFromFile("Client.txt");
		Iterator ci = buClients.iterator();
		while (ci.hasNext()) {
			Client buClient = (Client)ci.next();
			BUModelClient client  = new BUModelClientImpl();
			client.setName(buClient.getClientName());
			client.setVersion("");
			client.setTargetOperatingSystem(0);
			//populate ClientSystem from the Client Object
			BUModelClientSystem system = new BUModelClientSystemImpl();
			system.setName(buClient.getClientName());
			client.setSystem(system);
			masterServer.addClient(client);
		}				
		
	}

	private void populateMediaServers() {
		Collection buServers = getObjectsFromFile("Topology.txt");
		Iterator si = buServers.iterator();
		while (si.hasNext()) {
			Conf buServer = (Conf)si.next();
			// Only Conf records whose type is "SERVER", ignoring case, become media servers;
			// records with a null type are skipped.
			if (buServer.getType() != null && 
					buServer.getType().equalsIgnoreCase("SERVER")){
				BUModelMediaServer mediaServer = new BUModelMediaServerImpl();
				mediaServer.setName(buServer.getName());
				mediaServer.setMediaServerName(buServer.getName());
				mediaServer.setVersion("");
				mediaServer.setTargetOperatingSystem(0);
				BUModelMediaServerSystem system = new BUModelMediaServerSystemImpl();
				system.setName(buServer.getName());
				mediaServer.setSystem(system);
				masterServer.addMediaServer(mediaServer);
			}//if
		}//while				
	}
	
	
	/**
	 * Builds the key used to match libraries, drives, tapes and robot info: "number / type-host",
	 * for example robot 0 of type TLD on host srv1 gives "0 / TLD-srv1". For ACS robots, or host
	 * NONE, the host is left off, giving "0 / ACS". Returns null for any other record type or when
	 * a part is missing.
	 */
	private String getLibraryName(BUObject obj){
		String libraryName=null;
		String robotNumber =null;
		String robotType=null;
		String hostName=null;
		if(obj!=null && obj instanceof DriveAndLibrary){
			robotNumber= ((DriveAndLibrary)obj).getRobotNumber();
			robotType = ((DriveAndLibrary)obj).getRobotType();
			hostName = ((DriveAndLibrary)obj).getHostName();
		}else if(obj!=null && obj instanceof Media){
			// In old mode a Media robot type such as "TLD-x" is cut at "-" and trimmed, giving
			// "TLD"; with no "-" the type stays null, and no name is built.
			if(Helper.getParseMode().equalsIgnoreCase("old")){
				String[] type=((Media)obj).getRobotType().split("-");
				if(type.length>1){
					robotType=(type[0]).trim();
				}
			}else{
				robotType=((Media)obj).getRobotType();
			}
			robotNumber=String.valueOf(((Media)obj).getRobotNumber());
			hostName = ((Media)obj).getRobotHost();
		}else if(obj!=null && obj instanceof RobotInfo){
			robotNumber= ((RobotInfo)obj).getRobotNumber();
			robotType = ((RobotInfo)obj).getRobotType();
			hostName = ((RobotInfo)obj).getRobotHost();
		}
		
		// All four parts must be present; otherwise libraryName stays null, and callers treat a
		// null name as no match.
		if(hostName == null || obj == null ||robotType == null || robotNumber ==null ){
			// incomplete robot data: no library name
		}else if(robotType.equalsIgnoreCase("ACS") ||hostName == null|| hostName.equalsIgnoreCase("NONE")) {  // no host suffix for ACS robots or host NONE
			libraryName = robotNumber +" / "+robotType;
		}else {
			libraryName = robotNumber +" / "+robotType+"-"+hostName ;
		}	
		return libraryName;
		}
	
	
	/**
	 * Reports whether an equal library is already attached to any media server and stops at the
	 * first hit. ACS robots and libraries with serial "-" compare by robot number and type; all
	 * others compare by serial number, ignoring case.
	 */
	private boolean libraryExists(BUModelTapeLibrary library){
		Collection mediaServers = masterServer.getMediaServers();		
		Long robotNumber = library.getRobotNumber();
		String robotType = library.getRobotType();
		Iterator mi = mediaServers.iterator();
		while (mi.hasNext()) {
			BUModelMediaServer mediaServer = (BUModelMediaServer)mi.next();
			Iterator li = mediaServer.getTapeLibraries().iterator();
			while (li.hasNext()){
				BUModelTapeLibrary tl = (BUModelTapeLibrary)li.next();
				// The new library's robot type and serial number are dereferenced directly, so
				// both must be non-null.
				if(library.getRobotType().equalsIgnoreCase("ACS") || 
						library.getSerialNumber().equalsIgnoreCase("-")) {
					if( robotNumber != null && tl.getRobotNumber() != null &&
							robotType != null && (robotNumber.longValue()==tl.getRobotNumber().longValue() &&
							robotType.equalsIgnoreCase(tl.getRobotType()))) {									
						return true;		
					}//if
				} else if (library.getSerialNumber().equalsIgnoreCase(tl.getSerialNumber())){
					// A serial-number match marks the library that is already attached as shared;
					// populatePhysicalTapes later uses this flag to match tapes by robot number
					// alone.
					tl.setShared(true);
					return true;					
				}//if				
			}//while
		}//while
		return false;
		
	}
	
	/**
	 * Turns each "robot" record from Library_Drive.txt into a tape library, skipping any that
	 * libraryExists already finds, and fills slot counts from RobotInfo.txt.
	 */
	private void populateTapeLibraries(){
		Collection buLibrariesAndDrives = getObjectsFromFile("Library_Drive.txt");
		Collection buRobots = getObjectsFromFile("RobotInfo.txt");
		BUModelTapeLibrary tapeLibrary = null;
		
		Iterator li = buLibrariesAndDrives.iterator();
		while (li.hasNext()){
		DriveAndLibrary bulibrary = (DriveAndLibrary)li.next();
			// Records of any other device type are drives, which populateTapeDrives handles.
			if(bulibrary.getDeviceType().equalsIgnoreCase("robot")){
			tapeLibrary = new BUModelTapeLibraryImpl();
			String libName= getLibraryName(bulibrary);
			tapeLibrary.setName(libName);
			tapeLibrary.setRobotType(bulibrary.getRobotType());
			tapeLibrary.setInquiry(bulibrary.getInquiry());
			tapeLibrary.setRobotNumber(new Long(bulibrary.getRobotNumber()));
			tapeLibrary.setRobotNumber(new Long(bulibrary.getRobotNumber()));
			tapeLibrary.setSerialNumber(bulibrary.getSerialNumber());			
				// A library already attached under another media server is kept once; the new
				// object is dropped, so a shared library stays with the first host that listed it.
				if(libraryExists(tapeLibrary)){
					continue;
				}
								 												
			// Slot counts come from the first RobotInfo record whose built name equals this
			// library's, ignoring case. Unparseable counts become 0 through getLongValue, and with
			// no match they are never set.
			Iterator ri = buRobots.iterator();
				while (ri.hasNext()){
					RobotInfo robotInfo = (RobotInfo) ri.next();
					if(libName.equalsIgnoreCase(getLibraryName(robotInfo))){
						tapeLibrary.setTotalNoOfSlots(new Long(getLongValue(robotInfo.getTotalSlots())));
						tapeLibrary.setTotalSlotsInUse(new Long(getLongValue(robotInfo.getSlotsInUse())));
						break;
					}
				}
				
				tapeLibrary.setWwn(bulibrary.getWorldWideName());
			// adding to media server
			Collection mediaServers = masterServer.getMediaServers();
			// The library is added to the first media server whose name equals the record's host
			// name. If none matches, it is attached nowhere, and later steps cannot find it.
			Iterator mi = mediaServers.iterator();
			while (mi.hasNext()) {
				BUModelMediaServer mediaServer  = (BUModelMediaServer)mi.next();
				if(bulibrary.getHostName().equalsIgnoreCase(mediaServer.getMediaServerName())){
				mediaServer.addTapeLibrary(tapeLibrary);
				break;
				}
			}
			}
		}
	}
	
	/**
	 * Returns milliseconds since the epoch, or null when the string is null, does not fit the
	 * active format, or fails to parse; the parse is done twice, and its exceptions are only
	 * printed.
	 */
	public Long getDateValue(String date){
		try {
			if(getDateFromNetbackupString(date)==null)
				return null;
			else
				return new Long(getDateFromNetbackupString(date).getTime());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Picks the parser by Helper.getParseMode: "old" ignoring case uses the fixed textual format,
	 * and anything else uses the locale short-date format.
	 */
	private Date getDateFromNetbackupString(String dateString) throws BackupModelException{
		Date date=null;
		if(Helper.getParseMode().equalsIgnoreCase("old")){
			date = getDateFromOldNetbackupString(dateString);
		}else {
			date = getDateFromNewNetbackupString(dateString);
		}
		return date;
	}
	
	/**
	 * Maps a three-letter month abbreviation, ignoring case, to the zero-based month
	 * GregorianCalendar expects (JAN gives 0, DEC gives 11), and returns -1 when nothing matches.
	 */
	private int getMonth(String month){
		String[][] months = {
				{"0","JAN"},
				{"1","FEB"},
				{"2","MAR"},
				{"3","APR"},
				{"4","MAY"},
				{"5","JUN"},
				{"6","JUL"},
				{"7","AUG"},
				{"8","SEP"},
				{"9","OCT"},
				{"10","NOV"},
				{"11","DEC"}
		};
		        
		for(int i=0;i<months.length;i++){
			if(months[i][1].equalsIgnoreCase(month)){
				return new Integer(months[i][0]).intValue();
			}
		}
		return -1;
	}
	private Date getDateFromOldNetbackupString(String dateString) throws BackupModelException {
		Date date = null;
				
		// Expects a three-letter weekday, a three-letter month, a two-digit day, hh:mm:ss and a
		// four-digit year, separated by whitespace; strings that do not match return null rather
		// than throwing.
		String DATE_REGEX = "\\w{3}\\s\\w{3}\\s\\d{2}\\s\\d{2}:\\d{2}:\\d{2}\\s\\d{4}";
		Pattern datePattern = Pattern.compile(DATE_REGEX);		
		
		if(dateString != null && datePattern.matcher(dateString).matches()){
			try {
				// After splitting on single spaces, index 1 is the month, 2 the day, 3 the time
				// and 4 the year; index 0, the weekday, is not used.
				String[] dateArr = dateString.split(" ");
				String[] timeArr = dateArr[3].split(":");
			 
				Integer day = new Integer(dateArr[2]);
				Integer month = new Integer(getMonth(dateArr[1]));
				Integer hour = new Integer(timeArr[0]);
				Integer minute = new Integer(timeArr[1]);
				Integer second = new Integer(timeArr[2]);
				Integer year = new Integer(dateArr[4]);			 
				date = new GregorianCalendar(year.intValue(), month.intValue(), day.intValue(), hour.intValue(), minute.intValue(), second.intValue()).getTime();
			} catch (Exception e) {
				throw new BackupModelException(e.toString());
			}
		} else {
			return null;		
		}
		
		return date;
	}
	
	private Date getDateFromNewNetbackupString(String dateString) throws BackupModelException {
		Date date = null;
		// Null strings and strings starting with "00" count as no date and return null.
		if(dateString != null && !dateString.startsWith("00")){
			try {
				Helper.log(logger, "dateString = "+dateString);
				// The first token is parsed with the default locale's SHORT date format, and the
				// second must be hours and minutes separated by ":"; a parse failure becomes
				// BackupModelException, which getDateValue catches.
				String[] dateTime = dateString.split(" ");
				
				String[] time = dateTime[1].split(":");
				GregorianCalendar gc = new GregorianCalendar();
				gc.setTime((DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).parse(dateTime[0]));
				gc.set(Calendar.HOUR, Integer.valueOf(time[0]).intValue());
				gc.set(Calendar.MINUTE,Integer.valueOf(time[1]).intValue());
						
				date = gc.getTime();		
				
				Helper.log(logger, "date = "+date.toString());
			} catch (Exception e) {
				throw new BackupModelException(e.toString());
			}
		} else
			return null;
		
		return date;
	}
	
	
	/**
	 * Reads tape records one at a time from Media.txt in old mode or Media2.txt otherwise, and
	 * loads all MediaInUse records up front. Each tape starts as "Available" and takes usage data
	 * from the in-use record with the same media id, if there is one.
	 */
	private void populatePhysicalTapes() throws Exception {
		Collection buPhysicalTapesInUse = getObjectsFromFile("MediaInUse.txt");
		// Stops the media-server search once a library matches; it is reset after each tape is
		// added.
		boolean libraryFound = false;
		String file=null;
		if(Helper.getParseMode().equalsIgnoreCase("old")){
			file="Media.txt";
		}else {
			file="Media2.txt";
		}
		BUFileReader fileReader = new BUFileReader(file);
		BUModelPhysicalTape physicalTape;
		Media buPhysicalTape;			
		try {
			while ((buPhysicalTape = (Media) fileReader.read()) != null) { 
				physicalTape = new BUModelPhysicalTapeImpl();		
				physicalTape.setName(buPhysicalTape.getMediaId());
				physicalTape.setTag(buPhysicalTape.getMediaId());
				physicalTape.setMediaType(buPhysicalTape.getType());
				physicalTape.setMediaDescription(buPhysicalTape.getDescription());
				physicalTape.setMaxMounts(new Long(buPhysicalTape.getMaxMountsAllowed()));
				physicalTape.setMountCount(new Long(buPhysicalTape.getNoOfMounts()));
				physicalTape.setTimeOfLastMount(getDateValue(buPhysicalTape.getLastMounted()));
				physicalTape.setTimeOfFirstMount(getDateValue(buPhysicalTape.getFirstMounted()));
				physicalTape.setAssigned(getDateValue(buPhysicalTape.getAssigned()));
				physicalTape.setCreated(getDateValue(buPhysicalTape.getCreated()));
				physicalTape.setVolumeGroup(buPhysicalTape.getVolumeGroup());
				physicalTape.setBarcode(buPhysicalTape.getBarcode());
				physicalTape.setStatus("Available");
				
				if(Helper.getParseMode().equalsIgnoreCase("old")){
					String physicalTapePoolName = buPhysicalTape.getVolumePool();
					// Old mode expects the pool name followed by a space and a parenthesised part.
					// For example, "Scratch (2)" becomes "Scratch". Without a "(", the name is kept.
					int paren = physicalTapePoolName.lastIndexOf("(");
					// Only a "(" past index 0 is cut; the substring also drops the character
					// before it, which old mode expects to be a space.
					if (paren > 0)
						physicalTapePoolName=physicalTapePoolName.substring(0, paren-1);
					physicalTape.setPoolName(physicalTapePoolName); 
				}else{
					physicalTape.setPoolName(buPhysicalTape.getVolumePool());
				}
				
				// A slot that is present but not numeric becomes 0 through getLongValue.
				if(buPhysicalTape.getRobotSlot() != null)
					physicalTape.setRobotSlot(new Long(getLongValue(buPhysicalTape.getRobotSlot())));
			
				// The first in-use record with the same media id, ignoring case, wins.
				Iterator mi = buPhysicalTapesInUse.iterator();
				while (mi.hasNext()){					
					MediaInUse physicalTapeinUse = (MediaInUse)mi.next();					
					if(physicalTapeinUse.getMediaId().equalsIgnoreCase(buPhysicalTape.getMediaId())){
						physicalTape.setTapeInUse(true);
						// In-use times are in seconds and are stored in milliseconds, so 1000
						// becomes 1000000.
						physicalTape.setTimeAllocated((new Long(Long.valueOf(physicalTapeinUse.getTimeAllocated()).longValue()*1000)));
						physicalTape.setLastWritten(new Long((new Long(physicalTapeinUse.getTimeLastWritten())).longValue()*1000));
						physicalTape.setLastRead(new Long((new Long(physicalTapeinUse.getTimeLastRead())).longValue()*1000));
						physicalTape.setStatus(getPhysicalTapeStatus(physicalTapeinUse.getStatus()));
						physicalTape.setDensity(physicalTapeinUse.getDensity());
						physicalTape.setvImages(new Long(getLongValue(physicalTapeinUse.getvImages())));
						physicalTape.setnImages(new Long(getLongValue(physicalTapeinUse.getnImages())));						
						// The retention level number is turned into a period through the inherited
						// getRetenionPeriodValue; an unparseable level counts as 0.
						physicalTape.setRetentionLevel(getRetenionPeriodValue(new Long(getLongValue(physicalTapeinUse.getRetentionLevel())).intValue()));
						physicalTape.setExpirationDate(new Long((new Long(physicalTapeinUse.getTimeOfExpiration())).longValue()*1000));
						physicalTape.setNumberOfRestores(new Long(getLongValue(physicalTapeinUse.getNoOfRestores())));
						break;
						}					
				}
				
				Collection mediaServers = masterServer.getMediaServers();			
				Iterator msi = mediaServers.iterator();			
				// A tape matches a library in one of three ways: its built name equals the library
				// name; its robot type starts with NONE and its non-negative robot number equals
				// the library's; or the library is shared and the robot numbers are equal. Because
				// && binds tighter than ||, only the first way needs a non-null name.
				while ((msi.hasNext()) && (!libraryFound)){	
					BUModelMediaServer mediaServer = (BUModelMediaServer)msi.next();
					Collection tapeLibraries = mediaServer.getTapeLibraries();
					Iterator li = tapeLibraries.iterator();
					while (li.hasNext()){
						BUModelTapeLibrary tapeLibrary = (BUModelTapeLibrary)li.next();	
						String libraryName=getLibraryName(buPhysicalTape);
						if((libraryName!=null) && (libraryName.equalsIgnoreCase(tapeLibrary.getName())) ||
								((buPhysicalTape.getRobotType().startsWith("NONE")) &&				// robot type NONE
										buPhysicalTape.getRobotNumber()!=null &&
										!buPhysicalTape.getRobotNumber().trim().startsWith("-") &&
										(tapeLibrary.getRobotNumber().longValue() == getLongValue(buPhysicalTape.getRobotNumber())))||
										(tapeLibrary.isShared() && //shared libs
												buPhysicalTape.getRobotNumber() != null &&
												!buPhysicalTape.getRobotNumber().trim().startsWith("-")&&
												tapeLibrary.getRobotNumber().longValue() == getLongValue(buPhysicalTape.getRobotNumber()))) {
							physicalTape.setLibraryName(tapeLibrary.getName());
							libraryFound = true;
							break;
						}					
					}				
				}					
			
			// Tapes with no matching library are still added, with no library name.
			masterServer.addPhysicalTapes(physicalTape);
			libraryFound = false;
			}
		} catch (Exception ex) {
			// Any failure ends the whole tape pass and goes up to populateModel; the finally block
			// still closes the reader.
			throw new Exception("Error populating Media", ex);
		} finally {
			fileReader.close();
		}
	}

	
	/**
	 * Reads the status as bit flags and reports only the highest bit set: 8 Full, 4 Unreported
	 * State, 2 Suspended, 1 Frozen, otherwise Active. For example, 10 (8+2) gives Full and 6 gives
	 * Unreported State. A non-numeric code leaves st at 0, giving Active.
	 */
	private String getPhysicalTapeStatus(String statusCode) {
		
		int st = 0;
		String status = new String();
		try{
			st = new Integer(statusCode).intValue();
	    	}catch(NumberFormatException ex){
	    		ex.printStackTrace();
    		}
	    	
		if ((st & 8) == 8) {
			status = "Full";		 
		}
		else if ((st & 4) == 4) {
			status = "Unreported State";
		} 
		else if ((st & 2) == 2) {
			status = "Suspended";
		} 
		else if ((st & 1) == 1) {
			status = "Frozen";
		} 
		else{
			status = "Active";
		}
		return status;
	}

	/**
	 * Creates one pool per MediaPool record; a non-numeric pool number throws out of the loop and
	 * fails populateModel.
	 */
	private void populateTapePools() {
		Collection buPhysicalTapes = getObjectsFromFile("MediaPool.txt");			
		Iterator ti = buPhysicalTapes.iterator();
		while (ti.hasNext()) {
			MediaPool buMediaPool = (MediaPool)ti.next();
			BUModelTapePool tapePool = new BUModelTapePoolImpl();
			tapePool.setPoolName(buMediaPool.getName());
			tapePool.setPoolNumber(new Long(buMediaPool.getNumber()));
			tapePool.setPoolHost(buMediaPool.getHost());
			tapePool.setPoolUser(buMediaPool.getUser());
			tapePool.setPoolGroup(buMediaPool.getGroup());
			tapePool.setDescription(buMediaPool.getDescription());
			masterServer.addTapePool(tapePool);
		}
	}
	
	/**
	 * Returns the raw "robot" records from Library_Drive.txt, without building model libraries.
	 */
	private Collection getTapeLibraries() {
		Collection buLibrariesAndDrives = getObjectsFromFile("Library_Drive.txt");
		ArrayList libraries = new ArrayList();
		Iterator li = buLibrariesAndDrives.iterator();
		while (li.hasNext()){
			DriveAndLibrary buLibrary = (DriveAndLibrary)li.next();
			if (buLibrary.getDeviceType().equalsIgnoreCase("robot"))
				libraries.add(buLibrary);
		}
		return libraries;
	}
	
	/**
	 * Turns each record from Library_Drive.txt that is not a robot into a tape drive, but only
	 * when its built library name matches a library already attached to some media server; drives
	 * without a match are skipped.
	 */
	private void populateTapeDrives() {
		Collection buLibrariesAndDrives = getObjectsFromFile("Library_Drive.txt");
		Iterator li = buLibrariesAndDrives.iterator();
		while (li.hasNext()){
			String libraryName = null;
			DriveAndLibrary buDrive = (DriveAndLibrary)li.next();
			if (!buDrive.getDeviceType().equalsIgnoreCase("robot")){
				Collection mediaServers = masterServer.getMediaServers();
				Iterator mi = mediaServers.iterator();
				// The outer loop ends once a library is found; the inner break only leaves the
				// current media server's list.
				while (mi.hasNext() && (libraryName == null)){
					Collection tapeLibraries = ((BUModelMediaServer)mi.next()).getTapeLibraries();
					Iterator tli = tapeLibraries.iterator();
					while (tli.hasNext ()){
						BUModelTapeLibrary tapeLibrary = (BUModelTapeLibrary)tli.next();
						if (getLibraryName(buDrive) != null && getLibraryName(buDrive).equalsIgnoreCase(tapeLibrary.getName())) {
								libraryName = tapeLibrary.getName();
								break;
						}
					}
				}
				if (libraryName == null) continue;
				BUModelTapeDrive tapeDrive = new BUModelTapeDriveImpl();
				tapeDrive.setName(buDrive.getDeviceName());
				//the device ID holds the inquiry string, not the device path (device name)
				tapeDrive.setDeviceID(buDrive.getInquiry());
				tapeDrive.setTapeLibraryName(libraryName);
				tapeDrive.setModel(buDrive.getInquiry());
				tapeDrive.setDriveType(buDrive.getDeviceType());
				//a negative drive index is not set
				Long driveIndex = new Long(buDrive.getRobotDriveNumber());
				// A negative robot drive number is only logged, and the drive is still added
				// without an index.
				if (driveIndex >= 0) {
				tapeDrive.setDriveIndex(driveIndex);
				} else {
					Helper.log(logger, "negative driveIndex: " + driveIndex);
				}
				tapeDrive.setWwn(buDrive.getWorldWideName());
				masterServer.addTapeDrive(tapeDrive);
			}	
		}	
	}

	/**
	 * Creates one template per TemplateInfo record, with include and exclude lists from the other
	 * two files. Failures are caught per record, so a record whose getActive is null, for example,
	 * is printed and skipped while the rest continue.
	 */
	private void populateTemplates() {
		Collection buClasses = getObjectsFromFile("TemplateInfo.txt");
		Collection buExcludes = getObjectsFromFile("Exclude.txt");
		Collection buIncludes = getObjectsFromFile("Include.txt");
		BUModelTemplate template;
		Iterator ci = buClasses.iterator();
		while (ci.hasNext()) {
			try {
			TemplateInfo buTemplate  = (TemplateInfo)ci.next();
			template = new BUModelTemplateImpl();						
			// Records without a name are logged and skipped before any field is copied.
			if(buTemplate.getTemplateName() == null){
				Helper.log(logger, "template name is null");
				continue;
			}
			template.setName(buTemplate.getTemplateName());
			template.setTemplateType(buTemplate.getTemplateType());
			
			// Only "Yes", ignoring case, counts as active; any other value gives "Not Active".
			if (buTemplate.getActive().equalsIgnoreCase("Yes"))
				template.setStatus("Active");
			else
				template.setStatus("Not Active");
			
			template.setClientCompress(buTemplate.getClientCompress());
			template.setFollowNFSMounts(buTemplate.getFollowNFSMounts());
			template.setCollectTIRInfo(buTemplate.getCollectTIRInfo());
			template.setMultiDataStream(buTemplate.getMultipleStreams());
			template.setMaxJobs(buTemplate.getMaxJobsClass());
			template.setClientEncrypt(buTemplate.getClientEncrypt());
			template.setFileRestoreRaw(buTemplate.getFileRestoreRaw());
			template.setStorageUnit(buTemplate.getResidence());
			template.setVolumePool(buTemplate.getVolumePool());
			
			
			template.setFsIncludeList(getTemplateIncludesExcludes(buTemplate.getTemplateName(), buIncludes));
			template.setFsExcludeList(getTemplateIncludesExcludes(buTemplate.getTemplateName(), buExcludes));	
								
			
			masterServer.addTemplates(template);}
			catch (Exception ex) {
			ex.printStackTrace();		}
		}		
	}

	/**
	 * Finds the first Include or Exclude record whose class name equals the template name,
	 * ignoring case, and joins its items with ", ". Items a, b and c give "a, b, c". There is no
	 * match, the result is null; an empty list gives "".
	 */
	private String getTemplateIncludesExcludes(String templateName, Collection col) {
		String includeExclude = null;
		String className = null;
		Include inc = null;
		Exclude exl = null;
		Collection incExcCol = null;
		Iterator ii = col.iterator();
		while (ii.hasNext()){
			BUObject obj = (BUObject)ii.next();
			if (obj instanceof Include) {
				inc = (Include)obj;
				className = inc.getClassName();
				incExcCol = inc.getInclude();				
			} else {
				if(obj instanceof Exclude){
					exl = (Exclude)obj;
					className = exl.getClassName();
					incExcCol = exl.getExclude();
				}
			}
						
			if ((className != null) && (incExcCol != null)) 
				if (className.equalsIgnoreCase(templateName)) {
					int i = 1;
					includeExclude ="";
					Iterator iter = incExcCol.iterator();
					while (iter.hasNext()){
						includeExclude = includeExclude + iter.next().toString();
						// i counts the items appended so far, so the separator is added only while
						// items remain.
						if(incExcCol.size() > i) {
							includeExclude = includeExclude + ", ";
						}
						i++;
					}

					break;
				}
		}								
		return includeExclude;
	}
		
	/**
	 * Creates schedules from ScheduleInfo.txt and attaches each to the first template of the same
	 * name, ignoring case; schedules with no matching template are dropped. Errors are caught per
	 * record, so one bad record only skips itself.
	 */
	private void populateSchedules() {
		Collection buSchedulesInfo = getObjectsFromFile("ScheduleInfo.txt");
		Collection templates = masterServer.getTemplates();
		Iterator ti;
		Iterator sinf = buSchedulesInfo.iterator();
		while (sinf.hasNext()) {
			try {
			ScheduleInfo buScheduleInfo = (ScheduleInfo)sinf.next();
			BUModelSchedule schedule = new BUModelScheduleImpl();
			schedule.setName(buScheduleInfo.getName());
			schedule.setScheduleType(getScheduleType(new Integer(buScheduleInfo.getType())));
			// The frequency is in seconds and is shown in whole units by integer division: 7200
			// gives "2 Hour(s)", 172800 gives "2 Day(s)", 1209600 gives "2 Week(s)", and 1800
			// gives "0 Hour(s)".
			long freq = new Long(buScheduleInfo.getFrequency()).longValue();
			String freqVal = new String();
			if(freq < 24*60*60) {
				freq = freq /(60*60);
				freqVal = freq + " Hour(s)";
			}else if(freq < 24*60*60*7) {
				freq = freq /(24*60*60);
				freqVal = freq + " Day(s)";
			}else {
				freq = freq /(24*60*60*7);
				freqVal = freq + " Week(s)";
			}

			schedule.setFrequency(freqVal);
			schedule.setRetentionPeriod(getRetenionPeriodValue(new Long(getLongValue(buScheduleInfo.getRetention())).intValue()));
			schedule.setMaxMpx(new Long(getLongValue(buScheduleInfo.getMaxMpx())));
			// "*NULL*" means the value is inherited from the policy, so "From Policy" is shown
			// instead; the volume pool below follows the same rule.
			if(buScheduleInfo.getStorageUnit().equalsIgnoreCase("*NULL*")) {				
				schedule.setStorageUnit("From Policy");
			}else{
			schedule.setStorageUnit(buScheduleInfo.getStorageUnit());
			}
			if(buScheduleInfo.getVolumePool().equalsIgnoreCase("*NULL*"))				
				schedule.setVolumePool("From Policy");
			else 
				schedule.setVolumePool(buScheduleInfo.getVolumePool());
			schedule.setWindow(buScheduleInfo.getWindowString());
			schedule.setDaysOfWeek(buScheduleInfo.getDaysOfWeeks());
			schedule.setExcludeDates(buScheduleInfo.getExcludesDates());
			ti = templates.iterator();
			while (ti.hasNext()){
				BUModelTemplate template = (BUModelTemplate)ti.next();
				if (buScheduleInfo.getClassName().equalsIgnoreCase(template.getName())){
					template.addSchedules(schedule);
					break;
				}
			}	
			}
			catch (Exception ex) {
			ex.printStackTrace();		}
		}		
	}
	

	/**
	 * Parses text as a long and returns 0 on any failure, including null; "42" gives 42 and "abc"
	 * gives 0.
	 */
	public long getLongValue(String text) {
		try {
			return new Long(text).longValue();
		} catch (Exception ex) {
			return 0;
		}
	}
		
	/**
	 * Reads jobs one at a time from Jobs.txt. A null maximum means no limit; otherwise num counts
	 * every record taken, including those later skipped, and the loop stops once num reaches the
	 * maximum.
	 */
	private void populateJobs() throws Exception {
		long num = 0;
		Long max = Helper.getMaxNumJobs();

		// In incremental mode, jobs that ended before the inherited getLastJobEndTime are skipped.
		boolean incrJobs = Helper.isIncrJob();
		
		BUFileReader fileReader = new BUFileReader("Jobs.txt");
		BUModelJob job;
		Job buJob;
		Long jobEndTime=null;
		try {		
			while ((buJob = (Job)fileReader.read()) != null) {
				if ((max == null) || (num < max.longValue())) {
	
					num++;
					job = new BUModelJobImpl();
					
					//BU Job Properties
					job.setJobType(getJobType(buJob.getJobType())); 
					job.setClientName(buJob.getClient());
					job.setTemplateName(buJob.getCls());
					job.setJobId(new Long(buJob.getJobId()));
					job.setScheduleName(buJob.getSchedule());
					job.setJobState(buJob.getState());
					job.setMediaServer(buJob.getServer());
					job.setStorageUnit(buJob.getStUnit());		
					job.setPriority(buJob.getPriority());
					if (getLongValue(buJob.getCompression()) == 1)
						job.setCompression("Yes");
					else
						job.setCompression("No");
					
					try {
					// End and start times are in seconds and are stored in milliseconds.
					jobEndTime = new Long(new Long(buJob.getEnded()).longValue() *1000);
					// Only state 3 is kept; every other state is skipped before any timing field
					// is set.
					long jobEndedState = new Long(buJob.getState());
					// only ended jobs; in incremental mode only those not older than the last collected job
					if ( (jobEndedState != 3)
							|| (incrJobs && jobEndTime < getLastJobEndTime())
							) {
						continue;
					}
						job.setEndTime(jobEndTime);
						job.setStartTime(new Long(new Long(buJob.getStarted()).longValue() * 1000));
						job.setElapsedTime(new Long(getLongValue(buJob.getElapsed())));
						job.setFilesLastWritten(new Long(getLongValue(buJob.getFiles())));
						job.setRetentionPeriod(getJobRetenionPeriodValue(new Long(getLongValue(buJob.getRetentionPeriod())).intValue(), new Long(getLongValue(buJob.getRetentionUnits())).intValue()));
						job.setKbLastWritten((new Long(getLongValue(buJob.getkBytes()))));				
						// Status 0 is Success, 1 is Partial Success and above 1 is Failure; a
						// negative status leaves the status unset, but a description is still
						// looked up from the master server's mapper.
						long status = new Long(buJob.getStatus());
						if (status == 0) 
							job.setStatus("Success");
						else if (status == 1)
							job.setStatus("Partial Success");
						else if (status > 1)
							job.setStatus("Failure");
						job.setDescription(masterServer.getMapper().getValue((new Long (status)).toString()));
						job.setFileListCount(new Long(buJob.getFileListCount()));
						
						} catch (Exception ex) {
							// if there are parsing errors, ignore this job
							ex.printStackTrace(); 
							// A job with an unparseable numeric field is printed and skipped, but
							// it has already been counted toward the maximum.
							continue;
						}
						
						// The client is linked to its template only when both names are non-empty;
						// templates exist by now because populateTemplates ran earlier.
						if (buJob.getCls()!=null && !buJob.getCls().equalsIgnoreCase("") && buJob.getClient() != null 
								&& !buJob.getClient().equalsIgnoreCase(""))
						
							addClientToTemplate(buJob.getClient(), buJob.getCls());	
						
					masterServer.addJobs(job); 
				} else
					break;
			}
		} catch (Exception ex) {
			throw new Exception("Error populating Jobs", ex);
		} finally {
			fileReader.close();
		}		
	}

	/**
	 * Maps job type codes 0 to 7 to names; any other value, including text that cannot be parsed
	 * (which leaves -1), gives "Unknown Type".
	 */
	public String getJobType(String type) {
		int jobType =-1;
		String jobTypeStr = null;
		try{
			jobType = Integer.valueOf(type);
		}catch(Exception ex){
			Helper.log(logger, "Invalid Job Type "+ex);
		}

		switch(jobType){
		case 0:jobTypeStr="Backup";
		break;
		case 1:jobTypeStr="Archive";
		break;
		case 2:jobTypeStr="Restore";
		break;
		case 3:jobTypeStr="Verify";
		break;
		case 4:jobTypeStr="Duplication";
		break;
		case 5:jobTypeStr="Import";
		break;
		case 6:jobTypeStr="Dbbackup";
		break;
		case 7:jobTypeStr="Vault";
		break;
		default:jobTypeStr="Unknown Type";
		break;
		}
		
		return jobTypeStr;
	}
	/**
	 * Adds the client name to the first template whose name equals templateName, ignoring case,
	 * and does nothing when no template matches.
	 */
	public void addClientToTemplate(String clientName, String templateName) {		
		Collection templates = masterServer.getTemplates();
		BUModelTemplate template;
		Iterator ti = templates.iterator();
		while (ti.hasNext()){
			template = (BUModelTemplate)ti.next();
			if((template.getName() != null) && template.getName().equalsIgnoreCase(templateName)) {
				template.addClientName(clientName);				
				break;
			} //if
		}//while
	}

	/**
	 * Drops the model root; afterwards getMasterServer returns null, and the populate steps would
	 * fail on masterServer.
	 */
	public synchronized void term() {
		masterServer = null;
	}

	/**
	 * Builds one image per ImageInfo record: expiry is converted from seconds to milliseconds, and
	 * compression and encryption are "No" for 0 and "Yes" otherwise. The first exception is
	 * printed and ends the loop.
	 */
	private void populateImages() {
		BUFileReader fileReader = new BUFileReader("ImageInfo.txt");
		BUObject buObject;
		try {
		while ((buObject = (BUObject)fileReader.read()) != null) {
			ImageInfo buImage = (ImageInfo)buObject;
			BUModelImage image = new BUModelImageImpl();
			image.setClient(buImage.getClient());
			image.setBackupId(buImage.getBackupId());
			image.setPolicyName(buImage.getPolicyName());
			image.setPolicyType(getPolicyType(new Integer(buImage.getType())));
			image.setScheduleName(buImage.getSchedule());
			image.setScheduleType(getScheduleType(new Integer(buImage.getScheduleType())));
			image.setRetentionLevel(getRetenionPeriodValue(new Integer(buImage.getRl())));
			image.setFiles(new Long(buImage.getFiles()));
			image.setExpiry(new Long((new Long(buImage.getExpires())).longValue() * 1000));
			image.setCompression(((new Integer(buImage.getCompress())).intValue() == 0) ? "No" :  "Yes");
			image.setEncrypt(((new Integer(buImage.getEncrypt())).intValue() == 0) ? "No" : "Yes");
			image.setFragments(new Long(buImage.getNoOfFrags()));
			image.setFragmentsSize(new Long(buImage.getKb()));
			image.setMediaId(buImage.getMediaId());
			image.setMasterServer(buImage.getHost());
			masterServer.addImage(image);	
		}
		fileReader.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
