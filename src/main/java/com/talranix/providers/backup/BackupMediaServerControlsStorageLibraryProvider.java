/*
 * Publishes association instances that link a media server (antecedent) to the tape libraries it
 * controls (dependent). The constructor hands both references to AssociationProvider, resolves
 * cached property handles for the association and its two ends, and installs
 * StorageLibrariesForMediaServer. That relation reads the media server's Name and lets
 * BackupTapeLibraryProvider stream the matching libraries into the receiver; makeInstance pairs
 * each media server with a library.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerControlsStorageLibrary;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMediaServerControlsStorageLibraryProvider extends AssociationProvider implements BackupMediaServerControlsStorageLibrary {

  private BackupMediaServerControlsStorageLibraryProperties props;
  private BackupMediaServerProperties antecedentProps;
  private BackupTapeLibraryProperties dependentProps;


  public BackupMediaServerControlsStorageLibraryProvider(CxClass cc) {
    super(
      BackupMediaServerControlsStorageLibraryProperties.getProperties(cc).antecedent,
      null,
      BackupMediaServerControlsStorageLibraryProperties.getProperties(cc).dependent
    );
    props = BackupMediaServerControlsStorageLibraryProperties.getProperties(cc);
    antecedentProps = BackupMediaServerProperties.getProperties(props.antecedent.getType().getReferenceClass());
    dependentProps = BackupTapeLibraryProperties.getProperties(props.dependent.getType().getReferenceClass());

    setRelation(new StorageLibrariesForMediaServer());
  }

  /**
   * Casts the registered provider; another provider type raises ClassCastException.
   */
  public static BackupMediaServerControlsStorageLibraryProvider forClass(CxClass cc) {
    return (BackupMediaServerControlsStorageLibraryProvider)
      cc.getProvider();
  }


  /**
    Relation class to hold the device association.
  */
  private class StorageLibrariesForMediaServer extends MultiValuedRelation {
    /**
     * Unlike an unfiltered query, the libraries here depend on the media server: its name is the
     * key passed to the tape library provider.
     */
    public void values(CxInstance mediaServer, InstanceReceiver r) {
      // The Name property must hold a String, or the cast throws ClassCastException before any
      // library is sent.
      String mediaServerName = (String)antecedentProps.name.get(mediaServer);
	  // The tape library class must be served by BackupTapeLibraryProvider for this cast to
	  // succeed.
	  BackupTapeLibraryProvider provider = (BackupTapeLibraryProvider)dependentProps.cc.getProvider();
	  try {
		provider.enumerateDirectInstancesByMediaServer(mediaServerName,r);
	  } catch (Exception e) {
		// Errors are printed and rethrown; libraries already passed to the receiver stay
		// delivered.
		e.printStackTrace();
		// Wraps the checked exception in a RuntimeException so the failure still reaches the
		// caller after the trace is printed.
		throw new RuntimeException(e);
	  }
    }
  }


  /**
   * Defaults first, so properties other than the two references keep the class default values.
   */
  protected CxInstance makeInstance(CxInstance mediaServer, CxInstance tapeLibrary) {
    Object[] values = props.cc.getDefaultValues();
    props.antecedent.set(values, mediaServer);
    props.dependent.set(values, tapeLibrary);
    return new CxInstance(props.cc, values);
  }



}
