package com.talranix.providers.backup.backupmodel.parser;

import com.talranix.cxws.utils.AsynchronousStreamReader;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * This class is used to run a command and to store its output to a file.
 *
 */
public class BUFileWriter extends BUFileObject{

    
    private static TalraNixLogger logger = TalraNixLogger.getLogger(BUFileWriter.class.getName());
	
    private OutputStream outputStream;
    private Process process = null;
    public static long MAX_WRITES_PER_CONNECTION = 1000;
    static long count=0L;

    public BUFileWriter() {
    	super();
    }

    /**
     * Serializes objects in the form BUFileReader reads back. Opening the FileOutputStream creates
     * or truncates the file at construction.
     */
    public BUFileWriter(String file) {
    	super(file);
    	try {
    		OutputStream buffer = new BufferedOutputStream(new FileOutputStream(this.file));
    		  outputStream = new ObjectOutputStream(buffer);
		} catch (Exception ex) {
			ex.printStackTrace();
		} 
    }

    /**
     * Serializes objects like BUFileWriter(String), to the file in dir.
     */
    public BUFileWriter(String dir,String file) {
    	super(dir,file);
    	try {
    		outputStream = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(this.file)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
    /**
     * Runtime.exec splits the command string on whitespace, so an argument containing spaces is
     * not kept whole. On failure bufReader stays null and next returns null at once.
     */
    public void init() {

        Helper.log(logger,"Command : " + command);
    	InputStreamReader inputStreamReader = null;
		try {
			process = Runtime.getRuntime().exec(command);
			new AsynchronousStreamReader(process, process.getErrorStream());
            inputStreamReader = new InputStreamReader(process.getInputStream());
			if(inputStreamReader != null)
			{
			  bufReader = new BufferedReader(inputStreamReader);
			}	
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
	/**
	 * Returns one line of command output per call. At end of output it closes the process streams
	 * and returns null. It does not wait for the process; its error stream is drained and dropped.
	 */
	public Object next() throws IOException {
		String line = this.bufReader != null ? this.bufReader.readLine() : null;
		if (bufReader == null || line == null) {
			if (process != null) {
				process.getInputStream().close();
				process.getOutputStream().close();
				process.getErrorStream().close();
			}
		    return null;
		}
		return line;
	}
    
	/**
	 * reset clears the stream's back-reference table after each object. A changed object written
	 * again is then serialized anew, and the table does not grow with every record.
	 */
	public void write(Object obj) throws IOException{
         if (outputStream != null) {
        	 ((ObjectOutputStream)outputStream).writeObject(obj);	 
        	 ((ObjectOutputStream)outputStream).reset();
         }

	 }
    
    
    /**
     * Closes only the reader and the output stream; the process itself is left alone.
     */
    public void close() {
        try {
        	if(bufReader != null)
        	  this.bufReader.close();
            
            if(this.outputStream != null)
        	  this.outputStream.close();
        }catch(Exception e) {
           e.printStackTrace();
        }
    }
}
