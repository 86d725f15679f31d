/*
 * Holds a Java version as four integers and orders versions field by field. The private
 * constructor parses the running JVM's java.version property and is used only through the
 * synchronized lazy singleton getJavaVersion. isJava15 compares that singleton with 1.5.0.
 */
package com.talranix.utils;

/**
 * This class used to wrap Java Version propossal with a comparable mechanism.
 * The objects of type JavaVersion can be used in sorted sets, maps and so on.
 */
public class JavaVersion implements Comparable {

    /**
     * Public and mutable, so code may change a value after it has been placed in a sorted
     * collection.
     */
    public int major, minor, subminor, build;
    private static JavaVersion thisVersion = null;
    
    private JavaVersion(){
        String versionString = System.getProperty("java.version");
        // For example, "1.8.0_292" splits into "1", "8" and "0_292", giving major 1, minor 8,
        // subminor 0 and build 292. Parts that cannot be read as numbers throw
        // NumberFormatException.
        String[] strings = versionString.split("\\.");
        assert strings.length <= 3;
        this.major = (new Integer(strings[0])).intValue();
        this.minor = strings.length > 1 ? (new Integer(strings[1])).intValue() : 0;
        String[] subminorStrings = (strings.length > 2 ? strings[2] : "0").split("_");
        assert subminorStrings.length <= 2;
        this.subminor = (new Integer(subminorStrings[0])).intValue();
        // Newer runtimes report "17.0.15" with no "_build" part; the build is then 0.
        this.build = subminorStrings.length > 1 ? (new Integer(subminorStrings[1])).intValue() : 0;
    }
    
    public JavaVersion(int major, int minor, int subminor, int build){    
        this.major = major;
        this.minor = minor;
        this.subminor = subminor;
        this.build = build;
        
    }
    
    public static synchronized JavaVersion getJavaVersion(){
        if (thisVersion == null){
            thisVersion = new JavaVersion();
        }
        return thisVersion;
    }
    
    public int getMajor(){
        return major;
    }
    
    public int getMinor(){
        return minor;
    }
    
    public int getSubminor(){
        return subminor;
    }
    
    public int getBuild(){
        return build;
    }
    
    public String toString(){
        // A build of 0 is left out, and builds below 10 get a leading zero. For example, 1.5.1
        // with build 1 prints as 1.5.1_01.
        return major + "." + minor + "." + subminor + (build == 0 ? "" : "_" + (build < 10 ? "0" : "") + build);
    }
    
    /**
     * Compares major, then minor, then subminor, then build. Any object that is not a JavaVersion
     * compares as equal (0).
     */
    public int compareTo(Object o){
        if (o instanceof JavaVersion)
        {
            JavaVersion otherVersion = (JavaVersion)o;
            if (major > otherVersion.getMajor())
                return 1;
            if (major < otherVersion.getMajor())
                return -1;
            if (minor > otherVersion.getMinor())
                return 1;
            if (minor < otherVersion.getMinor())
                return -1;
            if (subminor > otherVersion.getSubminor())
                return 1;
            if (subminor < otherVersion.getSubminor())
                return -1;
            
            if (build > otherVersion.getBuild())
                return 1;
            if (build < otherVersion.getBuild())
                return -1;
        }
        return 0;
    }
    
    /**For Testing purposes*/
    public static void main(String[] args) {
        JavaVersion javaVersion = getJavaVersion();
        JavaVersion testVersion = new JavaVersion(1, 5, 1, 1);
        int i = javaVersion.compareTo(testVersion);
        System.out.println("i = " + i);
        
    }
    
    public static boolean isJava15(){
        JavaVersion javaVersion = getJavaVersion();
        JavaVersion v15 = new JavaVersion(1, 5, 0, 0);
        // Any runtime from 1.5.0 upward returns true, including "17.0.15", because its major 17 is
        // greater than 1.
        return javaVersion.compareTo(v15) >= 0;
    }


}
