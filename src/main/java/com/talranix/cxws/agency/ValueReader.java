/*
 * Decodes typed values from a ByteBuffer, each written as a one-byte type code followed by its
 * encoding. Scalars and CIM unsigned types are built directly, arrays recurse through readValue,
 * and instance forms go to the subclass's readInstance or readSimilarInstance. A per-reader list
 * holds templates and memorable values under a 16-bit number. A number must be added before a
 * SIMILAR_INSTANCE or REPEATED_VALUE uses it, and it can be added only once.
 */
package com.talranix.cxws.agency;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

/**
   Base class for reading values, and similar things.
 */
public abstract class ValueReader
{
/**
 * Short form is one byte, 0 to 254; a 0xff byte means a four-byte int follows, so a count of 255
 * or more takes five bytes.
 */
public static int readCount(ByteBuffer buff) {
  byte b=buff.get();
  // The mask turns the signed byte into 0..254; for example byte -2 gives 254.
  if(b!=(byte)0xff) return 255&b;
  return buff.getInt();
}

public static String readString(ByteBuffer buff) {
  int c=readCount(buff);
  try {
    String s=new String(buff.array(), buff.position(), c, "UTF-8");
    // The String constructor reads the backing array without moving the buffer, so the position is
    // advanced by the byte count here.
    buff.position(buff.position()+c);
    return s;
  }
  catch(UnsupportedEncodingException x) {
    throw new RuntimeException("Can't happen", x);
  }
}

private static class Numbered
{
  private int templateNo;
  
  public Numbered(int templateNo) {
    this.templateNo=templateNo;
  }
}

protected static class Template extends Numbered
{
  public String        classname;
  public boolean       keysonly;
  public String        propnames[];
  
  public Template(int templateNo, boolean keysonly, String classname, 
		  String[] propnames)
  {
    super(templateNo);
    this.classname=classname;
    this.keysonly=keysonly;
    this.propnames=propnames;
  }
}

private static class Memorable extends Numbered
{
  private Object value;
  
  public Memorable(int templateNo, Object value) {
    super(templateNo);
    this.value=value;
  }
}

public Object readValue(ByteBuffer buff)
throws Exception
{
  // A one-byte type code precedes the encoded value.
  byte b=buff.get();
  switch(b) {
  case Message.NULL_VALUE:
    return null;
  case Message.SINT8_VALUE:
    return new Byte(buff.get());
  case Message.UINT8_VALUE:
    // Masking keeps the unsigned range, so byte -1 gives 255.
    return new UnsignedInt8((short)(255&buff.get()));
  case Message.SINT16_VALUE:
    return new Short(buff.getShort());
  case Message.UINT16_VALUE:
    // A raw short of -1 becomes 65535.
    return new UnsignedInt16(buff.getShort()&0xffff);
  case Message.SINT32_VALUE:
    return new Integer(buff.getInt());
  case Message.UINT32_VALUE:
    // Widening to long before masking keeps the high bit, so an int of -1 gives 4294967295.
    return new UnsignedInt32((long)(buff.getInt())&0xffffffffl);
  case Message.SINT64_VALUE:
    return new Long(buff.getLong());
  case Message.UINT64_VALUE:
    {
      byte[] bytes=new byte[8];
      buff.get(bytes);
      return new UnsignedInt64(bytes);
    }
  case Message.REAL32_VALUE:
    return new Float(buff.getFloat());
  case Message.REAL64_VALUE:
    return new Double(buff.getDouble());
  case Message.BOOLEAN_VALUE:
    {
      byte bb=buff.get();
      // Only 0 (false) and 255 (true) are accepted.
      if(bb!=0&&bb!=(byte)255)
	throw new RuntimeException("Invalid Boolean value "+bb);
      return bb==(byte)255;
    }
  case Message.CHAR16_VALUE:
    return new Character(buff.getChar());
  case Message.STRING_VALUE:
    return readString(buff);
  case Message.INSTANCE_VALUE:
  case Message.INCOMPLETE_INSTANCE_VALUE:
    return readInstance(buff, b==Message.INCOMPLETE_INSTANCE_VALUE);
  case Message.ARRAY_VALUE:
    {
      int c=readCount(buff);
      // Every element takes at least its one-byte type code.
      if(c<0||c>buff.remaining())
	throw new RuntimeException("Invalid array length "+c);
      Object[] a=new Object[c];
      for(int i=0; i<c; i++) {
	// Each element carries its own type code, so arrays may nest and mix types.
	a[i]=readValue(buff);
      }
      return a;
    }
  case Message.TEMPLATE_INSTANCE:
  case Message.INCOMPLETE_TEMPLATE_INSTANCE:
    return readInstance(buff, b==Message.INCOMPLETE_TEMPLATE_INSTANCE, 
			true, buff.getShort()&0xffff);
  case Message.SIMILAR_INSTANCE:
    // The cast throws if the number was stored by a MEMORABLE_VALUE rather than a Template.
    return readSimilarInstance(buff, (Template)getCache(buff.getShort()&0xffff));
  case Message.MEMORABLE_VALUE: {
    int tno=buff.getShort()&0xffff;
    // The inner value is read before caching, so any numbers it stores are added ahead of this
    // one.
    Object value=readValue(buff);
    addCache(new Memorable(tno, value));
    return value;
  }
  case Message.REPEATED_VALUE: {
    // Returns the same cached object each time it is repeated.
    return ((Memorable)getCache(buff.getShort()&0xffff)).value;
  }
  default:
    throw new RuntimeException("Code "+Message.getCodeName(b)
			       +" not understood as a value");
  }
}

public Object readInstance(ByteBuffer buff, boolean keysOnly)
throws Exception
{
  return readInstance(buff, keysOnly, false, 0);
}
  
protected abstract Object readInstance(ByteBuffer buff, boolean keysOnly, boolean withTemplate, int tno)
throws Exception;
  
protected abstract Object readSimilarInstance(ByteBuffer buff, Template template)
throws Exception;
  
// --- Optional storage and recall of template- or value-numbered
// values.

private List cache=new ArrayList();

/**
 * Linear search returning the first match; addCache keeps numbers unique, so at most one entry can
 * match.
 */
private Numbered getCacheOrNull(int tno) {
  for(int i=0; i<cache.size(); i++) {
    Numbered nugget=(Numbered)cache.get(i);
    if(nugget.templateNo==tno) return nugget;
  }
  return null;
}

private Numbered getCache(int tno) {
  Numbered nugget=getCacheOrNull(tno);
  if(nugget==null)
    throw new RuntimeException("Reader cache has nothing under template_no "+tno);
  return nugget;
}

protected void addCache(Numbered nugget) {
  if(getCacheOrNull(nugget.templateNo)!=null)
    throw new RuntimeException("Reader cache already has a template_no "+nugget.templateNo);
  cache.add(nugget);
}

}
