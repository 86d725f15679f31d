/*
 * Builds the cached array of VxVM subdisk records by parsing the vxprint text and volume list held
 * by SolarisVxvmVolumeProvider.cache. fillCache hands back getVeritasSubdisks, which passes both
 * to getSubDisksFromVxPrint. That method walks the text line by line, remembers the latest disk
 * group header, and gives each "Subdisk:" or "Subvol:" block to a parser that reads ahead to the
 * next blank line. Afterwards, subdisks whose volume names a subvolume are pointed at that
 * subvolume's real volume. Volume names become paths by matching disk group and name against the
 * volume array, and the bare name is kept when nothing matches.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.utils.TimeLimitedArray;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

public class SolarisVxvmDiskPartitionCache extends TimeLimitedArray implements VxvmConstants {
	private static TalraNixLogger logger =
		TalraNixLogger.getLogger(SolarisVxvmDiskPartitionCache.class.getName());
	/**
	 * Integer.getInteger falls back to STANDARD_TTL when the property is unset or not a valid
	 * integer.
	 */
	private static final int TIME_TO_LIVE =
		Integer.getInteger("cache.ttl.vxvmdiskpartition", TimeLimitedCache.STANDARD_TTL).intValue();

	public SolarisVxvmDiskPartitionCache() {
		super(TIME_TO_LIVE);
	}

	/**
	 * Returns a VxvmSubDisk[] typed as Object; an empty vxprint text yields an empty array.
	 */
	protected Object fillCache() throws Exception {
		logger.trace1("filling Vxvm Disk Partition cache");
		return getVeritasSubdisks();
	}
	/**
	 * The vxprint text and the volume array both come from the same volume cache, so paths resolve
	 * against the volumes that cache holds; the parsed list is then copied into a typed array.
	 */
	private static VxvmSubDisk[] getVeritasSubdisks(){
		ArrayList subdisks = new ArrayList();
		SolarisVxvmVolumeCache.VxvmVolume[] volumes = SolarisVxvmVolumeProvider.cache.getVxvmVolumes();
		String cacheVxPrint = SolarisVxvmVolumeProvider.cache.getVxvmVxPrint();

		subdisks = getSubDisksFromVxPrint(cacheVxPrint,volumes);
		
		VxvmSubDisk[] veritasSubDisks = new VxvmSubDisk[subdisks.size()];
		for(int i=0;i<subdisks.size();i++) {
			veritasSubDisks[i] = (VxvmSubDisk) subdisks.get(i);
		}
		return veritasSubDisks;
	}
	/**
	 * Lines are cut off the front of vxPrint one EOL at a time, so a final line with no trailing
	 * EOL is never examined. Subdisks and subvolumes take the disk group from the most recent
	 * "Disk group:" line, which is "" before any such line. The block parsers get the text after
	 * the header but do not consume it here, so the outer loop still passes over the block's body
	 * lines; only the three header prefixes act on them.
	 */
	private static ArrayList getSubDisksFromVxPrint(String vxPrint, SolarisVxvmVolumeCache.VxvmVolume[] volumes) {
		ArrayList subDisks = new ArrayList();
		ArrayList subVolumes = new ArrayList();
		int index;
		String currentLine = new String();
        String diskGroup = new String("");
		while(true){
			index = vxPrint.indexOf(EOL);
			if (index== -1) break;
			currentLine=vxPrint.substring(0,index);
			vxPrint = vxPrint.substring(index+EOL.length());
			if (currentLine.startsWith("Subdisk:")){
				VxvmSubDisk subDisk = parseSubDiskLine(currentLine,vxPrint,diskGroup,volumes);
				subDisk.setDiskGroup(diskGroup);
				subDisks.add(subDisk);
			} else if (currentLine.startsWith("Subvol:")){				
				VeritasSubVolume subVolume = parseSubVolumeLine(currentLine,vxPrint);
				subVolume.setDiskGroup(diskGroup);
				subVolumes.add(subVolume);
			} else if (currentLine.startsWith("Disk group:")){
				// For example, "Disk group: dg1" sets the group to "dg1" for every following block
				// until the next header.
				diskGroup = currentLine.substring(("Disk group:").length()).trim();
			}
		}
		// Subdisks pointing at a subvolume are re-associated with the subvolume's real volume
		for(int i=0;i<subVolumes.size();i++){
			VeritasSubVolume subVolume = (VeritasSubVolume) subVolumes.get(i);
			for(int j=0;j<subDisks.size();j++){
				VxvmSubDisk subDisk = (VxvmSubDisk) subDisks.get(j);
				// Matching is case-insensitive on the subdisk's vol= value against the subvolume's
				// disk= value. For example, a subdisk with vol=vol1-L01 and a subvolume with
				// disk=vol1-L01 and vol=vol1 gives the subdisk volume vol1, with the path looked
				// up in the subvolume's disk group. Every subdisk is checked against every
				// subvolume.
				if (subDisk.getVolume().equalsIgnoreCase(subVolume.getSubVolumePointer())){
					subDisk.setVolume(subVolume.getRealVolume());
	    			subDisk.setVolumePath(getVolumePathFromVolume(subVolume.getRealVolume(),subVolume.getDiskGroup(),volumes));
	    		}
			}
		}
		return subDisks;
    }
    /**
     * Parses one subdisk block starting at its header line and reading ahead through remaining
     * until a blank line. Each line read is appended with EOL to the raw text. Values are taken
     * from key=value pairs on the info, assoc, device and flags lines, and any missing key leaves
     * its field as "". If the text runs out before a blank line, a record is still built from the
     * lines read.
     */
    private static VxvmSubDisk parseSubDiskLine(String currentLine, String remaining, String diskGroup, SolarisVxvmVolumeCache.VxvmVolume[] volumes) {
    	String subDiskName = new String("");
        String subDiskDevice = new String("");
        String subDiskDisk = new String("");
        String subDiskVolume = new String("");
        String subDiskPath = new String("");
        String subDiskLength = new String("");
        String subDiskTextData = new String("");
        String subDiskStatus = new String("");
        String subDiskVolumePath = new String("");
        
        int startIndex = 0;
        int subIndex = 0;
        int endIndex = 0;
        String info;
        String device;
        String flags;
        String assoc;
        
        while(true){
            subDiskTextData = subDiskTextData + currentLine + EOL;
            if (currentLine.startsWith("Subdisk:")){
                subDiskName = currentLine.substring(("Subdisk:").length()).trim();
            } else if (currentLine.startsWith("info:")){
            	info = currentLine.substring(("info:").length()).trim();
                // For example, info "disk=disk01 offset=0 len=204800" yields disk "disk01" and
                // length "204800".
                subIndex = info.indexOf("disk=");
                if (subIndex != -1){
                	startIndex = subIndex + ("disk=").length();
                    // A value ends at the next space, or runs to the end of the line when no space
                    // follows.
                    endIndex = info.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subDiskDisk = info.substring(startIndex,endIndex).trim();
                    } else {
                    	subDiskDisk = info.substring(startIndex).trim();
                    }
                }
                subIndex = info.indexOf("len=");
                if (subIndex != -1){
                	startIndex = subIndex + ("len=").length();
                    endIndex = info.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subDiskLength = info.substring(startIndex,endIndex).trim();
                    } else {
                    	subDiskLength = info.substring(startIndex).trim();
                    }
                }
            } else if (currentLine.startsWith("assoc:")){
            	assoc = currentLine.substring(("assoc:").length()).trim();
                subIndex = assoc.indexOf("vol=");
                if (subIndex != -1){
                	startIndex = subIndex + ("vol=").length();
                    endIndex = assoc.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subDiskVolume = assoc.substring(startIndex,endIndex).trim();
                    } else {
                    	subDiskVolume = assoc.substring(startIndex).trim();
                    }
                    // Resolved at once using the current disk group; getSubDisksFromVxPrint
                    // overwrites it later if this volume name is a subvolume pointer.
                    subDiskVolumePath = getVolumePathFromVolume(subDiskVolume,diskGroup,volumes);
                }
            } else if (currentLine.startsWith("device:")){
            	device = currentLine.substring(("device:").length()).trim();
                subIndex = device.indexOf("device=");
                if (subIndex != -1){
                	startIndex = subIndex + ("device=").length();
                    endIndex = device.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subDiskDevice = device.substring(startIndex,endIndex).trim();
                    } else {
                    	subDiskDevice = device.substring(startIndex).trim();
                    }
                }
                subIndex = device.indexOf("path=");
                if (subIndex != -1){
                	startIndex = subIndex + ("path=").length();
                    endIndex = device.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subDiskPath = device.substring(startIndex,endIndex).trim();
                    } else {
                    	subDiskPath = device.substring(startIndex).trim();
                    }
                }
            } else if (currentLine.startsWith("flags:")){
            	flags = currentLine.substring(("flags:").length()).trim();
                subDiskStatus = flags.trim();
                // A flags value beginning with "enabled" is reported as "ACTIVE"; any other flags
                // text is stored verbatim as the status.
                if (subDiskStatus != null && subDiskStatus.startsWith("enabled")){
                	subDiskStatus = "ACTIVE";
                }
            } else if (currentLine.length() == 0){
            	VxvmSubDisk veritasSubDisk = new VxvmSubDisk();
            	veritasSubDisk.setName(subDiskName);
            	veritasSubDisk.setDevice(subDiskDevice);
            	veritasSubDisk.setDisk(subDiskDisk);
            	veritasSubDisk.setVolume(subDiskVolume);
            	veritasSubDisk.setVolumePath(subDiskVolumePath);
            	veritasSubDisk.setPath(subDiskPath);
            	veritasSubDisk.setTextData(subDiskTextData);
            	veritasSubDisk.setLength(subDiskLength);
            	veritasSubDisk.setStatus(subDiskStatus);
            	return veritasSubDisk;
            }
            // remaining is a local copy, so advancing here does not move the caller's position in
            // the text.
            int index = remaining.indexOf(EOL);
            if (index== -1) break;
            currentLine = remaining.substring(0,index);
            remaining = remaining.substring(index+EOL.length());
        }
        // Reached only when the text ends before a blank line closes the block.
        VxvmSubDisk veritasSubDisk = new VxvmSubDisk();
    	veritasSubDisk.setName(subDiskName);
    	veritasSubDisk.setDevice(subDiskDevice);
    	veritasSubDisk.setDisk(subDiskDisk);
    	veritasSubDisk.setVolume(subDiskVolume);
    	veritasSubDisk.setVolumePath(subDiskVolumePath);
    	veritasSubDisk.setPath(subDiskPath);
    	veritasSubDisk.setTextData(subDiskTextData);
    	veritasSubDisk.setLength(subDiskLength);
    	veritasSubDisk.setStatus(subDiskStatus);
    	return veritasSubDisk;
    }
    /**
     * Performs a linear, case-insensitive search on both disk group and volume name and returns
     * the first matching path. With no match, the volume name itself is returned, so volumePath
     * can hold a bare name.
     */
    private static String getVolumePathFromVolume(String subDiskVolume, String diskGroup, SolarisVxvmVolumeCache.VxvmVolume[] volumes){
    	for (int i=0;i < volumes.length;i++){
    		SolarisVxvmVolumeCache.VxvmVolume volume = volumes[i];
    		if (volume.getDiskGroup().equalsIgnoreCase(diskGroup) && 
    				volume.getName().equalsIgnoreCase(subDiskVolume)){
    			return volume.getPath();
    		}
    	}
    	return subDiskVolume;
    }
    /**
     * Uses the same read-ahead scan as parseSubDiskLine. The disk= value on the info line becomes
     * the pointer that subdisks reference, and the vol= value on the assoc line becomes the real
     * volume. The disk group is set afterwards by the caller.
     */
    private static VeritasSubVolume parseSubVolumeLine(String currentLine, String remaining) {
    	String subVolumeName = new String("");
        String subVolumePointer = new String("");
        String realVolume = new String("");
        int startIndex = 0;
        int subIndex = 0;
        int endIndex = 0;
        String info;
        String assoc;
        
        while(true){
            if (currentLine.startsWith("Subvol:")){
            	subVolumeName = currentLine.substring(("Subvol:").length()).trim();
            } else if (currentLine.startsWith("info:")){
            	info = currentLine.substring(("info:").length()).trim();
                subIndex = info.indexOf("disk=");
                if (subIndex != -1){
                	startIndex = subIndex + ("disk=").length();
                    endIndex = info.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	subVolumePointer = info.substring(startIndex,endIndex).trim();
                    } else {
                    	subVolumePointer = info.substring(startIndex).trim();
                    }
                }
            } else if (currentLine.startsWith("assoc:")){
            	assoc = currentLine.substring(("assoc:").length()).trim();
                subIndex = assoc.indexOf("vol=");
                if (subIndex != -1){
                	startIndex = subIndex + ("vol=").length();
                    endIndex = assoc.indexOf(' ',startIndex);
                    if (endIndex != -1){
                    	realVolume = assoc.substring(startIndex,endIndex).trim();
                    } else {
                    	realVolume = assoc.substring(startIndex).trim();
                    }
                }
            } 
            else if (currentLine.length() == 0){
            	VeritasSubVolume veritasSubVolume = new VeritasSubVolume();
            	veritasSubVolume.setName(subVolumeName);
            	veritasSubVolume.setSubVolumePointer(subVolumePointer);
            	veritasSubVolume.setRealVolume(realVolume);
            	return veritasSubVolume;
            }
            int index = remaining.indexOf(EOL);
            if (index== -1) break;
            currentLine = remaining.substring(0,index);
            remaining = remaining.substring(index+EOL.length());
        }
        VeritasSubVolume veritasSubVolume = new VeritasSubVolume();
    	veritasSubVolume.setName(subVolumeName);
    	veritasSubVolume.setSubVolumePointer(subVolumePointer);
    	veritasSubVolume.setRealVolume(realVolume);
    	return veritasSubVolume;
    }
    /**
     * Holds one parsed subvolume. Its fields start as "", so anything missing from the vxprint
     * block stays empty instead of null.
     */
    public static class VeritasSubVolume {
    	private String name = new String("");
    	private String subVolumePointer = new String("");
    	private String realVolume = new String("");
    	private String diskGroup = new String("");
    	public String getName(){
    		return this.name;
    	}
    	public String getSubVolumePointer(){
    		return this.subVolumePointer;
    	}
    	public String getRealVolume(){
    		return this.realVolume;
    	}
    	public void setName(String name){
    		this.name = name;
    	}
    	public void setSubVolumePointer(String subVolumePointer){
    		this.subVolumePointer = subVolumePointer;
    	}
    	public void setRealVolume(String realVolume){
    		this.realVolume = realVolume;
    	}
    	public String getDiskGroup(){
    		return this.diskGroup;
    	}
    	public void setDiskGroup(String diskGroup){
    		this.diskGroup = diskGroup;
    	}
    }
    /**
     * Holds one parsed subdisk. Every field starts as "", textData holds the block's raw lines,
     * each ending in EOL, and status is either "ACTIVE" or the raw flags text.
     */
    public static class VxvmSubDisk {
    	private String name = new String("");
        private String device = new String("");
        private String disk = new String("");
        private String volume = new String("");
        private String volumePath = new String("");
        private String path = new String("");
        private String length = new String("");
        private String textData = new String("");
        private String status = new String("");
        private String diskGroup = new String("");
        
        public String getName() {
            return name;
        }
        public String getDevice() {
            return device;
        }
        public String getDisk() {
            return disk;
        }
        public String getVolume() {
            return volume;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setDevice(String device) {
            this.device = device;
        }
        public void setDisk(String disk) {
            this.disk = disk;
        }
        public void setVolume(String volume) {
            this.volume = volume;
        }
        public void setPath(String path) {
            this.path = path;
        }
        public String getPath() {
            return path;
        }
        public String getLength() {
            return length;
        }
        public void setLength(String length) {
            this.length = length;
        }
        public String getTextData() {
            return textData;
        }
        public void setTextData(String textData) {
            this.textData = textData;
        }
		public String getStatus() {
			return this.status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getDiskGroup() {
			return diskGroup;
		}
		
		public void setDiskGroup(String diskGroup) {
			this.diskGroup = diskGroup;
		}
		public String getVolumePath() {
			return volumePath;
		}
		public void setVolumePath(String volumePath) {
			this.volumePath = volumePath;
		}
    }
}
