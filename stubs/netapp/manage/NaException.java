// Stand-in for netapp.manage.NaException of the filer SDK (not served): the error an ONTAPI call
// gives back, with its message.
package netapp.manage;

public class NaException extends Exception {

    public NaException(String message) {
        super(message);
    }
}
