/*
 * Checked exception that carries a message, an underlying cause, or both, passing each straight to
 * Exception.
 */
package com.talranix.providers.backup;

public class BackupModelException extends Exception
	{
		public BackupModelException(String msg) {
    	    super(msg);
		}

		public BackupModelException(String msg, Throwable e) {
    	    super(msg, e);
		}

		public BackupModelException(Throwable e) {
    	    super(e);
		}

	}
