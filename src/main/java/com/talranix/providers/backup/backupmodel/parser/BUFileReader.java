/*
 * Reads Java-serialized objects back from a file, one object per read call. The file sits in the
 * NetBackup text directory unless a directory is given. The file-taking constructors open the
 * stream at once through init. Read returns null both at end of data and when the stream never
 * opened, so a missing file looks the same as an empty one. Callers read until null and then
 * close.
 */
package com.talranix.providers.backup.backupmodel.parser;

import com.talranix.log.TalraNixLogger;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/** This class is to deal with Disk read operation.
 *
 */
public class BUFileReader extends BUFileObject  {

	
	 private static TalraNixLogger logger = TalraNixLogger.getLogger(BUFileReader.class.getName());
	 private InputStream inputStream;
     public static long MAX_WRITES_PER_CONNECTION = 5000;
     static long count=0L;
	 
     /**
      * Leaves the stream unopened, so read returns null until init is called.
      */
     public BUFileReader() {
    	 super();
     }

	 /**
	  * Opens immediately; init catches its own errors, so a bad path leaves inputStream null
	  * instead of throwing.
	  */
	 public BUFileReader(String file) {
		super(file);		
		init();
	 }
	 
	 public BUFileReader(String dir,String file) {
		super(dir,file);
		try{
		init();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	 }
	 
	 /**
	  * ObjectInputStream reads the stream header in its constructor, so an empty or non-serialized
	  * file fails here. The raw file stream is then closed and inputStream stays null. A 1 MB
	  * buffer sits under the object stream.
	  */
	 public void init(){
		 FileInputStream fileStream = null;
		 try{
			 fileStream = new FileInputStream(file);
			 inputStream = new ObjectInputStream(new BufferedInputStream(fileStream,1024*1024));
		 }catch (Exception ex) {
			ex.printStackTrace();
			if(fileStream != null){
				try {
					fileStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	 }
	 
	 /**
	  * Only EOFException is treated as end of data and turned into null after logging;
	  * ClassNotFoundException and other IOExceptions reach the caller.
	  */
	 public Object read() throws Exception{
		 if(inputStream == null){
			 return null;
		 }
		 Object obj = null;
		 try{
		   obj = ((ObjectInputStream)inputStream).readObject();
		 }catch (EOFException eof) {
			 Helper.log(logger,"BUFileReader:  EOFException " + file );
		}
		 return obj;
	 }

	 /**
	  * Errors while closing are printed, not thrown, so close can be called in a finally block
	  * without masking the original exception.
	  */
	 public void close(){
		 if(inputStream!= null){
		     try {
		        inputStream.close();
	        } catch (IOException e) {
	           e.printStackTrace();
	           }
		  }
	 }

}
