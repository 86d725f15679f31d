package com.talranix.cxws.slp;

import com.talranix.log.TalraNixLogger;
import com.sun.slp.Advertiser;
import com.sun.slp.ServiceLocationException;
import com.sun.slp.ServiceLocationManager;
import com.sun.slp.ServiceURL;

import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Singleton that registers services once and then runs as a thread that re-registers every known
 * service each lifetime period.
 */
public class SlpServiceRegistration extends Thread {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(SlpServiceRegistration.class.getName());
					 

    private static SlpServiceRegistration self = null;

    private static Vector slpServices = new Vector();

    /*
    *  flag that tells the thread whether to keep re-registering
    *  the known services.
    */
   private static volatile boolean tryToRegister = false;


    //Constants
	private static final String SLP_REGISTRATION_LIFETIME_PROP = "cxws.slpRegistrationLifetime";
	private static final int    SLP_REGISTRATION_LIFETIME      = 300; // service lifetime in seconds

    private SlpServiceRegistration() {
        Properties properties = new Properties();
	// Setting the debugSlp system property turns on SLP message and registration tracing.
	if ( System.getProperty("debugSlp") != null ) {
	    properties.put("net.slp.traceDATraffic","true");
	    properties.put("net.slp.traceMsg","true");
	    properties.put("net.slp.traceDrop","true");
	    properties.put("net.slp.traceReg","true");
	}
        ServiceLocationManager.init(properties);
    }
    /**
     * initialize the singleton if necessary
     * @see SlpServiceIF for more
     */
    public static SlpServiceRegistration getInstance() {
        if ( self == null )
	    self = new SlpServiceRegistration();
        return self;
    }
    /**
     * Registers the given service synchronously via doRegistration().
     * @param serviceAttr the service to register
     */
    public static void registerService(SlpServiceIF serviceAttr) {
	getInstance().doRegistration( serviceAttr );
    }
    /**
     * Registers the given service with SLP
     * (does not de-register anything)
     * @param serviceAttr - the service to register and advertise
     */
    private void doRegistration( SlpServiceIF serviceAttr ) {
											 

        boolean succeeded = false;
	ServiceURL serviceUrl = null;
        try {
	    // The service is kept even if this registration fails, so the thread retries it on every
	    // pass.
	    slpServices.addElement( serviceAttr );
            Advertiser advertiser = ServiceLocationManager.getAdvertiser(Locale.getDefault());
	    if ( advertiser != null ) {
		serviceUrl = serviceAttr.getServiceURL();
		advertiser.register( serviceUrl, serviceAttr.getServiceAttributes() );
		// Only the first registration that finds an advertiser starts the thread; the flag stops
		// later ones from starting it again.
		if ( ! tryToRegister ) {
		    tryToRegister = true;
		    if ( getInstance().getState() == Thread.State.NEW ) {
			getInstance().start(); // synchronized method
		    } else if ( ! getInstance().isAlive() ) {
			new Thread( getInstance() ).start();
		    }
		}
	    } 
	    // This is also reached when no advertiser exists, so the "registered" message is logged in
	    // that case too.
	    succeeded = true;
        } catch ( ServiceLocationException e ) {
            // Error code 19 is reported as an unreachable daemon; any other code is logged with
            // its number.
            logger.getLogger().warn( e.getErrorCode() == 19 ?
                "Unable to contact SLP daemon to register " + serviceUrl :
                "Unable to advertise " + serviceUrl + " (SLP error code " +
				  e.getErrorCode() + ")" );
	    logger.trace2(e);
        }
	if ( succeeded ) {
	    logger.getLogger().info( "SLP service "+serviceUrl+" registered."
   				    );
	}
    }

    /**
     * does the registration only, doesn't interfere with the usual flow
     *
     */
    private void doRegistration() throws Exception {
       Advertiser advertiser = ServiceLocationManager.getAdvertiser(Locale.getDefault());
       if ( advertiser == null ) return;
       ServiceURL serviceURL = null;
       try {
           for ( int ii = 0; ii < slpServices.size(); ii++ ) {
               SlpServiceIF serviceAttr = (SlpServiceIF) slpServices.get(ii);
               serviceURL = serviceAttr.getServiceURL();
               advertiser.register( serviceURL, serviceAttr.getServiceAttributes() );
	       // Cleared after each success so the warning names only the URL that failed. The first
	       // failure skips the remaining services in this pass.
	       serviceURL = null;
           }
       } catch (ServiceLocationException e) {
	   logger.getLogger().warn( e.getErrorCode() == 19 ?
				 "SLP daemon not available for advertising " + serviceURL :
				 "Can't advertise " + serviceURL + " (" + e.getErrorCode() + ")" );
	   logger.trace1(e);
       }
   }

    /**
     * De-registers all services from SLP agent (doesn't register any new services)
     * @throws Exception
     */
    public static void unregisterService() throws Exception{


    	//stops the _re_registration thread
    	tryToRegister = false;

       Advertiser advertiser = ServiceLocationManager.getAdvertiser(Locale.getDefault());
       if ( advertiser == null ) return;


       try {
           for ( int ii = 0; ii < slpServices.size(); ii++ ) {
               SlpServiceIF serviceAttr = (SlpServiceIF) slpServices.get(ii);
               advertiser.deregister( serviceAttr.getServiceURL() );
           }
       } catch (ServiceLocationException e) {
	   logger.getLogger().warn("Could not de-register services with slp.");
	   logger.trace1(e);
       }
   }


		public static int getSlpRegistrationLifetime( ) {
			String life = System.getProperty( SLP_REGISTRATION_LIFETIME_PROP, null );
			// Seconds. A value that is not numeric throws NumberFormatException, here and in
			// run().
			return ( life != null ) ?  Integer.parseInt(life) : SLP_REGISTRATION_LIFETIME;
		}

		/**
		* This is the thread's run() method.
		*/
		public  void run()         {
		   while( tryToRegister ) {
									 
				try {
					// Sleeping for the same lifetime the URLs were registered with renews each
					// registration about when it would lapse. The default of 300 gives 300000 ms.
					Thread.sleep(getSlpRegistrationLifetime() * 1000);
				} catch ( InterruptedException e ) {
					// An interrupt does not stop the loop; only clearing tryToRegister does.
					e.printStackTrace();
				}

				if ( ! tryToRegister ) break;

				try {
				//(doesn't register any new services with SLP, just _re_register the old ones)
					doRegistration();
				} catch (Exception e) {
				   logger.warnMessage("Exception while registering service with slp daemon.");
				   logger.trace1(e);
				}
		   }
		}
}
