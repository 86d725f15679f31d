/*
 * Builds a complete backup model in memory from fixed values, with no script, file or process
 * involved. populateModel creates a new master server and then fills it step by step, and the
 * order matters: clients, media servers and tape libraries must exist before the steps that read
 * them back through masterServer. Objects refer to each other by name strings, such as jobs naming
 * "Client3" and "Template0 Schedule1", so those names must stay in step with what populateClients
 * and addSchedulesToTemplate generate.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.BackupModelException;
import com.talranix.providers.backup.backupmodel.BUModel;
import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelClientSystem;
import com.talranix.providers.backup.backupmodel.BUModelJob;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;
import com.talranix.providers.backup.backupmodel.BUModelMasterServerSystem;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelMediaServerSystem;
import com.talranix.providers.backup.backupmodel.BUModelPhysicalTape;
import com.talranix.providers.backup.backupmodel.BUModelSchedule;
import com.talranix.providers.backup.backupmodel.BUModelTapeDrive;
import com.talranix.providers.backup.backupmodel.BUModelTapeLibrary;
import com.talranix.providers.backup.backupmodel.BUModelTapePool;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * <DL>
 * <DT><b>Description:</b><br>
 * <DD>This class is a testing class. It provides a dummy/fake implementation of
 * the Backup Model. It allows testing of the Backup Model Enumerator
 * code/algorithms without having to obtain a Model from a live backup vendor
 * product.
 * </DL>
 * 
 */

public class BUModelImpl implements BUModel {


	/**
	 * Root of the graph; null until populateMasterServer runs and again after term, and every
	 * other populate method dereferences it.
	 */
	private BUModelMasterServer masterServer;

	/**
	 * Nothing to run, since populateModel uses no external output.
	 */
	public void runScript() throws BackupModelException {
	}

	public BUModelMasterServer getMasterServer() {
		return masterServer;
	}

	/**
	 * Populates the MasterServer
	 */
	public void populateMasterServer() {
		// A new instance on each call, so running populateModel again discards earlier clients,
		// jobs and the rest instead of adding to them.
		masterServer = new BUModelMasterServerImpl();
		masterServer.setName("masterhost.example");
		masterServer.setMasterServerName("masterhost.example");
		masterServer.setVersion("NetBackup 5.0GA");
		masterServer.setTargetOperatingSystem(6);
		BUModelMasterServerSystem system = new BUModelMasterServerSystemImpl();
		system.setName("masterhost.example");
		masterServer.setSystem(system);
	}

	public void populateModel() throws BackupModelException {

		try {
			// Must come first: every later step adds to or reads from masterServer.
			populateMasterServer();

			populateClients();

			populateMediaServers();
			// After populateMediaServers because libraries are made by iterating the attached
			// media servers, and physical tapes in turn iterate those libraries.
			populateTapeLibraries();

			populatePhysicalTapes();
			populateTapesPools();
			populateTapeDrives();

			// Jobs are counted from the backup clients, so clients must already be populated.
			populateJobs();

			populateTemplates();
			masterServer.populateTerm();
			
		} catch (Exception e) {
			// Any exception from the steps, including a NullPointerException, surfaces as this
			// BackupModelException.
			throw new BackupModelException("Error populating Backup Model", e);
		}
	}

	
	/**
	 * Populates the backup clients with dummy data.
	 */
	
	private void populateClients() {
		final int SIZE = 10;

		// Gives Client0 to Client9, the names populateJobs rebuilds from its index.
		for (int i = 0; i < SIZE; i++) {
			BUModelClient client = new BUModelClientImpl();
			client.setName("Client" + i);
			client.setVersion("Version" + i);
			client.setTargetOperatingSystem(6);
			BUModelClientSystem system = new BUModelClientSystemImpl();
			system.setName("Client" + i);
			client.setSystem(system);
			masterServer.addClient(client);
		}
	}

	
	/**
	 * Populates the media servers.
	 */
	private void populateMediaServers() {
		final int SIZE = 2;
		// Gives ultra0 and ultra1 with media server names "masterhost.example Media0" and
		// "masterhost.example Media1"; library and drive steps reuse the latter.
		for (int i = 0; i < SIZE; i++) {
			BUModelMediaServer mediaServer = new BUModelMediaServerImpl();
			mediaServer.setName("ultra" + i);
			mediaServer.setMediaServerName("masterhost.example Media" + i);
			mediaServer.setVersion("NetBackup 5.0GA");
			mediaServer.setTargetOperatingSystem(2);
			BUModelMediaServerSystem system = new BUModelMediaServerSystemImpl();
			system.setName("ultra" + i);
			mediaServer.setSystem(system);
			masterServer.addMediaServer(mediaServer);
		}
	}

	
	/**
	 * Populates one tape library per media server.
	 */
	private void populateTapeLibraries() {

		long wwn = 120;
		Collection mediaServers = masterServer.getMediaServers();
		Iterator mi = mediaServers.iterator();
		while (mi.hasNext()) {
			BUModelMediaServer mediaServer = (BUModelMediaServer) mi.next();
			BUModelTapeLibrary tapeLibrary = new BUModelTapeLibraryImpl();
			// The library takes its media server's name, which is how the drives'
			// "masterhost.example Media1" matches the second library.
			tapeLibrary.setName(mediaServer.getMediaServerName() );	
			tapeLibrary.setRobotType("TLD");	
			tapeLibrary.setRobotNumber(new Long(0));	
			tapeLibrary.setTotalNoOfSlots(new Long(25));	
			tapeLibrary.setTotalSlotsInUse(new Long(10));	
			tapeLibrary.setTotalNumOfDrives(new Long(1));	
			tapeLibrary.setRobotDevicePath("/dev/sd/c2t6l0");	
			tapeLibrary.setWwn("192.168.100." + wwn);
			wwn++;
	
			mediaServer.addTapeLibrary(tapeLibrary);
		}

	}

	/**
	 * Creates one physical tape per tape library.
	 */
	private void populatePhysicalTapes() {
		// Runs across all libraries: the first tape is "000001", the second "000002"; from 10 on
		// the five-zero prefix stays, giving "0000010".
		int tag = 1;
		Collection mediaServers = masterServer.getMediaServers();
		Iterator mi = mediaServers.iterator();
		while (mi.hasNext()) {
			Collection tapeLibraries = ((BUModelMediaServer) mi.next())
					.getTapeLibraries();
			Iterator li = tapeLibraries.iterator();
			while (li.hasNext()) {
				BUModelTapeLibrary tapeLibrary = (BUModelTapeLibrary) li.next();
				// TODO: Eventually set tapes here for total slots in library

				BUModelPhysicalTape physicalTape = new BUModelPhysicalTapeImpl();
				physicalTape.setName("00000" + tag);
				physicalTape.setTag("00000" + tag);
				physicalTape.setMediaType("DLT cartridge tape 2 (16)");
				physicalTape
						.setMediaDescription("Additional detail related to the MediaType enumeration.");
				physicalTape.setMaxMounts(new Long(11));
				// 04 is an octal literal, equal to 4.
				physicalTape.setMountCount(new Long(04));
				physicalTape.setTotalMountTime(new Long(120045));
				tag++;
			}
		}
	}

	/**
	 * Populates the tape pools.
	 */
	private void populateTapesPools() {
		final int SIZE = 2;
		getAllTapes();

		// Two pools numbered 0 and 1, both named "NetBackup"; only the number tells them apart.
		for (int i = 0; i < SIZE; i++) {
			BUModelTapePool tapePool = new BUModelTapePoolImpl();
			tapePool.setPoolName("NetBackup");		
			tapePool.setPoolNumber(new Long(i));	
			tapePool.setPoolHost("ANYHOST");
			tapePool.setPoolUser("root (0)");
			tapePool.setPoolGroup("NONE ???");

			masterServer.addTapePool(tapePool);
		}
	}

	private ArrayList getAllTapes() {
		ArrayList tapes = new ArrayList();
		Collection mediaServers = masterServer.getMediaServers();
		Iterator mi = mediaServers.iterator();
		while (mi.hasNext()) {
			Collection tapeLibraries = ((BUModelMediaServer) mi.next())
					.getTapeLibraries();
			Iterator li = tapeLibraries.iterator();
			while (li.hasNext()) {
				// TODO: Eventually populate the tapes controlled by this library
				li.next();
			}
		}
		return tapes;
	}

	/**
	 * Populates the tape drives.
	 */
	private void populateTapeDrives() {
		final int SIZE = 2;
		// Both drives point at the library named "masterhost.example Media1" and differ only in
		// device id suffix and drive index 0 and 1.
		for (int i = 0; i < SIZE; i++) {
			BUModelTapeDrive tapeDrive = new BUModelTapeDriveImpl();
			tapeDrive.setName("masterhost.example Media1" );
			tapeDrive.setTapeLibraryName("masterhost.example Media1" );
			tapeDrive.setDeviceID("QUANTUMDLT7000" + i);
			tapeDrive.setOperationalStatus(new Long(2));
			tapeDrive.setDriveType("dlt3");
			tapeDrive.setDriveIndex(new Long(i));
			tapeDrive.setDrivePath("/dev/rmt/5bcn");
			
			masterServer.addTapeDrive(tapeDrive);

		}
	}

	/**
	 * Populates the templates, their schedules and the clients they include.
	 */
	private void populateTemplates() {
		// Copied for indexed access before the loop, so both templates list every client present
		// at that point.
		ArrayList allClients = new ArrayList(masterServer.getBackupClients());

		final int SIZE = 2;
		for (int i = 0; i < SIZE; i++) {
			BUModelTemplate template = new BUModelTemplateImpl();
			template.setName("Template" + i);
			template.setTemplateType("Engg");
			template.setStatus("Active");
			template.setClientCompress("NO");
			template.setFollowNFSMounts("No");
			addSchedulesToTemplate(template);
			for (int j = 0; j < allClients.size(); j++) {
				template.addClientName(((BUModelClient) allClients.get(j))
						.getName());
			}
			masterServer.addTemplates(template);
		}
	}

	private void addSchedulesToTemplate(BUModelTemplate template) {

		// Names run "<template> Schedule0" to "Schedule2", the names populateJobs refers to.
		final int SIZE = 3;
		for (int i = 0; i < SIZE; i++) {
			BUModelSchedule schedule = new BUModelScheduleImpl();
			schedule.setName(template.getName() + " Schedule" + i);
			schedule.setFrequency("Active");
			schedule.setIncrType("NO");
			schedule.setIncrDepends("No");

			template.addSchedules(schedule);
		}
	}

	// //////////////////////////////////////// JOBS ///////////////////////
	/**
	 * Populates three jobs per backup client.
	 */
	private void populateJobs() {
		// Three passes over num clients with ids 0..num-1, num..2num-1 and 2num..3num-1, so ids
		// never collide: with 10 clients, 0-9, 10-19 and 20-29.
		int num = masterServer.getBackupClients().size();

		for (int i = 0; i < num; i++) {
			BUModelJob job = new BUModelJobImpl();
			job.setJobId(new Long(i));			
			job.setJobType("NetBackup");			
			job.setClientName("Client" + i);			
			job.setTemplateName("Template0");	
			job.setScheduleName("Template0 Schedule0");
			job.setStorageUnit("Active");
			job.setBuTargetServer("NO");
			job.setFilesLastWritten(new Long(10));	

			masterServer.addJobs(job);
		}
		for (int i = 0; i < num; i++) {
			BUModelJob job = new BUModelJobImpl();
			job.setJobId(new Long(i + num));
			job.setJobType("NetBackup");
			job.setClientName("Client" + i);
			job.setTemplateName("Template0");
			job.setScheduleName("Template0 Schedule1");
			job.setStorageUnit("Active");
			job.setBuTargetServer("NO");
			job.setFilesLastWritten(new Long(10));
			masterServer.addJobs(job);
		}
		for (int i = 0; i < num; i++) {
			BUModelJob job = new BUModelJobImpl();
			job.setJobId(new Long(i + 2 * num));
			job.setJobType("NetBackup");
			job.setClientName("Client" + i);
			job.setTemplateName("Template1");
			job.setScheduleName("Template1 Schedule2");
			job.setStorageUnit("Active");
			job.setBuTargetServer("NO");
			job.setFilesLastWritten(new Long(10));
			masterServer.addJobs(job);
		}
	}
	
	/**
	 * Always null; this model records no time.
	 */
	public Date getModelTime() {
		return null;
	}

	/**
	 * Clears the root; getMasterServer returns null until populateMasterServer or populateModel
	 * runs again.
	 */
	public synchronized void term() {
		masterServer = null;
	}
}
