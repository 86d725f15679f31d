package com.talranix.cxws.agency;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

/**
   Knows how to write cxws values in a byte stream.

   Note that this element retains a single instance of
   ByteArrayOutputStream, which it reuses.
 */
public class ValueWriter
{
    /**
     * Holds all output until reset. writeTo copies it out without clearing it.
     */
    protected ByteArrayOutputStream byteStream=new ByteArrayOutputStream();
    /**
     * Eight-byte scratch buffer shared by every primitive writer. Absolute puts at index 0 leave
     * its position alone, and only the first 2, 4 or 8 bytes are copied out. ByteBuffer defaults
     * to big-endian, so the most significant byte is written first.
     */
    protected ByteBuffer  outbuf=ByteBuffer.allocate(8);
    
    /**
       Erases the content of the stream from which we are writing until
       one just starts writing again.
    */
    public void reset() {
	byteStream.reset();
    }
    
    /**
       Returns the current length of the stream in bytes.
       @see #writeTo
    */
    public int size() {
	return byteStream.size();
    }
    
    /**
       Writes the content of the stream so far to an outputstream.
       @see #size
    */
    public void writeTo(OutputStream ostream)
	throws IOException
    {
	byteStream.writeTo(ostream);
    }
    
    /**
       Writes one value.
       @param value One of: <code>String, Boolean, Byte, 
       UnsignedInt8, Short, UnsignedInt16, Integer, UnsignedInt32, Long, 
       UnsignedInt64, Float, Double, Character, array of Object, 
       or CxInstance.</code>
    */
    public void writeValue(Object value)
	throws IOException
    {
	// Each branch writes the one-byte type code that ValueReader.readValue switches on, so codes
	// here and there must change together.
	if(value==null) {
	    byteStream.write(Message.NULL_VALUE);
	}
	else if(value instanceof String) {
	    byteStream.write(Message.STRING_VALUE);
	    writeString((String)value);
	}
	else if(value instanceof Boolean) {
	    byteStream.write(Message.BOOLEAN_VALUE);
	    byteStream.write(((Boolean)value).booleanValue()?255:0);
	}
	else if(value instanceof Byte) {
	    byteStream.write(Message.SINT8_VALUE);
	    byteStream.write(((Byte)value).intValue());
	}
	else if(value instanceof UnsignedInt8) {
	    byteStream.write(Message.UINT8_VALUE);
	    byteStream.write(((UnsignedInt8)value).intValue());
	}
	else if(value instanceof Short) {
	    byteStream.write(Message.SINT16_VALUE);
	    writeShort(((Short)value).shortValue());
	}
	else if(value instanceof UnsignedInt16) {
	    byteStream.write(Message.UINT16_VALUE);
	    // The cast keeps the low 16 bits, and the reader masks with 0xffff to get 0 to 65535 back.
	    writeShort((short)((UnsignedInt16)value).intValue());
	}
	else if(value instanceof Integer) {
	    byteStream.write(Message.SINT32_VALUE);
	    writeInt(((Integer)value).intValue());
	}
	else if(value instanceof UnsignedInt32) {
	    byteStream.write(Message.UINT32_VALUE);
	    writeInt(((UnsignedInt32)value).intValue());
	}
	else if(value instanceof Long) {
	    byteStream.write(Message.SINT64_VALUE);
	    writeLong(((Long)value).longValue());
	}
	else if(value instanceof UnsignedInt64) {
	    byteStream.write(Message.UINT64_VALUE);
	    writeLong(((UnsignedInt64)value).longValue());
	}
	else if(value instanceof Float) {
	    byteStream.write(Message.REAL32_VALUE);
	    outbuf.putFloat(0, ((Float)value).floatValue());
	    byteStream.write(outbuf.array(), 0, 4);
	}
	else if(value instanceof Double) {
	    byteStream.write(Message.REAL64_VALUE);
	    outbuf.putDouble(0, ((Double)value).doubleValue());
	    byteStream.write(outbuf.array(), 0, 8);
	}
	else if(value instanceof Character) {
	    byteStream.write(Message.CHAR16_VALUE);
	    outbuf.putChar(0, ((Character)value).charValue());
	    byteStream.write(outbuf.array(), 0, 2);
	}
	else if(value instanceof Object[]) {
	    Object[] aval=(Object[])value;
	    byteStream.write(Message.ARRAY_VALUE);
	    writeCount(aval.length);
	    for(int i=0; i<aval.length; i++) writeValue(aval[i]);
	}
	else if(value instanceof CxInstance) {
	    writeInstanceAsValue((CxInstance)value);
	}
	else if(!writeValueHook(value)) {
	    throw new RuntimeException("Unhandled value: "+value);
	}
    }
    
    /**
       Derived classes may implement a handler for types
       not implemented by ValueWriter.
       @see #writeValue
    */
    protected boolean writeValueHook(Object value) 
	throws IOException
    {
	return false;
    }

    public void write(int b) {
	byteStream.write(b);
    }
    
    public void writeLong(long v) {
	outbuf.putLong(0, v);
	byteStream.write(outbuf.array(), 0, 8);
    }
    
    public void writeInt(int v) {
	outbuf.putInt(0, v);
	byteStream.write(outbuf.array(), 0, 4);
    }
    
    public void writeShort(short sh) {
	outbuf.putShort(0, sh);
	byteStream.write(outbuf.array(), 0, 2);
    }
    
    public void writeCount(int c) {
	// 255 itself is escaped because the reader treats byte 0xff as the marker for a four-byte
	// count, so 300 becomes ff 00 00 01 2c.
	if(c<255) byteStream.write(c);
	else {
	    byteStream.write(255);
	    outbuf.putInt(0, c);
	    byteStream.write(outbuf.array(), 0, 4);
	}
    }
    
    public void writeString(String value) 
	throws IOException
    {
	// The count is the UTF-8 byte length, not the char count, so "é" counts as 2.
	byte[] bytes=value.getBytes("UTF-8");
	writeCount(bytes.length);
	byteStream.write(bytes);
    }
    
    public void writeInstanceAsValue(CxInstance inst)
	throws IOException
    {
	// INSTANCE_VALUE makes the reader call readInstance with keysOnly false.
	byteStream.write(Message.INSTANCE_VALUE);
	writeInstance(inst);
    }
    
    public void writeInstance(CxInstance inst)
	throws IOException
    {
	// Layout is the class name, then the property count, then a name and value for each property
	// in index order. A null property value is written as NULL_VALUE.
	CxClass cc=inst.getCimClass();
	writeString(cc.getName());
	int n=cc.getPropertyCount();
	writeCount(n);
	for(int i=0; i<n; i++) {
	    CxProperty prop=cc.getProperty(i);
	    writeString(prop.getName());
	    writeValue(prop.get(inst));
	}
    }
    
}
