/*
 * Collects what is known about one backup master server. Clients, media servers, tape pools, tape
 * drives and templates are kept in memory lists, while jobs, images and physical tapes are written
 * through BUFileWriter instances to job.tmp, image.tmp and media.tmp. Readers get everything
 * through getObjectIterator, which picks an in-memory iterator or a BUModelObjectIterator over one
 * of those files by an integer type code. The constructor opens the three writers and populateTerm
 * closes them, so file-backed additions belong between those two calls. Tape libraries and
 * schedules are not stored here; each request gathers them from the media servers and templates.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.log.TalraNixLogger;
import com.talranix.providers.backup.backupmodel.BUModelClient;
import com.talranix.providers.backup.backupmodel.BUModelImage;
import com.talranix.providers.backup.backupmodel.BUModelJob;
import com.talranix.providers.backup.backupmodel.BUModelMasterServer;
import com.talranix.providers.backup.backupmodel.BUModelMasterServerSystem;
import com.talranix.providers.backup.backupmodel.BUModelMediaServer;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelPhysicalTape;
import com.talranix.providers.backup.backupmodel.BUModelSchedule;
import com.talranix.providers.backup.backupmodel.BUModelTapeDrive;
import com.talranix.providers.backup.backupmodel.BUModelTapePool;
import com.talranix.providers.backup.backupmodel.BUModelTemplate;
import com.talranix.providers.backup.backupmodel.parser.BUFileWriter;
import com.talranix.providers.backup.backupmodel.util.BUModelObjectIterator;
import com.talranix.providers.backup.backupmodel.util.ErrorCodeMapper;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BUModelMasterServerImpl extends BUModelObjectImpl implements BUModelMasterServer
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(BUModelMasterServerImpl.class.getName());
    private BUModelMasterServerSystem system;
    private String masterServerName;
    private int targetOperatingSystem;
    private String version;

    /**
     * These lists back the getters and iterators for clients, media servers, tape pools, tape
     * drives and templates. Each add appends, so duplicates are kept in insertion order.
     */
    ArrayList clients;
    ArrayList mediaServers;
    ArrayList tapePools;
    ArrayList tapeDrives;
    ArrayList templates;
    ArrayList jobs;
    ArrayList images;
    ArrayList physicalTapes;

    /**
     * Each writer is paired with an iterator method by file name: imageWriter with
     * getImageIterator, jobWriter with getJobIterator, and mediaWriter with
     * getPhysicalTapeIterator. Renaming a file here needs the same change there.
     */
    BUFileWriter imageWriter;
    BUFileWriter jobWriter;
    BUFileWriter mediaWriter;

    ErrorCodeMapper mapper;

    public BUModelMasterServerImpl()
    {
        populateInit();
    }

    /**
     * A failing mapper.init only prints its stack trace, so construction still completes and the
     * mapper is left as init left it.
     */
    private void populateInit()
    {
        clients = new ArrayList();
        mediaServers = new ArrayList();
        tapePools = new ArrayList();
        tapeDrives = new ArrayList();
        templates = new ArrayList();
        jobs = new ArrayList();
        images = new ArrayList();
        physicalTapes = new ArrayList();

        imageWriter = new BUFileWriter("image.tmp");
        jobWriter = new BUFileWriter("job.tmp");
        mediaWriter = new BUFileWriter("media.tmp");
        mapper = new ErrorCodeMapper();
        try {mapper.init();} catch (Exception ex) {ex.printStackTrace();}
    }

    /**
     * Call this once every job, image and physical tape has been added, because addJobs, addImage
     * and addPhysicalTapes write through these writers.
     */
    public void populateTerm()
    {
        imageWriter.close();
        jobWriter.close();
        mediaWriter.close();
    }

    public void setSystem(BUModelMasterServerSystem system)
    {
        this.system = system;
    }

    public BUModelMasterServerSystem getSystem()
    {
        return system;
    }

    public void setTargetOperatingSystem(int op)
    {
        this.targetOperatingSystem = op;
    }

    public int getTargetOperatingSystem()
    {
        return targetOperatingSystem;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getVersion()
    {
        return version;
    }

    public void setMasterServerName(String name)
    {
        this.masterServerName = name;
    }

    public String getMasterServerName()
    {
        return masterServerName;
    }

    public void addClient(BUModelClient client)
    {
        clients.add(client);
    }

    /**
     * Returns the list itself, not a copy, so changes made through the returned collection also
     * show up in this object's iterators.
     */
    public Collection getBackupClients()
    {
        return clients;
    }

    public void addMediaServer(BUModelMediaServer mediaServer)
    {
        mediaServers.add(mediaServer);
    }

    public Collection getMediaServers()
    {
        return mediaServers;
    }

    public void addTapePool(BUModelTapePool tapePool)
    {
        tapePools.add(tapePool);
    }

    public Collection getTapePools()
    {
        return tapePools;
    }

    public void addTemplates(BUModelTemplate template)
    {
        templates.add(template);
    }

    public Collection getTemplates()
    {
        return templates;
    }

    /**
     * Jobs are not held in memory; each one is written to job.tmp and can only be read back
     * through type code 2.
     */
    public void addJobs(BUModelJob job)
    {
        write(jobWriter, job);
    }

    private Iterator getJobIterator()
    {
        return new BUModelObjectIterator("job.tmp");
    }

    private Iterator getImageIterator()
    {
        return new BUModelObjectIterator("image.tmp");
    }

    private Iterator getMediaServerIterator()
    {
        return mediaServers.iterator();
    }
    
    private Iterator getClientIterator()
    {
        return clients.iterator();
    }

    private Iterator getTapePoolIterator()
    {
        return tapePools.iterator();
    }

    /**
     * Builds a new list by appending each media server's libraries in media-server order. For
     * example, servers with 2 and 3 libraries yield 5, and removing through this iterator leaves
     * the servers' own lists untouched.
     */
    private Iterator getTapeLibraryIterator()
    {
        ArrayList tapeLibraries = new ArrayList();
        Iterator mediaServerIt = getMediaServerIterator();
        while (mediaServerIt.hasNext())
        {
            BUModelMediaServer mediaServer = (BUModelMediaServer) mediaServerIt.next();
            tapeLibraries.addAll(mediaServer.getTapeLibraries());
        }
        return tapeLibraries.iterator();
    }

    private Iterator getTapeDriveIterator()
    {
        return tapeDrives.iterator();
    }

    private Iterator getTemplateIterator()
    {
        return templates.iterator();
    }

     /**
      * Flattens the schedules of every template into one list and stamps each schedule with its
      * template's name on the way. A schedule object shared by two templates appears twice and
      * ends up carrying the name of the last template visited.
      */
     private Iterator getScheduleIterator()
    {
         ArrayList schedules = new ArrayList();
    Iterator templateIt = getTemplateIterator();
        while (templateIt.hasNext())
        {
            BUModelTemplate template = (BUModelTemplate)templateIt.next();
            BUModelSchedule schedule = null;
        Iterator iter = template.getSchedules().iterator();
        while (iter.hasNext())
        {
                schedule = (BUModelSchedule) iter.next();
                schedule.setTemplateName(template.getName());
                schedules.add(schedule);
            }
        }
        return schedules.iterator();
    }

    private Iterator getPhysicalTapeIterator()
    {
        return new BUModelObjectIterator("media.tmp");
    }

    /**
     * Like jobs and images, tapes go to media.tmp and come back only through type code 10.
     */
    public void addPhysicalTapes(BUModelPhysicalTape tape)
    {
        write(mediaWriter, tape);
    }

    public void addTapeDrive(BUModelTapeDrive tapeDrive)
    {
        tapeDrives.add(tapeDrive);
    }

    public Collection getTapeDrives()
    {
        return tapeDrives;
    }

    public void addImage(BUModelImage image)
    {
        write(imageWriter, image);
    }

    public ErrorCodeMapper getMapper()
    {

        return mapper;
    }
    
    public void setMapper(ErrorCodeMapper mapper)
    {
        this.mapper = mapper;         
    }
    /**
     * An IOException is rethrown to the caller as an unchecked exception, so the object is not
     * dropped unnoticed.
     */
    private void write(BUFileWriter writer, BUModelObject object)
    {
        try
        {
            writer.write(object);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not write backup model object", e);
        }
    }

    /**
     * Codes 1, 2 and 10 read the temporary files; 3, 4, 5, 7 and 8 read the in-memory lists; 6 and
     * 9 are assembled on each call. Any other code, such as 0, is logged and yields an empty
     * iterator rather than an exception.
     */
    public Iterator getObjectIterator(int type)
    {
        switch(type)
        {
            case 1:  return getImageIterator();
            case 2: return getJobIterator();
            case 3: return getMediaServerIterator();
            case 4: return getClientIterator();
            case 5: return getTapePoolIterator();
            case 6: return getTapeLibraryIterator();
            case 7: return getTapeDriveIterator();
            case 8: return getTemplateIterator();
case 9: return getScheduleIterator(); 
            case 10: return getPhysicalTapeIterator();
            default: Helper.log(logger,"getObjectIterator: wrong object type ->  "+ type); return new ArrayList().iterator();
        }
    }
}
