/*
 * Decodes instances, conditions and property assignments from a ByteBuffer, resolving every class
 * and property name against the namespace given at construction. Instances either become full
 * CxInstance objects built on the class's default values, or, for key-only reads, a lookup by a
 * condition ANDed from property equalities. A full instance read can cache a Template of its
 * property names so that later similar instances send only values, in the same order.
 */
package com.talranix.cxws.agency.agent;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.ValueReader;

import java.nio.ByteBuffer;

public class AgentValueReader extends ValueReader {
	/**
	 * Every class name read from the stream is resolved here.
	 */
	CxNamespace namespace;
	
	public AgentValueReader(CxNamespace namespace) {
		this.namespace = namespace;
	}
	
	protected Object readInstance(ByteBuffer buff, boolean keysOnly, boolean makeTemplate, int tno) throws Exception {
		String cname = readString(buff);
		int c = readCount(buff);
		CxClass cc = namespace.getClass(cname);
		
		CxCondition cond = CxCondition.ALWAYS;
		// Non-key reads start from the class defaults, so properties absent from the stream keep
		// their default value.
		Object[] values = keysOnly ? null : cc.getDefaultValues();
		String[] pnames = makeTemplate ? new String[c] : null;
		for (int i = 0; i < c; ++i) {
			String pname = readString(buff);
			Object value = readValue(buff);
			CxProperty prop = cc.getProperty(pname);
			if (keysOnly) {
				// Each key adds one equality; with a count of 0 the condition stays ALWAYS.
				cond = CxCondition.and(cond, CxCondition.equals(prop, value));
			} else {
				prop.set(values, value);
			}
			
			if (makeTemplate) {
				pnames[i] = pname;
			}
		}
		if (makeTemplate) {
			// The template is cached under tno so readSimilarInstance can read only the values, in
			// this same property order.
			addCache(new Template(tno,true,cname,pnames));
		}
		return keysOnly ? CxInstance.getInstance(cc,cond) : new CxInstance(cc,values);
	}
	
	protected Object readSimilarInstance(ByteBuffer buff, Template template) throws Exception {
		String pnames[] = template.propnames;
		int c = readCount(buff);
		// The value count must match the template exactly, since values are paired with names by
		// position.
		if (c != pnames.length) throw new RuntimeException("Stream corruption: similar instance has "
				+c+" value(s) instead of "
				+pnames.length);
		CxClass cc = namespace.getClass(template.classname);
		CxCondition cond = CxCondition.ALWAYS;
		Object[] values = (template.keysonly ? null : cc.getDefaultValues());
		for (int i = 0; i < c; ++i) {
			CxProperty prop = cc.getProperty(pnames[i]);
			Object v = readValue(buff);
			if (template.keysonly) {
				cond = CxCondition.and(cond, CxCondition.equals(prop, v));
			} else {
				prop.set(values, v);
			}
		}
		return (template.keysonly ? CxInstance.getInstance(cc,cond) : new CxInstance(cc,values));
	}

	/**
	 * A leading byte selects the condition kind, and compound kinds read their operands
	 * recursively in stream order.
	 */
	public CxCondition readCondition(ByteBuffer buff) throws Exception {
		byte b = buff.get();
		switch (b) {
		case Message.CONSTANT_CONDITION: {
			// Only a byte of -1 gives ALWAYS; any other value gives NEVER.
			return buff.get() == -1 ? CxCondition.ALWAYS : CxCondition.NEVER;
		}
		case Message.PROPERTY_EQUALS_CONDITION: {
			CxClass cc = namespace.getClass(readString(buff));
			CxProperty prop = cc.getProperty(readString(buff));
			return CxCondition.equals(prop, readValue(buff));
		}
		case Message.AND_CONDITION:
		case Message.OR_CONDITION: 
		case Message.PRECONDITION_CONDITION: {
			// The left operand is read before the right, which is the order the stream must supply
			// them in.
			CxCondition left = readCondition(buff);
			CxCondition right = readCondition(buff);
			return (b == Message.AND_CONDITION ? CxCondition.and(left,right)
					: (b == Message.PRECONDITION_CONDITION ? CxCondition.precondition(left,right) 
							: CxCondition.or(left,right)));
		}
		case Message.NOT_CONDITION: {
			return CxCondition.not(readCondition(buff));
		}
		case Message.DOMAIN_RESTRICTION_CONDITION:
		case Message.SPECIFIC_CLASS_CONDITION: {
			CxClass cc = namespace.getClass(readString(buff));
			CxCondition inner = readCondition(buff);
			// The same encoding serves both codes; the final flag is true only for
			// SPECIFIC_CLASS_CONDITION.
			return CxCondition.domain(cc, inner, (b == Message.SPECIFIC_CLASS_CONDITION));
		}
		case Message.EQUALS_CONDITION: {
			return new CxCondition.Equals((CxInstance) readValue(buff));
		}
		case Message.PROPERTY_CONDITION: {
			CxClass cc = namespace.getClass(readString(buff));
			CxProperty prop = cc.getProperty(readString(buff));
			return new CxCondition.Property(prop, readCondition(buff));
		}
		default:
			// A negative code prints sign-extended, e.g. byte 0x80 shows as ffffff80.
			throw new RuntimeException("Expecting a condition, not code "+Integer.toHexString(b));
		}
	}
	
	/**
	 * Reads a count and then name/value pairs; a count of 0 yields an empty array.
	 */
	public CxProperty.Assignment[] readAssignments(CxClass cc, ByteBuffer buff) throws Exception {
		int c = readCount(buff);
		CxProperty.Assignment[] assignments = new CxProperty.Assignment[c];
		for (int i = 0; i < c; ++i) {
			String pname = readString(buff);
			Object value = readValue(buff);
			assignments[i] = new CxProperty.Assignment(cc.getProperty(pname),value);
		}
		return assignments;
	}
	
}
