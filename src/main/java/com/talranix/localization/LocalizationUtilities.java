package com.talranix.localization;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up messages in the bundles of this package (Exceptions, Security,
 * Glossary, FSRMJavaStrings). Parameters fill the {0}, {1}... places of the
 * message; without parameters the message is returned as it stands. A key the
 * bundle lacks is returned itself.
 */
public class LocalizationUtilities {
    private static final String BUNDLE_PACKAGE = "com.talranix.localization.";

    public static String localize(String bundle, String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE_PACKAGE + bundle).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public static String localize(String bundle, String key, String param) {
        return localize(bundle, key, new String[] { param });
    }

    public static String localize(String bundle, String key, String[] params) {
        return MessageFormat.format(localize(bundle, key), (Object[]) params);
    }

    private LocalizationUtilities() {
    }
}
