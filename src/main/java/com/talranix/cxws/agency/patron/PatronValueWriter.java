/*
 * Encodes query conditions, instances and parameters into the byte stream inherited from
 * ValueWriter, translating local class and property names into remote ones through the current
 * Correspondence. writeCondition walks a condition tree recursively. For each node it writes a
 * marker byte and then its operands in prefix order. It asks the MappingProvider of the class in
 * context for remote class and property names and, where a translator is invertible, for remote
 * values. When no mapping exists it logs a warning and writes local names, or writes an
 * indeterminate condition in place of a property path it cannot map. setCorrespondence may replace
 * or clear the mapping at any time, and later writes use the new one.
 */
package com.talranix.cxws.agency.patron;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.ValueWriter;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.util.Iterator;

import javax.wbem.cim.CIMException;

public class PatronValueWriter extends ValueWriter {
    /**
     * Current local-to-remote mapping; writeCondition accepts null here and then writes local
     * names.
     */
    protected Correspondence correspondence;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(PatronValueWriter.class.getName());
    
    public PatronValueWriter(Correspondence correspondence) {
        this.correspondence = correspondence;
    }

    public Correspondence getCorrespondence() {
        return correspondence;
    }

    /** The mapping provider of c, or null when the correspondence is cleared. */
    private MappingProvider getMappingProvider(CxClass c) {
        return correspondence == null ? null : correspondence.getMappingProvider(c);
    }

    /**
     * Writes cond as seen from the class context. nec is passed unchanged into subconditions
     * except under Not, where it is inverted, and it is what CxCondition.indeterminate receives
     * when a node can't be encoded.
     */
    protected void writeCondition(CxCondition cond, 
                                  CxClass context,
                                  boolean nec)
        throws IOException {
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("writeCondition(" + cond + ", " + context + ")");
        }

        // Constant conditions take two bytes: the marker, then -1 for ALWAYS and 0 for any other
        // constant.
        if (cond instanceof CxCondition.Constant) {
            byteStream.write(Message.CONSTANT_CONDITION);
            byteStream.write(cond == CxCondition.ALWAYS
                             ? (byte) -1
                             : (byte) 0);
        } else if (cond instanceof CxCondition.PropertyEquals) {
            CxCondition.PropertyEquals pe =  (CxCondition.PropertyEquals) cond;
            CxProperty prop =                pe.getProperty();
            // The value is read back from the condition for its own property, so it starts out as
            // the local value.
            Object     value =               pe.getRestriction(prop);

            if (correspondence == null) {
                logger.warnMessage("No correspondence established before encoding " + cond);
            }
            
            // A null context skips the lookup and leaves mp null, so names are written
            // untranslated.
            MappingProvider mp =        context == null ? null : getMappingProvider(context);

            if (mp == null) {
                logger.warnMessage("Class " + context + " isn't mapped to anything from " + 
                                   (correspondence == null ? null : correspondence.getSystemClassName()));
                logger.warnMessage("... so encoding " + cond + " without translation.");
            }

            PropertyTranslator pt =     mp == null ? null : mp.getPropertyTranslator(prop);

            // Layout: marker, remote or local class name, remote or local property name, then the
            // value.
            byteStream.write(Message.PROPERTY_EQUALS_CONDITION);
            writeString(mp == null ? context.getName() : mp.getRemoteClassName());
            writeString(pt == null ? prop.getName() : pt.getRemotePropertyName());

            try {
                // A translator converts the value only if it implements Invertible and reports
                // itself invertible; it is given the whole condition rather than the bare value.
                if (pt != null &&
                    pt instanceof PropertyTranslator.Invertible &&
                    ((PropertyTranslator.Invertible) pt).isInvertible() ) {
                    value = ((PropertyTranslator.Invertible) pt).getRemoteValue(cond);
                }
            } catch (CIMException ce) {
                logger.warnMessage("While attempting to translate value " + 
                                   value + " to remote value", ce);
            }

            writeValue(value);
        } else if (cond instanceof CxCondition.DomainRestriction) {
            // The class marker and name are written only when the restriction's domain is the
            // current context; otherwise only the inner condition is written, with no marker for
            // the restriction itself.
            if (cond.getDomain() == context) {
                MappingProvider mp = getMappingProvider(cond.getDomain());
                if (mp == null) {
                    logger.warnMessage("Class " + context + " isn't mapped to anything from " +
                                       (correspondence == null ? null : correspondence.getSystemClassName()));
                    logger.warnMessage("... so using " + cond.getDomain().getName() +
                                       " for " + cond);
                }
            
                // SpecificClass is checked inside the DomainRestriction branch and gets its own
                // marker; both kinds are followed by the class name and then the inner condition.
                byteStream.write(cond instanceof CxCondition.SpecificClass
                                 ? Message.SPECIFIC_CLASS_CONDITION
                                 : Message.DOMAIN_RESTRICTION_CONDITION);
                writeString(mp == null ? cond.getDomain().getName() : mp.getRemoteClassName());
            }

            writeCondition(((CxCondition.DomainRestriction) cond).getInnerCondition(),
                           context,
                           nec);
        } else if (cond instanceof CxCondition.And) {
            CxCondition.And and = (CxCondition.And) cond;
            
            // PreCondition is handled inside the And branch and only swaps the marker; both use
            // the binary layout marker, left, right.
            byteStream.write(cond instanceof CxCondition.PreCondition
                             ? Message.PRECONDITION_CONDITION
                             : Message.AND_CONDITION);

            writeCondition(and.getLeft(), context, nec);
            writeCondition(and.getRight(), context, nec);
        } else if (cond instanceof CxCondition.Or) {
            CxCondition.Or or = (CxCondition.Or) cond;
            
            byteStream.write(Message.OR_CONDITION);
            writeCondition(or.getLeft(), context, nec);
            writeCondition(or.getRight(), context, nec);
        } else if (cond instanceof CxCondition.Not) {
            CxCondition.Not not = (CxCondition.Not) cond;

            byteStream.write(Message.NOT_CONDITION);
            // Inverting nec here means a Not nested inside another Not sees the original value
            // again.
            writeCondition(not.getInnerCondition(), context, !nec);
        } else if (cond instanceof CxCondition.Property) {
            MappingProvider mp =      getMappingProvider(context);

            CxCondition.Property pcond = (CxCondition.Property) cond;
            CxProperty         prop =  pcond.getProperty();
            CxCondition        inner = pcond.getInnerCondition();
            // meet combines the property's reference class with the inner condition's domain; the
            // inner condition is encoded with meet as its context, so nested lookups use that
            // class's mapping.
            CxClass            meet =  prop.getType().getReferenceClass().meet(inner.getDomain());

            PropertyTranslator pt =    mp == null ? null : mp.getPropertyTranslator(prop);

            // With no correspondence the property condition is written untranslated; with one,
            // meet must be mapped, or the whole property condition is replaced by an indeterminate
            // one.
            if (correspondence == null || correspondence.getMappingProvider(meet) != null) {
                byteStream.write(Message.PROPERTY_CONDITION);
                writeString(mp == null ? prop.getDomain().getName() :
                            mp.getRemoteClassName());
                writeString(pt == null ? prop.getName() :
                            pt.getRemotePropertyName());
                writeCondition(inner, meet, nec);
            } else {
                logger.warnMessage("Class " + meet + " isn't mapped to anything from " + 
                                   correspondence.getSystemClassName());
                logger.warnMessage("...which is a problem for encoding condition " + cond);
                // The replacement goes back through writeCondition, so its encoding follows
                // whichever branch above matches its type.
                writeCondition(CxCondition.indeterminate(nec), context, nec);
            }
        } else {
            // Condition types not matched above are logged at info level and replaced the same
            // way.
            logger.infoMessage("Don't know how to encode condition " + cond);
            writeCondition(CxCondition.indeterminate(nec), context, nec);
        }
    }

    /**
     * Writes a remote instance response as marker, class name, property count and then name-value
     * pairs in array order.
     */
    public void writeIncompleteInstance(InstanceResponse inst)
        throws IOException {
        byteStream.write(Message.INCOMPLETE_INSTANCE_VALUE);

        writeString(inst.getClassName());

        InstanceResponse.PropertyValue values[] = inst.getValues();
        writeCount(values.length);
        for (int i=0; i< values.length; i++) { 
            writeString(values[i].getPropertyName());
            writeValue(values[i].getValue());
        }
    }

    /**
     * InstanceResponse values are encoded as incomplete instances; any other value goes to the
     * superclass hook, whose result is returned.
     */
    protected boolean writeValueHook(Object value)
        throws IOException {
        if (value instanceof InstanceResponse) {
            writeIncompleteInstance((InstanceResponse) value);
            return true;
        } else {
            return super.writeValueHook(value);
        }
    }

    /**
     * Encodes a local instance as a reference the remote side can resolve: only key properties are
     * sent, under remote class and property names, in the same layout as writeIncompleteInstance.
     */
    public void writeInstanceAsValue(CxInstance inst)
        throws IOException {
        MappingProvider mp = correspondence.getMappingProvider(inst);
        if (mp == null) {
            logger.warnMessage("Class " + inst.getCimClass().getName() +
                               " doesn't map to anything from " +
                               correspondence.getSystemClassName());
            // The new Exception puts the call site's stack trace in the log and is not thrown; a
            // null value marker is written instead of the instance.
            logger.warnMessage("... so it's probably an error to be trying to encode " + inst,
                               new Exception());
            byteStream.write(Message.NULL_VALUE);
        } else {
            byteStream.write(Message.INCOMPLETE_INSTANCE_VALUE);
            CxClass cc = inst.getCimClass();
            writeString(mp.getRemoteClassName());
            // The count is written before the pairs, so it has to agree with the number of keys
            // the iterator yields.
            writeCount(cc.getKeyPropertyCount());
            Iterator keys = cc.getKeyProperties();
            while (keys.hasNext()) {
                CxProperty prop = (CxProperty) keys.next();
                PropertyTranslator pt = mp.getPropertyTranslator(prop);
                // Keys without a translator keep their local name, and the value written below is
                // the local, untranslated value.
                writeString(pt == null ? prop.getName() : pt.getRemotePropertyName());
                writeValue(prop.get(inst));
            }
        }
    }

    /**
     * Writes a condition matching the given response: a specific-class marker and class name, then
     * the conjunction of equality tests on all its property values.
     */
    public void writeCondition(InstanceResponse inst)
        throws IOException {
        byteStream.write(Message.SPECIFIC_CLASS_CONDITION);
        writeString(inst.getClassName());

        InstanceResponse.PropertyValue[] values = inst.getValues();
        // With no property values the restriction wraps the ALWAYS constant (marker, then -1),
        // which matches any instance of the class.
        if (values.length == 0) {
            byteStream.write(Message.CONSTANT_CONDITION);
            byteStream.write(-1);
        } else {
            // Prefix-encoded conjunction: an AND marker precedes every term but the last
            for (int i=0; i<values.length; i++) {
                // For three values a, b, c the output is AND, PE(a), AND, PE(b), PE(c), which
                // reads as AND(a, AND(b, c)).
                if (i+1 < values.length) {
                    byteStream.write(Message.AND_CONDITION);
                }
                byteStream.write(Message.PROPERTY_EQUALS_CONDITION);
                // Names here are written exactly as the response gives them, with no
                // correspondence lookup.
                writeString(inst.getClassName());
                writeString(values[i].getPropertyName());
                writeValue(values[i].getValue());
            }
        }
    }

    /**
     * Parameters are written unnamed: an empty name string comes before the value.
     */
    public void writeParam(Object param)
        throws IOException {
        writeString("");
        writeValue(param);
    }

    /**
     * Passing null clears the mapping, and later writeCondition calls then fall back to local
     * names.
     */
    public void setCorrespondence(Correspondence correspondence) {
        logger.trace2(correspondence == null ? "Clearing correspondence" : "Setting correspondence");
        this.correspondence = correspondence;
    }

}
