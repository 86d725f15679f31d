/*
 * Stores each instance of one class as an XML file under root/namespace path/class name, named
 * after the value of a naming property. Unless a subclass passes its own root, the root comes from
 * a system property that is read once and shared by every provider in the process. A lookup with a
 * string restriction on the naming property opens one file, and anything else scans the whole
 * directory. readFile and writeFile are the only methods that touch file contents, so subclasses
 * can override them to transform what is stored.
 */
package com.talranix.cxws.providers.repository;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.wbem.CxToXml;
import com.talranix.cxws.wbem.FromXml;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import org.jdom.JDOMException;

public class SimpleRepositoryProvider implements LifecycleProvider {
    public static final String REPOSITORY_PROPERTY = "com.talranix.cxws.repository.root";
    
    protected static TalraNixLogger logger = TalraNixLogger.getLogger(SimpleRepositoryProvider.class.getName());

    /**
     * Process-wide: while true, createInstance accepts a name whose file already exists and
     * returns the new instance without rewriting the file.
     */
    private static boolean reloading = false;
    
    public static void setReloading (boolean enabled) {
        reloading = enabled;
    }
    
    protected CxClass cc;
    protected File directory;
    protected CxProperty namingProperty;
    
    private static File rootDirectory;
    
    /**
     * Resolves the root only on the first call, so later changes to the system property are not
     * seen. Throws if the property is unset, naming the class that needed it.
     */
    private static void initializeRootDirectory (CxClass cc) {
        if (rootDirectory == null) {
            String root = System.getProperty(REPOSITORY_PROPERTY);
            if (root == null) {
                throw new RuntimeException(REPOSITORY_PROPERTY + " not set: " + cc.getName());
            }
            rootDirectory = new File(root);
            logger.getLogger().info("Repository root directory is " + rootDirectory.getAbsolutePath());
        }
    }

    protected static File getRootDirectory (CxClass cc) {
        initializeRootDirectory(cc);
        return rootDirectory;
    }
    
    /** Create a new "SimpleRepositoryProvider" for the specified class.
     * The new instance will try to find a naming property, first within the InstanceID property,
     * then within the Name property or if that's not found either, then a single key of STRING
     * type, and if that's still not found, it'll throw an exception.
     */
    public SimpleRepositoryProvider (CxClass cc) {
        this(cc, null);
    }

    /** As above, but under the given root directory; null means the configured root. */
    protected SimpleRepositoryProvider (CxClass cc, File root) {
        if (root == null) {
            initializeRootDirectory(cc);
            root = rootDirectory;
        }
        
        this.cc = cc;
        directory = new File(getNamespaceDirectory(root, cc.getNamespace()), cc.getName());
        
        namingProperty = cc.getPropertyOrNull("InstanceID");
        // InstanceID counts only when it carries a true Key qualifier; otherwise the Name property
        // is tried, and Name gets no key check.
        if (namingProperty != null && !cc.getNamespace().getQualifierDefinition("Key").getBoolean(namingProperty)) {
            namingProperty = null;
        }
        
        if (namingProperty == null) {
            namingProperty = cc.getPropertyOrNull("Name");
        }
        
        if (namingProperty == null) {
            Iterator keys = cc.getKeyProperties();
            if (keys.hasNext()) {
                CxProperty k1 = (CxProperty) keys.next();
                // The fallback needs exactly one key and it must be a string, so a class with two
                // keys gets no naming property and the constructor throws.
                if (k1.getType() == CxType.STRING && !keys.hasNext()) {
                    namingProperty = k1;
                }
            }
        }
        if (namingProperty == null) {
            String msg = "Can't determine key naming property for " + cc.getNamespace() + ":" + cc.getName();
            logger.getLogger().warn(msg);
            throw new RuntimeException(msg);
        }
        
        directory.mkdirs();
    }
    
    protected String cleanseFileName (String orig) {
        // Maps each colon to an underscore, so an instance named a:b is stored in the file a_b.
        return orig.replace(':', '_');
    }

    protected String computeFileName (CxInstance inst) {
        Object value = namingProperty.get(inst);
        return value == null ? null : cleanseFileName((String)value);
    }
    
    protected String computeFileName (CxCondition cond) {
        Object restr = cond.getRestriction(namingProperty);
        // Only a plain String restriction names a file. Any other restriction, or none, returns
        // null, which makes enumeration scan every file and makes deletion do nothing.
        return restr instanceof String ? cleanseFileName((String)restr) : null;
    }
    
    private File fileInDirectory (String fn) throws IOException {
        File f = new File(directory, fn);
        // Comparing canonical paths rejects names such as ../x that resolve outside the class
        // directory. The trailing separator stops a sibling such as Foo2 beside Foo from passing
        // the prefix test.
        String base = directory.getCanonicalPath() + File.separator;
        if (!f.getCanonicalPath().startsWith(base)) {
            throw new IOException("File name is outside repository directory " + directory.getAbsolutePath() + ": " + fn);
        }
        return f;
    }
    
    protected static File getNamespaceDirectory (File root, CxNamespace ns) {
        File path = root;
        
        String nsName = ns.getName();
        // Each slash after the first character becomes a directory level, so a/b/c gives
        // root/a/b/c. If the remaining name starts with a slash, the loop stops and the rest is
        // used as one child name.
        while (nsName.indexOf('/') > 0) {
            int slash = nsName.indexOf('/');
            String step = nsName.substring(0, slash);
            nsName = nsName.substring(slash + 1);
            path = new File(path, step);
        }
        path = new File(path, nsName);
        
        return path;
    }
    
    public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r) throws Exception {
        String fn = computeFileName(cond);
        if (fn != null) {
            // A named lookup reads just that file, and a missing file surfaces as
            // InstanceNotFoundException from readFile.
            r.test(readFile(fileInDirectory(fn), cond));
        } else {
            File[] files = directory.listFiles();
            
            // listFiles returns null when the directory is absent, so the directory is recreated
            // and listed again before the loop.
            if (files == null) {
                logger.getLogger().info("Recreating repository directory " + directory.getAbsolutePath());
                directory.mkdirs();
                files = directory.listFiles();
            }
            
            for (int i = 0; i < files.length; i++) {
                r.test(readFile(files[i], null));
            }
        }
    }
    
    protected CxInstance readFile (File file, CxCondition cond) throws IOException, NotFoundException, JDOMException {
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                return FromXml.instance(in, cc.getNamespace());
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            // Only a file that cannot be opened maps to InstanceNotFoundException; parse errors
            // propagate unchanged.
            throw new InstanceNotFoundException(cc, cond);
        }
    }

    public CxInstance createInstance (CxProperty.Assignment[] propValues) throws AlreadyExistsException, Exception {
        CxInstance inst = new CxInstance(cc, propValues);
        
        String fn = computeFileName(inst);
        if (fn == null) {
            throw new IncompleteInstanceException (cc, propValues);
        }
        
        File f = fileInDirectory(fn);
        // An existing file is never overwritten here. With reloading on, the call succeeds and
        // returns the in-memory instance, whose values may differ from the file.
        if (f.exists()) {
            if (!reloading) {
                throw new AlreadyExistsException("Class " + cc.getName() + " already has an instance named like " + inst);
            }
        } else {
            writeFile(f, inst);
        }
        
        return inst;
    }
    
    protected void writeFile (File f, CxInstance inst) throws IOException {
        // Overwrites any existing file, and the writer is closed in finally even when
        // serialisation fails.
        CxToXml xml = new CxToXml(new PrintWriter(new FileOutputStream(f)), false, false);
        try {
            xml.instance(inst);
        } finally {
            xml.close();
        }
    }
    
    public void setProperties (CxInstance inst, CxProperty.Assignment[] propValues) throws WrongTypeException, Exception {
        // The file name is taken before the new values are applied. An assignment that changes the
        // naming property therefore rewrites the old file rather than creating a new one.
        String fn = computeFileName(inst);
        assert fn != null;
        
        inst.setPropertiesOnly(propValues);
        writeFile(fileInDirectory(fn), inst);
    }
    
    public void deleteInstance (CxCondition cond) throws InstanceNotFoundException, Exception {
        String fn = computeFileName(cond);
        if (fn != null) {
            // The result of delete is ignored, so deleting an absent instance succeeds silently.
            fileInDirectory(fn).delete();
        }
    }
}
