/*
 * Holds a repository segment name, optionally qualified by a cimom, and keeps one current segment
 * per thread. Threads started after setCurrentSegment inherit the parent's value at creation, and
 * currentSegment returns null if none was set. toString gives "cimom:segment", or just the segment
 * when cimom is null.
 */
package com.talranix.cxws.providers.repository;

public class RepositorySegment {
    private static ThreadLocal segmentInfo = new InheritableThreadLocal();
    
    public static RepositorySegment currentSegment() {
        return (RepositorySegment)segmentInfo.get();
    }

    public static void setCurrentSegment(RepositorySegment segment) {
        segmentInfo.set(segment);
    }
    
    public RepositorySegment(String segment) {
        this(null, segment);
    }
    public RepositorySegment(String cimom, String segment) {
        this.cimom = cimom;
        this.segment = segment;
    }
    
    public String getCimom() {
        return cimom;
    }
    
    public String getSegment() {
        return segment;
    }
    
    public String toString() {
        return cimom == null ? segment : cimom + ":" + segment;
    }
    
    
    private String cimom;
    private String segment;
}
