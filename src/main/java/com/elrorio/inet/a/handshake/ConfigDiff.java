package com.elrorio.inet.a.handshake;

/**
 * Holds, for each list pair of two settings messages, the first entry both lists share.
 */
public final class ConfigDiff {
    private final boolean swapped;
    private final String commonName;
    private final String commonValue;
    private final String commonKey;
    private final String commonUrl;
    private final String commonPath;
    private final String commonHeader;
    private final String commonCookie;
    private final String commonAgent;
    private final String commonReferer;
    private final String commonExtra;

    ConfigDiff(boolean swapped, SettingsMessage first, SettingsMessage second) {
        this.swapped = swapped;
        commonName = computeName(first, second);
        commonValue = computeValue(first, second);
        commonKey = computeKey(first, second);
        commonUrl = computeUrl(first, second);
        commonPath = computePath(first, second);
        commonHeader = computeHeader(first, second);
        commonCookie = computeCookie(first, second);
        commonAgent = computeAgent(first, second);
        commonReferer = computeReferer(first, second);
        commonExtra = computeExtra(first, second);
    }

    public String getCommonName() {
        return commonName;
    }

    public String getCommonValue() {
        return commonValue;
    }

    public String getCommonKey() {
        return commonKey;
    }

    public String getCommonUrl() {
        return commonUrl;
    }

    public String getCommonPath() {
        return commonPath;
    }

    public String getCommonHeader() {
        return commonHeader;
    }

    public String getCommonCookie() {
        return commonCookie;
    }

    public String getCommonAgent() {
        return commonAgent;
    }

    public String getCommonReferer() {
        return commonReferer;
    }

    public String getCommonExtra() {
        return commonExtra;
    }

    private String computeName(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getNameList(), second.getNameList());
    }

    private String computeValue(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getValueList(), second.getValueList());
    }

    private String computeKey(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getKeyList(), second.getKeyList());
    }

    private String computeUrl(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getUrlList(), second.getUrlList());
    }

    private String computePath(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getPathList(), second.getPathList());
    }

    private String computeHeader(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getHeaderList(), second.getHeaderList());
    }

    private String computeCookie(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getCookieList(), second.getCookieList());
    }

    private String computeAgent(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getAgentList(), second.getAgentList());
    }

    private String computeReferer(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getRefererList(), second.getRefererList());
    }

    private String computeExtra(SettingsMessage first, SettingsMessage second) {
        return findCommonString(first.getExtraList(), second.getExtraList());
    }

    private String findCommonString(String[] arr1, String[] arr2) {
        String[] a = swapped ? arr2 : arr1;
        String[] b = swapped ? arr1 : arr2;
        int i = 0;
        boolean outer = true;
        while (true) {
            if (outer) {
                if (i >= a.length) {
                    return "";
                }
                outer = false;
                continue;
            }
            for (int j = 0; j < b.length; j++) {
                String item = a[i];
                if (item.equals(b[j])) {
                    return item;
                }
            }
            i++;
            outer = true;
        }
    }

}
