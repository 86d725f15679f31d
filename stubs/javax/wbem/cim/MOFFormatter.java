// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class MOFFormatter {
    /** Passwords are masked in MOF output unless the system property javax.wbem.cim.showPasswords is true. */
    public static boolean suppressPasswords() {
        return !Boolean.getBoolean("javax.wbem.cim.showPasswords");
    }
}
