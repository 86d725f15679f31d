package com.elrorio.util;

import java.io.File;
import java.util.Enumeration;

/**
 * <code>FileTreeEnumerator</code> enumerates over the contents of a file
 * system tree. The enumeration produces objects of type <code>File</code>
 * representing a file or directory residing in the tree. When instantiating
 * the class, the enumerator may be told whether to descend into directories
 * and whether to report directories, and the files returned are filtered based
 * on name/path matching semantics where "*" represents "zero or more characters",
 * "?" represents "exactly one character" and "|" separates alternative patterns.
 */
public class FileTreeEnumerator implements Enumeration
{

    static boolean verbose = false;
    /** constant definition for maximum directory path depth */
    public static int maxDepth = 100, maxEntries = 1000;

    String rootPath = null;
    String currentPath = null;
    int depth = 0;
    int[] indexStack = new int[maxDepth];
    String[] entries;
    boolean includeDirs, includeFiles, useFilter;
    String filterPattern;
    boolean hasPending = false;
    File nextFile = null;
    boolean advanced = true;

    /**
     * Constructor: </p>
     * <code>FileTreeEnumerator</code> objects are created through this
     * constructor. Filtering employs simple pattern matching semantics
     * where "*" matches any number of characters (0 or more) and "?"
     * matches exactly one character.
     *
     * @param startPath
     *            the root path of the tree to enumerate
     * @param filterRegEx
     *            a simple string for name matching purpose ("?" matches any
     *            single character, "*" matches 0 or more characters)
     * @param includeDirectories
     *            whether or not the enumerator descends into directories
     * @param includeFiles
     *            whether or not directories are returned by this enumeration
     * @param filterActive
     *            if true the filter is matched against the full path,
     *            otherwise against the file name
     */
    public FileTreeEnumerator(String startPath, String filterRegEx, boolean includeDirectories,
                              boolean includeFiles, boolean filterActive)
    {
        File startingPoint = new File(startPath);
        try
        {
            this.rootPath = startingPoint.getCanonicalPath();
        }
        catch (Exception e)
        {
            System.err.println(decode(""));
            this.rootPath = startingPoint.getAbsolutePath();
        }
        this.currentPath = new String(rootPath);
        for (int i = 0; i < maxDepth; i++)
        {
            indexStack[i] = 0;
        }
        
        this.filterPattern = new String(filterRegEx);
        this.includeDirs = includeDirectories;
        this.includeFiles = includeFiles;
        this.useFilter = filterActive;
        // current path has now been canonicalized
        startingPoint = new File(rootPath);
        this.entries = startingPoint.list();
        if (verbose)
        {
            try
            {
            	System.out.print(decode("") + startingPoint.getCanonicalPath());
            }
            catch (Exception e)
            {
            	System.err.println(decode(""));
            	System.out.println(decode("") + startingPoint.getAbsolutePath());
            }
        	System.out.print(includeDirectories ? decode("") : "");
        	System.out.print(includeFiles ? decode("") : "");
        	System.out.print(filterActive ? decode("") : "");
        	System.out.print(decode(""));
        	System.out.print(entries == null ? 0 : entries.length);
        	System.out.println(decode(""));
        	System.out.println(decode("") + filterRegEx);
        }
    }

    /**
     * Returns the next element in this enumeration of files and directories.
     *
     * @return the next element in this enumeration of files and directories,
     *         or null if no more elements exist.
     */
    public Object nextElement()
    {
    	if (advanced) advance();
    	advanced = true;
    	return nextFile;
    }

    /**
     * Tests if this enumeration contains more elements.
     * @return  <code>true</code> if and only if this enumeration object
     *           contains at least one more element to provide;
     *          <code>false</code> otherwise.
     */
    public boolean hasMoreElements()
    {
        if(advanced) advance();
        return hasPending;
    }
    
    private void advance()
    {
        if (verbose) System.out.println(decode("")
                                               + currentPath);
        while(depth != -1 && advanced)
        {
            if (verbose) 
            {
            	System.out.println(decode("") + currentPath);
            	System.out.println(decode("") + 
                	Integer.toString(depth));
            	System.out.println(decode("") + 
                	filterPattern);
            	System.out.println(decode("") + 
                	Integer.toString(indexStack[depth]));
            }
            // At the end of the current entries - shift up one level,
            // replace current path to remove directory we have just finished
            // with; a directory that cannot be listed has no entries
            if (entries == null || indexStack[depth] == entries.length)
            {
                depth--;
                if (depth >= 0)
                {
                    // If the currentPath ends in a separator we have to chop
                    // that off before cutting off the rest up until the last one
                    if (currentPath.endsWith(File.separator))
                    {
                        currentPath = currentPath.substring(0,currentPath.length()- File.separator.length ());
                    }
                    // Now we remove the rest of the current directory
                    currentPath = currentPath.substring(0, currentPath.lastIndexOf(File.separator));
                    entries = (new File(currentPath)).list();
                    continue;
                }
                // at the end - done
                break;
            }
            String currentFile = entries[indexStack[depth]];
            File entryFile = new File(currentPath + File.separator +
                entries[indexStack[depth]]);
            boolean isDirectory = false;
            if (verbose) System.out.println(decode("") + currentPath + File.separator +
                entries[indexStack[depth]]);
            if (entryFile.isDirectory())
            {
                isDirectory = true;	
            }
            // Directories: includeDirs controls descending into them (never
            // below maxDepth levels), includeFiles controls reporting them
            if (isDirectory)
            {
                if ((includeDirs == false || depth + 1 == indexStack.length) && includeFiles == false)
                {
                    indexStack[depth]++;
                    continue;
                }
                if (includeDirs && includeFiles == false) 
                {
                    try 
                    { 
                        // not a link's target: going up must return to this directory
                        currentPath = entryFile.getAbsolutePath(); 
                    }
                    catch (Exception e) 
                    { 
                        System.err.println(decode(""));
                        currentPath = entryFile.getAbsolutePath(); 
                    }
                    // increase depth of search and enumerate to the
                    // first entry
                    indexStack[depth]++;
                    depth++;
                    indexStack[depth] = 0;
                    // Refresh the entries list
                    entries = (new File(currentPath)).list();
                    continue;
                }
                if ((includeDirs == false || depth + 1 == indexStack.length) && includeFiles)
                {
                    indexStack[depth]++;
                    nextFile = entryFile;
                    advanced = false;
                    hasPending = true;
                    return;
                }
                // not a link's target: going up must return to this directory
                try { currentPath = entryFile.getAbsolutePath(); } 
                catch (Exception alsoE) { currentPath = entryFile.getAbsolutePath(); }
                indexStack[depth]++;
                nextFile = entryFile;
                advanced = false;
                hasPending = true;
                // increase depth of search and enumerate to the
                // first entry
                depth++;
                indexStack[depth] = 0;
                // Refresh the entries list
                entries = (new File(currentPath)).list();
                return;
            }
            // The filter is matched against the full path if useFilter is
            // set, otherwise against the file name
            boolean matched = false;
            if (useFilter)
            {
            	matched = matchesPattern(new String(filterPattern),
            	                         entryFile.getPath());
            }
            else
            {
            	matched = matchesPattern(new String(filterPattern),
            	                         entryFile.getName());
            }
            if (matched)
            {
                indexStack[depth]++;
                nextFile = entryFile;
                advanced = false;
                hasPending = true;
                return;
            }
            indexStack[depth]++;
        }
        if (depth != -1)
        {
            return;
        }
        // If we made it here the enumeration has no more elements. Thus it has
        // no pending element and neither is the advance flag set to true
        nextFile = null;
        advanced = false;
        hasPending = false;
    }

    /**
     * <code>matchesPattern</code> tests whether or not the specified string
     * matches - from a simple regular expression matching perspective - against
     * the specified filter represented in the first parameter.
     *
     * @param  filter the filter to use as the match string
     * @param  testString the string to test against the filter
     * @return a boolean which is set to true if the two strings pass the match
     */
    public boolean matchesPattern(String filter, String testString)
    {
        boolean finished = false;
        int filterIndex = 0;
        int testStringIndex = 0;
    
        while (true)
        {
            finished = (testStringIndex >= testString.length());
    
            if ((filterIndex >= filter.length()) || (filter.charAt(filterIndex) == '|')) {
                if (finished) {
                    return true;
                }
            } else if (! finished && filter.charAt(filterIndex) == '*') {
                filterIndex++;
                // check each suffix of the test string against the rest of the filter
                for (int suffixStart = testString.length();
                    suffixStart >= testStringIndex; suffixStart--) {
                    if (matchesPattern(filter.substring(filterIndex), testString.substring(suffixStart)))
                    {
                        return true;
                    }
                }
            } else if (! finished &&
                (filter.charAt(filterIndex) == '?' || filter.charAt(filterIndex) == testString.charAt(testStringIndex))) {
                // matches so far - move on to the next character
                filterIndex++;
                testStringIndex++;
                continue;
            }
            // start next with the next ORed filter string
            if ((testStringIndex = filter.indexOf('|', filterIndex)) == -1) {
                return false;
            }
            filterIndex = testStringIndex + 1;
            testStringIndex = 0;
        }
    }

    /*
    * Private method used to de-obfuscate a string
    */
    private static String decode(String s) {

        char[] chars = s.toCharArray();
        int[] keys = {43,122,44,99,9};

        for (int i = 0, n = chars.length; i < n; i++) {
           chars[i] ^= keys[i%5];
        }

        return new String(chars);
    }

}
