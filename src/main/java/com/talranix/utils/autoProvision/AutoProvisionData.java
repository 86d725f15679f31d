/*
 * Keeps the list of provisioning jobs and converts object graphs to and from java.beans XML text.
 * ObjectToString encodes with XMLEncoder. StringToObject first parses the same text into a DOM
 * with DOCTYPE declarations disallowed, then walks every element through checkDecodable. Only if
 * nothing is rejected does it hand the bytes to XMLDecoder. The string constructor uses that path
 * to rebuild the job list, so stored job text must use only the elements, attributes and classes
 * the allow-lists accept.
 */
package com.talranix.utils.autoProvision;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;


public class AutoProvisionData
{

    private List jobsData = new LinkedList();

    // What ObjectToString writes for job data; the decoder would create any class and call any method that it is given.
    private static final Set DECODABLE_ELEMENTS = new HashSet(Arrays.asList(new String[] {
        "java", "object", "void", "array", "string", "int", "long", "boolean", "null" }));
    /**
     * Exact names a class attribute may carry; classes in this package or below it are allowed
     * separately by a prefix test in checkDecodable.
     */
    private static final Set DECODABLE_CLASSES = new HashSet(Arrays.asList(new String[] {
        XMLDecoder.class.getName(), LinkedList.class.getName(), String.class.getName(), "long" }));
    /**
     * Attributes accepted on any element whatever their value.
     */
    private static final Set PLAIN_ATTRIBUTES = new HashSet(Arrays.asList(new String[] {
        "version", "id", "idref", "index", "length" }));

    public AutoProvisionData()
    {
    }

    public AutoProvisionData(String str)
    {
        try
        {
            // The decoded root is cast to List. A root of another type throws ClassCastException,
            // which the catch below turns into IllegalArgumentException like any other failure.
            jobsData = (List) StringToObject(str);
        }
        catch (Exception e)
        {
            System.out.println("Error: " + e.getClass().getName() + " " + e.getMessage());
            throw new IllegalArgumentException("Invalid job data", e);
        }
    }

    public void addJobData(ApJob jobData)
    {
        jobsData.add(jobData);
    }

    public List getJobsData()
    {
        return jobsData;
    }

    public void setJobsData(List jobs)
    {
        this.jobsData = jobs;
    }

    /**
     * Compares each job's ID with equals, so every job in the list must have a non-null ID or a
     * NullPointerException is thrown.
     */
    public void deleteJobData(String jobid)
    {
        for (int i = 0; i < jobsData.size(); i++)
        {
            ApJob job = (ApJob) jobsData.get(i);
            String jobID = job.getJobID();
            if (jobID.equals(jobid))
            {
                jobsData.remove(i);
            }
        }
    }


    static public String ObjectToString(Object obj) throws Exception
    {
        ByteArrayOutputStream output = null;
        try
        {
            output = new ByteArrayOutputStream();
            XMLEncoder xmlEncoder = new XMLEncoder(output);
            xmlEncoder.writeObject(obj);
            xmlEncoder.close();
            output.close();

            // The XML is also printed to standard output on every call.
            System.out.println(output.toString());
        }
        catch (Exception e)
        {
            throw new Exception("Invalid object", e);
        }
        return output.toString();
    }

    static public Object StringToObject(String str) throws Exception
    {
        Object obj = null;
        XMLDecoder decoder = null;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Both the check and the decoder read str.getBytes() in the platform default charset,
            // so they see the same bytes.
            checkDecodable(factory.newDocumentBuilder().parse(new ByteArrayInputStream(str.getBytes())).getDocumentElement());
            InputStream input = new ByteArrayInputStream(str.getBytes());
            decoder = new XMLDecoder(input);
            obj = decoder.readObject();
            return obj;
        }
        catch (Exception e)
        {
            throw new Exception("Invalid String", e);
        }
    }

    static private void checkDecodable(Element element) throws Exception
    {
        if (!DECODABLE_ELEMENTS.contains(element.getTagName()))
        {
            throw new Exception("Element not allowed: " + element.getTagName());
        }
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            String name = attributes.item(i).getNodeName();
            String value = attributes.item(i).getNodeValue();
            // Example: class="com.talranix.utils.autoProvision.ApZoneTask" passes by package
            // prefix and method="add" passes. method="get", property="class" and a class attribute
            // naming a class outside the lists and the package all throw.
            boolean allowed = PLAIN_ATTRIBUTES.contains(name)
                || name.equals("class") && (DECODABLE_CLASSES.contains(value) || value.startsWith(ApJob.class.getPackage().getName() + "."))
                || name.equals("method") && value.equals("add")
                || name.equals("property") && !value.equals("class");
            if (!allowed)
            {
                throw new Exception("Attribute not allowed: " + name + "=\"" + value + "\"");
            }
        }
        // Only element children are checked; text, such as the content of string or long elements,
        // is not inspected.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                checkDecodable((Element) child);
            }
        }
    }
}
