/*
 * Formats dates, times, numbers and currency, compares strings by locale rules, and holds a
 * process-wide current locale with its currency, read from XML files through JDOM. The current
 * locale is stored in a shared static field and filled lazily from the JVM default locale on first
 * use. Two more caches, the currency and the decimal format symbols, are also filled lazily.
 * loadLocaleFromFileName with setCurrentLocale true replaces the current locale, sets the JVM
 * default locale and clears both caches, so later calls rebuild them from the new locale. Each XML
 * loader returns null when reading or parsing fails.
 */
package com.talranix.utils;

import com.talranix.localization.LocalizationUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class I18N {
    public static final String CHARACTER_ENCODING = "UTF-8";
    
    /**
     * These shared formatters use fixed patterns and no locale. The format methods below clone
     * them before use because SimpleDateFormat keeps mutable state.
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final DateFormat dateTimeFormatWithSeconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The pattern starts with an underscore and uses hyphens and underscores in place of spaces
     * and colons, so the result can be put into a file name.
     */
    public static final DateFormat dateTimeFormatForAppending = new SimpleDateFormat("_yyyy-MM-dd_HH-mm-ss");
    
    /**
     * Quoted text in the pattern is written out literally, so the result is wrapped in html tags.
     * The two-line variant also puts a literal <br> between the date and the time.
     */
    public static final DateFormat htmlDateTimeFormatWithSecondsOneLine = new SimpleDateFormat("'<html>'yyyy-MM-dd HH:mm:ss'</html>'");
    public static final DateFormat htmlDateTimeFormatWithSecondsTwoLines = new SimpleDateFormat("'<html>'yyyy-MM-dd '<br>' HH:mm:ss'</html>'");

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /******************************************************************************
     * Configuration variables 
     *****************************************************************************/
    private static final String     LOCALE_CONFIG = "LOCALE_CONFIG";
    /**
     * Expected root element names of the locale and currency config files. They are checked only
     * by asserts.
     */
    private static final String     CURRENCY_CONFIG = "CURRENCY_CONFIG";
    
    /**
     * Element and attribute names read by the XML loaders below.
     */
    private static final String     CURRENCY_ELEMENT = "CURRENCY";
    private static final String     LOCALE_ELEMENT = "LOCALE";
    private static final String     LANGUAGE_ATTRIBUTE = "LANGUAGE";
    private static final String     COUNTRY_ATTRIBUTE = "COUNTRY";
    private static final String     LINGUISTIC_SUPPORT_ATTRIBUTE = "LINGUISTIC_SUPPORT";
    private static final String     SORT_ATTRIBUTE = "LINGUISTIC_SORT";
    private static final String     CURRENCY_ATTRIBUTE = "CURRENCY_CODE";
    
    /**
     * Shared current locale. It stays null until getCurrentLocale or getCurrentLocaleWithCurrency
     * first runs, or until a load with setCurrentLocale true.
     */
    private static LocaleWithCurrency currentLocaleWithCurrency = null;
    /**
     * Currency cached by formatCurrency. Loading a new current locale resets it to null.
     */
    private static Currency currency = null;
    /**
     * Lazily cached symbols of the current locale. Loading a new current locale resets it to null.
     */
    private static DecimalFormatSymbols decimalFormatSymbols = null;
    
    /**
     * Format date
    */
    public static String formatDateNoTime(Date date) {
    	// Formatting works on a clone, so concurrent callers never share the calendar state of the
    	// static formatter.
    	return ((DateFormat) dateFormat.clone()).format(date);
    }
    
    /**
     * Format date
    */
    public static String formatDate(Date date) {
        return ((DateFormat) dateTimeFormat.clone()).format(date);
    }
    
    /**
     * Format date
    */
    public static String formatDateWithSeconds(Date date) {
        return ((DateFormat) dateTimeFormatWithSeconds.clone()).format(date);
    }

    /**
     * Format time
     */
    public static String formatTime(Date date) {
    	return ((DateFormat) timeFormat.clone()).format(date);
    }
    
    /**
     * Format currency
    */
    public static String formatCurrency(Object number) {
        // This call also fills the shared current locale if it is still null.
        Locale locale = getCurrentLocale();
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(locale);
        // The currency is chosen in this order: the cached currency; then the currency held in the
        // current locale's symbols, which is then cached; then the formatter's locale currency,
        // swapped for USD when its symbol is XXX.
        if(currency != null) {
        	currencyFormatter.setCurrency(currency);
        } else {
        	if(currentLocaleWithCurrency != null) {
        		currency = currentLocaleWithCurrency.getDecimalFormatSymbols().getCurrency();
        		currencyFormatter.setCurrency(currency);
        	} else {
	        	// check to see if the currency symbol is XXX and
	        	// if it is then set up the formatter to be US by default
	        	String currencySymbol = currencyFormatter.getCurrency().getSymbol();
	        	// XXX is the ISO 4217 code for "no currency".
	        	if(DEFAULT_CURRENCY_SYMBOL.equals(currencySymbol)) {
	        		currency = Currency.getInstance(Locale.US);
	        		currencyFormatter.setCurrency(currency);
	        	} 
        	}
	        currency = currency;
        }
        
        // The value goes through its string form into a Double. For example, Integer 5 becomes "5"
        // and then 5.0. A non-numeric string, or null (which becomes "null"), throws
        // NumberFormatException.
        return currencyFormatter.format(new Double(String.valueOf(number)));
    }
    
    /**
     * Format number
    */
    public static String getNumber(Number number) {
        // Both branches use the JVM default locale, not the shared current locale. Integers are
        // formatted without fraction digits, and other numbers with the general number format.
        if(number instanceof Integer)
           return NumberFormat.getIntegerInstance().format(number);
        return NumberFormat.getInstance().format(number);
    }
    
    /**
     * Compare unicode string
    */
    public static final int strCompare(String str1, String str2, Locale locale) {
    	// A new Collator is created on each call. At its default strength, differences in case and
    	// accents still affect the order.
    	Collator collator = Collator.getInstance(locale);
		return collator.compare(str1, str2);
    }
    
    /**
     * Equality comparison ignoring case
    */
    public static final boolean strEqualsIgnoreCase(String str1, String str2, Locale locale) {
        Collator collator = Collator.getInstance(locale);
        // Both strings are lower-cased first, so the collator no longer sees case differences. A
        // null argument throws NullPointerException here.
        str1 = str1.toLowerCase(locale);
        str2 = str2.toLowerCase(locale);
        return collator.compare(str1, str2) == 0;
    }

    /**
     * Equality comparison.
    */
    public static final boolean strEquals(String str1, String str2, Locale locale) {
    	Collator collator = Collator.getInstance(locale);
		return collator.compare(str1, str2) == 0;
    }
    
    /**
     * Get current locale.
    */
    public static synchronized Locale getCurrentLocale() {
    	// Synchronized so that the first lazy fill of the shared locale happens only once at a
    	// time.
    	if(currentLocaleWithCurrency == null) {
    		currentLocaleWithCurrency = getCurrentLocaleWithCurrency();
    	}
    	return currentLocaleWithCurrency.getLocale();
    }
    
    /**
     * Get current locale with Currency.
    */
    public static LocaleWithCurrency getCurrentLocaleWithCurrency() {
    	if(currentLocaleWithCurrency == null) {
    		// A default locale with a blank country is forced to the US with USD. For example,
    		// language "en" with no country becomes en_US. Both linguistic flags are false.
    		Locale loc = Locale.getDefault();
            // The currency code is taken from the default locale before any US override is
            // applied.
            String currencyCode = NumberFormat.getCurrencyInstance(loc).getCurrency().getCurrencyCode();
            if(loc.getCountry().trim().equals("")) {
                // no country in the default locale:
                // override it - force it to be US and USD
                loc = new Locale(loc.getLanguage(), "US");
                currencyCode = "USD";
            }
            currentLocaleWithCurrency = new LocaleWithCurrency(loc, currencyCode, Boolean.FALSE, Boolean.FALSE);
    	}
    	return currentLocaleWithCurrency;
    }
    
    
    /**
     * Get decimalformatsymbols
    */
    public static DecimalFormatSymbols getDecimalFormatSymbols() {
    	// The symbols are taken from the current locale, filling it first if needed. They stay
    	// cached until a new current locale is loaded.
    	if(decimalFormatSymbols == null) {
    		decimalFormatSymbols = currentLocaleWithCurrency != null ?
    				currentLocaleWithCurrency.getDecimalFormatSymbols() : getCurrentLocaleWithCurrency().getDecimalFormatSymbols();
    	}
    	return decimalFormatSymbols;
    }
    
    
    /* Mappings between old item type names and the localized names member
     * of the Glossary bundle.
     */
    public static String getLocalizedItemType(String unlocalizedItemType) {
        String localizedName = null;

        // Fixed item type names are mapped to Glossary keys. Any other name throws
        // RuntimeException, and a null name throws NullPointerException.
        if (unlocalizedItemType.equals("Host")) {
            localizedName = "Host"; 
        } else if (unlocalizedItemType.equals("Storage System")) {
            localizedName = "StorageSystem";
        } else if (unlocalizedItemType.equals("Switch")) {
            localizedName = "Switch"; 
        } else if (unlocalizedItemType.equals("SMI-S Server")) {
            localizedName = "SMISServer"; 
        } else if (unlocalizedItemType.equals("SMI-S Server (Array)")) {
            localizedName = "SMISArray"; 
        } else if (unlocalizedItemType.equals("SMI-S Server (Switch)")) {
            localizedName = "SMISSwitch"; 
        } else if (unlocalizedItemType.equals("SMI-S Server (FC HBA)")) {
            localizedName = "SMISHBA"; 
        } else if (unlocalizedItemType.equals("SMI-S Server (Self-contained NAS system)")) {
            localizedName = "SMISSCNAS"; 
        } else if (unlocalizedItemType.equals("SMI-S Server (Storage Library)")) {
            localizedName = "SMISLibrary"; 
        } else {
            throw new RuntimeException("Unexpected item type: " + unlocalizedItemType);
        }

        // The key is looked up in the Glossary bundle through LocalizationUtilities.
        return LocalizationUtilities.localize("Glossary", localizedName);
    }
    
    
    
    /**
     * Load Locale information from file.
    */
    public static LocaleWithCurrency loadLocaleFromFileName(String localeFileName, boolean setCurrentLocale) {
    	// If the file is missing, the current locale is returned unchanged.
    	File localeFile = new File(localeFileName);
    	if(!localeFile.exists()) {
    		return getCurrentLocaleWithCurrency();
    	} 
    	
    	// If the file fails to parse, the current locale is kept. On success, the shared locale
    	// and the JVM default locale are replaced and both caches are cleared.
    	if(setCurrentLocale) {
    		LocaleWithCurrency loaded = loadLocaleFromFile(localeFile);
    		if(loaded == null) {
    			return getCurrentLocaleWithCurrency();
    		}
    		currentLocaleWithCurrency = loaded;
    		Locale.setDefault(currentLocaleWithCurrency.getLocale());
    		currency = null;
    		decimalFormatSymbols = null;
    		return currentLocaleWithCurrency;
    	}
    	// Without setCurrentLocale, the parsed locale is returned, or null if parsing failed, and
    	// no shared state changes.
    	return loadLocaleFromFile(localeFile);
    }
    
    /**
     * Load Locale information from file.
    */
    private static LocaleWithCurrency loadLocaleFromFile(File localeFile) {
    	// Reads the attributes of the root LOCALE element. Any exception, including a missing
    	// language or an unknown currency code, is printed and the method returns null.
    	LocaleWithCurrency localeWithCurrency = null;
    	Document doc = null;
        FileInputStream inputStream = null;
        try {
        	inputStream = new FileInputStream(localeFile);
            
        	SAXBuilder docBuilder = new SAXBuilder();
        	doc = docBuilder.build(inputStream);
            Element localeElement = doc.getRootElement();
            // Asserts are checked only when the JVM runs with assertions enabled.
            assert localeElement.getName().equals(LOCALE_ELEMENT);
            
            // language
            String language = localeElement.getAttributeValue(LANGUAGE_ATTRIBUTE);
            if(language == null) {
            	throw new RuntimeException("Attribute " + LANGUAGE_ATTRIBUTE + " was null in " + localeFile.getPath());
            }
            
            // country
            String country = localeElement.getAttributeValue(COUNTRY_ATTRIBUTE);
            if(country == null) {
            	country = "";
            }
            
        	Locale locale = new Locale(language, country);
        	
            // currency
        	String currencyCode = localeElement.getAttributeValue(CURRENCY_ATTRIBUTE);
        	// An empty currency code is treated as missing, so the locale keeps its own default
        	// currency.
        	if(currencyCode != null && currencyCode.length() == 0) {
        		currencyCode = null;
        	}
        	
        	//linguistic support
        	Boolean linguisticSupport = Boolean.valueOf(localeElement.getAttributeValue(LINGUISTIC_SUPPORT_ATTRIBUTE));
        	if(linguisticSupport == null) {
        		linguisticSupport = Boolean.FALSE;
        	}
        	
        	// linguistic sort
        	Boolean linguisticSort = Boolean.FALSE;
        	// The sort attribute is read only when linguistic support is true; otherwise sort
        	// stays false.
        	if(linguisticSupport) {
        		linguisticSort = Boolean.valueOf(localeElement.getAttributeValue(SORT_ATTRIBUTE));
        	}
        	
            // Use the data.
            localeWithCurrency = new LocaleWithCurrency(
            		locale, 
            		currencyCode, 
            		linguisticSupport, 
            		linguisticSort);
            return localeWithCurrency;
        } catch (Throwable t) {
        	// log the exception
        	t.printStackTrace();
            return null;
        } finally {
        	// close the file stream!!!!
            try{inputStream.close();}catch (Exception e){}
        }
    }

    
	/******************************************************************************
	 * Load country and language information for supported Locales
	******************************************************************************/
    public static List loadCountryAndLanguageFromFile(File localeFile) {
    	// Each child of the root becomes a LocaleWithCurrency with no currency code and sort set
    	// to false. A missing language on any child makes the whole result null.
    	List supportedLocales = new ArrayList();
    	Document doc = null;
        FileInputStream inputStream = null;
        try {
        	inputStream = new FileInputStream(localeFile);
            
        	SAXBuilder docBuilder = new SAXBuilder();
            doc = docBuilder.build(inputStream);
            Element localeConfig = doc.getRootElement();
            assert localeConfig.getName().equals(LOCALE_CONFIG);
            
            List localeList = localeConfig.getChildren();
            for(int i=0; i<localeList.size(); i++) {
            	Element localeElement = (Element) localeList.get(i);
            	assert localeElement.getName().equals(LOCALE_ELEMENT);
            
            	// language
            	String language = localeElement.getAttributeValue(LANGUAGE_ATTRIBUTE);
            	if(language == null) {
            		throw new RuntimeException("Attribute " + LANGUAGE_ATTRIBUTE + " was null in " + localeFile.getPath());
            	}
            
            	// country
            	String country = localeElement.getAttributeValue(COUNTRY_ATTRIBUTE);
            	if(country == null) {
            		country = "";
            	}
            
            	// linguistic support
            	Boolean linguisticSupport = Boolean.valueOf(localeElement.getAttributeValue(LINGUISTIC_SUPPORT_ATTRIBUTE));
            	
            	Locale locale = new Locale(language, country);
            	// A null currency code leaves the locale's default currency in the symbols.
            	LocaleWithCurrency localeWithCurrency = new LocaleWithCurrency(locale, null, linguisticSupport, Boolean.FALSE);
            	supportedLocales.add(localeWithCurrency);
            }

        } catch (Throwable t) {
        	// log the exception
        	t.printStackTrace();
            // Locales already gathered are dropped, and the caller gets null instead of a partial
            // list.
            return null;
        } finally {
        	// close the file stream!!!!
            try{inputStream.close();}catch (Exception e){}
        }
        return supportedLocales;
    }

    
	/******************************************************************************
	* Load the supported currency codes
	******************************************************************************/
    public static List loadCurrencyFromFile(File localeFile) {
    	// Collects the raw CURRENCY_CODE strings without checking them against Currency. Any
    	// missing attribute or parse error returns null.
    	List supportedCurrencies = new ArrayList();
    	Document doc = null;
        FileInputStream inputStream = null;
        try {
        	inputStream = new FileInputStream(localeFile);
        	SAXBuilder docBuilder = new SAXBuilder();
        	doc = docBuilder.build(inputStream);
        	Element localeConfig = doc.getRootElement();
        	assert localeConfig.getName().equals(CURRENCY_CONFIG);
            
        	List localeList = localeConfig.getChildren();
        	for(int i=0; i<localeList.size(); i++) {
        		Element localeElement = (Element) localeList.get(i);
        		assert localeElement.getName().equals(CURRENCY_ELEMENT);
            
        		// currency code
        		String currencyCode = localeElement.getAttributeValue(CURRENCY_ATTRIBUTE);
        		if(currencyCode == null) {
        			throw new RuntimeException("Attribute " + CURRENCY_ATTRIBUTE + " was null in " + localeFile.getPath());
        		}
        		supportedCurrencies.add(currencyCode);
        	}
        } catch (Throwable t) {
        	// log the exception
        	t.printStackTrace();
        	return null;
        } finally {
        	// close the file stream!!!!
        	try{inputStream.close();}catch (Exception e){}
        }
        return supportedCurrencies;
    }
	/******************************************************************************
	 * LocaleWithCurrency
	******************************************************************************/
    public static class LocaleWithCurrency {
    	/**
    	 * Pairs a locale with its own DecimalFormatSymbols, whose currency may be overridden, plus
    	 * two linguistic sort flags.
    	 */
    	private Locale locale;
    	private DecimalFormatSymbols decimalFormatSymbols;
    	private Boolean linguisticSortSupport;
    	private Boolean linguisticSorted;
    	
    	public LocaleWithCurrency(Locale newLocale, String currencyCode, 
    			Boolean newLinguisticSortSupport, Boolean newLinguisticSorted) {
    		locale = newLocale;
    		// The symbols start from the locale. The currency is then replaced when a code is
    		// given. An unknown code makes Currency.getInstance throw IllegalArgumentException.
    		decimalFormatSymbols = new DecimalFormatSymbols(locale);
    		linguisticSortSupport = newLinguisticSortSupport;
    		linguisticSorted = newLinguisticSorted;
    		if(currencyCode != null) {
    			Currency currency = Currency.getInstance(currencyCode);
    			decimalFormatSymbols.setCurrency(currency);
    		}
    	}
    	
    	public Locale getLocale() {
			return locale;
		}
    	
    	public DecimalFormatSymbols getDecimalFormatSymbols() {
    		return decimalFormatSymbols;
    	}
    	
    	public Boolean isLinguisticSorted() {
    		return linguisticSorted;
    	}
    	
    	public String getCurrencyCode() {
    		// The code is read from the symbols, so it reflects any currency override made in the
    		// constructor.
    		return decimalFormatSymbols.getCurrency().getCurrencyCode();
    	}

		public void setLinguisticSorted(Boolean linguisticSorted) {
			this.linguisticSorted = linguisticSorted;
		}

		public Boolean isLinguisticSortSupported() {
			return linguisticSortSupport;
		}
		
    }
    
    // current locale help directory
    private static String localeHelpDirectory = "";

    
    /**
     * Plain shared setting with no checks. Its initial value is the empty string.
     */
    public static void setLocaleHelpDirectory(String dir) {
        localeHelpDirectory = dir;
    }
    
    public static String getLocaleHelpDirectory () {
        return localeHelpDirectory;
    }
    
    /**
     * Currency symbol that formatCurrency replaces with USD.
     */
    private static final String DEFAULT_CURRENCY_SYMBOL = "XXX";
}
