/*
 * Resolves the TALRANIX_FsrmIndication class and its Status, JobId, Disk and File properties,
 * pairing each property name string with its handle.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.AlertIndicationProviderInterface;

public interface FsrmIndicationProviderInterface extends AlertIndicationProviderInterface {
	public static final String TALRANIX_FSRM_INDICATION = "TALRANIX_FsrmIndication";
	public static final String _CLASS = "TALRANIX_FsrmIndication";

	/**
	 * _namespace is not declared here, so this lookup uses the one inherited through
	 * AlertIndicationProviderInterface. Reading it first initializes the interface that declares
	 * it.
	 */
	public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_FsrmIndication");
	
	public static final String STATUS = "Status";
	public static final CxProperty status = _class.getExpectedProperty("Status");
	
	public static final String JOB_ID = "JobId";
	public static final CxProperty jobId = _class.getExpectedProperty("JobId");
	
	public static final String DISK = "Disk";
	public static final CxProperty disk = _class.getExpectedProperty("Disk");
	
	public static final String FILE = "File";
	public static final CxProperty file = _class.getExpectedProperty("File");
	

	// superclass
	public static final CxClass TALRANIX_FsrmIndication_super = AlertIndicationProviderInterface._class;
}
