/*
 * Builds the image part of the backup model in two steps. It first parses the XML file named by
 * Helper and fills the master server, then reads serialized ImageInfo records and turns each one
 * into a BUModelImageImpl attached to that master server. The order matters because image
 * population dereferences masterServer. Whether population succeeds or fails, the master server is
 * finalised and the model time is stamped.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.BackupModelException;
import com.talranix.providers.backup.backupmodel.BUModelImage;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;
import com.talranix.providers.backup.backupmodel.BUNetbackupModel;
import com.talranix.providers.backup.backupmodel.parser.BUFileReader;
import com.talranix.providers.backup.backupmodel.parser.ImageInfo;
import com.talranix.providers.backup.backupmodel.parser.Parser;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.util.Date;

public class BUNetbackupImageModelImpl extends BUNetbackupModel {
	public BUModelMasterServer getMasterServer(){
		return this.masterServer;
	}

	/**
	 * Any exception from parsing or population is printed and rethrown wrapped in
	 * BackupModelException, so callers see a single exception type.
	 */
	public void populateModel() throws BackupModelException {
		try {
		    final Parser p = new Parser();
			p.parse(Helper.getXmlFile());
			// Must run before populateImages, which dereferences masterServer for each record and
			// would fail if it were still null.
			populateMasterServer();
			populateImages();
		}catch (Exception e) {
			e.printStackTrace();
			throw new BackupModelException("Error populating Backup Model",e);
		}finally {
		    // Runs even after a failure, so a partly filled master server is still finalised when
		    // one was created.
		    if(masterServer!=null)
		        masterServer.populateTerm();
		    
		    // Set in finally, so modelTime records the last attempt even when the attempt failed.
		    this.modelTime = new Date();
		}
	}
	
	/**
	 * This method reads the ImageInfo.txt file using the BUFileReader
	 * object, populates a BUModelImageImpl object for each entry and adds it
	 * to the master server.
	 * 
	 */
	private void populateImages() throws Exception {
	    // The reader opens the file in its constructor; if that fails, read returns null at once
	    // and no images are added, without an error.
	    final BUFileReader fileReader = new BUFileReader("ImageInfo.txt");
		Object obj = null;
	    ImageInfo buImage = null;
	    try{
	        // Loops until read returns null, which happens at end of file or when the stream never
	        // opened.
	        while((obj = fileReader.read()) != null) {
	            
	            // A record that is not an ImageInfo throws ClassCastException here; the catch
	            // below wraps it and stops the loop.
	            buImage = (ImageInfo)obj;
	            
	            BUModelImage image = new BUModelImageImpl();
	            image.setClient(buImage.getClient());
	            image.setBackupId(buImage.getBackupId());
	            image.setPolicyName(buImage.getPolicyName());
	            // Type, schedule type and retention level are stored as decimal strings; a
	            // non-numeric value makes new Integer throw NumberFormatException, which aborts
	            // the whole import.
	            image.setPolicyType(getPolicyType(new Integer(buImage.getType())));
	            image.setScheduleName(buImage.getSchedule());
	            image.setScheduleType(getScheduleType(new Integer(buImage.getScheduleType())));
	            image.setRetentionLevel(getRetenionPeriodValue(new Integer(buImage.getRl())));
	            image.setFiles(new Long(buImage.getFiles()));
	            // expiry is read in seconds and stored in milliseconds
	            image.setExpiry((new Long((new Long(buImage.getExpires())).longValue() * 1000)));
	            // Only 0 maps to "No"; any other integer, for example 1 or 2, maps to "Yes". The
	            // same rule applies to encryption on the next line.
	            image.setCompression(new Integer(buImage.getCompress()).intValue() == 0 ? "No":"Yes");
	            image.setEncrypt(new Integer(buImage.getEncrypt()).intValue() == 0 ? "No":"Yes");
	            image.setFragments(new Long(buImage.getNoOfFrags()));
	            image.setFragmentsSize(new Long(buImage.getKb()));
	            image.setMediaId(buImage.getMediaId());
	            image.setMediaServer(buImage.getHost());
	            // Each image is stamped with the owning master server's name before being added to
	            // it.
	            image.setMasterServer(this.masterServer.getMasterServerName());
	            this.masterServer.addImage(image);
	        }
	        // Close is called here and again in finally; the reader's close swallows IOException,
	        // so the second call does not hide an earlier error.
	        fileReader.close();
	    }catch (Exception ex) {
	        throw new Exception("Error populating Images", ex);
	    }finally {
	        fileReader.close();
	    }
	}
	   
	public void term(){}
}
