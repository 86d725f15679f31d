package com.talranix.cxws.providers.proxy.mapping;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;
import com.talranix.cxws.jws.JwsHybridProviderConverter;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.providers.cxws.CxwsProvider;

import java.math.BigInteger;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt64;

/**
 * A PropertyTranslator "translates" a remote property into a local property.
 * In the simplest (and default) case, the local name is the same as the remote
 * name.
 * <p>
 * The PropertyTranslator is responsible for implementing encode() and
 * decode() in order to serialize itself and be reinstated when needed.
 *
 * @see Correspondence
 */
public abstract class PropertyTranslator {
    /**
     * If true (the default), restricted reference properties of the
     * condition's class are also consulted when looking for a system name.
     */
    private static
    final String RESTRICT_MAPPED_ASSOCIATIONS =
        "com.talranix.cxws.restrictMappedAssociations";
    
    /**
     * Read once when the class loads. Any value other than "true", ignoring case, turns off the
     * extra reference scan in RecursiveSystemName. Later changes to the system property have no
     * effect.
     */
    private static boolean restrictMappedAssociations =
        Boolean.valueOf(System.getProperty(RESTRICT_MAPPED_ASSOCIATIONS,
                                           "true")).booleanValue();

    static {
        // Runs after the field above is set, since static initializers run in textual order.
        // Logged only in the non-default case, so a disabled scan is visible in the log.
        if (!restrictMappedAssociations) {
            CxwsProvider.logger.getLogger().info(
                "NOTE: " + RESTRICT_MAPPED_ASSOCIATIONS + " is DISABLED");
        }
    }
    
    protected CxProperty prop;
    protected String remotePropName;
    protected Correspondence correspondence;

    /**
     * Given a CxProperty and a translation string created by an encode(),
     * try figuring out if it applies and which PropertyTranslator to use
     * if so.
     */
    public static PropertyTranslator decode(String s,
                                        CxProperty prop,
                                        Correspondence corr) {
        // The order of these attempts matters because matching is by prefix.
        // "SystemNamePrefixUnchanged:..." also starts with "SystemNamePrefix".
        // SystemNamePrefix.decode rejects it only because the next character is 'U' rather than
        // ':', so any new prefix that extends an existing one needs the same separation. Wrapper
        // translators call back into this method for their inner encoding, so nesting such as
        // "NotInvertible:SystemNamePrefix:Name" works to any depth.
        PropertyTranslator pt = null;
        if ((pt = AddOrSubtract.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = ClassName.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = FormatString.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = MapValue.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = NotInvertible.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = RecursiveSystemName.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = SelfClassNameHack.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = SystemName.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = SystemNamePrefix.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = SystemNamePrefixUnchanged.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = SystemNameWrapper.decode(s, prop, corr)) != null) {
            return pt;
        }
        if ((pt = UseConstant.decode(s, prop, corr)) != null) {
            return pt;
        }

        // Reached when no translator claims the string. Wrappers decode their inner part through
        // this method, so a bad inner encoding also ends here and a wrapper is never built around
        // null.
        throw new IllegalArgumentException(("Can't decode property "
                                            + "translator string \"" +
                                            prop.getName() + ":" + s + 
                                            "\"" + " for " +
                                            prop.getDomain().getName()));
    }

    /**
     * Return the local view of the property value.
     */
    public abstract Object getValue(ExoInstance remote)
        throws Correspondence.NoLocalClassException;

    /**
     * Encode this PropertyTranslator for storage or transmission.
     */
    public abstract String encode();

    protected
    String maybeEncodeRemotePropertyName() {
        // The name is omitted when it matches the local name ignoring case, and decoding then
        // restores the local spelling. A remote name "elementname" on a local property
        // "ElementName" comes back as "ElementName".
        return (prop.getName().equalsIgnoreCase(remotePropName)) ? ""
            : (":" + remotePropName);
    }
    
    protected
    static String decodeRemotePropertyName(String prefix,
                                           String s,
                                           CxProperty prop) {

        // Examples with prefix "ClassName" on a property named "CreationClassName": "ClassName"
        // gives "CreationClassName", "ClassName:Name" gives "Name", and "ClassNameX" gives null so
        // that another translator can try the string. "ClassName:" gives an empty remote name.
        if (s.startsWith(prefix)) {
            int prefixLen = prefix.length();
            if (s.length() == prefixLen) {
                return prop.getName();
            } else if (s.charAt(prefixLen) == ':') {
                return s.substring(prefixLen + 1);
            }
        }
        return null;
    }

    /**
     * Is this a KnowsSystemName?
     */
    public
    boolean knowsSystemName() {
        // Wrappers that implement KnowsSystemName override this to ask the translator they wrap.
        return this instanceof KnowsSystemName;
    }
        
    protected PropertyTranslator(CxProperty prop,
                                 Correspondence corr) {
        // By default the remote name equals the local property name.
        this(prop, prop.getName(), corr);
    }

    protected PropertyTranslator(PropertyTranslator wrapped) {
        // A wrapper takes the wrapped translator's local property, remote name and correspondence,
        // so it keeps the same remote name.
        this(wrapped.getProperty(), wrapped.getRemotePropertyName(),
             wrapped.getCorrespondence());
    }

    protected PropertyTranslator(CxProperty prop,
                                 String remotePropName,
                                 Correspondence corr) {
        this.prop = prop;
        this.remotePropName = remotePropName;
        this.correspondence = corr;
    }

    /**
     * Return the CxProperty which corresponds to this PropertyTranslation.
     */
    public CxProperty getProperty() {
        return prop;
    }

    /**
     * Is this property a key?
     */
    public boolean isKey() {
        // A null property counts as not a key. Otherwise the namespace's "Key" qualifier decides.
        return (prop != null &&
                prop.getDomain().getNamespace().getQualifierDefinition("Key").
                getBoolean(prop));
    }

    protected Correspondence getCorrespondence() {
        return correspondence;
    }

    public String getRemotePropertyName() {
        return remotePropName;
    }
    
    /**
     * A KnowsSystemName is an implementation of PropertyTranslator
     * which must respond to the question, "what remote system
     * name does this property know?"
     *
     * @see com.talranix.cxws.providers.proxy.mapping.MappingProvider#getRemoteSystemName
     */
    public interface KnowsSystemName {
        String getSystemName(CxInstance local) throws ProxyProvider.NoConnectionAppliesException;
        String getSystemName(CxCondition cond) throws ProxyProvider.NoConnectionAppliesException;
    }

    /**
     * An Invertible is an implementation of a PropertyTranslator which
     * knows how to translate a local value into a remote value for
     * that property.
     */
    public interface Invertible {
        /**
         * Can this kind of Invertible be inverted for this particular
         * property?
         */
        boolean isInvertible();

        /**
         * Get the remote value from the local restriction on this
         * property in the given condition.
         */
        Object getRemoteValue(CxCondition restrictions) throws CIMException;

        /**
         * Get the name of the remote property.
         */
        String getRemotePropertyName();
    }

    /**
     * Uses the remote host name as the property value.
     */
    public static class SystemName extends PropertyTranslator
        implements KnowsSystemName {

        public SystemName(CxProperty prop, Correspondence corr) {
            super(prop, corr);
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            // Matches only the exact word, ignoring case, so no suffix or remote name is accepted.
            // The other prefixes are matched case-sensitively.
            return ((s.equalsIgnoreCase("SystemName"))
                    ? new SystemName(prop, corr)
                    : null);
        }
        
        /**
         * Return "SystemName".
         */
        public String encode() {
            return "SystemName";
        }

        /**
         * Return the remote host name.
         */
        public Object getValue(ExoInstance remote) {
            return remote.getRemoteHostName();
        }

        public String getSystemName(CxInstance local) {
            // The local value itself is the host name that getValue produced.
            return (String) prop.get(local);
        }

        public String getSystemName(CxCondition cond) {
            // Null means the condition does not restrict this property.
            return cond.hasRestriction(prop) ? (String) cond.getRestriction(prop) : null;
        }
    } // SystemName    
    
    /**
     * A string is created out of other remote properties according to a
     * "template" string.  (This encodes as "FormatString:[template]".)
     */
    public static class FormatString extends PropertyTranslator {
        private String template;
        private static
        final String FORMAT_STRING_ = "FormatString:";

        public FormatString(CxProperty prop,
                            String template,
                            Correspondence corr) {
            super(prop, corr);
            this.template = template;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            // Everything after "FormatString:" is the template, so the template may itself contain
            // ':'.
            return (s.startsWith(FORMAT_STRING_)
                    ? new FormatString(prop, s.substring(FORMAT_STRING_.length()),
                                       corr)
                    : null);
        }
        
        /**
         * Return FORMAT_STRING_ + template.  &#37;[propertyname]&#37; in the 
         * template is mapped through to the remote.  (A &#37;&#37; sign denotes one plain &#37; sign.)
         */
        public String encode() {
            return FORMAT_STRING_ + template;
        }

        public Object getValue(ExoInstance remote) {
            StringBuffer sb = new StringBuffer();

            int lastPercent = -1;

            // Walks the template once. Text between a pair of '%' signs is taken as a remote
            // property name and replaced by its value, and text outside them is copied. With Name
            // = "disk", the template "%Name%-%%x" gives "disk-%x". Characters after an unmatched
            // '%' are not copied. A null property value shows as the text "null", as
            // StringBuffer.append prints it that way.
            for (int i = 0; i < template.length(); i++) {
                char ch = template.charAt(i);
                if (ch == '%') {
                    if (lastPercent < 0) {
                        lastPercent = i;
                    } else if (lastPercent == i - 1) {
                        sb.append('%');
                        lastPercent = -1;
                    } else {
                        String remotePropName = template.substring(lastPercent + 1,
                                                                   i);
                        sb.append(remote.getProperty(remotePropName));
                        lastPercent = -1;
                    }
                } else {
                    if (lastPercent < 0) {
                        sb.append(ch);
                    }
                }
            }
            return sb.toString();
        }
    } // FormatString

    /**
     * The SystemName is prefixed to the remote property when
     * returned to the caller, separated by a '!'.  The encoding is 
     * SYSTEM_NAME_PREFIX, optionally followed by ':' and the remote
     * property name.
     */
    public static class SystemNamePrefix extends PropertyTranslator
        implements KnowsSystemName, Invertible {
        private static final String SYSTEM_NAME_PREFIX = "SystemNamePrefix";

        public SystemNamePrefix(CxProperty prop,
                                String remotePropName,
                                Correspondence corr) {
            super(prop, remotePropName, corr);
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         * If the argument does not start with SYSTEM_NAME_PREFIX, 
         * then this translator does not apply.
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            String rpn = decodeRemotePropertyName(SYSTEM_NAME_PREFIX, s, prop);
            return ((rpn != null) ? new SystemNamePrefix(prop, rpn, corr) : null);
        }
        
        /**
         * Returns SYSTEM_NAME_PREFIX + maybeEncodeRemotePropertyName().
         */
        public String encode() {
            return SYSTEM_NAME_PREFIX + maybeEncodeRemotePropertyName();
        }

        public Object getValue(ExoInstance remote) {
            // Builds "host!value", e.g. "hostA!disk7". getSystemName and getRemoteValue split this
            // again at the first '!', so the host part must not contain '!' while the value part
            // may.
            return (remote.getRemoteHostName() +
                    "!" +
                    (String) remote.getProperty(remotePropName));
        }

        public String getSystemName(CxInstance local) {
            String composite = (String) prop.get(local);
            // The local value must contain '!'. Without it indexOf returns -1 and substring
            // throws, whereas the condition variant below returns null.
            return composite.substring(0, composite.indexOf('!'));
        }

        public String getSystemName(CxCondition cond) {
            if (cond.hasRestriction(prop)) {
                String  composite = (String) cond.getRestriction(prop);
                int     bang = composite.indexOf('!');
                // A restriction with no '!' gives null rather than an exception.
                return ((bang < 0) ? null : composite.substring(0, bang));
            } else {
                return null;
            }
        }

        public boolean isInvertible() {
            return true;
        }

        public Object getRemoteValue(CxCondition cond) throws CIMException {
            String  composite = (String) cond.getRestriction(prop);
            // With no '!' the index becomes 0 and the whole restriction is passed on unchanged.
            // "hostA!disk7" yields "disk7".
            return composite.substring(composite.indexOf('!') + 1);
        }
    } // SystemNamePrefix

    /**
     * Like the SystemNamePrefix, except that the value of the
     * wrapped translator is passed on without further modification;
     * the system name is taken from the part before '#'.
     */
    public static class SystemNamePrefixUnchanged extends PropertyTranslator
        implements KnowsSystemName, Invertible {
        private static final String SYSTEM_NAME_PREFIX_UNCHANGED_ = "SystemNamePrefixUnchanged:";
        private PropertyTranslator trans;

        public SystemNamePrefixUnchanged(PropertyTranslator transl) {
            super(transl);
            this.trans = transl;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         * If the argument does not start with SYSTEM_NAME_PREFIX_UNCHANGED_,
         * then this translator does not apply.
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            // The rest after the prefix is decoded as a full translator, so it may be any
            // encoding, including another wrapper.
            return ((s.startsWith(SYSTEM_NAME_PREFIX_UNCHANGED_))
                    ? new SystemNamePrefixUnchanged(PropertyTranslator.decode(s.substring(SYSTEM_NAME_PREFIX_UNCHANGED_.
                                                                                          length()),
                                                                              prop,
                                                                              corr))
                    : null);
        }

        /**
         * Encode is SYSTEM_NAME_PREFIX_UNCHANGED_ + trans.encode().
         */
        public String encode() {
            return SYSTEM_NAME_PREFIX_UNCHANGED_ + trans.encode();
        }
        
        /**
         * Returns trans.getValue(). (NOP).
         */
        public Object getValue(ExoInstance remote)
            throws Correspondence.NoLocalClassException {
            return trans.getValue(remote);
        }

        public String getSystemName(CxCondition cond) {
            if (cond.hasRestriction(prop)) {
                String  composite = (String) cond.getRestriction(prop);
                // The separator here is '#', not '!'. The wrapped translator's value is passed
                // through unchanged, so it must already carry the system name before its first
                // '#'.
                int     hash = composite.indexOf('#');
                return ((hash < 0) ? null : composite.substring(0, hash));
            } else {
                return null;
            }
        }

        public String getSystemName(CxInstance local) {
            String composite = (String) prop.get(local);
            // Throws if the local value has no '#', since indexOf then returns -1.
            return composite.substring(0, composite.indexOf('#'));
        }
        

        public boolean isInvertible() {
            // Invertible only if the wrapped translator is, so wrapping never adds invertibility.
            // getRemoteValue delegates and throws UnsupportedOperationException when the wrapped
            // translator is not Invertible.
            return ((trans instanceof Invertible) && 
                    ((Invertible) trans).isInvertible());
        }

        public Object getRemoteValue(CxCondition cond) throws CIMException {
            if (trans instanceof Invertible) {
                return ((Invertible) trans).getRemoteValue(cond);
            } else {
                throw new UnsupportedOperationException();
            }
        }
    } // SystemNamePrefixUnchanged
    
    /**
     * The system name is taken from the referenced instance's
     * MappingProvider.
     * Encode is RECURSIVE_SYSTEM_NAME_ + translator.
     */
    public static class RecursiveSystemName extends PropertyTranslator
        implements KnowsSystemName, Invertible {
        private PropertyTranslator trans;
        private static final String RECURSIVE_SYSTEM_NAME_ = "RecursiveSystemName:";
        
        public RecursiveSystemName(PropertyTranslator transl) {
            super(transl);
            this.trans = transl;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public static PropertyTranslator decode(String s,
                                                CxProperty prop,
                                                Correspondence corr) {
            return ((s.startsWith(RECURSIVE_SYSTEM_NAME_))
                    ? new RecursiveSystemName(PropertyTranslator.decode(s.substring(RECURSIVE_SYSTEM_NAME_.
                                                                                           length()),
                                                                                       prop,
                                                                                       corr))
                    : null);
        }
        
        /**
         * Returns RECURSIVE_SYSTEM_NAME_ + trans.encode().
         */
        public String encode() {
            return RECURSIVE_SYSTEM_NAME_ + trans.encode();
        }


        /**
         * Passes getValue() through to the translator inside the RecursiveSystemName.
         */
        public Object getValue(ExoInstance remote)
            throws Correspondence.NoLocalClassException {
            return trans.getValue(remote);
        }

        public String getSystemName(CxInstance local) throws ProxyProvider.NoConnectionAppliesException {
            // The property holds a reference. The referenced instance's class must be served by a
            // MappingProvider, otherwise the cast fails, and that provider decides the system
            // name.
            CxInstance x = (CxInstance) prop.get(local);
            return (((MappingProvider) x.getCimClass().getProvider()).
                    getRemoteSystemName(x));
        }

        public String getSystemName(CxCondition cond) throws ProxyProvider.NoConnectionAppliesException {
            // Search order: first this translator's own property, then, when
            // restrictMappedAssociations is on, each restricted reference-typed property of the
            // condition's class, this one included, in the class's property order. The first
            // non-null answer wins. A NoConnectionAppliesException from any of them ends the whole
            // search.
            if (cond.hasRestriction(prop)) {
                String      sysname = getSystemName(cond, prop);
                if (sysname != null) {
                    return sysname;
                }
            }

            if (restrictMappedAssociations) {
                CxClass cc = cond.getDomain();
                if (cc != null) {
                    for (int p = 0; p < cc.getPropertyCount(); p++) {
                        CxProperty  pp = cc.getProperty(p);
                        if (pp.getType().isReferenceType() &&
                            cond.hasRestriction(pp)) {
                            String      sysname = getSystemName(cond, pp);
                            if (sysname != null) {
                                return sysname;
                            }
                        }
                    }
                }
            }
            return null;
        }

        private String getSystemName(CxCondition cond, 
                                     CxProperty  prop) throws ProxyProvider.NoConnectionAppliesException {
            // The parameter prop shadows the field, so this helper works on whichever reference
            // property the caller passes. Its restriction must be a CxInstance.
            CxInstance x = (CxInstance) cond.getRestriction(prop);
            Provider p = x.getCimClass().getProvider();

            // A MappingProvider is asked for the remote system name. A JwsHybridProviderConverter
            // class is answered with NoConnectionAppliesException, which stops the caller's
            // search. Any other provider gives null so the caller keeps looking.
            if (p instanceof MappingProvider) {
                return ((MappingProvider) p).getRemoteSystemName(x);
            } else if (p instanceof JwsHybridProviderConverter) {
                throw new ProxyProvider.NoConnectionAppliesException();
            } else {
                return null;
            }
        }

        public boolean isInvertible() {
            return ((trans instanceof Invertible) && 
                    ((Invertible) trans).isInvertible());
        }

        public Object getRemoteValue(CxCondition cond) throws CIMException {
            if (trans instanceof Invertible) {
                return ((Invertible) trans).getRemoteValue(cond);
            } else {
                throw new UnsupportedOperationException();
            }
        }
    } // RecursiveSystemName    
    
    /**
     * The property value itself is the system name; the value comes
     * from the wrapped translator.
     */
    public static class SystemNameWrapper extends PropertyTranslator
        implements KnowsSystemName, Invertible {
        private PropertyTranslator trans;
        private static
        final String SYSTEM_NAME_WRAPPER_ = "SystemNameWrapper:";

        public SystemNameWrapper(PropertyTranslator transl) {
            super(transl);
            this.trans = transl;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            return ((s.startsWith(SYSTEM_NAME_WRAPPER_))
                    ? new SystemNameWrapper(PropertyTranslator.decode(s.substring(SYSTEM_NAME_WRAPPER_.
                                                                                     length()),
                                                                      prop,
                                                                      corr))
                    : null);
        }
        
        /**
         * Returns SYSTEM_NAME_WRAPPER_ + translator.encode()
         */
        public String encode() {
            return SYSTEM_NAME_WRAPPER_ + trans.encode();
        }

        public Object getValue(ExoInstance remote)
            throws Correspondence.NoLocalClassException {
            return trans.getValue(remote);
        }

        public String getSystemName(CxInstance local) {
            return (String) prop.get(local);
        }

        public String getSystemName(CxCondition cond) {
            return cond.hasRestriction(prop) ? (String) cond.getRestriction(prop) : null;
        }


        public boolean isInvertible() {
            return ((trans instanceof Invertible) && 
                    ((Invertible) trans).isInvertible());
        }

        public Object getRemoteValue(CxCondition cond) throws CIMException {
            if (trans instanceof Invertible) {
                return ((Invertible) trans).getRemoteValue(cond);
            } else {
                throw new UnsupportedOperationException();
            }
        }
    } // SystemNameWrapper
    
    /**
     * Translate the remote class name into the local class name and return that.
     */
    public static class ClassName extends PropertyTranslator
        implements Invertible {
        private static final String CLASS_NAME = "ClassName";

        public ClassName(CxProperty prop,
                         String remotePropName,
                         Correspondence corr) {
            super(prop, remotePropName, corr);
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         * If the argument does not start with CLASS_NAME, 
         * then this translator does not apply.
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            String rpn = decodeRemotePropertyName(CLASS_NAME, s, prop);
            return ((rpn != null) ? new ClassName(prop, rpn, corr) : null);
        }
        
        public String encode() {
            return CLASS_NAME + maybeEncodeRemotePropertyName();
        }

        public Object getValue(ExoInstance remote) 
            throws Correspondence.NoLocalClassException {
            // The remote class name becomes the local one through the correspondence, which can
            // throw NoLocalClassException.
            return (correspondence.
                    asLocal((String) remote.getProperty(remotePropName)));
        }

        public boolean isInvertible() {
            return true;
        }

        public Object getRemoteValue(CxCondition cond) throws CIMException {
            // A local class name that the namespace knows is mapped to its provider's remote class
            // name, and that provider must be a MappingProvider. An unknown name is passed on as
            // given.
            String localClassName = (String) cond.getRestriction(prop);
            
            CxClass localClass = prop.getDomain().getNamespace().getClassOrNull(localClassName);
            
            return ((localClass == null)
                    ? localClassName
                    : ((MappingProvider) localClass.getProvider()).getRemoteClassName());
        }
    } // ClassName    
    
    /**
     * Copy the value for the given property straight through.
     */
    public static class MapValue extends PropertyTranslator
        implements Invertible {
        private static final String MAP_VALUE_ = "MapValue:";

        public MapValue(CxProperty prop,
                        String remotePropName,
                        Correspondence corr) {
            super(prop, remotePropName, corr);
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         * If the argument does not start with MAP_VALUE_, 
         * then this translator does not apply.
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            return ((s.startsWith(MAP_VALUE_))
                    ? new MapValue(prop, s.substring(MAP_VALUE_.length()), corr)
                    : null);
        }
        
        public String encode() {
            // Unlike ClassName and SystemNamePrefix, the remote name is always written out,
            // matching decode, which has no short form.
            return MAP_VALUE_ + remotePropName;
        }

        public Object getValue(ExoInstance remote) 
            throws Correspondence.NoLocalClassException {
            if (remote.hasProperty(remotePropName)) {
                // For reference properties the remote value is a remote object path and is mapped
                // through the correspondence. Other values are copied as they are.
                if (prop.getType().isReferenceType()) {
                    ExoInstance remotePath = (ExoInstance) remote.getProperty(remotePropName);

                    // A null remote reference has no local counterpart
                    if (remotePath == null) {
                        throw new Correspondence.NoLocalClassException("No local class available for " +
                                                                       remotePropName);
                    }

                    return correspondence.asLocal(remotePath);
                } else {
                    return remote.getProperty(remotePropName);
                }
            } else {
                // Property missing on the remote instance: use the local default
                return prop.getDefaultValue();
            }
        }
        
        public boolean isInvertible() {
            return true;
        }
        
        public Object getRemoteValue(CxCondition cond) throws CIMException {
            // The local restriction is handed on unchanged, with no reverse mapping of references.
            return cond.getRestriction(prop);
        }
    } // MapValue    

    /**
     * Return a constant value which is stored in the translation.
     */
    public static class UseConstant extends PropertyTranslator {
        private String c;
        private static
        final String USE_CONSTANT_ = "UseConstant:";

        public UseConstant(CxProperty prop, String c, Correspondence corr) {
            super(prop, corr);
            this.c = c;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            // Everything after the prefix is the constant, ':' included. It is always returned as
            // a String whatever the property's type.
            return ((s.startsWith(USE_CONSTANT_))
                    ? new UseConstant(prop, s.substring(USE_CONSTANT_.length()),
                                      corr)
                    : null);
        }
        
        /**
         * Encode UseConstant as USE_CONSTANT_ + the constant.
         */
        public String encode() {
            return USE_CONSTANT_ + c;
        }

        /**
         * Returns c.
         */
        public Object getValue(ExoInstance remote) {
            return c;
        }
    }
    
    /**
     * Add/subtract one property from another.
     */
    public static class AddOrSubtract extends PropertyTranslator {
        private PropertyTranslator trans;
        private boolean minus;
        private static final String SUBTRACT_ = "Subtract:";
        private static final String ADD_ = "Add:";

        /**
         * Create an AddOrSubtract with a translator wrapped.
         */
        public AddOrSubtract(PropertyTranslator trans,
                             boolean minus,
                             String srcPropName) {
            // Here the remote name field holds the modifier property, not the property the wrapped
            // translator reads.
            super(trans.getProperty(), srcPropName, trans.getCorrespondence());
            this.trans = trans;
            this.minus = minus;
        }

        private
        static PropertyTranslator decode1(String prefix, boolean minus,
                                          String s,
                                          CxProperty prop,
                                          Correspondence corr) {
            if (s.startsWith(prefix)) {
                // Example: "Add:Reserved:MapValue:Size" gives the modifier property "Reserved" and
                // the inner translator "MapValue:Size". The modifier name ends at the first ':'
                // after the prefix, so it cannot contain ':', and a ':' must follow it.
                int colon = s.indexOf(':', prefix.length());
                return new AddOrSubtract(PropertyTranslator.decode(s.substring(colon + 1),
                                                               prop, corr),
                                         minus,
                                         s.substring(prefix.length(), colon));
            } else {
                return null;
            }
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            PropertyTranslator pt = decode1(ADD_, false, s, prop, corr);
            
            return ((pt != null) ? pt : decode1(SUBTRACT_, true, s, prop, corr));
        }
        
        /**
         * Encode AddOrSubtract as ADD_ or SUBTRACT_, the remote property
         * name, ':' and the wrapped translator's encoding.
         */
        public String encode() {
            return (((minus) ? SUBTRACT_ : ADD_) + remotePropName + ":" +
                    trans.encode());
        }

        /**
         * If the remote instance lacks the modifier property, trans's
         * result is passed through; if either value is null, null is
         * returned.  Negative results are truncated to 0.
         */
        public Object getValue(ExoInstance remote) 
            throws Correspondence.NoLocalClassException {
            // The wrapped value is read first and returned unchanged, whatever its type, when the
            // remote instance lacks the modifier property.
            Number value = (Number) trans.getValue(remote);
            if (remote.hasProperty(remotePropName)) {
                Number modifier = (Number) remote.getProperty(remotePropName);
                if ((value != null) && (modifier != null)) {
                    if (value instanceof UnsignedInt64) {
                        UnsignedInt64 v64 = (UnsignedInt64) value;
                        UnsignedInt64 m64 = (UnsignedInt64) modifier;
                        // Computed in BigInteger so a difference can go below zero and be clamped
                        // instead of wrapping. 100 minus 30 gives 70, while 30 minus 100 gives 0.
                        // The modifier must also be an UnsignedInt64 or the cast fails.
                        BigInteger bigInt = (minus)
                                            ? v64.bigIntValue().subtract(m64.bigIntValue())
                                            : v64.bigIntValue().add(m64.bigIntValue());
                        if (bigInt.signum() < 0) {
                            bigInt = BigInteger.ZERO;
                        }
                        value = new UnsignedInt64(bigInt);
                    } else {
                        throw new UnsupportedOperationException("AddOrSubtract implemented only for " +
                                                                "UnsignedInt64");
                    }
                } else {
                    value = null;
                }
            }
            return value;
        }
    }

    /**
     * Wraps a translator so that it is not treated as invertible.
     */
    public static class NotInvertible extends PropertyTranslator 
        implements KnowsSystemName {
        /**
         * This class does not implement Invertible, so wrapping hides the wrapped translator's
         * inversion from any instanceof Invertible test. System name questions still pass through.
         */
        private PropertyTranslator trans;
        private static final String NOT_INVERTIBLE_ = "NotInvertible:";

        /**
         * Create an NotInvertible with a translator wrapped.
         */
        public NotInvertible(PropertyTranslator transl) {
            super(transl);
            this.trans = transl;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            return ((s.startsWith(NOT_INVERTIBLE_))
                    ? new NotInvertible(PropertyTranslator.decode(s.substring(NOT_INVERTIBLE_.length()),
                                                                  prop, corr))
                    : null);
        }
        
        /**
         * Encode NotInvertible.
         */
        public String encode() {
            return NOT_INVERTIBLE_ + trans.encode();
        }

        /**
         * Return the pass-thru value of trans.
         */
        public Object getValue(ExoInstance remote) 
            throws Correspondence.NoLocalClassException {
            return trans.getValue(remote);
        }
        
        /**
         * Overridden because this class implements KnowsSystemName, so the inherited instanceof
         * test would always say yes. The real answer depends on the wrapped translator.
         */
        public boolean knowsSystemName() {
            return trans.knowsSystemName();
        }
        
        public String getSystemName(CxInstance local) throws ProxyProvider.NoConnectionAppliesException {
            // The cast holds only when the wrapped translator implements KnowsSystemName, so check
            // knowsSystemName() before asking.
            return ((KnowsSystemName) trans).getSystemName(local);
        }

        public String getSystemName(CxCondition cond) throws ProxyProvider.NoConnectionAppliesException {
            return ((KnowsSystemName) trans).getSystemName(cond);
        }
    } // NotInvertible

    /**
     * Always returns a fixed class name; inversion and system name
     * questions go to the wrapped translator.
     */
    public static class SelfClassNameHack extends PropertyTranslator
        implements Invertible, KnowsSystemName {
        private String className;
        private PropertyTranslator trans;
        private static final String SELF_CLASS_NAME_HACK_ = "SelfClassNameHack:";

        public SelfClassNameHack(PropertyTranslator wrapped,
                                 String className) {
            super(wrapped);
            this.trans = wrapped;
            this.className = className;
        }

        /**
         * Create a PropertyTranslator from the results of encode().
         */
        public
        static PropertyTranslator decode(String s,
                                         CxProperty prop,
                                         Correspondence corr) {
            if (!s.startsWith(SELF_CLASS_NAME_HACK_)) {
                return null;
            }
            int prefixLen = SELF_CLASS_NAME_HACK_.length();
            int colon = s.indexOf(':', prefixLen);
            // The class name ends at the first ':' after the prefix, so it cannot itself contain
            // ':', and a ':' must follow it. Example: "SelfClassNameHack:CIM_X:MapValue:Name".
            String className = s.substring(prefixLen, colon);
            PropertyTranslator pt = PropertyTranslator.decode(s.substring(colon + 1),
                                                              prop, corr);
            return new SelfClassNameHack(pt, className);
        }
        
        public String encode() {
            return SELF_CLASS_NAME_HACK_ + className + ":" + trans.encode();
        }

        public Object getValue(ExoInstance remote) {
            return className;
        }

        public boolean isInvertible() {
            return (trans instanceof Invertible &&
                    ((Invertible) trans).isInvertible());
        }

        public
        Object getRemoteValue(CxCondition cond) throws CIMException {
            // Unchecked cast: call only when isInvertible() is true, or a ClassCastException
            // results.
            return ((Invertible) trans).getRemoteValue(cond);
        }

        /**
         * As in NotInvertible, this class implements KnowsSystemName itself, so the answer has to
         * come from the wrapped translator.
         */
        public boolean knowsSystemName() {
            return trans.knowsSystemName();
        }

        public
        String getSystemName(CxInstance local) throws ProxyProvider.NoConnectionAppliesException {
            // The cast holds only when knowsSystemName() is true.
            return ((KnowsSystemName) trans).getSystemName(local);
        }

        public String getSystemName(CxCondition cond) throws ProxyProvider.NoConnectionAppliesException {
            return ((KnowsSystemName) trans).getSystemName(cond);
        }
    }
}
