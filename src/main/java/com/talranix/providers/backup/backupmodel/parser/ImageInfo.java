/*
 * Serializable flat record for one backup image entry, with public fields and a getter and setter
 * for each. BUNetbackupImageModelImpl.populateImages reads it and converts several string fields
 * to numbers. So fields it parses must hold plain decimal text, or the whole import fails. Only kb
 * and noOfFrags are primitive longs, which default to 0 when never set.
 */
package com.talranix.providers.backup.backupmodel.parser;

public class ImageInfo extends BUObject {

	public String client;
	public String version;
	public String backupId;
	/**
	 * Capitalised field name; setPolicyName assigns it without this because its parameter differs
	 * only in case.
	 */
	public String PolicyName;
	/**
	 * Numeric code passed through new Integer and getPolicyType; scheduleType and rl below are
	 * handled the same way, through getScheduleType and getRetenionPeriodValue.
	 */
	public String type;
	public String schedule;
	public String scheduleType;
	public String rl;
	/**
	 * Parsed with new Long, so a missing value raises NumberFormatException instead of reading as
	 * zero.
	 */
	public String files;
	/**
	 * Seconds, as a decimal string; the image model multiplies it by 1000, so "120" becomes
	 * 120000.
	 */
	public String expires;
	/**
	 * Parsed as an integer where "0" means not compressed and any other number means compressed;
	 * encrypt follows the same rule.
	 */
	public String compress;
	public String encrypt;
	public String copy;
	public String frag;
	/**
	 * Becomes the image's fragment size when the model is built.
	 */
	public long kb;
	public String internal1;
	public String mediaType;
	public String density;
	public String fname;
	public String mediaId;
	/**
	 * Copied to the image as its media server name.
	 */
	public String host;
	public String block;
	public String off;
	public String media;
	public String dwo;
	public String internal2;
	public String internal3;
	public String fragExpires;
	public String mpx;
	/**
	 * Becomes the image's fragment count when the model is built; left unset, the count is 0.
	 */
	public long noOfFrags;

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBackupId() {
		return backupId;
	}

	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}

	public String getPolicyName() {
		return PolicyName;
	}

	public void setPolicyName(String policyName) {
		PolicyName = policyName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}

	public String getRl() {
		return rl;
	}

	public void setRl(String rl) {
		this.rl = rl;
	}

	public String getFiles() {
		return files;
	}

	public void setFiles(String files) {
		this.files = files;
	}

	public String getExpires() {
		return expires;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	public String getCompress() {
		return compress;
	}

	public void setCompress(String compress) {
		this.compress = compress;
	}

	public String getEncrypt() {
		return encrypt;
	}

	public void setEncrypt(String encrypt) {
		this.encrypt = encrypt;
	}

	public String getCopy() {
		return copy;
	}

	public void setCopy(String copy) {
		this.copy = copy;
	}

	public String getFrag() {
		return frag;
	}

	public void setFrag(String frag) {
		this.frag = frag;
	}

	public long getKb() {
		return kb;
	}

	public void setKb(long kb) {
		this.kb = kb;
	}

	public String getInternal1() {
		return internal1;
	}

	public void setInternal1(String internal1) {
		this.internal1 = internal1;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getDensity() {
		return density;
	}

	public void setDensity(String density) {
		this.density = density;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getOff() {
		return off;
	}

	public void setOff(String off) {
		this.off = off;
	}

	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public String getDwo() {
		return dwo;
	}

	public void setDwo(String dwo) {
		this.dwo = dwo;
	}

	public String getInternal2() {
		return internal2;
	}

	public void setInternal2(String internal2) {
		this.internal2 = internal2;
	}

	public String getInternal3() {
		return internal3;
	}

	public void setInternal3(String internal3) {
		this.internal3 = internal3;
	}

	public String getFragExpires() {
		return fragExpires;
	}

	public void setFragExpires(String fragExpires) {
		this.fragExpires = fragExpires;
	}

	public String getMpx() {
		return mpx;
	}

	public void setMpx(String mpx) {
		this.mpx = mpx;
	}

	public long getNoOfFrags() {
		return noOfFrags;
	}

	public void setNoOfFrags(long noOfFrags) {
		this.noOfFrags = noOfFrags;
	}
}
