package com.talranix.cxws.providers.repository;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.LifecycleProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * The repository store for a class. Besides the configured root, instances may be kept
 * in segments, one per cimom and segment name, under root/segments/cimom/segment, each
 * laid out like the root itself.
 */
public class RepositoryProvider extends SimpleRepositoryProvider {
    private static final String PASSWORD = "password";
    private static final String SEGMENTS = "segments";

    private File root;
    private boolean segmented;

    public RepositoryProvider(CxClass cc) {
        this(cc, false);
    }

    /** With segmented set, findSegments lists the segments holding this class. */
    public RepositoryProvider(CxClass cc, boolean segmented) {
        super(cc);
        this.root = getRootDirectory(cc);
        this.segmented = segmented;
    }

    /** Keeps the instances under the given root directory rather than the configured one. */
    public RepositoryProvider(CxClass cc, File root) {
        super(cc, root);
        this.root = root;
    }

    /** The provider class that stores cc: password-bearing classes are obfuscated. */
    public static String nameForClass(CxClass cc) {
        return cc.getPropertyOrNull(PASSWORD) != null
            ? ObfuscatingRepositoryProvider.class.getName()
            : RepositoryProvider.class.getName();
    }

    public static LifecycleProvider forClass(CxClass cc) {
        return cc.getPropertyOrNull(PASSWORD) != null
            ? new ObfuscatingRepositoryProvider(cc)
            : new RepositoryProvider(cc);
    }

    /** From now on, keep this class's instances in the segment of the given cimom. */
    public void setSegment(String cimom, String segment) {
        File segmentRoot = new File(new File(new File(root, SEGMENTS), cimom), segment);
        directory = new File(getNamespaceDirectory(segmentRoot, cc.getNamespace()), cc.getName());
        directory.mkdirs();
    }

    /** Returns a {cimom, segment} pair for each segment holding instances of this class. */
    public ArrayList findSegments() {
        ArrayList result = new ArrayList();
        File[] cimoms = segmented ? new File(root, SEGMENTS).listFiles() : null;
        for (int i = 0; cimoms != null && i < cimoms.length; i++) {
            File[] segments = cimoms[i].listFiles();
            for (int j = 0; segments != null && j < segments.length; j++) {
                File dir = new File(getNamespaceDirectory(segments[j], cc.getNamespace()), cc.getName());
                if (dir.isDirectory()) {
                    result.add(new String[] {cimoms[i].getName(), segments[j].getName()});
                }
            }
        }
        return result;
    }
}
