/*
 * Turns command output and previously stored objects into backup model objects, driven by an XML
 * description read from the backup directory. parse loads that description and runs each bucommand
 * entry through parseProperties, then each buobject entry through parseBuObjects. Both routes end
 * in fillUserObject. It splits text lines or one prepared record into values, fills a clone of a
 * template object by reflection through setValues, getColumnValue and setField, and hands each
 * result to a BUFileWriter. Image entries go through parseImages and writeImage instead, which
 * group IMAGE and FRAG lines into one ImageInfo per block. Attribute lookups return 0 or null when
 * an attribute is absent, so a missing flag such as tabular or parse counts as off.
 */
package com.talranix.providers.backup.backupmodel.parser;

import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class Parser {

    /**
     * Base directory for the XML description; parse and main resolve their file names against it.
     */
    private String filePath = Helper.getBackupDirectory();

    /**
     * The description file last opened by parse.
     */
    private File file;

    /**
     * The bucommands section is skipped when absent, while buobjects is read unconditionally
     * afterwards.
     */
    public void parse(String fileName) throws Exception, IOException, JDOMException {
        file = new File(filePath, fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        // Non-validating builder: the description is parsed without DTD validation.
        SAXBuilder builder = new SAXBuilder(false);
        Document doc = builder.build(file);
        Element element = doc.getRootElement().getChild("bucommands");
        if (element != null)
            parseCommands(element);
        parseBuObjects(doc);
    }

    private void parseCommands(Element commands) throws Exception {
        List list = commands.getChildren();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            Element element = (Element) list.get(i);
            String elementName = element.getName();
            // Only bucommand children are processed, matched ignoring case; other children are
            // skipped.
            if (elementName.equalsIgnoreCase("bucommand")) {
                parseProperties(element, commands);
            }
        }
    }

    /**
     * @param doc
     * @throws Exception
     * @throws IOException
     * @throws JDOMException
     */
    public void parseBuObjects(Document doc) throws Exception, IOException, JDOMException {
        // Each buobject entry names a class to instantiate (userobject) and an output file. It
        // then gives either parse=1, which runs a command for images, or a readfile of stored
        // objects to convert.
        Element objectElement = doc.getRootElement().getChild("buobjects");
        List list = objectElement.getChildren();

        BUFileWriter fileWriter = null;
        BUFileReader fileReader = null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Element e = (Element) list.get(i);
            String elementName = e.getName();
            if (elementName.equalsIgnoreCase("buobject")) {
                Class thisClass = Class.forName(e.getChild("userobject").getTextTrim());
                String readFile = getStringAttributeValue(e, "readfile");
                boolean doParse = false;
                if (getIntAttributeValue(e, "parse") == 1) {
                    doParse = true;
                }
                fileWriter = new BUFileWriter(getStringAttributeValue(e, "file"));
                try {
                BUObject buNewObj = (BUObject) thisClass.newInstance();
                if (doParse) {
                    if (buNewObj instanceof ImageInfo) {
                        parseImages(fileWriter, e);
                    }
                } else {
                    // Stored objects are read back from the text directory and each becomes a
                    // single record. Schedule objects feed a ScheduleInfo and Robo objects a
                    // RobotInfo, and the new instance is the template every output object is
                    // cloned from.
                    fileReader = new BUFileReader(Helper.getNetBackupTxtDirectory(), readFile);
                    BUObject object = null;
                    while ((object = (BUObject) fileReader.read()) != null) {
                        if (buNewObj instanceof ScheduleInfo) {
                            parseSchedules((Schedule) object, (ScheduleInfo) buNewObj, fileWriter, e);

                        } else if (buNewObj instanceof RobotInfo) {
                            parseRobots((Robo) object, (RobotInfo) buNewObj, fileWriter, e);
                        }

                    }
                }
                } finally {
                // Writer and reader are closed even if instantiation or parsing throws.
                if (fileWriter != null)
                    fileWriter.close();
                if (fileReader != null)
                    fileReader.close();
                }
            }
        }
    }

    /**
     * Reads the command's output line by line and groups it into blocks. A line starting with '='
     * or a blank line ends the current block, IMAGE sets its header and FRAG adds a fragment. Each
     * block with at least one fragment goes to writeImage, including the last one after input
     * ends.
     */
    public void parseImages(BUFileWriter fileWriter, Element e) throws Exception {

        Image image = new Image();
        String line;

        String command = getCommand(e);
        fileWriter.setCommand(command);
        fileWriter.init();
        line = new String();
        while ((line = (String) fileWriter.next()) != null) {

            if (line.startsWith("=") || line.equals("")) {
                if (image != null && image.getFrags().size() > 0) {
                    writeImage(fileWriter, image, e);
                }
                image = new Image();
            }
            if (line.startsWith("IMAGE ")) {
                image.setImage(line.substring("IMAGE ".length()));
            } else if (line.startsWith("FRAG ")) {
                image.getFrags().add(line.substring("FRAG ".length()));
            }
        }
        if (image != null && image.getFrags().size() > 0) {
            writeImage(fileWriter, image, e);
        }
    }

    /**
     * Sums the third space-separated token of every fragment as the size in KB, and takes the
     * media id and host from tokens eight and nine of the first fragment. For example, fragments
     * with sizes 2048 and 1024 give kb 3072 and noOfFrags 2. Each property child then copies one
     * column of the IMAGE line, split by the entry's delimiter, into the named field, with columns
     * counting from 1.
     */
    public void writeImage(BUFileWriter writer, Image image, Element e) throws Exception {

        long fragSize = 0;
        String mediaId = null, host = null;
        ImageInfo imageInfo = new ImageInfo();
        for (int k = 0; k < image.getFrags().size(); k++) {
            String frag = (String) image.getFrags().get(k);

            String[] fragData = frag.split(" ");
            try {
                // A non-numeric size is printed and left out of the sum rather than aborting the
                // image.
                fragSize += new Long(fragData[2]).longValue();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (mediaId == null)
                mediaId = fragData[7];
            if (host == null)
                host = fragData[8];
        }

        imageInfo.setNoOfFrags(image.getFrags().size());
        imageInfo.setKb(fragSize);
        imageInfo.setHost(host);
        imageInfo.setMediaId(mediaId);

        String[] arr = image.getImage().split(getStringAttributeValue(e, "delimiter"));
        List list = e.getChildren();
        for (int j = 0; j < list.size(); j++) {
            Element element = (Element) list.get(j);
            Element member = null;
            if (element.getName().equalsIgnoreCase("property")) {
                member = element.getChild("member");
                int columnIndex = getIntAttributeValue(element, "column");
                setField(imageInfo, null, member.getTextTrim(), arr[columnIndex - 1]);
            }
        }
        writer.write(imageInfo);
    }

    /**
     * Reduces the storage unit and volume pool to their first space-separated word and copies the
     * other schedule fields onto the template. It then parses the schedule text as one record
     * through fillUserObject.
     */
    public void parseSchedules(Schedule schedule, ScheduleInfo scheduleInfo, BUFileWriter fileWriter, Element e)
            throws Exception {
        String[] tmpArr = schedule.getRes().split(" ");
        String storageUnit = tmpArr[0];
        tmpArr = schedule.getPool().split(" ");
        String volumePool = tmpArr[0];

        scheduleInfo.setWindowString(schedule.getWindow());
        scheduleInfo.setClassName(schedule.getClassName());
        scheduleInfo.setStorageUnit(storageUnit);
        scheduleInfo.setVolumePool(volumePool);
        scheduleInfo.setExcludesDates(schedule.getExcludeDates());
        scheduleInfo.setDaysOfWeeks(schedule.getDaysOfWeek());

        fillUserObject(scheduleInfo, e, fileWriter, schedule.getSchedule());
    }

    /**
     * Counts slot lines from the robot data. A tab-separated line with at least two columns counts
     * as in use when its second column begins with YES in any case, and as unused otherwise;
     * shorter lines count as neither. For lines "1 Yes", "2 no", "3 yes" that gives 2 in use, 1
     * unused and 3 total. The comma-joined record number,type,host,2,1,3 is then split by the
     * entry's delimiter in fillUserObject.
     */
    public void parseRobots(Robo robot, RobotInfo robotInfo, BUFileWriter fileWriter, Element e) throws Exception {
        long slotsInUse = 0;
        long unusedSlots = 0;
        long totalSlots = 0;
        Iterator i = robot.getData().iterator();
        while (i.hasNext()) {
            String slotInfo = (String) i.next();
            String[] slots = slotInfo.trim().split(Character.toString('\t'));
            if (slots != null && slots.length >= 2) {
                if (slots[1].trim().toUpperCase().startsWith("YES"))
                    slotsInUse++;
                else
                    unusedSlots++;
            }
        }
        totalSlots = slotsInUse + unusedSlots;
        String record = robot.getRobotNumber() + ",";
        record = record + robot.getRobotType() + ",";
        record = record + robot.getRoboHost() + ",";
        record = record + String.valueOf(slotsInUse) + ",";
        record = record + String.valueOf(unusedSlots) + ",";
        record = record + String.valueOf(totalSlots);
        fillUserObject(robotInfo, e, fileWriter, record);
    }

    /**
     * Handles one bucommand. It instantiates the userobject class as a template and points a
     * writer at the entry's output file with the resolved command. Since no record is given,
     * fillUserObject reads lines from that writer.
     */
    public void parseProperties(Element element, Element root) throws Exception {
        Class thisClass = Class.forName(element.getChild("userobject").getTextTrim());
        BUFileWriter fileWriter = new BUFileWriter(getStringAttributeValue(element, "file"));
        BUFileReader fileReader = null;
        BUObject buNewObj = (BUObject) thisClass.newInstance();
        String command = getCommand(element);
        fileWriter.setCommand(command);
        fillUserObject(buNewObj, element, fileWriter, null);
        if (fileWriter != null)
            fileWriter.close();
        if (fileReader != null)
            fileReader.close();
    }

    /**
     * When the trimmed command mentions .out and has at least two words, its last word is taken as
     * an output file name and moved into the output directory. For example, "cmd -a jobs.out"
     * becomes "cmd -a " followed by that directory, the separator and jobs.out. Other commands are
     * returned trimmed but otherwise unchanged.
     */
    public String getCommand(Element element) throws Exception {
        String command = element.getAttributeValue("command");
        command = command.trim();
        if (command.indexOf(".out") != -1 && command.split(" ").length >= 2) {
            String outFile = command.substring(command.lastIndexOf(" ") + 1);
            command = command.substring(0, command.lastIndexOf(" ") + 1)
                    + Helper.getNetBackupOutputDirectory() + File.separator + outFile;
        }
        return command;
    }

    /**
     * Sets a field declared on the object's own class by name. Long fields get long-parsed text,
     * String fields get trimmed text, and ArrayList fields get the untrimmed text appended, so the
     * list must already exist. An unknown name or non-numeric text leaves the object unchanged.
     */
    public void setField(BUObject buObject, String arr[], String fieldName, String value) {
        Field field = null;
        // Fields this class may not access raise IllegalAccessException, which is swallowed like
        // the other two failures, so a bad member name never stops parsing.
        try {
            field = buObject.getClass().getDeclaredField(fieldName);
            // Primitive long fields are matched by type name; a Long wrapper field matches none of
            // the three branches and is left alone.
            if (field.getType().getName().equals("long")) {

                field.setLong(buObject, new Long(value.trim()).longValue());
            }
            if (field.getType() == String.class) {
                field.set(buObject, value.trim());
            }
            if (field.getType() == ArrayList.class) {
                ((ArrayList) field.get(buObject)).add(value);
            }
        } catch (IllegalAccessException ex) {

        } catch (NoSuchFieldException ex) {

        } catch (NumberFormatException ex) {

        }
    }

    /**
     * Returns the value for one property child, or null when the child has no member, its column
     * exceeds the values, or it is not a property. Without column names, the column picks a value
     * by 1-based position. With names, column -1 takes the first unused pair as name, delimiter,
     * value, and any other column takes the first unused value whose name matches the name
     * attribute ignoring case. A taken pair is nulled in both arrays so it is used once. For
     * example, names Client, Policy with values a, b and name=policy yield b and clear index 1.
     */
    public String getColumnValue(Element e, String[] arr, String[] colNames) {

        Element member = e.getChild("member");
        int columnIndex = getIntAttributeValue(e, "column");
        String columnName = getStringAttributeValue(e, "name");
        // The delimiter comes from the enclosing entry, so rejoined pairs use the same separator
        // the input was split with.
        String delimiter = getStringAttributeValue(e.getParentElement(), "delimiter");
        String elementName = e.getName().trim();
        String value = null;
        if (columnIndex > arr.length || member == null) {
            return null;
        }
        if (colNames == null && elementName.equalsIgnoreCase("property")) {
            value = arr[columnIndex - 1];
        } else if (elementName.equalsIgnoreCase("property")) {
            for (int i = 0; i < colNames.length; i++) {
                if (columnIndex == -1) {
                    if (colNames[i] != null) {
                        value = colNames[i] + delimiter + arr[i];
                        colNames[i] = null;
                        arr[i] = null;
                        break;
                    }
                } else {
                    if (colNames[i] != null && columnName.equalsIgnoreCase(colNames[i])) {
                        value = arr[i];
                        colNames[i] = null;
                        arr[i] = null;
                        break;
                    }
                }
            }
        }
        return value;
    }

    /**
     * In tabular mode the pass over all property children repeats once per value, so a column -1
     * property or a repeated name takes the next unused pair on each pass. With three pairs and
     * one column -1 property bound to an ArrayList field, all three pairs are appended. Otherwise
     * one pass fills each property once.
     */
    public void setValues(BUObject buObject, Element element, String[] arr, String[] colNames) throws Exception {
        List list = element.getChildren();
        boolean isTabular = false;
        if (getIntAttributeValue(element, "tabular") == 1)
            isTabular = true;
        String value = new String();
        if (isTabular) {
            for (int i = 0; i < arr.length; i++) {

                for (int j = 0; j < list.size(); j++) {
                    Element e = (Element) list.get(j);
                    Element member = e.getChild("member");
                    value = getColumnValue(e, arr, colNames);
                    if (value != null)
                        setField(buObject, arr, member.getTextTrim(), value);

                }
            }
        } else {
            for (int j = 0; j < list.size(); j++) {
                Element e = (Element) list.get(j);
                Element member = e.getChild("member");
                value = getColumnValue(e, arr, colNames);
                if (value != null)
                    setField(buObject, arr, member.getTextTrim(), value);

            }
        }
    }

    /**
     * Returns 0 when the attribute is absent or not an integer, since new Integer fails on null
     * and on non-numeric text.
     */
    public int getIntAttributeValue(Element e, String name) {
        int value = 0;
        try {
            value = new Integer(e.getAttributeValue(name)).intValue();
        } catch (Exception ex) {

        }
        return value;
    }

    /**
     * Returns null when the attribute is absent.
     */
    public String getStringAttributeValue(Element e, String name) {
        String value = null;
        try {
            value = e.getAttributeValue(name);
        } catch (Exception ex) {

        }
        return value;
    }

    /**
     * Builds output objects either from the given record, used once, or from the writer's lines
     * when record is null. Each finished record fills a fresh clone of buObj, so the template's
     * values act as shared defaults, and the clone is written before collection restarts.
     */
    public void fillUserObject(BUObject buObj, Element element, BUFileWriter fileWriter, String record)
            throws Exception {
        boolean isTabular = false;
        boolean ignoreSpaces = false;
        boolean iter = true;
        int skipTopN = 0;
        String line;
        // Flags come from the entry: skiptopn lines to skip, tabular name/value mode, and
        // ignorespaces to keep empty columns.
        skipTopN = getIntAttributeValue(element, "skiptopn");
        if (getIntAttributeValue(element, "tabular") == 1)
            isTabular = true;
        if (getIntAttributeValue(element, "ignorespaces") == 1)
            ignoreSpaces = true;
        String delimiter = getStringAttributeValue(element, "delimiter");
        line = new String();
        // Only non-buobject entries initialise the writer for reading; buobject entries reach here
        // from parseSchedules or parseRobots with a record.
        if (!element.getName().equalsIgnoreCase("buobject"))
            fileWriter.init();
        String[] arr = null;
        String[] fieldNameArr = null;
        ArrayList arrList = new ArrayList();
        ArrayList fieldNameArrList = new ArrayList();
        while (iter) {
            if (record != null) {
                line = record;
                iter = false;
            } else if ((line = (String) fileWriter.next()) == null) {
                if (arrList.size() <= 0)
                    return;
                else
                    iter = false;
            }
            // The skip also applies to a given record, which then yields no object at all.
            if (skipTopN > 0) {
                skipTopN--;
                continue;
            }
            if (isTabular) {
                // name/value lines are collected until a separator, blank line or end of input completes the record
                if (line != null && !line.startsWith("=") && !line.equals("")) {
                    // The first part, trimmed, is the name, and the remaining parts are rejoined
                    // with the delimiter so values containing it survive. With ':' the line
                    // "Start: 10:30" gives name Start and value " 10:30". Lines without the
                    // delimiter are ignored.
                    String[] parts = line.split(delimiter);
                    if (parts.length <= 1) {
                        continue;
                    }
                    fieldNameArrList.add(parts[0].trim());
                    String value = parts[1];
                    for (int i = 2; i < parts.length; i++) {
                        value = value + delimiter + parts[i];
                    }
                    arrList.add(value);
                    continue;
                }
            } else {
                fieldNameArr = null;
                // Positional mode splits each line and drops blank columns unless ignorespaces is
                // 1, so runs of the delimiter collapse; every line becomes one object.
                arr = line.split(getStringAttributeValue(element, "delimiter"));
                Vector v = new Vector();
                for (int i = 0; i < arr.length; i++) {
                    if (!arr[i].trim().equals("") || ignoreSpaces) {
                        v.addElement(arr[i].trim());
                    }
                }
                arr = new String[v.size()];
                v.toArray(arr);
            }
            // A separator, blank line or end of input with nothing collected produces no object.
            if (arrList.size() == 0 && isTabular)
                continue;
            BUObject buNewObj = (BUObject) buObj.clone();
            if (fieldNameArrList.size() > 0) {
                fieldNameArr = new String[fieldNameArrList.size()];
                fieldNameArrList.toArray(fieldNameArr);
                arr = new String[arrList.size()];
                arrList.toArray(arr);
                setValues(buNewObj, element, arr, fieldNameArr);
                // The skip count is restored after each tabular record, so the skiptopn lines
                // following every record are skipped too, not just the first lines of the output.
                skipTopN = getIntAttributeValue(element, "skiptopn");
            } else {
                setValues(buNewObj, element, arr, fieldNameArr);
            }
            fileWriter.write(buNewObj);
            arrList = new ArrayList();
            fieldNameArrList = new ArrayList();
        }
    }

    /**
     * Parses sabu50.xml from the backup directory. For each bucommand or buobject with a file
     * attribute, it reads the stored objects back and prints every public field of each one.
     */
    public static void main(String[] args) throws Exception {

        BUModelFactory.initBUModel(false, null, null, null);
        BUModelFactory.getBUModel();
        Parser p = new Parser();

        String rootNames[] = { "bucommands", "buobjects" };
        File xmlfile = new File(p.filePath, "sabu50.xml");
        SAXBuilder builder = new SAXBuilder(false);
        Document doc = builder.build(xmlfile.getAbsolutePath());
        for (int k = 0; k < rootNames.length; k++) {
            Element root = doc.getRootElement().getChild(rootNames[k]);

            List list = root.getChildren();

            int size = list.size();
            for (int i = 0; i < size; i++) {
                Element element = (Element) list.get(i);
                String elementName = element.getName();
                if (elementName.equalsIgnoreCase("bucommand") || elementName.equalsIgnoreCase("buobject")) {
                    String file;

                    file = p.getStringAttributeValue(element, "file");
                    if (file != null) {
                        BUFileReader fileReader = new BUFileReader(file);
                        BUObject buObject = null;
                        while ((buObject = (BUObject) fileReader.read()) != null) {
                            Field[] fields = buObject.getClass().getFields();
                            System.out.println("===================");
                            System.out.println(buObject.getClass().getName());
                            System.out.println("===================");
                            for (int j = 0; j < fields.length; j++) {
                                System.out.print(fields[j].getName() + " : ");
                                System.out.println(fields[j].get(buObject));
                            }
                        }
                    }
                }
            }
        }
    }
}
