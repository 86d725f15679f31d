/*
 * Base for NetBackup models that run shell scripts from Helper's backup directory and turn their
 * text output into model objects. populateMasterServer reads records from "Hostname.txt" through
 * getObjectsFromFile and builds the masterServer field, calling getVersion, which may start a
 * shell process. runScript launches the configured script through BUFileWriter and drains its
 * output. The protected code-to-label methods give subclasses display text for numeric codes, and
 * modelTime and lastJobEndTime hold only what their setters store.
 */
package com.talranix.providers.backup.backupmodel;

import com.talranix.providers.backup.BackupModelException;
import com.talranix.providers.backup.backupmodel.impl.BUModelMasterServerImpl;
import com.talranix.providers.backup.backupmodel.impl.BUModelMasterServerSystemImpl;
import com.talranix.providers.backup.backupmodel.parser.BUFileObject;
import com.talranix.providers.backup.backupmodel.parser.BUFileReader;
import com.talranix.providers.backup.backupmodel.parser.BUFileWriter;
import com.talranix.providers.backup.backupmodel.parser.BUObject;
import com.talranix.providers.backup.backupmodel.parser.MasterServer;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD> This is the base class for all implementions of the Netbackup model object. 
 * It provides common utility functions that can be used without changing the base model object interface.
 * </DL>
 *  
 */

public abstract class BUNetbackupModel implements BUModel {

	/**
	 * Set only by populateMasterServer here; stays null if no record is ever read.
	 */
	protected BUModelMasterServer masterServer;
	protected Date modelTime = null;
    protected long lastJobEndTime = 0;

	
	/**
	 * Each record builds a fresh master server that replaces the field, so with several records
	 * only the last survives and with none the earlier value stays. Exceptions are printed and
	 * swallowed, so this method never throws.
	 */
	public void populateMasterServer(){
	try{

		Collection masterServers = getObjectsFromFile("Hostname.txt");
		Iterator mi = masterServers.iterator();
		while (mi.hasNext()) {
			MasterServer buMasterServer = (MasterServer)mi.next();
			masterServer = new BUModelMasterServerImpl();
			masterServer.setName(buMasterServer.getMasterServerName());
			masterServer.setMasterServerName(buMasterServer.getMasterServerName());
			masterServer.setVersion(getVersion());
			masterServer.setTargetOperatingSystem(0);
			BUModelMasterServerSystem system = new BUModelMasterServerSystemImpl();
			system.setName(buMasterServer.getMasterServerName());
			masterServer.setSystem(system);
		}
	}catch(Exception ex){
	ex.printStackTrace();
	}	
	}

	
	/**
	 * Runs a script and obtains results in text format.
	 */



	public void runScript() throws BackupModelException {
		try{
			BUFileObject fileWriter = new BUFileWriter();
			String outDir = Helper.getNetBackupOutputDirectory();
			// The BackupModelException thrown here is caught by the outer catch and wrapped in a
			// second BackupModelException.
			if (Helper.getScript() == null || Helper.getXmlFile() == null) {
                    throw new BackupModelException("Unsupported Netbackup Version.");
            }
			// The command has the form "sh <backupDir>/<script> <outDir>", with the output
			// directory as the script's only argument.
			fileWriter.setCommand(new StringBuffer().append("sh ")
                .append(Helper.getBackupDirectory())
                .append(File.separator)
                .append(Helper.getScript())
                .append(" ")
                .append(outDir).toString());
			// next() is called until it returns null so all output is consumed; close() runs in
			// finally even if init() or next() throws.
			try {
				fileWriter.init();
				while (((BUFileWriter)fileWriter).next()  != null){}	;
			} finally {
				fileWriter.close();
			}
		}catch(Exception e){
			throw new BackupModelException(e);
		}
	}
	
/**
 * Read the text file for the corresponding MasterServer and populates the Collection
 * @param fileName
 * @return
 */
	protected Collection getObjectsFromFile(String fileName) {

		// Reads until read() returns null. If reading fails partway, the trace is printed and the
		// records read so far are still returned, so the result may be partial or empty but is
		// never null; the reader is closed either way.
		ArrayList objList = new ArrayList();
		BUFileReader fileReader = new BUFileReader(fileName);
		BUObject buObject = null;
		try {
			try {
				while ((buObject = (BUObject) fileReader.read()) != null) {
					objList.add(buObject);
				}
			} finally {
				fileReader.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return objList;
	}
/*
 * Returns the Policy type for corresponding code. 
 */
	protected String getPolicyType(int code) {

		// Codes 1, 2, 3, 5, 8, 9, 12 and anything outside 0 to 22 keep the initial empty string: 4
		// gives "Oracle", 5 gives "".
		String type = new String();
		switch  (code){
			case 0:
				type="Standard";
				break;
			case 1: 
				break; 	//Not known 
			case 2: 
				break;	//Not known
			case 3: 
				break;	//Not known
			case 4:
				type="Oracle";
				break;

 			case 5:	break;	//Not known
 			case 6:
				type="Informix-On-BAR";
				break;
 			case 7:
				type="Sybase";
				break;
 			case 8:	break;			//Not known
 			case 9:	break;			//Not known
 			case 10:
				type="NetWare";
				break;
 			case 11:
				type="DataTools-SQL-BackTrack";
				break;			
 			case 12: break;			//Not known
 			case 13:
				type="MS-Windows-NT";
				break;
 			case 14:
				type="OS/2";
				break;
 			case 15:	
				type="MS-SQL-Server";			
				break;
 			case 16: 
				type="MS-Exchange-Server";				
				break;
 			case 17: 
				type="SAP";
				break;
 			case 18:
				type="DB2";
				break;
 			case 19:
				type="NDMP";
				break;
 			case 20: 
				type="FlashBackup";
				break;
 			case 21: 
				type="Split-Mirror";
				break;
 			case 22:
				type="AFS";
				break;
		}
		return type;
	}
/*
 * 	Returns the Schedule type for corresponding code.
 * 
 */
 
	protected String getScheduleType(int code) {
			// Codes 0 to 4 have labels; any other code returns a single space, not the empty
			// string getPolicyType uses.
			String type=new String();
			switch(code){
			case 0: type="Full";
				break;
			case 1: type="Diff-Incr";
				break;
			case 2:type="User Backup";
				break;
			case 3:type="User Archive";
				break;
			case 4:type="Cuml-Incr";
				break;
			default : type=" ";
			}
			return type;
	}

	protected String getRetenionPeriodValue(int code){
			// 0 to 8 give fixed durations (3 gives "1 Month"), 9 to 24 all give "Infinite", and
			// any other value, negative included, gives an empty string.
			String retentionPeriod=new String();
			switch (code){
			case 0 : retentionPeriod="1 Week";
				break;
			case 1: retentionPeriod="2 Weeks";
				break;
			case 2: retentionPeriod="3 Weeks";
				break;
			case 3: retentionPeriod="1 Month";
				break;
			case 4: retentionPeriod="2 Months";
				break;
			case 5: retentionPeriod="3 Months";
				break;
			case 6: retentionPeriod="6 Months";
				break;
			case 7: retentionPeriod="9 Months";
				break;
			case 8: retentionPeriod="1 Year";
				break;
			case 9 : retentionPeriod="Infinite";
				break;
			case 10 : retentionPeriod="Infinite";
				break;
			case 11 : retentionPeriod="Infinite";
				break;
			case 12 : retentionPeriod="Infinite";
				break;
			case 13 : retentionPeriod="Infinite";
				break;
			case 14 : retentionPeriod="Infinite";
				break;
			case 15 : retentionPeriod="Infinite";
				break;
			case 16 : retentionPeriod="Infinite";
				break;
			case 17 : retentionPeriod="Infinite";
				break;
			case 18 : retentionPeriod="Infinite";
				break;
			case 19 : retentionPeriod="Infinite";
				break;
			case 20 : retentionPeriod="Infinite";
				break;
			case 21 : retentionPeriod="Infinite";
				break;
			case 22 : retentionPeriod="Infinite";
				break;
			case 23 : retentionPeriod="Infinite";
				break;
			case 24 : retentionPeriod="Infinite";
				break;
			}
			return retentionPeriod;
	}


	/**
	 * period picks the unit (1 days, 2 weeks, 3 months, 4 years) and units is the count: period 3,
	 * units 6 yields "6 Month(s)". Period 0 or any value outside 1 to 4 leaves retentionPeriod
	 * null and yields "Infinity", ignoring units.
	 */
	protected String getJobRetenionPeriodValue(int period, int units){
			String retentionPeriod=null;
			String retentionLevel =null;
			switch (period){
			case 0 :
				break;
			case 4: retentionPeriod="Year(s)";
				break;
			case 3: retentionPeriod="Month(s)";
				break;
			case 2: retentionPeriod="Week(s)";
				break;
			case 1: retentionPeriod="Day(s)";
				break;
			}
		if (retentionPeriod!=null && retentionPeriod.length()>0 && period > 0){
			retentionLevel = new StringBuffer().append(String.valueOf(units))
				.append(" ").append(retentionPeriod).toString();
		}else{
			retentionLevel = "Infinity";
		}
		return retentionLevel;
	}


	public Date getModelTime() {
		return modelTime;
	}

	public void setModelTime(Date modelTime) {
		this.modelTime = modelTime;
	}
	
	public long getLastJobEndTime() {
		return lastJobEndTime;
	}
	
	public void setLastJobEndTime(long lastJobEndTime) {
		this.lastJobEndTime = lastJobEndTime;
	}
	
	/**
	 * A non-null Helper.getVersion() is returned at once and no process starts. Otherwise the
	 * "version" script runs and the first line of its output is returned; empty output makes
	 * readLine, and so this method, return null, and any exception returns "".
	 */
	public  String getVersion(){
		String str = "";
		String fakeVersion = Helper.getVersion();
		try{
			if (fakeVersion != null)
				return fakeVersion;
			
			Process process = Runtime.getRuntime().exec(new StringBuffer()
                .append("sh ")
                .append(Helper.getBackupDirectory())
                .append(File.separator)
                .append("version")
                .toString());
			InputStreamReader in = new InputStreamReader(process.getInputStream());
			BufferedReader reader = new BufferedReader(in);
			try {
				str=reader.readLine();
			} finally {
				// In finally so it runs even when readLine throws.
				BUModelFactory.closeProcess(process, reader);
			}
	   	}catch(Exception e){
			e.printStackTrace();
		}
		return str;
	}

}
