package com.talranix.providers.backup.backupmodel.parser;

import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;

/**
 * BUFileObject : Abstract class for Netbackup Files.
 *
 */
public abstract class BUFileObject {
    
    /**
     * Used only by command-driven subclasses; BUFileWriter.init runs it.
     */
    protected String command;
    
    protected File file;

    protected BufferedReader bufReader;
    
    public BUFileObject() {
    	super();
    }

    /**
     * A bare file name is resolved against Helper.getNetBackupTxtDirectory(). The no-argument
     * constructor leaves file null.
     */
    public BUFileObject(String file) {
    	this.file = new File(Helper.getNetBackupTxtDirectory() , file);
    }

    public BUFileObject(String dir,String file) {
    	this.file = new File(dir,file);
    }
    
	/**
	 * Opens the underlying stream or starts the command.
	 */
    public abstract void init();
    
	/**
	 * Closes resources like Streams
	 * @throws IOException
	 */
    public abstract void close() throws IOException;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
    	this.command = command;
    }
}
