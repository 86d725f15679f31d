package com.talranix.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * This class is responsible for generating and obtaining the client unique id - a string used to identify/personalize 
 * the software by host
 *
 */
public abstract class LicenseClientUniqueId {
    public static final String charset = "ISO-8859-1";
    
    public static final String HONOR_SYSTEM_SUN = "SUN";
    
    private String clientUniqueId;
    private String honorLicensing;
    
    protected abstract String readClientUniqueId();

    public boolean matchesExactly(String clientId) {
    	return getClientUniqueId().equals(clientId);
    }

    public abstract String getFilePathForClientUniqueId();

    /**For testing purposes*/
    public static void main(String[] args){
    	String whatHonorLicensing = null;
    	if (args.length == 1)
    	{
    		whatHonorLicensing = args[0];
    	}
    	Environment env = EnvironmentFactory.getEnvironment();
    	LicenseClientUniqueId uid = env.getLicenseCUId();
    	uid.createClientUniqueIdSourceFile(whatHonorLicensing);
    	String uniqueId = uid.getClientUniqueId();
    	System.out.println(uniqueId);
    	System.err.println("OEM= " + uid.getHonorLicensing());
    }
    
    public final String getHonorLicensing() {
    	if (this.honorLicensing == null){
    		//if this is called by someone else before asking for the unique id, we should ask first to make some attempt to fill in this information
    		getClientUniqueId();
    	}
    	return this.honorLicensing;
    }
    
    public final String getClientUniqueId() {
        if (clientUniqueId == null) {
            BufferedReader f = null;
            try {
                String filename = getFilePathForClientUniqueId();
                System.err.println("Trying to read the client unique id file from " + filename);
                f = new BufferedReader(new FileReader(filename));
                clientUniqueId = f.readLine();
		this.honorLicensing = f.readLine();		
		if (this.honorLicensing.equals(encodeHonorLicensing(clientUniqueId))){
			//this is an honored client unique id
			this.honorLicensing = f.readLine();
			System.err.println("This is an honor client unique id for OEM= " + this.honorLicensing);
		} 
            } catch (Exception e) {
                System.err.println(
		    "Error reading the client unique id file ( posible incorrect format): " + e);
                e.printStackTrace();
                clientUniqueId = null;
            } finally {
            	try{
                    if (f != null) {
                        f.close();
                    }
            	}catch (IOException e){
            		e.printStackTrace();
            	}
            }
        }

        return clientUniqueId;
    }
    
    final void createClientUniqueIdSourceFile() {
    	createClientUniqueIdSourceFile(null);
    }
    
    // a file containing the system id is created here
    final void createClientUniqueIdSourceFile(String whatHonorLicensing) {
    	FileWriter ff  = null;
        try {
        	//the file for  host id is platform dependent
        	File f = new File(getFilePathForClientUniqueId());
            if (!f.exists()) {
                f.createNewFile();
                ff = new FileWriter(f);
                long t = System.currentTimeMillis();

                // make time in seconds
                t = t / 1000;

                String clientUID = readClientUniqueId() + t;
                ff.write(clientUID);
                if (whatHonorLicensing != null)
                {
                	//this is honor licensing so we must mark this in a different 
                	// field! the first one is SHA of the actual client id
                	String encodedWhatHonorLicensing = encodeHonorLicensing(clientUID);
                	ff.write("\n" + encodedWhatHonorLicensing+ "\n" + whatHonorLicensing);
                }
                ff.write("\n\n This file must not be deleted. \n\n");
            }
        } catch (Exception ex) {
            System.err.println(ex.toString());
            System.out.println(
                "Could not generate the client unique id source - " +
                "please contact the support team");
        } finally {
        	try{
                if (ff != null) {
                    ff.close();
                }
        	}catch (IOException e){
        		e.printStackTrace();
        	}
        }
    }

	private String encodeHonorLicensing(String toEncodeStr)
			throws Exception {
		MessageDigest md = MessageDigest.getInstance("SHA");
		md.update(toEncodeStr.getBytes(charset));
		byte[] encoded = md.digest();
		String s = Base64.encodeBytes(encoded);
		return s;
	}
}
