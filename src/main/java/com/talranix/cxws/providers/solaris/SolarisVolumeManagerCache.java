/*
 * Builds a cached list of Solaris Volume Manager volumes by running the metaset and metastat
 * commands and parsing their text output. fillCache gets the disk set names, parses metastat
 * output for each named set and then for the default set, and turns each parsed MetastatVolume and
 * its Components into CxInstance objects for the volume and partition providers. Every volume is
 * stamped with a version and vendor text read once from pkginfo. The parsers share one list of
 * lines and each returns how many lines it consumed, so the caller can skip a block that ends at a
 * blank line. Trans and soft partition volumes that sit on other volumes take over those volumes'
 * components, and the absorbed volumes are then dropped.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.host.Util;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class SolarisVolumeManagerCache extends TimeLimitedCache
{
    
    private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisVolumeManagerCache.class.getName());
    
    /**
     * Appended after each output line kept in textData, so the saved configuration text keeps the
     * platform's line breaks.
     */
    static String EOL = System.getProperty("line.separator");
    private static String METASTAT_NAME = SolarisUtil.hostCommand("/usr/sbin/metastat");
    private static String METASET_NAME = SolarisUtil.hostCommand("/usr/sbin/metaset");
    
    /**
     * Cache lifetime, read from the integer system property cache.ttl.volumemanager;
     * Integer.getInteger falls back to the inherited STANDARD_TTL when the property is unset or
     * not a valid int.
     */
    private static final int TIME_TO_LIVE = 
        Integer.getInteger("cache.ttl.volumemanager", STANDARD_TTL);
    
    /**
     * Block size in bytes reported for every volume and partition; the block counts parsed from
     * metastat's Size lines are treated as counts of blocks of this size.
     */
    public static final long BLOCKSIZE_VALUE = 512l;
    private final static String VERSION = "VERSION:";
    private final static String DESC = "DESC:";
    /**
     * Splits a metastat line into label and value at its first colon; lines without a colon carry
     * no label and are skipped by the label checks.
     */
    private final static String DELIMITER = ":";
    private final static String MIRROR = "Mirror";
    private final static String SUBMIRROR = "Submirror";
    private final static String CONCAT = "Concat/Stripe";
    private final static String SOFT_PARTITION = "Soft Partition";
    private final static String RAID = "RAID";
    private final static String HOT_SPARE = "hot spare";
    private final static String HOT_SPARES = "hot spares";
    private final static String TRANS = "Trans";
    private final static String SIZE = "Size";
    private final static String STATE = "State";
    private final static String STRIPE = "Stripe";
    private final static String DEVICE = "Device";
    private final static String ORIGINAL_DEVICE = "Original device";
    private final static String MASTER_DEVICE = "Master Device";
    private final static String LOGGING_DEVICE = "Logging Device";
    /**
     * Marks the metaset output lines that name a disk set; the set name is the text after this
     * prefix, up to the first comma.
     */
    private final static String DISKSET_DELIMITER = "Set name = ";
    private final static String COMPONENT = "component";
    
    private final static String SOLARIS_VOLUME_MANAGER_SOFTWARE =
        "Solaris Volume Manager Software.  Version: ";
    
    private final static String SOLARIS_VOLUME_MANAGER_SOFTWARE_UNAVAILABLE =
        "Solaris Volume Manager Software not available";
    private final static String SLICE = "Slice";
    private final static String TRANS_DESC = "Transactional Volume";
    private static final String VERSION_UNKNOWN = "Version unknown";
    private static final String DEFAULT_DESCRIPTION = "Solaris Volume Manager";
    
    public SolarisVolumeManagerCache()
    {
        // Hands the configured lifetime to the superclass, which holds the value produced by
        // fillCache.
        super(TIME_TO_LIVE);
    }
    
    /**
     * Produces the value stored in the cache: a list of VolumeManagerVolume, each holding a volume
     * CxInstance and one VolumeManagerPartition per parsed component.
     */
    protected Object fillCache() throws Exception
    {
        ArrayList volumeManagerVolumes = new ArrayList();
        
        // An empty list here, because metaset is missing or failed, just means only the default
        // set is reported.
        ArrayList diskSetNames = getMetasetNames();
        
        ArrayList volumes = new ArrayList();
    
        Iterator iterator = diskSetNames.iterator();
        
        while(iterator.hasNext()){
            String disksetName = (String)iterator.next();
            // Each named disk set is queried and parsed on its own, so master volume merging in
            // parseMetastatOutput only links volumes within the same set.
            ArrayList metasetOutput = MetastatVolume.getMetastatOutputForDisksetName(disksetName);
            ArrayList metasetVolumes = MetastatVolume.parseMetastatOutput(metasetOutput);
            volumes.addAll(metasetVolumes);
        }
        
        // The default set is parsed last, so its volumes follow all disk set volumes in the
        // returned list.
        ArrayList defaultVolumes = MetastatVolume.parseMetastatOutput(MetastatVolume.getMetastatOutput());

        volumes.addAll(defaultVolumes);
        
        // Read once per fill and shared by all volumes; element 0 is the version, element 1 the
        // vendor description.
        String[] versionAndDescription = getVersionAndDescription();
        for (int i = 0; i < volumes.size(); i++)
        {
            MetastatVolume volume = (MetastatVolume) volumes.get(i);

            //TALRANIX_VolumeManagerVolume object
            VolumeManagerVolume volumeManagerVolume = new VolumeManagerVolume();
            
            volumeManagerVolume.name = volume.name;
            // Starts from the provider class defaults, so any property not set below keeps its
            // default value.
            Object[] values = SolarisVolumeManagerVolumeProvider._class.getDefaultValues();
            SolarisVolumeManagerVolumeProvider.systemName.set(values, SolarisComputerSystemProvider.getSystemName());
            SolarisVolumeManagerVolumeProvider.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
            SolarisVolumeManagerVolumeProvider.creationClassName.set(values, "TALRANIX_SolarisVolumeManagerVolume");
            SolarisVolumeManagerVolumeProvider.deviceID.set(values, volume.name);
            SolarisVolumeManagerVolumeProvider.caption.set(values, volume.name);
            SolarisVolumeManagerVolumeProvider.description.set(values, volume.description);
            SolarisVolumeManagerVolumeProvider.elementName.set(values, volume.name);
            SolarisVolumeManagerVolumeProvider.name.set(values, volume.name);
            // 512 is turned into the string "512" because UnsignedInt64 is built from text here.
            SolarisVolumeManagerVolumeProvider.blockSize.set(values, new UnsignedInt64(BLOCKSIZE_VALUE+""));
            // Block counts stay empty when no Size line was parsed; the properties are then left
            // at their defaults rather than parsing an empty string.
            if(volume.blocks.length()!=0){
                SolarisVolumeManagerVolumeProvider.numberOfBlocks.set(values, new UnsignedInt64(volume.blocks));
                SolarisVolumeManagerVolumeProvider.consumableBlocks.set(values, new UnsignedInt64(volume.blocks));
            }
            SolarisVolumeManagerVolumeProvider.talranix_Version.set(values, versionAndDescription[0]);
            SolarisVolumeManagerVolumeProvider.talranix_Vendor.set(values, versionAndDescription[1]);
            SolarisVolumeManagerVolumeProvider.talranix_ConfigurationData.set(values, volume.textData);
            volumeManagerVolume.volumeCi = new CxInstance(SolarisVolumeManagerVolumeProvider._class, values);

            // TALRANIX_VolumeManagerPartition array for volume
            volumeManagerVolume.components = new VolumeManagerPartition[volume.components.size()];

            for (int j = 0; j < volume.components.size(); j++)
            {
                Component component = (Component) volume.components.get(j);
                VolumeManagerPartition volumeManagerPartition = new VolumeManagerPartition();
                volumeManagerPartition.name = component.deviceName;
                Object[] partitionValues = SolarisVolumeManagerPartitionProvider._class.getDefaultValues();
                SolarisVolumeManagerPartitionProvider.systemName.set(partitionValues, SolarisComputerSystemProvider.getSystemName());
                SolarisVolumeManagerPartitionProvider.systemCreationClassName.set(partitionValues, "TALRANIX_SolarisComputerSystem");
                SolarisVolumeManagerPartitionProvider.creationClassName.set(partitionValues, "TALRANIX_SolarisVolumeManagerPartition");
                // The device ID joins device and volume names, e.g. c1t0d0s0 in d10 gives
                // c1t0d0s0#d10, so the same slice used by two volumes gets two distinct IDs.
                SolarisVolumeManagerPartitionProvider.deviceID.set(partitionValues, makeString(component.deviceName, volume.name));
                SolarisVolumeManagerPartitionProvider.blockSize.set(partitionValues, new UnsignedInt64(BLOCKSIZE_VALUE+""));
                if(component.blocks.length()!=0){
                    SolarisVolumeManagerPartitionProvider.numberOfBlocks.set(partitionValues, new UnsignedInt64(component.blocks));
                    SolarisVolumeManagerPartitionProvider.consumableBlocks.set(partitionValues, new UnsignedInt64(component.blocks));
                }
                // Only a state of Okay, in any letter case, counts as OK; any other text,
                // including an empty status, is reported as OTHER with the raw text as its status
                // description.
                if(component.status.equalsIgnoreCase("Okay"))
                   SolarisVolumeManagerPartitionProvider.operationalStatus.set(partitionValues, new Object[]{SolarisVolumeManagerPartitionProvider.OPERATIONAL_STATUS_OK});
                else{
                    SolarisVolumeManagerPartitionProvider.operationalStatus.set(partitionValues, new Object[]{SolarisVolumeManagerPartitionProvider.OPERATIONAL_STATUS_OTHER});
                    SolarisVolumeManagerPartitionProvider.statusDescriptions.set(partitionValues, new Object[]{component.status});
                }
                SolarisVolumeManagerPartitionProvider.caption.set(partitionValues, component.deviceName);
                SolarisVolumeManagerPartitionProvider.description.set(partitionValues, component.description);
                SolarisVolumeManagerPartitionProvider.elementName.set(partitionValues, component.deviceName);
                SolarisVolumeManagerPartitionProvider.name.set(partitionValues, component.deviceName);
                SolarisVolumeManagerPartitionProvider.talranix_ConfigurationData.set(partitionValues, component.textData);
                // Back reference to the owning volume.
                volumeManagerPartition.volume = volumeManagerVolume;
                volumeManagerPartition.ci = new CxInstance(SolarisVolumeManagerPartitionProvider._class, partitionValues);
                volumeManagerVolume.components[j] = volumeManagerPartition;
            }
            volumeManagerVolumes.add(volumeManagerVolume);
        }

        return volumeManagerVolumes;
    }

    /**
     * Casts the object held by the superclass; it is the list built by fillCache.
     */
    public ArrayList getVolumes()
    {
        return (ArrayList) get();
    }
    
    /**
     * Returns version and vendor text for the volume manager package from pkginfo -l. Both
     * elements start as defaults and are only overwritten by matching lines, so a failed command
     * or missing fields leave the defaults in place.
     */
    public String[] getVersionAndDescription()  
    {
        String returnData[] = new String[2];
        returnData[0] = VERSION_UNKNOWN;
        returnData[1] = DEFAULT_DESCRIPTION;
 
        try {
            String cmd = "pkginfo";
            String cmdline = cmd + " -l " + "SUNWmdu";

            // Fully qualified, although the same Util class is imported.
            ArrayList results = com.talranix.cxws.providers.host.Util.executeCommand(cmdline);
            int size = results.size();

            for (int i = 0; i < size; i++) {
                String line = (String) results.get(i);
                line = line.trim();
                // For a line such as VERSION: 11.10.0, the text after the prefix, trimmed, becomes
                // the version.
                if ((line.startsWith(VERSION))) 
                    returnData[0] = line.substring(VERSION.length()).trim();
                
                if ((line.startsWith(DESC)))     {
                    String str = line.substring(DESC.length()).trim();
                    // trim off "commands" if it exists
                    int index2=-1;
                    // The cut is made at the last occurrence of commands; e.g. DESC: Solaris
                    // Volume Manager commands gives Solaris Volume Manager, and a description
                    // without that word is kept whole.
                    if ((index2 = str.lastIndexOf("commands")) != -1)
                    {
                        returnData[1] = str.substring(0, index2).trim();
                    }
                    else
                        returnData[1] = str;

                }
            }
        } catch (Throwable t) {
            // The value for Version will get flagged as unknown
            logger.trace1("getVersion error", t);
        }
       
        return returnData;
    }

    /**
     * Returns the names of disk sets listed by metaset, or an empty list when the command is
     * absent or throws.
     */
    private ArrayList getMetasetNames()
    {
        ArrayList diskSets = new ArrayList();
        
        File file = new File(METASET_NAME);
        
        // Checks the binary path first so that a host without the volume manager only logs at info
        // level and skips the command.
        if(!file.exists()) {
            
            logger.getLogger().info("Cannot find "  + METASET_NAME + "  .  No Volume Manager diskset data available.");
        
            return diskSets;
        }

        ArrayList metasetNameOutput = new ArrayList();

        try{
            metasetNameOutput = Util.executeCommand(METASET_NAME);
            
        }catch(Exception e){
            logger.warnMessage("Unexpected exception in getMetasetNames: ", e);
            return diskSets;
        }
        
        int size = metasetNameOutput.size();
        String value = "";
        int index = 0;

        for (int i = 0; i < size; i++)
        {
            String line = ((String) metasetNameOutput.get(i)).trim();
            
            // The set name is cut after the prefix's length; with a trimmed line such as Set name
            // = blue, Set number = 1 the result is blue.
            if ((index = line.indexOf(DISKSET_DELIMITER)) != -1){ //a DiskSet set was found
                
                value = line.substring(DISKSET_DELIMITER.length()).trim();
                
                // Only names followed by a comma are added; a matching line without a comma adds
                // nothing.
                if((index = value.indexOf(",")) != -1){
                    value = value.substring(0, index).trim();
                    diskSets.add(value);
                }
            }
        }
        
        return diskSets;
    }

    /**
     * Looks up the disk partition instance for a slice name through the partition provider and
     * returns its blocks property as decimal text; parseConcat uses it for each slice it finds.
     */
    public static String getNumberOfBlocksFromPartition(String name)
    {
        SolarisDiskPartitionProvider provider = (SolarisDiskPartitionProvider)SolarisDiskPartitionProvider._class.getProvider();
        CxInstance inst = provider.getPartition(name);
        UnsignedInt32 blocks = (UnsignedInt32) SolarisDiskPartitionProvider.blocks.get(inst);
        return blocks.toString();
    }  
    
    /**
     * Builds the partition device ID as device name, a hash sign, then volume name.
     */
    public static String makeString(String deviceName, String volumeName)
    {
        StringBuffer stringBuffer = new StringBuffer(deviceName);
        stringBuffer.append('#');
        stringBuffer.append(volumeName);
        return stringBuffer.toString();
    }

    /**
     * Builds a status string from a fresh cache instance: the version of the first volume found,
     * or the unavailable message when no volume was parsed.
     */
    public static String testVolumeManager() throws Exception
    {
        SolarisVolumeManagerCache cache = new SolarisVolumeManagerCache();
        ArrayList volumes = cache.getVolumes();
        if (!volumes.isEmpty())
        {
            VolumeManagerVolume volume = (VolumeManagerVolume) volumes.get(0);
            String version = (String) SolarisVolumeManagerVolumeProvider.talranix_Version.get(volume.volumeCi);
            return SOLARIS_VOLUME_MANAGER_SOFTWARE + version;
        } else
            return SOLARIS_VOLUME_MANAGER_SOFTWARE_UNAVAILABLE;
    }
    
    /**
     * Pairs a component's name with its partition CxInstance and the volume that owns it.
     */
    static class VolumeManagerPartition
    {
        String  name;
        CxInstance ci;
        VolumeManagerVolume volume;
    }
    
    /**
     * Pairs a volume's name with its volume CxInstance and the partitions built from its
     * components.
     */
    static class VolumeManagerVolume
    {
        String name;
        CxInstance volumeCi;
        VolumeManagerPartition [] components;
    }
    
    /**
     * One device that makes up a volume: a slice, a submirror stripe or a trans master or logging
     * device. Every string starts empty so callers can test length instead of null.
     */
    public static class Component{
        
        public String name;
        public String blocks;
        public String type;
        public String deviceName;
        public String textData;
        public String status;
        public String description;
        
        public Component(){
            name = "";
            blocks = "";
            type   = "";
            deviceName = "";
            textData = "";
            status = "";
            description = "";
        }
        
        /**
         * Field-by-field copy, used to snapshot a component before it is reused and to duplicate a
         * master volume's components into another volume.
         */
        public Component(Component component){
            name       = component.name;
            blocks     = component.blocks;
            type       = component.type;
            deviceName = component.deviceName;
            textData   = component.textData;
            status     = component.status;
            description = component.description;
        }
    }
    
    /**
     * One volume parsed from a metastat block, holding its type, size in blocks, state, raw text
     * and component list.
     */
    public static class MetastatVolume{
        
        public String name;
        public String type;
        public String blocks;
        public String textData;
        public String diskSet;
        public String status;
        public String description;
        public ArrayList components; 
        
        /**
         * components is not set here; it stays null until one of the parse methods assigns a list.
         */
        public MetastatVolume(){
            name = "";
            type = "";
            blocks = "";
            textData = "";
            diskSet = "";
            status = "";
            description = "";
        }
    
        /**
         * Runs metastat -s with the given set name and returns its lines; a missing binary or any
         * exception yields an empty list, which parses to no volumes.
         */
        private static ArrayList getMetastatOutputForDisksetName(String disksetName)
        {
            
            File file = new File(METASTAT_NAME);
            
            if(!file.exists()) {
                
                logger.getLogger().info("Cannot find "  + METASTAT_NAME + "  .  No Volume Manager data available.");
            
                return new ArrayList();
            }
            
            try
            {
                String cmd = " -s " + disksetName; 
                return Util.executeCommand(METASTAT_NAME + cmd);
            }catch(Exception e){
                logger.warnMessage("Unexpected exception:", e);
            }
            
            return new ArrayList();
        }

        /**
         * Same as the per-set query but without -s, giving the default set's output; it also
         * traces the time each time the cache is filled.
         */
        private static ArrayList getMetastatOutput()
        {
            File file = new File(METASTAT_NAME);
            
            if(!file.exists()) {
                
                logger.getLogger().info("Cannot find "  + METASTAT_NAME + "  .  No Volume Manager data available.");
            
                return new ArrayList();
            }
            
            logger.trace1("  " + new Date() + ": Filling Volume Manager cache");

            try
            {
                return Util.executeCommand(METASTAT_NAME);
            }catch(Exception e){
                logger.warnMessage("Unexpected exception:", e);
            }
            
            return new ArrayList();
        }
        
        /**
         * Walks metastat output line by line, starting a new volume at each volume header line and
         * handing the block to the matching parser. Each parser returns how many lines it used
         * beyond i; adding that to i leaves i on the block's closing blank line, and the loop's
         * own increment then moves past it. Any exception is logged and gives an empty list.
         */
        private static ArrayList parseMetastatOutput(ArrayList metastatOutput){
           
            ArrayList volumes = new ArrayList();

            try{
                int size = metastatOutput.size();
                String value = "";
                int index = 0;
                // The volume being built; it is added to the result only when the next header
                // starts a new volume or after the last line.
                MetastatVolume volume = null;
                
                for (int i = 0; i < size; i++)
                {
                    String line = ((String) metastatOutput.get(i)).trim();
                    
                    // The type is taken from the value after the first colon, e.g. d10: Mirror
                    // gives Mirror.
                    if ((index = line.indexOf(DELIMITER)) != -1){
                        
                        value = line.substring(index+1).trim();
                        
                        //parse a mirror
                        if (value.toLowerCase().startsWith(MIRROR.toLowerCase())){
                            
                            // Every header except Submirror closes the previous volume before a
                            // new one starts.
                            if(volume!=null){
                                volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            
                            i += parseMirror(volume, metastatOutput, i);
                        }
                            
                        //parse a submirror
                        if (value.toLowerCase().startsWith(SUBMIRROR.toLowerCase())){
                            
                            //submirrors are included in the mirror volume
                            i += parseSubmirror(volume, metastatOutput, i);
                        }
                        
                        //parse a concat/stripe
                        if (value.toLowerCase().startsWith(CONCAT.toLowerCase())){
                            
                           if(volume!=null){
                                volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            
                            i += parseConcat(volume, metastatOutput, i);
                        }
                        
                        //parse a raid
                        if (value.toLowerCase().startsWith(RAID.toLowerCase())){
                            if(volume!=null){
                                volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            i+=parseRaid(volume, metastatOutput, i);
                        }
                        
                        //parse a soft partition
                        if (value.toLowerCase().startsWith(SOFT_PARTITION.toLowerCase())){
                           if(volume!=null){
                               volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            i += parseSoftPartition(volume, metastatOutput, i);
                        }
                        
                        //parse a hot spare
                        if (value.toLowerCase().endsWith(HOT_SPARE.toLowerCase()) || 
                            value.toLowerCase().endsWith(HOT_SPARES.toLowerCase()) )
                        {
                            
                            if(volume!=null){
                                volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            i += parseHotSpares(volume, metastatOutput, i);
                        }
                        
                        
                        //parse a trans
                        if (value.toLowerCase().startsWith(TRANS.toLowerCase())){
                            
                            if(volume!=null){
                                volumes.add(volume);
                            }
                            
                            volume = new MetastatVolume();
                            i += parseTrans(volume, metastatOutput, i);
                        }
                    }
                }
                
                // Adds the final volume, which no later header closed.
                if(volume!=null){
                    volumes.add(volume);
                }
                
                // Masters are collected first and removed after the loop, so the index-based loop
                // below does not skip entries.
                ArrayList volumesToBeRemoved = new ArrayList();

                //copy the components of the master volume into the transactional or soft partition volume,
                //then the master volume should be ignored
                for(int i=0; i<volumes.size(); i++){
                    volume = (MetastatVolume)volumes.get(i);
                    ArrayList originalComponents = volume.components;
                    // A trans or soft partition whose component names another parsed volume, e.g.
                    // soft partition d100 on mirror d10, takes copies of d10's components and d10
                    // is removed. Names match because both sides had slashes replaced by colons.
                    if(volume.type.equalsIgnoreCase(TRANS_DESC) || volume.type.equalsIgnoreCase(SOFT_PARTITION)){
                        for(int j=0; j < originalComponents.size(); j++){
                            Component transComponent = (Component) originalComponents.get(j);
                            MetastatVolume masterVolume = findMasterVolume(transComponent.deviceName, volumes);
                            
                            if(masterVolume!=null){
                                // The identity check replaces the original list only the first
                                // time, so components from several masters, such as a trans master
                                // and logging volume, accumulate; the loop keeps reading
                                // originalComponents throughout.
                                if(volume.components == originalComponents)
                                    volume.components = new ArrayList();
                                for(int k=0; k < masterVolume.components.size(); k++){
                                    Component component = new Component((Component)masterVolume.components.get(k));
                                    volume.components.add(component);
                                }
                                                       
                                volumesToBeRemoved.add(masterVolume);
                            }
                        }
                    }
                }
                
                // contains guards against a master listed twice, e.g. used by two volumes, being
                // removed more than once.
                for(int i=0; i<volumesToBeRemoved.size(); i++){
                    volume = (MetastatVolume)volumesToBeRemoved.get(i);
                    if(volumes.contains(volume))
                        volumes.remove(volume);
                }

                return volumes;
                
            }catch(Exception e){
                logger.warnMessage("Unexpected exception:", e);
            }
            
            return new ArrayList();
        }
        
        // returns the number of lines read past line i
        private static int parseMirror(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int index = 0;
            int saveMetastatOutputIndex = i;
            
            int componentCount = 0;
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                // The raw line, including the closing blank line, is kept as the volume's
                // configuration text.
                volume.textData += line + EOL;

                if(line.length() == 0) 
                    break;
                
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.toLowerCase().startsWith(MIRROR.toLowerCase())){
                        // Names such as set/d10 become set:d10, the form used for every volume and
                        // device name here.
                        volume.name = label.replace('/',':');
                        volume.description = MIRROR;
                        volume.type = MIRROR;
                    }
                        
                    // Keeps the first word of the Size value, e.g. 2097152 blocks (1.0 GB) gives
                    // 2097152; a value without a space leaves blocks unchanged.
                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) !=-1)
                        volume.blocks = value.substring(0,index);

                    if(label.toLowerCase().indexOf(SUBMIRROR.toLowerCase()) != -1)   
                        componentCount += 1;
                }
                
                i += 1;
            }

            // Sized by the submirror count but left empty; the components themselves come from the
            // following submirror blocks.
            volume.components = new ArrayList(componentCount);
            
            return  i - saveMetastatOutputIndex;
        }
    
        /**
         * Reads a submirror block into the current mirror's components, adding one component per
         * device found. Lines here are not added to the mirror's textData.
         */
        private static int parseSubmirror(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int index = 0;
            int saveMetastatOutputIndex = i;
            
            // One component is reused for all devices; earlier devices are added as copies and the
            // last is added at the blank line, so if the output ends without a blank line the last
            // one is not added.
            Component component = new Component();
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();

                if(line.length() == 0){
                    
                    volume.components.add(component);
                    break;
                }
                
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.toLowerCase().startsWith(SUBMIRROR.toLowerCase())){
                        component.name          = label.replace('/',':');
                        component.description   = label.replace('/',':')+" : " + value.replace('/',':');
                        component.type          = SUBMIRROR;
                    }
                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) != -1 )
                        component.blocks = value.substring(0,index);
                        
                    // The submirror state is copied to every component added after this line,
                    // which is what fillCache checks for Okay.
                    if(label.toLowerCase().indexOf(STATE.toLowerCase()) != -1)
                        component.status = value;
                        
                    if(label.toLowerCase().indexOf(STRIPE.toLowerCase()) != -1){
                        ArrayList devices = new ArrayList();
                        ArrayList text = new ArrayList();
                        text.add(line + EOL);
                        i+=parseDevice(devices, metastatOutput, i, text);
                        // With devices c0t0d0s0 and c0t1d0s0, the first pass only sets the name;
                        // the second adds a copy for c0t0d0s0 and switches to c0t1d0s0, which the
                        // blank line adds later.
                        for(int j=0; j<devices.size(); j++){
                            if(component.deviceName.length() != 0)
                                volume.components.add(new Component(component));
                            component.deviceName = (String)devices.get(j);
                            // ArrayList.toString gives the collected lines in bracketed,
                            // comma-separated form.
                            component.textData = text.toString();
                        }
                    }
                }
                
                i += 1;
            }
            
            return i - saveMetastatOutputIndex;
        }
        
        /**
         * Reads a concat or stripe block, adding one Slice component per device line. Each slice's
         * block count comes from the disk partition provider, not from metastat.
         */
        private static int parseConcat(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int saveMetastatOutputIndex = i;
            int index = 0;
            
            volume.components = new ArrayList();
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                volume.textData += line + EOL;

                if(line.length() == 0)
                    break;
            
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.toLowerCase().startsWith(CONCAT.toLowerCase())){
                        volume.name = label.replace('/',':');
                        volume.description = CONCAT + " (RAID0)";
                        volume.type = CONCAT;
                    }
                    
                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) !=-1)
                        volume.blocks = value.substring(0,index) ;
                    
                    if(label.toLowerCase().indexOf(STRIPE.toLowerCase()) != -1)
                    {
                        ArrayList devices = new ArrayList();
                        ArrayList text = new ArrayList();
                        text.add(line + EOL);
                        // parseDevice reads on to the blank line, so devices of any later stripes
                        // in the same block are collected here too, all named under the first
                        // stripe label.
                        i+=parseDevice(devices, metastatOutput, i, text);
                        
                        for(int j=0; j < devices.size(); j++){
                            Component component = new Component();
                            component.textData      = text.toString();
                            component.deviceName    = (String)devices.get(j);
                            component.name          = label.replace('/',':') + ": " + (String)devices.get(j);
                            component.type          = SLICE;
                            component.description   = SLICE;
                            component.blocks        = getNumberOfBlocksFromPartition((String)devices.get(j));
                            volume.components.add(component);
                        }
                    }
                }
                
                i += 1;
            }

            return i - saveMetastatOutputIndex;
        }
        
        /**
         * Reads a RAID block; its header check is case-sensitive and the type is stored as RAID5.
         * Slices come from the device lines after the Original device label.
         */
        private static int parseRaid(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int saveMetastatOutputIndex = i;
            int index = 0;
            volume.components = new ArrayList();
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                volume.textData += line + EOL;
                    
                if(line.length() == 0)
                    break;
            
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.startsWith(RAID)){
                        volume.name = label.replace('/',':');
                        volume.type = RAID + "5";
                        volume.description = RAID + "5";
                    }
                    
                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) !=-1)
                        volume.blocks = value.substring(0,index) ;
                    
                    if(label.toLowerCase().indexOf(STATE.toLowerCase()) != -1)
                        volume.status = value;
                    
                    if(label.toLowerCase().indexOf(ORIGINAL_DEVICE.toLowerCase()) != -1)
                    {
                        ArrayList devices = new ArrayList();
                        ArrayList text = new ArrayList();
                        text.add(line + EOL);
                        i+=parseDevice(devices, metastatOutput, i, text);
                        
                        for(int j=0; j < devices.size(); j++){
                            Component component = new Component();
                            component.textData      = text.toString();
                            component.deviceName    = (String)devices.get(j);
                            component.name          = (String)devices.get(j);
                            component.type          = SLICE;
                            component.description   = SLICE;
                            volume.components.add(component);
                        }
                    }
                }
                
                i += 1;
            }

            return i - saveMetastatOutputIndex;
        }
    
        /**
         * Reads a soft partition block; its single component is the device named on a Device or
         * component label line.
         */
        private static int parseSoftPartition(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int index = 0;
            int saveMetastatOutputIndex = i;
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                volume.textData += line + EOL;

                if(line.length() == 0)
                    break;
            
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
	    			   			   
                    if(value.toLowerCase().startsWith(SOFT_PARTITION.toLowerCase()))
                    {
                        volume.name = label.replace('/',':');
                        volume.description = SOFT_PARTITION;
                        volume.type = SOFT_PARTITION;
                    }	

                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) !=-1)
                        volume.blocks = value.substring(0,index);

                    if(label.toLowerCase().indexOf(STATE.toLowerCase()) != -1)
                        volume.status = value;

                    // Each matching line replaces the list with a new one-element list, so only
                    // the last such line counts; without any match components stays null.
                    if(label.toLowerCase().indexOf(DEVICE.toLowerCase()) != -1 || 
                       label.toLowerCase().indexOf(COMPONENT.toLowerCase()) != -1)
                    {
                        Component component = new Component();
                        component.deviceName = value.replace('/',':');
                        component.name = value.replace('/',':');
                        component.type = SLICE;
                        component.description = SLICE;
                        volume.components = new ArrayList(1);
                        volume.components.add(component);
                    }
                }
                
                i += 1;
            }
            
            return i - saveMetastatOutputIndex;
        }
    
        /**
         * Reads a hot spare pool block; device lines are collected once a line containing Device
         * is seen, whether or not that line has a colon.
         */
        private static int parseHotSpares(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int index = 0;
            int saveMetastatOutputIndex = i;
            volume.components = new ArrayList();
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                volume.textData += line + EOL;

                if(line.length() == 0)
                    break;
        
                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.toLowerCase().endsWith(HOT_SPARE.toLowerCase()) || 
                       value.toLowerCase().endsWith(HOT_SPARES.toLowerCase()) )
                    {
                        volume.name = label.replace('/',':');
                        volume.description = HOT_SPARE;
                        volume.type = HOT_SPARE;
                    }
                }
                
                if(line.toLowerCase().indexOf(DEVICE.toLowerCase()) != -1 ){
                    ArrayList devices = new ArrayList();
                    ArrayList text = new ArrayList();
                    text.add(line + EOL);
                    i += parseDevice(devices, metastatOutput, i, text);
    
                    for(int j=0; j<devices.size(); j++){
                        Component component = new Component();
                        component.textData = text.toString();
                        component.deviceName = (String)devices.get(j);
                        component.name = component.deviceName;
                        component.type = SLICE;
                        component.description = SLICE;
                        volume.components.add(component); 
                    }
                }

                i += 1;
            }
    
            return i - saveMetastatOutputIndex;
        }
    
        /**
         * Reads a trans volume block, recording the Master Device and Logging Device lines as its
         * two components. Their device names use colons so parseMetastatOutput can match them
         * against parsed volume names and substitute those volumes' components.
         */
        private static int parseTrans(MetastatVolume volume, ArrayList metastatOutput, int i)
        {
            int saveMetastatOutputIndex = i;
            int index = 0;
       
            volume.components = new ArrayList(2); 
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                volume.textData += line + EOL;
                
                if(line.length() == 0)
                    break;

                if((index = line.indexOf(DELIMITER)) !=-1){
                    String label = line.substring(0,index).trim();
                    String value = line.substring(index+1).trim();
                    
                    if(value.startsWith(TRANS)){
                        volume.name = label.replace('/',':');
                        volume.type = TRANS_DESC;
                        volume.description = TRANS_DESC;
                    }
                    
                    if(label.toLowerCase().indexOf(SIZE.toLowerCase()) != -1 && (index = value.indexOf(" ")) !=-1)
                        volume.blocks = value.substring(0,index);

                    if(label.toLowerCase().indexOf(STATE.toLowerCase()) != -1)
                        volume.status = value;

                    if(label.toLowerCase().indexOf(MASTER_DEVICE.toLowerCase()) != -1)
                    {
                        Component component = new Component();
                        component.deviceName = value.replace('/',':');
                        component.name          =   MASTER_DEVICE + ": " + value.replace('/',':');
                        component.type          =   TRANS_DESC;
                        component.description   = component.name;
                        volume.components.add(component);
                    }
                    
                    if(label.toLowerCase().indexOf(LOGGING_DEVICE.toLowerCase()) != -1)
                    {
                        Component component = new Component();
                        component.deviceName = value.replace('/',':');
                        component.name          =   LOGGING_DEVICE + ": " + value.replace('/',':');
                        component.type          =   TRANS_DESC;
                        component.description   = component.name;
                        volume.components.add(component);
                    }
                }
                
                i += 1;
            }
            
            return i - saveMetastatOutputIndex;
        }
    
        // collects device names starting at line i into devices and the read lines into text
        private static int parseDevice(ArrayList devices, ArrayList metastatOutput, int i, ArrayList text)
        {
            int index;
            int saveMetastatOutputIndex = i;
            
            while(i<metastatOutput.size()){
                String line = ((String) metastatOutput.get(i)).trim();
                //break on empty line
                if(line.length() == 0){
                    //when breaking here don't increase the number of lines
                    //we just read to correctly parse the stripe
                    return i - saveMetastatOutputIndex - 1;
                }
                
                text.add(line + EOL);
                
                if(line.indexOf(DELIMITER)==-1 && line.startsWith("c") && ((index = line.indexOf(" ")) !=-1)){
                    devices.add(line.substring(0,index).trim());
                }
                
                i += 1;

            }
            
            // At the end of the output the full count is returned, leaving the caller past the
            // last line.
            return i-saveMetastatOutputIndex;
        }
    
        /**
         * Returns the first volume whose name equals name exactly, case-sensitive, or null when
         * none does.
         */
        public static MetastatVolume findMasterVolume(String name, ArrayList volumes){
                
            for(int i=0; i < volumes.size(); i++){
                MetastatVolume volume = (MetastatVolume)volumes.get(i);
                if(volume.name.equals(name))
                    return volume;
            }
            
            return null;
        }    
    }
        

}
