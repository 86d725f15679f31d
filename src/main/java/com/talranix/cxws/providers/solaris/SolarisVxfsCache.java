/*
 * Builds a cached array of the VxFS mounts on a Solaris host by running external commands and
 * parsing their text output. fillCache delegates to parseVxfsDisks, which reads /etc/mnttab to
 * collect vxfs entries as VxfsDisk objects. It then parses df -k output into VxfsFileSize records
 * for those devices, asks mkfs for each device's block size, and copies the sizes onto the
 * matching disks by device name. Parsing failures are caught rather than thrown, so they show up
 * as missing entries or zero sizes instead of errors.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.utils.RuntimeUtils;
import com.talranix.cxws.utils.TimeLimitedArray;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SolarisVxfsCache
    extends TimeLimitedArray
    implements VxvmConstants
{
    static private TalraNixLogger logger = TalraNixLogger.getLogger(
            SolarisVxfsCache.class.getName());
    /**
     * Reads the system property cache.ttl.vxfs as the cache lifetime, falling back to
     * TimeLimitedCache.STANDARD_TTL when the property is absent or not a number.
     */
    static final private int TIME_TO_LIVE = 
        Integer.getInteger("cache.ttl.vxfs", TimeLimitedCache.STANDARD_TTL).
        intValue();

    /**
     * One vxfs mount as found in the mount table, later enriched with sizes from df and a block
     * size from mkfs; fields start as empty strings or zero, so a disk with no df match keeps zero
     * sizes.
     */
    public static class VxfsDisk
    {
        private String name = "";
        private String mountPoint = "";
        private String type = "";
        private String options = "";
        private String time = "";
        /**
         * Holds the whole raw mount-table line the entry was parsed from.
         */
        private String textData = "";
        /**
         * Sizes are in bytes, converted from the kilobyte values of df -k by getFileSize.
         */
        private long   fileSystemSize = 0;
        private long   usedSpace = 0;
        private long   availableSpace = 0;
        /**
         * Stays 0 when mkfs is absent or its output has no bsize= field.
         */
        private int    blockSize = 0;

        public VxfsDisk()
        {
         // do nothing
        }
        public String getName()
        {
         return name;
        }
        public void setName(String name)
        {
         this.name = name;
        }
        public String getMountPoint()
        {
         return mountPoint;
        }
        public void setMountPoint(String mountPoint)
        {
         this.mountPoint = mountPoint;
        }
        public String getType()
        {
         return type;
        }
        public void setType(String type)
        {
         this.type = type;
        }
        public String getOptions()
        {
         return options;
        }
        public void setOptions(String options)
        {
         this.options = options;
        }
        public String getTime()
        {
         return time;
        }
        public void setTime(String time)
        {
         this.time = time;
        }
        public String getTextData()
        {
         return textData;
        }
        public void setTextData(String textData)
        {
         this.textData = textData;
        }
        public long getFileSystemSize()
        {
         return fileSystemSize;
        }
        public void setFileSystemSize(long fileSystemSize)
        {
         this.fileSystemSize = fileSystemSize;
        }
        public long getUsedSpace()
        {
         return usedSpace;
        }
        public void setUsedSpace(long usedSpace)
        {
         this.usedSpace = usedSpace;
        }
        public long getAvailableSpace()
        {
         return availableSpace;
        }
        public void setAvailableSpace(long availableSpace)
        {
         this.availableSpace = availableSpace;
        }
        public int getBlockSize()
        {
         return blockSize;
        }
        public void setBlockSize(int blockSize)
        {
         this.blockSize = blockSize;
        }
    }

    /**
     * Intermediate record pairing a device name with its df sizes and block size, consumed by
     * setVxfsFileSize.
     */
    public static class VxfsFileSize
    {
        private String name = "";
        private long   fileSystemSize = 0;
        private long   usedSpace = 0;
        private long   availableSpace = 0;
        private int    blockSize = 0;
         
        public VxfsFileSize()
        {
         // do nothing
        }
        public String getName()
        {
         return name;
        }
        public void setName(String name)
        {
         this.name = name;
        }
        public long getFileSystemSize()
        {
         return fileSystemSize;
        }
        public void setFileSystemSize(long fileSystemSize)
        {
         this.fileSystemSize = fileSystemSize;
        }
        public long getUsedSpace()
        {
         return usedSpace;
        }
        public void setUsedSpace(long usedSpace)
        {
         this.usedSpace = usedSpace;
        }
        public long getAvailableSpace()
        {
         return availableSpace;
        }
        public void setAvailableSpace(long availableSpace)
        {
         this.availableSpace = availableSpace;
        }
        public int getBlockSize()
        {
         return blockSize;
        }
        public void setBlockSize(int blockSize)
        {
         this.blockSize = blockSize;
        }
    }

    public SolarisVxfsCache()
    {
        super(TIME_TO_LIVE);
    }

    /**
     * The array built here becomes the cached value; the method itself never throws, because
     * parseVxfsDisks catches everything.
     */
    protected Object fillCache()
        throws Exception
    {
        return parseVxfsDisks();
    }

    //Does not throw; returns an empty array if anything goes wrong.
    private VxfsDisk[] parseVxfsDisks()
    {
        try
        {
            // When the logical disk cache reports an NFS lock, the commands are not run at all and
            // an empty array is cached instead.
            if (SolarisLogicalDiskProvider.cache.isNfsLocked())
            {
                logger.trace1("due to nfs problem, no vxfs disks will " +
                        "be returned.");
                return new VxfsDisk[0];
            }
            logger.trace1("filling Vxfs Disk cache");
            String cacheFileSizeOutput = 
                RuntimeUtils.executeCommand(SolarisUtil.hostCommand("/usr/sbin/df") + " -k"); 
            String cacheMountTableOutput = 
                RuntimeUtils.executeCommand(SolarisUtil.hostCommand("/usr/bin/cat") + " /etc/mnttab"); 
            // The mount table is parsed first because the df parser searches only for the device
            // names found here.
            VxfsDisk[] vxfsDisks = getVxfsDiskArray(cacheMountTableOutput);
            ArrayList vxfsFileSizes = getVxfsFileSizeInfo(vxfsDisks, 
                    cacheFileSizeOutput);
            for (int i=0; i < vxfsDisks.length; i++)
                setVxfsFileSize(vxfsDisks[i], vxfsFileSizes);
            return vxfsDisks;
        }
        catch(Exception e)
        {
         return new VxfsDisk[0];
        }
    }
    
    // here go the  functions to handle the vxfs info
    private VxfsDisk[] getVxfsDiskArray(String mountTableOutput)
    {
        ArrayList ret = new ArrayList();
        String currentLine = new String();
        while (true)
        {
         String delim = (new StringBuffer().
                 append(new Character('\t').toString()).append(" ")).toString();
         // Only text terminated by EOL is consumed, so a trailing line without a terminator is
         // never parsed.
         int index = mountTableOutput.indexOf(EOL);
         if (index == -1)
             break;
         currentLine = mountTableOutput.substring(0,index);  
         mountTableOutput = mountTableOutput.substring(index + EOL.length());
         
         // Skips lines whose device does not start with "/", such as pseudo file systems.
         if (!currentLine.startsWith("/"))
             continue;
         // device, mount point and file system type
         String name = " ";
         String mountPoint = " ";
         String type = " ";
         try
         {
             StringTokenizer tokenizer = new StringTokenizer(currentLine, 
                     delim);
             // A mount-table line is split on tabs and spaces into device, mount point and type;
             // any further fields are ignored.
             name = tokenizer.nextToken();
             mountPoint = tokenizer.nextToken();
             type = tokenizer.nextToken();
         }
         catch(Exception e)
         {
             // A line with fewer than three fields leaves type as a blank, so it fails the vxfs
             // test below and is dropped.
             type = " "; //initialize it again just to be safe
         }
         //only one type of file system will be recorded
         if (type.equalsIgnoreCase("vxfs"))
         {
             // Type matching ignores case, so VXFS and vxfs are both recorded.
             VxfsDisk vxfsDisk = new VxfsDisk();
             vxfsDisk.setName(name);
             vxfsDisk.setMountPoint(mountPoint);
             vxfsDisk.setType(type);
             vxfsDisk.setTextData(currentLine);
             ret.add(vxfsDisk); 
         }           
        } // the end of the while loop
        return (VxfsDisk[]) (ret.toArray(new VxfsDisk[0]));
        
     } // end of getVxfsDiskArray
    
    /**
     * Walks df output once for all disks: the remaining text is consumed as it is read, so each
     * disk is searched for only after the previous disk's line, and a disk listed out of that
     * order is not found. An exception for one disk is swallowed and the loop moves to the next
     * disk with whatever output is left.
     */
    public static ArrayList getVxfsFileSizeInfo(VxfsDisk[] vxfsDisks, 
            String cacheFileSizeOutput)
    {
     //start to get the file size information
        ArrayList ret = new ArrayList();
        String currentLine = new String();
        // Set when a device name sat alone on its line, meaning df wrapped its numbers onto the
        // following line; it carries over between loop passes and disks.
        boolean thisIsTheLine = false;

        for (int i=0; i < vxfsDisks.length; i++)
        {
            try
            {
             while (true)
             {
                 VxfsDisk vxfsDisk = vxfsDisks[i];
                 String delim = (new StringBuffer().
                         append(new Character('\t').toString()).
                             append(" ")).toString();
                 int index = cacheFileSizeOutput.indexOf(EOL);
                 if (index == -1)
                     break;
                 // A line matches when it starts with the device name followed by a tab, a space
                 // or the end of the line; for /dev/vx/dsk/a, the line "/dev/vx/dsk/ab 100 ..." is
                 // rejected because 'b' is not a delimiter.
                 currentLine = cacheFileSizeOutput.substring(0,index);  
                 cacheFileSizeOutput = cacheFileSizeOutput.
                 substring(index + EOL.length());

                 //find the right disk
                 if (!(currentLine.startsWith(vxfsDisk.getName()) &&
                         (currentLine.length() == vxfsDisk.getName().length() ||
                          delim.indexOf(currentLine.charAt(
                                  vxfsDisk.getName().length())) != -1)) && 
                         !thisIsTheLine)
                     continue;
                 StringTokenizer tokenizer = 
                     new StringTokenizer(currentLine, delim);
                 // In the wrapped case the very next line is taken without a name check, and its
                 // first three tokens are read as the sizes.
                 if (thisIsTheLine)
                 {
                     //name will be the vxfsDisk.getName()
                     //tokenizer has changed
                     // the pattern "30720   22306    6657"
                     //	        513 986024  609042  159734 86% 
                     //also, I cannot guarantee that the device name is the only
                     //name on that line.
                     VxfsFileSize fileSize = 
                         getFileSize(vxfsDisk.getName(), tokenizer);
                     setVxfsBlockSize(fileSize);
                     ret.add(fileSize);
                     thisIsTheLine = false;
                     break;
                 }
                 else //the device name is on this line
                 {
                     // Skips the device name so the tokenizer starts at the total size.
                     tokenizer.nextToken();
                     // Nothing after the name means df wrapped the line, so the numbers are read
                     // from the next line instead.
                     if (tokenizer.hasMoreTokens())
                     {
                      // the pattern with name is:
                      //     "/doggie  245760  125427  112343  53%"
                         VxfsFileSize fileSize = getFileSize(vxfsDisk.getName(), 
                                 tokenizer);
                         setVxfsBlockSize(fileSize);
                         ret.add(fileSize);
                         break;
                     }
                     else
                         //we found the disk somehow but not right. The total size
                         // is NOT on that line but on the next line that is why 
                         //thisIsTheLine is set to TRUE.
                         thisIsTheLine = true;
                 } //end of else
             } //end of while loop
            } //end of try
            catch(Exception e)
            {}
        } //end of for loop
        return ret;
     } //end of getVxfsFileSizeInfo
    
    /**
     * Reads the next three tokens as total, used and available kilobytes; a missing or non-numeric
     * token throws, which the caller's catch turns into a skipped disk.
     */
    public static VxfsFileSize getFileSize(String name, 
            StringTokenizer tokenizer)
    {
        VxfsFileSize fileSize = new VxfsFileSize();
        fileSize.setName(name);
        String str = tokenizer.nextToken();
        str = str.trim();
        // Converts kilobytes to bytes: df showing 245760 gives 245760 * 1024 = 251658240.
        long lValue = (new Long(str)).longValue()*1024L;
        fileSize.setFileSystemSize(lValue);
        str = tokenizer.nextToken();
        str = str.trim();
        lValue = (new Long(str)).longValue()*1024L;
        fileSize.setUsedSpace(lValue);
        str = tokenizer.nextToken();
        str = str.trim();
        lValue = (new Long(str)).longValue()*1024L;
        fileSize.setAvailableSpace(lValue);
        return fileSize;        
     }
    
    /**
     * Runs mkfs -F vxfs -m on the device and takes the number after the first bsize= it finds; on
     * any failure the block size is left unchanged.
     */
    public static void setVxfsBlockSize(VxfsFileSize vxfsFileSize)
    {
        try
        {
            String cmd = SolarisUtil.hostCommand("/usr/sbin/mkfs") + " -F vxfs";
            File file = new File(SolarisUtil.hostCommand("/usr/sbin/mkfs"));
            // If the mkfs binary is missing, no command is run and the block size stays 0.
            if (!file.exists())
                return;
            String mkfsOutput = RuntimeUtils.executeCommand((new StringBuffer()).
                    append(cmd).append(" -m ").append(vxfsFileSize.getName()).
                        toString());
            String currentLine = new String();
            while (true)
            {
             int index = mkfsOutput.indexOf(EOL);
             if (index == -1)
                 break;
             currentLine = mkfsOutput.substring(0,index);  
             mkfsOutput = mkfsOutput.substring(index + EOL.length());
             // Lines without bsize= are skipped; only the first line that has it is used.
             int subindex = currentLine.indexOf("bsize=");
             if (subindex == -1)
                 continue;
             int startIndex = subindex + "bsize=".length();
             //"bsize=8192, logsize=1024, "
             int endIndex = currentLine.indexOf(',',startIndex); 
             // The value ends at the next comma if there is one, otherwise at the end of the line:
             // "bsize=8192, logsize=1024," gives 8192.
             if (endIndex != -1)
             {
                 int iValue = 
                   ((new Integer(currentLine.substring(startIndex, 
                           endIndex).trim()))).intValue();
                 vxfsFileSize.setBlockSize(iValue);
             }
             else
             {
                 int iValue = 
                   (((new Integer(currentLine.substring(startIndex).trim())))).
                       intValue();
                 vxfsFileSize.setBlockSize(iValue);
             }
             break;
            }//end of while loop
        }
        catch(Exception e)
        {}
    }      
    /**
     * Copies sizes onto the disk from every record whose name equals the disk's name ignoring
     * case; the loop does not stop at a match, so with duplicates the last one wins, and with none
     * the disk keeps its zeros.
     */
    public static void setVxfsFileSize(VxfsDisk vxfsDisk, 
            ArrayList vxfsFileSizes)
    {
       for (int i=0; vxfsFileSizes.size()>i; i++)
       {
           VxfsFileSize vxfsFileSize = (VxfsFileSize) vxfsFileSizes.get(i);
           if (vxfsFileSize.getName().equalsIgnoreCase(vxfsDisk.getName()))
           {
               vxfsDisk.setFileSystemSize(vxfsFileSize.getFileSystemSize());
               vxfsDisk.setUsedSpace(vxfsFileSize.getUsedSpace());
               vxfsDisk.setAvailableSpace(vxfsFileSize.getAvailableSpace());
               vxfsDisk.setBlockSize(vxfsFileSize.getBlockSize());
           }
       }        
    }
}
